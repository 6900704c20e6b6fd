package o;

/** Supertype of getModeIndex; no caller uses a member of it. */
public interface getReel {
}
