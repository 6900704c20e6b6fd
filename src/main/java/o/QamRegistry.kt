/*
 * Holds one render function that takes a TextFieldState, a RenderContext and an Int; the function
 * is built in init and handed out through currentFiles. init wraps QamContentRenderer in a
 * TrackedLambda created with a constant and false, and then casts it to the three-argument
 * function type.
 */
package o

public object QamRegistry {

    @JvmStatic
    public val currentFiles: TripleArgFunction<TextFieldState, RenderContext, Int, UnitResult>
        get() {
            var next = state + 33
            cursor = next % 128
            // Every read returns the same instance stored by init; the getter changes only the
            // counters.
            val result = files
            next = cursor + 95
            state = next % 128
            return result
        }

    // Rolling counters; some of their parities make the code below fail on purpose
    private var cursor = 0
    private var state = 1
    private var files: TripleArgFunction<TextFieldState, RenderContext, Int, UnitResult>


    init {
        state = 1
        val content = QamContentRenderer
        ValueChecks.checkValue(content, "")
        val anim = TrackedLambda(-254047372, false)
        var next = cursor + 101
        state = next % 128
        // The block is set before the cast, so files holds a lambda that is already bound to the
        // renderer.
        anim.updateBlock(content)
        files = (anim as RecomposableLambda) as TripleArgFunction<TextFieldState, RenderContext, Int, UnitResult>
        next = cursor + 75
        state = next % 128
        if (next % 2 == 0) {
            val trap = 76 / 0
        }
    }
}
