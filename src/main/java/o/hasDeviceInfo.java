/*
 * Adapts an Executor into a coroutine dispatcher: whatever the executor's type, each call returns
 * a new hasAudioLevel wrapping it, and wrappers over the same executor object compare equal.
 */
package o;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class hasDeviceInfo {
    public static final CoroutineDispatcher toDispatcher(Executor executor) {
        getMedallionMessage message;
        if (executor instanceof getMedallionMessage) {
            message = (getMedallionMessage) executor;
        } else {
            message = null;
        }
        if (message != null) {
            CoroutineDispatcher dispatcher = message.dispatcher;
        }
        return (CoroutineDispatcher) new hasAudioLevel(executor);
    }
}
