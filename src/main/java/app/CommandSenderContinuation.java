/*
 * Builds a protobuf command marking the exposure reticle clicked with the stored boolean, wraps it
 * in a communication message and sends it over the stored remote session when the block runs in a
 * coroutine scope. invoke casts its two arguments and passes them to suspendRun. suspendRun makes
 * a fresh copy through create and runs that copy's invokeSuspend once with a unit result. A failed
 * incoming result is rethrown instead of being sent.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;
import o.Outcome;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class CommandSenderContinuation extends SuspendBlock implements TwoArgFunction<Object, Object, Object> {
  private int label;
  /**
   * Boolean carried as the command's value.
   */
  private boolean read;
  /**
   * Session that receives the message; create passes it to each copy.
   */
  private RemoteConnection.Session value;

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
    // An Outcome.Failed result means the prior step failed, so its exception is rethrown and
    // nothing is sent.
    boolean isFailure = (result instanceof Outcome.Failed);

    if (!isFailure) {
      ArcSingleCommandOuterClass.ArcSingleCommand.Builder actionBuilder =
          ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder();

      ArcSingleCommandOuterClass.ArcSingleCommand actionCommand =
          actionBuilder
              .setAction(
                  ArcSingleCommandOuterClass.ArcSingleCommand.ActionType
                      .EXPOSURE_RETICLE_CLICKED)
              .setBoolValue(this.read)
              .build();

      CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder =
          CommunicationMessageOuterClass.CommunicationMessage.newBuilder();

      CommunicationMessageOuterClass.CommunicationMessage message =
              messageBuilder
                  .setType(
                      CommunicationMessageOuterClass.CommunicationMessage.MessageType
                          .MESSAGE_ARC_SINGLE_COMMAND)
                  .setArcSingleCommand(actionCommand)
                  .build();

      OutgoingMessage outgoingMessage = new OutgoingMessage(message);

      // Sends through the session companion with the target session passed explicitly.
      RemoteConnection.Session.Companion.send(this.value, outgoingMessage);

      return UnitValue.INSTANCE;
    } else {
      Outcome.Failed transitionResult = (Outcome.Failed) result;

      throw sneakyThrow(transitionResult.exception);
    }
  }

  CommandSenderContinuation(
      boolean read, RemoteConnection.Session connection,
      CoroutineCallback<? super CommandSenderContinuation> completion) {
    // The arity of 2 matches the scope and completion arguments that invoke takes.
    super(2, completion);

    this.read = read;

    this.value = connection;
  }

  private Object suspendRun(CoroutineScope coroutineScope, CoroutineCallback<? super UnitValue> completed) {
    CoroutineCallback<UnitValue> nextCompleted = create(coroutineScope, completed);

    // This cast works because create always returns a new CommandSenderContinuation.
    return ((CommandSenderContinuation) (Object) nextCompleted).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final CoroutineCallback<UnitValue> create(Object value, CoroutineCallback<?> completion) {
    // The value argument is ignored; the copy keeps read and the session and takes only the new
    // completion.
    CommandSenderContinuation obj =
        new CommandSenderContinuation(this.read, this.value, (CoroutineCallback) completion);

    return (CoroutineCallback) obj;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope coroutineScope = (CoroutineScope) p1;

    CoroutineCallback completed = (CoroutineCallback) p2;

    return suspendRun(coroutineScope, completed);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable propagates unchanged and the declared return type
    // lets callers write throw.
    throw (T) thrown;
  }
}
