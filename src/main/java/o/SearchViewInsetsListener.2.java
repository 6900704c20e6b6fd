/*
 * Each time insets are applied, re-pads the view held in
 * searchView.TypeReference$SpecializedTypeReference. The new padding is its initial padding plus
 * the inset values, and the insets are returned unchanged.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsHelper.Listener {
    private SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView2) {
        this.searchView = searchView2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InsetsHelper.Padding initialPadding) {
        SearchView searchView2 = this.searchView;
        // When that view's layout direction is 1, the initial start and end paddings swap sides.
        // The inset values still go to left and right.
        boolean isRtl = ViewUtils.getLayoutDirection(searchView2.TypeReference$SpecializedTypeReference) == 1;
        int paddingLeft = isRtl ? initialPadding.end : initialPadding.start;
        int paddingRight = isRtl ? initialPadding.start : initialPadding.end;
        searchView2.TypeReference$SpecializedTypeReference.setPadding(paddingLeft + insets.getArrayClass(), initialPadding.top, paddingRight + insets.containsTypeVariable(), initialPadding.bottom);
        return insets;
    }
}
