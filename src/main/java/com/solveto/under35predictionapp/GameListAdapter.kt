/*
 * Binds a list of Game objects into bet_cardv2 cards and shows whether each tip has been settled.
 * Callers replace the public items list. Each bind reads one Game, shows a result text, a win or
 * loss icon and a colour for settled games, and a playing icon for the rest. Each card's stats
 * link gets a listener carrying this adapter and the game.
 */
package com.solveto.under35predictionapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.handlers.Game
import app.handlers.GameStatsClickListener

class GameListAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed List<Any>, but onBindViewHolder casts every entry to Game, so any other element throws
     * ClassCastException when bound. Assigning a new list needs a notify call before the list
     * redraws.
     */
    @JvmField var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates ResultViewHolder.
        val viewHolder = vh as ResultViewHolder

        val item = items[position] as Game

        viewHolder.teams.text = "${item.homeTeam} vs ${item.awayTeam}"
        viewHolder.time.text = item.startDate
        viewHolder.country.text = item.country
        viewHolder.tip.text = item.tip
        viewHolder.odds.text = item.odds


        // Only a converted value of exactly 1 counts as settled. A value of 0 or null (through the
        // safe call) falls to the playing branch.
        val updated = item.updated?.toInt() == 1
        val imageView = viewHolder.resultImage


        // Holders are recycled, so both branches set the icon and background. Otherwise a card
        // could keep a previous game's result.
        if (updated){
            viewHolder.result.text = item.result
            viewHolder.result.visibility = View.VISIBLE
            viewHolder.resultImage.visibility = View.VISIBLE


            // The same rule applies here. For example, won 1 gives the correct icon on green,
            // while 0 or null gives the wrong icon on deepOrange.
            val won = item.won?.toInt() == 1


            val resultHolder = viewHolder.resultHolder

            if (won){
                imageView.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.correct, null))
                resultHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
            }
            else {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.wrong, null))
                resultHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.deepOrange))
            }
        }
        else {
            // Unsettled games show only the playing icon, without a recycled card's result.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.playing, null))
            viewHolder.result.visibility = View.GONE
            viewHolder.resultHolder.background = null
        }

        // Each bind replaces the previous listener, so a recycled card opens the stats of the game
        // it now shows.
        viewHolder.viewStats.setOnClickListener(GameStatsClickListener(this, item))
    }

    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(vg.context)
        // The parent is passed so the card's layout params resolve, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.bet_cardv2, vg, false)

        return ResultViewHolder(view)
    }

    /**
     * Views are looked up once per inflated card, so binding does not repeat findViewById.
     */
    internal class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val teams: TextView = itemView.findViewById(R.id.teams)
        val time: TextView = itemView.findViewById(R.id.time)
        val country: TextView = itemView.findViewById(R.id.country)
        val result: TextView = itemView.findViewById(R.id.result)
        val resultImage: ImageView = itemView.findViewById(R.id.result_image)
        val tip: TextView = itemView.findViewById(R.id.tip)
        val odds: TextView = itemView.findViewById(R.id.odds)
        val viewStats: TextView = itemView.findViewById(R.id.viewStats)
        val resultHolder: LinearLayout = itemView.findViewById(R.id.result_holder)
    }
}
