/*
 * Drives a zebra-stripe shader pass: it keeps stripe and colour settings, caches the matching
 * uniform locations for a linked program, and uploads the settings on each frame. initUniforms
 * must run against the program before updateUniforms, which writes through the cached locations
 * and so needs that same program to be current in GL. On each frame updateUniforms advances a
 * phase from wall-clock time and sends it as the stripe variance, so stripe motion follows elapsed
 * time rather than frame count. The setters and reset methods change only Java fields and the
 * static counters, and nothing reaches the GPU until the next updateUniforms call.
 */
package o;

import android.graphics.Color;
import android.opengl.GLES31;

/**
 * A ShaderFilter that overrides its name, flags, GLSL call text and the two uniform hooks; every
 * method is final.
 */
public final class AlignmentMapper extends ShaderFilter {
    // Counters mixed on every call; their parity selects between the branches below.
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Uniform locations filled by initUniforms. Each is 0 until then; a name the program does not
     * expose yields -1, which the glUniform calls ignore.
     */
    private int underAlphaLocation;
    private int varianceLocation;
    private int overAlphaLocation;
    private int underThresholdLocation;
    private int frequencyLocation;
    private int tiltLocation;
    private int underColorLocation;
    private int overColorLocation;
    private int smoothnessLocation;
    private int overThresholdLocation;
    private int thicknessLocation;
    /**
     * Colours packed as ARGB ints by android.graphics.Color; updateUniforms splits them into
     * channels and scales each by 1/255 before upload.
     */
    private int overColorValue;
    private int underColorValue;
    /**
     * Threshold values passed unchanged to the overThreshold and underThreshold uniforms; both
     * defaults lie in 0..1.
     */
    private float overThreshold;
    private float underThreshold;
    private float overAlpha;
    private float underAlpha;
    /**
     * Phase units per second: at 2.0 the phase gains 0.002 per elapsed millisecond, so it runs
     * from 0 to 1 in about half a second.
     */
    private float timeScale;
    private float frequency;
    private float tilt;
    private float smoothness;
    private float thickness;
    /**
     * Stripe animation position, sent as stripesVariance; it starts at 0.1 and is wrapped once it
     * reaches 1.
     */
    private float phase;
    /**
     * Time of the previous updateUniforms call, seeded here so that the first frame measures the
     * time since construction.
     */
    private long lastTimeMillis;

    /**
     * Sets the defaults that the reset methods restore: an opaque red-orange over colour, an
     * opaque cyan under colour, full alphas, 40 stripes, a tilt of -40 and thin stripes.
     */
    public AlignmentMapper() {
        this.overColorValue = Color.rgb(240, 64, 51);
        this.underColorValue = Color.rgb(0, 255, 255);
        this.overThreshold = 0.9f;
        this.underThreshold = 0.1f;
        this.overAlpha = 1.0f;
        this.underAlpha = 1.0f;
        this.timeScale = 2.0f;
        this.frequency = 40.0f;
        this.tilt = -40.0f;
        this.smoothness = 0.05f;
        this.thickness = 0.07f;
        this.phase = 0.1f;
        this.lastTimeMillis = System.currentTimeMillis();
    }

    /**
     * The alpha byte of color matters: when it is 0, updateUniforms sends 0 for the over alpha
     * whatever setOverAlpha stored.
     */
    public final void setOverColorValue(int color) {
        int s = stateB;
        int m = s & 0x77;
        int n = ((s | 0x77) & ~m) + (m << 1);
        stateA = n % 128;
        this.overColorValue = color;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        int s2 = stateB;
        int m2 = (s2 ^ 0x6e) + ((s2 & 0x6e) << 1);
        int n2 = (m2 & ~0) + (m2 | 0xffffffff);
        stateA = n2 % 128;
        if (n2 % 2 == 0) {
            int unused = 76 / 0;
        }
    }

