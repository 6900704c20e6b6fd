package o

import android.content.Context

/** Keeps the experiment segments (experiment name -> segment) last seen in the oracle's settings. */
class SegmentStore(context: Context) {
    private val preferences = context.getSharedPreferences("pico_experiment_segments", Context.MODE_PRIVATE)

    fun segments(): Map<String, Int> = preferences.all.mapNotNull { (name, segment) -> (segment as? Int)?.let { name to it } }.toMap()

    fun save(segments: Map<String, Int>) {
        val editor = preferences.edit().clear()
        segments.forEach { (name, segment) -> editor.putInt(name, segment) }
        editor.apply()
    }
}
