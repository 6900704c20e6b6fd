package o

import com.zhiyun.sdk.device.Device

/** Base of the parts built on a gimbal device (DeviceSession). */
open class DeviceComponent(val device: Device)
