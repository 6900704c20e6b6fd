/*
 * Builds a resolution-panel command that carries the provider's height and width as an aspect
 * ratio, wraps it in a panel single command and then a communication message, and passes it to the
 * channel's send. Control enters through invoke, which hands the scope and completion to
 * runSuspend. runSuspend gets a fresh instance from create, carrying the same provider and
 * channel, and runs invokeSuspend on it with Unit.INSTANCE. invokeSuspend first rethrows a failure
 * result and otherwise builds and sends in a single pass. The static counters are shared by every
 * instance.
 */
package adjust;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import o.checkDeviceLocationSettings;
import o.getDisplayCutoutList;
import o.getIterator;
import kotlin.Unit;
import o.onRecordingToFileDescriptorStopped;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends the provider's aspect ratio as a resolution panel command over the channel.
 */
final class AspectRatioCommandSender extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters feeding the parity checks in every method.
    private static int state = 1;
    private static int index;
    private int label;
    /**
     * Source of the height and width read in invokeSuspend; create copies it so each fresh
     * instance sends from the same provider.
     */
    private AspectRatioProvider provider;
    /**
     * Channel that receives the finished envelope; create carries it over as well.
     */
    private CommandChannel channel;

    /**
     * Stores both collaborators for create to copy; the 2 passed to the superclass matches the two
     * arguments invoke accepts.
     */
    AspectRatioCommandSender(AspectRatioProvider provider, CommandChannel channel, checkDeviceLocationSettings<? super AspectRatioCommandSender> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.provider = provider;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = state;
            int i2 = i + 121;
            index = i2 % 128;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure result is rethrown as its stored throwable before anything is built or
            // sent.
            boolean isFailure = result instanceof getIterator.TargetApi;
            if (i2 % 2 != 0) {
                int trap = 64 / 0;
            }
            if (isFailure) {
                int i3 = state + 93;
                index = i3 % 128;
                Throwable exception = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                throw exception;
            }
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.Builder set = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder().setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ASPECT_RATIO);
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.AspectRatio.Builder ratioBuilder = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.AspectRatio.newBuilder();
            AspectRatioProvider currentProvider = this.provider;
            int i4 = index + 51;
            state = i4 % 128;
            // Height is read before width, and both pass through unscaled and unreduced: a
            // provider reporting height 9 and width 16 yields aspectRatioHeight 9 and
            // aspectRatioWidth 16.
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.AspectRatio.Builder sizedBuilder = ratioBuilder.setAspectRatioHeight(currentProvider.height()).setAspectRatioWidth(this.provider.width());
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
            }
            // The inner AspectRatio is built first and nested into the command already typed
            // ASPECT_RATIO.
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd cmd = set.setAspectRatio(sizedBuilder.build()).build();
            int i5 = state + 35;
            index = i5 % 128;
            // The command is wrapped twice, first under the RESOLUTION panel and then in a
            // MESSAGE_PANEL_SINGLE_COMMAND message, so each layer's type matches the payload it
            // carries.
            PanelSingleCommandOuterClass.PanelSingleCommand command = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION).setResolutionSingleCmd(cmd).build();
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(command).build();
            CommandEnvelope envelope = new CommandEnvelope(message);
            state = (index + 87) % 128;
            // The result of send is not examined. Once send returns, the body returns
            // Unit.INSTANCE.
            CommandChannel.send(this.channel, envelope);
            Unit unit = Unit.INSTANCE;
            int i6 = index + 105;
            state = i6 % 128;
            if (i6 % 2 == 0) {
                int trap = 86 / 0;
            }
            return unit;
        } catch (Throwable th) {
            // Any throwable, including the failure rethrown above, leaves through rethrow
            // unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        // value is not used; the copy shares only provider and channel, paired with the new
        // completion.
        AspectRatioCommandSender aspectRatioCommandSender = new AspectRatioCommandSender(this.provider, this.channel, (checkDeviceLocationSettings) completion);
        int i = state + 101;
        index = i % 128;
        checkDeviceLocationSettings continuation = (checkDeviceLocationSettings) aspectRatioCommandSender;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = state + 53;
        index = i % 128;
        // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
        // checkDeviceLocationSettings.
        Object result = runSuspend((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = index + 103;
        state = i2 % 128;
        return result;
    }

    /**
     * Runs the body directly on the calling thread; because invokeSuspend never suspends, this
     * returns Unit.INSTANCE unless the body throws.
     */
    private Object runSuspend(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> continuation) {
        int i = state + 99;
        index = i % 128;
        // The body runs on a fresh instance from create, with Unit.INSTANCE as its starting
        // result.
        AspectRatioCommandSender sender = (AspectRatioCommandSender) (Object) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        int i2 = state + 47;
        index = i2 % 128;
        Object result = sender.invokeSuspend(unit);
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = state + 95;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked throwables escape with no
        // throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
