package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.calmezo.CustomViews.AspectFrameLayout;
import com.prirevex.alpha.R;

/**
 * Binds R.layout.camera_fragment: the preview is drawn in previewContainer, and the camera screen is
 * composed into composeView over it.
 */
public final class CameraFragmentBinding implements RootViewBinding {
    private final FrameLayout rootView;
    public final ComposeView composeView;
    public final AspectFrameLayout previewContainer;

    private CameraFragmentBinding(FrameLayout rootView, ComposeView composeView, AspectFrameLayout previewContainer) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.previewContainer = previewContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout parameters.
     */
    public static CameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.camera_fragment, parent, false));
    }

    /**
     * The root must be a FrameLayout holding camera_preview_container and camera_compose_view.
     */
    public static CameraFragmentBinding bind(View view) {
        ComposeView composeView = view.findViewById(R.id.camera_compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.camera_compose_view)));
        }
        AspectFrameLayout previewContainer = view.findViewById(R.id.camera_preview_container);
        if (previewContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.camera_preview_container)));
        }
        return new CameraFragmentBinding((FrameLayout) view, composeView, previewContainer);
    }
}
