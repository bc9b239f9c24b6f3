// Stand-in for shrunk lifecycle/coroutine helpers: b hands on to kotlinx-coroutines' launch.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object t0_2 {
    /** launch with defaults: bit 1 of mask leaves the context out. */
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** True when the two states are the same. */
    @JvmStatic
    fun f(first: Int, second: Int): Boolean = first == second
}
