/*
 * Zero-argument function object whose invoke returns the shared CameraSessionObserver singleton,
 * so ReticlesFeature's lazy delegate yields that one observer.
 */
package com.calmezo.features;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the camera session observer of [ReticlesFeature]. */
final class CameraSessionObserverFactory extends Lambda<Observer<Integer>> implements Function0<Observer<Integer>> {


    static final CameraSessionObserverFactory INSTANCE = new CameraSessionObserverFactory();


    private CameraSessionObserverFactory () {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }


    @Override
    public final Observer<Integer> invoke () { return CameraSessionObserver.INSTANCE; }
}
