package common

/** An untyped o.MutableValue (Compose state), as the settings models keep their take, camera id, reel and clip. */
typealias SettingProperty = o.MutableValue<Any?>
