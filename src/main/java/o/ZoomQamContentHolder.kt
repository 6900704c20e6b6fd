package o

/**
 * Built once when the object first loads, so every getFiles() call returns the same wrapped
 * instance.
 */
object ZoomQamContentHolder {
    private val files: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

    init {
        // Wrap the zoom QAM content in a composable lambda under a fixed key
        val composable = getPopEnterAnim(1627173726, false)
        composable.ForegroundServiceStartNotAllowedException(ZoomQamContent)
        files = composable as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
    }

    @JvmStatic
    fun getFiles(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> = files
}
