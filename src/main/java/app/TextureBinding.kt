/*
 * Holds an observer, a cached texture, binding data and a source, all mutable and nullable. Two
 * bindings are equal when all four fields are equal.
 */
package app

internal class TextureBinding private constructor(
    var observer: DefaultLifecycleObserver?,
    var value: CachedTexture?,
    var data: BindingData?,
    var source: BindingSource?
) {
    /**
     * The only way to create a binding: every field starts as null.
     */
    constructor() : this(null, null, null, null)

    /**
     * All four fields are compared with ==, so two fresh bindings with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextureBinding) return false
        val binding = other as TextureBinding?
        if (observer != binding!!.observer) return false
        if (value != binding.value) return false
        if (data != binding.data) return false
        return if (source != binding.source) false else true
    }

    override fun hashCode(): Int {
        val defaultLifecycleObserver: DefaultLifecycleObserver? = observer
        var result: Int = defaultLifecycleObserver?.hashCode() ?: 0
        // Each field is folded in with multiplier 31, and a null counts as 0, so an all-null
        // binding hashes to 0.
        result = result * 31 + if (value != null) value!!.hashCode() else 0
        result = result * 31 + if (data != null) data!!.hashCode() else 0
        val bindingSource: BindingSource? = source
        // All fields are var, so changing one changes the hash of a binding already stored in a
        // hash-based collection.
        result = result * 31 + if (bindingSource != null) bindingSource.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "setNavigationOnClickListener(ForegroundServiceStartNotAllowedException=" + observer + ", ServiceStartNotAllowedException=" + value + ", value=" + data + ", TargetApi=" + source + ')'
    }
}
