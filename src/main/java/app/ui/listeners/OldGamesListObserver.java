/*
 * Observes the game list for an OldGamesActivity and settles the progress bar and empty-state text
 * it was built with. A non-empty list is copied into the activity's games and handed to the
 * adapter, and then both views are hidden. An empty list shows the awaiting text. Once the null
 * checks pass, each path through the try block ends with the progress bar hidden.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solveto.under35predictionapp.GameListAdapter;
import com.solveto.under35predictionapp.R;
import com.solveto.under35predictionapp.ui.OldGamesActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OldGamesListObserver implements Observer {
    public final OldGamesActivity activity;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    public OldGamesListObserver(OldGamesActivity oldGamesActivity, ProgressBar progressBar, TextView textView) {
        this.activity = oldGamesActivity;
        this.progressBar = progressBar;
        this.emptyView = textView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        OldGamesActivity oldGamesActivity = this.activity;
        Intrinsics.checkNotNullParameter(oldGamesActivity, "this$0");
        View view = this.progressBar;
        Intrinsics.checkNotNullParameter(view, "$progressBar");
        TextView textView = this.emptyView;
        Intrinsics.checkNotNullParameter(textView, "$empty");
        Intrinsics.checkNotNullParameter(list, "games");
        // Any exception inside, including the one thrown when the adapter field is null, is caught
        // below. The view state is then settled instead of the observer failing.
        try {
            if (!list.isEmpty()) {
                oldGamesActivity.games = new ArrayList<>(list);
                GameListAdapter gameListAdapter = oldGamesActivity.adapter;
                if (gameListAdapter != null) {
                    ArrayList items = oldGamesActivity.games;
                    Intrinsics.checkNotNullParameter(items, "items");
                    gameListAdapter.items = items;
                    gameListAdapter.notifyDataSetChanged();
                    // An earlier awaiting message is hidden with the progress bar.
                    textView.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(oldGamesActivity.getString(R.string.awaiting));
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            textView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }
}
