/*
 * Builds and sends one slider-select command as the body of a coroutine. invoke passes its scope
 * and completion to awaitResult, which gets a fresh instance from create and runs invokeSuspend on
 * it with Unit. invokeSuspend turns label into a slider type and wraps it in an ArcSingleCommand
 * with action SLIDER_TYPE. That goes inside a CommunicationMessage of type
 * MESSAGE_ARC_SINGLE_COMMAND, then a getAdapter, and is handed to isSynced.value with controller.
 * Each step rewrites the static counters sharedState and index, which all instances share, so
 * whether a step throws depends on earlier calls.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class isSynced$onMenuItemSelected extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    private int spare;
    /**
     * Passed to isSynced.value with the built message, and copied unchanged into each instance
     * that create makes.
     */
    private isSynced controller;
    /**
     * Chooses the slider in invokeSuspend; create copies it so the new instance sends the same
     * slider.
     */
    private int label;
    // Counters mixed on every call; their parity gates the branches that fault on purpose.
    private static int sharedState;
    /**
     * Starts at 1 while sharedState starts at 0; both are later set to sums modulo 128, so they
     * stay within 0 to 127.
     */
    private static int index = 1;

    isSynced$onMenuItemSelected(int label, isSynced controller, checkDeviceLocationSettings<? super isSynced$onMenuItemSelected> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.label = label;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // With sharedState at 0 on a first call, next is 31, which is odd, so the check below does
        // not throw; that check still uses this value after awaitResult has changed the counters.
        int next = sharedState + 31;
        index = next % 128;
        Object object3 = this.awaitResult((CoroutineScope) object, (checkDeviceLocationSettings) object2);
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        next = sharedState + 119;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return object3;
    }

    private Object awaitResult(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        int next = index + 79;
        sharedState = next % 128;
        // The body runs on the copy from create, not on this instance, and create may throw before
        // anything is sent.
        checkDeviceLocationSettings<Unit> created = this.create(scope, completion);
        isSynced$onMenuItemSelected lambda = (isSynced$onMenuItemSelected) (Object) created;
        Unit unit = Unit.INSTANCE;
        next = index + 87;
        sharedState = next % 128;
        // Continuing the first-call trace: sharedState became 110, create set index to 97, and
        // sharedState is now 56, so invokeSuspend starts with next at 137, which is odd.
        Object value = lambda.invokeSuspend(unit);
        next = sharedState + 67;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object p0, checkDeviceLocationSettings<?> p1) {
        // The first argument is ignored; only label, controller and the given completion carry
        // over.
        isSynced$onMenuItemSelected created = new isSynced$onMenuItemSelected(label, controller, (checkDeviceLocationSettings) p1);
        int next = sharedState + 115;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return (checkDeviceLocationSettings) created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int next = sharedState + 81;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        // A result of type getIterator.TargetApi holds a throwable in
        // ServiceStartNotAllowedException, which is rethrown as is and no command is built.
        if (result instanceof getIterator.TargetApi) {
            throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
        }
        ArcSingleCommandOuterClass.ArcSingleCommand.Builder builder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.SLIDER_TYPE);
        // Negative values and values above 2 both fall through to the zoom branch.
        int sliderIndex = label;
        index = (sharedState + 71) % 128;
        ArcSingleCommandOuterClass.ArcSingleCommand.SliderType type;
        // 0 = live view, 1 = ISO, 2 = shutter, anything else = zoom
        if (sliderIndex == 0) {
            type = ArcSingleCommandOuterClass.ArcSingleCommand.SliderType.LV_SLIDER;
            index = (sharedState + 45) % 128;
        } else {
            index = (sharedState + 99) % 128;
            if (sliderIndex == 1) {
                type = ArcSingleCommandOuterClass.ArcSingleCommand.SliderType.ISO_SLIDER;
                sharedState = (index + 103) % 128;
            } else {
                index = (sharedState + 15) % 128;
                if (sliderIndex != 2) {
                    int zoomNext = sharedState + 77;
                    index = zoomNext % 128;
                    type = ArcSingleCommandOuterClass.ArcSingleCommand.SliderType.ZOOM_SLIDER;
                    if (zoomNext % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    sharedState = (index + 47) % 128;
                } else {
                    type = ArcSingleCommandOuterClass.ArcSingleCommand.SliderType.SHUTTER_SLIDER;
                    sharedState = (index + 63) % 128;
                }
            }
        }
        // Every command built here has action SLIDER_TYPE and one of the four slider types.
        ArcSingleCommandOuterClass.ArcSingleCommand command = builder.setSliderType(type).build();
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(command)
                .build();
        getAdapter adapter = new getAdapter(message);
        next = index + 83;
        sharedState = next % 128;
        // The command is passed on before the checks below, so an exception thrown after this
        // point comes after the send.
        isSynced.value(controller, adapter);
        Unit unit = Unit.INSTANCE;
        // This check throws on an odd value, the opposite parity from the other checks.
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        next = sharedState + 17;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return unit;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
