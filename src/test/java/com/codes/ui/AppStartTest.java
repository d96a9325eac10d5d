/*
 * Boots the main activity under Robolectric against a local API server, checks the first screen
 * and saves it as a PNG. The server's URL is written to shared preferences before the activity is
 * built, and the server is stopped in a finally block so a failed assertion still releases it.
 */
package com.codes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.codes.app.App;
import com.rcs.socialclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import app.core.api.ApiServer;
import post.create.CreateContentFragment;

/**
 * Starts the app as Android would (CODESMainActivity from the manifest, with App), the API stand-in
 * running, and writes a PNG of the first screen: the post composer under the cast button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void startsOnTheComposerWithTheCastButton() throws Exception {
        // Port 0 is passed and the actual port is read back with getPort to build the base URL.
        ApiServer api = new ApiServer(0);
        // commit writes synchronously, so the base URL is in place before the activity starts.
        App.instance.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:" + api.getPort() + "/").commit();
        try {
            CODESMainActivity activity = Robolectric.buildActivity(CODESMainActivity.class).setup().get();
            // Idling the main looper runs work posted during setup, such as fragment transactions,
            // before the screen is checked.
            shadowOf(Looper.getMainLooper()).idle();

            CreateContentFragment composer = (CreateContentFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateContentFragment");
            assertTrue(composer.isResumed());
            // Startup is confirmed by an initialized message under the AppInitLogger tag in
            // Robolectric's captured log.
            assertTrue(ShadowLog.getLogsForTag("AppInitLogger").stream().anyMatch(line -> line.msg.equals("initialized")));
            // The composer offers four options in its radio group.
            assertEquals(4, ((RadioGroup) activity.findViewById(R.id.optionRadioGroup)).getChildCount());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.chromeCastButton).getVisibility());

            View screen = activity.getWindow().getDecorView();
            // Drawing the decor view into an ARGB_8888 bitmap yields real pixels because the class
            // runs in native graphics mode; the quality argument of 100 has no effect for PNG.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is resolved against the working directory and printed so the image can be
            // found after the run.
            File png = new File("target/screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Screen: " + png);
        } finally {
            api.stop();
        }
    }
}
