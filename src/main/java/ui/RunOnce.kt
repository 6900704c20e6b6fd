package ui

class RunOnce {
    // The flag is shared between copies, so [block] only runs for the first value.
    class Block(
        private val scope: Refs.BooleanFlag,
        private val block:
            suspend (Item) -> Unit,
    ) : suspend (Item) -> Unit {

        override suspend fun invoke(version: Item) {
            if (scope.flag) {
                // Cleared before the call, so a later invoke skips block even if block throws or
                // suspends.
                scope.flag = false
                block(version)
            }
        }
    }
}
