/*
 * Serves three callback roles from one held target, and the method that runs decides what the
 * target must be. a() reads from an x2.c_2, onChanged updates an OldGamesActivity's game list and
 * swipe spinner, and onComplete passes an Intent to j0_2.b. The target is stored as Object and
 * cast in each method, so an instance built for one role throws ClassCastException in another.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solveto.under35predictionapp.GameListAdapter;
import com.solveto.under35predictionapp.R;
import com.solveto.under35predictionapp.ui.OldGamesActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import f7.j0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GamesRefreshCallback implements y2.b_2.a_2, OnCompleteListener, Observer {
    public final Object target;

    public GamesRefreshCallback(Object target) {
        this.target = target;
    }

    @Override // y2.b_2.a_2
    public final Object a() {
        return ((x2.c_2) this.target).k();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OldGamesActivity oldGamesActivity = (OldGamesActivity) this.target;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(oldGamesActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "games");
        // A non-empty list hides the awaiting text; an empty one shows it below.
        TextView empty = oldGamesActivity.findViewById(R.id.empty_list);
        if (!list.isEmpty()) {
            empty.setVisibility(View.GONE);
            // Copying means later changes to the emitted list do not reach the screen. The adapter
            // then receives this same copy, so activity.games and adapter.items are one object.
            oldGamesActivity.games = new ArrayList<>(list);
            GameListAdapter gameListAdapter = oldGamesActivity.adapter;
            if (gameListAdapter != null) {
                ArrayList items = oldGamesActivity.games;
                Intrinsics.checkNotNullParameter(items, "items");
                gameListAdapter.items = items;
                gameListAdapter.notifyDataSetChanged();
                SwipeRefreshLayout swipeRefreshLayout = oldGamesActivity.swipeRefresh;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    // With three games, a ready adapter and a ready layout, the copy is shown and
                    // the spinner stops. A missing layout throws here, after the adapter has
                    // already shown the new games.
                    Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                    throw null;
                }
            }
            // Nothing here catches this exception, so it leaves onChanged with the empty view
            // already hidden and activity.games already replaced.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty list empties the adapter, shows the awaiting text and stops the spinner.
        oldGamesActivity.adapter.items = new ArrayList<>(list);
        oldGamesActivity.adapter.notifyDataSetChanged();
        empty.setVisibility(View.VISIBLE);
        empty.setText(oldGamesActivity.getString(R.string.awaiting));
        oldGamesActivity.swipeRefresh.setRefreshing(false);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The task's result is not read, so the held Intent reaches j0_2.b whether the task
        // succeeded or failed.
        j0_2.b((Intent) this.target);
    }
}
