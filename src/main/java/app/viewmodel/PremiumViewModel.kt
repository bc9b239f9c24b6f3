/*
 * Serves the premium games list; each read of games starts a new fetch.
 */
package app.viewmodel

import android.app.Application

class PremiumViewModel(application: Application) : TipsViewModel(application, "premium") {
    val games get() = fetch()
}
