package o;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root is named either getRoot or value: each binding overrides one, and the
 * other hands on to it.
 */
public interface BindingRoot extends ViewBinding {
    @Override
    default View getRoot() {
        return value();
    }

    default View value() {
        return getRoot();
    }
}
