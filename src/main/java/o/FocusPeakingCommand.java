/*
 * Sends one focus-peaking on/off command to a remote session as the body of a coroutine. The
 * constructor captures the flag and the session. create copies both into a fresh instance bound to
 * a new completion. invoke builds that instance and runs invokeSuspend on it directly, which
 * builds the command, wraps it in a message, sends it and returns Unit. There is no suspension
 * point, so each run finishes in a single step.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class FocusPeakingCommand extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
   private int label;
   private boolean enabled;
   private RemoteConnection.Session controller;

   FocusPeakingCommand(boolean enabled, RemoteConnection.Session controller, checkDeviceLocationSettings<? super FocusPeakingCommand> completion) {
      super(2, (checkDeviceLocationSettings) completion);
      this.enabled = enabled;
      this.controller = controller;
   }

   private Object invoke(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
      // Resuming with Unit.INSTANCE means the failure check in invokeSuspend never fires on this
      // path.
      return ((FocusPeakingCommand) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result carries the exception to rethrow
      if (result instanceof getIterator.TargetApi) {
         throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
      }

      // The enabled flag travels as the command's boolean value under the FOCUS_PEAKING action.
      ArcSingleCommandOuterClass.ArcSingleCommand command = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
            .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.FOCUS_PEAKING)
            .setBoolValue(this.enabled)
            .build();
      CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
            .setArcSingleCommand(command)
            .build();
      // Each call to invokeSuspend sends again, so invoking twice sends two identical messages.
      RemoteConnection.Session.Companion.send(this.controller, new MessageEnvelope(message));

      return Unit.INSTANCE;
   }

   @Override
   public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
      // The value argument is ignored. Only enabled and controller carry over, so each run gets
      // its own completion.
      return (checkDeviceLocationSettings) new FocusPeakingCommand(this.enabled, this.controller, (checkDeviceLocationSettings) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Arguments of any other type fail here with a ClassCastException.
      return this.invoke((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
