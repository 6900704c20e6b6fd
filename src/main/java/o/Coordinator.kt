package o

import android.content.Context

/**
 * The networking module's coordinator, built once through the holder in its companion with its
 * strategy, the data-source manager and the debug-event logger; the module sets its options after
 * every lookup.
 */
class Coordinator(
    private val context: Context,
    private val strategy: Strategy,
    private val manager: DataSourceManager,
    private val factory: AsynchronousMediaCodecAdapter.Factory
) {
    @Volatile
    var options: Options = Options.defaults()
        private set

    fun setOptions(options: Options) {
        this.options = options
    }

    companion object holder : SingletonHolder<Coordinator>()
}
