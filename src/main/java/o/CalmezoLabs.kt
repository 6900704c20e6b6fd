package o

import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Calmezo Labs: the stored choice to try configurations that are not checked for this phone. While
 * it is on, the graphic processor takes any recording configuration.
 */
object CalmezoLabs {

    private val labsSetting = PropertyLiveData("calmezo_labs", false)

    init {
        PropertyManager.getInstance().register(labsSetting)
    }

    /** The setting as a flow: its value now, then every change, for as long as the app runs. */
    private val labsFlow by lazy {
        MutableStateFlow(labsSetting.value == true).also { flow ->
            // LiveData is observed on the main thread only.
            Handler(Looper.getMainLooper()).post { labsSetting.observeForever { flow.value = it == true } }
        }
    }

    // The two keys add up to the member: 9 reads whether Labs is on, 13 sets it to args[0], 1 gives
    // its flow.
    @JvmStatic
    fun createSpecializedTypeReference(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            9 -> labsSetting.value == true
            13 -> labsSetting.postValue(args[0] as Boolean)
            1 -> labsFlow
            else -> null
        }

    /** The same members under the names that the information panel gives them. */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? = createSpecializedTypeReference(args, key, offset, hash)

    @JvmStatic
    fun decodeString(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? = createSpecializedTypeReference(args, key, offset, hash)
}
