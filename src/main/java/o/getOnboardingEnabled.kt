package o

/** kotlin.coroutines.Continuation under another obfuscated name: o.checkDeviceLocationSettings. */
typealias getOnboardingEnabled<T> = checkDeviceLocationSettings<T>
