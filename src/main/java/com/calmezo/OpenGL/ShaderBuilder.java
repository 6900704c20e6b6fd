/*
 * Builds the source text of a GLSL fragment shader from kernel assets, choosing the assets from
 * flags that the chained setters set. build() appends the header, the device range correction, the
 * curve kernel, each enabled adjustment and one live-analytics kernel. buildMain() then appends a
 * main() that calls the matching functions on the sampled pixel, in the same order. Because both
 * methods test the same fields, a feature needs both its asset in build() and its call in
 * buildMain(). The device check runs once, in the constructor.
 */
package com.calmezo.OpenGL;

import android.os.Build;

import com.calmezo.IO.ShaderUtils;

public class ShaderBuilder {

    /*  Editing notes:
    *   If additional features need to be added in the processing pipeline, there are two
    *   locations that must be edited below:
    *   1. under build(), after the curveMode specific processing
    *   2. under buildMain(), after the curveMode specific processing
    * */
    private int liveAnalyticsMode = ShaderBuilder.LA_NO_FILTER;
    /**
     * The default of 0 matches none of DYNAMIC_CURVE, LOG_CURVE or FLAT_CURVE, so no curve kernel
     * is appended and no curve call is emitted; other unlisted values behave the same.
     */
    private int curveMode = 0;
    private boolean boostShadowAndHighlight = false;
    private boolean adjustColorPoints = false;
    private boolean rgbMatrix = false;
    private boolean applySaturation = false;
    private boolean applyVibrance = false;
    private boolean applyDenoise = false;
    /**
     * Despite the name, this is also set on Pixel models running API 25 or later. It selects the
     * range correction, the Samsung clipping variant and the second correction step.
     */
    private boolean isSamsungS6orS7 = false;

    /**
     * Any value outside 1..5, including LA_NO_FILTER, matches no case in either switch, so nothing
     * is appended for analytics.
     */
    public static final int LA_NO_FILTER = 0,
            LA_CLIPPING = 1,
            LA_FALSE_COLOR = 2,
            LA_ZEBRA_STRIPES = 3,
            LA_FOCUS_PEAKING = 4,
            LA_ZEBRA_FOCUS = 5;

    public static final int DYNAMIC_CURVE = 1,
            LOG_CURVE = 4,
            FLAT_CURVE = 3;

    /**
     * The model string is uppercased before the prefix test, so "sm-g930f" and "SM-G930F" both
     * match "SM-G93". The Pixel test lowercases it and matches "pixel" anywhere in the name, but
     * only on API 25 or later.
     */
    public ShaderBuilder() {
        if (android.os.Build.MODEL.toUpperCase().startsWith("SM-G92") ||
                android.os.Build.MODEL.toUpperCase().startsWith("SM-G93")) {
            isSamsungS6orS7 = true;
        }
        // add pixels to the range correction
        if (android.os.Build.MODEL.toLowerCase().contains("pixel") &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            isSamsungS6orS7 = true;
        }

    }

    /**
     * A new StringBuilder is used and every asset is read again on each call, so repeated calls
     * reflect the flags as they are at that moment.
     */
    public String build() {
        StringBuilder builder = new StringBuilder();
        //add the glsl header
        builder.append(ShaderUtils.readFragmentShaderAsset("header"));

        //add the range correction for samsung S6 and S7 only
        if (isSamsungS6orS7)
            builder.append(ShaderUtils.readKernelAsset("samsung_range_correction"));
        // add the correct curve kernel
        switch (curveMode) {
            case LOG_CURVE:
                builder.append(ShaderUtils.readKernelAsset("log_curve"));
                break;
            case DYNAMIC_CURVE:
                builder.append(ShaderUtils.readKernelAsset("dynamic_curve"));
                break;
            case FLAT_CURVE:
                builder.append(ShaderUtils.readKernelAsset("flat_curve"));
                break;
        }
        // append functions for all the enabled kernels
        if(applyDenoise)    builder.append(ShaderUtils.readKernelAsset("spatial_denoise"));
        // Function definitions are appended in the same order as the calls that buildMain() emits:
        // denoise, RGB matrix, shadow and highlight, color points, saturation, then vibrance.
        if (rgbMatrix)  builder.append(ShaderUtils.readKernelAsset("rgb_matrix"));
        if (boostShadowAndHighlight) builder.append(ShaderUtils.readKernelAsset("shadow_and_highlight"));
        if (adjustColorPoints)  builder.append(ShaderUtils.readKernelAsset("adjust_color_points"));
        if (applySaturation)    builder.append(ShaderUtils.readKernelAsset("saturation"));
        if (applyVibrance)  builder.append(ShaderUtils.readKernelAsset("vibrance"));
        switch (liveAnalyticsMode) {
            case LA_CLIPPING:
                // Either clipping asset is paired with the same clipping() call emitted in
                // buildMain().
                if (isSamsungS6orS7) {
                    builder.append(ShaderUtils.readKernelAsset("clipping_samsung"));
                } else {
                    builder.append(ShaderUtils.readKernelAsset("clipping"));
                }
                break;
            case LA_FALSE_COLOR:
                builder.append(ShaderUtils.readKernelAsset("false_color"));
                break;
            case LA_ZEBRA_STRIPES:
                builder.append(ShaderUtils.readKernelAsset("zebra_stripes"));
                break;
            case LA_FOCUS_PEAKING:
                builder.append(ShaderUtils.readKernelAsset("focus_peaking"));
                break;
            // The combined mode appends both assets, matching the zebraStripes() and
            // focusPeaking() calls emitted for LA_ZEBRA_FOCUS.
            case LA_ZEBRA_FOCUS:
                builder.append(ShaderUtils.readKernelAsset("zebra_stripes"));
                builder.append(ShaderUtils.readKernelAsset("focus_peaking"));
                break;
        }
        // compile the glsl main body code
        buildMain(builder);

        //return the complete glsl string
        return builder.toString();
    }

