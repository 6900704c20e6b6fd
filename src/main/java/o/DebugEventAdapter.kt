/*
 * Turns CompleteDebugEvent.Companion.toEvent into a two-argument function, so it can be passed
 * wherever a getFirstSampleTimeUs and setQueueParams mapper is expected.
 */
package o

import com.dormevan.spidersense.domain.entities.CompleteDebugEvent

/**
 * The superclass arguments give arity 2, the bound receiver, the owner class, and the name and JVM
 * signature of toEvent.
 */
internal class DebugEventAdapter(boundReceiver: Any) : RemoteActivityViewModel(
	2, boundReceiver,
	CompleteDebugEvent.Companion::class.java,
	"toEvent",
	"toEvent(Lcommon/DebugEvent;Lcommon/EventMetadata;)Lcom/dormevan/spidersense/domain/entities/CompleteDebugEvent;",
	0
), onRecordingToFileDescriptorStopped<getFirstSampleTimeUs, setQueueParams, Any?> {

	fun TargetApi(op: getFirstSampleTimeUs, key: setQueueParams): CompleteDebugEvent {
		// The receiver must be the CompleteDebugEvent companion, as FactoryBuilder passes it;
		// anything else fails this cast.
		return (this.receiver as CompleteDebugEvent.Companion).toEvent(
			op,
			key
		)
	}

	override fun invoke(op: getFirstSampleTimeUs, key: setQueueParams): CompleteDebugEvent {
		return TargetApi(op, key)
	}

}
