/*
 * Declares a member container with primary and secondary states, an original, an extra member, a
 * member list, derivation from a source, a read result, and a getArrayClass narrowed to this type.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface logOnTouchesColor extends logAllServicesDisconnected, logRemoteServiceFound {
    logGimbalStateChanged getPrimaryState();

    logOnTouchesColor getOriginal();

    logPauseRecording getExtraMember();

    logGimbalStateChanged getSecondaryState();

    List<logOnTouchesVisibility> getMembers();

    logOnTouchesColor derive(PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$1$1 source);

    @Override
    Collection<? extends logOnTouchesColor> getArrayClass();

    logPresetSaved read();
}
