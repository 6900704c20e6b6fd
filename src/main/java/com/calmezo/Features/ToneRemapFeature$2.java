package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"},
        d2 = {"<anonymous>", "", "curveName", "", "onChanged"}
)
final class ToneRemapFeature$2<T> implements Observer<String> {
    public static final ToneRemapFeature$2 INSTANCE = new ToneRemapFeature$2();

    @Override
    public final void onChanged(String curveName) {
        if(curveName != null) {
            ToneRemapFeature.getTonemapLiveData().setValue(Integer.valueOf(ToneRemapFeature.name2GammaCurve(curveName)));
        }

    }
}
