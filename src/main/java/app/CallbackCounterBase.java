package app;

/** Base of CallbackCounter; declares no members. */
public interface CallbackCounterBase {
}
