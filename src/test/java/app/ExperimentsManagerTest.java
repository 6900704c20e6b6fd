/*
 * Checks that the segment map saved by one ExperimentsManager is read back by a new instance on
 * the same context, as a later app start would do.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The experiment segments that the backend assigned are kept across starts. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentsManagerTest {

    @Test
    public void savedSegmentsAreLoadedByTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any save, load returns null, not an empty map.
        assertNull(new ExperimentsManager(context).load());

        Map<String, Integer> segments = new LinkedHashMap<>();
        segments.put("paywall_layout", 2);
        segments.put("onboarding_pages", 0);
        new ExperimentsManager(context).save(segments);

        // The maps are compared entry by entry, so the zero value for onboarding_pages has to come
        // back as 0 as well.
        assertEquals(segments, new ExperimentsManager(context).load());
    }
}
