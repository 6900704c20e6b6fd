/*
 * Translates an int blend-mode code into one of Android's two blend enums, PorterDuff.Mode or
 * BlendMode. Each of the two static methods walks an if-else chain that asks
 * BlendModeValue.matches whether the code corresponds to one of the constants exposed through
 * BlendModeValue.Companion, and the first branch that matches decides the result. Codes that match
 * none of the tested constants fall through to SRC_OVER in both methods. The methods share no
 * state, so they can be called in any order.
 */
package internal;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

public final class BlendModeConverter {
    /**
     * Returns the PorterDuff.Mode for a code. PorterDuff.Mode has fewer modes than BlendMode, so
     * only eighteen codes get their own mode here, and every other code, such as one matching
     * getColorDodge or getHue, falls through to SRC_OVER.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int i) {
        PorterDuff.Mode mode;
        // The tests run top to bottom and the first true one wins, so if matches ever accepted one
        // code for two getters, the earlier branch would decide.
        if (BlendModeValue.matches(i, BlendModeValue.Companion.getClear())) {
            mode = PorterDuff.Mode.CLEAR;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrc())) {
            mode = PorterDuff.Mode.SRC;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDst())) {
            mode = PorterDuff.Mode.DST;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcOver())) {
            mode = PorterDuff.Mode.SRC_OVER;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstOver())) {
            mode = PorterDuff.Mode.DST_OVER;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcIn())) {
            mode = PorterDuff.Mode.SRC_IN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstIn())) {
            mode = PorterDuff.Mode.DST_IN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcOut())) {
            mode = PorterDuff.Mode.SRC_OUT;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstOut())) {
            mode = PorterDuff.Mode.DST_OUT;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcAtop())) {
            mode = PorterDuff.Mode.SRC_ATOP;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstAtop())) {
            mode = PorterDuff.Mode.DST_ATOP;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getXor())) {
            mode = PorterDuff.Mode.XOR;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getPlus())) {
            // PorterDuff.Mode has no PLUS constant, so the Plus code maps to ADD, while
            // toBlendMode maps the same code to BlendMode.PLUS.
            mode = PorterDuff.Mode.ADD;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getScreen())) {
            mode = PorterDuff.Mode.SCREEN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getOverlay())) {
            mode = PorterDuff.Mode.OVERLAY;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDarken())) {
            mode = PorterDuff.Mode.DARKEN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getLighten())) {
            mode = PorterDuff.Mode.LIGHTEN;
        } else {
            // Modulate is the last code tested and maps to MULTIPLY. The code from getMultiply is
            // not tested here, so it ends in SRC_OVER, as does a code matching getColorBurn.
            mode = BlendModeValue.matches(i, BlendModeValue.Companion.getModulate()) ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_OVER;
        }
        return mode;
    }

    /**
     * Returns the BlendMode for a code by testing twenty-nine codes: the eighteen handled by
     * toPorterDuffMode plus ColorDodge through Luminosity. Here Modulate and Multiply each map to
     * their own distinct constant.
     */
    public static final BlendMode toBlendMode(int i) {
        BlendMode blendMode;
        if (BlendModeValue.matches(i, BlendModeValue.Companion.getClear())) {
            blendMode = BlendMode.CLEAR;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrc())) {
            blendMode = BlendMode.SRC;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDst())) {
            blendMode = BlendMode.DST;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcOver())) {
            blendMode = BlendMode.SRC_OVER;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstOver())) {
            blendMode = BlendMode.DST_OVER;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcIn())) {
            blendMode = BlendMode.SRC_IN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstIn())) {
            blendMode = BlendMode.DST_IN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcOut())) {
            blendMode = BlendMode.SRC_OUT;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstOut())) {
            blendMode = BlendMode.DST_OUT;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSrcAtop())) {
            blendMode = BlendMode.SRC_ATOP;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDstAtop())) {
            blendMode = BlendMode.DST_ATOP;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getXor())) {
            blendMode = BlendMode.XOR;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getPlus())) {
            blendMode = BlendMode.PLUS;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getModulate())) {
            // Unlike toPorterDuffMode, Modulate keeps its own BlendMode.MODULATE here rather than
            // being folded into MULTIPLY.
            blendMode = BlendMode.MODULATE;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getScreen())) {
            blendMode = BlendMode.SCREEN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getOverlay())) {
            blendMode = BlendMode.OVERLAY;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDarken())) {
            blendMode = BlendMode.DARKEN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getLighten())) {
            blendMode = BlendMode.LIGHTEN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getColorDodge())) {
            blendMode = BlendMode.COLOR_DODGE;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getColorBurn())) {
            blendMode = BlendMode.COLOR_BURN;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getHardLight())) {
            blendMode = BlendMode.HARD_LIGHT;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSoftLight())) {
            blendMode = BlendMode.SOFT_LIGHT;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getDifference())) {
            blendMode = BlendMode.DIFFERENCE;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getExclusion())) {
            blendMode = BlendMode.EXCLUSION;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getMultiply())) {
            // Multiply gets BlendMode.MULTIPLY here, whereas toPorterDuffMode sends this same code
            // to SRC_OVER.
            blendMode = BlendMode.MULTIPLY;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getHue())) {
            blendMode = BlendMode.HUE;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getSaturation())) {
            blendMode = BlendMode.SATURATION;
        } else if (BlendModeValue.matches(i, BlendModeValue.Companion.getColor())) {
            blendMode = BlendMode.COLOR;
        } else {
            // Luminosity is the last code tested. A code matching none of the twenty-nine
            // constants falls back to SRC_OVER instead of throwing or returning null, so callers
            // always get a usable mode.
            blendMode = BlendModeValue.matches(i, BlendModeValue.Companion.getLuminosity()) ? BlendMode.LUMINOSITY : BlendMode.SRC_OVER;
        }
        return blendMode;
    }
}
