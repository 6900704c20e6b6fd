/*
 * Wraps a symbol as a Function0 whose invoke casts the value from TargetApi() and returns its
 * viewModelStore.
 */
package o

class PreLaunchSymbolTask(private val symbol: V8ValueBuiltInSymbol) : connectToServices(0), Function0<isPlayingAd> {

    override fun invoke(): isPlayingAd = fetchViewModelStore()

    // ดึง ViewModelStore จาก owner ที่ได้จาก symbol
    fun fetchViewModelStore(): isPlayingAd {
        // The cast throws on a null or mismatched value.
        val impl = symbol.TargetApi() as `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`
        return impl.viewModelStore
    }
}
