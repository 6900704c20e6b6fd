/*
 * Converts white balance settings between camera color-correction gains and two normalized
 * controls, temperature and tint, each in [0, 1]. setWhiteBalance and setScalarWhiteBalance blend
 * fixed RGB colors into a target gain vector, and updateCamera pushes it to the controller and the
 * shared cameraState. Pushes are skipped when nothing changed and throttled when asked. Gains
 * arriving through the state listener, or set here, are converted back to temperature and tint for
 * cameraState. Only changeWBMode(WB_MODE_MANUAL) fills the previous-value fields, and until then
 * updateCamera pushes nothing, because both previous fields are null.
 */
package com.calmezo.camera;

import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Range;

public class WhiteBalanceManager extends AbstractManager {
    protected final static String TAG = WhiteBalanceManager.class.getCanonicalName();
    public final static int WB_MODE_MANUAL  = 1;
    public final static int WB_MODE_AUTO = 2;
    public final static int WB_MODE_LOCKED = 3;
    public final static int WB_MODE_TUNGSTEN = 4;
    public final static int WB_MODE_DAYLIGHT = 5;
    public final static int WB_MODE_CLOUDY = 6;
    public final static int WB_MODE_FLUORESCENT = 7;
    public static final Range<Float> TEMPERATURE_RANGE = new Range<>(2000f, 8000f);
    public static final Range<Float> TINT_RANGE = new Range<>(-50f, 50f);
    /**
     * Milliseconds between throttled pushes in updateCamera, so at most about 20 color updates a
     * second reach the session.
     */
    private static final int COLOR_REFRESH_INTERVAL = 50;
    /**
     * ColorSpaceTransform reads these 18 ints as nine numerator/denominator pairs.
     */
    protected static final int[] IDENTITY_MATRIX = new int[]{
            1, 1, 0,
            1, 0, 1,
            0, 1, 1,
            1, 0, 1,
            0, 1, 0,
            1, 1, 1
    };
    protected static final ColorSpaceTransform IDENTITY_TRANSFORM = new ColorSpaceTransform(IDENTITY_MATRIX);
    /**
     * Red, green-even, green-odd and blue gains; setScalarWhiteBalance(0.5f, 0.5f) produces
     * exactly these values.
     */
    protected static final RggbChannelVector NEUTRAL_VECTOR_GAIN = new RggbChannelVector(2f, 1f, 1f, 2f);
    private ColorSpaceTransform targetTransform = null;
    private RggbChannelVector targetVector = null;
    private ColorSpaceTransform previousTransform = null;
    private RggbChannelVector previousVector = null;
    private long lastUpdate = 0;

    /**
     * RGB components on a [0, 255] scale; all four colors share green 127.5, so the blended green
     * is always 127.5 and each green gain is always 1.
     */
    private static final float[] greenColor = new float[]{0.f, 0.5f*255, 0.f};
    private static final float[] magentaColor = new float[]{1.f*255, 0.5f*255, 1.f*255};
    private static final float[] yellowColor = new float[]{1.f*255, 0.5f*255, 0.f};
    private static final float[] cyanColor = new float[]{0.f, 0.5f*255, 1.f*255};

    /**
     * Registered in start under state key 2; the value is cast to RggbChannelVector, so any other
     * type there throws ClassCastException.
     */
    private CameraState.StateChangeListener vectorGainListener = new CameraState.StateChangeListener() {
        @Override
        public void onStateChanged(Integer valueType, Object value) {
            updateCameraState((RggbChannelVector) value);
        }
    };

    protected WhiteBalanceManager(CameraController controller) {
        super(controller);
    }

    @Override
    protected void start() {
        cameraState.addStateChangeListener(2, vectorGainListener);
    }

    @Override
    protected void stop() {

    }

    @Override
    protected void release() {

    }

