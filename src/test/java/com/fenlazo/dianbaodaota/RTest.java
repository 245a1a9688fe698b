/*
 * Robolectric tests check the generated R class against the app's packaged resources. The
 * application and its Resources are read when each test instance is built, so no setup order is
 * needed. Tests cover name lookup for every R entry, the launcher label and icon, and fixed colour
 * and sound values.
 */
package com.fenlazo.dianbaodaota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so getInt(null) reads them without an instance.
                int id = field.getInt(null);
                // Expected form is package:type/entry, e.g. the string app_name gives
                // "<package>:string/app_name".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(id));
                count++;
            }
        }
        // Adding or removing any resource changes this total and fails the test.
        assertEquals(60, count);
    }

    @Test
    public void hostShowsTheAppsNameAndIcon() {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(res.getString(R.string.app_name), pm.getApplicationLabel(info).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertNotNull(pm.getApplicationIcon(info));
    }

    @Test
    public void coloursAndSoundHoldTheirValues() throws Exception {
        assertEquals(Color.GREEN, res.getColor(R.color.gc_green, null));
        assertEquals(0xFF90EE90, res.getColor(R.color.gc_light_green, null));
        assertEquals(Color.WHITE, res.getColor(R.color.gc_white, null));
        assertEquals(Color.GRAY, res.getColor(R.color.gc_gray, null));
        assertEquals(Color.BLACK, res.getColor(R.color.gc_black, null));
        try (InputStream sound = res.openRawResource(R.raw.opening_sound)) {
            // read returns -1 only at end of stream, so this proves the sound holds data.
            assertTrue(sound.read() >= 0);
        }
    }
}
