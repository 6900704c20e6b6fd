package com.calmezo.Features;

import afu.org.checkerframework.checker.regex.RegexUtil;

import o.IsoPriority;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;

import android.arch.lifecycle.Observer;

/**
 * While the feature is locked, stores a new priority value and derives the exposure config from the current LV.
 */
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
   d2 = {"<anonymous>", "", "priority", "", "onChanged", "(Ljava/lang/Float;)V"}
)
final class ExposureFeature$8<T> implements Observer {
   public static final ExposureFeature$8 INSTANCE = new ExposureFeature$8();

   @Override
   public final void onChanged(Object value) {
      Float priority = (Float) value;
      if (priority != null) {
         ExposureFeature feature = ExposureFeature.INSTANCE;
         if (ExposureFeature.isLocked()) {
            feature = ExposureFeature.INSTANCE;
            IsoPriority source = ExposureFeature.getFrameDurationListener();
            if (source != null) {
               source.priority = priority.floatValue();
               feature = ExposureFeature.INSTANCE;
               RegexUtil.ˋ(ExposureFeature.getDefaultScope(), (Function2) new ExposureFeature$8$If(source, null));
            }
         }
      }

   }
}
