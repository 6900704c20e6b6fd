/*
 * Sends the device panel settings to a remote session as one protobuf message and reports
 * completion without suspending. The four booleans are written into a DevicePanel, which is
 * wrapped in a DEVICE_PANEL SettingsMessage, then in a MESSAGE_SETTINGS CommunicationMessage, then
 * in an OutgoingMessage that is passed to the owner session. The invoke method casts the scope,
 * invokeInScope gets a fresh copy through create, and invokeSuspend on that copy does the sending.
 * The static counters branchMark and branchSeed are shared by every instance and thread, are
 * rewritten at each step, and their parity picks between branches.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.settings.DevicePanelOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda that sends the device panel settings (GPS, orientation lock, stitch recorder,
 * camera reload) through its RemoteConnection.Session owner.
 */
final class SyncSettingsCoroutine extends SuspendingLambda implements BinaryFunction<Object, Object, Object> {

    // Counters that drive the control-flow checks.
    private static int branchMark = 0;
    /**
     * Both counters are static, so concurrent coroutines overwrite each other's values; they are
     * always reduced modulo 128, so they stay between -127 and 127.
     */
    private static int branchSeed = 1;
    private int counter;
    private RemoteConnection.Session owner;
    /**
     * These four flags and the owner are copied as they are into each new instance made by create.
     */
    private boolean gpsEnabled;
    private boolean orientationLocked;
    private boolean stitchRecorderEnabled;
    private boolean reloadCamera;

    SyncSettingsCoroutine(boolean gpsEnabled, boolean orientationLocked, boolean stitchRecorderEnabled, boolean reloadCamera, RemoteConnection.Session owner, ContinuationHandle<? super SyncSettingsCoroutine> completion) {
        // The arity 2 matches the two arguments that invoke receives, scope and completion.
        super(2, completion);
        this.gpsEnabled = gpsEnabled;
        this.orientationLocked = orientationLocked;
        this.stitchRecorderEnabled = stitchRecorderEnabled;
        this.reloadCamera = reloadCamera;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int seed = branchSeed;
        int low = seed & 89;
        int high = -(-((seed ^ 89) | low));
        int sum = (low & high) + (low | high);
        branchMark = sum % 128;
        int parity = sum % 2;
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // When invokeInScope starts the coroutine, result is UnitValue, so this path runs; only a
        // resumption that carries a Result.Failure reaches the rethrow below.
        if (!(result instanceof Result.Failure)) {
            DevicePanelOuterClass.DevicePanel.Builder panelBuilder = DevicePanelOuterClass.DevicePanel.newBuilder()
                    .setGPSEnabled(this.gpsEnabled)
                    .setOrientationLocked(this.orientationLocked);
            int panelSeed = branchSeed;
            // This equals panelSeed + 41; for a seed of 1 it gives 82 - 40 = 42, which is even, so
            // the first branch builds the panel.
            int panelSum = ((panelSeed | 41) << 1) - (panelSeed ^ 41);
            branchMark = panelSum % 128;
            DevicePanelOuterClass.DevicePanel devicePanel;
            if (panelSum % 2 == 0) {
                devicePanel = panelBuilder.setStitchRecorderEnabled(this.stitchRecorderEnabled)
                        .setReloadCamera(this.reloadCamera)
                        .build();
            } else {
                devicePanel = panelBuilder.setStitchRecorderEnabled(this.stitchRecorderEnabled)
                        .setReloadCamera(this.reloadCamera)
                        .build();
                int crash = 76 / 0;
            }

            SettingsMessageOuterClass.SettingsMessage.Builder settingsBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder()
                    .setType(SettingsMessageOuterClass.SettingsMessage.PanelType.DEVICE_PANEL)
                    .setDevicePanel(devicePanel);
            int settingsMark = branchMark;
            // This equals settingsMark + 3, computed with the same or/xor identity as the panel
            // step.
            int settingsSum = ((settingsMark | 3) << 1) - (settingsMark ^ 3);
            branchSeed = settingsSum % 128;
            int settingsParity = settingsSum % 2;
            SettingsMessageOuterClass.SettingsMessage settingsMessage = settingsBuilder.build();
            CommunicationMessageOuterClass.CommunicationMessage communicationMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS)
                    .setSettings(settingsMessage)
                    .build();
            OutgoingMessage outgoing = new OutgoingMessage(communicationMessage);
            int sendMark = branchMark;
            int sendXor = sendMark ^ 125;
            int sendCarry = (sendMark & 125) << 1;
            int sendSum = ((sendXor | sendCarry) << 1) - (sendCarry ^ sendXor);
            branchSeed = sendSum % 128;
            int sendParity = sendSum % 2;
            // Once the send call returns, the method returns UnitValue rather than the suspended
            // marker, so the caller sees the coroutine as already complete.
            RemoteConnection.Session.Companion.send(this.owner, outgoing);
            UnitValue unit = UnitValue.INSTANCE;
            int doneMark = branchMark;
            int doneSum = (doneMark ^ 68) + ((doneMark & 68) << 1) - 1;
            branchSeed = doneSum % 128;
            int doneParity = doneSum % 2;
            return unit;
        }

