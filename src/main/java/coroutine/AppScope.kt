package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The app's scope for work that outlives a click: it runs on the main thread.
 */
object AppScope : CoroutineScope by MainScope()
