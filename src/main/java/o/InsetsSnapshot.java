package o;

/** The insets that an InsetsDispatcher dispatches; no caller uses a member of it. */
public interface InsetsSnapshot {
}
