/*
 * Hands ZoomFeature's lazy delegate the connection-state observer, which registerObserver detaches
 * and reattaches on CameraManager's connection-state LiveData at each ON_CREATE.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for cameraConnectionStateObserver. It always returns the shared observer
 * instance.
 */
final class ZoomFeature$CameraConnectionStateInit extends Lambda implements Function0 {
    public static final ZoomFeature$CameraConnectionStateInit instance = new ZoomFeature$CameraConnectionStateInit();

    ZoomFeature$CameraConnectionStateInit() {
        // The arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return ZoomFeature$CameraConnectionStateObserver.instance;
    }
}
