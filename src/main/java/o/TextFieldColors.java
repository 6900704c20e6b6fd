/*
 * Drives the composer through one node for a modifier: it passes fixed group keys, takes a hash
 * and the current scope, then calls either TargetApi with a factory or read(), depending on a
 * composer flag. It writes placeholderColor, the scope and a hash-keyed value through
 * getTheme.value, invokes the lambda built around the modifier, and ends with a fixed run of
 * composer calls.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;

public final class TextFieldColors
{
    // Emits a layout node for the modifier, with an empty content group.
    public static final void TargetApi (final performOptionsMenuClosed modifier, final getColor composer, int n)
    {
        clearConnections.SuppressLint(modifier, "");
        composer.SuppressLint(-72882467);
        final placeholderColor$lambda$4 placeholderColor = placeholderColor$lambda$4.INSTANCE;
        composer.SuppressLint(-1323940314);
        final int hash = createFilesDir.ForegroundServiceStartNotAllowedException(composer);
        final getExternalFilesDirs currentScope = composer.MediaParser$InputReader();
        final access$4300.SuppressLint default1 = access$4300.SuppressLint_3;
        final Function0<access$4300> default2 = access$4300.SuppressLint.SuppressLint_3;
        clearConnections.SuppressLint(modifier, "");
        final getLastWindowIndex$2 materializer = new getLastWindowIndex$2(modifier);
        clearConnections.SuppressLint(materializer, "");
        final getPopEnterAnim lambda = new getPopEnterAnim(-1586257396, true);
        lambda.ForegroundServiceStartNotAllowedException(materializer);
        final Function3<Object, getColor, Integer, Object> wrapper = (Function3<Object, getColor, Integer, Object>)(getPostOnViewCreatedAlpha)lambda;
        // When the result of composer.equals() is not an Applier,
        // createFilesDir.ForegroundServiceStartNotAllowedException() runs before anything is
        // written.
        if (!(composer.equals() instanceof Applier)) {
            createFilesDir.ForegroundServiceStartNotAllowedException();
        }
        composer.write();
        // The same flag is checked again below, so the hash-keyed update also runs whenever this
        // branch chose TargetApi(default2).
        if (composer.AudioTrack$StreamEventCallback()) {
            composer.TargetApi(default2);
        }
        else {
            composer.read();
        }
        clearConnections.SuppressLint(composer, "");
        final access$4300.SuppressLint default3 = access$4300.SuppressLint_3;
        getTheme.value(composer, (getWindow)placeholderColor, access$4300.SuppressLint.ServiceStartNotAllowedException);
        final access$4300.SuppressLint default4 = access$4300.SuppressLint_3;
        getTheme.value(composer, currentScope, access$4300.SuppressLint.createSpecializedTypeReference());
        final access$4300.SuppressLint default5 = access$4300.SuppressLint_3;
        final onRecordingToFileDescriptorStopped value = access$4300.SuppressLint.value();
        // Otherwise the update runs only when the value from RemoteActionCompatParcelizer()
        // differs from hash, as judged by clearConnections.
        if (composer.AudioTrack$StreamEventCallback() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), Integer.valueOf(hash))) {
            composer.ServiceStartNotAllowedException(Integer.valueOf(hash));
            composer.ServiceStartNotAllowedException(Integer.valueOf(hash), value);
        }
        clearConnections.SuppressLint(composer, "");
        // The mask discards n. For n = 5: (40 & 0x70) | 0x180 = 0x1A0, shifted left by 9 is
        // 0x34000, & 0x1C00 gives 0, | 6 gives 6, and >> 3 gives 0, so the lambda always gets 0.
        wrapper.invoke(new AbsSavedState$2<Object>(composer), composer, (((n << 3 & 0x70) | 0x180) << 9 & 0x1C00 | 0x6) >> 3 & 0x70);
        composer.SuppressLint(2058660585);
        composer.createSpecializedTypeReference();
        composer.getComponentType();
        composer.createSpecializedTypeReference();
        composer.createSpecializedTypeReference();
    }
}
