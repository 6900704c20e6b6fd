/*
 * Implements the CAM16 color appearance model. fromIndex turns an ARGB color into hue, chroma,
 * lightness J, brightness Q, colorfulness M, saturation s and the CAM16-UCS coordinates J*, a* and
 * b*, under ViewingConditions.DEFAULT. fromJch derives the same set from a given J, chroma and hue
 * under caller-supplied conditions. toXyz runs the model backwards from J, chroma and hue to an
 * ARGB int through ArgbConverter.fromXyz. Instances are immutable once constructed.
 */
package o;

public final class ColorAppearance {

    /**
     * CAM16-UCS a*, which is M* times the cosine of the hue angle.
     */
    final float redGreen;

    /**
     * CAM16-UCS J* = 1.7J/(1 + 0.007J); for example, J 50 gives 85/1.35 ≈ 62.96.
     */
    final float adjustedLightness;

    /**
     * CAM16 lightness J, scaled so that a response equal to the adapted white's gives 100.
     */
    final float lightness;

    final float chroma;

    /**
     * CAM16-UCS b*, which is M* times the sine of the hue angle.
     */
    final float yellowBlue;

    /**
     * Hue angle in degrees; fromIndex keeps it in [0, 360), while fromJch stores whatever it is
     * given.
     */
    final float hue;

    private final float brightness;

    private final float saturation;

    private final float colorfulness;

