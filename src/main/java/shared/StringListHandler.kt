package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Hands the latest list of names to whoever observes it. */
object StringListHandler {
    private val lists = MutableLiveData<List<String>>()

    @JvmStatic
    fun lists(): LiveData<List<String>> = lists

    @JvmStatic
    fun handle(list: List<String>) {
        lists.postValue(list)
    }
}