    /**
     * This must run after all kernel assets are appended, because it writes main() at the end of
     * the same builder. Lines end in CRLF.
     */
    private void buildMain(StringBuilder builder) {
        //add the glsl main function
        builder.append("\r\nvoid main() {\r\n");

        // inputImageTexture and centerCoordinate are not declared here, so the source appended
        // before main() must declare them.
        builder.append("\tvec4 centerSample = texture2D(inputImageTexture,centerCoordinate);\r\n");
        if (isSamsungS6orS7) // apply the range correction if needed
            builder.append("\tcenterSample = samsungRangeCorrection(centerSample);\r\n");
        if (curveMode == LOG_CURVE)
            builder.append("\tcenterSample = logCurve(centerSample);\r\n");
        else if(curveMode == FLAT_CURVE)
            builder.append("\tcenterSample = flatCurve(centerSample);\r\n");

        // The second step runs only after a log or flat curve. For example, a Pixel on API 25 with
        // FLAT_CURVE emits samsungRangeCorrection, flatCurve and then samsungCorrectionStep2; with
        // DYNAMIC_CURVE only the first call is emitted.
        if (isSamsungS6orS7 && ((curveMode == LOG_CURVE) || (curveMode == FLAT_CURVE)))
            builder.append("\tcenterSample = samsungCorrectionStep2(centerSample);\r\n");
        if (applyDenoise)
            builder.append("\tcenterSample = spatialDenoise(centerSample);\r\n");
        if (rgbMatrix)
            builder.append("\tcenterSample = rgbMatrix(centerSample);\r\n");
        if (boostShadowAndHighlight)
            builder.append("\tcenterSample = boostShadowAndHighlight(centerSample);\r\n");
        if (adjustColorPoints)
            builder.append("\tcenterSample = adjustColorPoints(centerSample);\r\n");
        if (applySaturation)
            builder.append("\tcenterSample = applySaturation(centerSample);\r\n");
        if (applyVibrance)
            builder.append("\tcenterSample = applyVibrance(centerSample);\r\n");
        // Analytics run last, so they act on the fully adjusted color. Each case declares its own
        // luminance local, and this is valid because only one case's lines are emitted.
        switch (liveAnalyticsMode) {
            case ShaderBuilder.LA_CLIPPING:
                builder.append("\tcenterSample = clipping(centerSample);\r\n");
                break;

            case ShaderBuilder.LA_FALSE_COLOR:
                builder.append("\tcenterSample = falseColor(centerSample);\r\n");
                break;
            // The pixel is replaced by a grey built from its luma, via a dot product with
            // luminanceVec, before the stripes are applied, so the preview shows in monochrome.
            case ShaderBuilder.LA_ZEBRA_STRIPES:
                builder.append("\tfloat luminance = dot(centerSample.xyz, luminanceVec);\r\n");
                builder.append("\tvec4 monochromeColor = vec4(luminance, luminance, luminance, 1.0);\r\n");
                builder.append("\tcenterSample = zebraStripes(monochromeColor, luminance);\r\n");
                break;
            case ShaderBuilder.LA_FOCUS_PEAKING:
                builder.append("\tfloat luminance = dot(centerSample.xyz, luminanceVec);\r\n");
                builder.append("\tvec4 monochromeColor = vec4(luminance, luminance, luminance, 1.0);\r\n");
                builder.append("\tcenterSample = focusPeaking(monochromeColor);\r\n");
                break;
            // Unlike the single modes, the combined mode keeps the color sample and applies the
            // stripes first, then focus peaking on top.
            case ShaderBuilder.LA_ZEBRA_FOCUS:
                builder.append("\tfloat luminance = dot(centerSample.xyz, luminanceVec);\r\n");
                builder.append("\tcenterSample = zebraStripes(centerSample, luminance);\r\n");
                builder.append("\tcenterSample = focusPeaking(centerSample);\r\n");
                break;
        }

        //set the final color
        builder.append("\tgl_FragColor = centerSample;\r\n");

        builder.append("}\r\n");

    }

    //setters

    public ShaderBuilder setLiveAnalyticsMode(int liveAnalyticsMode) {
        // No range check is done here; an unknown mode just produces a shader with no analytics.
        this.liveAnalyticsMode = liveAnalyticsMode;
        return this;
    }

    /**
     * Any int is accepted, and a value that matches no curve constant leaves the shader without a
     * curve.
     */
    public ShaderBuilder setCurveMode(int curveMode) {
        this.curveMode = curveMode;
        return this;
    }

    public ShaderBuilder setBoostShadowAndHighlight(boolean boostShadowAndHighlight) {
        this.boostShadowAndHighlight = boostShadowAndHighlight;
        return this;
    }

    public ShaderBuilder setAdjustColorPoints(boolean adjustColorPoints) {
        this.adjustColorPoints = adjustColorPoints;
        return this;
    }

    public ShaderBuilder setRgbMatrix(boolean rgbMatrix) {
        this.rgbMatrix = rgbMatrix;
        return this;
    }

    public ShaderBuilder setApplySaturation(boolean applySaturation) {
        this.applySaturation = applySaturation;
        return this;
    }

    public ShaderBuilder setApplyVibrance(boolean applyVibrance) {
        this.applyVibrance = applyVibrance;
        return this;
    }

    public ShaderBuilder setApplyDenoise(boolean applyDenoise) {
        this.applyDenoise = applyDenoise;
        return this;
    }
}
