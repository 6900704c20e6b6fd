/*
 * Ensures the listener holds a CostHolder built from its activity, replacing any other
 * presetListener, and then calls onNotify on it with the composer and 8.
 */
package o

internal class DeeplinkPresetsLoader(private val listener: DeeplinkResponseListener) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {
    fun load(deliveredRequest: DeliveredRequest, composer: getColor, i: Int) {
        if (listener.presetListener !is CostHolder) {
            listener.presetListener = CostHolder(listener.activity)
        }
        // Reading the property into a local lets the null check and the call use the same value.
        val presetListener = listener.presetListener
        if (presetListener != null) {
            presetListener.onNotify(composer, 8)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        load(p1 as DeliveredRequest, p2 as getColor, (p3 as Number).toInt())
        return Unit
    }
}
