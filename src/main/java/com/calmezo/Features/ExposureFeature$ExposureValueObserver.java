package com.calmezo.Features;

import afu.org.checkerframework.checker.regex.RegexUtil;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import kotlin.Metadata;

import o.FrameDurationListener;

@Metadata(d2 = {"<anonymous>", "", "lv", "", "onChanged", "(Ljava/lang/Float;)V"}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", mv = {1, 1, 15})
final class ExposureFeature$ExposureValueObserver<T> implements Observer {
    public static final ExposureFeature$ExposureValueObserver instance = new ExposureFeature$ExposureValueObserver<>();

    ExposureFeature$ExposureValueObserver() {
    }

    @Override
    public final void onChanged(Object t) {
        Float lv = (Float) t;
        ExposureFeature exposureFeature = ExposureFeature.instance;
        LiveData aeModeProperty = ExposureFeature.aeModeProperty;
        // The value is only forwarded while the AE mode is 5.
        if (((Number) aeModeProperty.getValue()).intValue() == 5) {
            exposureFeature = ExposureFeature.instance;
            if (ExposureFeature.isLocked() && lv != null) {
                exposureFeature = ExposureFeature.instance;
                FrameDurationListener send = ExposureFeature.getFrameDurationListener();
                if (send != null) {
                    exposureFeature = ExposureFeature.instance;
                    RegexUtil.ˋ(ExposureFeature.getDefaultScope(), new ExposureFeature$ExposureValueObserver$ApplyExposureValue(send, null, lv));
                }
            }
        }
    }
}
