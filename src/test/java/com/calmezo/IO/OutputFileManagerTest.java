package com.calmezo.IO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a clip is named from the production, scene and take settings; a taken name gets a counter. */
@RunWith(RobolectricTestRunner.class)
public class OutputFileManagerTest {

    @Test
    public void clipNameFollowsNamingSettings() throws Exception {
        OutputFileManager.setNameConvention(false, "Doc", "2B", "3");
        File first = OutputFileManager.getNewVideoFile();
        assertEquals("Doc_2B_Take_3.mp4", first.getName());

        assertTrue(first.createNewFile());
        assertEquals("Doc_2B_Take_3_0.mp4", OutputFileManager.getNewVideoFile().getName());

        OutputFileManager.setNameConvention(true, null, null, null);
        assertTrue(OutputFileManager.getNewVideoFile().getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
    }
}
