package o;

/**
 * The interface that logOnTouchesSliderSize.java extends; no file uses a member of it.
 */
public interface logRemoteServiceConnected {
}
