package o

/** Adapts a callback to [DescriptorSource] and [DescriptorHolder]; equality and hash follow the wrapped callback. */
internal class DescriptorWrapper(
    private val target: DescriptorCallback
) : DescriptorSource, DescriptorHolder {
    /**
     * Throws ClassCastException unless the callback is a Descriptor, so hashCode and equals throw
     * too.
     */
    override fun descriptor(): Descriptor<*> =
        target as Descriptor<*>

    override fun accept(o: Any?) {
        target.invoke(o)
    }

    override fun hashCode(): Int =
        descriptor().hashCode()

    override fun equals(other: Any?): Boolean {
        // Equal only to objects implementing both interfaces.
        if (other !is DescriptorSource) return false
        if (other !is DescriptorHolder) return false
        return descriptor() == other.descriptor()
    }
}
