/*
 * Builds the hardware panel settings into a protobuf message and sends it to a remote session, as
 * a coroutine body. The constructor captures an anamorphic adapter value, five adapter, flip and
 * preview flags, and a session. invokeSuspend copies these into a HardwarePanel, nests that in
 * settings and communication messages, and sends the result. Calls enter through invoke, then
 * invokeWithScope, then create, so each run works on a fresh copy. The static counters are shared
 * by every instance and rewritten by each method.
 */
package o;

import kotlin.Result;

import com.calmezo.remote.RemoteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.settings.HardwarePanelOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class HardwarePanelSender
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    private int label;
    private float anamorphicAdapter;
    private boolean desqueezePreviewOnlyEnabled;
    private boolean is35MmAdapterEnabled;
    private boolean horizontalFlipEnabled;
    private boolean is35MmAdapterPreviewOnly;
    private boolean horizontalFlipPreviewOnly;
    /**
     * Session the packet is sent to; create passes the same reference to each copy.
     */
    private RemoteConnection.Session sink;

    // Counters that steer the parity checks below.
    private static int stateA = 1;
    private static int stateB = 0;

    HardwarePanelSender(float anamorphic,
                        boolean desqueeze,
                        boolean is35,
                        boolean flip,
                        boolean is35Preview,
                        boolean flipPreview,
                        RemoteConnection.Session channel,
                        Continuation<? super HardwarePanelSender> continuation) {
        // An odd counter fails below, so the arity is always 2 (scope, continuation).
        super(2, (Continuation) continuation);
        anamorphicAdapter = anamorphic;
        desqueezePreviewOnlyEnabled = desqueeze;
        is35MmAdapterEnabled = is35;
        int counter = stateA + 0x1d;
        // On the first construction stateA is still 1, so counter is 30 and stateB becomes 30; the
        // modulo keeps the counters within 0 to 127.
        stateB = counter % 128;
        horizontalFlipEnabled = flip;
        is35MmAdapterPreviewOnly = is35Preview;
        if (counter % 2 != 0) {
            int trap = 74 / 0;
        }
        counter = stateA + 0x65;
        stateB = counter % 128;
        horizontalFlipPreviewOnly = flipPreview;
        sink = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int counter = stateA + 0x2d;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // A failure handed in on resume is rethrown through sneakyThrow as its original
            // exception, not wrapped.
            if (result instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
        } else {
            int trap = 8 / 0;
        }
        HardwarePanelOuterClass.HardwarePanel.Builder builder = HardwarePanelOuterClass.HardwarePanel.newBuilder()
                .setAnamorphicAdapter(anamorphicAdapter)
                .setDesqueezePreviewOnlyEnabled(desqueezePreviewOnlyEnabled);
        stateA = (stateB + 0x2f) % 128;
        HardwarePanelOuterClass.HardwarePanel.Builder flipBuilder = builder
                .setIs35MmAdapterEnabled(is35MmAdapterEnabled)
                .setHorizontalFlipEnabled(horizontalFlipEnabled);
        stateA = (stateB + 0x37) % 128;
        // reloadCamera is set to true on every send, whatever the captured flags are.
        HardwarePanelOuterClass.HardwarePanel panel = flipBuilder
                .setIs35MmAdapterPreviewOnlyEnabled(is35MmAdapterPreviewOnly)
                .setIsHorizontalFlipPreviewOnlyEnabled(horizontalFlipPreviewOnly)
                .setReloadCamera(true)
                .build();
        // The panel is nested twice: first in a SettingsMessage typed HARDWARE_PANEL, then in a
        // CommunicationMessage typed MESSAGE_SETTINGS.
        SettingsMessageOuterClass.SettingsMessage.Builder settingsBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder()
                .setType(SettingsMessageOuterClass.SettingsMessage.PanelType.HARDWARE_PANEL);
        stateA = (stateB + 0x55) % 128;
        SettingsMessageOuterClass.SettingsMessage settingsMessage = settingsBuilder.setHardwarePanel(panel).build();
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS)
                .setSettings(settingsMessage)
                .build();
        OutgoingMessage packet = new OutgoingMessage(message);
        stateB = (stateA + 0x65) % 128;
        // The body has no suspension point, so it runs to completion within one call and returns
        // Unit.
        RemoteConnection.Session.Companion.send(sink, packet);
        Unit unit = Unit.INSTANCE;
        stateB = (stateA + 0x7d) % 128;
        return unit;
    }

    /**
     * Runs the body at once: it builds a fresh instance through create and calls invokeSuspend
     * with Unit.INSTANCE.
     */
    private Object invokeWithScope(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int counter = stateB + 0x63;
        stateA = counter % 128;
        Object result = ((HardwarePanelSender) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        HardwarePanelSender sender = new HardwarePanelSender(anamorphicAdapter, desqueezePreviewOnlyEnabled,
                is35MmAdapterEnabled, horizontalFlipEnabled, is35MmAdapterPreviewOnly, horizontalFlipPreviewOnly,
                sink, (Continuation) continuation);
        int counter = stateA + 0x2d;
        stateB = counter % 128;
        Continuation result = sender;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stateB = (stateA + 0x0d) % 128;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int counter = stateA + 1;
        stateB = counter % 128;
        Object result = invokeWithScope((CoroutineScope) p1, (Continuation) p2);
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
