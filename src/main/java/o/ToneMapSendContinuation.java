/*
 * Builds a tone-map command from a selected flag and a tag string, nests it in a panel single
 * command and a communication message, and sends it over a remote session, packaged as a
 * two-argument suspend lambda. invoke casts its arguments and hands them to runWith, which calls
 * create to make a fresh instance holding the same selected flag, tag and session, then runs that
 * instance's invokeSuspend with the unit value. invokeSuspend rethrows a failure result before
 * building anything; otherwise it builds the messages from the inside out and sends them. The
 * static counters are shared by every instance and rewritten at each step. Throwables leaving
 * these methods are rethrown unchanged through sneakyThrow.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

final class ToneMapSendContinuation extends SuspendLambdaBase implements TwoArgFunction<Object, Object, Object> {

   // Opaque-predicate counters; the parity of each step picks a branch that throws.
   private static int counterA;
   private static int counterB = 1;
   private int label;
   /**
    * Copied into the tone-map data as its selected field.
    */
   private boolean selected;
   /**
    * Copied into the tone-map data as its tag field.
    */
   private String tag;
   /**
    * Session that receives the finished message, captured at construction and carried into each
    * copy made by create.
    */
   private RemoteConnection.Session connection;


   ToneMapSendContinuation(boolean selected, String data, RemoteConnection.Session bluetoothConnection, ContinuationHandle<? super ToneMapSendContinuation> continuation) {
      // The arity of 2 matches the two arguments, scope and completion, that invoke accepts.
      super(2, continuation);

      try {
         this.selected = selected;
         this.tag = data;
         this.connection = bluetoothConnection;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int step = counterA + 35;
         counterB = step % 128;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

         // A failure result carries the exception from the resumed step, so it is rethrown here
         // and no message is built or sent for it.
         if(result instanceof ResultValue.Failure) {
            int failureStep = counterA + 0x41;
            counterB = failureStep % 128;
            if(failureStep % 2 != 0) {
               throw ((ResultValue.Failure)result).exception;
            }
            Throwable failure = ((ResultValue.Failure)result).exception;
            int length = ((Object[])null).length;
            throw failure;
         }

         // The innermost message holds only the selected flag and tag; each outer message below
         // takes an already built inner one, which fixes the build order.
         GeneratedMessageLite.Builder builder = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.ToneMapData.newBuilder().setSelected(this.selected).setTag(this.tag);
         int buildStep = counterA + 107;
         counterB = buildStep % 128;
         ToneMapSingleCmdOuterClass.ToneMapSingleCmd.ToneMapData toneMapData = (ToneMapSingleCmdOuterClass.ToneMapSingleCmd.ToneMapData)builder.build();
         ToneMapSingleCmdOuterClass.ToneMapSingleCmd.Builder cmdBuilder = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.newBuilder().setType(ToneMapSingleCmdOuterClass.ToneMapSingleCmd.CmdType.TONE_MAP);
         if(buildStep % 2 == 0) {
            int trap = 80 / 0;
         }

         counterB = (counterA + 9) % 128;
         ToneMapSingleCmdOuterClass.ToneMapSingleCmd cmd = cmdBuilder.setToneMapData(toneMapData).build();
         PanelSingleCommand.Builder panelBuilder = PanelSingleCommand.newBuilder();
         // The panel enum and the nested command payload both name the tone-map panel.
         PanelSingleCommand.Panel panel = PanelSingleCommand.Panel.TONE_MAP;
         counterB = (counterA + 45) % 128;
         PanelSingleCommand command = panelBuilder.setPanel(panel).setToneMapSingleCmd(cmd).build();

         CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder();
         int messageStep = counterB + 0x65;
         counterA = messageStep % 128;
         // The message type names the panel single command payload that is set beside it.
         CommunicationMessage message = messageBuilder.setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(command).build();
         if(messageStep % 2 != 0) {
            int length = ((Object[])null).length;
         }

         OutgoingMessage outgoing = new OutgoingMessage(message);
         RemoteConnection.Session connection = this.connection;
         int sendStep = counterB + 0x2d;
         counterA = sendStep % 128;
         // The session comes from the constructor or from create, so every copy sends to the same
         // session.
         RemoteConnection.Session.Companion.send(connection, outgoing);
         // The suspended marker fetched above is never returned, so the body finishes in a single
         // pass and yields the unit value.
         UnitValue unit = UnitValue.INSTANCE;
         if(sendStep % 2 != 0) {
            ((Object)null).hashCode();
         }

         int returnStep = counterB + 0x3b;
         counterA = returnStep % 128;
         if(returnStep % 2 != 0) {
            int trap = 78 / 0;
         }
         return unit;
      } catch (Throwable thrown) {
         // The same throwable is rethrown as is, checked or not, without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> completion) {
      try {
         ToneMapSendContinuation lambda = new ToneMapSendContinuation(this.selected, this.tag, this.connection, (ContinuationHandle)completion);
         int step = counterB + 57;
         counterA = step % 128;
         ContinuationHandle created = lambda;
         if(step % 2 != 0) {
            int trap = 71 / 0;
         }

         int returnStep = counterB + 0x4b;
         counterA = returnStep % 128;
         if(returnStep % 2 != 0) {
            int length = ((Object[])null).length;
         }
         return created;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      try {
         int step = counterB + 7;
         counterA = step % 128;
         // Casts the untyped arguments and runs the body on a fresh copy through runWith.
         Object result = this.runWith((CoroutineScope)scope, (ContinuationHandle)completion);
         if(step % 2 != 0) {
            int length = ((Object[])null).length;
         }

         int returnStep = counterB + 0x33;
         counterA = returnStep % 128;
         if(returnStep % 2 != 0) {
            ((Object)null).hashCode();
         }
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private Object runWith(CoroutineScope scope, ContinuationHandle<? super UnitValue> continuation) {
      int step = counterB + 7;
      counterA = step % 128;
      // A new instance is made for each call, so each run starts from a freshly constructed
      // object, not from this one.
      ContinuationHandle<UnitValue> created = this.create(scope, continuation);
      ToneMapSendContinuation lambda = (ToneMapSendContinuation)(Object)created;
      UnitValue unit = UnitValue.INSTANCE;
      // The unit value stands in as the first resume result, so the failure check in invokeSuspend
      // is skipped on this first entry.
      Object result = lambda.invokeSuspend(unit);

      int returnStep = counterB + 0x2f;
      counterA = returnStep % 128;
      if(returnStep % 2 != 0) {
         int trap = 80 / 0;
      }
      return result;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at run time, so the original throwable leaves unchanged,
      // and the RuntimeException return type lets callers write throw sneakyThrow(thrown).
      throw (T)thrown;
   }
}
