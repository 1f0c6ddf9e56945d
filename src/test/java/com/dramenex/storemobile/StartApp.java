/*
 * Opens MainActivity through the launcher intent against the StubServer that AppTest starts, and
 * lets start-up requests settle. It then dumps every visible text and renders the screen to a PNG.
 * The latest dialog, if still showing, is listed after the screen texts and painted centered over
 * the tinted screenshot.
 */
package com.dramenex.storemobile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramenex.storemobile.a_main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not a test; its name keeps it out of `mvn test`). Run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`: it starts the backend stand-in on
 * 127.0.0.1, opens MainActivity as the launcher does, prints the texts on the screen, writes the screen to
 * target/start.png and ends.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Spins the main looper for three seconds of wall time, so start-up replies and any dialog
        // they open land before the dump.
        long end = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > end);

        View screen = main.getWindow().getDecorView();
        // The latest dialog may be null or already closed; both later uses check isShowing first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("---- 屏幕上的文字 ----");
        print(screen);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("---- 弹窗 ----");
            print(dialog.getWindow().getDecorView());
        }

        // The bitmap takes the decor view's size so the whole screen is drawn at one pixel per
        // pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View box = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            // Offsets the canvas by half the spare width and height: for a 1080-wide screen and a
            // 900-wide box, the box starts at x = 90.
            canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- 截图: " + png.getAbsolutePath() + " ----");
    }

    private static void print(View view) {
        // Depth-first walk that skips a hidden view together with everything under it, and prints
        // only TextViews with non-empty text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
