package o;

/** An item whose state an ItemStateMachine tracks; no caller uses a member of it. */
public interface moveToLast {
}
