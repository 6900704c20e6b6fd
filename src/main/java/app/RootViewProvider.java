package app;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding: getRoot hands out the root of its inflated layout.
 */
public interface RootViewProvider extends ViewBinding {
}
