/*
 * Hands the held message's audioRecord to the object that isBufferLate.value() returns, and yields
 * Unit when that object exists or null when it does not.
 */
package o

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage

internal class AudioRecordCallable internal constructor(
    private val message: CommunicationMessage
) : connectToServices(0), Function0<Any?> {

    /**
     * Lets the instance run as a Function0.
     */
    override fun invoke(): Any? {
        return value()
    }

    fun value(): Unit? {
        val output = isBufferLate.value()
        return if (output != null) {
            output.value(message.audioRecord)
            Unit
        } else {
            null
        }
    }
}
