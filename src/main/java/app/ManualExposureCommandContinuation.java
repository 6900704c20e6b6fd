/*
 * Sends one "switch to manual exposure" arc command over a remote session from inside a coroutine
 * block. A call to invoke passes through runSuspend, which uses create to make a fresh block
 * holding the same recalculate flag and session, then runs that block's invokeSuspend with
 * UnitValue as the prior result. invokeSuspend builds an ArcSingleCommand, wraps it in a
 * CommunicationMessage, hands it to RemoteConnection.Session.Companion.send and returns UnitValue.
 * All four methods rewrite the shared static counters, so their values depend on which methods ran
 * before and in what order.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o.OutgoingMessage;
import o.Outcome;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that builds a "to manual exposure" arc command and sends it through the message channel.
 * The static counters index and guard are mixed on every call; several branches below depend on their parity.
 */
final class ManualExposureCommandContinuation extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
   /**
    * Each write adds a positive constant to a counter and takes the result modulo 128, so both
    * counters stay between 0 and 127.
    */
   private static int index;
   private static int guard = 1;
   private int label;
   /**
    * Copied as is into setRecalculateExposure on the outgoing command.
    */
   private boolean recalculate;
   /**
    * Session that invokeSuspend sends the finished message through; create copies it into each new
    * block.
    */
   private RemoteConnection.Session synced;

   ManualExposureCommandContinuation(boolean recalculate, RemoteConnection.Session synced, CoroutineCallback<? super ManualExposureCommandContinuation> completion) {
      // The parent receives the number 2 and the completion callback given here.
      super(2, completion);
      try {
         this.recalculate = recalculate;
      } catch (NumberFormatException e) {
         throw e;
      }

      try {
         this.synced = synced;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   private final Object runSuspend(CoroutineScope scope, CoroutineCallback<? super UnitValue> completion) {
      try {
         int seed = index;
         int mixed = seed ^ 0x51;
         int doubled = (seed & 0x51 | mixed) << 1;
         int negated = -mixed;
         // This works out to seed + 0x51, so an index of 0 gives 81, and guard becomes 81.
         int step = (doubled ^ negated) + ((doubled & negated) << 1);
         guard = step % 128;

         ManualExposureCommandContinuation block;
         UnitValue unit;
         if (step % 2 == 0) {
            // create ignores the scope it is given, so the new block differs from this one only in
            // its completion callback.
            CoroutineCallback<UnitValue> created = create(scope, completion);
            block = (ManualExposureCommandContinuation) (Object) created;
            unit = UnitValue.INSTANCE;
            int length = ((Object[]) null).length;
         } else {
            CoroutineCallback<UnitValue> created = create(scope, completion);
            block = (ManualExposureCommandContinuation) (Object) created;
            unit = UnitValue.INSTANCE;
         }

         int current = guard;
         int low = current & 0x3d;
         // This makes next equal to current + 61; a guard of 81 gives 142, so index becomes 14.
         int high = -(-(current ^ 0x3d | low));
         int next = ((low | high) << 1) - (high ^ low);
         index = next % 128;

         Object outcome;
         if (next % 2 != 0) {
            // UnitValue is not an Outcome.Failure, so the failure check in invokeSuspend passes
            // and the command is built and sent.
            outcome = block.invokeSuspend(unit);
            ((Object) null).hashCode();
         } else {
            outcome = block.invokeSuspend(unit);
         }
         return outcome;
      } catch (Throwable thrown) {
         // rethrow never returns, and writing throw in front of the call tells the compiler that
         // this path ends here.
         throw rethrow(thrown);
      }
   }

   @Override
   public final CoroutineCallback<UnitValue> create(Object value, CoroutineCallback<?> completion) {
      try {
         boolean recalculate = this.recalculate;
         RemoteConnection.Session synced = this.synced;
         ManualExposureCommandContinuation block = new ManualExposureCommandContinuation(recalculate, synced, (CoroutineCallback) completion);

         int current = guard;
         // This equals current + 79; the parity is computed but not used to pick a branch.
         int step = ((current | 0x50) << 1) - (current ^ 0x50) - 0 - 1;
         index = step % 128;
         int parity = step % 2;

         CoroutineCallback result = block;

         current = guard;
         int low = current & 0x3d;
         // This equals current + 61, the same step that runSuspend uses.
         step = low - ~(current ^ 0x3d | low) - 1;
         index = step % 128;
         if (step % 2 == 0) {
            return result;
         }

         int length = ((Object[]) null).length;
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      try {
         int current = index;
         // Adding the AND and the OR of the same two values gives their sum, so step is current +
         // 15; an index of 0 gives a guard of 15.
         int step = (current & 0xf) + (current | 0xf);
         guard = step % 128;

         Object result;
         // Both branches call runSuspend with the same arguments; only the parity of step chooses
         // between them.
         if (step % 2 != 0) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            CoroutineCallback callback = (CoroutineCallback) completion;
            result = runSuspend(coroutineScope, callback);
         } else {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            CoroutineCallback callback = (CoroutineCallback) completion;
            result = runSuspend(coroutineScope, callback);
            int length = ((Object[]) null).length;
         }

         current = guard;
         int flipped = current & ~0x63 | ~current & 0x63;
         int carry = (current & 0x63) << 1;
         // flipped plus carry gives current + 99; a guard of 15 gives 114, so index becomes 114.
         step = (flipped ^ carry) + ((carry & flipped) << 1);
         index = step % 128;
         int parity = step % 2;
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int seed = index;
         int mixed = seed ^ 0x77;
         int doubled = (seed & 0x77 | mixed) << 1;
         int negated = -mixed;
         // This works out to seed + 119.
         int step = (doubled ^ negated) + ((doubled & negated) << 1);
         guard = step % 128;

         boolean failed;
         if (step % 2 == 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A prior result is checked for failure before any message is built.
            failed = result instanceof Outcome.Failure;
            ((Object) null).hashCode();
         } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            failed = result instanceof Outcome.Failure;
         }

         // A failed previous result is rethrown as is.
         if (failed) {
            // Only the counter changes on this path; the stored exception is thrown unchanged.
            step = guard + 113;
            index = step % 128;
            int parity = step % 2;
            throw ((Outcome.Failure) result).exception;
         }

         GeneratedMessageLite.Builder builder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
               .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.TO_MANUAL_EXPOSURE)
               .setRecalculateExposure(recalculate);

         int current = guard;
         int sum = (current & 0x58) + (current | 0x58);
         // ~sum + 2·sum equals sum − 1, so step is current + 87.
         step = ~sum + ((sum & ~0) << 1);
         index = step % 128;

         ArcSingleCommandOuterClass.ArcSingleCommand command;
         CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
         // Both arms build the same command and message builder.
         if (step % 2 != 0) {
            command = (ArcSingleCommandOuterClass.ArcSingleCommand) builder.build();
            messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                  .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND);
            int length = ((Object[]) null).length;
         } else {
            command = (ArcSingleCommandOuterClass.ArcSingleCommand) builder.build();
            messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                  .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND);
         }

         // The command goes into the arc_single_command field of a message whose type was set to
         // MESSAGE_ARC_SINGLE_COMMAND.
         GeneratedMessageLite.Builder filled = messageBuilder.setArcSingleCommand(command);
         CommunicationMessageOuterClass.CommunicationMessage message = (CommunicationMessageOuterClass.CommunicationMessage) filled.build();
         OutgoingMessage outgoing = new OutgoingMessage(message);

         current = index;
         // This equals current + 21.
         step = (current ^ 0x15) + ((current & 0x15) << 1);
         guard = step % 128;

         UnitValue unit;
         if (step % 2 == 0) {
            // The send call takes no continuation, so the body has no suspension point and
            // finishes in a single pass.
            RemoteConnection.Session.Companion.send(synced, outgoing);
            unit = UnitValue.INSTANCE;
            ((Object) null).hashCode();
         } else {
            RemoteConnection.Session.Companion.send(synced, outgoing);
            unit = UnitValue.INSTANCE;
         }

         current = guard;
         int shifted = ((current | 0x60) << 1) - (current ^ 0x60);
         // shifted is current + 96, and step is shifted − 1, which gives current + 95.
         step = ~shifted + ((shifted & ~0) << 1);
         index = step % 128;
         if (step % 2 != 0) {
            ((Object) null).hashCode();
            return unit;
         }
         return unit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception leave the method without being declared
      // in its signature.
      throw (T) thrown;
   }
}
