/*
 * Opens a Material search view on click unless it is already shown or showing. With a search bar,
 * it can post an EditTextDelayedRunnable after 100 ms, sets SHOWING, copies the bar's menu and
 * text into the toolbar and edit text, and hides the root until RootViewShowRunnable runs. Without
 * a bar, it can post a SearchViewDelayedRunnable after 150 ms, then hides the root until
 * ClearSearchRunnable runs. The delayed runnable is posted only when the soft-input value is 48.
 * Either way the view is then made modal for accessibility.
 */
package app;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class ShowSearchViewClickListener implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    public ShowSearchViewClickListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.search.SearchView searchView = this.searchView;
        // Checking SHOWING as well as SHOWN means clicks during the opening transition do nothing.
        if (!searchView.TypeReference.equals(com.google.android.material.search.SearchView.TransitionState.SHOWN) && !this.searchView.TypeReference.equals(com.google.android.material.search.SearchView.TransitionState.SHOWING)) {
            SearchViewAnimator animator = this.searchView.getType;
            boolean adjustNothing = false;
            if (animator.searchBar != null) {
                // 48 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                if (animator.searchView.TypeReference$SpecializedBaseTypeReference == 48) {
                    adjustNothing = true;
                }
                // The 100 ms runnable also needs the ForegroundServiceStartNotAllowedException_3
                // flag to be true.
                if (adjustNothing) {
                    com.google.android.material.search.SearchView searchView2 = animator.searchView;
                    if (searchView2.ForegroundServiceStartNotAllowedException_3) {
                        searchView2.getArrayClass.postDelayed(new EditTextDelayedRunnable(searchView2), 100L);
                    }
                }
                animator.searchView.setTransitionState(com.google.android.material.search.SearchView.TransitionState.SHOWING);
                Menu menu = animator.toolbar.getMenu();
                if (menu != null) {
                    menu.clear();
                }
                // When getMenuResId returns -1 or the SuppressLint flag is false, the toolbar is
                // hidden with 8, View.GONE.
                if (animator.searchBar.getMenuResId() == -1 || !animator.searchView.SuppressLint) {
                    animator.toolbar.setVisibility(8);
                } else {
                    animator.toolbar.TargetApi(animator.searchBar.getMenuResId());
                    ViewGroup menuView = ToolbarHelper.getMenuView(animator.toolbar);
                    if (menuView != null) {
                        // The copied menu items are made neither clickable nor focusable, so they
                        // display but take no input.
                        for (int i = 0; i < menuView.getChildCount(); i++) {
                            View childAt = menuView.getChildAt(i);
                            childAt.setClickable(false);
                            childAt.setFocusable(false);
                            childAt.setFocusableInTouchMode(false);
                        }
                    }
                    // 0 is View.VISIBLE.
                    animator.toolbar.setVisibility(0);
                }
                animator.editText.setText(animator.searchBar.getText());
                EditText editText = animator.editText;
                // Selecting at the text length puts the cursor after the copied text, so 5
                // characters give selection 5.
                editText.setSelection(editText.getText().length());
                // 4 is View.INVISIBLE: the root keeps its layout space but is not drawn until the
                // posted runnable runs later on the UI thread.
                animator.rootView.setVisibility(4);
                animator.rootView.post(new RootViewShowRunnable(animator));
            } else {
                if (animator.searchView.TypeReference$SpecializedBaseTypeReference == 48) {
                    adjustNothing = true;
                }
                if (adjustNothing) {
                    com.google.android.material.search.SearchView searchView3 = animator.searchView;
                    searchView3.postDelayed(new SearchViewDelayedRunnable(searchView3), 150L);
                }
                animator.rootView.setVisibility(4);
                animator.rootView.post(new ClearSearchRunnable(animator));
            }
            this.searchView.setModalForAccessibility(true);
        }
    }
}
