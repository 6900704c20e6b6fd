package o

import com.dormevan.spidersense.domain.entities.CompleteDebugEvent

internal class DebugEventAdapter(boundReceiver: Any) : RemoteActivityViewModel(
	2, boundReceiver,
	CompleteDebugEvent.ForegroundServiceStartNotAllowedException::class.java,
	"ServiceStartNotAllowedException",
	"ServiceStartNotAllowedException(Lo/getFirstSampleTimeUs;Lo/setQueueParams;)Lcom/dormevan/spidersense/domain/entities/CompleteDebugEvent;",
	0
), onRecordingToFileDescriptorStopped<getFirstSampleTimeUs, setQueueParams, CompleteDebugEvent> {

	fun TargetApi(op: getFirstSampleTimeUs, key: setQueueParams): CompleteDebugEvent {
		return (this.receiver as CompleteDebugEvent.ForegroundServiceStartNotAllowedException).ServiceStartNotAllowedException(
			op,
			key
		)
	}

	override fun invoke(op: getFirstSampleTimeUs, key: setQueueParams): CompleteDebugEvent {
		return TargetApi(op, key)
	}

}
