/*
 * Serves two callback roles from one held target. invoke passes the target, cast to an exoplayer2
 * b_2.a_2, together with the received object to a_2.p. onChanged updates a PremiumActivity's game
 * list and stops its SwipeRefreshLayout spinner. The target is stored as Object, so each method
 * assumes its own type and throws ClassCastException for the other.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solveto.under35predictionapp.GameListAdapter;
import com.solveto.under35predictionapp.R;
import com.solveto.under35predictionapp.ui.PremiumActivity;
import com.applovin.exoplayer2.l.p_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumGamesRefreshCallback implements p_2.a_2, Observer {
    public final Object target;

    public PremiumGamesRefreshCallback(Object target) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "games");
        // The empty view is looked up on every emission, so its state follows the latest list:
        // hidden when there are games, shown with the awaiting text when there are none.
        TextView empty = premiumActivity.findViewById(R.id.empty_list);
        if (!list.isEmpty()) {
            empty.setVisibility(View.GONE);
            // Copying keeps later changes to the emitted list off the screen. The adapter then
            // holds this same copy as its items.
            premiumActivity.games = new ArrayList<>(list);
            GameListAdapter gameListAdapter = premiumActivity.adapter;
            if (gameListAdapter != null) {
                ArrayList items = premiumActivity.games;
                Intrinsics.checkNotNullParameter(items, "items");
                gameListAdapter.items = items;
                gameListAdapter.notifyDataSetChanged();
                // The spinner is cleared here and on the empty-list path; a null layout throws
                // and leaves it spinning.
                SwipeRefreshLayout swipeRefreshLayout = premiumActivity.swipeRefresh;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty list empties the adapter, shows the awaiting text and stops the spinner.
        premiumActivity.adapter.items = new ArrayList<>(list);
        premiumActivity.adapter.notifyDataSetChanged();
        empty.setVisibility(View.VISIBLE);
        empty.setText(premiumActivity.getString(R.string.awaiting));
        premiumActivity.swipeRefresh.setRefreshing(false);
    }
}
