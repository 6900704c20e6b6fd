/*
 * Builds a command that selects an audio device and sends it over a remote session, as the body of
 * a coroutine. invoke passes control to runInvoke, which uses create to make a fresh instance
 * holding the same device and session, then calls invokeSuspend with Unit. invokeSuspend nests the
 * device in three protobuf messages (audio command, panel command, communication message), wraps
 * the result in an OutgoingMessage, sends it and returns Unit. Every method also updates the
 * shared static counters branchState and branchKey with modulo-128 arithmetic.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass;
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass;
import com.calmezo.remote.RemoteConnection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class MenuInvalidator extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {

  /**
   * Device written into the selection command; create hands it on to each new instance.
   */
  private AudioPanelOuterClass.AudioPanel.DeviceInfo deviceInfo;

  /**
   * Session the finished message is sent through; create hands it on as well.
   */
  private RemoteConnection.Session panelSync;

  // Counters that decide which branch runs; some branches end in a deliberate exception.
  private static int branchState = 0;

  private static int branchKey = 1;

  private int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      int i = branchKey + 103;
      branchState = i % 128;
      int i1 = i % 2;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result carries the exception to rethrow
      if (obj instanceof getIterator.TargetApi) {
        int i2 = branchKey + 105;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        throw ((getIterator.TargetApi) obj).ServiceStartNotAllowedException;
      }
      // Innermost message: an audio command whose type marks it as a device selection, so the
      // device set next is the payload.
      AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.Builder builder = AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.newBuilder()
          .setType(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SELECTED_AUDIO_DEVICE);
      int i4 = branchState + 53;
      branchKey = i4 % 128;
      int i5 = i4 % 2;
      AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd audioCmd = builder
          .setSelectedAudioDevice(this.deviceInfo)
          .build();
      com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder commandBuilder =
          com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
      int i6 = branchState + 1;
      branchKey = i6 % 128;
      int i7 = i6 % 2;
      // Middle layer, tagged with the AUDIO panel so the receiver sends it to the audio command it
      // carries.
      com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand command = commandBuilder
          .setPanel(
              com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.AUDIO)
          .setAudioSingleCmd(audioCmd)
          .build();
      int i8 = branchKey + 103;
      branchState = i8 % 128;
      // Outer envelope, typed as a single panel command to match the payload set below.
      CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage
          .newBuilder()
          .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
      if (i8 % 2 != 0) {
        int i9 = 36 / 0;
      }
      CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder
          .setPanelSingleCommand(command)
          .build();
      // The built message is wrapped before sending, since send is given the wrapper and not the
      // raw protobuf.
      OutgoingMessage wrapper = new OutgoingMessage(message);
      int i10 = branchKey + 9;
      branchState = i10 % 128;
      int i11 = i10 % 2;
      // Sends through the companion with this session passed explicitly, so the message goes to
      // whatever session this instance was built with.
      RemoteConnection.Session.Companion.send(this.panelSync, wrapper);
      Unit unit = Unit.INSTANCE;
      int i12 = branchState + 3;
      branchKey = i12 % 128;
      if (i12 % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return unit;
    } catch (Throwable th) {
      // Every throwable, checked or not, leaves unchanged, including the failure rethrown from a
      // failed result.
      throw rethrow(th);
    }
  }

  MenuInvalidator(AudioPanelOuterClass.AudioPanel.DeviceInfo deviceInfo, RemoteConnection.Session panelSync,
      checkDeviceLocationSettings<? super MenuInvalidator> continuat) {
    super(2, (checkDeviceLocationSettings) continuat);
    this.deviceInfo = deviceInfo;
    this.panelSync = panelSync;
  }

  @Override
  public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> continuation) {
    // Each call yields a new instance with its own continuation, so separate runs share no
    // per-instance state except the counters.
    checkDeviceLocationSettings settings = (checkDeviceLocationSettings) new MenuInvalidator(this.deviceInfo,
        this.panelSync, (checkDeviceLocationSettings) continuation);
    int i = branchState;
    // (i & 95) + (i | 95) equals i + 95; with branchState 104 that is 72 + 127 = 199, so branchKey
    // becomes 199 % 128 = 71.
    int i2 = i & 95;
    int i3 = i | 95;
    int i4 = i2 + i3;
    branchKey = i4 % 128;
    int i5 = i4 % 2;
    // Adding 54 then subtracting 1 is the same as adding 53.
    int i6 = (branchKey + 54) - 1;
    branchState = i6 % 128;
    if (i6 % 2 != 0) {
      ((Object) null).hashCode();
      return settings;
    }
    return settings;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object obj) {
    checkDeviceLocationSettings settings;
    try {
      int i = branchKey + 117;
      branchState = i % 128;
      if (i % 2 == 0) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        settings = (checkDeviceLocationSettings) obj;
        try {
          return runInvoke(coroutineScope2, settings);
        } catch (ArrayStoreException e) {
          throw e;
        }
      }
      CoroutineScope coroutineScope3 = (CoroutineScope) coroutineScope;
      settings = (checkDeviceLocationSettings) obj;
      Object runInvoke = runInvoke(coroutineScope3, settings);
      int i2 = 69 / 0;
      return runInvoke;
    } catch (NumberFormatException e2) {
      throw e2;
    }
  }

  private Object runInvoke(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> continuation) {
    Object invokeSuspend;
    try {
      int i = branchState;
      int i2 = i + 33;
      branchKey = i2 % 128;
      if (i2 % 2 == 0) {
        // Unit is passed as the incoming result; it is not the failure wrapper, so invokeSuspend
        // goes on to build and send the message.
        invokeSuspend = ((MenuInvalidator) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        int i3 = 32 / 0;
      } else {
        invokeSuspend = ((MenuInvalidator) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
      int i5 = branchState;
      int i9 = i5 + 87;
      branchKey = i9 % 128;
      int i10 = i9 % 2;
      return invokeSuspend;
    } catch (UnsupportedOperationException e) {
      throw e;
    }
  }

  /**
   * The cast to T is erased at runtime, so any throwable passes through unchanged without a throws
   * clause. The RuntimeException return type only lets callers write "throw rethrow(th)"; the
   * method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
