package o

// Tells the host when the sheet is hidden; every state change is accepted.
internal class BlockHiddenChecker(private val host: SheetController) : (BlockState) -> Boolean {

    override fun invoke(block: BlockState): Boolean {
        if (block == BlockState.Hidden) {
            // Fires only for the Hidden target; other states pass without notice.
            SheetController.notifyHidden(host)
        }
        return true
    }
}