    /**
     * Only WB_MODE_MANUAL does local work: it records the state's current gains and transform, or
     * the neutral constants when the state has none, as the previous values. It then resets the
     * targets to neutral and pushes them unthrottled. Every mode change is forwarded to the
     * controller and the state; asking for the current mode does nothing.
     */
    public void changeWBMode(int newMode) {
        if (cameraState.getWhiteBalanceMode() != newMode) {
            switch (newMode) {
                case WB_MODE_MANUAL:
                    previousVector = cameraState.getColorCorrectionGains();
                    previousTransform = cameraState.getColorCorrectionTransform();
                    if (previousVector == null) {
                        previousVector = NEUTRAL_VECTOR_GAIN;
                    }
                    if (previousTransform == null) {
                        previousTransform = IDENTITY_TRANSFORM;
                    }
                    targetVector = NEUTRAL_VECTOR_GAIN;
                    targetTransform = IDENTITY_TRANSFORM;

                    updateCamera(false);
                    break;
            }

            // update controller
            controller.changeWBMode(newMode);

            // update camera state
            cameraState.setWhiteBalanceMode(newMode);
        }
    }

    /**
     * A push happens only when the transform or the vector differs from the last values pushed.
     * Copying the targets into the previous fields makes a repeated call with the same targets a
     * no-op. lastUpdate is set only for throttled calls, so an unthrottled push never delays the
     * next throttled one.
     */
    private void updateCamera(boolean limitFPS) {
        if (!limitFPS
                || System.currentTimeMillis() - lastUpdate >= COLOR_REFRESH_INTERVAL) {
            // avoid working with the same values
            if ((previousTransform != null
                    && !previousTransform.equals(targetTransform))
                    || (previousVector != null && !previousVector.equals(targetVector))) {
                controller.updateColorCorrectionValues();

                previousTransform = targetTransform;
                previousVector = targetVector;

                // change camera parameters
                controller.updateSession();

                // update camera state
                cameraState.setColorCorrectionTransform(targetTransform);
                cameraState.setRggbChannelVector(targetVector);

                if (limitFPS) {
                    // set last update time
                    lastUpdate = System.currentTimeMillis();
                }
            }
        }
    }

    public ColorSpaceTransform getTargetColorCorrectionTransform() {
        return targetTransform;
    }

    public RggbChannelVector getTargetColorCorrectionGains() {
        return targetVector;
    }

    /**
     * Maps a fraction onto the temperature range without clamping, truncating toward zero: 0.5
     * gives 2000 + 6000 * 0.5 = 5000.
     */
    public int getTempInRage(float temp) {
        float min = TEMPERATURE_RANGE.getLower();
        return (int) (min + (TEMPERATURE_RANGE.getUpper() - TEMPERATURE_RANGE.getLower()) * temp);
    }

    /**
     * Same mapping for tint: 0.5 gives -50 + 100 * 0.5 = 0, and 0.255 gives -24.5, truncated to
     * -24.
     */
    public int getTintInRage(float tint) {
        float min = TINT_RANGE.getLower();
        return (int) (min + (TINT_RANGE.getUpper() - TINT_RANGE.getLower()) * tint);
    }

    /**
     * Example with temp 1 and tint 0.5: yellow (255, 127.5, 0) blended half with gray (127.5,
     * 127.5, 127.5) gives (191.25, 127.5, 63.75), rescaled to r 2.5, g 2, b 1.5. The state's
     * temperature and tint are written even when the push was throttled away.
     */
    public void setScalarWhiteBalance(float scalarTemp, float scalarTint) {
        // mimed color filter
        float[] tempColor = mix(cyanColor, yellowColor, scalarTemp);
        float[] tintColor = mix(greenColor, magentaColor, scalarTint);
        float[] finalColor = mix(tempColor, tintColor, 0.5f);

        // [0,255] -> [1,3]
        float r = rescale(0, 255, 1, 3, finalColor[0]);
        float g = rescale(0, 255, 1, 3, finalColor[1]);
        float b = rescale(0, 255, 1, 3, finalColor[2]);
        targetVector = new RggbChannelVector(r, g / 2, g / 2, b);
        updateCamera(true);

        // update camera state
        updateCameraState(targetVector);
    }

