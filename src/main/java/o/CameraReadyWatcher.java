/*
 * Kotlin declaration container that also reports a target Class.
 */
package o;

import kotlin.reflect.KDeclarationContainer;

public interface CameraReadyWatcher extends KDeclarationContainer {
    Class<?> getTargetClass();
}
