/*
 * Wraps a symbol as a Function0 whose invoke reads TargetApi(), casts the value, and picks a
 * replaceMediaItems result from the value's runtime type.
 */
package o

class PreLaunchMediaTask(private val symbol: V8ValueBuiltInSymbol) : connectToServices(0), Function0<replaceMediaItems> {

    override fun invoke(): replaceMediaItems = loadMediaItems()

    /**
     *  - ดึง owner จาก symbol.TargetApi()
     *  - ถ้าเป็น sendVolumeToRenderers ให้คืน defaultViewModelCreationExtras
     *  - ถ้าไม่ใช่ คืน replaceMediaItems.ServiceStartNotAllowedException
     */
    fun loadMediaItems(): replaceMediaItems {
        // The cast throws before either branch is reached if TargetApi() returns null or another
        // type.
        val impl = symbol.TargetApi() as `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`
        return if (impl is sendVolumeToRenderers) {
            impl.defaultViewModelCreationExtras
        } else {
            replaceMediaItems.ServiceStartNotAllowedException
        }
    }
}
