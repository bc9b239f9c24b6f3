/*
 * Drives a SavedStateStartStopObserver over a fresh a_2 registry with a mocked lifecycle owner
 * through start, resume, stop and destroy. It then checks the registry's f field, which must be
 * true after start and resume and false after stop and destroy.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.a_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock

class SavedStateStartStopObserverTest {
    @Test
    fun flagIsSetBetweenStartAndStop() {
        val registry = a_2()
        val owner = mock(LifecycleOwner::class.java)
        val observer = SavedStateStartStopObserver(registry)
        observer.onStateChanged(owner, Lifecycle.Event.ON_START)
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(registry.f)
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
        assertFalse(registry.f)
    }
}
