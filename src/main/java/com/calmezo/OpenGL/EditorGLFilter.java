/*
 * Applies temperature, tint, contrast, saturation and exposure from the shared editor filter state
 * to each frame. updateShaders loads the vertex and fragment shader assets. After the base class
 * links them, initialize looks up one uniform per setting and can reset the shared state to
 * defaults. beforeDraw runs in the base drawFrame after the program is bound: it clamps the
 * current values, converts temperature and tint, and uploads all five.
 */
package com.calmezo.OpenGL;

import android.opengl.GLES20;
import android.util.Range;

import com.calmezo.IO.ShaderUtils;
import com.calmezo.State.FilterStateControl;

public class EditorGLFilter extends AbstractGLFilter
{
    // Clamp Ranges
    public static final Range<Float> TemperatureRange = new Range<>(1000f, 10000f);
    public static final Range<Float> TintRange = new Range<>(-150f, 150f);
    public static final Range<Float> ContrastRange = new Range<>(0f, 5f);
    public static final Range<Float> SaturationRange = new Range<>(0f, 2f);
    public static final Range<Float> ExposureRange = new Range<>(-10f, 10f);

    /**
     * The clamped values from the most recent frame.
     */
    private float mTemperature, mTint, mContrast, mSaturation, mExposure;

    // Parameters for live update
    private int mTemperatureLocation;
    private int mTintLocation;
    private int mContrastLocation;
    private int mSaturationLocation;
    private int mExposureLocation;

    /**
     * When true, each initialize, including the one run by updateProgram, resets the shared editor
     * state to its defaults.
     */
    private boolean mResetFilter;


    public EditorGLFilter(boolean reset)
    {
        super();

        mResetFilter = reset;
    }

    @Override
    public void initialize()
    {
        super.initialize();

        mTemperatureLocation = GLES20.glGetUniformLocation(getProgramID(), "temperature");
        mTintLocation = GLES20.glGetUniformLocation(getProgramID(), "tint");
        mContrastLocation = GLES20.glGetUniformLocation(getProgramID(), "contrast");
        mSaturationLocation = GLES20.glGetUniformLocation(getProgramID(), "saturation");
        mExposureLocation = GLES20.glGetUniformLocation(getProgramID(), "exposure");

        OpenGLUtils.checkLocation(mTemperatureLocation, "temperature");
        OpenGLUtils.checkLocation(mTintLocation, "tint");
        OpenGLUtils.checkLocation(mContrastLocation, "contrast");
        OpenGLUtils.checkLocation(mSaturationLocation, "saturation");
        OpenGLUtils.checkLocation(mExposureLocation, "exposure");

        if (mResetFilter)
        {
            FilterStateControl.getEditorFilter().setDefault();
        }
    }

    @Override
    protected void updateShaders()
    {
        mVertexShader = ShaderUtils.readVertexShaderAsset("default");
        mFragmentShader = ShaderUtils.readFragmentShaderAsset("video_editor");
    }

    @Override
    public void beforeDraw()
    {
        mTemperature = TemperatureRange.clamp(FilterStateControl.getEditorFilter().temperature);
        mTint = TintRange.clamp(FilterStateControl.getEditorFilter().tint);
        mContrast = ContrastRange.clamp(FilterStateControl.getEditorFilter().contrast);
        mExposure = ExposureRange.clamp(FilterStateControl.getEditorFilter().exposure);
        mSaturation = SaturationRange.clamp(FilterStateControl.getEditorFilter().saturation);

        // Maps Kelvin to a shader offset centred on 5000 K, steeper on the cool side: 5000 gives
        // 0, 3000 gives -0.8, 1000 gives -1.6 and 10000 gives 0.3.
        float shader_temperature = (mTemperature < 5000) ? (float) (0.0004 * (mTemperature - 5000.0)) : (float) (0.00006 * (mTemperature - 5000.0));
        // Example: the maximum tint of 150 becomes 1.5.
        float shader_tint = (float) (mTint / 100.0);

        // Set the live effects to the Shader for current frame render
        GLES20.glUniform1f(mTemperatureLocation, shader_temperature);
        GLES20.glUniform1f(mTintLocation, shader_tint);
        GLES20.glUniform1f(mExposureLocation, mExposure);
        GLES20.glUniform1f(mContrastLocation, mContrast);
        GLES20.glUniform1f(mSaturationLocation, mSaturation);
        GLES20.glUniform1f(mExposureLocation, mExposure);

    }
}
