/*
 * Abstract base for a stub type carrying a PermissionsScreenKt$PermissionsList$6 value and a
 * nullable flag, with a scope built once in the constructor from STUB_TYPE_SCOPE and the value's
 * string form. A request for different nullability returns this when the flag already matches and
 * otherwise defers to the subclass's withNullable. Overrides that take another object only pass it
 * to clearConnections.SuppressLint and return this unchanged. Q_ and R_ return fixed shared
 * values.
 */
package o;

import java.util.List;

public abstract class StubTypeBase extends isMandatory {
    public final PermissionsScreenKt$PermissionsList$6 value;
    private final boolean nullable;
    private final setFramingGuideVisible scope;

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Subclasses build a copy carrying the given flag; the two overrides below call it only when
     * the flag differs from this one.
     */
    public abstract StubTypeBase withNullable(boolean nullable);

    public StubTypeBase(PermissionsScreenKt$PermissionsList$6 value, boolean nullable) {
        super();
        clearConnections.SuppressLint(value, "");
        this.value = value;
        this.nullable = nullable;
        // The scope is computed once from value.toString() at construction, so it stays fixed for
        // the life of the object.
        this.scope = (setFramingGuideVisible) PropertyFlowManager.value(CommunicationAudioLevelOuterClass.STUB_TYPE_SCOPE, value.toString());
    }

    @Override
    public final boolean ForegroundServiceStartNotAllowedException() {
        return this.nullable;
    }

    @Override
    public setFramingGuideVisible ServiceStartNotAllowedException() {
        return this.scope;
    }

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 TargetApi(boolean nullable) {
        // Example: on a non-nullable stub, TargetApi(false) returns this, while TargetApi(true)
        // returns withNullable(true).
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) (nullable == this.nullable ? (isMandatory) this : (isMandatory) withNullable(nullable));
    }

    @Override
    public final isMandatory ServiceStartNotAllowedException(boolean nullable) {
        return nullable == this.nullable ? (isMandatory) this : (isMandatory) withNullable(nullable);
    }

    @Override
    public final isMandatory SuppressLint(MandatoryPermissionsDeniedDialog_eaDK9VM other) {
        // other is only passed to the check and never applied, so the result is always this
        // object.
        clearConnections.SuppressLint(other, "");
        return (isMandatory) this;
    }

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 ServiceStartNotAllowedException(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 other) {
        clearConnections.SuppressLint(other, "");
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) this;
    }

    @Override
    public final onRestorePurchasesSuccess TargetApi(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 other) {
        clearConnections.SuppressLint(other, "");
        return (onRestorePurchasesSuccess) this;
    }

    @Override
    public final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 value(MandatoryPermissionsDeniedDialog_eaDK9VM other) {
        clearConnections.SuppressLint(other, "");
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) (isMandatory) this;
    }

    @Override
    public final MandatoryPermissionsDeniedDialog_eaDK9VM Q_() {
        // The same shared result for every stub, independent of value or nullability.
        return MandatoryPermissionsDeniedDialog_eaDK9VM.ForegroundServiceStartNotAllowedException();
    }

    @Override
    public final List<getMandatoryPermissionsList> R_() {
        // Returns the same list object on every call, shared by all instances.
        return (List) onFirebasePromotionCloseClicked.SuppressLint;
    }
}
