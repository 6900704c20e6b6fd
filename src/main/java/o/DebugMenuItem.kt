package o

/**
 * An entry of the debug menu `FrameworkMediaDrm$$ExternalSyntheticLambda2` (also named
 * DebugMenuItem, DebugItem, ScopeEntry): a button that runs an action, an entry that shows its own
 * composable content, or a group of entries.
 */
sealed class DebugMenuItem(val title: String, val icon: String, val description: String?) {

    /**
     * A button (also named Button, Action); its suspending action's result tells the menu what to
     * do next.
     */
    class ForegroundServiceStartNotAllowedException(
        title: String,
        icon: String,
        description: String? = null,
        val action: (checkDeviceLocationSettings<TargetApi>) -> Any?
    ) : DebugMenuItem(title, icon, description) {

        enum class TargetApi { NONE, CLOSE_SECRET_MENU, CLOSE_APP }
    }

    /** An entry with its own composable content (also named Custom, Page). */
    class value(
        title: String,
        icon: String,
        description: String? = null,
        val content: (getColor, Int) -> Any?
    ) : DebugMenuItem(title, icon, description)

    /** A group of entries shown under one title. */
    class Group(
        title: String,
        icon: String,
        description: String? = null,
        val items: List<DebugMenuItem>
    ) : DebugMenuItem(title, icon, description)
}
