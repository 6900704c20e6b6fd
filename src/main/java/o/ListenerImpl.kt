package o

internal object ListenerImpl : LambdaBase(2), TwoArgFunction<Any?, Any?, Any?> {

    // Has no content of its own: only skips the group when the flags say nothing changed and skipping is allowed.
    fun process(composer: GroupComposer, i: Int) {
        // Only bits 0, 1 and 3 of i are compared: 2 and 6 pass, 3 and 10 do not.
        if ((i and 0xb) == 2 && composer.canSkip()) {
            composer.skipGroup()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        process(p1 as GroupComposer, (p2 as Number).toInt())
        return EmptyResult
    }
}
