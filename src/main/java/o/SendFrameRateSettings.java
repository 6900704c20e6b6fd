/*
 * Carries one set of frame-rate options into a two-argument coroutine body that packs them into
 * protobuf messages and hands the result to a remote session. The caller invokes it with a scope
 * and continuation; invoke goes through runSuspend, which calls create to copy the captured values
 * into a fresh instance and then runs invokeSuspend on that copy. invokeSuspend rethrows a failed
 * resume result, and otherwise nests a FrameRatePanel inside a FRAME_RATE_PANEL SettingsMessage
 * inside a MESSAGE_SETTINGS CommunicationMessage, wraps that in OutgoingMessage and sends it.
 * Apart from rethrow, each method also updates the two static counters shared by all instances.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass;
import com.calmezo.protobuf.communication.settings.FrameRatePanelOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class SendFrameRateSettings extends AbstractSuspendLambda
        implements BinaryFunction<Object, Object, Object>
{

    // Shared counters whose parity steers control flow; the odd/even branches that dereference null or divide by zero throw.
    private static int flowIndex;
    private static int flowSeed = 1;

    private int label;
    /**
     * Captured settings, copied unchanged into each instance made by create and then into the
     * FrameRatePanel builder in invokeSuspend.
     */
    private int captureRate;
    private int playbackRate;
    private boolean timeLapseEnabled;
    private float timeLapseInterval;
    private CameraInfoOuterClass.CameraInfo.AntibandingMode antibandingMode;
    private boolean videoOnly;
    private boolean reloadCamera;
    /**
     * Session passed to RemoteConnection.Session.Companion.send, so a given instance and its
     * copies all send to the same session.
     */
    private RemoteConnection.Session dispatcher;


    SendFrameRateSettings(int i, int j, boolean flag, float f, CameraInfoOuterClass.CameraInfo.AntibandingMode antibandingmode, boolean flag1, boolean flag2, RemoteConnection.Session settingsdispatcher,
            Continuation<? super SendFrameRateSettings> continuation)
    {
        // The 2 matches the two parameters of invoke, the scope and the continuation.
        super(2, continuation);
        captureRate = i;
        playbackRate = j;
        timeLapseEnabled = flag;
        // With flowSeed still at its starting value 1, k is 92, so flowIndex becomes 92 and the
        // odd-parity branch below is skipped.
        int k = flowSeed + 91;
        flowIndex = k % 128;
        timeLapseInterval = f;
        antibandingMode = antibandingmode;
        if (k % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int i1 = flowSeed + 115;
        flowIndex = i1 % 128;
        videoOnly = flag1;
        reloadCamera = flag2;
        dispatcher = settingsdispatcher;
        if (i1 % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }


    /**
     * Builds a fresh instance through create and runs it with Unit as the resume value;
     * invokeSuspend never returns the suspended marker, so the result here is Unit unless an
     * exception propagates.
     */
    private Object runSuspend(CoroutineScope coroutinescope, Continuation<? super UnitValue> continuation)
    {
        int i = flowIndex + 1;
        flowSeed = i % 128;
        Object obj = ((SendFrameRateSettings) (Object) create(coroutinescope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        if (i % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        return obj;
    }

    /**
     * The first argument, the scope, is ignored; only the continuation is attached to the new
     * instance, so each invocation runs on its own copy of the captured fields.
     */
    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation)
    {
        int i = captureRate;
        int j = playbackRate;
        boolean flag = timeLapseEnabled;
        float f = timeLapseInterval;
        CameraInfoOuterClass.CameraInfo.AntibandingMode antibandingmode = antibandingMode;
        boolean flag1 = videoOnly;
        boolean flag2 = reloadCamera;
        RemoteConnection.Session settingsdispatcher = dispatcher;
        SendFrameRateSettings sendframeratesettings = new SendFrameRateSettings(i, j, flag, f, antibandingmode, flag1, flag2, settingsdispatcher, (Continuation) continuation);
        int i1 = flowSeed + 113;
        flowIndex = i1 % 128;
        Continuation result = sendframeratesettings;
        if (i1 % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int i2 = flowSeed + 25;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0)
            ((Object) null).hashCode();
        return result;
    }

    /**
     * Both casts are unchecked, so a first argument that is not a CoroutineScope fails with
     * ClassCastException before any message is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int i = flowSeed + 61;
        flowIndex = i % 128;
        Object obj2 = runSuspend((CoroutineScope)obj, (Continuation)obj1);
        int k = flowSeed + 17;
        flowIndex = k % 128;
        return obj2;

    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        int i = flowSeed + 99;
        flowIndex = i % 128;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Failure means the coroutine was resumed with an exception; it is rethrown unchanged so
        // the caller sees the original type, and nothing is sent.
        boolean failed = obj instanceof ResultValue.Failure;
        if (i % 2 != 0)
        {
            int trap = 69 / 0;
        }
        if (failed)
        {
            int j = flowIndex + 123;
            flowSeed = j % 128;
            Throwable exception = ((ResultValue.Failure) obj).exception;
            if (j % 2 == 0)
            {
                ((Object) null).hashCode();
            }
            throw SendFrameRateSettings.<RuntimeException>rethrow(exception);
        }

        // The order of these setter calls does not matter, because protobuf encodes fields by
        // field number rather than by the order in which they are set.
        FrameRatePanelOuterClass.FrameRatePanel.Builder builder = FrameRatePanelOuterClass.FrameRatePanel.newBuilder().setCaptureRate(captureRate).setPlaybackRate(playbackRate);
        int i1 = flowIndex + 111;
        flowSeed = i1 % 128;
        builder = builder.setTimeLapseEnabled(timeLapseEnabled).setTimeLapseInterval(timeLapseInterval);
        CameraInfoOuterClass.CameraInfo.AntibandingMode antibandingmode = antibandingMode;
        int j1 = flowSeed + 1;
        flowIndex = j1 % 128;
        builder = builder.setAntibandingMode(antibandingmode).setVideoOnly(videoOnly).setReloadCamera(reloadCamera);
        if (j1 % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int k1 = flowSeed + 63;
        flowIndex = k1 % 128;
        FrameRatePanelOuterClass.FrameRatePanel frameratepanel = builder.build();
        // The PanelType tag is FRAME_RATE_PANEL, which matches the frame-rate payload set on this
        // builder at the next step.
        SettingsMessageOuterClass.SettingsMessage.Builder settingsbuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder().setType(SettingsMessageOuterClass.SettingsMessage.PanelType.FRAME_RATE_PANEL);
        int l1 = flowIndex + 71;
        flowSeed = l1 % 128;
        SettingsMessageOuterClass.SettingsMessage settingsmessage = settingsbuilder.setFrameRate(frameratepanel).build();
        CommunicationMessageOuterClass.CommunicationMessage.Builder communicationbuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        CommunicationMessageOuterClass.CommunicationMessage.MessageType messagetype = CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS;
        if (l1 % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        CommunicationMessageOuterClass.CommunicationMessage communicationmessage = communicationbuilder.setType(messagetype).setSettings(settingsmessage).build();
        OutgoingMessage communicationenvelope = new OutgoingMessage(communicationmessage);
        int i2 = flowSeed + 17;
        flowIndex = i2 % 128;
        // This send is the only outward effect, and if it throws, the exception propagates out of
        // invokeSuspend to the caller.
        RemoteConnection.Session.Companion.send(dispatcher, communicationenvelope);
        UnitValue unitvalue = UnitValue.INSTANCE;
        if (i2 % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int j2 = flowIndex + 47;
        flowSeed = j2 % 128;
        if (j2 % 2 == 0)
        {
            int trap = 34 / 0;
        }
        return unitvalue;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
