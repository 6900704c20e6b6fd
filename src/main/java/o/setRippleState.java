package o;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class setRippleState
{
    /**
     * Returns a new ContainerBox_nbWgWpA on each call, typed as MutableInteractionSource.
     */
    public static final MutableInteractionSource ForegroundServiceStartNotAllowedException() {
        return new ContainerBox_nbWgWpA();
    }
}
