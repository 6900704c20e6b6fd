package o;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that names its root getRootView.
 */
public interface ViewProvider extends ViewBinding {
    View getRootView();

    @Override
    default View getRoot() {
        return getRootView();
    }
}
