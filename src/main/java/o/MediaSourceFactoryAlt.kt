/*
 * Subclass of MergingMediaPeriod built with getChildPeriod.ClientError, carrying an optional
 * untyped tag; its status getter returns level, which is -1 unless a level is passed in.
 */
package o

class MediaSourceFactoryAlt<T>(val tag: Any? = null, private val level: Int = -1, @JvmField var headers: Map<String, List<String>> = onFirebasePromotionLearnMoreClicked.ForegroundServiceStartNotAllowedException as Map<String, List<String>>) : MergingMediaPeriod<T>(getChildPeriod.ClientError) {
    override val status: Int
        get() {
            return level
        }
}
