/*
 * Writes a one-line log.txt into the app's files folder, builds MainFragmentViewModel on the main
 * dispatcher, and asks it to send debug data with an extra settings line. After the main looper is
 * drained, the started activity is read back from the shadow activity. It must be a chooser
 * wrapping a SENDTO mailto intent whose text starts with the app version and contains the settings
 * line. The same intent must attach a file URI of the log as its stream.
 */
package com.calmezo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import core.RamenWrapper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main model gathers the diagnostics and the app's log file into a support mail. */
@RunWith(RobolectricTestRunner.class)
public class SendDebugDataTest {

    @Test
    public void diagnosticsAndLogsGoToTheMail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File log = new File(app.getFilesDir(), "log.txt");
        // The log must exist before sendDebugData runs, since its file URI is expected as the
        // attachment.
        Files.write(log.toPath(), "encoder started".getBytes(StandardCharsets.UTF_8));
        MainFragmentViewModel model = new MainFragmentViewModel(app, new RamenWrapper(), Dispatchers.getMain(), Dispatchers.getMain());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The settings text is expected on its own line in the body, between newline characters.
        model.sendDebugData(activity, "Zebra: on");
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is passed as the failure message, so a mismatch prints the whole text.
        assertTrue(text, text.startsWith("App Version ") && text.contains("\nZebra: on\n"));
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.fromFile(log), stream);
    }
}
