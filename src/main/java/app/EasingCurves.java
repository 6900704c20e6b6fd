package app;

/**
 * Each curve is built once and shared, so every getter call returns the same instance.
 */
public final class EasingCurves {
   private static final EasingCurve fastOutLinearIn = (EasingCurve)(new CubicBezierCurve(0.4F, 0.0F, 1.0F, 1.0F));
   private static final EasingCurve fastOutSlowIn = (EasingCurve)(new CubicBezierCurve(0.4F, 0.0F, 0.2F, 1.0F));
   /**
    * Linear reuses the LinearCurve singleton instead of a CubicBezierCurve.
    */
   private static final EasingCurve linear = (EasingCurve)LinearCurve.INSTANCE;
   private static final EasingCurve linearOutSlowIn = (EasingCurve)(new CubicBezierCurve(0.0F, 0.0F, 0.2F, 1.0F));

   public static final EasingCurve getFastOutLinearIn() {
      return fastOutLinearIn;
   }

   public static final EasingCurve getFastOutSlowIn() {
      return fastOutSlowIn;
   }

   public static final EasingCurve getLinear() {
      return linear;
   }

   public static final EasingCurve getLinearOutSlowIn() {
      return linearOutSlowIn;
   }
}
