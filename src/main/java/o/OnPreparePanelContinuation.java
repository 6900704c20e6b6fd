/*
 * Builds one tone-map panel command and sends it over a remote session, as the body of a
 * suspendable coroutine. invoke has create make a fresh instance carrying the same point value and
 * session, then starts it through invokeSuspend. invokeSuspend rethrows a wrapped failure result;
 * otherwise it nests a POINT_MIDDLE ToneMapSingleCmd holding the point value inside a TONE_MAP
 * PanelSingleCommand, then inside a MESSAGE_PANEL_SINGLE_COMMAND CommunicationMessage, and sends
 * that through an OutgoingMessage. The two static counters are shared by every instance and are
 * rewritten between steps of each method.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass;
import com.calmezo.remote.RemoteConnection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the point value and the session given at construction, and reads them only when building
 * and sending the message.
 */
final class OnPreparePanelContinuation
  extends getDisplayCutoutList
  implements onRecordingToFileDescriptorStopped<Object, Object, Object>
{
  // Opaque-predicate counters; on some parities a branch deliberately faults.
  private static int branchState = 0;
  private static int branchCounter = 1;
  /**
   * Written into the ToneMapSingleCmd as its point value, and passed on unchanged to each instance
   * that create makes.
   */
  private float pointValue;
  /**
   * Session the built message is sent through.
   */
  private RemoteConnection.Session synced;
  private int value;
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  OnPreparePanelContinuation(float pointValue, RemoteConnection.Session synced, checkDeviceLocationSettings<? super OnPreparePanelContinuation> completion)
  {
    super(2, (checkDeviceLocationSettings)completion);
    this.pointValue = pointValue;
    this.synced = synced;
  }
  
  /**
   * Returns whatever invokeSuspend returns on the fresh instance, which is Unit.INSTANCE when the
   * send completes, and lets a rethrown failure propagate.
   */
  private final Object runPanel(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion)
  {
    int i = branchCounter;
    int j = i & 0x45;
    int k = -(-(i ^ 0x45 | j));
    int m = ((j | k) << 1) - (k ^ j);
    branchState = m % 128;
    // Starts the fresh instance with Unit.INSTANCE as its first result, which is not a failure
    // value, so the command path runs.
    Object result = ((OnPreparePanelContinuation)(Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    i = branchCounter;
    m = (i ^ 0x45) + ((i & 0x45) << 1);
    branchState = m % 128;
    return result;
  }
  
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> completion)
  {
    // Each run gets its own instance with the same point value and session, so this instance's
    // fields are never changed by a run; the receiver argument is ignored.
    OnPreparePanelContinuation panel = new OnPreparePanelContinuation(this.pointValue, this.synced, (checkDeviceLocationSettings)completion);
    int i = branchState;
    int j = (i ^ 0x46) + ((i & 0x46) << 1) - 1;
    branchCounter = j % 128;
    checkDeviceLocationSettings created = (checkDeviceLocationSettings)panel;
    if (j % 2 == 0) {
      ((Object)null).hashCode();
    }
    i = branchCounter;
    j = i & 0x5F;
    int k = i ^ 0x5F | j;
    int m = ((j | k) << 1) - (k ^ j);
    branchState = m % 128;
    return created;
  }
  
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Object invoke(Object scope, Object completion)
  {
    int i = branchState;
    int j = ((i | 0x55) << 1) - (i ^ 0x55);
    branchCounter = j % 128;
    // Casts scope to CoroutineScope before delegating, so an argument of another type fails here
    // with a ClassCastException.
    Object result = runPanel((CoroutineScope)scope, (checkDeviceLocationSettings)completion);
    if (j % 2 == 0) {
      int length = ((Object[])null).length;
    }
    i = branchCounter;
    int k = i ^ 0x47;
    int m = (i & 0x47) << 1;
    int n = (k & m) + (m | k);
    branchState = n % 128;
    return result;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    int i = branchCounter;
    int j = i & 0x6F;
    int k = j + (i ^ 0x6F | j);
    branchState = k % 128;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A result of type getIterator.TargetApi carries a throwable in its
    // ServiceStartNotAllowedException field; in that case nothing is built or sent.
    boolean failed = result instanceof getIterator.TargetApi;
    if (k % 2 != 0) {
      int length = ((Object[])null).length;
    }
    if (failed)
    {
      i = branchCounter;
      j = i ^ 0x47;
      k = (i & 0x47 | j) << 1;
      int n = -j;
      int m = ((k | n) << 1) - (k ^ n);
      branchState = m % 128;
      // rethrow never returns normally, so this line always throws the carried throwable.
      throw rethrow(((getIterator.TargetApi)result).ServiceStartNotAllowedException);
    }
    // The inner command uses type POINT_MIDDLE and carries this.pointValue, for example 0.5f.
    ToneMapSingleCmdOuterClass.ToneMapSingleCmd.Builder toneMapBuilder = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.newBuilder().setType(ToneMapSingleCmdOuterClass.ToneMapSingleCmd.CmdType.POINT_MIDDLE).setPointValue(this.pointValue);
    i = branchState;
    j = i & ~0x11 | ~i & 0x11;
    k = -(-((i & 0x11) << 1));
    int m = (j ^ k) + ((k & j) << 1);
    branchCounter = m % 128;
    ToneMapSingleCmdOuterClass.ToneMapSingleCmd cmd = toneMapBuilder.build();
    // The outer command names the TONE_MAP panel; the inner command is attached to it below.
    PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.TONE_MAP);
    if (m % 2 == 0) {
      ((Object)null).hashCode();
    }
    i = branchState;
    j = i ^ 0x3;
    k = (i & 0x3 | j) << 1;
    int n = -j;
    m = (k ^ n) + ((k & n) << 1);
    branchCounter = m % 128;
    // Attaching the built ToneMapSingleCmd here nests the tone-map data inside the panel command.
    PanelSingleCommandOuterClass.PanelSingleCommand command = panelBuilder.setToneMapSingleCmd(cmd).build();
    CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
    CommunicationMessageOuterClass.CommunicationMessage.MessageType type = CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND;
    if (m % 2 == 0) {
      int quotient = 17 / 0;
    }
    // The message type MESSAGE_PANEL_SINGLE_COMMAND is set together with the panel command it
    // describes.
    CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setType(type).setPanelSingleCommand(command).build();
    // Wraps the finished message in the form that Session.Companion.send accepts.
    OutgoingMessage adapter = new OutgoingMessage(message);
    i = branchCounter;
    j = i + 9 - 1 - 1;
    branchState = j % 128;
    // Sending happens only after the whole message is built, and there is no suspension point, so
    // Unit.INSTANCE is always returned on success.
    RemoteConnection.Session.Companion.send(this.synced, adapter);
    Unit unit = Unit.INSTANCE;
    if (j % 2 != 0) {
      int length = ((Object[])null).length;
    }
    i = branchCounter;
    j = i & 0x7;
    k = i ^ 0x7 | j;
    m = (j ^ k) + ((k & j) << 1);
    branchState = m % 128;
    if (m % 2 != 0) {
      int length = ((Object[])null).length;
    }
    return unit;
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
