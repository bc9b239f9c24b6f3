/*
 * Serves two roles from one held object. releaseOutputBuffer passes the buffer, cast to k_2, to
 * the object's a method, with the object treated as an exoplayer2 i.d_2. onChanged updates a
 * TodayActivity's games and stops its swipeContainer spinner. The object is stored as Object, so
 * an instance built for one role throws ClassCastException in the other. There is no try block, so
 * any exception leaves onChanged.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solveto.under35predictionapp.R;
import com.solveto.under35predictionapp.TodayGameAdapter;
import com.solveto.under35predictionapp.ui.TodayActivity;
import com.applovin.exoplayer2.i.k_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TodayRefreshCallback implements com.applovin.exoplayer2.c.i_2.a_2, Observer {
    public final Object activity;

    public TodayRefreshCallback(Object activity) {
        this.activity = activity;
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.activity).a((k_2) buffer);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TodayActivity todayActivity = (TodayActivity) this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(todayActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "games");
        // The empty view is found again on every emission. It is hidden when there are games and
        // shown with the awaiting text when there are none.
        TextView empty = todayActivity.findViewById(R.id.empty_list);
        if (!list.isEmpty()) {
            empty.setVisibility(View.GONE);
            todayActivity.games = new ArrayList<>(list);
            TodayGameAdapter todayGameAdapter = todayActivity.gamesAdapter;
            if (todayGameAdapter != null) {
                ArrayList items = todayActivity.games;
                Intrinsics.checkNotNullParameter(items, "items");
                todayGameAdapter.items = items;
                todayGameAdapter.notifyDataSetChanged();
                SwipeRefreshLayout swipeRefreshLayout = todayActivity.swipeContainer;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    // When this is reached, the adapter has already shown the new games but the
                    // refresh indicator is never told to stop.
                    Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty list empties the adapter, shows the awaiting text and stops the spinner.
        todayActivity.gamesAdapter.items = new ArrayList<>(list);
        todayActivity.gamesAdapter.notifyDataSetChanged();
        empty.setVisibility(View.VISIBLE);
        empty.setText(todayActivity.getString(R.string.awaiting));
        todayActivity.swipeContainer.setRefreshing(false);
    }
}
