/*
 * Sets up a CodecType when invoked: the header stream and both locale sets get a style or ref with
 * a scaled size, then a new tag is stored and a callback is appended.
 */
package o

import kotlin.jvm.internal.Lambda

class CodecTypeMapper(
    private val looper: CodecLooper) :
    Lambda<Unit>(1),
    Function1<CodecType, Unit> {
    override fun invoke(type: CodecType): Unit {
        configure(type)
        return Unit
    }

    fun configure(type: CodecType) {
        val stream = type.headerStream
        // The style comes from the constructor's looper, while the refs below come from the type's
        // own looper.
        stream.applyStyle(looper.streamStyle, CodecMath.scale(16f))

        val disk = type.looper
        type.primaryLocales.applyRef(disk.primaryRef, CodecMath.scale(30f))

        val locales = type.secondaryLocales
        val pair = type.looper
        locales.applyRef(pair.secondaryRef, CodecMath.scale(30f))

        val tag = CodecTag.create()
        type.tag = tag

        // The callback captures the type and the same tag just stored on it.
        val function: Function1<CodecSpecV24, Unit> =
            CodecTypeCallback(
                type, tag)
        type.callbacks.add(function)
    }
}
