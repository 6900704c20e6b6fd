package o;

import android.view.View;

/**
 * A binding of an inflated layout: it hands out the layout's root view.
 */
public interface RootViewBinding {
    View getRoot();
}
