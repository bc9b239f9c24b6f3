package platform

import app.random.PlatformRandom
import app.random.RandomSource

/**
 * What the platform gives the library code.
 */
internal object PlatformSupport {
    /**
     * One shared instance; defaultRandom still builds a new PlatformRandom per call.
     */
    val implementations = Implementations()

    class Implementations {
        fun defaultRandom(): RandomSource = PlatformRandom()
    }
}
