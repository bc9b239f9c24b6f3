/*
 * Checks that twenty draws from RandomSource's default give more than one value, and that
 * PlatformRandom keeps one Random per thread: the same object on repeated reads, and a different
 * one on a second thread.
 */
package app.random

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomSourceTest {
    @Test
    fun defaultSourceDrawsFromARandomOfEachThread() {
        assertTrue((1..20).map { RandomSource.nextInt() }.toSet().size > 1)
        val source = PlatformRandom()
        var other: java.util.Random? = null
        Thread { other = source.impl }.apply { start(); join() }
        assertSame(source.impl, source.impl)
        assertNotSame(source.impl, other)
    }
}