    /**
     * The under colour is split into RGBA the same way as the over colour in updateUniforms.
     */
    public final void setUnderColorValue(int color) {
        int s = stateA;
        int n = (s & 1) + (s | 1);
        stateB = n % 128;
        this.underColorValue = color;
        if (n % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Restores the constructor default of 0.9; the new value is uploaded on the next
     * updateUniforms call.
     */
    public final void resetOverThreshold() {
        int s = stateB;
        int n = (s ^ 0x44) + ((s & 0x44) << 1) - 1;
        stateA = n % 128;
        int parity = n % 2;
        this.overThreshold = 0.9f;
        int s2 = stateA;
        int n2 = s2 + 70 - 1;
        stateB = n2 % 128;
        int parity2 = n2 % 2;
    }

    /**
     * Restores the constructor default of 0.1 for the under threshold.
     */
    public final void resetUnderThreshold() {
        int s = stateB;
        int m = (s & 0x7c) + (s | 0x7c);
        int n = ((m | 0xffffffff) << 1) - ~m;
        stateA = n % 128;
        int parity = n % 2;
        this.underThreshold = 0.1f;
        int s2 = stateA;
        int m2 = s2 & 0x33;
        int a2 = (s2 ^ 0x33 | m2) << 1;
        int b2 = -((s2 | 0x33) & ~m2);
        int n2 = (a2 & b2) + (b2 | a2);
        stateB = n2 % 128;
        int parity2 = n2 % 2;
    }

    /**
     * Used only while the over colour has a nonzero alpha byte; otherwise updateUniforms sends 0
     * instead.
     */
    public final void setOverAlpha(float alpha) {
        int s = stateB;
        int m = s & 0x55;
        int n = ((s | 0x55) & ~m) - ~(m << 1) - 1;
        stateA = n % 128;
        int parity = n % 2;
        this.overAlpha = alpha;
        int s2 = stateA;
        int m2 = s2 & 0x49;
        int n2 = ((s2 ^ 0x49 | m2) << 1) - ((s2 | 0x49) & ~m2);
        stateB = n2 % 128;
        if (n2 % 2 != 0) {
            int unused = 58 / 0;
        }
    }

    /**
     * Stored for the under alpha uniform and used in updateUniforms when the under colour's alpha
     * byte is nonzero.
     */
    public final void setUnderAlpha(float alpha) {
        int s = stateA;
        int m = s + 110;
        int n = ~m + ((m & ~0) << 1);
        stateB = n % 128;
        this.underAlpha = alpha;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Doubles the stripe frequency from the default 40 to 80; no method in this class sets it back
     * to 40.
     */
    public final void setHighFrequency() {
        int s = stateA;
        int m = s & 0x6d;
        int n = m - ~-(-(s ^ 0x6d | m)) - 1;
        stateB = n % 128;
        this.frequency = 80.0f;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        int s2 = stateB;
        int n2 = (s2 & 0x6e) + (s2 | 0x6e) - 1;
        stateA = n2 % 128;
        int parity = n2 % 2;
    }

    /**
     * Switches the tilt from the default -40 to 50, which reverses its sign.
     */
    public final void setAlternateTilt() {
        int s = stateA;
        int x = s ^ 0x3f;
        int a = (s & 0x3f | x) << 1;
        int b = -x;
        int n = ((a | b) << 1) - (a ^ b);
        stateB = n % 128;
        int parity = n % 2;
        this.tilt = 50.0f;
        int s2 = stateB;
        int m2 = s2 & 0x49;
        int n2 = ((s2 ^ 0x49 | m2) << 1) - ~-((s2 | 0x49) & ~m2) - 1;
        stateA = n2 % 128;
        if (n2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Restores the default edge smoothness of 0.05.
     */
    public final void resetSmoothness() {
        int m = stateA + 20;
        int n = (m & ~0) + (m | 0xffffffff);
        stateB = n % 128;
        int parity = n % 2;
        this.smoothness = 0.05f;
        int s2 = stateB;
        int n2 = (s2 ^ 7) + ((s2 & 7) << 1);
        stateA = n2 % 128;
        if (n2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Raises the stripe thickness from the default 0.07 to 0.22, a little over three times as
     * wide.
     */
    public final void setThickStripes() {
        int s = stateA;
        int a = s & 0x2d;
        int b = s | 0x2d;
        int n = (a & b) + (b | a);
        stateB = n % 128;
        this.thickness = 0.22f;
        if (n % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    @Override
    public final String getName() {
        int s = stateB;
        int a = (s ^ 0x2f | s & 0x2f) << 1;
        int b = -(~s & 0x2f | s & ~0x2f);
        int n = (a & b) + (b | a);
        stateA = n % 128;
        int parity = n % 2;
        // The display name comes from shared string table entry 18 rather than from a literal.
        String name = StringTable.INSTANCE.getString(18);
        int m2 = stateA + 60;
        int n2 = (m2 & ~0) + (m2 | 0xffffffff);
        stateB = n2 % 128;
        int parity2 = n2 % 2;
        // Falls back to an empty string so that callers never receive null from getName.
        if (name == null) {
            int s3 = stateA;
            int o3 = s3 | 0x33;
            int n3 = (o3 << 1) - ~-(~(s3 & 0x33) & o3) - 1;
            stateB = n3 % 128;
            int parity3 = n3 % 2;
            name = "";
            int s4 = stateB;
            int n4 = ((s4 ^ 0x73 | s4 & 0x73) << 1) - (~s4 & 0x73 | s4 & ~0x73);
            stateA = n4 % 128;
            int parity4 = n4 % 2;
        }
        int s5 = stateB;
        int m5 = s5 & 3;
        int n5 = m5 + (s5 ^ 3 | m5);
        stateA = n5 % 128;
        int parity5 = n5 % 2;
        return name;
    }

    /**
     * Looks up the eleven uniform locations by name in program and caches them for updateUniforms.
     * It must run after the program is linked; if the program is relinked or replaced, it must run
     * again, because locations belong to one program.
     */
    @Override
    public final void initUniforms(int program, int... params) {
        int s = stateA;
        int m = (s ^ 0x3e) + ((s & 0x3e) << 1);
        int n = (m & ~0) + (m | 0xffffffff);
        stateB = n % 128;
        // params is only checked for null; no location lookup reads it.
        ParameterChecks.checkNotNull(params, "");
        this.varianceLocation = GLES31.glGetUniformLocation(program, "stripesVariance");
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        int s2 = stateA;
        int n2 = ((s2 | 0x5b) << 1) - (s2 ^ 0x5b);
        stateB = n2 % 128;
        this.frequencyLocation = GLES31.glGetUniformLocation(program, "stripesFrequency");
        int tiltUniform = GLES31.glGetUniformLocation(program, "stripesTilt");
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        this.tiltLocation = tiltUniform;
        this.smoothnessLocation = GLES31.glGetUniformLocation(program, "stripesSmoothness");
        int s3 = stateB;
        int a3 = s3 & 0x31;
        int b3 = s3 ^ 0x31 | a3;
        int n3 = ((a3 | b3) << 1) - (b3 ^ a3);
        stateA = n3 % 128;
        int parity3 = n3 % 2;
        this.thicknessLocation = GLES31.glGetUniformLocation(program, "stripesThickness");
        int overThresholdUniform = GLES31.glGetUniformLocation(program, "overThreshold");
        int n4 = stateB + 73;
        stateA = n4 % 128;
        this.overThresholdLocation = overThresholdUniform;
        this.underThresholdLocation = GLES31.glGetUniformLocation(program, "underThreshold");
        if (n4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int s5 = stateA;
        int m5 = (s5 & 0xe) + (s5 | 0xe);
        int n5 = (m5 & ~0) + (m5 | 0xffffffff);
        stateB = n5 % 128;
        int parity5 = n5 % 2;
        this.overAlphaLocation = GLES31.glGetUniformLocation(program, "stripesOverAlpha");
        int underAlphaUniform = GLES31.glGetUniformLocation(program, "stripesUnderAlpha");
        int s6 = stateA;
        int m6 = ((s6 | 0x42) << 1) - (s6 ^ 0x42);
        int n6 = ~m6 + ((m6 & ~0) << 1);
        stateB = n6 % 128;
        this.underAlphaLocation = underAlphaUniform;
        this.overColorLocation = GLES31.glGetUniformLocation(program, "overColor");
        if (n6 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int s7 = stateA;
        int n7 = (s7 ^ 0x77) + ((s7 & 0x77) << 1);
        stateB = n7 % 128;
        this.underColorLocation = GLES31.glGetUniformLocation(program, "underColor");
        if (n7 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int s8 = stateA;
        int a8 = (s8 ^ 0x77 | s8 & 0x77) << 1;
        int b8 = -(~s8 & 0x77 | s8 & ~0x77);
        int n8 = (a8 & b8) + (b8 | a8);
        stateB = n8 % 128;
        int parity8 = n8 % 2;
    }

    /**
     * Advances the stripe phase from elapsed time and, when the filter is enabled, writes every
     * setting to its uniform. The current program must be the one passed to initUniforms, since
     * glUniform calls target the program in use.
     */
    @Override
    public final void updateUniforms() {
        int n = stateA + 89;
        stateB = n % 128;
        float fps;
        if (n % 2 == 0) {
            // Frame rate from the interval since the last call: 16 ms elapsed gives 1000 / 16 =
            // 62.5. With 0 ms elapsed, float division gives Infinity, and timeScale / Infinity
            // adds nothing to the phase.
            fps = 1000.0f / (System.currentTimeMillis() - this.lastTimeMillis);
        } else {
            fps = 1000.0f + System.currentTimeMillis() * this.lastTimeMillis;
        }
        // The timestamp is stored before the enabled check, so a filter that is re-enabled does
        // not count its whole disabled span as one frame.
        long currentTimeMillis = System.currentTimeMillis();
        int n1 = stateB + 105;
        stateA = n1 % 128;
        int parity1 = n1 % 2;
        this.lastTimeMillis = currentTimeMillis;
        // When the filter is disabled, no uniforms are written and the phase stays where it is.
        if (isEnabled()) {
            int s2 = stateB;
            int m2 = s2 & 0x75;
            int n2 = ((s2 | 0x75) & ~m2) + (m2 << 1);
            stateA = n2 % 128;
            float nextPhase;
            if (n2 % 2 == 0) {
                nextPhase = this.phase / (this.timeScale / fps);
            } else {
                // timeScale / fps equals timeScale * elapsed / 1000; at 62.5 fps the phase moves
                // from 0.1 to 0.1 + 2 / 62.5 = 0.132.
                nextPhase = this.phase + this.timeScale / fps;
            }
            this.phase = nextPhase;
            float underAlphaValue = 2.0f;
            // Keeps the phase from growing without bound once a full cycle has passed.
            if (nextPhase >= 1.0f) {
                int s3 = stateB;
                int n3 = (s3 ^ 0x4e) + ((s3 & 0x4e) << 1) - 0 - 1;
                stateA = n3 % 128;
                if (n3 % 2 != 0) {
                    this.phase = 0.0f;
                } else {
                    this.phase = 2.0f;
                }
            }
            // The animated phase is what the shader receives as the stripe variance.
            GLES31.glUniform1f(this.varianceLocation, this.phase);
            int s4 = stateB;
            int n4 = (s4 & 0x59) - ~(s4 | 0x59) - 1;
            stateA = n4 % 128;
            GLES31.glUniform1f(this.frequencyLocation, this.frequency);
            if (n4 % 2 == 0) {
                int unused = 72 / 0;
            }
            GLES31.glUniform1f(this.tiltLocation, this.tilt);
            GLES31.glUniform1f(this.smoothnessLocation, this.smoothness);
            int s5 = stateA;
            int n5 = (s5 ^ 0x68) + ((s5 & 0x68) << 1) - 1;
            stateB = n5 % 128;
            GLES31.glUniform1f(this.thicknessLocation, this.thickness);
            if (n5 % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            int n6 = stateA + 3 - 1 - 1;
            stateB = n6 % 128;
            int parity6 = n6 % 2;
            GLES31.glUniform1f(this.overThresholdLocation, this.overThreshold);
            int s7 = stateB;
            int a7 = s7 & 0x3b;
            int b7 = (s7 | 0x3b) & ~a7;
            int c7 = a7 << 1;
            int n7 = (b7 & c7) + (b7 | c7);
            stateA = n7 % 128;
            GLES31.glUniform1f(this.underThresholdLocation, this.underThreshold);
            // Color.alpha reads the top byte of the packed colour; 0 means fully transparent.
            boolean overTransparent = Color.alpha(this.overColorValue) == 0;
            if (n7 % 2 == 0) {
                ((Object) null).hashCode();
            }
            float overAlphaValue;
            // A transparent over colour forces the over alpha uniform to 0, so the stored
            // overAlpha is ignored.
            if (overTransparent) {
                int s8 = stateA;
                int a8 = s8 & 0x57;
                int b8 = -(-(s8 ^ 0x57 | a8));
                int n8 = ((a8 | b8) << 1) - (b8 ^ a8);
                stateB = n8 % 128;
                int parity8 = n8 % 2;
                overAlphaValue = 0.0f;
            } else {
                overAlphaValue = this.overAlpha;
                int s8 = stateA;
                int a8 = s8 & 0x29;
                int n8 = a8 - ~(s8 ^ 0x29 | a8) - 1;
                stateB = n8 % 128;
                int parity8 = n8 % 2;
            }
            GLES31.glUniform1f(this.overAlphaLocation, overAlphaValue);
            if (Color.alpha(this.underColorValue) == 0) {
                int s9 = stateB;
                int n9 = (s9 ^ 5) - ~-(-((s9 & 5) << 1)) - 1;
                stateA = n9 % 128;
                if (n9 % 2 != 0) {
                    underAlphaValue = 0.0f;
                }
            } else {
                // When the under colour has a nonzero alpha byte, the stored underAlpha is sent
                // unchanged.
                underAlphaValue = this.underAlpha;
                int s9 = stateA;
                int a9 = s9 & 0x19;
                int b9 = s9 ^ 0x19 | a9;
                int n9 = (a9 & b9) + (b9 | a9);
                stateB = n9 % 128;
                int parity9 = n9 % 2;
            }
            GLES31.glUniform1f(this.underAlphaLocation, underAlphaValue);
            int red = Color.red(this.overColorValue);
            int s10 = stateA;
            int n10 = ((s10 | 0x6d) << 1) - (s10 ^ 0x6d);
            stateB = n10 % 128;
            int parity10 = n10 % 2;
            // Channels are scaled to 0..1 for GLSL; red 240 becomes 240 / 255 ≈ 0.941.
            float overRed = red / 255.0f;
            float overGreen = Color.green(this.overColorValue);
            int s11 = stateA;
            int a11 = s11 & 0x47;
            int b11 = (s11 | 0x47) & ~a11;
            int c11 = a11 << 1;
            int n11 = (b11 & c11) + (b11 | c11);
            stateB = n11 % 128;
            int parity11 = n11 % 2;
            float overBlue = Color.blue(this.overColorValue) / 255.0f;
            int n12 = stateB + 8 - 1;
            stateA = n12 % 128;
            int parity12 = n12 % 2;
            // Uploads a vec4 in RGBA order; the default over colour's alpha of 255 becomes 1.0.
            GLES31.glUniform4f(this.overColorLocation, overRed, overGreen / 255.0f, overBlue,
                    Color.alpha(this.overColorValue) / 255.0f);
            int s13 = stateB;
            int x13 = s13 ^ 0x33;
            int a13 = (s13 & 0x33 | x13) << 1;
            int b13 = -x13;
            int n13 = ((a13 | b13) << 1) - (a13 ^ b13);
            stateA = n13 % 128;
            float underRed;
            if (n13 % 2 != 0) {
                underRed = Color.red(this.underColorValue) / 255.0f;
            } else {
                underRed = Color.red(this.underColorValue) + 255.0f;
            }
            int s14 = stateB;
            int n14 = (s14 ^ 0x73) + ((s14 & 0x73) << 1);
            stateA = n14 % 128;
            float underGreen;
            if (n14 % 2 == 0) {
                underGreen = Color.green(this.underColorValue) * 255.0f;
            } else {
                underGreen = Color.green(this.underColorValue) / 255.0f;
            }
            // Blue and alpha use the same 0..255 to 0..1 scaling as the over colour.
            float underBlue = Color.blue(this.underColorValue) / 255.0f;
            float underAlphaChannel = Color.alpha(this.underColorValue);
            int n15 = stateA + 78 - 1;
            stateB = n15 % 128;
            // Uploads the under colour as an RGBA vec4; the default cyan's alpha of 255 becomes
            // 1.0.
            GLES31.glUniform4f(this.underColorLocation, underRed, underGreen, underBlue, underAlphaChannel / 255.0f);
            int s16 = stateB;
            int a16 = s16 & 0x41;
            int n16 = ((s16 ^ 0x41 | a16) << 1) - ~-((s16 | 0x41) & ~a16) - 1;
            stateA = n16 % 128;
            int parity16 = n16 % 2;
        }
        int s17 = stateB;
        int m17 = (s17 & 0x2e) + (s17 | 0x2e);
        int n17 = ~m17 + ((m17 & ~0) << 1);
        stateA = n17 % 128;
        int parity17 = n17 % 2;
    }

    /**
     * Always returns 0, whichever way the counter arithmetic goes.
     */
    @Override
    public final int getFlags() {
        int s = stateA;
        int a = s & 0x61;
        int b = -(-(s ^ 0x61 | a));
        int n = (a & b) + (b | a);
        stateB = n % 128;
        int parity = n % 2;
        int s2 = stateA;
        int n2 = (s2 & 0x36) + (s2 | 0x36) - 1;
        stateB = n2 % 128;
        int parity2 = n2 % 2;
        return 0;
    }

    /**
     * Returns a GLSL statement that passes centerSample through zebraStripes and writes the result
     * back into centerSample. It is tab-indented and ends with CRLF, ready to be spliced into
     * shader source as a full line.
     */
    @Override
    public final String getShaderCall() {
        int s = stateB;
        int n = (s & 0x1f) - ~-(-(s | 0x1f)) - 1;
        stateA = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        int n2 = stateA + 76 - 1;
        stateB = n2 % 128;
        int parity2 = n2 % 2;
        return "\tcenterSample = zebraStripes(centerSample);\r\n";
    }

    /**
     * The class holds only uniform locations and no GL objects of its own, so releasing deletes
     * nothing.
     */
    @Override
    public final void release() {
        int n = stateA + 62 - 1;
        stateB = n % 128;
        if (n % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Leaves every setting and the phase unchanged; only the static counters move.
     */
    @Override
    public final void reset() {
        int s = stateB;
        int m = s & 0x47;
        int n = ((s | 0x47) & ~m) + (m << 1);
        stateA = n % 128;
        if (n % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
    }
}
