package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirevex.alpha.R;

/**
 * Binds R.layout.gimbal: an overlay that fades in and out, with the up and down arrows and the
 * mode indicator of the gimbal.
 */
public final class GimbalBinding implements RootViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout overlay;
    public final ImageView upArrow;
    public final ImageView downArrow;
    public final ImageView modeIndicator;

    private GimbalBinding(FrameLayout rootView, FrameLayout overlay, ImageView upArrow, ImageView downArrow, ImageView modeIndicator) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.upArrow = upArrow;
        this.downArrow = downArrow;
        this.modeIndicator = modeIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout parameters.
     */
    public static GimbalBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.gimbal, parent, false));
    }

    /**
     * Every child is required; the first one missing is named in the exception.
     */
    public static GimbalBinding bind(View view) {
        int missingId = R.id.gimbal_overlay;
        FrameLayout overlay = view.findViewById(R.id.gimbal_overlay);
        if (overlay != null) {
            missingId = R.id.gimbal_up_arrow;
            ImageView upArrow = view.findViewById(R.id.gimbal_up_arrow);
            if (upArrow != null) {
                missingId = R.id.gimbal_down_arrow;
                ImageView downArrow = view.findViewById(R.id.gimbal_down_arrow);
                if (downArrow != null) {
                    missingId = R.id.gimbal_mode_indicator;
                    ImageView modeIndicator = view.findViewById(R.id.gimbal_mode_indicator);
                    if (modeIndicator != null) {
                        return new GimbalBinding((FrameLayout) view, overlay, upArrow, downArrow, modeIndicator);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
