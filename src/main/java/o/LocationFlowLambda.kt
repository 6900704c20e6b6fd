/*
 * A two-argument suspend lambda that writes one minus a given number to the holder from owner's
 * stateHolder; invoke builds a fresh copy through create, so each call carries its own fraction
 * into invokeSuspend.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

@Suppress("UNCHECKED_CAST")
internal class LocationFlowLambda(
    private val owner: StateOwner,
    completion: ContinuationHandle<in LocationFlowLambda>
) : SuspendLambdaBase(2, completion as ContinuationHandle<Any?>), BinaryFunction<Any?, Any?, Any?> {
    private var fraction = 0f

    // Stores the complement of the received fraction in the owner's state holder.
    public override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption result rethrows its exception before any state is written.
        if (result is ResultValue.Failure) {
            throw result.exception
        }
        val f = this.fraction
        val holder: ValueHolder<Float> = owner.stateHolder()
        // For example, a fraction of 0.25 stores 0.75.
        holder.setValue(1.0f - f)
        return UnitMarker
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create((obj as Number).toFloat(), obj2 as ContinuationHandle<*>) as LocationFlowLambda).invokeSuspend(UnitMarker)
    }

    override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<UnitMarker> {
        val lambda = LocationFlowLambda(this.owner, completion as ContinuationHandle<in LocationFlowLambda>)
        // Any Number is accepted, so an Int 1 becomes 1.0f.
        lambda.fraction = (value as Number).toFloat()
        return lambda as ContinuationHandle<UnitMarker>
    }
}
