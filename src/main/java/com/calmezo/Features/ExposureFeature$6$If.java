package com.calmezo.Features;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.camera.utils.ExposureTools;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Recalculates the LV from the given exposure config and stores it.
 */
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"},
   d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;", "invoke", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", "com/calmezo/Features/ExposureFeature$cameraExposureConfigObserver$1$1$1"}
)
final class ExposureFeature$6$If extends SuspendLambda implements Function2<Object, Object, Object> {
   private CoroutineScope p$;
   private ExposureConfig $config;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if ($result instanceof Result.Failure) {
            throw ((Result.Failure) $result).exception;
         }
         ExposureFeature feature = ExposureFeature.INSTANCE;
         float lv = ExposureTools.INSTANCE.calculateLV(this.$config.ev, this.$config.iso, this.$config.shutter);
         ExposureFeature.lvProperty.setValue(ExposureFeature.propertyDelegates[5], lv);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$6$If lambda = new ExposureFeature$6$If(completion, this.$config);
      lambda.p$ = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ExposureFeature$6$If) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   ExposureFeature$6$If(Continuation completion, ExposureConfig config) {
      super(2, completion);
      this.$config = config;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
