/*
 * Records, once at construction, whether red or green strictly dominates the other two channels at
 * three sample pixels of an image, and exposes the six results through the ChannelLayout getters.
 * The flags are final, so later changes to the image's pixels are not reflected.
 * ColorChannelSelector reads these flags to pick a channel.
 */
package o;

import android.graphics.Color;

public final class ColorDominanceFlags implements ChannelLayout {
    private final SampledImage image;
    private final boolean redHorizontal;
    private final boolean redVertical;
    private final boolean greenHorizontal;
    private final boolean greenVertical;
    private final boolean redDiagonal;
    private final boolean greenDiagonal;

    public ColorDominanceFlags(final SampledImage image) {
        this.image = image;
        // The horizontal and vertical samples use indices step - 1 and width * (step - 1). With
        // width 10 and step 3 these are 2 and 30, and each index feeds both the red and the green
        // check.
        this.redHorizontal = isRedDominant(image.pixelAt(image.step - 1));
        this.redVertical = isRedDominant(this.image.pixelAt(this.image.width * (this.image.step - 1)));
        this.greenHorizontal = isGreenDominant(this.image.pixelAt(this.image.step - 1));
        this.greenVertical = isGreenDominant(this.image.pixelAt(this.image.width * (this.image.step - 1)));
        // The diagonal index is ((rows - 1) * step + 1) * width + (columns - 1) * step + 1. With
        // rows 2, columns 2, step 3 and width 10 it is 4 * 10 + 4 = 44.
        this.redDiagonal = isRedDominant(this.image.pixelAt(((this.image.rows - 1) * this.image.step + 1) * this.image.width + ((this.image.columns - 1) * this.image.step + 1)));
        this.greenDiagonal = isGreenDominant(this.image.pixelAt(((this.image.rows - 1) * this.image.step + 1) * this.image.width + ((this.image.columns - 1) * this.image.step + 1)));
    }
    @Override
    public final boolean isRedHorizontal() {
        return this.redHorizontal;
    }
    
    @Override
    public final boolean isRedVertical() {
        return this.redVertical;
    }
    
    @Override
    public final boolean isRedDiagonal() {
        return this.redDiagonal;
    }
    
    @Override
    public final boolean isGreenHorizontal() {
        return this.greenHorizontal;
    }
    
    @Override
    public final boolean isGreenVertical() {
        return this.greenVertical;
    }
    
    @Override
    public final boolean isGreenDiagonal() {
        return this.greenDiagonal;
    }
    
    private static boolean isGreenDominant(final int n) {
        final int green = Color.green(n);
        final int red = Color.red(n);
        final int blue = Color.blue(n);
        // Comparisons are strict, so a tie such as a grey pixel sets neither flag, and
        // ColorChannelSelector then falls through to blue.
        return green > red && green > blue;
    }
    
    private static boolean isRedDominant(final int n) {
        final int red = Color.red(n);
        final int green = Color.green(n);
        final int blue = Color.blue(n);
        return red > green && red > blue;
    }
}
