package app;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines a value channel and a coroutine scope in one type.
 */
public interface InsetsScope<T> extends ValueChannel<T>, CoroutineScope {
}
