/*
 * Creates the main dispatcher through a factory and never lets creation throw.
 */
package o;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class hasDeviceSingleCmd {
    public static final hasMedallionSingleCmd createCommand(MainDispatcherFactory mainDispatcherFactory, List<? extends MainDispatcherFactory> factories) {
        hasMedallionSingleCmd command;
        try {
            command = mainDispatcherFactory.createDispatcher(factories);
        } catch (Throwable th) {
            // Any Throwable, Errors included, becomes a hasColorBehaviorSingleCmd that carries the
            // failure and the factory's error hint, so the failure surfaces later instead of
            // during creation.
            command = (hasMedallionSingleCmd) new hasColorBehaviorSingleCmd(th, mainDispatcherFactory.hintOnError());
        }
        return command;
    }
}
