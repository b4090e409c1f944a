/*
 * Runs the app from its launcher intent to each main tab in one Robolectric test, saving a 480x800
 * PNG of each screen it reaches. start opens the splash and advances the clock so the splash can
 * start the login. It then fills the user and password from the system properties launch.user and
 * launch.password, with defaults, grants storage permissions and clicks login. Next it polls for
 * up to ten seconds for an explicit activity intent, opens it and selects each of five bottom tabs
 * in turn. open builds whatever activity an intent names and lets it settle. save numbers each
 * file with the shared shot counter, so the names sort in visiting order.
 */
package com.velnovan.smart.teacher.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;

import com.velnovan.smart.teacher.activity.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the README runs it: against the server stand-in already listening where the
 * school configuration points (127.0.0.1:8080), it starts the launcher activity, logs in as a seeded
 * teacher through the login screen, opens the main screen and each of its tabs, and saves a PNG of
 * every screen it passes under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Launch {

    /**
     * A relative path, resolved against the test process's working directory.
     */
    static final File SCREENS = new File("target/screens");
    /**
     * Number of screens saved; save increments it before naming, so the first file is
     * 01_splash.png.
     */
    int shot;

    @Test
    public void start() throws Exception {
        // Creates the directory first, because FileOutputStream fails when the parent directory is
        // missing.
        SCREENS.mkdirs();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        save(splash, "splash");
        // Advances the main looper clock by 1.6 s, so work the splash posted with a delay up to
        // then runs; the next step expects it to have started the login screen.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);

        Activity login = open(shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.l_user)).setText(System.getProperty("launch.user", "zhangsan"));
        ((EditText) login.findViewById(R.id.l_pass)).setText(System.getProperty("launch.password", "123456"));
        save(login, "login");
        // The storage permission the login asks for, granted as the user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The login result arrives asynchronously, so the loop below idles the looper and checks
        // for a started activity until one appears or 10000 ms pass.
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            // Intents with no component, such as a request handled outside the app, are printed
            // and dropped, so only an explicit screen ends the wait.
            if (next != null && next.getComponent() == null) {
                System.out.println("Launch: the login asked for " + next);
                next = null;
            }
            // The sleep gives other threads real time to deliver replies that the next idle then
            // runs.
            Thread.sleep(50);
        }
        if (next == null) throw new AssertionError("the login did not open the main screen");

        Activity main = open(next);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // names and ids are parallel arrays: index i pairs a file-name part with its tab id, so
        // tab 0 is saved as main_home.
        String[] names = {"home", "addbook", "calendar", "notice", "mine"};
        int[] ids = {R.id.tab_home, R.id.tab_addbook, R.id.tab_calendar, R.id.tab_notice, R.id.tab_mine};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            settle();
            save(main, "main_" + names[i]);
        }
        // On success this reports 7 screens: splash, login and the five tabs.
        System.out.println("Launch: " + shot + " screens saved under " + SCREENS.getAbsolutePath()
                + " (main screen: " + (main instanceof NewMainActivity) + ")");
    }

    Activity open(Intent intent) throws Exception {
        // The intent must be explicit; asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible before the looper is
        // settled.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Lets the screen's requests to the server come back and be shown. */
    static void settle() throws InterruptedException {
        // Roughly 1.5 s of real time in 30 rounds, idling the main looper each round so callbacks
        // posted by other threads get run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    void save(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // The decor view is measured and laid out exactly at 480x800, matching the config
        // qualifiers, so it has a size to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, with shot at 2 and name "main_home", the file becomes 03_main_home.png. PNG
        // is lossless, so the quality argument does not change the output.
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, String.format("%02d_%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
