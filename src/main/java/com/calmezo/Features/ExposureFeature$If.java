package com.calmezo.Features;

import afu.org.checkerframework.checker.regex.RegexUtil;

import android.arch.lifecycle.LiveData;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.Observer;

/**
 * Forwards exposure compensation changes to the camera unless the AE mode is 5.
 */
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
   d2 = {"<anonymous>", "", "ev", "", "onChanged", "(Ljava/lang/Float;)V"}
)
final class ExposureFeature$If<T> implements Observer {
   public static final ExposureFeature$If INSTANCE = new ExposureFeature$If();

   @Override
   public final void onChanged(Object value) {
      Float ev = (Float) value;
      ExposureFeature feature = ExposureFeature.INSTANCE;
      LiveData aeMode = ExposureFeature.aeModeProperty;
      Intrinsics.checkParameterIsNotNull(ExposureFeature.propertyDelegates[1], "property");

      if (((Number) aeMode.getValue()).intValue() != 5 && ev != null) {
         feature = ExposureFeature.INSTANCE;
         RegexUtil.ˋ(ExposureFeature.getDefaultScope(), (Function2) new ExposureFeature$If$2(ev, null));
      }

   }
}
