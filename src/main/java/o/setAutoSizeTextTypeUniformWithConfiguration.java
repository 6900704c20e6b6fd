package o;

/** The value that getAutoSizeMaxTextSize holds; no caller uses a member of it. */
public interface setAutoSizeTextTypeUniformWithConfiguration {
}
