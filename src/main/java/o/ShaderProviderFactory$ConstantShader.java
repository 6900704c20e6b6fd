/*
 * Provides a shader that ignores the time argument and always returns the Shader it was built
 * with.
 */
package o;

import android.graphics.Shader;

public final class ShaderProviderFactory$ConstantShader extends ShaderProvider {
    final Shader shader;

    public ShaderProviderFactory$ConstantShader(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader getShader(long time) {
        return this.shader;
    }
}
