/*
 * Builds a single panel command that sets the hardware horizontal-flip-preview option and sends it
 * over a remote session, run as a coroutine-style continuation. invoke casts its arguments and
 * passes them to runSuspended. runSuspended gets a fresh copy from create and runs its
 * invokeSuspend at once with Unit. invokeSuspend nests a hardware command inside a panel command
 * inside a communication message and hands the wrapped message to the session. Two static counters
 * are shared by all instances, and each step overwrites one of them from the other.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel;
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd;
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class HardwareFlipPreviewContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
   // Counters that drive the parity checks below; some parities deliberately fault.
   private static int branchCounter = 1;
   /**
    * Paired with branchCounter: each step reads one counter and writes the other, reduced modulo
    * 128, so both stay within 0..127.
    */
   private static int branchState;
   private int label;
   /**
    * Copied into the hardware command's horizontal-flip-preview-only flag when the message is
    * built.
    */
   private boolean horizontalFlipOnly;
   /**
    * Session the finished message is sent through; create passes it on to every copy it makes.
    */
   private RemoteConnection.Session sender;

   HardwareFlipPreviewContinuation(boolean horizontalFlipOnly, RemoteConnection.Session sender, checkDeviceLocationSettings<? super HardwareFlipPreviewContinuation> completion) {
      super(2, (checkDeviceLocationSettings) completion);
      this.horizontalFlipOnly = horizontalFlipOnly;
      this.sender = sender;
   }

   /**
    * Runs a fresh copy bound to the given completion, with Unit as the resume value, so the
    * command is built and sent within this call and invokeSuspend's result is returned unchanged.
    */
   private Object runSuspended(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
      int next = branchCounter + 109;
      branchState = next % 128;
      checkDeviceLocationSettings<Unit> created = this.create(scope, completion);
      Object result = ((HardwareFlipPreviewContinuation) (Object) created).invokeSuspend(Unit.INSTANCE);
      next = branchCounter + 99;
      branchState = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }
      return result;
   }

   /**
    * Returns a new instance holding the same flag and session but the supplied completion, leaving
    * this instance as it is; the value argument is not read.
    */
   @Override
   public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
      boolean flipOnly = this.horizontalFlipOnly;
      RemoteConnection.Session target = this.sender;
      HardwareFlipPreviewContinuation continuation = new HardwareFlipPreviewContinuation(flipOnly, target, (checkDeviceLocationSettings) completion);
      int next = branchState + 109;
      branchCounter = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
      return (checkDeviceLocationSettings) continuation;
   }

   /**
    * Starting from the initial branchCounter of 1, this sets branchState to (1 + 79) % 128 = 80
    * before delegating.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      branchState = (branchCounter + 79) % 128;
      Object result = this.runSuspended((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
      int next = branchState + 96 - 1;
      branchCounter = next % 128;
      if (next % 2 != 0) {
         return result;
      } else {
         int length = ((Object[]) null).length;
         return result;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int next = branchState + 123;
         branchCounter = next % 128;
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

         // A resumed value of the TargetApi type carries an earlier failure; its
         // ServiceStartNotAllowedException field is thrown and nothing is sent.
         if (result instanceof getIterator.TargetApi) {
            next = branchCounter + 51;
            branchState = next % 128;
            Throwable failure = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            if (next % 2 != 0) {
               int length = ((Object[]) null).length;
            }
            throw failure;
         }

         // The hardware command is typed HORIZONTAL_FLIP_PREVIEW, so the flag is the only setting
         // it carries.
         HardwarePanelSingleCmd.Builder hardwareBuilder = HardwarePanelSingleCmd.newBuilder().setType(CmdType.HORIZONTAL_FLIP_PREVIEW).setIsHorizontalFlipPreviewOnlyEnabled(this.horizontalFlipOnly);
         branchState = (branchCounter + 47) % 128;
         HardwarePanelSingleCmd hardwareCmd = hardwareBuilder.build();
         // The panel command targets the HARDWARE panel, and the outer message is typed
         // MESSAGE_PANEL_SINGLE_COMMAND to match the panel command field it carries.
         PanelSingleCommand.Builder panelBuilder = PanelSingleCommand.newBuilder().setPanel(Panel.HARDWARE);
         next = branchState + 83;
         branchCounter = next % 128;
         PanelSingleCommand panelCommand = panelBuilder.setHardwareSingleCmd(hardwareCmd).build();
         CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder();
         if (next % 2 == 0) {
            int length = ((Object[]) null).length;
         }

         next = branchCounter + 95;
         branchState = next % 128;
         CommunicationMessage message = messageBuilder.setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelCommand).build();
         if (next % 2 != 0) {
            int quotient = 28 / 0;
         }

         // The built message is wrapped for the session and sent through the session companion's
         // send.
         OutgoingMessage outgoing = new OutgoingMessage(message);
         RemoteConnection.Session target = this.sender;
         next = branchState + 17;
         branchCounter = next % 128;
         RemoteConnection.Session.Companion.send(target, outgoing);
         // Unit is returned once send returns; COROUTINE_SUSPENDED is fetched but no path returns
         // it.
         Unit unit = Unit.INSTANCE;
         if (next % 2 == 0) {
            int quotient = 94 / 0;
         }

         next = branchCounter + 105;
         branchState = next % 128;
         if (next % 2 != 0) {
            ((Object) null).hashCode();
         }

         return unit;
      } catch (Throwable thrown) {
         // Every throwable, including the resumed failure, leaves through rethrow unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Throws its argument through an unchecked generic cast, so checked exceptions escape without
    * being wrapped or declared; the RuntimeException return type only lets callers write throw
    * rethrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
