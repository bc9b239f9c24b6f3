/*
 * Observes the game list for a PremiumActivity and settles the progress bar and empty view it was
 * built with. A non-empty list is copied into the activity's games, handed to the adapter and
 * announced with notifyDataSetChanged, and then both views are hidden. An empty list shows the
 * awaiting text and hides the progress bar. Once the null checks pass, each path through the try
 * block ends with the progress bar hidden.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.under35predictionapp.GameListAdapter;
import com.solveto.under35predictionapp.R;
import com.solveto.under35predictionapp.ui.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumListObserver implements Observer {
    public final PremiumActivity activity;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    public PremiumListObserver(PremiumActivity premiumActivity, ProgressBar progressBar, TextView textView) {
        this.activity = premiumActivity;
        this.progressBar = progressBar;
        this.emptyView = textView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        PremiumActivity premiumActivity = this.activity;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        View view = this.progressBar;
        Intrinsics.checkNotNullParameter(view, "$progressBar");
        TextView textView = this.emptyView;
        Intrinsics.checkNotNullParameter(textView, "$empty");
        Intrinsics.checkNotNullParameter(list, "games");
        try {
            if (!list.isEmpty()) {
                // Copying keeps later changes to the emitted list off the screen. The adapter's
                // items become this same ArrayList.
                premiumActivity.games = new ArrayList<>(list);
                GameListAdapter gameListAdapter = premiumActivity.adapter;
                if (gameListAdapter != null) {
                    ArrayList items = premiumActivity.games;
                    Intrinsics.checkNotNullParameter(items, "items");
                    gameListAdapter.items = items;
                    gameListAdapter.notifyDataSetChanged();
                    // The adapter field is read again as a plain RecyclerView.Adapter and notified
                    // a second time. Both views are hidden only when this read is also non-null.
                    RecyclerView.Adapter recyclerAdapter = premiumActivity.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                        textView.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(premiumActivity.getString(R.string.awaiting));
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            textView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }
}
