package o;

/** Supertype of GestureDetectorModel; no caller uses a member of it. */
public interface logLutRenamed {
}
