package o

private object CurrentFlagHolder : FlagHolder {
    override val flag: LazyValue<Boolean> = LazyValues.create()

    @JvmField
    var currentValue: Boolean = true

    /**
     * Returns currentValue, which starts true; the lazy flag is not read here.
     */
    override fun value(): Any = currentValue
}
