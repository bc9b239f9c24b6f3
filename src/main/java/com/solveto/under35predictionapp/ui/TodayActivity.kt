/*
 * Lists today's tips: onCreate wires the toolbar, the swipe-to-refresh container and the
 * RecyclerView adapter, then observes the LiveData returned by TodayViewModel.loadGames with a
 * TodayListObserver. That observer is given the progress bar and the empty-list message. A swipe
 * calls onRefresh, which observes loadGames again with a TodayRefreshCallback instead.
 */
package com.solveto.under35predictionapp.ui

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solveto.under35predictionapp.R
import com.solveto.under35predictionapp.TodayGameAdapter
import app.handlers.Game
import app.ui.listeners.TodayBackListener
import app.ui.listeners.TodayListObserver
import app.ui.listeners.TodayRefreshCallback
import viewmodel.TodayViewModel

class TodayActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    @JvmField var games = arrayListOf<Game>()
    private val viewModel: TodayViewModel by viewModels()
    lateinit var gamesAdapter: TodayGameAdapter
    /**
     * Replaced on each refresh; the field holds only the latest observer passed to observe.
     */
    lateinit var dataObserver: Observer<in List<Game>>
    lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_games)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar);
        supportActionBar?.title = "Today Under 3.5 Tips"
        toolbar.setNavigationOnClickListener(TodayBackListener(this))
        swipeContainer = findViewById<SwipeRefreshLayout>(R.id.swipe_container)
            .apply {
                // Makes this activity's onRefresh run on each swipe-down gesture.
                setOnRefreshListener(this@TodayActivity)
            }
        val message = findViewById<TextView>(R.id.empty_list)
        val progress = findViewById<ProgressBar>(R.id.progress)
        val recycler = findViewById<RecyclerView>(R.id.games_recycler)
        // Created before either observer is built, since the observers receive this activity.
        gamesAdapter = TodayGameAdapter(this)
        recycler.adapter = gamesAdapter
        dataObserver = TodayListObserver(this, progress, message)
        viewModel
            .loadGames()
            .observe(this, dataObserver)
    }

    /**
     * Nothing here removes the observer added in onCreate, so each refresh adds one more observer
     * tied to this activity's lifecycle.
     */
    override fun onRefresh() {
        dataObserver = TodayRefreshCallback(this)
        viewModel
            .loadGames()
            .observe(this, dataObserver)
    }
}
