package o

internal object DrawableSuspendFunction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not an Item, null included, makes this cast throw.
        prepare(p1 as Item)
    }

    // Clears the item's text and marks it as updated.
    fun prepare(item: Item) {
        ItemTextUpdater.setText(item, "")
        item.updated = true
    }
}
