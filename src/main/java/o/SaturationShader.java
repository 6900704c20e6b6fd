/*
 * Supplies a saturation step for a ShaderFilter pipeline. getHeaderSource returns header text from
 * StringTable, and getBodySource returns a GLSL line that passes centerSample through
 * applySaturation. locateUniforms must run on the linked program before applyUniforms, which
 * uploads the saturation value only while isEnabled() holds. Every method also advances the two
 * static counters, which all instances share.
 */
package o;

import android.opengl.GLES31;

public final class SaturationShader extends ShaderFilter {
    // Opaque branch counters: each method derives the next value of one from the other, modulo 128.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Starts at 0.0f, and within this class only resetState writes it, again to 0.0f.
     */
    private float saturation;
    /**
     * Stays 0 until locateUniforms runs. OpenGL returns -1 for a uniform it cannot find, and
     * glUniform1f silently ignores location -1.
     */
    private int saturationLocation;

    public SaturationShader() {
        this.saturation = 0.0f;
        this.saturationLocation = 0;
    }

    @Override
    public final String getBodySource() {
        // Example: with branchState still 0, next is 81, branchSeed becomes 81, and the odd sum
        // returns the body line.
        int next = branchState + 81;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return "\tcenterSample = applySaturation(centerSample);\r\n";
        }
        int trap = 43 / 0;
        return "\tcenterSample = applySaturation(centerSample);\r\n";
    }

    public final void resetState() {
        int next = branchSeed + 19;
        branchState = next % 128;
        int parity = next % 2;
        // This only changes the CPU-side value; the GPU sees it at the next applyUniforms.
        this.saturation = 0.0f;
        int after = branchSeed + 79;
        branchState = after % 128;
        int parity2 = after % 2;
    }

    @Override
    public final void locateUniforms(int program, int... others) {
        int glGetUniformLocation;
        int next = branchSeed + 97;
        branchState = next % 128;
        if (next % 2 != 0) {
            // Uniform locations are assigned when a program is linked, so this lookup must be
            // repeated for each new program.
            glGetUniformLocation = GLES31.glGetUniformLocation(program, "saturation");
            try {
                this.saturationLocation = glGetUniformLocation;
                int trap = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            glGetUniformLocation = GLES31.glGetUniformLocation(program, "saturation");
            this.saturationLocation = glGetUniformLocation;
        }
        int after = branchSeed + 87;
        branchState = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void applyUniforms() {
        int next = branchState + 63;
        branchSeed = next % 128;
        int parity = next % 2;
        if (isEnabled()) {
            int step = branchSeed + 11;
            branchState = step % 128;
            int parity2 = step % 2;
            // glUniform1f writes to the currently bound program, so that program must be in use
            // when this runs. While the filter is disabled, the program keeps the last value
            // uploaded.
            GLES31.glUniform1f(this.saturationLocation, this.saturation);
            int step2 = branchSeed + 95;
            branchState = step2 % 128;
            int parity3 = step2 % 2;
        }
        int after = branchState + 99;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final String getHeaderSource() {
        int next = branchSeed + 99;
        branchState = next % 128;
        if (next % 2 != 0) {
            // Which StringTable entry is used depends on the parity of branchSeed + 99. With the
            // initial branchSeed of 1 the sum is 100, which is even, so entry 41 is returned.
            return StringTable.INSTANCE.get(79);
        }
        return StringTable.INSTANCE.get(41);
    }

    @Override
    public final int getExtraInputCount() {
        int next = branchState + 65;
        branchSeed = next % 128;
        int parity = next % 2;
        int after = branchState + 105;
        branchSeed = after % 128;
        int parity2 = after % 2;
        // Reports that this filter reads no input beyond the center sample.
        return 0;
    }

    @Override
    public final void prepare() {
        int next = branchState + 95;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void release() {
        int next = branchSeed + 61;
        branchState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int trap = 53 / 0;
    }
}
