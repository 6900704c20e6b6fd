package app;

final class LinearCurve implements EasingCurve {
   public static final LinearCurve INSTANCE = new LinearCurve();

   @Override
   public final float transform(float fraction) {
      return fraction;
   }
}
