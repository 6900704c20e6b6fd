/*
 * Two-argument callable that either only refreshes the source's color or provides
 * ColorUpdateContent with the stored FontResolver bound to the local font-resolver key. Every
 * constructor value except the resolver goes straight into that content.
 */
package o

import kotlinx.coroutines.CoroutineScope

class ColorUpdateAction(
        private val resolver: FontResolver,
        private val holder: Holder<HolderItem>,
        private val view: ViewRef,
        private val time: Long,
        private val released: Function1<String, Unit>,
        private val text: String,
        private val first: Int,
        private val second: Int,
        private val scope: CoroutineScope,
        private val index: ReadIndex,
        private val destination: Function0<Unit>

) : (AudioSource, Int) -> Unit {

    @Override
    override fun invoke(p1: AudioSource, p2: Int) {
        // Nothing to redo when the change flags say so and the source allows it
        if ((p2 and 11) == 2 && p1.isEnabledState()) {
            // The early return skips building the provided values and the content.
            p1.updateColor()
            return
        }

        val key = LocalKeys.fontResolver()
        // A single entry pairs the font-resolver key with the stored resolver.
        val values = arrayOf<ProvidedEntry<*>>(
                ProvidedEntry(key as ProvidableKey<FontResolver>, resolver, true)
        )
        val content = ColorUpdateContent(holder, view, time, released, text, first, second,
                scope, index, destination)
        // The content is wrapped against p1 and cast back to the same two-argument shape before it
        // is provided.
        val wrapped = LambdaWrappers.wrap(p1, -1286150216, true, content) as (AudioSource, Int) -> Unit
        ValueProviders.provide(values, wrapped, p1, 56)
    }

}
