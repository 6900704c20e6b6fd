package o;

/** What InsetsDispatcher.dispatch returns; no caller uses a member of it. */
public interface DispatchResult {
}
