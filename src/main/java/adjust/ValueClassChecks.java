/*
 * Answers whether a declaration or a type uses an inline or a multi-field value representation. A
 * getTimeSinceLaunch declaration carries a representation object: a logLicenseCheckFailed counts
 * as inline, and a logNewClipDownSampled counts as multi-field. Type-level checks first resolve
 * the type to its declaration through createSpecializedTypeReference, and most then reuse the
 * declaration-level checks. Property checks compare a property's name against its owner's
 * representation. Every public method first passes its argument to clearConnections.SuppressLint.
 */
package adjust;

public final class ValueClassChecks {
    // Looks up the kotlin.jvm.JvmInline annotation when the class is loaded.
    static {
        clearConnections.TargetApi(onZoomPullBClicked.SuppressLint(new onZoomSpeedSliderChanged("kotlin.jvm.JvmInline")), "");
    }

    /**
     * Returns true only for a getTimeSinceLaunch whose representation is a logLicenseCheckFailed.
     * Any other declaration kind yields false.
     */
    public static final boolean hasInlineRepresentation(logCaptureRateChanged declaration) {
        clearConnections.SuppressLint(declaration, "");
        if (declaration instanceof getTimeSinceLaunch) {
            if (((getTimeSinceLaunch) declaration).TypeReference$SpecializedTypeReference() instanceof logLicenseCheckFailed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors hasInlineRepresentation, but matches a logNewClipDownSampled representation instead.
     */
    public static final boolean hasMultiFieldRepresentation(logCaptureRateChanged declaration) {
        clearConnections.SuppressLint(declaration, "");
        if (declaration instanceof getTimeSinceLaunch) {
            if (((getTimeSinceLaunch) declaration).TypeReference$SpecializedTypeReference() instanceof logNewClipDownSampled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests the inline kind first and then the multi-field kind, so either match returns true.
     */
    public static final boolean hasValueRepresentation(logCaptureRateChanged declaration) {
        clearConnections.SuppressLint(declaration, "");
        if (hasInlineRepresentation(declaration) || hasMultiFieldRepresentation(declaration)) {
            return true;
        }
        return false;
    }

    /**
     * Takes the representation from isTouchesVisible.SuppressLint for a class-like declaration and
     * returns its ForegroundServiceStartNotAllowedException field. It returns null when the
     * declaration is not a getTimeSinceLaunch or has no such representation, so callers must
     * handle null.
     */
    public static final onRestorePurchasesSuccess underlyingTypeOf(onRestorePurchasesSuccess type) {
        clearConnections.SuppressLint(type, "");
        logCameraChanged target = type.createSpecializedTypeReference().ForegroundServiceStartNotAllowedException();
        isMandatory underlying = null;
        getTimeSinceLaunch ownerClass = target instanceof getTimeSinceLaunch ? (getTimeSinceLaunch) target : null;
        if (ownerClass != null) {
            logLicenseCheckFailed representation = isTouchesVisible.SuppressLint(ownerClass);
            if (representation != null) {
                underlying = (isMandatory) representation.ForegroundServiceStartNotAllowedException;
            }
        }
        return (onRestorePurchasesSuccess) underlying;
    }

    public static final boolean isInlineType(onRestorePurchasesSuccess type) {
        clearConnections.SuppressLint(type, "");
        logCameraChanged target = type.createSpecializedTypeReference().ForegroundServiceStartNotAllowedException();
        // A type with no declaration has nothing to inspect, so it is never inline.
        if (target != null) {
            return hasInlineRepresentation((logCaptureRateChanged) target);
        }
        return false;
    }

    /**
     * Gives the same answer as hasValueRepresentation on the type's declaration, and false when
     * the type has no declaration.
     */
    public static final boolean isValueType(onRestorePurchasesSuccess type) {
        clearConnections.SuppressLint(type, "");
        logCameraChanged target = type.createSpecializedTypeReference().ForegroundServiceStartNotAllowedException();
        if (target == null) {
            return false;
        }
        logCaptureRateChanged declaration = (logCaptureRateChanged) target;
        clearConnections.SuppressLint(declaration, "");
        if (hasInlineRepresentation(declaration) || hasMultiFieldRepresentation(declaration)) {
            return true;
        }
        return false;
    }

    /**
     * True only when the declaration is multi-field and PermissionsItem's TypeReference check
     * returns false for the type. That check casts the type to getRightLevelDb, and the cast is
     * reached only after the multi-field test passes.
     */
    public static final boolean isNonNullMultiFieldType(onRestorePurchasesSuccess type) {
        clearConnections.SuppressLint(type, "");
        logCameraChanged target = type.createSpecializedTypeReference().ForegroundServiceStartNotAllowedException();
        boolean z = false;
        if (target != null && hasMultiFieldRepresentation((logCaptureRateChanged) target)) {
            PermissionsScreenKt$PermissionsScreen$1$1 instance = PermissionsScreenKt$PermissionsScreen$1$1.value;
            if (!PermissionsScreenKt$PermissionsItem$1$2.ForegroundServiceStartNotAllowedException.TypeReference((getRightLevelDb) type)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Recognises the getter of a representation property. It unwraps a logPauseRecording to its
     * original property through MediaParser$OutputConsumer, then asks the owner's representation
     * whether it accepts the property's name.
     */
    public static final boolean isRepresentationGetter(CalmezoAnalytics calmezoAnalytics) {
        clearConnections.SuppressLint(calmezoAnalytics, "");
        if (calmezoAnalytics instanceof logPauseRecording) {
            logOnTouchesColor original = ((logPauseRecording) calmezoAnalytics).MediaParser$OutputConsumer();
            clearConnections.TargetApi(original, "");
            // This cast fails with ClassCastException if the original is not a
            // logRemoteServiceConnectionTimeOut.
            logRemoteServiceConnectionTimeOut property = (logRemoteServiceConnectionTimeOut) original;
            clearConnections.SuppressLint(property, "");
            // Only properties whose TypeReference() is null are considered; all others fall
            // through to false.
            if (property.TypeReference() == null) {
                logCaptureRateChanged owner = property.createSpecializedTypeReference();
                getTimeSinceLaunch ownerClass = owner instanceof getTimeSinceLaunch ? (getTimeSinceLaunch) owner : null;
                logRemotePanelStreamOptimizedForChanged<isMandatory> representation;
                if (ownerClass == null) {
                    representation = null;
                } else {
                    representation = ownerClass.TypeReference$SpecializedTypeReference();
                }
                if (representation != null) {
                    onZoomPullAClicked name = property.F_();
                    clearConnections.TargetApi(name, "");
                    if (representation.ForegroundServiceStartNotAllowedException(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when TypeReference() is null and the property's name matches the underlying name of its
     * owner's inline representation.
     */
    public static final boolean isUnderlyingProperty(logRemoteServiceConnectionTimeOut property) {
        clearConnections.SuppressLint(property, "");
        if (property.TypeReference() == null) {
            logCaptureRateChanged owner = property.createSpecializedTypeReference();
            onZoomPullAClicked underlyingName = null;
            getTimeSinceLaunch ownerClass = owner instanceof getTimeSinceLaunch ? (getTimeSinceLaunch) owner : null;
            if (ownerClass != null) {
                logLicenseCheckFailed representation = isTouchesVisible.SuppressLint(ownerClass);
                if (representation != null) {
                    underlyingName = representation.SuppressLint;
                }
            }
            // underlyingName stays null when the owner is not a getTimeSinceLaunch or
            // isTouchesVisible.SuppressLint finds no representation.
            if (clearConnections.ServiceStartNotAllowedException(underlyingName, property.F_())) {
                return true;
            }
        }
        return false;
    }
}
