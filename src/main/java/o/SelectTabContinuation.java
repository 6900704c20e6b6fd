/*
 * Builds and sends a one-shot imaging-panel tab selection as a coroutine body. invoke casts its
 * arguments and calls runWith, which uses create to make a fresh instance carrying the same mode
 * and session, then runs invokeSuspend on it with Unit. invokeSuspend rethrows a failure resume
 * value, maps the mode through WhenMappings.tabIndexes to a tab, and wraps it in a
 * PanelSingleCommand inside a CommunicationMessage. It then sends that message on the session and
 * completes with Unit. WhenMappings fills its table once, in its static initializer.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.imagingpanel.ImagingPanelOuterClass;

import com.calmezo.remote.RemoteConnection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends the imaging panel tab matching the current mode.
 */
final class SelectTabContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Shared by every instance; each update is reduced mod 128, so the stored value stays in
     * 0..127.
     */
    private static int sequence = 1;
    private static int counter;
    private int pending;
    /**
     * Mode that selects the tab; create copies it into each new instance.
     */
    private MediaCodecVideoRenderer.ServiceStartNotAllowedException panel;
    /**
     * Session the built message is sent on; it is also copied by create.
     */
    private RemoteConnection.Session synced;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = counter + 55;
        sequence = i % 128;
        if (i % 2 != 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resume value of type getIterator.TargetApi carries a throwable in its
            // ServiceStartNotAllowedException field; it is rethrown so the coroutine fails instead
            // of sending anything.
            if (obj instanceof getIterator.TargetApi) {
                throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
            }
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = obj instanceof getIterator.TargetApi;
            ((Object) null).hashCode();
            if (failed) {
                throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
            }
        }
        // The panel is set first; the tab is added at the end of the mapping below.
        PanelSingleCommand.Builder builder = PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommand.Panel.IMAGING_PANEL_SELECTED_TAB);
        MediaCodecVideoRenderer.ServiceStartNotAllowedException mode = this.panel;
        counter = (sequence + 17) % 128;
        // Modes the table never set read 0 and fall to WHITE_BALANCE. For example, FILM gives 1
        // and FILTERS, TONE_COLOR gives 3 and TONE_MAP_AND_COLOR_BEHAVIOR, and any other mode
        // gives 0 and WHITE_BALANCE.
        int mapped = WhenMappings.tabIndexes[mode.ordinal()];
        ImagingPanelOuterClass.ImagingPanel.Tab tab;
        if (mapped == 1) {
            tab = ImagingPanelOuterClass.ImagingPanel.Tab.FILTERS;
            sequence = (counter + 19) % 128;
        } else {
            sequence = (counter + 55) % 128;
            // Value 2, written for ForegroundServiceStartNotAllowedException, selects the LUTS
            // tab.
            if (mapped == 2) {
                tab = ImagingPanelOuterClass.ImagingPanel.Tab.LUTS;
                sequence = (counter + 19) % 128;
            } else {
                counter = (sequence + 93) % 128;
                if (mapped == 3) {
                    tab = ImagingPanelOuterClass.ImagingPanel.Tab.TONE_MAP_AND_COLOR_BEHAVIOR;
                    sequence = (counter + 109) % 128;
                } else {
                    counter = (sequence + 105) % 128;
                    tab = ImagingPanelOuterClass.ImagingPanel.Tab.WHITE_BALANCE;
                    sequence = (counter + 117) % 128;
                }
            }
        }
        // The command is complete only once both the panel and the matching tab field are set.
        PanelSingleCommand command = builder.setImagingPanelSelectedTab(tab).build();
        CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder();
        sequence = (counter + 75) % 128;
        // The message type names the payload that is set, so a reader of the type finds the panel
        // command.
        CommunicationMessage message = messageBuilder.setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(command).build();
        // The built message is wrapped in an OutgoingMessage, the form passed to send.
        OutgoingMessage adapter = new OutgoingMessage(message);
        RemoteConnection.Session link = this.synced;
        sequence = (counter + 59) % 128;
        RemoteConnection.Session.Companion.send(link, adapter);
        // Unit is returned rather than the suspended marker, so the caller sees the coroutine
        // finish in this single step.
        Unit result = Unit.INSTANCE;
        counter = (sequence + 99) % 128;
        return result;
    }

    SelectTabContinuation(MediaCodecVideoRenderer.ServiceStartNotAllowedException serviceStartNotAllowedException, RemoteConnection.Session panelLink, checkDeviceLocationSettings<? super SelectTabContinuation> checkdevicelocationsettings) {
        // The 2 passed up matches the two arguments that invoke accepts.
        super(2, (checkDeviceLocationSettings) checkdevicelocationsettings);
        this.panel = serviceStartNotAllowedException;
        this.synced = panelLink;
    }

    /**
     * Both branches create a fresh instance through create and run it at once, so a call reuses
     * none of this instance's state except the copied mode and session.
     */
    private Object runWith(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkdevicelocationsettings) {
        int i = counter + 63;
        sequence = i % 128;
        SelectTabContinuation selectTabContinuation;
        Unit unit;
        if (i % 2 == 0) {
            // A fresh copy is started with Unit.INSTANCE as its first resume value, so it never
            // takes the failure path on entry.
            selectTabContinuation = (SelectTabContinuation) (Object) create(coroutineScope, checkdevicelocationsettings);
            unit = Unit.INSTANCE;
            ((Object) null).hashCode();
        } else {
            selectTabContinuation = (SelectTabContinuation) (Object) create(coroutineScope, checkdevicelocationsettings);
            unit = Unit.INSTANCE;
        }
        int i2 = sequence + 81;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object invokeSuspend = selectTabContinuation.invokeSuspend(unit);
            int length = ((Object[]) null).length;
            return invokeSuspend;
        }
        return selectTabContinuation.invokeSuspend(unit);
    }

    /**
     * The scope argument is ignored. The new instance shares the mode and session but takes the
     * given continuation, so each run has its own state.
     */
    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> checkdevicelocationsettings) {
        SelectTabContinuation selectTabContinuation = new SelectTabContinuation(this.panel, this.synced, (checkDeviceLocationSettings) checkdevicelocationsettings);
        sequence = (counter + 95) % 128;
        checkDeviceLocationSettings result = (checkDeviceLocationSettings) selectTabContinuation;
        sequence = (counter + 63) % 128;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = sequence + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            Object result = runWith((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
            int i2 = 69 / 0;
            return result;
        }
        return runWith((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through without a throws
        // clause. Callers write throw sneakyThrow(...) so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }

    /**
     * Maps each mode's ordinal to the tab branch chosen in invokeSuspend.
     */
    public final class WhenMappings {
        private static int counter;
        private static int sequence;
        public static final int[] tabIndexes;

        static {
            sequence = 1;
            MediaCodecVideoRenderer.ServiceStartNotAllowedException[] modes = MediaCodecVideoRenderer.ServiceStartNotAllowedException.values();
            // Sized from values(), so every ordinal has a slot; slots no try block fills stay 0.
            int[] indexes = new int[modes.length];
            // Each constant is looked up in its own try block. A constant missing at runtime
            // raises NoSuchFieldError and leaves only its own slot at 0, while the other slots are
            // still filled.
            try {
                int ordinal = MediaCodecVideoRenderer.ServiceStartNotAllowedException.FILM.ordinal();
                int i = sequence + 107;
                counter = i % 128;
                if (i % 2 == 0) {
                    indexes[ordinal] = 1;
                } else {
                    indexes[ordinal] = 1;
                    int length = ((Object[]) null).length;
                }
            } catch (NoSuchFieldError ignored) {
            }
            try {
                indexes[MediaCodecVideoRenderer.ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException.ordinal()] = 2;
                sequence = (counter + 49) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                indexes[MediaCodecVideoRenderer.ServiceStartNotAllowedException.TONE_COLOR.ordinal()] = 3;
                sequence = (counter + 77) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            // The table is published only after all three lookups have run.
            tabIndexes = indexes;
            int i = sequence + 107;
            counter = i % 128;
        }
    }
}
