/*
 * Starts a bitmap image load sized to a container's current constraints and delivers it to a
 * target built from two state holders and a signal. When invoked with a scope and continuation, it
 * makes a fresh copy through create and runs invokeSuspend once; that method has no suspension
 * points and returns as soon as the request is queued. The source is chosen in order: an in-memory
 * bitmap, then a file, then a non-empty text model. The target is stored in the shared holder
 * before any request, so the caller can reach it afterwards.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Every captured value is read with !!, so api and containerBox, plus adaptive or context on the
 * path taken, must be non-null.
 */
internal class BitmapLoadCoroutine(
    private var api: Refs.ObjectHolder<CustomImageTarget<Bitmap>>?,
    private var containerBox: ContainerBox?,
    private var bitmap: Bitmap?,
    private var file: File?,
    private var text: String?,
    private var adaptive: ImageRequestManager?,
    private var released: OneArgFunction<in ImageRequestBuilder<Bitmap>, out ImageRequestBuilder<Bitmap>>?,
    private var round: StateHolder<LoadState>?,
    private var round1: StateHolder<Drawable>?,
    private var destination: Signal<UnitValue>?,
    private var context: Context?,
    settings: CoroutineContinuation<in BitmapLoadCoroutine>?,
) : BinaryFunction<Any?, Any?, Any?>, CoroutineLambda(2, settings) {

    override fun invokeSuspend(result: Any?): Any {
        // A failed incoming result is rethrown instead of starting a load.
        if (result is Outcome.Failure) throw result.exception
        val targetRef = api!!

        // Assigned before any request because each into call below reads targetRef.element.
        targetRef.element = BitmapImageTarget(round, round1, destination)

        val constraints = containerBox!!.packedConstraints()

        // A side without a usable bound is requested as Int.MIN_VALUE
        val maxWidth = PackedConstraints.maxWidth(constraints)
        val width = if (maxWidth > 0 && maxWidth < Int.MAX_VALUE) PackedConstraints.maxWidth(constraints) else Int.MIN_VALUE
        val maxHeight = PackedConstraints.maxHeight(constraints)
        val height = if (maxHeight > 0 && maxHeight < Int.MAX_VALUE) PackedConstraints.maxHeight(constraints) else Int.MIN_VALUE

        // Width goes in the high 32 bits and height in the low 32. The height is masked so that a
        // negative value such as Int.MIN_VALUE does not sign-extend over the width; for example,
        // 300 by 200 packs to (300 shl 32) or 200.
        val size = PackedSize.of(width.toLong() shl 32 or (height.toLong() and 4294967295L))
        val bitmap = bitmap

        // A supplied bitmap takes precedence, so file and text are ignored whenever it is
        // non-null.
        if (bitmap == null) {
            val file = file
            if (file != null) {
                val requestBuilder = adaptive!!.asBitmap().placeholder(2131231110) as ImageRequestBuilder<Bitmap>
                val request = requestBuilder.loadFile(file)
                // released gets the already resized builder and returns the one actually used, so
                // it can add or override request options.
                val configured = (released as OneArgFunction<Any?, Any?>).invoke(
                    request.resize(
                        PackedSize.width(size),
                        PackedSize.height(size)
                    )
                ) as ImageRequestBuilder<Bitmap>
                val withTransition = configured.transition(TransitionSpecs.defaultSpec())
                withTransition.into(targetRef.element as ImageTarget, null, withTransition, ImageExecutors.executor())
            } else {
                val text = text
                // Null text throws here, while empty text starts no load at all.
                if (text!!.length > 0) {
                    val requestBuilder = adaptive!!.asBitmap().placeholder(2131231110) as ImageRequestBuilder<Bitmap>
                    val request = requestBuilder.loadModel(text)
                    val configured = (released as OneArgFunction<Any?, Any?>).invoke(
                        request.resize(
                            PackedSize.width(size),
                            PackedSize.height(size)
                        )
                    ) as ImageRequestBuilder<Bitmap>
                    val withTransition = configured.transition(TransitionSpecs.defaultSpec())
                    withTransition.into(targetRef.element as ImageTarget, null, withTransition, ImageExecutors.executor())
                }
            }
        } else {
            // This path uses Glide with context rather than adaptive, and it skips both the resize
            // and released.
            val requestBuilder = Glide.with(context!!).asBitmap().placeholder(2131231110) as ImageRequestBuilder<Bitmap>
            val withThumbnail = requestBuilder.loadBitmap(bitmap).thumbnail()
            val withTransition = withThumbnail.transition(TransitionSpecs.defaultSpec())
            withTransition.into(targetRef.element as ImageTarget, null, withTransition, ImageExecutors.executor())
        }
        return UnitValue.INSTANCE
    }

    private fun invokeWithScope(scope: CoroutineScope, settings: CoroutineContinuation<in UnitValue>): Any {
        val coroutine = create(scope, settings) as BitmapLoadCoroutine
        return coroutine.invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies every captured value into a new instance bound to the given completion, so each
     * invocation runs on its own continuation.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val coroutine = BitmapLoadCoroutine(
            api = api,
            containerBox = containerBox,
            bitmap = bitmap,
            file = file,
            text = text,
            adaptive = adaptive,
            released = released,
            round = round,
            round1 = round1,
            destination = destination,
            context = context,
            settings = completion as CoroutineContinuation<in BitmapLoadCoroutine>,
        )

        return coroutine as CoroutineContinuation<UnitValue>
    }

    /**
     * Casts the two arguments, then creates and immediately runs a fresh copy.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeWithScope(p1 as CoroutineScope, p2 as CoroutineContinuation<in UnitValue>)
    }

}
