package com.rennotix.yuanmeng.journey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): runs the app as a phone launches
 * it, under Robolectric, with the server stand-in on 127.0.0.1. It agrees to the privacy popup,
 * goes through the splash ad to the main screen, then taps the mine tab (which asks to log in),
 * printing each activity shown and writing a screenshot of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("JOURNEY_API_HOST", server.url());
        try {
            Activity splash = AppHarness.launch();
            AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.confirm_view) != null);
            shown(splash, "1_privacy_popup");
            AppHarness.findInWindows(R.id.confirm_view).performClick();

            AppHarness.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            MainActivity main = (MainActivity) AppHarness.followNext(splash);
            AppHarness.idleUntil(() -> main.homeFragment != null && main.homeFragment.homeData != null);
            shown(main, "2_main_walk_map");

            View mineTab = main.binding.tabContainer.tabLayout.getChildAt(2);
            mineTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Activity login = AppHarness.followNext(main);
            if (login != null) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                shown(login, "3_login");
            }
        } finally {
            System.clearProperty("JOURNEY_API_HOST");
            server.stop();
        }
    }

    private static void shown(Activity activity, String name) throws Exception {
        System.out.println("shown: " + activity.getClass().getName() + " -> "
                + AppHarness.screenshot(name).getPath());
    }
}
