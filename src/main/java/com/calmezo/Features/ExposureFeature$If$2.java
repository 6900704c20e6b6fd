package com.calmezo.Features;

import com.calmezo.camera.CameraManager;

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

/**
 * Passes the exposure compensation value to the camera.
 */
@DebugMetadata(
   f = "ExposureFeature.kt",
   c = "com.calmezo.Features.ExposureFeature$exposureCompensationObserver$1$1",
   l = {},
   m = "invokeSuspend"
)
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
   d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;", "invoke", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}
)
final class ExposureFeature$If$2 extends SuspendLambda implements Function2<Object, Object, Object> {
   private CoroutineScope p$;
   private Float $value;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if ($result instanceof Result.Failure) {
            throw ((Result.Failure) $result).exception;
         }
         CameraManager manager = CameraManager.INSTANCE;
         CameraManager.setExposureCompensation(this.$value.floatValue());
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$If$2 lambda = new ExposureFeature$If$2(this.$value, completion);
      lambda.p$ = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Continuation completion = (Continuation) continuation;
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$If$2 lambda = new ExposureFeature$If$2(this.$value, completion);
      lambda.p$ = (CoroutineScope) value;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   ExposureFeature$If$2(Float value, Continuation completion) {
      super(2, completion);
      this.$value = value;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
