package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;
import kotlinx.coroutines.CoroutineScope;

final class FocusPresetSender extends SuspendingLambda implements BinaryFunction {
   /**
    * Records which suspension point the lambda resumes from.
    */
   private int label;
   private isSyncedPlaceholder unused;
}
