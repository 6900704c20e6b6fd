package o

import androidx.lifecycle.MutableLiveData

/** Tells the open clip player that the clips changed, so that it reloads them. */
object ClipReloadNotifier {

    /** Counts the reloads asked for; the player observes it. */
    @JvmField
    val reloads = MutableLiveData(0)

    @JvmStatic
    fun requestReload() {
        reloads.postValue((reloads.value ?: 0) + 1)
    }
}
