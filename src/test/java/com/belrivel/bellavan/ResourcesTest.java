/*
 * Checks under Robolectric that resource ids in library R classes resolve to the same resources as
 * the app's R, by comparing ids, entry names and string values.
 */
package com.belrivel.bellavan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** The R classes committed in the first commit keep their numbers in the built resources. */
    @Test
    public void committedLibraryIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Equal ids in both R classes show that the library layout kept its number in the merged
        // resources.
        assertEquals(com.synelia.wheelpicker.R.layout.ppw_wheel_picker_view, R.layout.ppw_wheel_picker_view);
        assertEquals("ppw_wheel_picker_view",
                context.getResources().getResourceEntryName(com.synelia.wheelpicker.R.layout.ppw_wheel_picker_view));
        assertEquals("确定", context.getString(com.synelia.wheelpicker.R.string.btn_confirm));
        // The library's app_name must resolve to the same text as the app's own.
        assertEquals(context.getString(R.string.app_name), context.getString(com.qq.mid.R.string.app_name));
        assertEquals("notification_action",
                context.getResources().getResourceEntryName(com.android.databinding.library.R.layout.notification_action));
    }
}
