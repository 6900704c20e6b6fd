/*
 * Base for two variants that each carry the same three shared references and produce an
 * onZoomSpeedSliderChanged on demand. ForegroundServiceStartNotAllowedException returns the one it
 * was given. The value variant builds an onZoomPullBClicked from the entry at the descriptor's
 * index in onShutterChanged and derives its result from that on each call. toString prints the
 * simple class name followed by that result, so it depends on the subclass.
 */
package o;

public abstract class onStreamOptimizedForIndexChanged {
    public final onShutterChanged lookupTable;

    public final logPresetRenamed ForegroundServiceStartNotAllowedException;

    public final onShutterSliderDraggingStopped TargetApi;

    /**
     * Private, so subclasses reach it only through the public four-argument constructor, whose
     * byte argument is ignored.
     */
    private onStreamOptimizedForIndexChanged(onShutterChanged onshutterchanged, onShutterSliderDraggingStopped onshuttersliderdraggingstopped, logPresetRenamed logpresetrenamed) {
        this.lookupTable = onshutterchanged;
        this.TargetApi = onshuttersliderdraggingstopped;
        this.ForegroundServiceStartNotAllowedException = logpresetrenamed;
    }

    @Override
    public String toString() {
        // Calls the abstract SuppressLint, so what is printed is whatever the subclass produces at
        // that moment.
        return getClass().getSimpleName() + ": " + SuppressLint();
    }

    public onStreamOptimizedForIndexChanged(onShutterChanged onshutterchanged, onShutterSliderDraggingStopped onshuttersliderdraggingstopped, logPresetRenamed logpresetrenamed, byte b2) {
        this(onshutterchanged, onshuttersliderdraggingstopped, logpresetrenamed);
    }

    public final static class value extends onStreamOptimizedForIndexChanged {
        /**
         * A further value of the same kind, stored as given without the checks applied to the
         * other constructor arguments.
         */
        public final onStreamOptimizedForIndexChanged.value TypeReference;

        public final onPreviousPanelClicked.ServiceStartNotAllowedException.value containsTypeVariable;

        public final onZoomPullBClicked SuppressLint;

        public final boolean getArrayClass;

        final onPreviousPanelClicked.ServiceStartNotAllowedException descriptor;

        public value(onPreviousPanelClicked.ServiceStartNotAllowedException serviceStartNotAllowedException, onShutterChanged onshutterchanged, onShutterSliderDraggingStopped onshuttersliderdraggingstopped, logPresetRenamed logpresetrenamed, onStreamOptimizedForIndexChanged.value value) {
            super(onshutterchanged, onshuttersliderdraggingstopped, logpresetrenamed, (byte) 0);
            clearConnections.SuppressLint(serviceStartNotAllowedException, "");
            clearConnections.SuppressLint(onshutterchanged, "");
            clearConnections.SuppressLint(onshuttersliderdraggingstopped, "");
            this.descriptor = serviceStartNotAllowedException;
            this.TypeReference = value;
            // The descriptor's index selects one entry of onshutterchanged through two lookups,
            // and both results are combined into the onZoomPullBClicked.
            int index = serviceStartNotAllowedException.containsTypeVariable;
            clearConnections.SuppressLint(onshutterchanged, "");
            onZoomPullBClicked onzoompullbclicked = onZoomPullBClicked.TargetApi(onshutterchanged.TargetApi(index), onshutterchanged.value(index));
            clearConnections.TargetApi(onzoompullbclicked, "");
            this.SuppressLint = onzoompullbclicked;
            onPreviousPanelClicked.ServiceStartNotAllowedException.value kind = getShutterPresetValues.TargetApi.ForegroundServiceStartNotAllowedException(serviceStartNotAllowedException.createSpecializedTypeReference);
            // When the lookup on createSpecializedTypeReference yields null, the kind falls back
            // to CLASS, so containsTypeVariable is never null.
            this.containsTypeVariable = kind == null ? onPreviousPanelClicked.ServiceStartNotAllowedException.value.CLASS : kind;
            Boolean decodedFlag = getShutterPresetValues.MediaBrowserCompat$CustomActionResultReceiver.value(serviceStartNotAllowedException.createSpecializedTypeReference);
            // The decoded Boolean is passed to clearConnections.TargetApi before it is unboxed
            // into getArrayClass, and unboxing a null would throw NullPointerException.
            clearConnections.TargetApi(decodedFlag, "");
            this.getArrayClass = decodedFlag;
        }

        @Override
        public final onZoomSpeedSliderChanged SuppressLint() {
            // Delegates to the stored onZoomPullBClicked on every call instead of keeping the
            // result.
            onZoomSpeedSliderChanged zoomSpeedSliderChanged = this.SuppressLint.value();
            clearConnections.TargetApi(zoomSpeedSliderChanged, "");
            return zoomSpeedSliderChanged;
        }
    }

    public final static class ForegroundServiceStartNotAllowedException extends onStreamOptimizedForIndexChanged {
        /**
         * Result handed in at construction and returned unchanged by SuppressLint.
         */
        private final onZoomSpeedSliderChanged ServiceStartNotAllowedException;

        public ForegroundServiceStartNotAllowedException(onZoomSpeedSliderChanged onzoomspeedsliderchanged, onShutterChanged onshutterchanged, onShutterSliderDraggingStopped onshuttersliderdraggingstopped, logPresetRenamed logpresetrenamed) {
            super(onshutterchanged, onshuttersliderdraggingstopped, logpresetrenamed, (byte) 0);
            clearConnections.SuppressLint(onzoomspeedsliderchanged, "");
            clearConnections.SuppressLint(onshutterchanged, "");
            clearConnections.SuppressLint(onshuttersliderdraggingstopped, "");
            this.ServiceStartNotAllowedException = onzoomspeedsliderchanged;
        }

        @Override
        public final onZoomSpeedSliderChanged SuppressLint() {
            return this.ServiceStartNotAllowedException;
        }
    }

    /**
     * Each subclass supplies the item that toString prints.
     */
    public abstract onZoomSpeedSliderChanged SuppressLint();
}
