/*
 * Supplies a shared NO_OWNER hasToneMapSingleCmd marker and fresh getOrientationDetermined objects
 * typed as setOrientationDetermined.
 */
package o;

public final class setScreenOrientation
{
    private static final hasToneMapSingleCmd noOwner = new hasToneMapSingleCmd("NO_OWNER");
    
    static {
        new hasToneMapSingleCmd("ALREADY_LOCKED_BY_OWNER");
    }
    
    public static final hasToneMapSingleCmd value() {
        return setScreenOrientation.noOwner;
    }
    
    public static final setOrientationDetermined ServiceStartNotAllowedException(final boolean b) {
        return (setOrientationDetermined)new getOrientationDetermined(b);
    }
    
    /**
     * Same as passing false; each call creates a new instance.
     */
    public static setOrientationDetermined ServiceStartNotAllowedException() {
        return (setOrientationDetermined)new getOrientationDetermined(false);
    }
}
