/*
 * Supplies the zoomRatioObserver delegate in ZoomFeature. registerObserver removes this same
 * object from zoomRatioData before observing again, so repeated ON_CREATE events leave one
 * registration.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for zoomRatioObserver. It returns the shared observer instance.
 */
final class ZoomFeature$ZoomRatioInit extends Lambda implements Function0 {
    public static final ZoomFeature$ZoomRatioInit instance = new ZoomFeature$ZoomRatioInit();

    ZoomFeature$ZoomRatioInit() {
        // The arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return ZoomFeature$ZoomRatioObserver.instance;
    }
}
