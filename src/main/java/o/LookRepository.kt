package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The last film look that had a LUT, which a look without one falls back to while a restore is pending. */
object LookRepository {
    private val last = MutableLiveData<FilmLook>()

    fun hasLastLook(): Boolean = last.value != null

    fun lastLook(): LiveData<FilmLook> = last

    /** Forgets the stored look. */
    fun resetLook() {
        last.value = null
    }
}
