package o;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root is named getRoot, getView or value: each binding overrides one, and
 * the others hand on around to it.
 */
public interface ViewSupplier extends ViewBinding {
    @Override
    default View getRoot() {
        return getView();
    }

    default View getView() {
        return value();
    }

    default View value() {
        return getRoot();
    }
}
