/*
 * Sends a video format to a peer as a coroutine body. invoke casts its arguments and calls run.
 * run uses create to make a new instance with the same format and sender, then resumes it with
 * Unit.INSTANCE. invokeSuspend builds a VIDEO_FORMAT video-manager message, wraps it in a
 * MESSAGE_VIDEO_MANAGER communication message and a MessageAdapter, and passes it to
 * VideoSender.send. invoke, run, create and invokeSuspend each add a constant to one static
 * counter, store the sum modulo 128 in the other, and use the sum's parity to pick a branch.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.VideoManagerMessagesOuterClass.VideoManagerMessages;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SendVideoFormat extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
   // Counters that drive the control-flow obfuscation; odd or even results pick a branch.
   private static int shadowCounter;
   /**
    * Both counters start at 0 or 1 and only receive a nonnegative sum modulo 128, so they stay
    * within 0 to 127.
    */
   private static int counter = 1;
   private int label;
   private VideoFormat format;
   private VideoSender sender;

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int current = counter;
         int low = current & 3;
         int high = -(-(current | 3));
         // This mix of AND, OR and XOR equals current + 3. With counter at 1 it gives 4, so
         // shadowCounter becomes 4 and parity is 0.
         int sum = (low ^ high) + ((high & low) << 1);
         shadowCounter = sum % 128;
         int parity = sum % 2;
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failure result arrives as a getIterator.TargetApi, and its
         // ServiceStartNotAllowedException field is thrown before any message is built.
         if (result instanceof getIterator.TargetApi) {
            int failureCurrent = counter;
            // This equals failureCurrent + 0x2f, for example 1 + 47 = 48.
            int failureSum = ((failureCurrent | 0x2f) << 1) - (failureCurrent ^ 0x2f);
            shadowCounter = failureSum % 128;
            int failureParity = failureSum % 2;
            throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
         }

         VideoManagerMessages.Builder builder = VideoManagerMessages.newBuilder()
               .setType(VideoManagerMessages.Type.VIDEO_FORMAT);
         VideoFormat videoFormat = format;
         int formatCurrent = counter;
         int xorPart = formatCurrent ^ 7;
         int carryPart = -(-((formatCurrent & 7) << 1));
         // This equals formatCurrent + 7. With counter at 1, xorPart 6 and carryPart 2 give
         // (6|2)*2 - (2^6) = 12 - 4 = 8, which is even.
         int formatSum = ((xorPart | carryPart) << 1) - (carryPart ^ xorPart);
         shadowCounter = formatSum % 128;
         VideoManagerMessages messages;
         if (formatSum % 2 == 0) {
            messages = builder.setVideoFormat(videoFormat.name()).build();
         } else {
            messages = builder.setVideoFormat(videoFormat.name()).build();
            // Deliberate null dereference on this branch
            ((Object) null).hashCode();
         }

         CommunicationMessage message = CommunicationMessage.newBuilder()
               .setType(CommunicationMessage.MessageType.MESSAGE_VIDEO_MANAGER)
               .setVideoManagerMessages(messages)
               .build();
         // The adapter wraps the finished message, and VideoSender.send takes the sender instance
         // explicitly as its first argument.
         MessageAdapter adapter = new MessageAdapter(message);

         int sendCurrent = shadowCounter;
         int andPart = sendCurrent & 0x7b;
         int orPart = -(-(sendCurrent ^ 0x7b | andPart));
         // This equals sendCurrent + 0x7b. With shadowCounter at 4, andPart is 0 and orPart is
         // 127, so the sum is 127, which is odd, and the first branch runs.
         int sendSum = (andPart ^ orPart) + ((orPart & andPart) << 1);
         counter = sendSum % 128;
         if (sendSum % 2 != 0) {
            // Both send paths return Unit.INSTANCE, so this step never suspends.
            VideoSender.send(sender, adapter);
            return Unit.INSTANCE;
         }

         VideoSender.send(sender, adapter);
         Unit done = Unit.INSTANCE;
         // Deliberate null dereference on this branch
         int length = ((Object[]) null).length;
         return done;
      } catch (Throwable thrown) {
         // Calling the helper inside a throw statement lets the compiler treat this path as ended,
         // although the helper itself always throws first.
         throw rethrowUnchecked(thrown);
      }
   }

   SendVideoFormat(VideoFormat format, VideoSender sender, checkDeviceLocationSettings<? super SendVideoFormat> continuation) {
      super(2, (checkDeviceLocationSettings) continuation);
      this.format = format;
      this.sender = sender;
   }

   private Object run(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> continuation) {
      int current = counter;
      // This equals current + 0x6b, because AND plus OR of two values is their sum.
      int sum = (current & 0x6b) + (current | 0x6b);
      shadowCounter = sum % 128;
      int parity = sum % 2;
      // create ignores scope and returns a new instance tied to continuation that carries the same
      // format and sender.
      checkDeviceLocationSettings<Unit> created = create(scope, continuation);
      SendVideoFormat lambda = (SendVideoFormat) (Object) created;
      // The new instance is resumed with Unit.INSTANCE, which is not a failure result, so it
      // goes straight to building the message.
      Object result = lambda.invokeSuspend(Unit.INSTANCE);
      int after = shadowCounter;
      int xorPart = after ^ 0x2b;
      int shifted = (after & 0x2b | xorPart) << 1;
      int negated = -xorPart;
      // shifted is twice (after | 0x2b), and adding negated subtracts after ^ 0x2b, so afterSum
      // equals after + 0x2b.
      int afterSum = (shifted & negated) + (shifted | negated);
      counter = afterSum % 128;
      int afterParity = afterSum % 2;
      return result;
   }

   @Override
   public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> continuation) {
      // Only format and sender are copied into the new instance, so these two fields are all the
      // state a fresh run needs.
      SendVideoFormat lambda = new SendVideoFormat(format, sender, (checkDeviceLocationSettings) continuation);
      int current = shadowCounter;
      int andPart = current & 0x73;
      int orPart = current | 0x73;
      // andPart & orPart is andPart and orPart | andPart is orPart, so sum equals current + 0x73.
      int sum = (andPart & orPart) + (orPart | andPart);
      counter = sum % 128;
      checkDeviceLocationSettings created;
      if (sum % 2 != 0) {
         created = (checkDeviceLocationSettings) lambda;
      } else {
         created = (checkDeviceLocationSettings) lambda;
         // Deliberate null dereference on this branch
         ((Object) null).hashCode();
      }
      return created;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int current = counter;
      int andPart = current & 0x71;
      // This equals current + 0x71, and an odd sum sets marker to 70.
      int sum = andPart + (current ^ 0x71 | andPart);
      shadowCounter = sum % 128;
      int marker = sum % 2 != 0 ? 70 : 1;
      if (marker != 1) {
         Object result = run((CoroutineScope) scope, (checkDeviceLocationSettings) continuation);
         // Deliberate null dereference on this branch
         ((Object) null).hashCode();
         return result;
      }
      return run((CoroutineScope) scope, (checkDeviceLocationSettings) continuation);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked at runtime, so a checked throwable passes out
      // unchanged.
      throw (T) thrown;
   }
}
