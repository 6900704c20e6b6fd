package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import kotlin.Metadata;

@Metadata(d2 = {"<anonymous>", "", "state", "", "onChanged", "(Ljava/lang/Integer;)V"}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", mv = {1, 1, 15})
final class ExposureFeature$AeStateObserver<T> implements Observer {
    public static final ExposureFeature$AeStateObserver instance = new ExposureFeature$AeStateObserver<>();

    ExposureFeature$AeStateObserver() {
    }

    @Override
    public final void onChanged(Object t) {
        Integer state = (Integer) t;
        if (state != null) {
            ExposureFeature exposureFeature = ExposureFeature.instance;
            ExposureFeature.setAeState(state.intValue());
        }
    }
}
