package o

class ArrayValueProvider(target: Array<*>) : ArityLambda(1), UnaryFunction<Any?, Any?> {
    private val stateTargets: Array<*> = target
    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException, and fractions are truncated toward
        // zero, e.g. 2.9 reads index 2.
        val array0 = p1 as Number
        val int0 = array0.toInt()
        return this.value(int0)
    }

    fun value(index: Int): Any? {
        // The element is read (so an invalid index still throws) but not returned.
        this.stateTargets[index]
        return null
    }
}
