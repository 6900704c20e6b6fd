package com.calmezo.Features;

import com.calmezo.camera.utils.ExposureConfig;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import kotlinx.coroutines.CoroutineScope;

import o.IsoPriority;

/**
 * Derives an exposure config from the given LV and stores it.
 */
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"},
   d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;", "invoke", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", "com/calmezo/Features/ExposureFeature$lvObserver$1$1$1"}
)
final class ExposureFeature$aux$if extends SuspendLambda implements Function2<Object, Object, Object> {
   private CoroutineScope p$;
   private IsoPriority $source;
   private Float $value;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if ($result instanceof Result.Failure) {
            throw ((Result.Failure) $result).exception;
         }
         ExposureConfig config = this.$source.toExposureConfig(this.$value.floatValue());
         if (config != null) {
            ExposureFeature feature = ExposureFeature.INSTANCE;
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
      ExposureFeature$aux$if lambda = new ExposureFeature$aux$if(this.$source, completion, this.$value);
      lambda.p$ = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ExposureFeature$aux$if) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   ExposureFeature$aux$if(IsoPriority source, Continuation completion, Float value) {
      super(2, completion);
      this.$source = source;
      this.$value = value;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
