/*
 * Touch listener for a SearchView. When the view's TypeReference$SpecializedBaseTypeReference
 * field equals 48, it posts a SearchViewRunnable through the getArrayClass field. It always
 * returns false, so the touch is never consumed and normal handling continues.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class SearchViewTouchListener implements View.OnTouchListener {
    private com.google.android.material.search.SearchView searchView;

    public SearchViewTouchListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        com.google.android.material.search.SearchView searchView = this.searchView;
        boolean z = false;
        if (searchView.TypeReference$SpecializedBaseTypeReference == 48) {
            z = true;
        }
        if (z) {
            searchView.getArrayClass.post(new SearchViewRunnable(searchView));
            return false;
        }
        return false;
    }
}
