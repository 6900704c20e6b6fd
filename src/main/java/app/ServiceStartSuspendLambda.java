/*
 * Runs as a coroutine block that tells the hardware panel whether the 35 mm lens adapter is
 * enabled. invoke casts its two arguments and hands them to runSuspend, which makes a fresh copy
 * through create and runs that copy's invokeSuspend with the unit value. invokeSuspend rethrows a
 * failed resume value; otherwise it nests a hardware single command inside a panel command and a
 * communication message and sends that on the stored session. Every method also rewrites the two
 * static int fields, which all instances share.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o.EmptyResult;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

// Suspend block that sends the 35 mm lens adapter state to the hardware panel.
final class ServiceStartSuspendLambda extends CoroutineBlock implements BinaryFunction<Object, Object, Object> {
   /**
    * Static, so every instance and thread reads and writes the same pair; each method derives
    * stateFlagAlt from stateFlag, and only invokeSuspend writes stateFlag itself.
    */
   private static int stateFlag = 0;
   private static int stateFlagAlt = 1;

   private int label;
   /**
    * The value sent as setIs35MmAdapterEnabled; create copies it into each new instance.
    */
   private boolean adapterEnabled;
   /**
    * Session the panel message is sent over; create passes it on to each copy.
    */
   private RemoteConnection.Session synced;

   /**
    * The arity 2 given to super matches the receiver and continuation that invoke takes.
    */
   ServiceStartSuspendLambda(boolean enabled, RemoteConnection.Session synced, ResumeHandle<? super ServiceStartSuspendLambda> settings) {
      super(2, settings);
      this.adapterEnabled = enabled;
      this.synced = synced;
   }

   /**
    * Erasure turns the cast to T into a no-op, so any Throwable, checked ones included, leaves
    * unchanged without a throws clause; the RuntimeException return type lets callers write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Builds a new block bound to the given continuation and runs its body at once with the unit
    * value, returning whatever invokeSuspend returns.
    */
   private Object runSuspend(CoroutineScope scope, ResumeHandle<? super EmptyResult> settings) {
      int seed = stateFlag;
      int mixed = seed ^ 111;
      int doubled = (seed & 111 | mixed) << 1;
      int negated = -mixed;
      // With stateFlag 0: mixed is 111, doubled 222, negated -111, and next is their sum 111, so
      // stateFlagAlt becomes 111 and the odd branch runs.
      int next = (doubled ^ negated) + ((doubled & negated) << 1);
      stateFlagAlt = next % 128;

      ServiceStartSuspendLambda lambda;
      EmptyResult unit;
      if (next % 2 == 0) {
         lambda = (ServiceStartSuspendLambda) (Object) this.create(scope, settings);
         unit = EmptyResult.INSTANCE;
         int trap = ((Object[]) null).length;
      } else {
         lambda = (ServiceStartSuspendLambda) (Object) this.create(scope, settings);
         unit = EmptyResult.INSTANCE;
      }

      Object result = lambda.invokeSuspend(unit);

      int current = stateFlag;
      int sum = (current & 79) + (current | 79);
      stateFlagAlt = sum % 128;
      int parity = sum % 2;
      return result;
   }

   @Override
   public final ResumeHandle<EmptyResult> create(Object receiver, ResumeHandle<?> settings) {
      boolean enabled = this.adapterEnabled;
      ServiceStartSuspendLambda lambda = new ServiceStartSuspendLambda(enabled, this.synced, (ResumeHandle) settings);

      int seed = stateFlag;
      // XOR plus doubled AND is a plain sum, so stateFlag 0 gives next 37 and stateFlagAlt 37.
      int next = (seed ^ 37) + ((seed & 37) << 1);
      stateFlagAlt = next % 128;
      int parity = next % 2;

      ResumeHandle handle = lambda;

      int current = stateFlag;
      int after = ((current | 104) << 1) - (current ^ 104) - 1;
      stateFlagAlt = after % 128;
      int afterParity = after % 2;
      return handle;
   }

   @Override
   public final Object invoke(Object receiver, Object settings) {
      int seed = stateFlag;
      int mixed = seed ^ 45;
      int doubled = (seed & 45 | mixed) << 1;
      int negated = -mixed;
      int next = (doubled & negated) + (doubled | negated);
      stateFlagAlt = next % 128;
      int parity = next % 2;

      CoroutineScope scope = (CoroutineScope) receiver;
      ResumeHandle handle = (ResumeHandle) settings;
      Object result = this.runSuspend(scope, handle);

      int current = stateFlag;
      int after = (current ^ 117) - ~((current & 117) << 1) - 1;
      stateFlagAlt = after % 128;
      int afterParity = after % 2;
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int seed = stateFlag;
         int common = seed & 99;
         int differing = (seed | 99) & ~common;
         int carry = -(-(common << 1));
         int next = (differing ^ carry) + ((differing & carry) << 1);
         stateFlagAlt = next % 128;

         boolean failed;
         if (next % 2 == 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean isFailure = result instanceof Result.Failure;
            int trap = 50 / 0;
            failed = isFailure;
         } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            failed = result instanceof Result.Failure;
         }

         // A failed resume value has its exception thrown before any message is built, so nothing
         // is sent in that case.
         if (failed) {
            int current = stateFlag;
            int mixed = current ^ 117;
            int doubled = (current & 117 | mixed) << 1;
            int negated = -mixed;
            int after = (doubled ^ negated) + ((doubled & negated) << 1);
            stateFlagAlt = after % 128;
            if (after % 2 != 0) {
               throw ((Result.Failure) result).exception;
            }
            Throwable exception = ((Result.Failure) result).exception;
            int trap = 73 / 0;
            throw exception;
         }

         // The command type marks this as the lens adapter setting; the boolean carries the state.
         HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.Builder cmdBuilder = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.newBuilder()
               .setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER)
               .setIs35MmAdapterEnabled(this.adapterEnabled);
         int base = stateFlag;
         int shared = base & 113;
         int merged = base ^ 113 | shared;
         int sum = ((shared | merged) << 1) - (merged ^ shared);
         stateFlagAlt = sum % 128;
         int sumParity = sum % 2;
         HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd cmd = cmdBuilder.build();

         // Routes the nested command to the hardware panel.
         PanelSingleCommandOuterClass.PanelSingleCommand.Builder commandBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
               .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE);
         int alt = stateFlagAlt;
         int altShared = alt & 41;
         int altSum = altShared - ~-(-(alt ^ 41 | altShared)) - 1;
         // The expression reduces to stateFlagAlt + 41, so stateFlagAlt 0 makes stateFlag 41; the
         // seeds read later in this call see the new value.
         stateFlag = altSum % 128;

         PanelSingleCommandOuterClass.PanelSingleCommand command;
         CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
         if (altSum % 2 != 0) {
            command = commandBuilder.setHardwareSingleCmd(cmd).build();
            messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
            ((Object) null).hashCode();
         } else {
            command = commandBuilder.setHardwareSingleCmd(cmd).build();
            messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
         }

         // The message type must match the payload set here, panelSingleCommand, for the receiving
         // side to read it as a panel command.
         CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder
               .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
               .setPanelSingleCommand(command).build();
         OutgoingMessage panelMessage = new OutgoingMessage(message);
         RemoteConnection.Session link = this.synced;

         int sendSeed = stateFlag;
         int sendShared = sendSeed & 113;
         int sendDoubled = (sendSeed ^ 113 | sendShared) << 1;
         int sendNegated = -((sendSeed | 113) & ~sendShared);
         int sendSum = (sendDoubled ^ sendNegated) + ((sendNegated & sendDoubled) << 1);
         stateFlagAlt = sendSum % 128;

         EmptyResult unit;
         if (sendSum % 2 == 0) {
            // The send runs as an ordinary call; the block does not suspend around it.
            RemoteConnection.Session.Companion.send(link, panelMessage);
            unit = EmptyResult.INSTANCE;
            int trap = ((Object[]) null).length;
         } else {
            RemoteConnection.Session.Companion.send(link, panelMessage);
            unit = EmptyResult.INSTANCE;
         }

         int endSeed = stateFlag;
         int endShared = endSeed & 109;
         int endMerged = endSeed ^ 109 | endShared;
         int endSum = ((endShared | endMerged) << 1) - (endMerged ^ endShared);
         stateFlagAlt = endSum % 128;
         if (endSum % 2 == 0) {
            int trap = ((Object[]) null).length;
         }
         // COROUTINE_SUSPENDED is read but never returned, so the block completes in one step with
         // EmptyResult once send returns.
         return unit;
      } catch (Throwable thrown) {
         // Every Throwable, including the resumed failure's exception, leaves through rethrow
         // unchanged.
         throw rethrow(thrown);
      }
   }
}
