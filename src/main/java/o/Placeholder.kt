/*
 * Holds width, height and vertical alignment as a value type: equality, hashing and text form each
 * hand per-field work to helper functions on resolveToUri and HandlerWrapper.
 */
package o

public class Placeholder {
    @JvmField
    public var width: Long = 0
    @JvmField
    public var height: Long = 0

    @JvmField
    public var verticalAlign: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false
        if (!resolveToUri.TargetApi(this.width, other.width)) return false
        if (!resolveToUri.TargetApi(this.height, other.height)) return false
        if (!HandlerWrapper.ServiceStartNotAllowedException(
                this.verticalAlign,
                other.verticalAlign
            )
        ) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three per-field hashes as 31*(31*w+h)+v, so helper results 1, 2 and 3 give
        // 31*33+3 = 1026. The fields are mutable, so changing one after the object is used as a
        // hash key makes that entry unreachable.
        var result = resolveToUri.getArrayClass(this.width)
        result = 31 * result + resolveToUri.getArrayClass(this.height)
        result = 31 * result + HandlerWrapper.ForegroundServiceStartNotAllowedException(this.verticalAlign)
        return result
    }

    override fun toString(): String = "Placeholder(width=${resolveToUri.createSpecializedTypeReference(this.width)}, height=${
        resolveToUri.createSpecializedTypeReference(
            this.height
        )
    }, placeholderVerticalAlign=${HandlerWrapper.SuppressLint(this.verticalAlign)})"
}
