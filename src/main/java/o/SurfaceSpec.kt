/*
 * Holds a surface handle with its size, depth, rotation and scale factors. As a data class, equals
 * and hashCode cover all seven properties, so changing a var changes the hash.
 */
package o

data class SurfaceSpec(
    val surface: SurfaceHandle,
    val width: Int,
    val height: Int,
    var depth: Int,
    var rotation: Int,
    var scaleX: Float,
    var scaleY: Float
) {
    override fun toString(): String =
        "isYuvTargetExtensionSupported(ForegroundServiceStartNotAllowedException=$surface, TargetApi=$width, " +
            "ServiceStartNotAllowedException=$height, containsTypeVariable=$depth, value=$rotation, " +
            "getArrayClass=$scaleX, SuppressLint=$scaleY)"
}
