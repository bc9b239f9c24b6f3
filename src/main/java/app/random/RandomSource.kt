package app.random

import java.io.Serializable

import platform.PlatformSupport

/**
 * Base class for random number generators.
 */
public abstract class RandomSource {

    /**
     * Returns the next random [Int] value.
     */
    public abstract fun nextInt(): Int

    /**
     * Default source that delegates to the platform's random number generator.
     */
    public companion object : RandomSource(), Serializable {
        /**
         * Created once, when the companion is first used, and shared by every call.
         */
        private val defaultRandom: RandomSource = PlatformSupport.implementations.defaultRandom()

        override fun nextInt(): Int {
            return defaultRandom.nextInt()
        }
    }
}
