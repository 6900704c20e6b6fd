/*
 * Declares a member that reports its owning logOnTouchesColor and whether it is optional.
 */
package o;

public interface logOnTouchesVisibility extends logRemoteServiceConnecting {
    logOnTouchesColor getOwner();

    boolean isOptional();
}
