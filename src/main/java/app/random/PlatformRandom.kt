package app.random

import java.util.Random

/**
 * Supplies a per-thread [Random] instance kept in a thread-local storage.
 */
internal class PlatformRandom : PlatformRandomBase() {
    private val implStorage = RandomStorage()

    /**
     * Each thread reads its own Random from storage, so threads never share one instance.
     */
    override val impl: Random
        get() = implStorage.get()
}
