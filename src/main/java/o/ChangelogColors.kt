/*
 * Bundles twelve SetTargetFragmentUsageViolation values and gives them value-based equality,
 * hashing and a labelled string form. Several parameters default to an earlier parameter's value:
 * third follows second, ninth and tenth follow eighth, eleventh follows seventh, and twelfth
 * follows fifth, unless a caller passes them. So passing only second also changes third. Equality
 * and hashing both cover all twelve fields, which keeps equal instances hashing alike.
 */
package o

// Each default packs a 0xAARRGGBB value into the upper 32 bits of the color's value.
class ChangelogColors(
    val first: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFF0F0F0F.toULong() and 0xffffffffUL) shl 32),
    val second: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFF1F1F1F.toULong() and 0xffffffffUL) shl 32),
    val third: SetTargetFragmentUsageViolation = second,
    val fourth: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFF636262.toULong() and 0xffffffffUL) shl 32),
    val fifth: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFF807E7E.toULong() and 0xffffffffUL) shl 32),
    val sixth: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFF807E7E.toULong() and 0xffffffffUL) shl 32),
    val seventh: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFFD4D4D4.toULong() and 0xffffffffUL) shl 32),
    val eighth: SetTargetFragmentUsageViolation = SetTargetFragmentUsageViolation((0xFFB71F2D.toULong() and 0xffffffffUL) shl 32),
    val ninth: SetTargetFragmentUsageViolation = eighth,
    val tenth: SetTargetFragmentUsageViolation = eighth,
    val eleventh: SetTargetFragmentUsageViolation = seventh,
    val twelfth: SetTargetFragmentUsageViolation = fifth
) {
    /**
     * Checks each field in declaration order and returns false at the first mismatch. The
     * same-reference check first skips all comparisons. Any field added to the class must also be
     * compared here and hashed below, or equal objects may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangelogColors) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (fifth != other.fifth) return false
        if (sixth != other.sixth) return false
        if (seventh != other.seventh) return false
        if (eighth != other.eighth) return false
        if (ninth != other.ninth) return false
        if (tenth != other.tenth) return false
        if (eleventh != other.eleventh) return false
        return twelfth == other.twelfth
    }

    override fun hashCode(): Int {
        // Folds the twelve hashes as result = 31 * result + h. With hashes 1 and 2, the first two
        // steps give 31 * 1 + 2 = 33. Int overflow wraps silently.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        result = 31 * result + fifth.hashCode()
        result = 31 * result + sixth.hashCode()
        result = 31 * result + seventh.hashCode()
        result = 31 * result + eighth.hashCode()
        result = 31 * result + ninth.hashCode()
        result = 31 * result + tenth.hashCode()
        result = 31 * result + eleventh.hashCode()
        result = 31 * result + twelfth.hashCode()
        return result
    }

    /**
     * Labels are fixed strings in constructor order, so the n-th label belongs to the n-th
     * property, not to a property of the same name.
     */
    override fun toString(): String =
        "getCompressibleDataSpec(SuppressLint=" + first +
            ", value=" + second +
            ", containsTypeVariable=" + third +
            ", equals=" + fourth +
            ", getType=" + fifth +
            ", ChangelogColorCurrentText=" + sixth +
            ", ChangelogColorCurrentTitle=" + seventh +
            ", getComponentType=" + eighth +
            ", ForegroundServiceStartNotAllowedException=" + ninth +
            ", TypeReference=" + tenth +
            ", TargetApi=" + eleventh +
            ", ServiceStartNotAllowedException=" + twelfth + ')'
}
