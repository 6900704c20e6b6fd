/*
 * Extracts one colour channel from a packed colour for the horizontal, vertical or diagonal
 * direction. It checks red first, then green, and otherwise uses blue, following the image's
 * layout flags, and scales the result down by the image's divisor.
 */
package o;

import android.graphics.Color;

public final class ColorChannelSelector {
    public static int horizontalChannel(SampledImage image, int color) {
        if (image.layout.isRedHorizontal()) {
            // Integer division truncates: red 200 with divisor 3 gives 66. A divisor of 0 throws
            // ArithmeticException.
            return Color.red(color) / image.divisor;
        }
        return image.layout.isGreenHorizontal() ? Color.green(color) / image.divisor : Color.blue(color) / image.divisor;
    }

    public static int verticalChannel(SampledImage image, int color) {
        if (image.layout.isRedVertical()) {
            return Color.red(color) / image.divisor;
        }
        return image.layout.isGreenVertical() ? Color.green(color) / image.divisor : Color.blue(color) / image.divisor;
    }

    public static int diagonalChannel(SampledImage image, int color) {
        if (image.layout.isRedDiagonal()) {
            return Color.red(color) / image.divisor;
        }
        return image.layout.isGreenDiagonal() ? Color.green(color) / image.divisor : Color.blue(color) / image.divisor;
    }
}
