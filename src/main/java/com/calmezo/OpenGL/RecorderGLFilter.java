/*
 * Builds the color-grading program for recorded frames from the curve and color panel state and
 * feeds it the live values on every frame. updateShaders assembles the fragment shader with
 * ShaderBuilder. When denoise is both active and supported, it also switches the vertex shader and
 * enables denoise. The color uniforms are looked up in initialize and uploaded in beforeDraw only
 * when the Cinematographer kit is supported and present. Because the locations are filled only in
 * initialize, that condition must already hold when the program is initialized.
 */
package com.calmezo.OpenGL;

import android.opengl.GLES20;

import com.calmezo.Core.CalmezoApp;
import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.IO.ShaderUtils;

/**
 * Filter that applies the curve and color panel settings. The preview and histogram filters
 * extend it.
 */
public class RecorderGLFilter extends AbstractGLFilter
{
    /*
     * Uniform locations, used when the Cinematographer kit is available
     */
    private int shadowBoostLocation;
    private int highlightBoostLocation;
    private int colorAdjustLocation;
    private int redCorrectionLocation;
    private int greenCorrectionLocation;
    private int blueCorrectionLocation;
    private int saturationLocation;
    private int vibranceLocation;


    /**
     * The base constructor calls updateShaders, so the shader sources reflect panel state at
     * construction time.
     */
    public RecorderGLFilter()
    {
        super();
    }

    @Override
    protected void updateShaders()
    {
        // The same two checks decide denoise at the fragment stage below, so both shader stages
        // agree.
        if (CurveAndColorPanel.isDenoiseActive() && CurveAndColorPanel.isDenoiseSupported())
        {
            mVertexShader = ShaderUtils.readVertexShaderAsset("full_matrix");
        }
        else
        {
            mVertexShader = ShaderUtils.readVertexShaderAsset("default");
        }

        ShaderBuilder shaderBuilder = new ShaderBuilder();
        shaderBuilder.setCurveMode(CurveAndColorPanel.getCurveMode());
        // Analytics mode 0 keeps the live analytics overlays out of this program; PreviewGLFilter
        // overrides this.
        shaderBuilder.setLiveAnalyticsMode(0);
        shaderBuilder.setAdjustColorPoints(CurveAndColorPanel.colorPointsActive());
        shaderBuilder.setRgbMatrix(CurveAndColorPanel.colorCorrectionActive());
        // Each flag is set only when a value differs from its neutral setting: saturation 1,
        // vibrance 0, shadow and highlight boost 1.
        shaderBuilder.setApplySaturation(CurveAndColorPanel.getSaturation() != 1.0f);
        shaderBuilder.setApplyVibrance(CurveAndColorPanel.getVibrance() != 0f);
        shaderBuilder.setBoostShadowAndHighlight(CurveAndColorPanel.getShadowBoost() != 1.0 || CurveAndColorPanel.getHighlightBoost() != 1.0);
        shaderBuilder.setApplyDenoise(CurveAndColorPanel.isDenoiseActive() && CurveAndColorPanel.isDenoiseSupported());

        mFragmentShader = shaderBuilder.build();
    }

    @Override
    public void initialize()
    {
        // Links the program from the sources set in updateShaders before the extra lookups.
        super.initialize();

        // Cinematographer kit - get all the ColorPanelLocation
        if (CalmezoApp.getInstance().isCinematographerKitSupported() && CalmezoApp.getInstance().hasCinematographerKit())
        {
            shadowBoostLocation = GLES20.glGetUniformLocation(getProgramID(), "shadowBoost");
            highlightBoostLocation = GLES20.glGetUniformLocation(getProgramID(), "highlightBoost");
            colorAdjustLocation = GLES20.glGetUniformLocation(getProgramID(), "colorAdjust");
            redCorrectionLocation = GLES20.glGetUniformLocation(getProgramID(), "redCorrection");
            greenCorrectionLocation = GLES20.glGetUniformLocation(getProgramID(), "greenCorrection");
            blueCorrectionLocation = GLES20.glGetUniformLocation(getProgramID(), "blueCorrection");
            saturationLocation = GLES20.glGetUniformLocation(getProgramID(), "saturation");
            vibranceLocation = GLES20.glGetUniformLocation(getProgramID(), "vibrance");
            colorAdjustLocation = GLES20.glGetUniformLocation(getProgramID(), "colorAdjust");
        }
    }

    @Override
    public void beforeDraw()
    {
        // Set the live effects to the Shader for current frame render - need to check kit is supported and active
        if (CalmezoApp.getInstance().isCinematographerKitSupported() && CalmezoApp.getInstance().hasCinematographerKit())
        {
            // Uploaded every frame, so panel changes show without rebuilding the program, as long
            // as the matching shader flags were set.
            GLES20.glUniform1f(shadowBoostLocation, CurveAndColorPanel.getShadowBoost());
            GLES20.glUniform1f(highlightBoostLocation, CurveAndColorPanel.getHighlightBoost());
            GLES20.glUniform1f(redCorrectionLocation, CurveAndColorPanel.getRedCorrection());
            GLES20.glUniform1f(greenCorrectionLocation, CurveAndColorPanel.getGreenCorrection());
            GLES20.glUniform1f(blueCorrectionLocation, CurveAndColorPanel.getBlueCorrection());
            GLES20.glUniform1f(saturationLocation, CurveAndColorPanel.getSaturation()); // saturation
            GLES20.glUniform1f(vibranceLocation, CurveAndColorPanel.getVibrance());    // vibrance

            // Four elements are read, so the array must hold at least four values.
            float[] colorAdjust = CurveAndColorPanel.getColorAdjustArray();
            GLES20.glUniform4f(colorAdjustLocation, colorAdjust[0], colorAdjust[1], colorAdjust[2], colorAdjust[3]);
        }
    }
}
