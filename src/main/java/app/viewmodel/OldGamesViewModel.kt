/*
 * Serves the old games list; each read of games starts a new fetch.
 */
package app.viewmodel

import android.app.Application

class OldGamesViewModel(application: Application) : TipsViewModel(application, "old") {
    val games get() = fetch()
}
