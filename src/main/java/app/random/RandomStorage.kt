package app.random

import java.util.Random

/**
 * Holds one [Random] per thread.
 */
internal class RandomStorage : ThreadLocal<Random>() {
    /**
     * Each thread gets its own Random on its first get(), so threads never share one.
     */
    override fun initialValue(): Random = Random()
}
