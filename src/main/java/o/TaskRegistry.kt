package o

// Holds the two keyed content lambdas that are built once and handed out by the getters below.
object TaskRegistry {
    private var stopped: Function2<ColorValue, Int, Unit>? = null
    private var whiteBalanceDispatcher: Function3<ContentScope, ColorValue, Int, Unit>? = null

    init {
        val content = KeyedLambda(1709690286, false)
        content.update(CommandHandler)
        // Only the Function2 interface is checked by this cast; type arguments are erased, so a
        // mismatch fails on invocation.
        stopped = content as Function2<ColorValue, Int, Unit>

        val whiteBalanceContent = KeyedLambda(1067695966, false)
        whiteBalanceContent.update(WhiteBalanceContent)
        whiteBalanceDispatcher = whiteBalanceContent as Function3<ContentScope, ColorValue, Int, Unit>
    }

    /**
     * Non-null once the object is initialized, since init assigns both fields.
     */
    fun dispatcher(): Function3<ContentScope, ColorValue, Int, Unit>? = whiteBalanceDispatcher

    fun stopped(): Function2<ColorValue, Int, Unit>? = stopped
}
