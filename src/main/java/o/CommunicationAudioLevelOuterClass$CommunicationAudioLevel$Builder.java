/*
 * Maps each of three PermissionsScreenKt$PermissionsItem$1$1 variance constants to its access$5500
 * counterpart: INVARIANT to INV, IN_VARIANCE to IN, OUT_VARIANCE to OUT.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class CommunicationAudioLevelOuterClass$CommunicationAudioLevel$Builder {
    public static final access$5500 convert(PermissionsScreenKt$PermissionsItem$1$1 permissionsScreenKt$PermissionsItem$1$1) {
        clearConnections.SuppressLint(permissionsScreenKt$PermissionsItem$1$1, "");
        switch (permissionsScreenKt$PermissionsItem$1$1) {
            case INVARIANT:
                return access$5500.INV;
            case IN_VARIANCE:
                return access$5500.IN;
            case OUT_VARIANCE:
                return access$5500.OUT;
            default:
                // Any constant without a case above ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }
}
