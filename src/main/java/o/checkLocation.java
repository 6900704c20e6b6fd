package o;

/** Base of DefaultCheckLocation, which adds nothing to it. */
public class checkLocation {
}
