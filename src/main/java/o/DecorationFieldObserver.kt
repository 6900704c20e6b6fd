package o

internal class DecorationFieldObserver(
    /**
     * The target field.
     */
    private var field: DecorationField
) : CommonDecorationBoxBase() {
    /**
     * Re-registers with the same field without adding a duplicate entry.
     */
    override fun notifyFieldChanged() {
        setField(field)
    }

    /**
     * Changes the field. The field observer is removed from the current field's observers and
     * added to the new field's observers.
     *
     * @param field The target field
     */
    fun setField(field: DecorationField) {
        // Detaching first means that passing the current field removes and then re-adds this
        // observer, so it is listed at most once.
        detachFromField()
        (field as? ObservedDecorationField)?.observers?.add(this)
        this.field = field
    }

    /**
     * Detaches from the current field.
     * The field observer is removed from the current observers.
     */
    private fun detachFromField() {
        val field = field
        if (field is ObservedDecorationField) {
            val observers = field.observers
            val index = observers.indexOf(this)
            if (index >= 0) observers.removeAt(index)
        }
    }

    /**
     * Without this, the field's observer list keeps holding this observer after detachment.
     */
    override fun onDetached() {
        detachFromField()
    }

    /**
     * Hands the attached [target] and a block built from [consumer] to the local provider, or to
     * [defaultProvider] when none is set. Does nothing when [target] is missing or not attached.
     *
     * @param consumer Content passed to the block, may be null
     */
    suspend fun attach(consumer: ColorContent?) {
        val provider = readLocal(decorationParentKey) ?: defaultProvider
        val target = target?.takeIf { it.isAttached } ?: return
        provider.revealChild(target, ContentBlock(consumer, this))
    }
}
