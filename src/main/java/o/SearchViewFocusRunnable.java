/*
 * Runnable that moves focus off the SearchView's getArrayClass field onto its toString view, then
 * passes the field and AudioTrack$StreamEventCallback to getSupportedAbis.SuppressLint.
 */
package o;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
    private SearchView searchView;

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        searchView.getArrayClass.clearFocus();
        View view = searchView.toString;
        // When toString is null, the field only loses focus and no other view requests it.
        if (view != null) {
            view.requestFocus();
        }
        getSupportedAbis.SuppressLint(searchView.getArrayClass, searchView.AudioTrack$StreamEventCallback);
    }

    public SearchViewFocusRunnable(SearchView searchView) {
        this.searchView = searchView;
    }
}
