package com.calmezo.Features;

import com.calmezo.camera.CameraManager;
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

/**
 * Applies the given exposure config to the camera, refreshing the LV range first when its EV differs from the
 * camera's current one.
 */
@DebugMetadata(
   f = "ExposureFeature.kt",
   c = "com.calmezo.Features.ExposureFeature$exposureConfigObserver$1$1",
   l = {},
   m = "invokeSuspend"
)
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
   d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;", "invoke", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}
)
final class ExposureFeature$7$5 extends SuspendLambda implements Function2<Object, Object, Object> {
   private CoroutineScope p$;
   private ExposureConfig $config;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if ($result instanceof Result.Failure) {
            throw ((Result.Failure) $result).exception;
         }
         float ev = this.$config.ev;
         CameraManager manager = CameraManager.INSTANCE;
         if (ev != CameraManager.getCamera().exposureLiveData.getValue().ev) {
            ExposureFeature feature = ExposureFeature.INSTANCE;
            ExposureFeature.refreshLvRange();
         }

         manager = CameraManager.INSTANCE;
         CameraManager.applyConfig(this.$config);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$7$5 lambda = new ExposureFeature$7$5(this.$config, completion);
      lambda.p$ = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Continuation completion = (Continuation) continuation;
      Intrinsics.checkParameterIsNotNull(completion, "completion");
      ExposureFeature$7$5 lambda = new ExposureFeature$7$5(this.$config, completion);
      lambda.p$ = (CoroutineScope) value;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   ExposureFeature$7$5(ExposureConfig config, Continuation completion) {
      super(2, completion);
      this.$config = config;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
