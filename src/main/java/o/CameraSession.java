/*
 * Creates a camera session that null-checks its six arguments before passing them to the
 * superclass, then tells a shared tracker that a session was created. Its autofocus trigger runs
 * only when autofocus is available and manual focus is off, and it works on the superclass's
 * shared request builder. While the session state reads RECORDING, trigger changes go through the
 * repeating request. Otherwise cancel and start are sent as single captures, and idle is then
 * restored through the repeating request. Two static counters change at many steps, and their
 * parity chooses between some branches.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

public final class CameraSession extends AbstractCameraSession {
    // State for the parity checks spread through this class.
    private static int flowCounter = 1;
    private static int flowValue;

    public CameraSession(Context context, Handler handler, Handler handler2, CameraSessionCallback callback, CameraSessionListener listener, CameraSessionConfig config) throws com.calmezo.camera.CalmezoCameraException {
        // Java allows no statements before super(...), so the checks are folded into the first
        // argument expression; the other five arguments pass straight through.
        super(checkArguments(context, handler, handler2, callback, listener, config), handler, handler2, callback, listener, config);
        SessionTracker tracker = SessionTracker.INSTANCE;
        // Reached only after both the argument checks and the superclass constructor finished
        // without throwing.
        SessionTracker.onSessionCreated();
    }

    // Null checks on every argument, run before the superclass constructor.
    private static Context checkArguments(Context context, Handler handler, Handler handler2, CameraSessionCallback callback, CameraSessionListener listener, CameraSessionConfig config) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(handler, "");
        int i = flowCounter + 69;
        flowValue = i % 128;
        NullChecks.checkParameter(handler2, "");
        NullChecks.checkParameter(callback, "");
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        NullChecks.checkParameter(listener, "");
        NullChecks.checkParameter(config, "");
        // Returning the context unchanged lets the call stand in for the superclass's context
        // argument.
        return context;
    }

    /**
     * Sends an autofocus cancel followed by a start to the camera, then resets the trigger to
     * idle; any precondition that is not met makes it send nothing.
     */
    @Override
    public final void triggerAutoFocus() {
        int i = flowCounter + 75;
        flowValue = i % 128;
        // Early exits break out of this labelled block, so the counter update after it still runs;
        // the returns in the recording path skip that update.
        body:
        {
            if (i % 2 == 0) {
                // No trigger is sent when the camera reports no autofocus.
                if (!isAutoFocusAvailable()) {
                    break body;
                }
            } else {
                boolean available = isAutoFocusAvailable();
                int i2 = 74 / 0;
                if (!available) {
                    break body;
                }
            }
            int i3 = flowValue + 85;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                boolean manual = isManualFocusEnabled();
                ((Object) null).hashCode();
                if (manual) {
                    break body;
                }
            } else if (isManualFocusEnabled()) {
                break body;
            }
            CaptureRequest.Builder builder = getRequestBuilder();
            // Without a builder the method sends nothing.
            if (builder != null) {
                int i4 = flowCounter + 83;
                flowValue = i4 % 128;
                SessionStateSource source = getSessionStateSource();
                if (i4 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                SessionState state;
                // A missing state source counts as a null state, which takes the non-recording
                // path below.
                if (source != null) {
                    int i5 = flowValue + 45;
                    flowCounter = i5 % 128;
                    state = source.read();
                    int i6 = flowCounter + 57;
                    flowValue = i6 % 128;
                } else {
                    int i5 = flowCounter + 51;
                    flowValue = i5 % 128;
                    state = null;
                }
                // While recording, triggers go through updateRepeatingRequest rather than one-off
                // captures; each value is pushed before the next is set, so cancel, start and idle
                // reach the camera in that order.
                if (state == SessionState.RECORDING) {
                    int i7 = flowCounter + 63;
                    flowValue = i7 % 128;
                    try {
                        // Cancelling first ends any autofocus scan already in progress before
                        // START is sent.
                        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                        updateRepeatingRequest();
                        int i8 = flowValue + 29;
                        flowCounter = i8 % 128;
                        Boolean supported;
                        try {
                            CameraCharacteristics characteristics = getCameraCharacteristics();
                            NullChecks.checkNotNull(characteristics);
                            if (i8 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            // The vendor availability key counts as unsupported when it is absent
                            // (null) or when the lookup throws IllegalArgumentException.
                            supported = characteristics.get(FocusVendorKeys.Companion.getAvailabilityKey());
                            if (supported == null) {
                                int i9 = flowValue + 95;
                                flowCounter = i9 % 128;
                                supported = Boolean.FALSE;
                                int i10 = flowValue + 113;
                                flowCounter = i10 % 128;
                            }
                        } catch (IllegalArgumentException e) {
                            supported = Boolean.FALSE;
                        }
                        NullChecks.checkNotNull(supported);
                        // When supported, the vendor control key is set before START so that it
                        // rides in the same request.
                        if (supported.booleanValue()) {
                            int i11 = flowValue + 7;
                            flowCounter = i11 % 128;
                            CaptureRequest.Key key = FocusVendorKeys.Companion.getControlKey();
                            Integer controlValue = 1;
                            int i12 = flowCounter + 33;
                            flowValue = i12 % 128;
                            builder.set(key, controlValue);
                            int i13 = flowCounter + 51;
                            flowValue = i13 % 128;
                        }
                        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                        int i14 = flowCounter + 13;
                        flowValue = i14 % 128;
                        updateRepeatingRequest();
                        // Leaving START in a repeating request would re-trigger on every frame, so
                        // the trigger goes back to IDLE and is pushed once more.
                        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                        updateRepeatingRequest();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    int i15 = flowCounter + 21;
                    flowValue = i15 % 128;
                    if (i15 % 2 != 0) {
                        int i16 = 38 / 0;
                    }
                    return;
                }
                // Outside recording, CANCEL and START each go out as a single capture built from
                // the builder's current settings.
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                try {
                    CaptureRequest request = builder.build();
                    int i17 = flowValue + 83;
                    flowCounter = i17 % 128;
                    NullChecks.checkValue(request, "");
                    capture(request);
                    int i18 = flowCounter + 49;
                    flowValue = i18 % 128;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Boolean supported;
                try {
                    CameraCharacteristics characteristics = getCameraCharacteristics();
                    NullChecks.checkNotNull(characteristics);
                    int i19 = flowCounter + 17;
                    flowValue = i19 % 128;
                    // Same availability rule as the recording path: null or
                    // IllegalArgumentException means unsupported.
                    supported = characteristics.get(FocusVendorKeys.Companion.getAvailabilityKey());
                    int i20 = flowCounter + 3;
                    flowValue = i20 % 128;
                    if (supported == null) {
                        int i21 = flowCounter + 109;
                        flowValue = i21 % 128;
                        supported = Boolean.FALSE;
                        int i22 = flowValue + 31;
                        flowCounter = i22 % 128;
                    }
                } catch (IllegalArgumentException e) {
                    supported = Boolean.FALSE;
                }
                NullChecks.checkNotNull(supported);
                // When supported, the vendor control key is written before the START capture is
                // built.
                if (supported.booleanValue()) {
                    int i23 = flowCounter + 121;
                    flowValue = i23 % 128;
                    CaptureRequest.Key key;
                    Integer controlValue;
                    if (i23 % 2 == 0) {
                        key = FocusVendorKeys.Companion.getControlKey();
                        controlValue = 1;
                    } else {
                        key = FocusVendorKeys.Companion.getControlKey();
                        controlValue = 0;
                    }
                    builder.set(key, controlValue);
                    int i24 = flowValue + 101;
                    flowCounter = i24 % 128;
                }
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                int i25 = flowValue + 61;
                flowCounter = i25 % 128;
                try {
                    CaptureRequest request = builder.build();
                    NullChecks.checkValue(request, "");
                    int i26 = flowCounter + 103;
                    flowValue = i26 % 128;
                    capture(request);
                    if (i26 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even if either capture failed. This update is not inside a try, so an
                // exception from it propagates to the caller.
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                int i27 = flowValue + 49;
                flowCounter = i27 % 128;
                updateRepeatingRequest();
                if (i27 % 2 == 0) {
                    int i28 = 56 / 0;
                }
                int i29 = flowCounter + 23;
                flowValue = i29 % 128;
            }
        }
        int i30 = flowCounter + 21;
        flowValue = i30 % 128;
    }
}
