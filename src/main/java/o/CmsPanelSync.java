/*
 * Sends a CMS panel settings update over a remote session as the body of a coroutine. The
 * constructor stores the panel values and the session. invoke goes through runSuspend, which calls
 * create to copy those values into a fresh instance tied to the caller's continuation, then runs
 * invokeSuspend on that copy. invokeSuspend builds a CMSPanel, nests it in a CMS_PANEL
 * SettingsMessage, nests that in a MESSAGE_SETTINGS CommunicationMessage, and hands the result to
 * the session's companion send. The two static counters are shared by every instance and rewritten
 * by every method except sneakyThrow, so their values depend on the order of all earlier calls.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.calmezo.remote.RemoteConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.settings.CMSPanelOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes two arguments, a scope and a continuation, as Function2, and finishes in one pass with a
 * single send followed by Unit.
 */
final class CmsPanelSync extends SuspendLambda implements Function2<Object, Object, Object> {
    // Parity counters; their odd or even values choose between equivalent paths.
    private static int roundCounter;
    private static int stepCounter = 1;
    private int label;
    private boolean wasCmsEnabled;
    private String productionName;
    private String sceneName;
    private String takeName;
    private String storageLocation;
    /**
     * Passed through unchanged to setMaxFileSize, so its unit is whatever the receiver expects.
     */
    private long maxFileSize;
    private String cameraId;
    private int reel;
    /**
     * The session that receives the finished message; it is given to the companion send as an
     * argument rather than called directly.
     */
    private RemoteConnection.Session sender;

