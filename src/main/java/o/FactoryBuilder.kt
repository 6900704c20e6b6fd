/*
 * Builds a Factory on each invoke. It combines an id supplier, a clock, a context-bound buffer
 * enqueuer, the event adapter, an uploader built from the config, the context and the OkHttp
 * client, one string sink, and an audio-device helper into a DebugEventLoggerImpl. Each call
 * creates new uploader and adapter objects.
 */
package o

import android.content.Context
import com.dormevan.spidersense.domain.entities.CompleteDebugEvent
import okhttp3.OkHttpClient

class FactoryBuilder(
		private val value: AsynchronousMediaCodecAdapter.Factory.ServiceStartNotAllowedException,
		private val context: Context,
		private val client: OkHttpClient
) : connectToServices(0),
		Function0<AsynchronousMediaCodecAdapter.Factory> {

	override fun invoke(): AsynchronousMediaCodecAdapter.Factory {
		return ServiceStartNotAllowedException()
	}

	fun ServiceStartNotAllowedException(): AsynchronousMediaCodecAdapter.Factory {
		// The config flag only chooses which sink object is used; as shown, both sinks drop every
		// message.
		val released: Function1<String, Unit> = if (value.ServiceStartNotAllowedException()) StringSinkAlt.value else StringSink.ServiceStartNotAllowedException
		val bufferEnqueuer = `AsynchronousMediaCodecBufferEnqueuer$1`.ServiceStartNotAllowedException.ServiceStartNotAllowedException(context)
		// The same sink goes to both the uploader and the logger.
		val complete = DebugEventUploader.TargetApi.ForegroundServiceStartNotAllowedException(value.SuppressLint(), value.TargetApi(), context, client, released).ForegroundServiceStartNotAllowedException()
		val pool = DebugEventAdapter(CompleteDebugEvent)
		val audioDeviceInfo = `DefaultAudioSink$AudioDeviceInfoApi23`.value.value(`DefaultAudioSink$AudioTrackBufferSizeProvider` as `DefaultAudioSink$AudioProcessorChain`)
		return DebugEventLoggerImpl(UuidSupplier.INSTANCE, DoubleSupplier.value, bufferEnqueuer, pool, complete, released, audioDeviceInfo)
	}

}
