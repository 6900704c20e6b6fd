package o;

import android.graphics.Shader;

/**
 * Gives the shader to draw with at a point in time; ShaderProviderFactory$ConstantShader gives the
 * same one at any time.
 */
public abstract class ShaderProvider {
    public abstract Shader getShader(long time);
}
