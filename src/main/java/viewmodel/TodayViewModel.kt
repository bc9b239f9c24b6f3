/*
 * Serves the today list through loadGames; each call starts a new fetch.
 */
package viewmodel

import android.app.Application
import app.viewmodel.TipsViewModel

class TodayViewModel(application: Application) : TipsViewModel(application, "today") {
    fun loadGames() = fetch()
}
