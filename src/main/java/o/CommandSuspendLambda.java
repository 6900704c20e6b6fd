/*
 * Builds and sends one audio-panel command that sets the video-only flag, run as a two-argument
 * Kotlin coroutine body. invoke hands off to runSuspend, which calls create to make a fresh
 * instance with the same flag and session, then runs invokeSuspend on it with Unit. invokeSuspend
 * rethrows a failed prior result, then wraps an AudioPanelSingleCmd of type VIDEO_ONLY in a
 * PanelSingleCommand for the AUDIO panel. It wraps that in a CommunicationMessage of type
 * MESSAGE_PANEL_SINGLE_COMMAND and passes it to RemoteConnection.Session.Companion.send. Every
 * method also updates the static counters flowState and flowSeed, which all instances share.
 */
package o;

import kotlin.Result;

import com.calmezo.remote.RemoteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

final class CommandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Counters stepped on every call; their parity selects the branches below.
   private static int flowState;
   /**
    * Starts at 1, so the first invokeSuspend computes 1 + 0x45 = 70, which is even.
    */
   private static int flowSeed = 1;
   /**
    * Copied into each new instance by create and written into the command by setVideoOnly.
    */
   private boolean videoOnly;
   private RemoteConnection.Session controller;

   /**
    * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged
    * without being declared; the return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int seed = flowSeed;
         int low = seed & 0x45;
         int high = -(-(seed | 0x45));
         // XOR plus the shifted AND is plain addition, and low plus high equals seed + 0x45; with
         // seed 1 this gives step 70.
         int step = (low ^ high) + ((high & low) << 1);
         flowState = step % 128;
         if (step % 2 == 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A Result.Failure handed in on resumption is rethrown before any message is built.
            if (result instanceof Result.Failure) {
               throw ((Result.Failure) result).exception;
            }
         } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = result instanceof Result.Failure;
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            if (failed) {
               throw ((Result.Failure) result).exception;
            }
         }

         AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.Builder audioBuilder = AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.newBuilder();
         AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType type = AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VIDEO_ONLY;
         AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.Builder typedBuilder = audioBuilder.setType(type);
         boolean enabled = videoOnly;

         int state = flowState;
         int doubled = (state | 0x57) << 1;
         int negated = -(state ^ 0x57);
         // Doubling the OR and subtracting the XOR adds the OR and the AND, so next is state +
         // 0x57; with state 70 that is 157, which is odd, so the else branch runs.
         int next = (doubled ^ negated) + ((negated & doubled) << 1);
         flowSeed = next % 128;

         AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd audioCmd;
         com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder;
         if (next % 2 == 0) {
            audioCmd = typedBuilder.setVideoOnly(enabled).build();
            panelBuilder = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
            // always throws NullPointerException
            int length = ((Object[]) null).length;
         } else {
            audioCmd = typedBuilder.setVideoOnly(enabled).build();
            panelBuilder = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
         }

         // The inner audio command is attached after the panel is set to AUDIO; the result is
         // typed only as GeneratedMessageLite until the cast below.
         GeneratedMessageLite panelMessage = panelBuilder.setPanel(com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.AUDIO)
               .setAudioSingleCmd(audioCmd).build();

         int current = flowState;
         int common = current & 0x1d;
         int merged = (current ^ 0x1d) | common;
         // The AND plus the OR of common and merged equals current + 0x1d.
         flowSeed = ((common & merged) + (merged | common)) % 128;

         com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand panelCommand = (com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand) panelMessage;
         com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage msgToSend = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
               .setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
               .setPanelSingleCommand(panelCommand)
               .build();
         OutgoingMessage wrapper = new OutgoingMessage(msgToSend);

         int before = flowSeed;
         // Adds 0x6f to flowSeed by the same XOR-plus-carry addition.
         flowState = ((before ^ 0x6f) + ((before & 0x6f) << 1)) % 128;
         // The send is the only effect outside the counters, and Unit is returned, never
         // COROUTINE_SUSPENDED.
         RemoteConnection.Session.Companion.send(controller, wrapper);
         Unit unit = Unit.INSTANCE;
         int after = flowSeed;
         flowState = ((after ^ 0x57) + ((after & 0x57) << 1)) % 128;
         return unit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      try {
         boolean enabled = videoOnly;
         RemoteConnection.Session panelController = this.controller;
         // The value argument is ignored; only the flag, the session and the new completion carry
         // over.
         CommandSuspendLambda lambda = new CommandSuspendLambda(enabled, panelController, (Continuation) completion);

         int seed = flowSeed;
         int common = seed & 0x35;
         int exclusive = (seed | 0x35) & ~common;
         int carry = common << 1;
         // exclusive is seed XOR 0x35 and carry is twice their AND, so step is seed + 0x35.
         int step = (exclusive ^ carry) + ((exclusive & carry) << 1);
         flowState = step % 128;

         Continuation continuation;
         if (step % 2 == 0) {
            continuation = lambda;
         } else {
            continuation = lambda;
            // always throws ArithmeticException
            int quotient = 34 / 0;
         }

         // Adding 21 is written directly here, with no bit tricks.
         int next = flowSeed + 21;
         flowState = next % 128;
         if (next % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            return continuation;
         }
         return continuation;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int seed = flowSeed;
      int common = seed & 0x2b;
      // Subtracting the complement and 1 adds (seed | 0x2b) to common, so step is seed + 0x2b.
      int step = common - ~((seed ^ 0x2b) | common) - 1;
      flowState = step % 128;
      if (step % 2 != 0) {
         Object outcome = this.runSuspend((CoroutineScope) scope, (Continuation) completion);
         // always throws NullPointerException
         ((Object) null).hashCode();
         return outcome;
      }
      return this.runSuspend((CoroutineScope) scope, (Continuation) completion);
   }

   private Object runSuspend(CoroutineScope scope, Continuation<? super Unit> completion) {
      try {
         int next = flowState + 29;
         flowSeed = next % 128;

         // The cast below relies on create returning an instance of this class.
         Continuation<Unit> continuation = this.create(scope, completion);
         CommandSuspendLambda lambda = (CommandSuspendLambda) (Object) continuation;
         Unit unit = Unit.INSTANCE;
         Object outcome = lambda.invokeSuspend(unit);

         int seed = flowSeed;
         int common = seed & 0x49;
         // The double negation cancels, so step is seed + 0x49, as at the counter update in
         // invoke.
         int step = common - ~-(-((seed ^ 0x49) | common)) - 1;
         flowState = step % 128;
         if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            return outcome;
         }
         return outcome;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   CommandSuspendLambda(boolean videoOnly, RemoteConnection.Session controller, Continuation<? super CommandSuspendLambda> completion) {
      // Arity 2 matches the two arguments that invoke receives through Function2.
      super(2, (Continuation) completion);
      this.videoOnly = videoOnly;
      this.controller = controller;
   }
}
