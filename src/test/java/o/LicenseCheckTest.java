package o;

import static org.junit.Assert.assertTrue;

import com.calmezo.activity.CalmezoActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's licence check asks the licence server, which refuses; the refusal reaches
 * the launcher through its licence callback, which marks the check finished and failed.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {

    @Test
    public void theRefusalReachesTheLaunchersLicenceCallback() throws Exception {
        CalmezoActivity launcher = Robolectric.buildActivity(CalmezoActivity.class).get();
        new LicenseChecker(launcher).checkAccess(new LicenseCheckCallback(launcher));

        long end = System.currentTimeMillis() + 10_000;
        while (!flag(launcher, "licenseFailed") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(flag(launcher, "licenseChecked"));
        assertTrue(flag(launcher, "licenseFailed"));
    }

    private static boolean flag(CalmezoActivity launcher, String name) throws Exception {
        Field field = CalmezoActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(launcher);
    }
}
