package com.rennotix.yuanmeng.journey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.AppPreferences;
import stubserver.StubServer;

/**
 * Drives the app the way a phone would under Robolectric: runs the main looper, follows the
 * activities the app starts, finds views in every window (activities and popups) and writes
 * screenshots to target/screens/.
 */
public final class AppHarness {
    public static final File SCREENS = new File("target/screens");
    /** The activities start() built in this test, for closeScreens(). */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private AppHarness() {
    }

    /**
     * ARouter keeps the first Application it was initialised with, and Robolectric makes a new one
     * for each test: point ARouter at this test's application.
     */
    public static void pointRouterAtThisApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * The server stand-in started on a free port with the app pointed at it (JOURNEY_API_HOST),
     * logged in with the token as the login keeps it, and ARouter pointed at this test's application.
     */
    public static StubServer serve(String token) throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("JOURNEY_API_HOST", server.url());
        AppPreferences.getInstance().put("token", token);
        pointRouterAtThisApplication();
        return server;
    }

    /** Closes this test's screens, stops the stand-in and leaves the app at its own server URLs. */
    public static void stopServing(StubServer server) {
        closeScreens();
        server.stop();
        System.clearProperty("JOURNEY_API_HOST");
    }

    /** Runs the main looper until the condition holds or ten seconds pass; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The launcher activity of the manifest, created, started and resumed. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Builds and resumes the activity an Intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(screen);
        return screen.get();
    }

    /**
     * Closes the activities this test started, newest first, as leaving them would. A screen left
     * open keeps its windows and what it still loads: an image arriving later lays out its window,
     * and a popup's keyboard listener there then asks Robolectric for the display while the next
     * test is being set up, before its Application exists.
     */
    public static void closeScreens() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).close();
        }
        STARTED.clear();
    }

    /** The next activity the given one started, built and resumed, or null. */
    public static Activity followNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : start(next);
    }

    /** The root views of every window now shown (activities, dialogs, popups), oldest first. */
    @SuppressWarnings("unchecked")
    public static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest shown view with this id in any window. */
    public static View findInWindows(int id) {
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /**
     * The view, once it is laid out with a non-zero size and some part of it lies inside its window
     * unclipped: what a person can see and touch. Fails otherwise.
     */
    public static <V extends View> V onScreen(V view) {
        if (view == null) {
            throw new AssertionError("no such view");
        }
        android.graphics.Rect visible = new android.graphics.Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
            throw new AssertionError("not on screen: " + view + " " + view.getWidth() + "x" + view.getHeight()
                    + " visible " + visible);
        }
        return view;
    }

    /** Walks the children itself: BasePopup's window root does not pass findViewById on. */
    static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws every shown window, oldest at the bottom, into target/screens/NAME.png. */
    public static File screenshot(String name) throws Exception {
        List<View> roots = windowRoots();
        int width = 1;
        int height = 1;
        for (View root : roots) {
            width = Math.max(width, root.getWidth());
            height = Math.max(height, root.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                continue;
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            if (root.getWidth() < width || root.getHeight() < height) {
                canvas.drawColor(0x66000000);
            }
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        SCREENS.mkdirs();
        File out = new File(SCREENS, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