    @Override
    public final Object invokeSuspend(Object result) {
        int round = roundCounter;
        int i = round & 0x47;
        int i1 = i + (round ^ 0x47 | i);
        stepCounter = i1 % 128;
        Object coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // result is the value the coroutine resumes with; a Result.Failure carries the throwable
        // from the previous step and is rethrown as-is, so the caller sees the original exception
        // instead of a wrapper.
        if (i1 % 2 != 0) {
            if (result instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
        } else {
            boolean failed = result instanceof Result.Failure;
            // Always throws NullPointerException.
            ((Object) null).hashCode();
            if (failed) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
        }
        // Generated protobuf setters reject a null String with NullPointerException, so
        // productionName, sceneName, takeName, storageLocation and cameraId must all be non-null
        // before this runs.
        CMSPanelOuterClass.CMSPanel.Builder builder = CMSPanelOuterClass.CMSPanel.newBuilder()
                .setWasCMSEnabled(wasCmsEnabled).setProductionName(productionName);
        int step = stepCounter;
        int i2 = step ^ 0x43;
        int i3 = (step & 0x43 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        roundCounter = i5 % 128;
        builder = builder.setSceneName(sceneName).setTakeName(takeName);
        String storageLocation = this.storageLocation;
        step = stepCounter;
        int i7 = step & 0x45;
        int i8 = (step | 0x45) & ~i7;
        int i9 = i7 << 1;
        int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
        roundCounter = i10 % 128;
        builder = builder.setStorageLocation(storageLocation).setMaxFileSize(maxFileSize).setCameraID(cameraId);
        round = roundCounter;
        int i12 = round & 0x17;
        int i13 = round ^ 0x17 | i12;
        int i14 = (i12 & i13) + (i13 | i12);
        stepCounter = i14 % 128;
        // The panel must be built before it is attached, because setCmsPanel takes a finished
        // message rather than a builder.
        CMSPanelOuterClass.CMSPanel panel = builder.setReel(reel).build();
        SettingsMessageOuterClass.SettingsMessage.Builder settingsBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder();
        round = roundCounter;
        int i16 = round & 0x5f;
        int i17 = round ^ 0x5f | i16;
        int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
        stepCounter = i18 % 128;
        // The CMS_PANEL type tells the receiver which panel payload is filled; it has to agree
        // with the setCmsPanel call on the next line.
        SettingsMessageOuterClass.SettingsMessage message = settingsBuilder
                .setType(SettingsMessageOuterClass.SettingsMessage.PanelType.CMS_PANEL)
                .setCmsPanel(panel).build();
        if (i18 % 2 == 0) {
            // Always throws ArithmeticException.
            int trap = 61 / 0;
        }
        // This is the outer envelope, and MESSAGE_SETTINGS marks the settings field as the one
        // that carries content.
        CommunicationMessageOuterClass.CommunicationMessage communicationMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS)
                .setSettings(message).build();
        OutgoingMessage outgoing = new OutgoingMessage(communicationMessage);
        RemoteConnection.Session sender = this.sender;
        int i19 = roundCounter + 126 - 1;
        stepCounter = i19 % 128;
        // This is the only side effect, so each run of invokeSuspend sends exactly one message on
        // the stored session.
        RemoteConnection.Session.Companion.send(sender, outgoing);
        Unit done = Unit.INSTANCE;
        step = stepCounter;
        int i21 = (step | 0x27) << 1;
        int i22 = -(~step & 0x27 | step & ~0x27);
        int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
        roundCounter = i23 % 128;
        if (i23 % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Returning Unit instead of a suspension marker tells the caller the coroutine finished
        // without suspending.
        return done;
    }

    CmsPanelSync(boolean wasCmsEnabled, String productionName, String sceneName, String takeName, String storageLocation,
            long maxFileSize, String cameraId, int reel, RemoteConnection.Session sender, Continuation<? super CmsPanelSync> continuation) {
        // Arity 2 matches Function2, and the continuation becomes the completion that is resumed
        // when this body ends.
        super(2, (Continuation) continuation);
        this.wasCmsEnabled = wasCmsEnabled;
        this.productionName = productionName;
        this.sceneName = sceneName;
        int step = stepCounter;
        int i1 = (step & ~0x27 | ~step & 0x27) + ((step & 0x27) << 1);
        roundCounter = i1 % 128;
        this.takeName = takeName;
        this.storageLocation = storageLocation;
        this.maxFileSize = maxFileSize;
        int round = roundCounter;
        int i4 = (round & 0x69) + (round | 0x69);
        stepCounter = i4 % 128;
        this.cameraId = cameraId;
        this.reel = reel;
        this.sender = sender;
    }

    /**
     * Passing Unit.INSTANCE as the result is not a Result.Failure, so the failure check in
     * invokeSuspend does not throw.
     */
    private Object runSuspend(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int i = stepCounter + 18 - 1;
        roundCounter = i % 128;
        if (i % 2 != 0) {
            Continuation<Unit> created = create(scope, continuation);
            CmsPanelSync lambda = (CmsPanelSync) (Object) created;
            Object invokeSuspend = lambda.invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
            return invokeSuspend;
        }
        // The instance that invoke was called on only serves as a template; the new copy from
        // create is the one that actually runs.
        Continuation<Unit> created = create(scope, continuation);
        CmsPanelSync lambda = (CmsPanelSync) (Object) created;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // value, the scope, is not stored; the copy gets the same captured fields and the new
        // continuation, so several launches from one template do not share a label.
        CmsPanelSync copy = new CmsPanelSync(wasCmsEnabled, productionName, sceneName, takeName,
                storageLocation, maxFileSize, cameraId, reel, sender, (Continuation) continuation);
        int round = roundCounter;
        int i = round & 0x13;
        int i1 = (round | 0x13) & ~i;
        int i2 = i << 1;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        stepCounter = i3 % 128;
        Continuation created = copy;
        int step = stepCounter;
        int i5 = step & 0x25;
        int i6 = step ^ 0x25 | i5;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        roundCounter = i7 % 128;
        if (i7 % 2 == 0) {
            return created;
        }
        int trap = 54 / 0;
        return created;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation; any other type fails with
        // ClassCastException inside runSuspend.
        int round = roundCounter;
        int i = round & 7;
        int i1 = round ^ 7 | i;
        int i2 = (i & i1) + (i1 | i);
        stepCounter = i2 % 128;
        Object invokeSuspend;
        if (i2 % 2 != 0) {
            invokeSuspend = runSuspend((CoroutineScope) obj, (Continuation) obj2);
        } else {
            invokeSuspend = runSuspend((CoroutineScope) obj, (Continuation) obj2);
            ((Object) null).hashCode();
        }
        round = roundCounter;
        int i5 = round & 1;
        int i6 = round ^ 1 | i5;
        int i7 = (i5 & i6) + (i6 | i5);
        stepCounter = i7 % 128;
        return invokeSuspend;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and throws thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