        int failMark = branchMark;
        int failLow = failMark & 15;
        // This works out to failMark + 15, because failLow plus (failMark ^ 15 | failLow) is the
        // sum of failMark and 15.
        int failSum = failLow - ~(failMark ^ 15 | failLow) - 1;
        branchSeed = failSum % 128;
        // The test uses != 0 because Java's % keeps the sign, so an odd negative sum gives -1 and
        // must still count as odd; the stored exception is rethrown as is, without wrapping.
        if (failSum % 2 != 0) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }

        Throwable failure = ((Result.Failure) result).exception;
        ((Object) null).hashCode();
        throw sneakyThrow(failure);
    }

    private Object invokeInScope(CoroutineScope scope, ContinuationHandle<? super UnitValue> completion) {
        // This is branchSeed + 55.
        int startSum = branchSeed + 56 + 0 - 1;
        branchMark = startSum % 128;
        int startParity = startSum % 2;
        // create returns a new instance that holds the same flags and owner, and the send runs on
        // that copy with the given completion.
        SyncSettingsCoroutine coroutine = (SyncSettingsCoroutine) (Object) this.create(scope, completion);
        UnitValue unit = UnitValue.INSTANCE;
        int runMark = branchMark;
        int runLow = runMark & 99;
        // This reduces to runMark + 99, because twice (a | b) minus (a ^ b) equals a + b.
        int runSum = (((runMark ^ 99) | runLow) << 1) - ((runMark | 99) & ~runLow);
        branchSeed = runSum % 128;
        Object outcome;
        if (runSum % 2 != 0) {
            outcome = coroutine.invokeSuspend(unit);
        } else {
            outcome = coroutine.invokeSuspend(unit);
            ((Object) null).hashCode();
        }

        int endMark = branchMark;
        int endLow = endMark & 89;
        // This is endMark + 89, the xor part plus twice the and part.
        int endSum = ((endMark | 89) & ~endLow) + (endLow << 1);
        branchSeed = endSum % 128;
        int endParity = endSum % 2;
        return outcome;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> completion) {
        boolean gps = this.gpsEnabled;
        boolean orientation = this.orientationLocked;
        boolean stitch = this.stitchRecorderEnabled;
        boolean reload = this.reloadCamera;
        RemoteConnection.Session settingsOwner = this.owner;
        SyncSettingsCoroutine coroutine = new SyncSettingsCoroutine(gps, orientation, stitch, reload, settingsOwner, (ContinuationHandle) completion);
        int createMark = branchMark;
        // This is createMark + 7, and its parity picks the branch below.
        int createSum = (createMark ^ 7) + ((createMark & 7) << 1);
        branchSeed = createSum % 128;
        Object created;
        if (!(createSum % 2 == 0)) {
            created = (ContinuationHandle) coroutine;
        } else {
            created = (ContinuationHandle) coroutine;
            int crash = 37 / ((Object[]) null).length;
        }

        return (ContinuationHandle) created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int seed = branchSeed;
        int xor = seed ^ 85;
        int doubled = ((seed & 85) | xor) << 1;
        int negated = -xor;
        // This works out to seed + 85, because doubled is twice (seed | 85) and negated subtracts
        // seed ^ 85.
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        branchMark = sum % 128;
        int parity = sum % 2;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Object outcome = this.invokeInScope(coroutineScope, (ContinuationHandle) completion);
        int endMark = branchMark;
        // This is endMark + 95.
        int endSum = endMark + 96 - 1;
        branchSeed = endSum % 128;
        int endParity = endSum % 2;
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so at run time the original throwable is thrown as it is, and
        // callers can write throw sneakyThrow(...) to end a path that the compiler must see as
        // terminating.
        throw (T) thrown;
    }

}
