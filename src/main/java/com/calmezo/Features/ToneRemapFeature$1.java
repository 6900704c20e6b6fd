package com.calmezo.Features;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
        d2 = {"<anonymous>", "", "middle", "", "onChanged", "(Ljava/lang/Float;)V"}
)
final class ToneRemapFeature$1<T> implements Observer<Float> {
    public static final ToneRemapFeature$1 INSTANCE = new ToneRemapFeature$1();

    @Override
    public final void onChanged(Float middle) {
        Triple oldValues = (Triple)ToneRemapFeature.getRemapPointsLiveData().getValue();
        float black = oldValues != null && (Float)oldValues.getFirst() != null ? ((Float)oldValues.getFirst()).floatValue() : ((Number)ToneRemapFeature.getRemapPointBlackLiveData().defaultValue).floatValue();
        float white = ((Float)(oldValues != null?(Float)oldValues.getThird():null)) != null?((Float)oldValues.getThird()).floatValue():((Number)ToneRemapFeature.getRemapPointWhiteLiveData().defaultValue).floatValue();
        MediatorLiveData remapPoints = ToneRemapFeature.getRemapPointsLiveData();
        Float blackValue = Float.valueOf(black);
        if(middle == null) {
            Intrinsics.throwNpe();
        }

        remapPoints.setValue(new Triple(blackValue, middle, Float.valueOf(white)));
    }
}
