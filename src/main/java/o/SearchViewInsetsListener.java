/*
 * Insets listener that sizes the SearchView's status bar spacer from the value read off the
 * incoming WindowInsetsCompat. Unless MediaParser$InputReader is set, it enables the spacer only
 * when that value is positive. The insets are returned as received and are not consumed here.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements getBackBufferDurationUs {
    private SearchView searchView;

    @Override
    public final WindowInsetsCompat ForegroundServiceStartNotAllowedException(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView searchView = this.searchView;
        int createSpecializedTypeReference = windowInsetsCompat.createSpecializedTypeReference();
        searchView.setUpStatusBarSpacer(createSpecializedTypeReference);
        if (!searchView.MediaParser$InputReader) {
            // A value of 0 disables the spacer, while for example 24 enables it.
            searchView.setStatusBarSpacerEnabledInternal(createSpecializedTypeReference > 0);
        }
        return windowInsetsCompat;
    }

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
