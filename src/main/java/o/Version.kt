/*
 * Packs a three-part version into one integer code, one byte per part, and that code alone drives
 * ordering, equality and hashing.
 */
package o

class Version @JvmOverloads constructor(
    major: Int,
    minor: Int,
    patch: Int = 0,
) : Comparable<Version> {
    @JvmField
    val code: Int

    companion object {
        @JvmField
        val DEFAULT: Version = VersionProvider.defaultVersion()
    }

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // For example, 1.9.10 gives 65536 + 2304 + 10 = 67850, and the range check keeps each part
        // inside its own byte.
        code = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: Version): Int {
        // Codes stay at or below 0xFFFFFF, so this subtraction cannot overflow.
        return code - other.code
    }

    override fun toString(): String {
        return "$value.$minor.$patch"
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Version -> false
        else -> code == other.code
    }

    override fun hashCode() = code

    @JvmField
    var value = major
    @JvmField
    var minor = minor
    @JvmField
    var patch = patch
}
