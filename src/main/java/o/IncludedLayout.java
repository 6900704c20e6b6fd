package o;

import android.view.View;

/**
 * The binding of the layout included in filtering_media_period: it holds the included root.
 */
public final class IncludedLayout implements ViewSupplier {
    private final View rootView;

    private IncludedLayout(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedLayout create(View rootView) {
        return new IncludedLayout(rootView);
    }
}
