/*
 * Serves two roles from three objects stored as Object. a() treats them as a v2.b_2, an s_2 and an
 * n_2, while onChanged treats them as a TodayActivity, its ProgressBar and its empty-state
 * TextView. The method that runs decides these types, so an instance built for one role throws
 * ClassCastException in the other. onChanged fills the activity's gamesAdapter and settles both
 * views.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.under35predictionapp.R;
import com.solveto.under35predictionapp.TodayGameAdapter;
import com.solveto.under35predictionapp.ui.TodayActivity;

import java.util.ArrayList;
import java.util.List;

import q2.n_2;
import q2.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class TodayListObserver implements y2.b_2.a_2, Observer {
    public final Object emptyView;
    public final Object owner;
    public final Object progressBar;

    public TodayListObserver(Object owner, Object progressBar, Object emptyView) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    @Override // y2.b_2.a_2
    public final Object a() {
        // The calls run in a fixed order: target.d.s with the second and third objects first, then
        // target.a.a with the second object and 1. The method always returns null.
        v2.b_2 target = (v2.b_2) this.owner;
        s_2 context = (s_2) this.progressBar;
        n_2 entry = (n_2) this.emptyView;
        target.d.s(context, entry);
        target.a.a(context, 1);
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TodayActivity todayActivity = (TodayActivity) this.owner;
        ProgressBar progressBar = (ProgressBar) this.progressBar;
        TextView textView = (TextView) this.emptyView;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(todayActivity, "this$0");
        Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        Intrinsics.checkNotNullParameter(textView, "$empty");
        Intrinsics.checkNotNullParameter(list, "games");
        // Any exception inside, including the one thrown when gamesAdapter is null, is caught, so
        // the progress bar ends hidden either way.
        try {
            if (!list.isEmpty()) {
                // Copying keeps later changes to the emitted list off the screen.
                // gamesAdapter.items and todayActivity.games then share this copy.
                todayActivity.games = new ArrayList<>(list);
                TodayGameAdapter todayGameAdapter = todayActivity.gamesAdapter;
                if (todayGameAdapter != null) {
                    ArrayList items = todayActivity.games;
                    Intrinsics.checkNotNullParameter(items, "items");
                    todayGameAdapter.items = items;
                    todayGameAdapter.notifyDataSetChanged();
                    // gamesAdapter is read again as a RecyclerView.Adapter and notified a second
                    // time. Both views are hidden only after this read succeeds.
                    RecyclerView.Adapter recyclerAdapter = todayActivity.gamesAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                        textView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(todayActivity.getString(R.string.awaiting));
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
