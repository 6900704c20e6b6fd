/*
 * Extends the recording filter with live analytics overlays for the preview. The shaders follow
 * LiveAnalytics' filter mode: modes 4 and 5 use the matrix vertex shader. The fragment shader is
 * built from the panel state with the analytics mode and no denoise. Because shaders are only
 * rebuilt in the constructor and in updateProgram, a mode change needs updateProgram before the
 * program matches it. beforeDraw first uploads the parent's color uniforms, then the overlay
 * alphas and offsets for the current mode.
 */
package com.calmezo.OpenGL;

import android.opengl.GLES20;

import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.Features.LiveAnalytics;
import com.calmezo.IO.ShaderUtils;

public class PreviewGLFilter extends RecorderGLFilter
{
    private static final String TAG = PreviewGLFilter.class.getSimpleName();

    /**
     * Stay 0 until initialize looks them up.
     */
    private int focusAlphaLocation = 0;
    private int zebraAlphaLocation = 0;
    private int wOffsetLocation = 0;
    private int hOffsetLocation = 0;

    @Override
    protected void updateShaders()
    {
        if (LiveAnalytics.getFilterMode() == 4 || LiveAnalytics.getFilterMode() == 5)
        {
            mVertexShader = ShaderUtils.readVertexShaderAsset("matrix");
        }
        else
        {
            mVertexShader = ShaderUtils.readVertexShaderAsset("default");
        }

        ShaderBuilder shaderBuilder = new ShaderBuilder();
        shaderBuilder.setCurveMode(CurveAndColorPanel.getCurveMode());
        shaderBuilder.setLiveAnalyticsMode(LiveAnalytics.getFilterMode());
        shaderBuilder.setAdjustColorPoints(CurveAndColorPanel.colorPointsActive());
        shaderBuilder.setRgbMatrix(CurveAndColorPanel.colorCorrectionActive());
        // These flags are set only when a value differs from its neutral setting: saturation 1,
        // vibrance 0, boosts 1.
        shaderBuilder.setApplySaturation(CurveAndColorPanel.getSaturation() != 1.0f);
        shaderBuilder.setApplyVibrance(CurveAndColorPanel.getVibrance() != 0f);
        shaderBuilder.setBoostShadowAndHighlight(CurveAndColorPanel.getShadowBoost() != 1.0 || CurveAndColorPanel.getHighlightBoost() != 1.0);
        // Denoise is always off for the preview, unlike the recording filter.
        shaderBuilder.setApplyDenoise(false);

        mFragmentShader = shaderBuilder.build();
    }

    @Override
    public void initialize()
    {
        super.initialize();

        // These lookups are not checked. A uniform absent from the built shader yields -1, and GL
        // ignores uploads to location -1.
        wOffsetLocation = GLES20.glGetUniformLocation(getProgramID(), "wOffset");
        hOffsetLocation = GLES20.glGetUniformLocation(getProgramID(), "hOffset");
        focusAlphaLocation = GLES20.glGetUniformLocation(getProgramID(), "focusAlpha");
        zebraAlphaLocation = GLES20.glGetUniformLocation(getProgramID(), "zebraAlpha");
    }

    @Override
    public void beforeDraw()
    {
        super.beforeDraw();

        int filterMode = LiveAnalytics.getFilterMode();

        // Combined mode with both overlays faded out draws nothing extra
        if (filterMode == 5 && LiveAnalytics.getFocusAlpha() == 0f && LiveAnalytics.getZebraAlpha() == 0f)
        {
            GLES20.glUniform1f(focusAlphaLocation, 0f);
            GLES20.glUniform1f(zebraAlphaLocation, 0f);
            // Mode 0 matches no case below, so no offsets are uploaded for that frame.
            filterMode = 0;
        }

        // Modes other than 3, 4 and 5 upload no overlay uniforms.
        switch (filterMode)
        {
            case 5:
                GLES20.glUniform1f(focusAlphaLocation, LiveAnalytics.getFocusAlpha());
                GLES20.glUniform1f(zebraAlphaLocation, LiveAnalytics.getZebraAlpha());
                GLES20.glUniform1f(wOffsetLocation, LiveAnalytics.getWidthOffset());
                GLES20.glUniform1f(hOffsetLocation, LiveAnalytics.getHeightOffset());
                break;
            case 4:
                // Mode 4 forces focus alpha to 1, whatever LiveAnalytics reports.
                GLES20.glUniform1f(focusAlphaLocation, 1.0f);
                GLES20.glUniform1f(wOffsetLocation, LiveAnalytics.getWidthOffset());
                GLES20.glUniform1f(hOffsetLocation, LiveAnalytics.getHeightOffset());
                break;
            case 3:
                // Mode 3 forces zebra alpha to 1.
                GLES20.glUniform1f(zebraAlphaLocation, 1.0f);
                GLES20.glUniform1f(wOffsetLocation, LiveAnalytics.getWidthOffset());
                GLES20.glUniform1f(hOffsetLocation, LiveAnalytics.getHeightOffset());
                break;
        }
    }
}
