/*
 * Wraps composable content in a restart group. It runs the content unless the composer can skip,
 * and it registers a restart lambda that calls render again with repacked change flags.
 */
package app;

public final class ReleaseBlock {
    public static final void render(TwoArgFunction<? super androidx.compose.runtime.Composer, ? super Integer, NoResult> content, androidx.compose.runtime.Composer composer, int changed) {
        Checks.checkNotNullParameter(content, "");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1322912246);
        // When bits 1–3 of changed are 0, the composer decides: 4 if content changed, 2 if not.
        // For example, changed = 0 with unchanged content gives 2.
        int i2 = (changed & 14) == 0 ? (restartComposer.changed(content) ? 4 : 2) | changed : changed;
        // With i2 = 2, i2 & 11 is 2, so a skipping composer jumps to the group end and does not
        // invoke content.
        if ((i2 & 11) != 2 || !restartComposer.getSkipping()) {
            content.invoke(restartComposer, Integer.valueOf(i2 & 14));
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this call with the changed flags re-packed for the next pass.
            final class Restart extends ArityLambda implements TwoArgFunction {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) obj;
                    Number number = (Number) obj2;
                    // Sets bit 0 of the flags before repacking the remaining change bits for the
                    // next call.
                    int flags = changed | 1;
                    int low = 0x12492492 & flags;
                    int high = 0x24924924 & flags;
                    ReleaseBlock.render(content, nextComposer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
                    return NoResult.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}
