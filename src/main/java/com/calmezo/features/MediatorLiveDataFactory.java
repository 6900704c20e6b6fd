/*
 * Zero-argument function object used as the initializer of ReticlesFeature's lazy manual-state
 * delegate; each invoke builds a new, empty MediatorLiveData with no sources.
 */
package com.calmezo.features;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the manual state live data of [ReticlesFeature]. */
final class MediatorLiveDataFactory extends Lambda<MediatorLiveData<Boolean>> implements Function0<MediatorLiveData<Boolean>> {


    static final MediatorLiveDataFactory INSTANCE = new MediatorLiveDataFactory();


    private MediatorLiveDataFactory () {
        super(0);
    }


    @Override
    public final MediatorLiveData<Boolean> invoke () { return new MediatorLiveData<>(); }
}
