/*
 * Builds, once in a static initializer, the single SRGB set of color-appearance viewing parameters
 * from ColorMath's white point and xyzToCone matrix. The initializer derives each quantity in
 * turn, and later steps depend on earlier ones. All values then go to a private constructor, so
 * SRGB is the only instance. The rgbD array is handed to the instance as built.
 */
package common;

final class CamViewingConditions {
    static final CamViewingConditions SRGB;
    final float aw;
    final float c;
    final float ncb;
    final float nbb;
    final float z;
    final float[] rgbD;
    final float fl;
    final float flRoot;
    final float unit;
    final float n;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        float adaptingLuminance = (float) (ColorMath.yFromLstar(50.0f) * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.xyzToCone;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // Each white-point coordinate is multiplied by a row of xyzToCone, giving the white's
        // three channel responses rW, gW and bW.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        float c = ColorMath.interpolate(0.59f, 0.69f, 1.0000002f);
        float degree = 1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f;
        // Clamps the adaptation degree to [0, 1], because rgbD below uses it as a blend weight.
        if ((double) degree > 1.0) {
            degree = 1.0f;
        } else if ((double) degree < 0.0) {
            degree = 0.0f;
        }
        // For each channel, blends 100 / white response with 1 by degree: a degree of 1 gives 100
        // / rW, and a degree of 0 gives 1.
        float[] rgbD = {100.0f / rW * degree + 1.0f - degree, 100.0f / gW * degree + 1.0f - degree, 100.0f / bW * degree + 1.0f - degree};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorMath.yFromLstar(50.0f) / whitePoint[1];
        float zBase = (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = new float[3];
        rgbAFactors[0] = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        rgbAFactors[1] = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        float bA = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        rgbAFactors[2] = bA;
        float rA = rgbAFactors[0];
        float gA = rgbAFactors[1];
        // Each adapted channel x maps to 400x / (x + 27.13); for example, x = 27.13 gives 200. aw
        // weights the three results 2 : 1 : 0.05 and scales them by nbb, and nbb is also passed in
        // the ncb position.
        SRGB = new CamViewingConditions(n,
                (rA * 400.0f / (rA + 27.13f) * 2.0f + gA * 400.0f / (gA + 27.13f)
                + 400.0f * bA / (bA + 27.13f) * 0.05f) * nbb, nbb, nbb, c, 1.0f, rgbD, fl,
                (float) Math.pow(fl, 0.25), zBase + 1.48f);
    }

    private CamViewingConditions(float n, float aw, float nbb, float ncb, float c, float unit, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.unit = 1.0f;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
