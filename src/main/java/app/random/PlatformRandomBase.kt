package app.random

import java.util.Random

/**
 * A [RandomSource] over a [Random] that a subclass supplies.
 */
internal abstract class PlatformRandomBase : RandomSource() {
    /**
     * Read on each draw, so a subclass may hand back a different Random per thread.
     */
    abstract val impl: Random

    override fun nextInt(): Int = impl.nextInt()
}
