package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass

/** The camera phone's device info as it last sent it, for the screens that offer its cameras and codecs. */
object SelectionOverrideLambda {
    private val deviceInfo = MutableLiveData<DeviceInfoOuterClass.DeviceInfo>()

    @JvmStatic
    fun deviceInfo(): LiveData<DeviceInfoOuterClass.DeviceInfo> = deviceInfo

    @JvmStatic
    fun update(info: DeviceInfoOuterClass.DeviceInfo) = deviceInfo.postValue(info)
}
