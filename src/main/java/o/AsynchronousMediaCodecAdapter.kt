/*
 * A closed set of three states: one carries an onRecordingToFileDescriptorStopped value with three
 * type arguments, and the other two are singletons. Factory is the collector interface, and its
 * value method accepts getFirstSampleTimeUs events.
 */
package o

sealed class AsynchronousMediaCodecAdapter {
    class ServiceStartNotAllowedException(
        @JvmField val ServiceStartNotAllowedException: onRecordingToFileDescriptorStopped<getColor, Int, Unit>
    ) : AsynchronousMediaCodecAdapter()

    object SuppressLint : AsynchronousMediaCodecAdapter()

    interface Factory {

        fun ForegroundServiceStartNotAllowedException(): append

        fun TargetApi(onComplete: Function1<checkDeviceLocationSettings<outputModeIsOffload>, Any?>)

        fun value(event: getFirstSampleTimeUs)

        /**
         * Config read by FactoryBuilder: the Boolean picks the string sink, and the String and
         * flushInternal go to the uploader.
         */
        interface ServiceStartNotAllowedException {

            fun ServiceStartNotAllowedException(): Boolean

            fun SuppressLint(): String

            fun TargetApi(): flushInternal

        }

        /**
         * The Factory instance is held through a SingletonHolder companion.
         */
        companion object SuppressLint : SingletonHolder<Factory>()

    }

    object value : AsynchronousMediaCodecAdapter()

}
