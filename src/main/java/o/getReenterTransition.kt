package o

/** androidx.compose.runtime.internal.ComposableLambdaKt under an obfuscated name: TargetApi is composableLambda. */
object getReenterTransition {
    /** The lambda remembered under key in the composition, with its body brought up to date. */
    @JvmStatic
    fun TargetApi(composer: getColor, key: Int, tracked: Boolean, block: Any): getPopEnterAnim {
        composer.SuppressLint(key)
        var lambda = composer.RemoteActionCompatParcelizer()
        if (lambda === getColor.value.SuppressLint) {
            lambda = getPopEnterAnim(key, tracked, block)
            composer.ServiceStartNotAllowedException(lambda)
        } else {
            (lambda as getPopEnterAnim).ForegroundServiceStartNotAllowedException(block)
        }
        composer.createSpecializedTypeReference()
        return lambda
    }
}