    private ColorAppearance(float hue, float chroma, float lightness, float brightness, float colorfulness,
            float saturation, float adjustedLightness, float redGreen, float yellowBlue) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.adjustedLightness = adjustedLightness;
        this.redGreen = redGreen;
        this.yellowBlue = yellowBlue;
    }

    // Computes the appearance correlates of an ARGB color under the default viewing conditions.
    static ColorAppearance fromIndex(int index) {
        float[] values = new float[7];
        float[] xyz = new float[3];
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        ColorSpaces.xyzFromArgb(index, xyz);
        float[][] matrix = ColorSpaces.XYZ_TO_CAM16RGB;
        float x = xyz[0];
        float y = xyz[1];
        float z = xyz[2];
        // Converts XYZ to CAM16 RGB and multiplies each channel by its adaptation factor rgbD.
        float rD = viewingConditions.rgbD[0] * (matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z);
        float gD = viewingConditions.rgbD[1] * (matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z);
        float bD = viewingConditions.rgbD[2] * (x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2]);
        // Compression works on magnitudes, and the sign is restored afterwards so that negative
        // responses stay negative.
        float rF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        // Hyperbolic compression keeps each response below 400 in magnitude; for example, F =
        // 27.13 gives 400·27.13/54.26 = 200.
        float rA = Math.signum(rD) * 400.0F * rF / (rF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gF / (gF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bF / (bF + 27.13F);
        double blue = bA;
        // Builds the opponent axes, with a as red-green and b as yellow-blue; blue is widened to
        // double so the mixed arithmetic runs in double before the float cast.
        float a = (float) (rA * 11.0 + gA * -12.0 + blue) / 11.0F;
        float b = (float) (rA + gA - blue * 2.0) / 9.0F;
        float greenScaled = gA * 20.0F;
        // u feeds the denominator of t, and p2 works out to 2R + G + 0.05B, the achromatic
        // response before the nbb factor.
        float u = (rA * 20.0F + greenScaled + 21.0F * bA) / 20.0F;
        float p2 = (rA * 40.0F + greenScaled + bA) / 20.0F;
        float degrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        // atan2 returns angles from -180 to 180 degrees, so for example -30 becomes 330.
        if (degrees < 0.0F) {
            degrees += 360.0F;
        } else if (degrees >= 360.0F) {
            degrees -= 360.0F;
        }
        float toRadians = 3.1415927F * degrees / 180.0F;
        // J = 100·(A/Aw)^(c·z) with A = p2·nbb, so a response equal to the white's gives J = 100.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw,
                viewingConditions.c * viewingConditions.z) * 100.0F;
        float qFactor = 4.0F / viewingConditions.c;
        float sqrtJ = (float) Math.sqrt(j / 100.0F);
        float aw = viewingConditions.aw;
        float flRoot = viewingConditions.flRoot;
        // Eccentricity is 0.25(cos(h + 2 rad) + 3.8), with hues below 20.14 shifted by 360
        // degrees; it is multiplied by 50000/13·Nc·Ncb and by the a,b magnitude, then divided by u
        // + 0.305, to give t.
        float t = (float) (Math.cos((degrees < 20.14 ? 360.0F + degrees : degrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(a * a + b * b) / (u + 0.305F);
        // alpha = t^0.9·(1.64 − 0.29^n)^0.73, and chroma is alpha scaled by sqrt(J/100).
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = (float) Math.sqrt(j / 100.0) * alpha;
        float m = viewingConditions.flRoot * chroma;
        float s = (float) Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0F));
        // M* = ln(1 + 0.0228M)/0.0228, where 43.85965 is 1/0.0228; a* and b* are then M* projected
        // along the hue direction.
        float mstar = (float) Math.log(0.0228F * m + 1.0F) * 43.85965F;
        float cosHue = (float) Math.cos(toRadians);
        float sinHue = (float) Math.sin(toRadians);
        // The xyz buffer is reused to carry hue and chroma into the constructor, while values
        // holds the remaining correlates in constructor order.
        xyz[0] = degrees;
        xyz[1] = chroma;
        values[0] = j;
        values[1] = qFactor * sqrtJ * (aw + 4.0F) * flRoot;
        values[2] = m;
        values[3] = s * 50.0F;
        values[4] = 1.7F * j / (0.007F * j + 1.0F);
        values[5] = cosHue * mstar;
        values[6] = mstar * sinHue;
        return new ColorAppearance(xyz[0], xyz[1], values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    /**
     * Derives the correlates from a given J, chroma and hue in degrees rather than from a color.
     * Saturation recovers alpha as chroma/sqrt(J/100), mirroring the forward path in fromIndex.
     */
    static ColorAppearance fromJch(float lightness, float chroma, float hue, ViewingConditions viewingConditions) {
        float qFactor = 4.0F / viewingConditions.c;
        double jRatio = lightness / 100.0;
        float sqrtJ = (float) Math.sqrt(jRatio);
        float aw = viewingConditions.aw;
        float flRoot = viewingConditions.flRoot;
        float m = viewingConditions.flRoot * chroma;
        float s = (float) Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.c / (viewingConditions.aw + 4.0F));
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double toRadians = 3.1415927F * hue / 180.0F;
        float cosHue = (float) Math.cos(toRadians);
        float sinHue = (float) Math.sin(toRadians);
        return new ColorAppearance(hue, chroma, lightness, qFactor * sqrtJ * (aw + 4.0F) * flRoot, m, s * 50.0F,
                1.7F * lightness / (0.007F * lightness + 1.0F), mstar * cosHue, sinHue * mstar);
    }

    // Converts the correlates back into an ARGB color under the given viewing conditions.
    final int toXyz(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness;
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which avoids 0/0 when J is 0; the
        // assignment inside the condition reads lightness only when chroma is non-zero.
        if (chroma != 0.0 && (lightness = this.lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Inverts alpha = t^0.9·(1.64 − 0.29^n)^0.73; the exponent 1.111... is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                1.1111111111111112);
        double toRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + toRadians) + 3.8);
        float aw = viewingConditions.aw;
        // Inverts J = 100·(A/Aw)^(c·z), so that p2 = Aw·(J/100)^(1/(c·z))/nbb is the achromatic
        // response without the nbb factor.
        float jRoot = (float) Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float nc = viewingConditions.nc;
        float ncb = viewingConditions.ncb;
        float p2 = aw * jRoot / viewingConditions.nbb;
        float sin = (float) Math.sin(toRadians);
        float cos = (float) Math.cos(toRadians);
        // Solves the forward t equation together with the opponent definitions for gamma, the a,b
        // magnitude, given the hue, t and p2.
        float gamma = (0.305F + p2) * 23.0F * t / (eHue * 0.25F * 3846.1538F * nc * ncb
                * 23.0F + 11.0F * t * cos + t * 108.0F * sin);
        float a = cos * gamma;
        float b = gamma * sin;
        float p2Scaled = p2 * 460.0F;
        // Inverts the opponent transform to recover the compressed R, G and B from p2, a and b.
        float rA = (451.0F * a + p2Scaled + 288.0F * b) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Undoes the compression as |x|·27.13/(400 − |x|) raised to the power 1/0.42; for example,
        // 200 gives 27.13. A magnitude above 400 makes the quotient negative, and max clamps it to
        // 0.
        float rBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float rScale = 100.0F / viewingConditions.fl;
        float rC = (float) Math.pow(rBase, 2.380952380952381);
        float gBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float signum2 = Math.signum(gA);
        float gScale = 100.0F / viewingConditions.fl;
        float gC = (float) Math.pow(gBase, 2.380952380952381);
        float bBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float signum3 = Math.signum(bA);
        float bScale = 100.0F / viewingConditions.fl;
        float bC = (float) Math.pow(bBase, 2.380952380952381);
        // Restores each sign, rescales by 100/FL and divides out the adaptation factors before
        // applying the CAM16-RGB-to-XYZ matrix.
        float f5 = signum * rScale * rC / viewingConditions.rgbD[0];
        float f6 = signum2 * gScale * gC / viewingConditions.rgbD[1];
        float f7 = signum3 * bScale * bC / viewingConditions.rgbD[2];
        float[][] matrix = ColorSpaces.CAM16RGB_TO_XYZ;
        float[] row0 = matrix[0];
        float[] row1 = matrix[1];
        float[] row2 = matrix[2];
        return ArgbConverter.fromXyz(row0[0] * f5 + row0[1] * f6 + row0[2] * f7,
                row1[0] * f5 + row1[1] * f6 + row1[2] * f7, f5 * row2[0] + f6 * row2[1] + f7 * row2[2]);
    }
}
