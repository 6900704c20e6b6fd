/*
 * Holds shared, mutable label, observer and audio sink references, each null until assigned.
 */
package app

internal object ParentContext {
    @JvmStatic
    var label: Label? = null
    @JvmStatic
    var observer: ContextObserver? = null
    @JvmStatic
    var audioSink: AudioSink? = null
}
