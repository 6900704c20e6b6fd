/*
 * Implements Shape by forwarding operations to the AudioSink path of a PathHolder, which the
 * instance keeps and mutates. rotate and scale wrap their operation in a move to the pivot and a
 * move to its negation. moveTo also shrinks the size stored in the holder.
 */
package o;

public final class ShapeFactoryImpl implements Shape{
   final PathHolder holder;

   ShapeFactoryImpl(final PathHolder holder) {
      this.holder = holder;
   }

   // Shrinks the holder's size by the given amounts and shifts the path origin by the start offsets.
   @Override
   public final void moveTo(final float startX, final float startY) {
      AudioSink path = this.holder.getPath();
      float width = SizeUtils.getWidth(this.holder.getSize()) - (startX + 0.0F);
      float height = SizeUtils.getHeight(this.holder.getSize()) - (startY + 0.0F);
      // Packs the height into the low 32 bits and the width into the high 32 bits as raw float
      // bits, and masking the height stops its sign bits from filling the high half; for example,
      // a 10x8 size moved to start (3, 2) becomes width 7 and height 6.
      long size = SizeUtils.pack((long)Float.floatToIntBits(height) & 4294967295L | (long)Float.floatToIntBits(width) << 32);
      // The negated >= test also throws when the width or height is NaN.
      if (!(SizeUtils.getWidth(size) >= 0.0F && SizeUtils.getHeight(size) >= 0.0F)) {
         throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
      }
      this.holder.setSize(size);
      path.moveTo(startX, startY);
   }

   @Override
   public final void arcTo(float left, float top, float right, float bottom, int op) {
      this.holder.getPath().arcTo(left, top, right, bottom, op);
   }

   @Override
   public final void addPath(PathData pathData, int op) {
      Checks.checkNotNull(pathData, "");
      this.holder.getPath().addPath(pathData, op);
   }

   @Override
   public final void lineTo(float x, float y) {
      this.holder.getPath().moveTo(x, y);
   }

   @Override
   public final void rotate(float degrees, long pivot) {
      AudioSink path = this.holder.getPath();
      path.moveTo(MathUtils.unpackX(pivot), MathUtils.unpackY(pivot));
      path.rotate(degrees);
      path.moveTo(-MathUtils.unpackX(pivot), -MathUtils.unpackY(pivot));
   }

   @Override
   public final void scale(float scaleX, float scaleY, long pivot) {
      AudioSink path = this.holder.getPath();
      path.moveTo(MathUtils.unpackX(pivot), MathUtils.unpackY(pivot));
      path.scale(scaleX, scaleY);
      path.moveTo(-MathUtils.unpackX(pivot), -MathUtils.unpackY(pivot));
   }

   @Override
   public final void setMatrix(float[] matrix) {
      Checks.checkNotNull(matrix, "");
      this.holder.getPath().setMatrix(matrix);
   }
}
