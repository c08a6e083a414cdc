/*
 * Runs the app once against a local TV server and prints where it ends up. The server starts
 * first, and its address goes into "connectsdk.discovery.hosts" so that discovery looks only
 * there. SplashActivity is then built, and the main looper is advanced ten seconds so the splash's
 * timed work can run. The intent the splash starts is replayed as a new activity, and the visible
 * text of its view tree is printed. In finally, the property is cleared and the server stopped, so
 * later tests in the JVM do not discover it.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.tv.StandInTv;

/**
 * Starts the app the way its host does: the stand-in TV on 127.0.0.1, discovery pointed at it, then the
 * launcher activity (SplashActivity) under Robolectric. When the splash has finished, it prints the screen
 * it lands on. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInTv tv = new StandInTv("Living Room TV", "Stand-in TV");
        tv.start();
        System.setProperty("connectsdk.discovery.hosts", tv.address());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // idleFor advances Robolectric's clock, so delayed posts due within ten seconds run at
            // once and take no real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash finished: " + splash.isFinishing());
            // A null intent means the splash started nothing within the ten simulated seconds.
            if (next == null) {
                System.out.println("The splash opened no screen.");
                return;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is passed along, so the screen sees the same extras the splash
            // gave it.
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Landed on: " + screen.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        } finally {
            System.clearProperty("connectsdk.discovery.hosts");
            tv.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children, so text inside a hidden
        // container is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views with empty text are left out, so only labels that show something are listed, in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
