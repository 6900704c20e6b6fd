package common

/** An adapter (an observer or a listener) that stands for a function: it hands out the function it wraps. */
interface FunctionDelegateHolder {
    fun getDelegate(): LambdaFunction<*>
}
