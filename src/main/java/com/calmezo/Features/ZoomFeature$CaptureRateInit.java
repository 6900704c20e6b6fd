/*
 * Lazy initializer that supplies ZoomFeature with the capture-rate observer; its zero-argument
 * invoke returns the same singleton every time.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZoomFeature$CaptureRateInit extends Lambda implements Function0 {
    public static final ZoomFeature$CaptureRateInit instance = new ZoomFeature$CaptureRateInit();

    ZoomFeature$CaptureRateInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ZoomFeature$CaptureRateObserver.instance;
    }
}
