package com.calmezo.Features;

import android.arch.lifecycle.LiveData;

import com.calmezo.camera.CameraManager;
import com.calmezo.camera.utils.ExposureConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d2 = {"<anonymous>", "", "run"}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", mv = {1,
        1, 15})
final class ExposureFeature$3$1$3 implements Runnable {
    public static final ExposureFeature$3$1$3 INSTANCE = new ExposureFeature$3$1$3();

    ExposureFeature$3$1$3() {
    }

    @Override
    public final void run() {
        LiveData aeModeData = ExposureFeature.aeModeProperty;
        Intrinsics.checkParameterIsNotNull(ExposureFeature.propertyDelegates[1], "property");
        ExposureFeature.setAutoExposure(((Number) aeModeData.getValue()).intValue(), false, null, 6);
        CameraManager.setExposureConfig((ExposureConfig) ExposureFeature.exposureConfigProperty.getValue());
        ExposureFeature.setLocked(true);
    }
}
