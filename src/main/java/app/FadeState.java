package app;

import android.graphics.drawable.Drawable;

/** A drawable being faded and the alpha fraction last applied to it (AlphaUpdateListener). */
public final class FadeState {
    public Drawable target;
    public float value;
}
