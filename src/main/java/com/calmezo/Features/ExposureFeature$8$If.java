package com.calmezo.Features;

import android.arch.lifecycle.LiveData;

import com.calmezo.camera.utils.ExposureConfig;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import kotlinx.coroutines.CoroutineScope;

import o.IsoPriority;

/**
 * Derives an exposure config from the current LV and stores it.
 */
@DebugMetadata(
   f = "ExposureFeature.kt",
   c = "com.calmezo.Features.ExposureFeature$isoPriorityObserver$1$1$1",
   l = {},
   m = "invokeSuspend"
)
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
   d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;", "invoke", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}
)
final class ExposureFeature$8$If extends SuspendLambda implements Function2<Object, Object, Object> {
   private CoroutineScope p$;
   private IsoPriority $source;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if ($result instanceof Result.Failure) {
            throw ((Result.Failure) $result).exception;
         }
         IsoPriority source = this.$source;
         ExposureFeature feature = ExposureFeature.INSTANCE;
         LiveData lv = ExposureFeature.lvProperty;
         Intrinsics.checkParameterIsNotNull(ExposureFeature.propertyDelegates[5], "property");
         ExposureConfig config = source.toExposureConfig(((Number) lv.getValue()).floatValue());
         if (config != null) {
            feature = ExposureFeature.INSTANCE;
            Intrinsics.checkParameterIsNotNull(config, "<set-?>");
            ExposureFeature.exposureConfigProperty.setValue(ExposureFeature.propertyDelegates[4], config);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$8$If lambda = new ExposureFeature$8$If(this.$source, completion);
      lambda.p$ = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Continuation completion = (Continuation) continuation;
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$8$If lambda = new ExposureFeature$8$If(this.$source, completion);
      lambda.p$ = (CoroutineScope) value;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   ExposureFeature$8$If(IsoPriority source, Continuation completion) {
      super(2, completion);
      this.$source = source;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
