package com.calmezo.Features;

import afu.org.checkerframework.checker.regex.RegexUtil;

import android.arch.lifecycle.LiveData;
import android.util.Range;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.camera.utils.ExposureTools;

import java.util.Collections;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.Observer;

import o.ExposureRanges;
import o.u1c0u27a;

/**
 * In AE mode 5, narrows the active EV values to the config's EV when it is supported (otherwise uses all supported
 * values and selects 0), recalculates the LV range from the ISO and shutter ranges, and applies the config to the
 * camera.
 */
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"},
   d2 = {"<anonymous>", "", "config", "Lcom/calmezo/camera/utils/ExposureConfig;", "onChanged"}
)
final class ExposureFeature$7<T> implements Observer {
   public static final ExposureFeature$7 INSTANCE = new ExposureFeature$7();

   @Override
   public final void onChanged(Object value) {
      ExposureConfig config = (ExposureConfig) value;
      ExposureFeature feature = ExposureFeature.INSTANCE;
      LiveData aeMode = ExposureFeature.aeModeProperty;
      Intrinsics.checkParameterIsNotNull(ExposureFeature.propertyDelegates[1], "property");
      if (((Number) aeMode.getValue()).intValue() == 5 && config != null) {
         feature = ExposureFeature.INSTANCE;
         ExposureRanges ranges = ExposureFeature.getFrameDurationListener();
         if (ranges != null) {
            float ev = config.ev;
            if (ranges.supportedValues.contains(ev)) {
               List activeValues = Collections.singletonList(ev);
               Intrinsics.checkExpressionValueIsNotNull(activeValues, "java.util.Collections.singletonList(element)");
               ranges.activeValues = activeValues;
            } else {
               ranges.activeValues = ranges.supportedValues;
               ev = 0.0F;
            }

            ranges.selectedValue = ev;
            ExposureTools tools = ExposureTools.INSTANCE;
            Number upperLvEv = u1c0u27a.ˋॱ((Iterable) ranges.activeValues);
            if (upperLvEv == null) {
               Intrinsics.throwNpe();
            }
            Comparable isoLower = ranges.isoRange.getLower();
            Intrinsics.checkExpressionValueIsNotNull(isoLower, "activeISORange.lower");
            Comparable shutterLower = ranges.shutterRange.getLower();
            Intrinsics.checkExpressionValueIsNotNull(shutterLower, "activeShutterRange.lower");
            float upperLv = tools.calculateLV(upperLvEv.floatValue(), ((Number) isoLower).intValue(), ((Number) shutterLower).longValue());

            tools = ExposureTools.INSTANCE;
            Number lowerLvEv = u1c0u27a.ॱˊ((Iterable) ranges.activeValues);
            if (lowerLvEv == null) {
               Intrinsics.throwNpe();
            }
            Comparable isoUpper = ranges.isoRange.getUpper();
            Intrinsics.checkExpressionValueIsNotNull(isoUpper, "activeISORange.upper");
            Comparable shutterUpper = ranges.shutterRange.getUpper();
            Intrinsics.checkExpressionValueIsNotNull(shutterUpper, "activeShutterRange.upper");
            float lowerLv = tools.calculateLV(lowerLvEv.floatValue(), ((Number) isoUpper).intValue(), ((Number) shutterUpper).longValue());
            ranges.lvRange = new Range<>(Float.valueOf(lowerLv), Float.valueOf(upperLv));
         }

         feature = ExposureFeature.INSTANCE;
         RegexUtil.ˋ(ExposureFeature.getDefaultScope(), (Function2) new ExposureFeature$7$5(config, null));
      }

   }
}
