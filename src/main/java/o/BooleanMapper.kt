/*
 * Collects a Boolean flow, and on each emitted value replaces the host's content slot with a
 * PlaybackStarter for true or a ContentInit for false, each wrapped in an EnterAnim.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Swaps the host's content slot to the composable that matches the emitted flag.
internal class BooleanMapper<T>(private val host: Host) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // The slot is read from Host.value(host) again on every emission, not stored in a
            // field.
            val slot = Host.value(host).contentSlot
            val content = PlaybackStarter(host)
            val enterAnim = EnterAnim(1370129142, true)
            // The content is attached to the wrapper before the wrapper is passed to setContent.
            enterAnim.attach(content)
            slot.setContent(enterAnim)
        } else {
            val slot = Host.value(host).contentSlot
            val content = ContentInit(host)
            val enterAnim = EnterAnim(-1855522305, true)
            enterAnim.attach(content)
            slot.setContent(enterAnim)
        }
    }
}
