/*
 * Covers both halves of permission handling. A Permissions object holds a mandatory camera entry
 * (CAMERA and RECORD_AUDIO) and a non-mandatory location entry. It should report every mandatory
 * permission granted only once both camera ids are granted, even though location is never granted.
 * PermissionsViewModel then takes both entries and a tick on location. After the main looper
 * drains, its state must list the camera entry unchanged, followed by a ticked copy of location.
 */
package com.calmezo.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app waits for every id of each mandatory permission, and a tick replaces only its own entry. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void mandatoryPermissionsGateTheStartAndTicksKeepTheirPlace() {
        Application app = RuntimeEnvironment.getApplication();
        // Only camera passes true as the third argument, and only camera's ids decide
        // isEachMandatoryPermissionGranted below.
        Permission camera = new Permission(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), "Camera", true, false);
        Permission location = new Permission(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), "Location", false, false);
        Permissions permissions = new Permissions(app, new ArrayList<>(Arrays.asList(camera, location)));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With only CAMERA granted, the entry's second id is still missing, so the check is false.
        assertFalse(permissions.isEachMandatoryPermissionGranted());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(permissions.isEachMandatoryPermissionGranted());

        PermissionsViewModel model = new PermissionsViewModel();
        model.initializePermissions(Arrays.asList(camera, location));
        model.onCheckedChange(location, true);
        shadowOf(Looper.getMainLooper()).idle();
        List<Permission> state = model.getPermissionsState().getValue();
        // The expected list keeps the original order, which shows the tick replaced location in
        // its own slot. The comparison relies on Permission's equals, because the expected entry
        // is a new instance.
        assertEquals(Arrays.asList(camera, new Permission(location.getId(), "Location", false, true)), state);
    }
}
