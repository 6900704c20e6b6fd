package o;

/** The success side of what a DebugEventProcessor returns; no caller uses a member of it. */
public interface EventResult {
}
