package support

/** kotlin.jvm.internal.FunctionAdapter under another name: getFunction is getFunctionDelegate. */
interface FunctionProvider : kotlin.jvm.internal.FunctionAdapter {
    fun getFunction(): Invokable<*>

    override fun getFunctionDelegate(): kotlin.Function<*> = getFunction()
}
