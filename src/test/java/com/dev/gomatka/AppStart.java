package com.dev.gomatka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.dev.gomatka.Activity.Auth.SplashScreen;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): the backend stand-in comes up, Myapp and
 * the launcher SplashScreen start under Robolectric, and each activity a screen starts is started
 * in turn, as Android would. Each screen reached is printed and saved as a PNG under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + backend.baseUrl());
        Intent next = new Intent(Intent.ACTION_MAIN);
        Class<? extends Activity> screen = SplashScreen.class;
        for (int i = 0; i < 10 && screen != null; i++) {
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("screen reached: " + screen.getName());
            save(activity, screen.getSimpleName());
            idleFor(2500);
            next = shadowOf(activity).getNextStartedActivity();
            screen = next == null ? null
                    : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + new File(dir, name + ".png").getAbsolutePath());
    }
}
