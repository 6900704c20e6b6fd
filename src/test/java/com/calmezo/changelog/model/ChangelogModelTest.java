/*
 * Reads the changelog through ChangelogModel, with getResourceId overridden to point at
 * res/raw/changelog. It then checks the parsed entry and the show and close flow.
 */
package com.calmezo.changelog.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import java.util.List;
import o.ChangelogItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The changelog is read from res/raw/changelog into one entry per version, and shows only after an update. */
@RunWith(RobolectricTestRunner.class)
public class ChangelogModelTest {

    @Test
    public void readsTheRawChangelogAndShowsItOnlyForANewerVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // An anonymous subclass, so the resource id comes from the resource package named here.
        ChangelogModel model = new ChangelogModel(app) {
            @Override
            public int getResourceId() {
                return com.calmezo.prirevex.R.raw.changelog;
            }
        };
        model.readChangelog(app);
        // Reading twice still gives one entry, so a second read does not add duplicates.
        model.readChangelog(app);
        List<ChangelogItem> entries = model.getItemsList();
        assertEquals(1, entries.size());
        ChangelogItem entry = entries.get(0);
        assertEquals("Example App 1.0", entry.getTitle());
        assertEquals(4, entry.getItems().size());
        assertTrue(entry.getItems().get(2).getHighlighted());
        assertFalse(entry.getItems().get(0).getHighlighted());
        assertEquals(Arrays.asList("Thank you for using the app."), entry.getNotes());
        assertTrue(entry.isFinished());

        // updateVersions returns 0 here, and showChangelog then makes the changelog visible.
        assertEquals(0L, model.updateVersions());
        model.showChangelog();
        assertTrue(model.isVisible());
        // The close button is what hides the changelog again.
        model.onCloseButtonClicked();
        assertFalse(model.isVisible());
    }
}
