package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.handlers.Game
import com.google.gson.Gson
import com.solveto.under35predictionapp.R
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.net.URL

/**
 * Loads one list of games from the tips backend, whose base URL is the tips_base_url setting.
 */
open class TipsViewModel(application: Application, private val list: String) : AndroidViewModel(application) {

    /**
     * Each call fetches anew, off the main thread, once the LiveData is observed. A failed fetch
     * is logged and posts nothing.
     */
    protected fun fetch(): LiveData<List<Game>> = liveData(Dispatchers.IO) {
        // The list name is appended bare, so the base URL must end with its separator; base B/ and
        // list today give B/today.
        val url = getApplication<Application>().getString(R.string.tips_base_url) + list
        try {
            // The blocking read runs on the IO dispatcher; the body must be a JSON array of Game,
            // and [] emits an empty list.
            emit(Gson().fromJson(URL(url).readText(), Array<Game>::class.java).toList())
        } catch (e: IOException) {
            Log.e("TipsViewModel", "Could not load $url", e)
        }
    }
}
