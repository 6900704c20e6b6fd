package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Tells observers that the launch intent's extras were replaced. */
object ExtrasChangeNotifier {
    private val changes = MutableLiveData<Long>()

    @JvmStatic
    fun changes(): LiveData<Long> = changes

    @JvmStatic
    fun notifyExtrasChanged() {
        changes.postValue(System.currentTimeMillis())
    }
}
