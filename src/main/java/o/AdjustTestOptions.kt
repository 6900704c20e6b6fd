package o

import android.content.Context
import com.calmezo.persistence.PropertyManager
import org.json.JSONObject

/** The settings of this phone as the remote connection sends them to the other phone. */
object AdjustTestOptions {

    /** Every stored setting by name, with the measured bandwidth of the link beside them. */
    @JvmStatic
    fun createSettingsJson(context: Context, bandwidthStatistic: Any?): JSONObject {
        val json = JSONObject()
        for ((name, value) in PropertyManager.getInstance().getProperties()) {
            json.put(name, value)
        }
        json.put("bandwidth", bandwidthStatistic)
        return json
    }
}
