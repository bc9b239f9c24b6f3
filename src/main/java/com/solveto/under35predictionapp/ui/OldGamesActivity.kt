/*
 * Shows past tips in a swipe-to-refresh list. onCreate wires the toolbar, the back action, the
 * refresh listener and a GameListAdapter. It then subscribes OldGamesListObserver, which holds the
 * progress bar and empty-list view, to the view model's games LiveData. Each swipe adds a
 * GamesRefreshCallback observer to the same LiveData.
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
import app.ui.listeners.GamesRefreshCallback
import app.ui.listeners.OldGamesBackListener
import app.ui.listeners.OldGamesListObserver
import app.viewmodel.OldGamesViewModel
import com.solveto.under35predictionapp.GameListAdapter
import com.solveto.under35predictionapp.R

class OldGamesActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These are public and assigned only in onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GameListAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout
    @JvmField var games = ArrayList<Game>()
    /**
     * Assigned only in onRefresh, so reading it before the first swipe throws.
     */
    lateinit var dataObserver: Observer<in List<Game>>

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * The view model is created lazily and scoped to this activity, so a configuration change
     * reuses the same games LiveData.
     */
    private val viewModel by viewModels<OldGamesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_games)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Set the action bar title
            actionBar.title = "Old Under 3.5 Tips"
        }

        toolbar.setNavigationOnClickListener(OldGamesBackListener(this))

        swipeRefresh = findViewById(R.id.swipe_container)

        swipeRefresh.setOnRefreshListener(this)
        val emptyHolder = findViewById<TextView>(R.id.empty_list)
        val progress = findViewById<ProgressBar>(R.id.progress)


        val recycler = findViewById<RecyclerView>(R.id.games_recycler)

        adapter = GameListAdapter(this@OldGamesActivity)
        adapter.notifyDataSetChanged()
        recycler.adapter = adapter
        val observer = OldGamesListObserver(this@OldGamesActivity, progress, emptyHolder)

        // The observation is tied to this lifecycle. Updates arrive only while started, and the
        // observer is removed on destroy.
        viewModel.games.observe(this, observer)
    }
    override fun onRefresh() {

        dataObserver = GamesRefreshCallback(this@OldGamesActivity)
        val livedata: LiveData<List<Game>> = viewModel.games
        // Each swipe registers a new observer next to the earlier ones, and all stay until the
        // activity is destroyed. If the LiveData already holds a value, the new observer receives
        // it once active.
        livedata.observe(this, dataObserver)
    }
}
