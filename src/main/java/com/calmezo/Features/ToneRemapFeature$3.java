package com.calmezo.Features;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
        d2 = {"<anonymous>", "", "black", "", "onChanged", "(Ljava/lang/Float;)V"}
)
final class ToneRemapFeature$3<T> implements Observer<Float> {
    public static final ToneRemapFeature$3 INSTANCE = new ToneRemapFeature$3();

    @Override
    public final void onChanged(Float black) {
        Triple oldValues = (Triple)ToneRemapFeature.getRemapPointsLiveData().getValue();
        float middle = oldValues != null && (Float)oldValues.getSecond() != null ? ((Float)oldValues.getSecond()).floatValue() : ((Number)ToneRemapFeature.getRemapPointMiddleLiveData().defaultValue).floatValue();
        float white = ((Float)(oldValues != null?(Float)oldValues.getThird():null)) != null?((Float)oldValues.getThird()).floatValue():((Number)ToneRemapFeature.getRemapPointWhiteLiveData().defaultValue).floatValue();
        MediatorLiveData remapPoints = ToneRemapFeature.getRemapPointsLiveData();
        if(black == null) {
            Intrinsics.throwNpe();
        }

        remapPoints.setValue(new Triple(black, Float.valueOf(middle), Float.valueOf(white)));
    }
}
