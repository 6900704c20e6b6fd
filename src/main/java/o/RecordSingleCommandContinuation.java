/*
 * Builds a protobuf record-single-command with action RELOADING and the stored boolean, nests it
 * in a communication message of type MESSAGE_RECORD_SINGLE_COMMAND, wraps that in getAdapter and
 * passes it with the stored isSynced target to isSynced.value. Control runs invoke, then
 * invokeInScope, then create, which makes a fresh copy, and finally that copy's invokeSuspend.
 * Every method rewrites the static branchSeed and branchCounter with arithmetic that reduces to
 * adding a constant and then takes the result modulo 128. Each step's parity then picks a branch,
 * so these counters tie calls together across all instances.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class RecordSingleCommandContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
   // Scrambled branch state shared by all instances; some parities lead to deliberate runtime faults.
   private static int branchCounter;
   private static int branchSeed = 1;
   private int queue;
   /**
    * Sent as the command's bool value; create copies it into each new instance.
    */
   private boolean reloading;
   /**
    * Target handed to the static isSynced.value together with the wrapped message.
    */
   private isSynced synced;

   @Override
   public final Object invokeSuspend(Object it) {
      int seed = branchSeed;
      int mixed = seed ^ 0x49;
      // Reduces to seed + 0x49: from the initial branchSeed of 1 this gives 74, so branchCounter
      // becomes 74.
      int step = ((seed & 0x49 | mixed) << 1) - ~-mixed - 1;
      branchCounter = step % 128;
      int parity = step % 2;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // An incoming getIterator.TargetApi carries a throwable in its
      // ServiceStartNotAllowedException field; it is rethrown unchecked before any message is
      // built or sent.
      if (it instanceof getIterator.TargetApi) {
         int failureSeed = branchSeed;
         int high = (failureSeed ^ 0x71 | failureSeed & 0x71) << 1;
         int low = -(~failureSeed & 0x71 | failureSeed & ~0x71);
         // Adding high and low gives failureSeed + 0x71.
         int failureStep = (high ^ low) + ((low & high) << 1);
         branchCounter = failureStep % 128;
         Throwable failure = ((getIterator.TargetApi) it).ServiceStartNotAllowedException;
         if (failureStep % 2 != 0) {
            ((Object) null).hashCode();
         }
         throw rethrow(failure);
      }

      RecordSingleCommandOuterClass.RecordSingleCommand.Builder builder = RecordSingleCommandOuterClass.RecordSingleCommand.newBuilder();
      RecordSingleCommandOuterClass.RecordSingleCommand.Builder actionBuilder = builder.setAction(RecordSingleCommandOuterClass.RecordSingleCommand.ActionType.RELOADING);
      boolean value = this.reloading;
      int commandStep = branchCounter + 27 - 1;
      // ~x + 2x equals x - 1, so commandMixed is branchCounter + 25.
      int commandMixed = ~commandStep + ((commandStep & ~0) << 1);
      branchSeed = commandMixed % 128;
      int commandParity = commandMixed % 2;
      RecordSingleCommandOuterClass.RecordSingleCommand command = actionBuilder.setBoolValue(value).build();
      CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
      int messageSeed = branchCounter;
      // Sum of the AND and the OR, which is messageSeed + 0x75.
      int messageStep = (messageSeed & 0x75) + (messageSeed | 0x75);
      branchSeed = messageStep % 128;
      int messageParity = messageStep % 2;
      CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_RECORD_SINGLE_COMMAND).setRecordSingleCommand(command).build();
      // The built message goes into a getAdapter, which isSynced.value then receives along with
      // the stored target.
      getAdapter set = new getAdapter(message);
      int sendSeed = branchSeed;
      // Reduces to sendSeed + 0x5d.
      int sendStep = (sendSeed & ~0x5d | ~sendSeed & 0x5d) - ~((sendSeed & 0x5d) << 1) - 1;
      branchCounter = sendStep % 128;
      isSynced.value(this.synced, set);
      Unit unit = Unit.INSTANCE;
      if (sendStep % 2 != 0) {
         int fault = 37 / 0;
      }

      int endSeed = branchCounter;
      int endHigh = (endSeed ^ 0x2d | endSeed & 0x2d) << 1;
      int endLow = -(~endSeed & 0x2d | endSeed & ~0x2d);
      int endStep = (endHigh ^ endLow) + ((endLow & endHigh) << 1);
      branchSeed = endStep % 128;
      int endParity = endStep % 2;
      // Returns Unit.INSTANCE rather than the suspended marker, so the call completes without
      // suspending.
      return unit;
   }

   RecordSingleCommandContinuation(boolean data, isSynced service, checkDeviceLocationSettings<? super RecordSingleCommandContinuation> key) {
      // Passes 2 and the completion to the superclass; the flag and target kept here are what
      // invokeSuspend later sends.
      super(2, (checkDeviceLocationSettings) key);
      this.reloading = data;
      this.synced = service;
   }

   private Object invokeInScope(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
      int seed = branchSeed;
      int mixed = seed ^ 0x73;
      // Reduces to seed + 0x73: with branchSeed at 47, left by a first invoke, 162 % 128 sets
      // branchCounter to 34 and the step is even.
      int step = ((seed & 0x73 | mixed) << 1) - mixed;
      branchCounter = step % 128;
      int odd = step % 2 == 0 ? 0 : 1;
      // Runs a fresh copy from create, never this instance, with Unit.INSTANCE as the incoming
      // result.
      RecordSingleCommandContinuation continuation = (RecordSingleCommandContinuation) (Object) this.create(scope, completion);
      Object outcome = continuation.invokeSuspend(Unit.INSTANCE);
      if (odd != 0) {
         int fault = 82 / 0;
      }
      return outcome;
   }

   @Override
   public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
      boolean data = this.reloading;
      isSynced service = this.synced;
      RecordSingleCommandContinuation continuation = new RecordSingleCommandContinuation(data, service, (checkDeviceLocationSettings) completion);
      int seed = branchCounter;
      int masked = seed & 0x77;
      // Reduces to seed + 0x77: from branchCounter 34 this is 153, so branchSeed becomes 25 and
      // odd is 1.
      int step = masked - ~-(-(seed ^ 0x77 | masked)) - 1;
      branchSeed = step % 128;
      int odd = step % 2 == 0 ? 0 : 1;
      checkDeviceLocationSettings result = (checkDeviceLocationSettings) continuation;
      if (odd != 1) {
         int fault = 35 / 0;
      }

      int endSeed = branchSeed;
      // Reduces to endSeed + 0x35: from 25 this gives 78, which is even, so the first return is
      // taken.
      int endStep = (endSeed & 0x36) + (endSeed | 0x36) - 1;
      branchCounter = endStep % 128;
      if (endStep % 2 == 0) {
         return result;
      }
      ((Object) null).hashCode();
      return result;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int seed = branchCounter;
      // Reduces to seed + 0x2f: on a first call branchCounter is still 0, so branchSeed becomes
      // 47.
      int step = ((seed | 0x30) << 1) - (seed ^ 0x30) - 1;
      branchSeed = step % 128;
      int parity = step % 2;
      Object outcome = this.invokeInScope((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
      int endSeed = branchSeed;
      // Reduces to endSeed + 0x59.
      int endStep = ((endSeed | 0x59) << 1) - ~-(~endSeed & 0x59 | endSeed & ~0x59) - 1;
      branchCounter = endStep % 128;
      if (endStep % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return outcome;
   }

   // Throws any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
