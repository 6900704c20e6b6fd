/*
 * Sends a noise-reduction command to a remote device from coroutine code. invoke passes the scope
 * and completion to runCoroutine. runCoroutine calls create to copy the captured mode and session
 * into a fresh instance, then runs that instance's invokeSuspend with Unit. invokeSuspend builds a
 * NOISE_REDUCTION DevicePanelSingleCmd, nests it in a PanelSingleCommand for the DEVICE panel and
 * then in a CommunicationMessage, sends it over the session as an OutgoingMessage and returns
 * Unit. Two static counters are shared by every instance and updated on each call, and their
 * parity chooses between branches.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass;
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class NoiseReductionContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
   // Control-flow counters; the parity of each step decides which branch runs.
   private static int flowState;
   /**
    * Starts at 1, so the first invokeSuspend sets flowState to 1 + 121 = 122.
    */
   private static int flowSeed = 1;
   private int label;
   private CameraInfoOuterClass.CameraInfo.NoiseReductionMode noiseReductionMode;
   /**
    * Session the built message is sent over; create passes it unchanged into every copy.
    */
   private RemoteConnection.Session panelSync;

   @Override
   public final Object invokeSuspend(Object result) {
      int seedStep = flowSeed + 122 - 1;
      flowState = seedStep % 128;
      int seedParity = seedStep % 2;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A TargetApi result skips the send and is rethrown below. Any other value, such as the Unit
      // passed by runCoroutine, sends the command.
      if (!(result instanceof getIterator.TargetApi)) {
         GeneratedMessageLite.Builder cmdBuilder = DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.newBuilder()
               .setType(DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.NOISE_REDUCTION)
               .setInitNoiseReduction(this.noiseReductionMode);
         int seed = flowSeed;
         // (a & b) + (a | b) equals a + b, and ~x + 2x equals x - 1, so step is seed + 113; from
         // flowSeed 1 it is 114, which is even.
         int sum = (seed & 0x72) + (seed | 0x72);
         int step = ~sum + ((sum & ~0) << 1);
         flowState = step % 128;
         DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd cmd;
         PanelSingleCommand.Builder panelBuilder;
         if (step % 2 == 0) {
            cmd = (DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd) cmdBuilder.build();
            panelBuilder = PanelSingleCommand.newBuilder().setPanel(PanelSingleCommand.Panel.DEVICE);
         } else {
            cmd = (DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd) cmdBuilder.build();
            panelBuilder = PanelSingleCommand.newBuilder().setPanel(PanelSingleCommand.Panel.DEVICE);
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 15 / 0;
         }

         int seed2 = flowSeed;
         int xored = seed2 ^ 0x61;
         // Reduces to seed2 + 0x61; taking the remainder modulo 128 keeps flowState within
         // -127..127.
         int step2 = ((seed2 & 0x61 | xored) << 1) - xored;
         flowState = step2 % 128;
         int parity2 = step2 % 2;
         PanelSingleCommand command = panelBuilder.setDeviceSingleCmd(cmd).build();

         CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder();
         int seed3 = flowSeed;
         int masked3 = seed3 & 0x21;
         // Equals (seed3 ^ 0x21) + 2 * (seed3 & 0x21), which is seed3 + 0x21.
         int step3 = ((seed3 | 0x21) & ~masked3) + (masked3 << 1);
         flowState = step3 % 128;
         CommunicationMessage message;
         if (step3 % 2 == 0) {
            message = messageBuilder.setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                  .setPanelSingleCommand(command).build();
         } else {
            message = messageBuilder.setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                  .setPanelSingleCommand(command).build();
            // Deliberate trap: throws NullPointerException on this branch.
            ((Object) null).hashCode();
         }

         OutgoingMessage event = new OutgoingMessage(message);
         RemoteConnection.Session sync = this.panelSync;
         int seed4 = flowSeed;
         int step4 = (seed4 & ~0x5b | ~seed4 & 0x5b) + ((seed4 & 0x5b) << 1);
         flowState = step4 % 128;
         int parity4 = step4 % 2;
         // The return value of the send is ignored, and Unit is returned right after it.
         RemoteConnection.Session.Companion.sendMessage(sync, event);
         Unit unit = Unit.INSTANCE;
         int state5 = flowState;
         int masked5 = state5 & 0x7d;
         int negated5 = -(-(state5 ^ 0x7d | masked5));
         // Simplifies to state5 + 0x7d. This is the only write to flowSeed in invokeSuspend, so
         // the next call starts from this value.
         int step5 = ((masked5 | negated5) << 1) - (negated5 ^ masked5);
         flowSeed = step5 % 128;
         int parity5 = step5 % 2;
         return unit;
      }

      int seed6 = flowSeed;
      int step6 = (seed6 ^ 0x6d) + ((seed6 & 0x6d) << 1);
      flowState = step6 % 128;
      int parity6 = step6 % 2;
      // The throwable held by the TargetApi goes through sneakyThrow unchanged, so the caller sees
      // the original exception type.
      throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
   }

   NoiseReductionContinuation(CameraInfoOuterClass.CameraInfo.NoiseReductionMode mode, RemoteConnection.Session sync,
         checkDeviceLocationSettings<? super NoiseReductionContinuation> completion) {
      super(2, (checkDeviceLocationSettings) completion);
      this.noiseReductionMode = mode;
      this.panelSync = sync;
   }

   private Object runCoroutine(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
      int state = flowState;
      int orMask = state | 0xb;
      int shifted = orMask << 1;
      int negated = -(~(state & 0xb) & orMask);
      int step = (shifted & negated) + (negated | shifted);
      flowSeed = step % 128;
      int parity = step % 2;
      // The scope goes in as the receiver, which create ignores; the body runs on the new instance
      // rather than on this one.
      checkDeviceLocationSettings<Unit> created = create(scope, completion);
      NoiseReductionContinuation continuation = (NoiseReductionContinuation) (Object) created;
      // Unit is not a TargetApi, so this synchronous run takes the send path.
      Object outcome = continuation.invokeSuspend(Unit.INSTANCE);
      int state2 = flowState;
      int orMask2 = state2 | 0x23;
      // Since ~-x equals x - 1, this reduces to state2 + 0x23.
      int step2 = (orMask2 << 1) - ~-(~(state2 & 0x23) & orMask2) - 1;
      flowSeed = step2 % 128;
      if (step2 % 2 != 0) {
         return outcome;
      }
      // Deliberate trap: throws NullPointerException on this branch.
      int length = ((Object[]) null).length;
      return outcome;
   }

   @Override
   public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> completion) {
      // Only the captured mode and session carry over, paired with the new completion.
      NoiseReductionContinuation continuation = new NoiseReductionContinuation(this.noiseReductionMode, this.panelSync,
            (checkDeviceLocationSettings) completion);
      int state = flowState;
      int step = (state & 0x41) + (state | 0x41);
      flowSeed = step % 128;
      int parity = step % 2;
      checkDeviceLocationSettings created = continuation;
      int state2 = flowState;
      // sum is state2 + 0x76, and (sum | -1) << 1 is -2, so step2 is sum - 1, which is state2 +
      // 117.
      int sum = (state2 ^ 0x76) + ((state2 & 0x76) << 1);
      int step2 = ((sum | 0xffffffff) << 1) - ~sum;
      flowSeed = step2 % 128;
      if (step2 % 2 != 0) {
         return created;
      }
      // Deliberate trap: throws ArithmeticException on this branch.
      int trap = 57 / 0;
      return created;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int seed = flowSeed;
      int masked = seed & 0x29;
      // masked + (seed ^ 0x29 | masked) equals seed + 0x29. Both branches pass the same arguments
      // to runCoroutine.
      int step = masked + (seed ^ 0x29 | masked);
      flowState = step % 128;
      if (step % 2 != 0) {
         CoroutineScope coroutineScope = (CoroutineScope) scope;
         checkDeviceLocationSettings continuation = (checkDeviceLocationSettings) completion;
         Object outcome = this.runCoroutine(coroutineScope, continuation);
         // Deliberate trap: throws NullPointerException on this branch.
         int length = ((Object[]) null).length;
         return outcome;
      }
      return this.runCoroutine((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked throwable passes through with no
      // ClassCastException and no throws clause at the caller.
      throw (T) thrown;
   }
}
