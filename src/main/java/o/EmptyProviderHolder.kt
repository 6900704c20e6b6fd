/*
 * Acts as a zero-argument factory whose provided listener is always null.
 */
package o

object EmptyProviderHolder : FunctionBase(0), Function0<Function1<PriorityTooLowException, kotlin.Unit>?>  {
    override fun invoke(): Function1<PriorityTooLowException, kotlin.Unit>? {
        return provide()
    }

    fun provide(): Function1<PriorityTooLowException, kotlin.Unit>? {
        return null
    }

}
