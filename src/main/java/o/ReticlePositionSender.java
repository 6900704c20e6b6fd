/*
 * Sends a reticle position to a remote session from inside a coroutine block. invoke passes the
 * scope and continuation to runSuspend, which calls create to build a fresh instance carrying this
 * one's x, y and session, then runs invokeSuspend on that copy. invokeSuspend nests a
 * ReticlePosition inside an ArcSingleCommand, wraps that in a CommunicationMessage and an
 * OutgoingMessage, and hands the result to the session's sendMessage. Two static counters shared
 * by every instance are advanced on each call and pick branches by parity; they never change the
 * coordinates or the message content.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;

import com.calmezo.remote.RemoteConnection;
import kotlin.Result;

final class ReticlePositionSender extends CoroutineBlock implements BinaryFunction<Object, Object, Object> {
   /**
    * Static, so concurrent senders all read and write the same value; each update is reduced
    * modulo 128.
    */
   private static int stateCounter = 0;
   private static int stateIndex = 1;
   private int index;
   private float x;
   private float y;
   private RemoteConnection.Session owner;

   /**
    * create calls this constructor to copy the stored coordinates and session into a new instance
    * bound to a new continuation.
    */
   ReticlePositionSender(float x, float y, RemoteConnection.Session owner, CoroutineCallback<? super ReticlePositionSender> continuation) {
      super(2, continuation);

      try {
         this.x = x;
         this.y = y;
         this.owner = owner;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A xor plus twice the and equals the sum, so step is stateCounter + 111; starting from 0
      // this gives 111.
      int step = (stateCounter & ~0x6f | ~stateCounter & 0x6f) + ((stateCounter & 0x6f) << 1);
      stateIndex = step % 128;
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      // A resumption result that carries a failure is rethrown as its own exception, and nothing
      // is built or sent.
      if (result instanceof Result.Failure) {
         int counter = stateCounter;
         // The sum, minus one on the next line, gives counter + 33.
         int sum = (counter & 0x22) + (counter | 0x22);
         int next = ~sum + ((sum & ~0) << 1);
         stateIndex = next % 128;
         if (next % 2 != 0) {
            throw sneakyThrow(((Result.Failure) result).exception);
         }
         Throwable failure = ((Result.Failure) result).exception;
         int divided = 21 / 0;
         throw sneakyThrow(failure);
      }

      // Exposure is always false and focus always true; only x and y vary between sends.
      ArcSingleCommand.ReticlePosition.Builder builder = ArcSingleCommand.ReticlePosition.newBuilder().setExposure(false).setFocus(true);
      int step2 = stateIndex + 25;
      stateCounter = step2 % 128;

      ArcSingleCommand.ReticlePosition.Builder positionBuilder = builder.setX(this.x).setY(this.y);
      int counter = stateCounter;
      int both = counter & 0x39;
      int shifted = (counter ^ 0x39 | both) << 1;
      int negated = -((counter | 0x39) & ~both);
      int step3 = ((shifted | negated) << 1) - (negated ^ shifted);
      stateIndex = step3 % 128;
      ArcSingleCommand.ReticlePosition position = positionBuilder.build();

      ArcSingleCommand.Builder commandBuilder = ArcSingleCommand.newBuilder();
      ArcSingleCommand.ActionType type = ArcSingleCommand.ActionType.RETICLE_POSITION;
      int counter2 = stateCounter;
      // This reduces to counter2 + 87, so a counter of 0 gives 87.
      int step4 = ((counter2 ^ 0x57 | counter2 & 0x57) << 1) - ~-(~counter2 & 0x57 | counter2 & ~0x57) - 1;
      stateIndex = step4 % 128;
      ArcSingleCommand command;
      // parity of the counter selects the branch
      if (step4 % 2 == 0) {
         command = commandBuilder.setAction(type).setReticlePosition(position).build();
         ((Object) null).hashCode();
      } else {
         command = commandBuilder.setAction(type).setReticlePosition(position).build();
      }

      int step5 = stateIndex + 71 - 1 - 1;
      stateCounter = step5 % 128;
      CommunicationMessage.Builder messageBuilder;
      if (step5 % 2 != 0) {
         messageBuilder = CommunicationMessage.newBuilder()
               .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
               .setArcSingleCommand(command);
         ((Object) null).hashCode();
      } else {
         messageBuilder = CommunicationMessage.newBuilder()
               .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
               .setArcSingleCommand(command);
      }
      // The finished message holds the ArcSingleCommand, tagged RETICLE_POSITION, under the
      // MESSAGE_ARC_SINGLE_COMMAND type.
      CommunicationMessage message = messageBuilder.build();
      OutgoingMessage outgoing = new OutgoingMessage(message);

      int counter3 = stateCounter;
      int common = counter3 & 0x75;
      int step6 = ((counter3 | 0x75) & ~common) + (common << 1);
      stateIndex = step6 % 128;
      UnitValue unit;
      if (step6 % 2 != 0) {
         // The send happens on both parities, and the block then completes with the unit value.
         RemoteConnection.Session.Companion.sendMessage(this.owner, outgoing);
         unit = UnitValue.INSTANCE;
      } else {
         RemoteConnection.Session.Companion.sendMessage(this.owner, outgoing);
         unit = UnitValue.INSTANCE;
         ((Object) null).hashCode();
      }

      int counter4 = stateCounter;
      int and = counter4 & 0x65;
      int or = counter4 ^ 0x65 | and;
      // The and plus the or gives counter4 + 101.
      int step7 = (and & or) + (or | and);
      stateIndex = step7 % 128;
      if (step7 % 2 == 0) {
         int length = ((Object[]) null).length;
         return unit;
      }
      return unit;
   }

   private Object runSuspend(CoroutineScope scope, CoroutineCallback<? super UnitValue> continuation) {
      // With stateCounter at 0, step is 75, which is odd, so the path at the later create call is
      // taken.
      int step = stateCounter + 75;
      stateIndex = step % 128;
      if (step % 2 == 0) {
         ReticlePositionSender sender = (ReticlePositionSender) (Object) this.create(scope, continuation);
         Object result = sender.invokeSuspend(UnitValue.INSTANCE);
         int length = ((Object[]) null).length;
         return result;
      }
      ReticlePositionSender sender = (ReticlePositionSender) (Object) this.create(scope, continuation);
      return sender.invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final CoroutineCallback<UnitValue> create(Object value, CoroutineCallback<?> continuation) {
      // A new instance is built for each run, so the receiver only supplies field values and is
      // itself never resumed.
      ReticlePositionSender sender = new ReticlePositionSender(this.x, this.y, this.owner, (CoroutineCallback) continuation);
      int counter = stateIndex;
      // Adding then subtracting one gives counter + 73.
      int sum = (counter & 0x4a) + (counter | 0x4a);
      int step = ~sum + ((sum & ~0) << 1);
      stateCounter = step % 128;
      CoroutineCallback result = sender;
      int counter2 = stateIndex;
      // Flipped low bit plus its carry equals counter2 + 1.
      int flipped = counter2 & ~1 | ~counter2 & 1;
      int carry = (counter2 & 1) << 1;
      int step2 = (flipped & carry) + (carry | flipped);
      stateCounter = step2 % 128;
      return result;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int counter = stateIndex;
      // Reduces to counter + 55.
      int sum = (counter & 0x38) + (counter | 0x38);
      int step = ~sum + ((sum & ~0) << 1);
      stateCounter = step % 128;
      Object result;
      if (step % 2 == 0) {
         result = this.runSuspend((CoroutineScope) scope, (CoroutineCallback) continuation);
      } else {
         result = this.runSuspend((CoroutineScope) scope, (CoroutineCallback) continuation);
         int length = ((Object[]) null).length;
      }

      int counter2 = stateIndex;
      // Reduces to counter + 79.
      int step2 = (counter2 & 0x50) + (counter2 | 0x50) - 1;
      stateCounter = step2 % 128;
      if (step2 % 2 == 0) {
         return result;
      }
      int divided = 54 / 0;
      return result;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
