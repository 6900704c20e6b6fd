/*
 * Fills in default arguments for a surface layout and passes everything to SurfaceRenderer.render
 * inside one composer group. Each set bit of defaults replaces one argument with a theme value or
 * a constant. Later defaults can depend on earlier ones, and the changed mask is trimmed before it
 * is passed on.
 */
package app;

import android.text.TextUtils;

/**
 * Lays out content on a surface. Each set bit of {@code defaults} makes the matching
 * argument take its default value.
 */
public final class LayoutHelper {

    private static boolean active = true;
    private static int counter;
    private static int seed = 1219306294;
    private static int step = 1;
    private static boolean enabled = true;
    private static char[] symbols = {

            '\u23F1','\u23EE','\u2397','\u23A0','\u2392',
            '\u23EF','\u2386','\u23E3','\u23EA','\u23FC',
            '\u23E6','\u23F8','\u2391','\u23D1','\u23A3',
            '\u23AF','\u23E4','\u23AD','\u23A6','\u23AE',
            '\u23A1','\u23A5','\u23AA','\u23E1','\u23D7',
            '\u23E7','\u23E2','\u23A4','\u23A2','\u23F2',
            '\u23F6','\u23E0','\u238A','\u23FD','\u23FE',
            '\u23A9','\u23A8','\u23AB','\u23B8','\u23BE',
            '\u2393','\u23D6'

    };

    public static final void Layout(UiModifier windowWrapper,
                                    LayoutSpec layoutSpec,
                                    long toolsExtensionVersion,
                                    long systemLocaleList,
                                    float lensDistortionCoefficient,
                                    ContentFunction<? super UiComposer, ? super Integer, NoResult> content,
                                    UiComposer composer,
                                    int changed,
                                    int defaults) {
        Checks.checkParameter(content, "");
        // Pairs with endGroup at the end of the method, so any early return added between the two
        // would leave the composer's groups unbalanced.
        composer.startGroup(1956755640);
        TextUtils.indexOf("", '0', 0);
        UiModifier modifier;
        // Bit 1 ignores windowWrapper, and UiModifier.EMPTY is used instead.
        if ((defaults & 1) != 0) {
            int next = step + 55;
            counter = next % 128;
            if (next % 2 != 0) {
                modifier = (UiModifier) UiModifier.EMPTY;
                try {
                    int unused = 71 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                modifier = (UiModifier) UiModifier.EMPTY;
            }
        } else {
            modifier = windowWrapper;
        }
        LayoutSpec spec;
        // Bit 2 takes the shape from the theme through ThemeLocals.readShape.
        if ((defaults & 2) != 0) {
            spec = (LayoutSpec) ThemeLocals.readShape(composer).value;
        } else {
            spec = layoutSpec;
        }
        // Bit 4 overwrites toolsExtensionVersion with the color of the theme's current palette.
        if ((defaults & 4) != 0) {
            int next = counter + 41;
            step = next % 128;
            if (next % 2 == 0) {
                toolsExtensionVersion = ((ColorPalette) ((ColorHolder) ThemeLocals.readColors(composer).current).get()).color;
                try {
                    int unused = 57 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                toolsExtensionVersion = ((ColorPalette) ((ColorHolder) ThemeLocals.readColors(composer).current).get()).color;
            }
        }
        // Bit 8 derives systemLocaleList from toolsExtensionVersion, so it must run after the bit
        // 4 step: with defaults = 12, the content color comes from the theme color, not the
        // caller's value.
        if ((defaults & 8) != 0) {
            int next = step + 123;
            counter = next % 128;
            int parity = next % 2;
            systemLocaleList = ContentColors.contentColorFor(toolsExtensionVersion, composer);
        }
        // Bit 0x20 sets lensDistortionCoefficient to 1 dp, while bit 0x10 is never tested and so
        // changes nothing.
        if ((defaults & 0x20) != 0) {
            int next = step + 115;
            counter = next % 128;
            int parity = next % 2;
            lensDistortionCoefficient = Dimensions.dp(1.0F);
        }
        // The masks together keep bits 1 to 21 (0x3FFFFE) and drop bit 0 and everything higher, so
        // changed = 0x400003 becomes 0x2. The fifth argument is always null.
        SurfaceRenderer.render(modifier, spec, toolsExtensionVersion, systemLocaleList, null, lensDistortionCoefficient,
                content, composer,
                changed & 0xe | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed
                        | 0x70000 & changed | changed & 0x380000, 0);
        composer.endGroup();
    }
}
