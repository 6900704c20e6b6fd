@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package o

import androidx.compose.runtime.RecomposeScope

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl under an obfuscated name: a composable
 * lambda with a fixed group key whose body (ForegroundServiceStartNotAllowedException) can be
 * swapped; a tracked one recomposes the scopes that ran it when the body changes.
 */
class getPopEnterAnim(private val key: Int, private val tracked: Boolean) :
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, getPostOnViewCreatedAlpha {
    private var block: Any? = null
    private val scopes = ArrayList<RecomposeScope>()

    constructor(key: Int, tracked: Boolean, block: Any?) : this(key, tracked) {
        this.block = block
    }

    /** Sets the body; a changed body recomposes the scopes that ran the old one. */
    fun ForegroundServiceStartNotAllowedException(block: Any) {
        if (this.block != block) {
            val replaced = this.block != null
            this.block = block
            if (replaced && tracked) {
                scopes.forEach { it.invalidate() }
                scopes.clear()
            }
        }
    }

    fun bind(block: Any) = ForegroundServiceStartNotAllowedException(block)
    fun update(block: Any) = ForegroundServiceStartNotAllowedException(block)

    private fun run(composer: getColor, changed: Int, slot: Int, call: (Any?, getColor, Int) -> Any?): Any? {
        val c = composer.ServiceStartNotAllowedException(key)
        if (tracked) ComposeBridge.served(c).recomposeScope?.let {
            c.SuppressLint(`WindowInsetsCompat$Impl30`(it))
            if (it !in scopes) scopes.add(it)
        }
        val dirty = changed or ((if (c.SuppressLint(this)) 2 else 1) shl (slot * 3 + 1))
        val result = call(block, c, dirty)
        c.getArrayClass().ForegroundServiceStartNotAllowedException { next, _ -> run(next, restarted(changed), slot, call) }
        return result
    }

    /** The composer that calls in: the project's own, or a served one from the served runtime. */
    private fun composer(composer: Any?): getColor = composer as? getColor ?: ComposeBridge.of(composer as androidx.compose.runtime.Composer)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        run(composer(p1), p2 as Int, 0) { b, c, d -> (b as (getColor, Int) -> Any?)(c, d) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        run(composer(p2), p3 as Int, 1) { b, c, d -> (b as (Any?, getColor, Int) -> Any?)(p1, c, d) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        run(composer(p3), p4 as Int, 2) { b, c, d -> (b as (Any?, Any?, getColor, Int) -> Any?)(p1, p2, c, d) }

    companion object {
        /** The changed flags of a restarted call: forced, with each parameter's flag pair remapped. */
        @JvmStatic
        fun restarted(changed: Int): Int {
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }
    }
}
