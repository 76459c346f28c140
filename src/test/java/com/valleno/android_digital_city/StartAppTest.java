/*
 * Launches MainActivity with a launcher intent under Robolectric's native graphics on a 360×640dp
 * xhdpi screen while the class rule points the app at the stub server. The test waits until the
 * view pager has children, then checks that it has four pages and opens on the first. capture
 * settles the main looper and draws the decor view into a bitmap. It writes that bitmap as a PNG
 * and an indented dump of the view tree next to it, both under target/screenshots.
 */
package com.valleno.android_digital_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does (App, then MainActivity) against the stub server; leaves a PNG and the view tree. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {
    /**
     * One server serves every test in the class, and its before() runs ahead of any activity, so
     * app.server is already set when MainActivity is built.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void startsOnTheHomeTab() throws IOException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valleno.android_digital_city", MainActivity.class.getName());
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup().visible()) {
            ViewPager pager = c.get().findViewById(R.id.vp_content);
            // waitFor advances the main looper in 50 ms steps for up to 10 s so posted work runs;
            // asserting earlier could see a pager without pages.
            StubServerRule.waitFor(() -> pager.getChildCount() > 0);
            assertEquals(4, pager.getAdapter().getCount());
            assertEquals(0, pager.getCurrentItem());
            capture(c.get(), "main");
        }
    }

    static void capture(Activity activity, String name) throws IOException {
        // Runs pending layout and posted work first, so the drawn frame matches the current state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; at xhdpi, 360dp wide is 720 px for a
        // full-screen window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The directory may already exist; files with the same name are overwritten on each run.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality 100 has no effect; the assertion fails the test if
            // encoding returns false.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        try (PrintWriter tree = new PrintWriter(new File(dir, name + "-views.txt"), "UTF-8")) {
            dump(root, "", tree);
        }
    }

    /**
     * Walks the tree depth first, parent before children, two spaces deeper per level; a line
     * holds the class name, the resource entry name, quoted text and "(hidden)" for INVISIBLE or
     * GONE.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Buttons and EditTexts are TextViews, so their text is listed as well.
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
