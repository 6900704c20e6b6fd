/*
 * Bundles a value, an Extent-to-Extent mapper, an Extent ValueSpec and a flag into one immutable
 * record. equals compares all four fields, hashCode folds them with multiplier 31, and toString
 * labels them with names unlike the properties.
 */
package o

class TransformSpec(
    val value: BaseValue,
    val function: Mapper<Extent, Extent>,
    val callback: ValueSpec<Extent>,
    val flag: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformSpec) return false
        if (value != other.value) return false
        if (function != other.function) return false
        if (callback != other.callback) return false
        return flag == other.flag
    }

    // The flag contributes 1 or 0 rather than Boolean.hashCode().
    override fun hashCode(): Int {
        val flagHash = if (flag) 1 else 0
        // Example: if the three field hashes are all 0 and flag is true, the result is
        // ((0*31+0)*31+0)*31+1 = 1.
        return ((value.hashCode() * 31 + function.hashCode()) * 31 + callback.hashCode()) * 31 + flagHash
    }

    override fun toString(): String {
        return StringBuilder("getDropDownHorizontalOffset(value=").append(value)
            .append(", ForegroundServiceStartNotAllowedException=").append(function)
            .append(", ServiceStartNotAllowedException=").append(callback)
            .append(", TargetApi=").append(flag).append(')').toString()
    }
}
