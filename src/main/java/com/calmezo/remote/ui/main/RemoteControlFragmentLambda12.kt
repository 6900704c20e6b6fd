/*
 * Acts as a three-argument callback that, given a composer and change flags, either skips its work
 * or hosts the fragment's histogram view through LambdaHelper.value. Before hosting, a view that
 * is already attached is released, the field is cleared, the fragment's updateHistogramContext
 * runs, and the field is read again.
 */
package com.calmezo.remote.ui.main

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o.ColorInfo
import o.LambdaHelper
import o.`OutlinedTextFieldDefaults$DecorationBox$2`

internal class RemoteControlFragmentLambda12(private val fragment: RemoteControlFragment) : Lambda<Unit>(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, ColorInfo, Int, Unit> {
    /**
     * Delegates to content and returns Unit so the object fits Function3.
     */
    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: ColorInfo, changed: Int): Unit {
        content(scope, composer, changed);
        return Unit
    }

    fun content(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: ColorInfo, changed: Int) {
        // Only the bits in mask 81 are compared, so changed = 16 gives 16 and 81 = 16; the body is
        // then skipped only when getvisibility() is true, with dispatchedCallbacks called in its
        // place.
        if (((changed and 81) == 16)) {
            if (composer.getvisibility()) {
                composer.dispatchedCallbacks();
                return;
            }
        }
        // A view that is still attached to a window is released and the histogram context rebuilt before hosting it here.
        val barTextureView = this.fragment.histogramTextureView;
        val attached = if (barTextureView != null) barTextureView.isAttachedToWindow() else false;
        if (attached) {
            val barTextureView2 = this.fragment.histogramTextureView;
            if (barTextureView2 != null) {
                barTextureView2.invalidateView();
            }
            this.fragment.histogramTextureView = null;
            this.fragment.updateHistogramContext();
        }
        // The field is read again because the block above may have cleared it and rebuilt the
        // context.
        val barTextureView3 = this.fragment.histogramTextureView;
        if (barTextureView3 != null) {
            if ((barTextureView3.isAttachedToWindow())) {
                return
            }
            val viewAttachLambda = ViewAttachLambda(barTextureView3);
            // The view is wrapped in ViewAttachLambda and handed with the composer to
            // LambdaHelper.value; a null field skips this, so nothing is hosted.
            LambdaHelper.value(viewAttachLambda, null, null, composer, 0, 6);
        }
    }
}
