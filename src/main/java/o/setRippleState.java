package o;

public final class setRippleState
{
    /**
     * Returns a new ContainerBox_nbWgWpA on each call, typed as TextStringSimpleElement.
     */
    public static final TextStringSimpleElement ForegroundServiceStartNotAllowedException() {
        return new ContainerBox_nbWgWpA();
    }
}
