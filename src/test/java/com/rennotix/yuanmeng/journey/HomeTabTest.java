/*
 * Runs the home tab (WalkMapFragment inside MainActivity) under Robolectric against a StubServer,
 * checking what each action credits on the server's user record. setUp zeroes the step and
 * auto-walk preferences, registers a step-counter sensor, and builds a StepService whose binder
 * answers MainActivity's bindService. That lets walk() feed sensor totals to the same service the
 * screen reads. openHomeTab waits for both the home data and the bound service before the tests
 * tap views found across windows. Then they read todaySteps, boxTodayCount and integral from the
 * server, and move HomeApi.clockShift forward to test the lighting interval.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.JsonElement;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.index.RankActivity;
import com.rennotix.yuanmeng.journey.step.service.StepService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ads.BaiduRewardUtils;
import ads.GdtRewardUtils;
import ads.KsRewardUtils;
import ads.TtRewardUtils;
import app.common.AppPreferences;
import app.common.MapDataManager;
import app.journey.home.WalkMapFragment;
import stubserver.HomeApi;
import stubserver.State;
import stubserver.StubServer;

/**
 * The home tab's jobs, from MainActivity with its tab 0 (WalkMapFragment), against the server
 * stand-in: step exchange (plain and x1.2 after a reward video), lighting the journey, the arrival
 * treasure box, auto-walk, the reward ad before the doubled exchange, the native ad and the rank list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {
    private static final String TOKEN = "demo-token-10001";
    /**
     * One minute in milliseconds, added to the server's clock shift.
     */
    private static final long MINUTE = 60_000L;

    private StubServer server;
    private HomeApi home;
    private State.User user;
    /**
     * The service instance that MainActivity binds to, so the tests can read its stepCount
     * directly.
     */
    private StepService steps;
    private Sensor counter;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.serve(TOKEN);
        home = HomeApi.of(server);
        user = server.state.user(TOKEN);
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.put("user_agree_privacy", true);
        // A zero start date means no auto walk is running; the auto-walk tests set their own date
        // before opening the tab.
        preferences.put("auto_walk_date", 0L);
        preferences.put("auto_walk_count", 0);
        preferences.put("exchanged_auto_walk_count", 0);
        // The day's stored step count is keyed by today's date in yyyy-MM-dd form, so only today's
        // entry is reset.
        preferences.put("daily_step_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), 0);
        MapDataManager.getInstance().state = null;
        // The phone's step counter, and the step service MainActivity binds.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        steps = Robolectric.buildService(StepService.class).create().get();
        // Binding to StepService returns this service's binder, so MainActivity.stepService ends
        // up wrapping the instance the tests feed.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, StepService.class),
                new ComponentName(app, StepService.class), steps.binder);
    }

    @After
    public void tearDown() {
        // The no-fill switch set by noDoubledExchangeWithoutAVerifiedReward is cleared so later
        // tests get ads again.
        System.clearProperty("adstub.nofill");
        AppHarness.stopServing(server);
    }

    /**
     * Kept so the ad tests can compare each vendor's activity with it and followNext can read what
     * it started.
     */
    private MainActivity mainActivity;

    /** MainActivity on tab 0, with the user's home data shown and the step service bound. */
    private WalkMapFragment openHomeTab() throws ClassNotFoundException {
        mainActivity = (MainActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        WalkMapFragment map = mainActivity.homeFragment;
        assertNotNull(map);
        // Both conditions must hold because step exchange needs the bound service and the views
        // need the home data.
        assertTrue(AppHarness.idleUntil(() -> map.homeData != null && mainActivity.stepService != null));
        return map;
    }

    private void walk(int total) {
        // The value is the counter's running total since boot, not a step delta. Readings of 10000
        // then 11500 show as 1500 steps walked.
        steps.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{total}).build());
    }

    private static void click(int id) {
        AppHarness.onScreen(AppHarness.findInWindows(id)).performClick();
        AppHarness.idleUntil(() -> true);
    }

    private static boolean toastIs(String text) {
        // Reads only the latest toast text with no waiting, so callers that expect a toast later
        // wrap it in idleUntil.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private void reload(WalkMapFragment map) {
        // homeData is cleared first, so the wait passes only when fresh data from this reload has
        // arrived.
        map.homeData = null;
        map.viewModel.loadHomeData();
        assertTrue(AppHarness.idleUntil(() -> map.homeData != null));
    }

    @Test
    public void plainExchangeCreditsTheWalkedSteps() throws Exception {
        WalkMapFragment map = openHomeTab();
        walk(10000);
        walk(11500);
        // The first reading only sets the base, so the two totals show as 1500.
        assertEquals("1500", AppHarness.onScreen(map.totalStepsText).getText().toString());
        AppHarness.screenshot("home_tab");

        click(R.id.gif_background);
        AppHarness.screenshot("home_exchange_popup");
        // cancel_action is the plain exchange, with no reward video. The seed user's 6500 steps
        // today grow by exactly the 1500 walked.
        click(R.id.cancel_action);
        assertTrue(AppHarness.idleUntil(() -> user.todaySteps == 6500 + 1500));
        assertTrue(AppHarness.idleUntil(() -> "0".equals(map.totalStepsText.getText().toString())));
        // After the exchange both the display and the service's count return to 0, so the same
        // steps cannot be offered twice.
        assertEquals(0, steps.stepCount);
    }

    @Test
    public void exchangedStepsAreNotOfferedAgain() throws Exception {
        // Auto walk running for 1000 s, and 2345 sensor steps.
        AppPreferences.getInstance().put("auto_walk_date", System.currentTimeMillis() - 1000_000L);
        WalkMapFragment map = openHomeTab();
        walk(10000);
        walk(12345);
        click(R.id.gif_background);
        click(R.id.cancel_action);
        // The 1000 s of auto walk count as at least 1000 steps on top of the 2345 sensor steps, so
        // the credit is at least 6500 + 1000 + 2345.
        assertTrue(AppHarness.idleUntil(() -> user.todaySteps >= 6500 + 1000 + 2345 && steps.stepCount == 0));
        int credited = user.todaySteps;
        // 1.6 s later (the image takes one tap in 1.5 s of real time), no new sensor step, only the
        // auto walk's few: too few to exchange, nothing credited.
        Thread.sleep(1600);
        click(R.id.gif_background);
        assertTrue(AppHarness.idleUntil(() -> toastIs("步数不足1000，请继续积累")));
        assertEquals(credited, user.todaySteps);
        // The auto-walk ticker is stopped so it does not keep running after the test.
        map.tickerDisposable.dispose();
    }

    @Test
    public void doubledExchangeAfterTheRewardVideo() throws Exception {
        WalkMapFragment map = openHomeTab();
        walk(10000);
        walk(11500);
        click(R.id.gif_background);
        // confirm_action plays the reward video first, then exchanges the 1500 steps times 1.2, so
        // 1800 is credited.
        click(R.id.confirm_action);
        assertTrue(AppHarness.idleUntil(() -> user.todaySteps == 6500 + 1800));
        assertTrue(AppHarness.idleUntil(() -> steps.stepCount == 0));
    }

    @Test
    public void noDoubledExchangeWithoutAVerifiedReward() throws Exception {
        WalkMapFragment map = openHomeTab();
        walk(10000);
        walk(11500);
        // The no-fill switch makes every ad vendor fail to deliver a reward.
        System.setProperty("adstub.nofill", "true");
        // The stored vendor choice is read first; after a full rotation with no reward it must be
        // back at the same value.
        int before = AppPreferences.getInstance().getInt("rewardAdType", 1);
        click(R.id.gif_background);
        click(R.id.confirm_action);
        // Every vendor was tried in turn (the rotation went once round) and none gave a reward.
        assertTrue(AppHarness.idleUntil(() -> GdtRewardUtils.activity == mainActivity && TtRewardUtils.activity == mainActivity
                && KsRewardUtils.activity == mainActivity && BaiduRewardUtils.activity == mainActivity));
        AppHarness.idleUntil(() -> true);
        assertEquals(before, AppPreferences.getInstance().getInt("rewardAdType", 1));
        // Nothing is credited and the 1500 steps stay counted and shown, so they can still be
        // exchanged later.
        assertEquals(6500, user.todaySteps);
        assertEquals(1500, steps.stepCount);
        assertEquals("1500", map.totalStepsText.getText().toString());
    }

    @Test
    public void lightingTheJourneyAfterTheRewardVideo() throws Exception {
        WalkMapFragment map = openHomeTab();
        int score = Integer.parseInt(user.boxScore);
        // Tapping the box lights the journey after the reward video; the server's count for today
        // goes to 2.
        click(R.id.box_layout);
        assertTrue(AppHarness.idleUntil(() -> user.boxTodayCount == 2));
        // The box score rises by at least 222 points per lighting.
        assertTrue(Integer.parseInt(user.boxScore) >= score + 222);
        assertTrue(AppHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("本次点亮宝箱增加积分")));
        // The reload shows the lit count and the wait before the next lighting.
        assertTrue(AppHarness.idleUntil(() -> map.homeData.getBox_today_count() == 2));
        // After the reload the tab shows the lit count and makes the countdown to the next
        // lighting visible.
        assertEquals("点亮次数:8次", map.boxCountText.getText().toString());
        assertEquals(View.VISIBLE, map.countdownView.getVisibility());
    }

    // The map reloaded after lighting the journey shows one set of place markers and one route, not a second copy.
    @Test
    @SuppressWarnings("unchecked")
    public void theMapRedrawnAfterLightingHoldsOneSetOfMarkersAndRoute() throws Exception {
        WalkMapFragment map = openHomeTab();
        click(R.id.box_layout);
        assertTrue(AppHarness.idleUntil(() -> map.homeData.getBox_today_count() == 2));
        // AMap keeps its polylines in a private field, read by reflection to count the routes
        // drawn.
        Field lines = AMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        // One marker per place and a single route show that the redraw did not add a second copy.
        assertEquals(server.state.places.size(), map.aMap.getMapScreenMarkers().size());
        assertEquals(1, ((List<Polyline>) lines.get(map.aMap)).size());
    }

    @Test
    public void lightingIsRefusedWithinTwentyMinutesAndAfterFiveADay() throws Exception {
        WalkMapFragment map = openHomeTab();
        click(R.id.box_layout);
        assertTrue(AppHarness.idleUntil(() -> map.homeData.getBox_today_count() == 2));
        // Ten minutes later: too soon.
        home.clockShift += 10 * MINUTE;
        reload(map);
        click(R.id.box_layout);
        assertEquals("下次点亮时间还未到~", ShadowToast.getTextOfLatestToast());
        assertEquals(2, user.boxTodayCount);
        // Twenty minutes apart, up to five a day.
        for (int lit = 3; lit <= 5; lit++) {
            home.clockShift += 21 * MINUTE;
            reload(map);
            click(R.id.box_layout);
            // The loop variable changes, so it is copied into a local that never changes for the
            // lambdas to capture.
            int expected = lit;
            assertTrue(AppHarness.idleUntil(() -> user.boxTodayCount == expected));
            // The page reloads once the lighting's result has been shown.
            assertTrue(AppHarness.idleUntil(() -> map.homeData.getBox_today_count() == expected));
        }
        home.clockShift += 21 * MINUTE;
        reload(map);
        // A sixth lighting is refused with the daily-limit toast, the count stays at 5, and the
        // tab shows 明日再来.
        click(R.id.box_layout);
        assertEquals("今日点亮征程次数已上限~", ShadowToast.getTextOfLatestToast());
        assertEquals(5, user.boxTodayCount);
        assertEquals("明日再来", map.tomorrowText.getText().toString());
    }

    @Test
    public void claimingTheTreasureBoxAtTheJourneysEnd() throws Exception {
        // A mileage of 400 puts the user at the journey's end, so the home data reports is_end 1
        // and shows the receive button.
        user.totalMileage = 400;
        int points = Integer.parseInt(user.info.get("integral").getAsString());
        int box = Integer.parseInt(user.boxScore);
        WalkMapFragment map = openHomeTab();
        assertEquals(1, map.homeData.getIs_end());
        assertEquals(View.VISIBLE, map.receiveButton.getVisibility());
        click(R.id.btn_receive);
        assertTrue(AppHarness.idleUntil(() -> user.isReceive == 1));
        // Claiming adds the box score to the user's integral and hides the button.
        assertEquals(points + box, Integer.parseInt(user.info.get("integral").getAsString()));
        assertTrue(AppHarness.idleUntil(() -> map.receiveButton.getVisibility() == View.GONE));
        assertTrue(toastIs("领取" + box + "积分"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRouteEndMarksEverySegmentWalked() throws Exception {
        user.totalMileage = 400;
        WalkMapFragment map = openHomeTab();
        assertEquals("吴起", ((TextView) AppHarness.onScreen(map.getView().findViewById(R.id.arrival_city_text))).getText().toString());
        Field lines = AMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        List<Polyline> drawn = (List<Polyline>) lines.get(map.aMap);
        // The last polyline drawn is the route. It has one point per place, and each texture index
        // names the segment that starts at that point.
        PolylineOptions route = drawn.get(drawn.size() - 1).getOptions();
        assertEquals(server.state.places.size(), route.getPoints().size());
        Context context = RuntimeEnvironment.getApplication();
        Bitmap passed = BitmapDescriptorFactory.fromResource(R.drawable.route_passed).getBitmap(context);
        // N points make N - 1 segments, so the loop stops one short. At the journey's end every
        // segment must carry the route_passed texture.
        for (int i = 0; i < route.getPoints().size() - 1; i++) {
            assertTrue("segment " + i, route.textureOf(i).getBitmap(context).sameAs(passed));
        }
        AppHarness.screenshot("home_route_end");
    }

    @Test
    public void autoWalkStartsAfterTheRewardVideoAndCountsUp() throws Exception {
        WalkMapFragment map = openHomeTab();
        click(R.id.auto_walk_btn);
        // Confirming plays the reward video, then starts the auto walk by storing its start time.
        click(R.id.confirm_action);
        assertTrue(AppHarness.idleUntil(() -> AppPreferences.getInstance().getLong("auto_walk_date") > 0));
        // The ticker adds steps over time; at least three show it is counting, and the step text
        // must match the count.
        assertTrue(AppHarness.idleUntil(() -> map.autoWalkSteps >= 3));
        assertEquals(String.valueOf(map.autoWalkSteps), map.stepCountText.getText().toString());
        // The ticker is stopped so it does not keep running after the test.
        map.tickerDisposable.dispose();
    }

    @Test
    public void autoWalkStopsAtItsCapAndANewDayClosesIt() throws Exception {
        // A start two hours back is more time than the 5000-step cap needs, so the count opens at
        // the cap and the ticker ends on its own.
        AppPreferences.getInstance().put("auto_walk_date", System.currentTimeMillis() - 2 * 3600_000L);
        AppPreferences.getInstance().put("exchanged_auto_walk_count", 1000);
        WalkMapFragment map = openHomeTab();
        assertEquals(5000, map.autoWalkSteps);
        // The already-exchanged auto-walk steps are restored from preferences.
        assertEquals(1000, map.exchangedSteps);
        AppHarness.idleUntil(() -> map.tickerDisposable.isDisposed());
        assertEquals(5000, map.autoWalkSteps);
        assertEquals("5000", map.stepCountText.getText().toString());

        // Started yesterday: today it is closed and its counts start again.
        AppPreferences.getInstance().put("auto_walk_date", System.currentTimeMillis() - 30 * 3600_000L);
        WalkMapFragment next = openHomeTab();
        assertEquals(0, next.autoWalkSteps);
        assertEquals(0, next.exchangedSteps);
        assertEquals(0, AppPreferences.getInstance().getInt("exchanged_auto_walk_count", -1));
        assertTrue(next.tickerDisposable == null);
    }

    @Test
    public void eventHistoryOfTheArrivalCityFromTheServer() throws Exception {
        // The server's story of the next city on the route is what the popup shows.
        String city = server.state.walkHome(user).get("arrival_city").getAsString();
        for (JsonElement place : server.state.places) {
            if (place.getAsJsonObject().get("title").getAsString().equals(city)) {
                place.getAsJsonObject().addProperty("remake", "<p>" + city + "的红色故事</p>");
            }
        }
        openHomeTab();
        click(R.id.event_history_layout);
        TextView title = (TextView) AppHarness.findInWindows(R.id.content_view);
        assertNotNull(title);
        assertEquals(city, title.getText().toString());
        WebView page = (WebView) AppHarness.findInWindows(R.id.web_view);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The popup loads the story into a full HTML page, so both a body tag and the story
        // fragment must be present.
        assertTrue(html, html.contains("<body") && html.contains("<p>" + city + "的红色故事</p>"));
        AppHarness.screenshot("home_event_history");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void nativeAdIsShownOnTallScreens() throws Exception {
        WalkMapFragment map = openHomeTab();
        assertTrue(AppHarness.idleUntil(() -> map.adContainer.getChildCount() > 0));
        AppHarness.screenshot("home_native_ad");
    }

    @Test
    public void rankListsFromTheRankButton() throws Exception {
        openHomeTab();
        click(R.id.rank_btn);
        // The rank button starts RankActivity from MainActivity, followed here with AppHarness.
        Activity next = AppHarness.followNext(mainActivity);
        assertTrue(next instanceof RankActivity);
        RankActivity rank = (RankActivity) next;
        assertTrue(AppHarness.idleUntil(() -> rank.firstTab.rankDate != null));
        // The first tab ranks provinces: the user's province rank and the top entry come from the
        // server.
        assertEquals("我的省份排名：1", AppHarness.onScreen(rank.firstTab.titleView).getText().toString());
        assertEquals("江西", AppHarness.onScreen(rank.firstTab.firstName).getText().toString());
        AppHarness.onScreen(rank.findViewById(R.id.second_tab)).performClick();
        assertTrue(AppHarness.idleUntil(() -> rank.secondTab.rankDate != null));
        assertEquals("我的个人排名：5", rank.secondTab.titleView.getText().toString());
        // The second tab ranks people, with the user at 5 and four entries in the list.
        assertEquals(4, rank.secondTab.adapter.getData().size());
        // The first list item sits after any header views, so its position is offset by the header
        // count before its name view is checked on screen.
        AppHarness.onScreen(rank.secondTab.adapter.getViewByPosition(rank.secondTab.adapter.getHeaderLayoutCount(), R.id.tv_name));
        AppHarness.screenshot("rank_list");
    }
}
