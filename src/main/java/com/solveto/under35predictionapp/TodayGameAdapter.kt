/*
 * Binds today's games into bet_card_today cards, with the home and away teams in separate fields
 * and the odds behind a label. Like GameListAdapter, it exposes a public items list whose entries
 * must all be Game. It shows no settled state. Instead, the result view is made a tap target that
 * passes the adapter, the game and its position to TipClickListener.
 */
package com.solveto.under35predictionapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.handlers.Game
import app.handlers.TipClickListener

class TodayGameAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates TodayViewHolder.
        val viewHolder = vh as TodayViewHolder

        val item = items[position] as Game

        viewHolder.home.text = item.homeTeam
        viewHolder.away.text = item.awayTeam
        viewHolder.time.text = item.startDate
        viewHolder.country.text = item.country
        // For example, odds "1.45" shows as "Odds: 1.45".
        viewHolder.odds.text = "Odds: ${item.odds}"

        // The position is captured at bind time. A rebind after the list changes gives the
        // listener the current index.
        viewHolder.result.setOnClickListener(TipClickListener(this, item, position))
    }

    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(vg.context)
        val view = inflater.inflate(R.layout.bet_card_today, vg, false)

        return TodayViewHolder(view)
    }

    internal class TodayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val home: TextView = itemView.findViewById(R.id.home)
        val away: TextView = itemView.findViewById(R.id.away)
        val time: TextView = itemView.findViewById(R.id.time)
        val country: TextView = itemView.findViewById(R.id.country)
        val result: TextView = itemView.findViewById(R.id.result)
        val odds: TextView = itemView.findViewById(R.id.odds)
        val viewStats: TextView = itemView.findViewById(R.id.viewStats)
    }
}
