/*
 * Shows the home and away teams, start time, country, odds and tip of one Game. The caller passes
 * the Game as a Serializable extra named "data".
 */
package com.solveto.under35predictionapp.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solveto.under35predictionapp.R
import app.handlers.Game

class ViewTipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_tip)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar);
        supportActionBar?.title = "View Tips"

        // The cast needs a Game under "data": with no extra, null cast to the non-null Game type
        // throws.
        val game: Game = intent.getSerializableExtra("data") as Game
        val home = findViewById<TextView>(R.id.home)
        val away = findViewById<TextView>(R.id.away)
        val time = findViewById<TextView>(R.id.time)
        val country = findViewById<TextView>(R.id.country)
        val tip = findViewById<TextView>(R.id.tip)
        val odds = findViewById<TextView>(R.id.odds)

        home.text = game.homeTeam
        away.text = game.awayTeam
        time.text = game.startDate
        country.text = game.country
        // A string template writes a null field as the text "null", so a missing odds value shows
        // "Odds: null".
        odds.text = "Odds: ${game.odds}"
        tip.text = "Tip: ${game.tip}"
    }
}
