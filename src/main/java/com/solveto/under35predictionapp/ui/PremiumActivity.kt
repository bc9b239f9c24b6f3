/*
 * Shows premium tips in a swipe-to-refresh list on the shared activity_games layout. onCreate sets
 * the title and a back action that passes INITIAL_POSITION to ActivityClickListener. It attaches a
 * GameListAdapter and subscribes PremiumListObserver, which holds the progress bar and empty view,
 * to PremiumViewModel's games LiveData. Each swipe then subscribes a PremiumGamesRefreshCallback
 * to the same LiveData.
 */
package com.solveto.under35predictionapp.ui

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.handlers.Game
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.PremiumGamesRefreshCallback
import app.ui.listeners.PremiumListObserver
import app.viewmodel.PremiumViewModel
import com.solveto.under35predictionapp.GameListAdapter
import com.solveto.under35predictionapp.R

class PremiumActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These are public and set only in onCreate. Reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GameListAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout
    @JvmField var games = ArrayList<Game>()
    /**
     * Set to the initial observer in onCreate and overwritten on each refresh. Overwriting the
     * field does not unregister the earlier observer from the LiveData.
     */
    lateinit var dataObserver: Observer<in List<Game>>

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * The view model is lazily created and scoped to this activity, so the games LiveData survives
     * configuration changes.
     */
    private val viewModel by viewModels<PremiumViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_games)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Set the action bar title
            actionBar.title = "Premium Under 3.5 Tips"
        }

        toolbar.setNavigationOnClickListener(ActivityClickListener(this, INITIAL_POSITION))

        swipeRefresh = findViewById(R.id.swipe_container)

        swipeRefresh.setOnRefreshListener(this)
        val emptyHolder = findViewById<TextView>(R.id.empty_list)
        val progress = findViewById<ProgressBar>(R.id.progress)

        adapter = GameListAdapter(this)
        val recycler = findViewById<RecyclerView>(R.id.games_recycler)

        recycler.adapter = adapter
        dataObserver = PremiumListObserver(this@PremiumActivity, progress, emptyHolder)

        val livedata = viewModel.games
        // The observation is bound to this lifecycle. The observer receives updates only while
        // started and the current value once it becomes active.
        livedata.observe(this, dataObserver)
    }

    override fun onRefresh() {
        dataObserver = PremiumGamesRefreshCallback(this@PremiumActivity)
        val livedata: LiveData<List<Game>> = viewModel.games
        // Each swipe adds another observer beside the previous ones, and all are removed when the
        // activity is destroyed.
        livedata.observe(this, dataObserver)
    }
}
