/*
 * When invoked, fires the trigger, then passes a freshly read Long to the handler and returns
 * VoidResult.INSTANCE.
 */
package o

internal class ValueFetcher(private val trigger: Trigger, private val handler: ValueHandler<in Long, VoidResult>, private val valueSource: LongSource) : BaseLambda(0), Producer<Any> {
  fun fetch() {
    trigger.fire()
    handler.invoke(valueSource.read())
  }

  public override fun invoke(): Any {
    fetch()
    return VoidResult.INSTANCE
  }
}
