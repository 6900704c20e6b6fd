/*
 * Adapts a panel, a dialog type, an optional source and two flags to the getIsoPresetValues
 * contract, and holds no state that changes after construction. Most overrides cast the incoming
 * getRightLevelDb to onRestorePurchasesSuccess before delegating to a static helper or to the
 * panel's SuppressLint member, so callers must pass that subtype or a ClassCastException follows.
 * The source supplies the recordings list and the remote check, while the panel supplies the
 * dialog model, recording acceptance and the equality test between two db values.
 */
package o;

import java.util.List;

public final class getGridItems$app_productionRelease extends getIsoPresetValues {
    /**
     * May be null: ForegroundServiceStartNotAllowedException() then returns the fallback list, and
     * value() returns false because instanceof fails on null.
     */
    private final logRemoteServiceDisconnected source;
    private final boolean enabled;
    private final isPanelSupportedInTenBit panel;
    private final setDialogType dialogType;
    /**
     * Public and also what getArrayClass() returns.
     */
    public final boolean value;

    /**
     * Delegates with value false, so getArrayClass() reports false unless the five-argument form
     * is used.
     */
    public getGridItems$app_productionRelease(logRemoteServiceDisconnected source, boolean enabled, isPanelSupportedInTenBit panel, setDialogType dialogType) {
        this(source, enabled, panel, dialogType, false);
    }

    public getGridItems$app_productionRelease(logRemoteServiceDisconnected source, boolean enabled, isPanelSupportedInTenBit panel, setDialogType dialogType, boolean value) {
        super();
        clearConnections.SuppressLint(panel, "");
        clearConnections.SuppressLint(dialogType, "");
        this.source = source;
        this.enabled = enabled;
        this.panel = panel;
        this.dialogType = dialogType;
        this.value = value;
    }

    @Override
    public final DialogModel SuppressLint() {
        return (DialogModel) this.panel.SuppressLint.TargetApi_4;
    }

    @Override
    public final Iterable<logResumeRecording> ServiceStartNotAllowedException(getRightLevelDb db) {
        clearConnections.SuppressLint(db, "");
        return (Iterable) getComparisonSecondarySubscriptionId.value(((onRestorePurchasesSuccess) db).getDialogState());
    }

    @Override
    public final boolean TargetApi(getRightLevelDb db) {
        clearConnections.SuppressLint(db, "");
        return ((onRestorePurchasesSuccess) db).getArrayClass() instanceof onIsoSliderChanged;
    }

    @Override
    public final boolean SuppressLint(getRightLevelDb db) {
        clearConnections.SuppressLint(db, "");
        return getOrange.ServiceStartNotAllowedException((onRestorePurchasesSuccess) db);
    }

    @Override
    public final boolean TargetApi(Object item, getRightLevelDb db) {
        logResumeRecording recording = (logResumeRecording) item;
        clearConnections.SuppressLint(recording, "");
        // A getBitDepthLabel whose TargetApi() is true skips this block and yields true. Otherwise
        // a setBitDepthLabel returns true at once if its ForegroundServiceStartNotAllowedException
        // flag is set or dialogType is TYPE_PARAMETER_BOUNDS.
        if (!(recording instanceof getBitDepthLabel) || !((getBitDepthLabel) recording).TargetApi()) {
            if (recording instanceof setBitDepthLabel) {
                getGammaCurveIndex index = this.panel.SuppressLint.MediaParser$InputReader;
                if (((setBitDepthLabel) recording).ForegroundServiceStartNotAllowedException || this.dialogType == setDialogType.TYPE_PARAMETER_BOUNDS) {
                    return true;
                }
            }
            // Every other recording needs a non-null db that getOrange.getArrayClass accepts and
            // that the panel's TargetApi_4 accepts; failing any one gives false. db is not
            // null-checked earlier, so null is allowed only here.
            if (db == null || !getOrange.getArrayClass((onRestorePurchasesSuccess) db) || !this.panel.SuppressLint.TargetApi_4.TargetApi(recording)) {
                return false;
            }
            getGammaCurveIndex index = this.panel.SuppressLint.MediaParser$InputReader;
        }
        return true;
    }

    @Override
    public final getRightLevelDb value(getRightLevelDb db) {
        clearConnections.SuppressLint(db, "");
        onRestorePurchasesSuccess success = (onRestorePurchasesSuccess) db;
        clearConnections.SuppressLint(success, "");
        // Returns null for any db that is not a
        // PermissionsScreenKt$MandatoryPermissionsDeniedDialog$4.
        return (getRightLevelDb) (success instanceof PermissionsScreenKt$MandatoryPermissionsDeniedDialog$4 ? ((PermissionsScreenKt$MandatoryPermissionsDeniedDialog$4) success).getComponentType() : null);
    }

    @Override
    public final boolean getArrayClass() {
        return this.value;
    }

    @Override
    public final Iterable<logResumeRecording> ForegroundServiceStartNotAllowedException() {
        logRemoteServiceDisconnected current = this.source;
        Object recordings;
        // A null source and a source returning null both fall back to the shared
        // onFirebasePromotionCloseClicked.SuppressLint list.
        if (current == null || (recordings = current.SuppressLint()) == null) {
            recordings = (List) onFirebasePromotionCloseClicked.SuppressLint;
        }
        return (Iterable) recordings;
    }

    @Override
    public final checkDefault ServiceStartNotAllowedException() {
        return (checkDefault) this.panel.ServiceStartNotAllowedException.TargetApi();
    }

    @Override
    public final onZoomSliderDraggingStarted ForegroundServiceStartNotAllowedException(getRightLevelDb db) {
        clearConnections.SuppressLint(db, "");
        // No launch value found for the db means a null result, not an exception.
        getTimeSinceLaunch launch = PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.value((onRestorePurchasesSuccess) db);
        if (launch != null) {
            return setClip.value((logCaptureRateChanged) launch);
        }
        return null;
    }

    @Override
    public final boolean value() {
        // True only when the source is a logRemotePanelOrientationDeterminedChanged whose
        // TypeReference$SpecializedBaseTypeReference() is non-null.
        return (this.source instanceof logRemotePanelOrientationDeterminedChanged) && ((logRemotePanelOrientationDeterminedChanged) this.source).TypeReference$SpecializedBaseTypeReference() != null;
    }

    @Override
    public final boolean containsTypeVariable() {
        return this.panel.SuppressLint.MediaParser$InputReader.SuppressLint();
    }

    @Override
    public final setDialogType TargetApi() {
        return this.dialogType;
    }

    @Override
    public final boolean SuppressLint(CommunicationMessageOuterClass message) {
        clearConnections.SuppressLint(message, "");
        return message instanceof setTonemapToolsSupported;
    }

    @Override
    public final boolean ForegroundServiceStartNotAllowedException(getRightLevelDb first, getRightLevelDb second) {
        clearConnections.SuppressLint(first, "");
        clearConnections.SuppressLint(second, "");
        // Both arguments are cast, and equality is decided by the panel's equals member rather
        // than by Object.equals.
        return this.panel.SuppressLint.equals.value((onRestorePurchasesSuccess) first, (onRestorePurchasesSuccess) second);
    }

    @Override
    public final boolean createSpecializedTypeReference() {
        return this.enabled;
    }

    @Override
    public final CommunicationMessageOuterClass$CommunicationMessage TypeReference() {
        return (CommunicationMessageOuterClass$CommunicationMessage) (access$5600) PermissionsScreenKt$PermissionsScreen$1$1.value;
    }
}
