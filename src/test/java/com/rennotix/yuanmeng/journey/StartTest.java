/*
 * Drives the app's start against a fresh stub server. Each test resets the app's static
 * singletons, points ARouter at this application and sets JOURNEY_API_HOST to the server. It
 * covers the privacy popup and its consent or double refusal, the splash's move to MainActivity,
 * and the tabs and step service bind in MainActivity. It also covers the daily splash ad cap, the
 * grey theme stored for the next start, the update dialog's download, and finishing on a second
 * back press. startMain builds MainActivity directly and waits for the home fragment's data.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;
import com.rennotix.yuanmeng.journey.step.service.StepService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.time.Duration;

import app.common.AppPreferences;
import app.common.MapDataManager;
import appcontext.AppContextHolder;
import app.journey.home.WalkMapFragment;
import ui.dialogs.UpdateDialog;
import stubserver.StubServer;

/**
 * The start: privacy popup, consent, splash ad, MainActivity with its three tabs; and the start's
 * error paths (refusing twice, a login tab without a token, the daily ad cap).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    /**
     * Started fresh for each test and stopped in stopServer, so no server state carries over
     * between tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The app's singletons outlive a test in Robolectric's sandbox: point them at this test's
        // application and its empty preferences.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // The private static field must be named instance. Clearing it makes the next getInstance
        // build a new object over this test's empty preferences.
        Field preferences = AppPreferences.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
        MapDataManager.instance = null;
        AppHarness.pointRouterAtThisApplication();
        // Port 0 picks a free port, and the app reads the server's url from the JOURNEY_API_HOST
        // property.
        server = StubServer.start(0);
        System.setProperty("JOURNEY_API_HOST", server.url());
    }

    @After
    public void stopServer() {
        // Closes the open screens first, then clears the host property and stops the server.
        AppHarness.closeScreens();
        System.clearProperty("JOURNEY_API_HOST");
        server.stop();
    }

    private static AppPreferences prefs() {
        return AppPreferences.getInstance();
    }

    @Test
    public void firstStartAgreesAndReachesTheWalkMap() throws Exception {
        prefs().putValue("splashAdType3", 1); // the GDT stand-in
        // With activity recognition already granted, the step-service start later in the test can
        // go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Robolectric binds services to what the test hands it: the real StepService's binder
        Intent stepIntent = new Intent(RuntimeEnvironment.getApplication(), StepService.class);
        StepService steps = Robolectric.buildService(StepService.class, stepIntent).create().get();
        // Registers this created service's binder for its component, so MainActivity's bindService
        // connects to this very instance, which assertSame checks at the end.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                stepIntent.getComponent(), steps.onBind(stepIntent));
        Activity splash = AppHarness.launch();
        assertTrue(splash instanceof SplashActivity);
        AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.confirm_view) != null);
        View agree = AppHarness.findInWindows(R.id.confirm_view);
        assertNotNull("privacy popup shown", agree);
        AppHarness.screenshot("start_1_privacy");

        agree.performClick();
        // Agreeing stores user_agree_privacy right away, before the splash moves on.
        assertTrue(prefs().getBoolean("user_agree_privacy"));
        // peek, not get, leaves the Intent recorded so that followNext can still build
        // MainActivity from it.
        assertTrue(AppHarness.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) AppHarness.followNext(splash);
        assertTrue(AppHarness.idleUntil(() -> main.homeFragment != null && main.homeFragment.homeData != null));
        // Three tab items in the container and three tab views in the binding must agree.
        assertEquals(3, main.tabContainer.tabItems.size());
        assertEquals(3, main.binding.tabContainer.getSize());
        assertTrue(main.tabContainer.getFragment(0) instanceof WalkMapFragment);
        assertTrue(main.homeFragment.isVisible());
        // A non-empty places list shows the walk map got its data from the server.
        assertFalse(main.homeFragment.places.isEmpty());
        AppHarness.screenshot("start_2_main_walk_map");

        // StepPermissionTask, a second after the start: the step service is started and bound
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Idling 1100 ms passes the one-second delay with 100 ms to spare. By then the service
        // start has been recorded.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(StepService.class.getName(), service.getComponent().getClassName());
        assertTrue(main.isServiceBound);
        // The same instance registered above, so the bind went through that binder.
        assertSame(steps, main.stepService);
    }

    @Test
    public void refusingTwiceFinishesTheSplash() throws Exception {
        Activity splash = AppHarness.launch();
        AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.cancel_action) != null);
        TextView refuse = (TextView) AppHarness.findInWindows(R.id.cancel_action);
        refuse.performClick();
        // The first refusal changes the button's text to that string resource and leaves the
        // splash open; only the second refusal finishes it.
        assertEquals(splash.getString(2131755075), refuse.getText().toString());
        assertFalse(splash.isFinishing());
        refuse.performClick();
        assertTrue(splash.isFinishing());
        // Refusing never stores consent.
        assertFalse(prefs().getBoolean("user_agree_privacy"));
    }

    @Test
    public void aLoginTabWithoutTokenOpensLogin() throws Exception {
        MainActivity main = (MainActivity) AppHarness.start(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.idleUntil(() -> main.homeFragment != null && main.homeFragment.homeData != null);
        // Clears the Intents recorded during startup, so the next one read is the one the tab
        // click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // tab 2 ("我的") is of type 1: it needs login
        View mineTab = main.binding.tabContainer.tabLayout.getChildAt(2);
        mineTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.rennotix.yuanmeng.journey.module.login.LoginActivity", next.getComponent().getClassName());
        // The home fragment stays visible because the tab does not switch without a login.
        assertTrue(main.homeFragment.isVisible());
    }

    @Test
    public void pastTheDailyCapNoAdLoadsAndMainFollowsAfterTwoSeconds() throws Exception {
        prefs().putValue("user_agree_privacy", true);
        // 12 loads today, with the last show time set to now, puts the count at the daily cap, so
        // no splash ad may load.
        prefs().putValue("ad_daily_ad_load_count", 12);
        prefs().putValue("last_show_splash_ad_time", System.currentTimeMillis());
        // Uptime moves while the splash is built, so the idle below is measured from this moment.
        // For example, if launching takes 300 ms, the idle is 1650 ms, which ends 50 ms short of
        // two seconds after launch.
        long launched = SystemClock.uptimeMillis();
        Activity splash = AppHarness.launch();
        assertNull(AppHarness.findInWindows(R.id.confirm_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 1950 - SystemClock.uptimeMillis()));
        // Nothing started yet, just before the two-second mark.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Another 2000 ms passes the two-second mark, and the Intent for MainActivity appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNotNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        // The count is unchanged, and the ad container is empty, so no ad was loaded.
        assertEquals(12, prefs().getInteger("ad_daily_ad_load_count").intValue());
        assertEquals(0, ((SplashActivity) splash).adViewGroup.getChildCount());
    }

    private static MainActivity startMain() throws Exception {
        MainActivity main = (MainActivity) AppHarness.start(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits for the home data but does not assert it; tests that need it check it themselves.
        AppHarness.idleUntil(() -> main.homeFragment != null && main.homeFragment.homeData != null);
        return main;
    }

    @Test
    public void theServersGreyThemeGreysTheNextStart() throws Exception {
        // The server's theme now carries app_color 1.
        server.state.theme.addProperty("app_color", 1);
        MainActivity first = startMain();
        // The first start only stores the colour; its own window keeps no layer. The grey shows
        // from the next start, which reads the stored value.
        assertTrue(AppHarness.idleUntil(() -> prefs().getInteger("app_theme_color") == 1));
        assertEquals(View.LAYER_TYPE_NONE, first.getWindow().getDecorView().getLayerType());

        MainActivity next = startMain();
        View decor = next.getWindow().getDecorView();
        assertEquals(View.LAYER_TYPE_HARDWARE, decor.getLayerType());
        // mLayerPaint is a hidden View field, read by reflection to reach the color filter of the
        // decor view's hardware layer.
        Field layerPaint = View.class.getDeclaredField("mLayerPaint");
        layerPaint.setAccessible(true);
        ColorMatrix grey = new ColorMatrix();
        // Saturation 0 gives the greyscale matrix, which is compared element by element with the
        // one in use.
        grey.setSaturation(0);
        ColorMatrix used = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) layerPaint.get(decor)).getColorFilter()).getColorMatrix(used);
        assertTrue(Arrays.equals(grey.getArray(), used.getArray()));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndDownloadsIt() throws Exception {
        MainActivity main = startMain();
        assertTrue(AppHarness.idleUntil(() -> main.updateDialog != null && main.updateDialog.isShowing()));
        UpdateDialog dialog = main.updateDialog;
        // Version 1.0.1 and its release notes come from the stub server's state.
        assertEquals("1.0.1", dialog.titleView.getText().toString());
        assertTrue(dialog.messageView.getText().toString().contains("优化计步"));
        AppHarness.screenshot("start_3_update_dialog");

        // The download is written to the app's external Downloads directory, named after app_name
        // with .apk.
        File apk = new File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                main.getString(R.string.app_name) + ".apk");
        // The served bytes set the length the file must reach.
        byte[] served = server.state.download("download/journey-1.0.1.apk");
        AppHarness.onScreen(dialog.confirmButton).performClick();
        assertFalse(dialog.isShowing());
        // Equal lengths show the whole file was written.
        assertTrue(AppHarness.idleUntil(() -> apk.length() == served.length));
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishesMain() throws Exception {
        MainActivity main = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown returns true, consuming the back key. The first press only shows the toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the activity reads the wall clock (System.currentTimeMillis), which the looper does not move
        Thread.sleep(2100);
        // More than two seconds have passed, so this press counts as a first press again: a second
        // toast and no finish.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // A press within two seconds of the previous one finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
    }
}
