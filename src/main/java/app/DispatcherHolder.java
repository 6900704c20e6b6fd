package app;

import kotlinx.coroutines.CoroutineDispatcher;

/** Holds the dispatcher that DispatcherSetter.attach stores. */
public final class DispatcherHolder {
    public CoroutineDispatcher dispatcher;
}
