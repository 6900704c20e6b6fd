package o

class ResetLambda :
    FunctionBase(1),
    UnaryFunction<Any, Any> {
    /**
     * Only InspectorDetails is accepted; any other argument throws ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        inspect(p1 as InspectorDetails)
        return UnitResult
    }

    fun inspect(info: InspectorDetails) {
        // Nothing is recorded for the inspector.
    }
}
