/*
 * Lazy initializer that supplies the surface-resolution observer to ZoomFeature; its zero-argument
 * invoke returns the one shared observer instance instead of building a new one.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZoomFeature$SurfaceResolutionInit extends Lambda implements Function0 {
    public static final ZoomFeature$SurfaceResolutionInit instance = new ZoomFeature$SurfaceResolutionInit();

    ZoomFeature$SurfaceResolutionInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ZoomFeature$SurfaceResolutionObserver.instance;
    }
}
