package o

/** androidx.compose.ui.res.PrimitiveResources_androidKt under an obfuscated name: ForegroundServiceStartNotAllowedException is dimensionResource, in dp. */
object setInt {
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(id: Int, composer: getColor): Float =
        GlUtil.SuppressLint(composer).let { it.getDimension(id) / it.displayMetrics.density }
}
