/*
 * Casts each received value to a nullable ZoomState and hands it to ZoomFeature.onTasks.
 */
package o

import com.calmezo.features.ZoomFeature

class TasksListener : ValueListener {
    override fun onValue(value: Any?) {
        ZoomFeature.onTasks(value as ZoomState?)
    }
}
