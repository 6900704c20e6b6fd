package adjust

import android.content.Context
import com.calmezo.persistence.PropertyManager

/** Loads the stored app properties once the launcher is ready. */
object AppProperties {
    private var loaded = false

    @JvmStatic
    fun load(context: Context) {
        if (loaded) return
        PropertyManager.refresh(PropertyManager.getInstance())
        loaded = true
    }
}
