/*
 * Click handler that empties the SearchView's getArrayClass text field. When
 * ForegroundServiceStartNotAllowedException_3 is true, it also posts a mergeParameters task for
 * the same SearchView to that field after 100 ms.
 */
package o;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClearListener implements View.OnClickListener {
    private SearchView searchView;

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        searchView.getArrayClass.setText("");
        if (searchView.ForegroundServiceStartNotAllowedException_3) {
            searchView.getArrayClass.postDelayed(new mergeParameters(searchView), 100);
        }
    }

    public SearchViewClearListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
