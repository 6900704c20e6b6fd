/*
 * Generic visitor with one visit overload for each target type, each returning R and taking
 * caller-supplied context of type D.
 */
package o;

/**
 * The compiler picks the overload from the argument's static type, so a caller needs a reference
 * typed as the concrete target.
 */
public interface Visitor<R, D> {
    R visit(getTimeSinceLaunch target, D data);

    R visit(logAppSecurityEvent target, D data);

    R visit(logInAppReviewConditionsGranted target, D data);

    R visit(logLutResetClicked target, D data);

    R visit(logLutShared target, D data);

    R visit(logOnSwipeForManualControls target, D data);

    R visit(logOnTouchesColor target, D data);

    R visit(logPauseRecording target, D data);

    R visit(logPresetOverwritten target, D data);

    R visit(logPresetSaved target, D data);

    R visit(logPromotion target, D data);

    R visit(logRemotePairPermissionAccepted target, D data);

    R visit(logRemotePanelOrientationDeterminedChanged target, D data);
}
