package com.calmezo.Features;

import afu.org.checkerframework.checker.regex.RegexUtil;

import android.arch.lifecycle.LiveData;

import com.calmezo.camera.utils.ExposureConfig;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.Observer;

/**
 * Listens for exposure configs reported by the camera. While the AE mode is not 5 and the feature is locked,
 * stores the config and recalculates the LV from it.
 */
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"},
   d2 = {"<anonymous>", "", "exposure", "Lcom/calmezo/camera/utils/ExposureConfig;", "onChanged"}
)
final class ExposureFeature$6<T> implements Observer {
   public static final ExposureFeature$6 INSTANCE = new ExposureFeature$6();

   @Override
   public final void onChanged(Object value) {
      ExposureConfig exposure = (ExposureConfig) value;
      if (exposure != null) {
         ExposureFeature feature = ExposureFeature.INSTANCE;
         LiveData aeMode = ExposureFeature.aeModeProperty;
         Intrinsics.checkParameterIsNotNull(ExposureFeature.propertyDelegates[1], "property");
         if (((Number) aeMode.getValue()).intValue() != 5) {
            feature = ExposureFeature.INSTANCE;
            if (ExposureFeature.isLocked()) {
               feature = ExposureFeature.INSTANCE;
               Intrinsics.checkParameterIsNotNull(exposure, "<set-?>");
               ExposureFeature.exposureConfigProperty.setValue(ExposureFeature.propertyDelegates[4], exposure);
               feature = ExposureFeature.INSTANCE;
               RegexUtil.ˋ(ExposureFeature.getDefaultScope(), (Function2) new ExposureFeature$6$If(null, exposure));
            }
         }
      }

   }
}
