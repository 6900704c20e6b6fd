package o;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that names its root value.
 */
public interface DefaultAnalyticsCollector$$ExternalSyntheticLambda17 extends ViewBinding {
    View value();

    @Override
    default View getRoot() {
        return value();
    }
}
