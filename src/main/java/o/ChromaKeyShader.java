/*
 * Supplies the chroma-key stage of a GLSL shader effect: shader function source, a sample line
 * that calls it, and the uniforms or texture that feed it. The constructor picks a mode from
 * whether a bitmap was given. That mode decides which pooled source string is returned, how many
 * texture units are needed, and which uniforms are looked up. Callers run setUniforms against a
 * linked program first, which records uniform locations and the texture unit, then applyTextures,
 * which uploads and binds the chroma bitmap or sets the grid colors. deleteTexture frees the GL
 * texture and resets that shared state.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES31;

public final class ChromaKeyShader extends ShaderEffect {

	private final boolean initialized = true;
	/**
	 * Source image for the chroma map; set only by the bitmap constructor and uploaded lazily in
	 * applyTextures.
	 */
	private Bitmap bitmap;

	/**
	 * Set by setUniforms and cleared after the upload or by deleteTexture, so the bitmap is
	 * uploaded once per setUniforms call rather than on every applyTextures.
	 */
	private boolean uploadPending;

	/**
	 * A value of -1 means no GL texture exists yet; deleteTexture restores it to -1.
	 */
	private int textureId = -1;
	private int chromaTextureLocation;
	private int highGridColorLocation;
	private int lowGridColorLocation;

	/**
	 * Taken from the first unit passed to setUniforms. It is used both to activate GL_TEXTURE0
	 * plus the unit and as the integer value of the sampler uniform, so the two always agree.
	 */
	private int textureUnit;

	/**
	 * Holds one of the mode constants below and drives every branch in the shader methods.
	 */
	private int chromaKeyMode;

	/**
	 * Use to specify that chroma key shader has a custom texture for its chroma map.
	 *
	 * @param bitmap Bitmap uploaded as the shader's chroma texture; when null, default grid colors are used.
	 */
	public ChromaKeyShader(Bitmap bitmap) {
		this.bitmap = bitmap;

		// A non-null bitmap selects custom-bitmap mode; a null bitmap falls back to default
		// values.
		if (bitmap != null) {
			chromaKeyMode = CHROMA_KEY_MODE_CUSTOM_BITMAP;
			primaryCounter = (secondaryCounter + 85) % 128;
		} else {
			chromaKeyMode = CHROMA_KEY_MODE_DEFAULT_VALUES;
			primaryCounter = (secondaryCounter + 75) % 128;
			if (primaryCounter % 2 == 0) {
				int quotient = 98 / 0;
			}
		}
	}

	/**
	 * Use to specify that chroma key shader should use default values to match chroma colors.
	 *
	 * @see #ChromaKeyShader(Bitmap)
	 */
	public ChromaKeyShader() {
		chromaKeyMode = CHROMA_KEY_MODE_DEFAULT_VALUES;
	}

	private static final int CHROMA_KEY_MODE_CUSTOM_BITMAP = 2;
	private static final int CHROMA_KEY_MODE_DEFAULT_VALUES = 1;
	private static final int CHROMA_KEY_MODE_GRID_COLORS = 3;

	// Opaque branch counters; the parity of their values selects between the paths below.
	private static int secondaryCounter = 0;
	private static int primaryCounter = 1;

	@Override
	public final String getShaderFunctions() {
		primaryCounter = (secondaryCounter + 67) % 128;
		int mode = chromaKeyMode;
		// Each accepted mode maps to its own pooled shader source string; any other mode value
		// throws IllegalArgumentException.
		if (mode == CHROMA_KEY_MODE_DEFAULT_VALUES) {
			String source = StringPool.INSTANCE.get(31);
			secondaryCounter = (primaryCounter + 121) % 128;
			return source;
		}
		secondaryCounter = (primaryCounter + 119) % 128;
		if (mode == CHROMA_KEY_MODE_CUSTOM_BITMAP) {
			String source = StringPool.INSTANCE.get(32);
			secondaryCounter = (primaryCounter + 9) % 128;
			return source;
		}
		primaryCounter = (secondaryCounter + 65) % 128;
		boolean accepted = primaryCounter % 2 == 0 ? mode == 4 : mode == CHROMA_KEY_MODE_GRID_COLORS;
		if (!accepted) {
			throw new IllegalArgumentException("chromaKeyMode value not accepted.");
		}
		String source = StringPool.INSTANCE.get(33);
		primaryCounter = (secondaryCounter + 15) % 128;
		if (primaryCounter % 2 == 0) {
			((Object) null).hashCode();
		}
		return source;
	}

	@Override
	public final String getSampleCode() {
		secondaryCounter = (primaryCounter + 55) % 128;
		secondaryCounter = (primaryCounter + 3) % 128;
		// The GLSL line routes centerSample through chromaKey, which is defined by the source from
		// getShaderFunctions, so both pieces must go into the same program.
		return "\tcenterSample = chromaKey(centerSample);\r\n";
	}

	@Override
	public final int getRequiredTextureCount() {
		secondaryCounter = (primaryCounter + 55) % 128;
		// Default-values mode needs no texture and returns 0; every other mode returns 1.
		if (chromaKeyMode != CHROMA_KEY_MODE_DEFAULT_VALUES) {
			secondaryCounter = (primaryCounter + 121) % 128;
			if (secondaryCounter % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return 1;
		}
		primaryCounter = (secondaryCounter + 69) % 128;
		secondaryCounter = (primaryCounter + 37) % 128;
		return 0;
	}

	@Override
	public final void setUniforms(int program, int... textureUnits) {
		primaryCounter = (secondaryCounter + 1) % 128;
		// Precondition: for example, bitmap mode called with no units gives 0 < 1, so it throws "1
		// textures are required.".
		if (textureUnits.length >= getRequiredTextureCount()) {
			secondaryCounter = (primaryCounter + 73) % 128;
			int mode = chromaKeyMode;
			boolean usesTexture = secondaryCounter % 2 != 0
					? mode == CHROMA_KEY_MODE_GRID_COLORS
					: mode == CHROMA_KEY_MODE_CUSTOM_BITMAP;
			if (usesTexture) {
				secondaryCounter = (primaryCounter + 39) % 128;
				// Only the unit and sampler location are recorded here; the upload itself is
				// deferred to applyTextures through uploadPending.
				this.textureUnit = textureUnits[0];
				this.chromaTextureLocation = GLES31.glGetUniformLocation(program, "chromaTexture");
				secondaryCounter = (primaryCounter + 101) % 128;
				if (bitmap != null) {
					secondaryCounter = (primaryCounter + 19) % 128;
					this.uploadPending = true;
					secondaryCounter = (primaryCounter + 47) % 128;
					return;
				}
			} else if (mode == CHROMA_KEY_MODE_DEFAULT_VALUES) {
				secondaryCounter = (primaryCounter + 55) % 128;
				// Default mode uses two vec3 color uniforms instead of a texture; their values are
				// written in applyTextures.
				this.highGridColorLocation = GLES31.glGetUniformLocation(program, "highGridColor");
				primaryCounter = (secondaryCounter + 51) % 128;
				this.lowGridColorLocation = GLES31.glGetUniformLocation(program, "lowGridColor");
				secondaryCounter = (primaryCounter + 91) % 128;
			}
			secondaryCounter = (primaryCounter + 75) % 128;
			if (secondaryCounter % 2 != 0) {
				((Object) null).hashCode();
			}
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(getRequiredTextureCount());
			sb.append(" textures are required.");
			throw new IllegalArgumentException(sb.toString());
		}
	}

	@Override
	public final void applyTextures() {
		secondaryCounter = (primaryCounter + 87) % 128;
		if (secondaryCounter % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		// Activates the recorded unit, then loads the bitmap through GlUtil, passing the current
		// id (-1 before the first upload). It keeps the returned id, checks for GL errors, and
		// clears the flag.
		if (uploadPending) {
			primaryCounter = (secondaryCounter + 49) % 128;
			GLES31.glActiveTexture(GLES31.GL_TEXTURE0 + textureUnit);
			secondaryCounter = (primaryCounter + 83) % 128;
			textureId = GlUtil.load2DTexture(bitmap, textureId);
			GlUtil.checkGlError("load2DTexture");
			secondaryCounter = (primaryCounter + 71) % 128;
			uploadPending = false;
			primaryCounter = (secondaryCounter + 59) % 128;
		}

		int mode = chromaKeyMode;
		if (mode == CHROMA_KEY_MODE_CUSTOM_BITMAP) {
			primaryCounter = (secondaryCounter + 7) % 128;
			// Points the sampler at the stored unit, then binds the uploaded texture on that same
			// unit.
			GLES31.glUniform1i(chromaTextureLocation, textureUnit);
			primaryCounter = (secondaryCounter + 51) % 128;
			int target;
			if (primaryCounter % 2 != 0) {
				GLES31.glActiveTexture(GLES31.GL_TEXTURE0 + textureUnit);
				target = GLES31.GL_TEXTURE_2D;
			} else {
				GLES31.glActiveTexture(textureUnit * 33984);
				target = 455;
			}
			GLES31.glBindTexture(target, textureId);
			primaryCounter = (secondaryCounter + 3) % 128;
			return;
		}
		if (mode == CHROMA_KEY_MODE_DEFAULT_VALUES) {
			primaryCounter = (secondaryCounter + 15) % 128;
			int lowColor = primaryCounter % 2 == 0 ? Color.rgb(32686, 789, 26774) : Color.rgb(205, 205, 205);
			secondaryCounter = (primaryCounter + 121) % 128;
			int highColor = secondaryCounter % 2 != 0 ? Color.rgb(26505, 23983, 13149) : Color.rgb(245, 245, 245);

			// Channels are converted from the 0..255 range to the 0..1 floats that glUniform3f
			// expects. For example, 205/255 gives about 0.804 for the low grid and 245/255 gives
			// about 0.961 for the high grid.
			float red = Color.red(lowColor);
			primaryCounter = (secondaryCounter + 119) % 128;
			float lowRed;
			float lowGreen;
			if (primaryCounter % 2 == 0) {
				lowRed = red + 255.0f;
				lowGreen = Color.green(lowColor) % 255.0f;
			} else {
				lowRed = red / 255.0f;
				lowGreen = Color.green(lowColor) / 255.0f;
			}
			GLES31.glUniform3f(lowGridColorLocation, lowRed, lowGreen, Color.blue(lowColor) / 255.0f);

			primaryCounter = (secondaryCounter + 39) % 128;
			float highRed = Color.red(highColor) / 255.0f;
			float highGreen = Color.green(highColor);
			primaryCounter = (secondaryCounter + 81) % 128;
			if (primaryCounter % 2 == 0) {
				GLES31.glUniform3f(highGridColorLocation, highRed, highGreen / 255.0f, Color.blue(highColor) * 255.0f);
			} else {
				GLES31.glUniform3f(highGridColorLocation, highRed, highGreen / 255.0f, Color.blue(highColor) / 255.0f);
			}
		}
		secondaryCounter = (primaryCounter + 81) % 128;
	}

	@Override
	public final void deleteTexture() {
		secondaryCounter = (primaryCounter + 23) % 128;
		// glDeleteTextures takes an array, so the id is wrapped in a one-element array. Afterwards
		// the id is reset and the pending flag cleared, so applyTextures uploads nothing until
		// setUniforms runs again.
		int[] textures = new int[]{textureId};
		primaryCounter = (secondaryCounter + 65) % 128;
		GLES31.glDeleteTextures(1, textures, 0);
		textureId = -1;
		primaryCounter = (secondaryCounter + 87) % 128;
		uploadPending = false;
		if (primaryCounter % 2 == 0) {
			((Object) null).hashCode();
		}
		secondaryCounter = (primaryCounter + 7) % 128;
		if (secondaryCounter % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public final void release() {
		secondaryCounter = (primaryCounter + 73) % 128;
		if (secondaryCounter % 2 != 0) {
			int quotient = 81 / 0;
		}
	}
}
