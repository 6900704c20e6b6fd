/*
 * Subclass of MergingMediaPeriod built with getChildPeriod.Redirection, whose status getter
 * returns the constructor's code, which is -1 unless a code is passed in.
 */
package o

class MediaSourceFactory<T>(private val code: Int = -1, @JvmField var headers: Map<String, List<String>> = onFirebasePromotionLearnMoreClicked.ForegroundServiceStartNotAllowedException as Map<String, List<String>>) : MergingMediaPeriod<T>(getChildPeriod.Redirection) {
    override val status: Int
        get() {
            return code
        }
}
