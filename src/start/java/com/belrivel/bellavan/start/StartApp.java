package com.belrivel.bellavan.start;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): runs the program from its launcher, or from the activity named
 * by -Dstart.activity, writes a screenshot and prints the texts on screen.
 * Options: -Dstart.phone=NUMBER (the SIM's number), -Dstart.permissions=deny, -Dstart.png=FILE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.startBackend();
        AppRunner.setPhoneNumber(System.getProperty("start.phone"));
        String name = System.getProperty("start.activity", "");
        Class<? extends Activity> cls = name.isEmpty() ? null : Class.forName(name).asSubclass(Activity.class);
        Activity top = AppRunner.launch(cls, !"deny".equals(System.getProperty("start.permissions")));
        File png = AppRunner.screenshot(top, new File(System.getProperty("start.png", "target/start.png")));
        System.out.println("== " + top.getClass().getName() + " (screenshot: " + png.getPath() + ")");
        for (String text : AppRunner.texts(top.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
