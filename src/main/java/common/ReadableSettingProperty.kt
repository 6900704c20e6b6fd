package common

/** The read side of a SettingProperty, as the settings models cast it to read it. */
typealias ReadableSettingProperty = o.MutableValue<Any?>

/** The held value, read under the getter name that the settings models call. */
fun ReadableSettingProperty.getValue(): Any? = value
