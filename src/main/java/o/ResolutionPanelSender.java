/*
 * Packs a stored set of resolution settings into a resolution panel, nests it in a settings
 * message and then a communication message, and sends the result through SettingsSync as one
 * coroutine step. invoke casts its two arguments and hands them to runSuspend. runSuspend calls
 * create, which copies every captured field into a new instance bound to the given completion,
 * then runs invokeSuspend on that copy with Unit.INSTANCE. The static counters are read and
 * rewritten between steps, but no built message value depends on them.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass;
import com.calmezo.protobuf.communication.settings.ResolutionPanelOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ResolutionPanelSender extends getDisplayCutoutList
        implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters stirred by the arithmetic in every member; their parity picks the branches.
    private static int sequenceState;
    private static int sequenceNumber = 1;
    private int arrayClass;
    /**
     * Read for both width and height; a null here makes invokeSuspend throw a
     * NullPointerException, which the catch rethrows unchanged.
     */
    private android.util.Size size;
    /**
     * Supplies the float widthRatio and heightRatio copied into the panel's aspect fields.
     */
    private AspectRatio aspectRatio;
    private boolean cropSource;
    private DeviceInfoOuterClass.DeviceInfo.VideoCodecInfo videoCodec;
    private ResolutionPanelOuterClass.ResolutionPanel.Quality quality;
    private boolean hdrEnabled;
    private boolean tenBitEnabled;
    /**
     * Destination handed to SettingsSync.sendMessage; it is stored as given and not checked for
     * null.
     */
    private SettingsSync synced;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int n = sequenceNumber;
            int n1 = n & 0x33;
            // The bit steps add 0x33 to n, since xor plus twice the and equals the sum; with n = 1
            // this gives 50 + 2 = 52, so sequenceState becomes 52.
            int n2 = ((n | 0x33) & ~n1) + (n1 << 1);
            sequenceState = n2 % 128;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (n2 % 2 != 0) {
                boolean failed = result instanceof getIterator.TargetApi;
                int length = ((Object[]) null).length;
                if (failed) {
                    throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
                }
            } else if (result instanceof getIterator.TargetApi) {
                throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            }
            // Fields enter the builder in this order: size, aspect ratio, crop, codec, quality,
            // HDR, 10-bit, then the reload flag.
            ResolutionPanelOuterClass.ResolutionPanel.Builder builder = ResolutionPanelOuterClass.ResolutionPanel.newBuilder()
                    .setResolutionWidth(this.size.getWidth());
            int height = this.size.getHeight();
            int n3 = sequenceNumber;
            int n4 = n3 & 0x23;
            // Since -~x - 1 equals x, n5 reduces to (n3 & 0x23) + (n3 | 0x23), which is n3 + 35.
            int n5 = n4 - ~(n3 ^ 0x23 | n4) - 1;
            sequenceState = n5 % 128;
            ResolutionPanelOuterClass.ResolutionPanel.Builder builder2 = builder.setResolutionHeight(height)
                    .setAspectRatioWidth(this.aspectRatio.widthRatio());
            float aspectHeight = this.aspectRatio.heightRatio();
            int n6 = sequenceNumber;
            int n7 = n6 & 0x1f;
            int n8 = (n6 | 0x1f) & ~n7;
            int n9 = n7 << 1;
            int n10 = (n8 ^ n9) + ((n8 & n9) << 1);
            sequenceState = n10 % 128;
            ResolutionPanelOuterClass.ResolutionPanel.Builder builder3 = builder2.setAspectRatioHeight(aspectHeight)
                    .setCropSourceEnabled(this.cropSource)
                    .setVideoEncoderType(this.videoCodec);
            if (n10 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int n11 = sequenceNumber;
            // Twice (n | 0x25) minus (n ^ 0x25) equals n + 0x25, so n12 is n11 + 37.
            int n12 = ((n11 ^ 0x25 | n11 & 0x25) << 1) - (~n11 & 0x25 | n11 & ~0x25);
            sequenceState = n12 % 128;
            ResolutionPanelOuterClass.ResolutionPanel.Builder builder4 = builder3.setVideoQuality(this.quality)
                    .setHDREnabled(this.hdrEnabled)
                    .setEncoding10BitEnabled(this.tenBitEnabled)
                    .setReloadCamera(true);
            ResolutionPanelOuterClass.ResolutionPanel resolutionPanel = (ResolutionPanelOuterClass.ResolutionPanel) builder4.build();
            // The panel travels inside a settings message tagged RESOLUTION_PANEL, so a receiver
            // can tell which panel it holds.
            SettingsMessageOuterClass.SettingsMessage.Builder builder5 = SettingsMessageOuterClass.SettingsMessage.newBuilder()
                    .setType(SettingsMessageOuterClass.SettingsMessage.PanelType.RESOLUTION_PANEL)
                    .setResolutionPanel(resolutionPanel);
            int n13 = sequenceNumber + 26 - 1;
            sequenceState = n13 % 128;
            SettingsMessageOuterClass.SettingsMessage settingsMessage = (SettingsMessageOuterClass.SettingsMessage) builder5.build();
            // The outer envelope is tagged MESSAGE_SETTINGS and carries the settings message built
            // just above.
            CommunicationMessageOuterClass.CommunicationMessage.Builder builder6 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS)
                    .setSettings(settingsMessage);
            if (n13 % 2 != 0) {
                int n14 = 29 / 0;
            }
            CommunicationMessageOuterClass.CommunicationMessage message = (CommunicationMessageOuterClass.CommunicationMessage) builder6.build();
            OutgoingMessage outgoingMessage = new OutgoingMessage(message);
            SettingsSync target = this.synced;
            int n15 = sequenceState;
            // Same sum identity: n16 is n15 + 0x57; with n15 = 52 it is 139, and 139 % 128 gives
            // 11.
            int n16 = (n15 ^ 0x57) + ((n15 & 0x57) << 1);
            sequenceNumber = n16 % 128;
            // The send is the only side effect of this step. The method then returns
            // Unit.INSTANCE as its completed value.
            SettingsSync.sendMessage(target, outgoingMessage);
            Unit unit = Unit.INSTANCE;
            if (n16 % 2 == 0) {
                ((Object) null).hashCode();
            }
            int n17 = sequenceNumber;
            int n18 = ((n17 ^ 0x75 | n17 & 0x75) << 1) - (~n17 & 0x75 | n17 & ~0x75);
            sequenceState = n18 % 128;
            return unit;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves through rethrow as the same object; the
            // throw keyword only tells the compiler this path ends.
            throw ResolutionPanelSender.rethrow(throwable);
        }
    }

    /**
     * Stores the eight settings without validation, so a bad value fails only when invokeSuspend
     * runs.
     */
    ResolutionPanelSender(android.util.Size newSize, AspectRatio newAspectRatio, boolean newCropSource,
            DeviceInfoOuterClass.DeviceInfo.VideoCodecInfo newVideoCodec,
            ResolutionPanelOuterClass.ResolutionPanel.Quality newQuality, boolean newHdr, boolean newTenBit,
            SettingsSync synced, checkDeviceLocationSettings<? super ResolutionPanelSender> $completion) {
        // The integer 2 and the completion go straight to the superclass constructor.
        super(2, (checkDeviceLocationSettings) $completion);
        this.size = newSize;
        this.aspectRatio = newAspectRatio;
        int n = sequenceState;
        int n1 = n ^ 0x15;
        int n2 = (n & 0x15) << 1;
        int n3 = (n1 & n2) + (n2 | n1);
        sequenceNumber = n3 % 128;
        this.cropSource = newCropSource;
        this.videoCodec = newVideoCodec;
        int n4 = sequenceState;
        int n5 = n4 & 0x67;
        int n6 = (n4 | 0x67) & ~n5;
        int n7 = n5 << 1;
        int n8 = (n6 & n7) + (n6 | n7);
        sequenceNumber = n8 % 128;
        this.quality = newQuality;
        this.hdrEnabled = newHdr;
        int n9 = sequenceNumber;
        int n10 = n9 & 0x57;
        int n11 = (n9 | 0x57) & ~n10;
        int n12 = n10 << 1;
        int n13 = (n11 ^ n12) + ((n11 & n12) << 1);
        sequenceState = n13 % 128;
        this.tenBitEnabled = newTenBit;
        this.synced = synced;
    }

    /**
     * Builds a fresh instance bound to the given completion and runs it immediately. The call
     * passes Unit.INSTANCE, which is not a getIterator.TargetApi, so no failure is rethrown at
     * the start.
     */
    private Object runSuspend(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> completion) {
        int n = sequenceState;
        int n1 = n & 0x4d;
        int n2 = n ^ 0x4d | n1;
        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
        sequenceNumber = n3 % 128;
        // create returns the completion type, so the value is cast through Object back to this
        // class before invokeSuspend can be called on it.
        ResolutionPanelSender lambda = (ResolutionPanelSender) (Object) this.create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        if (n3 % 2 == 0) {
            int n4 = 28 / 0;
        }
        int n5 = sequenceState;
        int n6 = n5 & 0x15;
        int n7 = (n5 | 0x15) & ~n6;
        int n8 = n6 << 1;
        int n9 = ((n7 | n8) << 1) - (n7 ^ n8);
        sequenceNumber = n9 % 128;
        // The copy's own fields are used, not this instance's; the value returned is Unit.INSTANCE
        // after a completed send.
        Object result = lambda.invokeSuspend(unit);
        int n10 = sequenceNumber;
        int n11 = ((n10 | 0x56) << 1) - (n10 ^ 0x56);
        // Adding (x | 0xffffffff), which is -1, to x makes n12 equal n10 + 0x56 - 1, that is n10 +
        // 85.
        int n12 = (n11 & ~0) + (n11 | 0xffffffff);
        sequenceState = n12 % 128;
        if (n12 % 2 == 0) {
            return result;
        }
        int n13 = 84 / 0;
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object object, checkDeviceLocationSettings<?> checkDeviceLocationSettings2) {
        // All eight captured values are passed to the new instance, so each run works on its own
        // field set while the static counters stay shared.
        ResolutionPanelSender resolutionPanelSender = new ResolutionPanelSender(this.size, this.aspectRatio,
                this.cropSource, this.videoCodec, this.quality, this.hdrEnabled, this.tenBitEnabled, this.synced,
                (checkDeviceLocationSettings) checkDeviceLocationSettings2);
        int n = sequenceState;
        int n1 = ((n | 0x77) << 1) - (n ^ 0x77);
        sequenceNumber = n1 % 128;
        checkDeviceLocationSettings create2 = (checkDeviceLocationSettings) resolutionPanelSender;
        int n2 = sequenceNumber;
        int n3 = (n2 & 0x3d) + (n2 | 0x3d);
        sequenceState = n3 % 128;
        if (n3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return create2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = sequenceState;
        // n1 is n ^ 0x21 written out by hand, and n3 comes to n + 33.
        int n1 = n & ~0x21 | ~n & 0x21;
        int n2 = (n & 0x21) << 1;
        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
        sequenceNumber = n3 % 128;
        // Both casts throw ClassCastException if the caller passes other types.
        CoroutineScope coroutineScope = (CoroutineScope) object;
        checkDeviceLocationSettings checkDeviceLocationSettings2 = (checkDeviceLocationSettings) object2;
        Object object3 = this.runSuspend(coroutineScope, checkDeviceLocationSettings2);
        int n4 = sequenceState;
        int n5 = n4 ^ 0x31;
        int n6 = (n4 & 0x31 | n5) << 1;
        int n7 = -n5;
        // n6 is twice (n4 | 0x31) and n7 is -(n4 ^ 0x31), so their sum is n4 + 49.
        int n8 = (n6 & n7) + (n6 | n7);
        sequenceNumber = n8 % 128;
        return object3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so it performs no check, and the original throwable
        // propagates as is; no RuntimeException is ever returned.
        throw (T) throwable;
    }
}
