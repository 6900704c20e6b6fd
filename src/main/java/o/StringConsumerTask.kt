/*
 * Stores a consumer and a string; each invoke hands that same string to the consumer.
 */
package o

internal class StringConsumerTask(private val consumer: Function1<in String, Unit>, private val text: String) : connectToServices(0), Function0<Unit> {
    override fun invoke() {
        this.consumer.invoke(this.text)
    }
}