    /**
     * Inverse of getTempInRage and getTintInRage: 5000 K and tint 0 both become 0.5.
     */
    public void setWhiteBalance(int temperature, int tint) {
        float scalarTemp = (temperature - TEMPERATURE_RANGE.getLower())
                / (TEMPERATURE_RANGE.getUpper() - TEMPERATURE_RANGE.getLower());
        float scalarTint = (tint - TINT_RANGE.getLower())
                / (TINT_RANGE.getUpper() - TINT_RANGE.getLower());
        setScalarWhiteBalance(scalarTemp, scalarTint);
    }

    /**
     * Red and blue gains become coordinates whose midpoint gives the tint and whose blue offset
     * gives the temperature. With r 2.5 and b 1.5: rc 0.75, bc 0.25, ijr 0, iy 0.5, ty 0.25, which
     * stretches to tint 0.5 and ty 0, so temperature 1 - 0 = 1 and the example above round-trips.
     */
    private float[] vectorGain2WB(RggbChannelVector vectorGain) {
        // [1,3] -> [0,1]
        float rc = rescale(1, 3, 0, 1, vectorGain.getRed());
        float bc = rescale(1, 3, 0, 1, vectorGain.getBlue());

        Range<Float> inRange = Range.create(0f, 1f);

        float is = 0.5f;
        float ijr = ((rc + bc) / 2.0f - 0.5f);
        float iy = ijr + is;
        float ty = bc - ijr;

        // stretch [0.25,0.75] to [0,1]
        float it = 0.25f;
        float ii = 0.75f;
        iy = inRange.clamp(rescale(it, ii, 0, 1, iy)).floatValue();
        ty = inRange.clamp(rescale(it, ii, 0, 1, ty)).floatValue();

        return new float[]{iy, ty};
    }

    private String colorToString(float[] color) {
        return "[ " + color[0] + ", " + color[1] + ", " + color[2] + " ]";
    }

    /**
     * Linear map from [a, b] to [c, d]: rescale(0, 255, 1, 3, 127.5) is 2. Equal a and b divide by
     * zero.
     */
    private static float rescale(float a, float b, float c, float d, float x) {
        float val = ((x - a) / (b - a));
        val = (d - c) * val + c;
        return val;
    }

    /**
     * Applies the same map to the first three components and ignores any further elements.
     */
    private static float[] rescale(float a, float b, float c, float d, float[] v) {
        float diff_output = d - c;
        float diff_input = b - a;
        float r = (v[0] - a) / diff_input;
        float g = (v[1] - a) / diff_input;
        float bl = (v[2] - a) / diff_input;
        float[] rescaled = new float[]{
                diff_output * r + c,
                diff_output * g + c,
                diff_output * bl + c
        };
        return rescaled;
    }

    /**
     * Both branches equal x + (y - x) * a, so a = 0 returns x and a = 1 returns y.
     */
    private static float mix(float x, float y, float a) {
        return  x > y ?
                x - Math.abs(x - y) * a
                :
                x + Math.abs(x - y) * a;
    }

    private static float[] mix(float[] vec1, float[] vec2, float a) {
        float[] mixed = new float[]{
                mix(vec1[0], vec2[0], a),
                mix(vec1[1], vec2[1], a),
                mix(vec1[2], vec2[2], a)
        };
        return mixed;
    }

    /**
     * Temperature is stored as 1 - ty, so more red than blue reads as a higher temperature.
     */
    private void updateCameraState(RggbChannelVector vectorGain) {
        float[] coord = vectorGain2WB(vectorGain);
        cameraState.setColorTemperature(1 - coord[1]);
        cameraState.setColorTint(coord[0]);
    }
}
