package o

import android.content.Context

/**
 * The debug ("secret") menu, also named DebugMenu, IdScopeRegistry, FrameworkCallback,
 * FrameworkMediaDrmCallback and PremiumStatusCallback: the networking module builds it once through
 * the holder in its companion, and the module's parts add their entries to its sections.
 */
class `FrameworkMediaDrm$$ExternalSyntheticLambda2`(
    context: Context,
    delegate: Delegate,
    factory: AsynchronousMediaCodecAdapter.Factory
) {

    /** The menu's sections (also named Section, Visibility, Scope). */
    enum class ForegroundServiceStartNotAllowedException { DEVELOPER, PUBLIC }

    /** The menu's settings, handed in by the module's delegate. */
    interface Delegate

    private val sections = LinkedHashMap<ForegroundServiceStartNotAllowedException, MutableList<DebugMenuItem>>()

    /** Adds the entries to the end of the section. */
    fun value(section: ForegroundServiceStartNotAllowedException, items: List<DebugMenuItem>) {
        synchronized(sections) {
            sections.getOrPut(section) { ArrayList() }.addAll(items)
        }
    }

    companion object holder : SingletonHolder<`FrameworkMediaDrm$$ExternalSyntheticLambda2`>()
}
