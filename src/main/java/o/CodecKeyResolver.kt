/*
 * Configures a CodecType when invoked as a one-argument function, giving its component stream and
 * primary locales the style and primary ref of the type's own looper.
 */
package o

import kotlin.jvm.internal.Lambda

class CodecKeyResolver(
    private val lint: CodecRef) : Lambda<Unit>(1),
                                  Function1<CodecType, Unit> {
    override fun invoke(type: CodecType): Unit {
        configure(type)
        return Unit
    }

    fun configure(type: CodecType) {
        val component = type.componentStream
        val verifier =
            type.looper.
                streamStyle
        component.applyStyle(verifier)
        val locales = type.primaryLocales
        val documentAsset =
            type.looper.
                primaryRef
        locales.applyRef(documentAsset)
        // Secondary locales take the ref passed to the constructor, not one from the looper.
        type.secondaryLocales.applyRef(lint)
    }
}
