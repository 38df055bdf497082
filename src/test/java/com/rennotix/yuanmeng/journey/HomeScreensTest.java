/*
 * Drives the app's secondary screens under Robolectric against a StubServer seeded for one token.
 * Each test opens a screen through an ARouter route or an explicit Intent started by AppHarness,
 * then waits with AppHarness.idleUntil for layout or server replies. It checks the views and
 * follows the Intent the screen starts next. setUp resets the shared singletons (preferences,
 * MapDataManager state, the default EventBus) and registers the test, so the events screens post
 * collect in posted. wechatReady and qqReady make those apps look installed, so share taps produce
 * Intents whose extras the tests can read.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.entity.AppUserInfoBean;
import com.rennotix.yuanmeng.journey.entity.EventPlaceCardEntity;
import com.rennotix.yuanmeng.journey.entity.WeatherInfoResp;
import com.rennotix.yuanmeng.journey.event.DoTaskEvent;
import com.rennotix.yuanmeng.journey.event.UpdateWeatherCityEvent;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;
import com.rennotix.yuanmeng.journey.module.home.index.DownloadH5Activity;
import com.rennotix.yuanmeng.journey.module.home.index.VideoPlayActivity;
import com.rennotix.yuanmeng.journey.module.home.index.v3.ShareEventActivity;
import com.rennotix.yuanmeng.journey.module.home.index.v3.SupportPopupActivity;
import com.rennotix.yuanmeng.journey.module.login.LoginActivity;
import com.rennotix.yuanmeng.journey.module.other.ActiveWebH5Activity;
import com.rennotix.yuanmeng.journey.module.other.JsBridge;
import com.rennotix.yuanmeng.journey.module.other.MallWebShowH5Activity;
import com.rennotix.yuanmeng.journey.module.weather.CityChooseActivity;
import com.rennotix.yuanmeng.journey.module.weather.ShareWeatherActivity;
import com.rennotix.yuanmeng.journey.openinstall.OpenInstallActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.common.AppPreferences;
import app.common.MapDataManager;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;
import stubserver.EventApi;
import stubserver.LoginApi;
import stubserver.State;
import stubserver.StubServer;

/** The other home versions' screens and web pages, logged in as the seed user, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreensTest {
    /**
     * The seed user's token: AppHarness.serve and server.state.user key the user on it, and
     * openMall puts it into the mall page's user info.
     */
    private static final String TOKEN = "demo-token-10001";

    private StubServer server;
    private EventApi events;
    private State.User user;
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppHarness.serve(TOKEN);
        events = EventApi.of(server);
        user = server.state.user(TOKEN);
        AppPreferences.getInstance().put("user_agree_privacy", true);
        // An empty stored code is the starting point for the wake-up tests;
        // aWakeUpWithoutAnInviteCodeStoresNone expects exactly this empty value back.
        AppPreferences.getInstance().put("invite_code", "");
        MapDataManager.getInstance().state = null;
        // Setting EventBus's static defaultInstance to null makes the next getDefault build a
        // fresh bus, so subscribers left registered by earlier tests' screens are dropped with the
        // old bus.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events posted while the server stops.
        EventBus.getDefault().unregister(this);
        AppHarness.stopServing(server);
    }

    @Subscribe
    public void onTask(DoTaskEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onCity(UpdateWeatherCityEvent event) {
        posted.add(event);
    }

    /** The screen a route opens, with its extras. */
    private static Activity route(String path, String key, String value) throws Exception {
        // navigation() is called without a context, so the Intent is started from the application,
        // which is why next(null) reads the application's shadow.
        ARouter.getInstance().build(path).withString(key, value).navigation();
        return next(null);
    }

    /** The activity the given one (or, for null, the application) started, built and resumed. */
    private static Activity next(Activity from) throws Exception {
        // With no activity given, the application's last started Intent is taken; otherwise
        // started looks first at the activity.
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : started(from);
        assertNotNull("no activity started", intent);
        return AppHarness.start(intent);
    }

    /** The Intent the activity (or the application for it) started last. */
    private static Intent started(Activity from) {
        // getNextStartedActivity removes the Intent it returns, so two calls in a row give two
        // different starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Falls back to the application because some screens start their next screen through the
        // application context, and then the activity's own shadow holds nothing.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The view once the screen has been laid out, checked to be on screen. */
    private static <V extends View> V shown(V view) {
        // Views report zero size until the first layout pass, so the wait ends only once both
        // sides are measured; onScreen then checks the view's position.
        AppHarness.idleUntil(() -> view.getWidth() > 0 && view.getHeight() > 0);
        return AppHarness.onScreen(view);
    }

    private static void tap(View view) {
        shown(view).performClick();
        // The wait's condition is already true, so it only gives work queued by the click a chance
        // to run before the caller checks the result.
        AppHarness.idleUntil(() -> true);
    }

    private static boolean toastIs(String text) {
        return AppHarness.idleUntil(() -> {
            android.widget.Toast toast = ShadowToast.getLatestToast();
            // Toaster's toasts carry their text in their own view
            View view = toast == null ? null : toast.getView();
            TextView message = view == null ? null : view.findViewById(android.R.id.message);
            // When the toast has no message view, the plain text ShadowToast recorded is compared
            // instead.
            return text.equals(message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast());
        });
    }

    private static boolean textIs(Activity activity, int id, String text) {
        // The view is cast to TextView on every poll, so an id that is missing or is not a text
        // view fails with an exception instead of returning false.
        return AppHarness.idleUntil(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
    }

    /** WeChat installed on the phone, and the app's WeChat API set up as after privacy consent. */
    private static void wechatReady() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        // Registering the package with the shadow package manager makes WeChat look installed to
        // the share code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The application's WeChat API is replaced with one made for the string shown, as the
        // consent flow would set it.
        BaseApplication.instance.wxApi = WXAPIFactory.createWXAPI(BaseApplication.instance, "YOUR_WECHAT_APP_ID", false);
    }

    /** QQ installed on the phone, and the app's QQ API set up as after privacy consent. */
    private static void qqReady() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "8.9.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // The SDKs are set up only when the QQ client is still null, so a second call does not run
        // initThirdPartySdks again.
        if (BaseApplication.instance.tencent == null) {
            BaseApplication.instance.initThirdPartySdks();
        }
    }

    /** The share request QQ was handed (mobile QQ opened for a result), with its fields. */
    private static Intent toQq(Activity from) {
        // QQ sharing goes out as an activity started for a result, so it is read from that queue
        // rather than from getNextStartedActivity.
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing handed to QQ", sent);
        assertTrue(sent.intent.getDataString().startsWith("mqqapi://share/to_fri"));
        return sent.intent;
    }

    /** The scene of the SendMessageToWX request handed to WeChat (0 a chat, 1 the moments), -1 for none. */
    private static int wechatScene(Intent intent) {
        // Returns -1 both for a null Intent and for one aimed at another package, so a missing
        // share fails the scene assertion instead of throwing.
        return toWechat(intent) ? intent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1) : -1;
    }

    private static boolean toWechat(Intent intent) {
        // A share counts as reaching WeChat only when the Intent names a component in WeChat's
        // package.
        return intent != null && intent.getComponent() != null && "com.tencent.mm".equals(intent.getComponent().getPackageName());
    }

    @Test
    public void eventDetailShowsTheLitPlaceAndSharesItsCard() throws Exception {
        wechatReady();
        // Event id "2" is the stub's 于都 place, so the title, the lit state and the page text below
        // all come from that record.
        Activity detail = route("/event/detail", "id", "2");
        assertTrue(textIs(detail, R.id.title_text_view, "于都"));
        // 已点亮 shows that the seed user has already lit this place.
        assertEquals("已点亮", shown((TextView) detail.findViewById(R.id.light_text_view)).getText().toString());
        WebView page = detail.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("渡过于都河"));   // the event's page in its template
        AppHarness.screenshot("event_detail");

        tap(detail.findViewById(R.id.tv_share));
        // The share button opens ShareEventActivity. Its nickname comes from the seed user's
        // profile (追梦人), and the QR image must be drawn.
        ShareEventActivity share = (ShareEventActivity) next(detail);
        assertTrue(textIs(share, R.id.tv_nickname, "追梦人"));
        assertEquals("于都", ((TextView) share.findViewById(R.id.tv_event_name)).getText().toString());
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.iv_qr)).getDrawable());
        AppHarness.screenshot("event_share_card");
        tap(share.findViewById(R.id.tv_wx_timeline));
        // The timeline button must produce a WeChat request with the timeline scene, not a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, wechatScene(started(share)));
        // QQ is made ready only here, after the WeChat share has been checked.
        qqReady();
        tap(share.findViewById(R.id.tv_qq));
        // The QQ share hands over the card as a local image file, so its path ends in .png.
        assertTrue(toQq(share).getStringExtra("imageLocalUrl").endsWith(".png"));
    }

    @Test
    public void museumDetailShowsTheCitysMuseum() throws Exception {
        // The museum is looked up by the city id extra. The go-button becomes visible only after
        // the museum data has arrived, which is why the test waits on it.
        Activity museum = route("/museum/detail", "cityId", "520300");
        assertTrue(AppHarness.idleUntil(() -> museum.findViewById(R.id.ll_go_museum).getVisibility() == View.VISIBLE));
        // The title joins the city and the museum name with " · ", read from the action bar that
        // BaseActivity sets up.
        assertTrue(AppHarness.idleUntil(() -> "遵义 · 遵义会议纪念馆".equals(((BaseActivity<?, ?>) museum).actionBarBinding.titleView.getText().toString())));
        WebView page = museum.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("遵义会议会址"));
        AppHarness.screenshot("museum_detail");
        tap(museum.findViewById(R.id.ll_go_museum));
        // Tapping the go-button starts an Intent whose data is the museum's link from the server.
        assertEquals("http://museum.example/zunyi", started(museum).getDataString());
    }

    @Test
    public void videoPlaysFullscreenAndBack() throws Exception {
        // An empty cover is passed so the player starts with no cover image loaded.
        ARouter.getInstance().build("/video/play").withString("videoUrl", server.url() + "/video/1.mp4")
                .withString("videoCover", "").navigation();
        VideoPlayActivity video = (VideoPlayActivity) next(null);
        GSYBaseVideoPlayer player = video.findViewById(R.id.video_player);
        // The player must already be playing once it is laid out, without any tap.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, shown(player).getCurrentState());
        AppHarness.screenshot("video_play");
        // Full screen turns the activity to landscape.
        tap(player.getFullscreenButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // The first back press only leaves full screen, so the orientation returns to portrait and
        // the activity stays open. The second back press finishes it.
        video.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertFalse(video.isFinishing());
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    /** The support card as HomeV2Fragment has it (HomeViewModel.loadEventPlaceCard). */
    private static EventPlaceCardEntity.EventPlaceCard card() {
        // Makes the same API call the home fragment makes for the support card, blocking on the io
        // scheduler. The card's data is passed to SupportPopupActivity as the "data" extra.
        return RetrofitClient.getInstance().create(ApiService.class).getEventPlaceCard()
                .subscribeOn(Schedulers.io()).blockingFirst().getData();
    }

    private SupportPopupActivity openSupport() throws Exception {
        ShadowChoreographer.setPaused(true);   // animation frames follow the clock, so the words scroll visibly
        // The card is fetched before the activity starts because the popup reads it from its
        // Intent and makes no request of its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportPopupActivity.class).putExtra("data", card());
        SupportPopupActivity support = (SupportPopupActivity) AppHarness.start(intent);
        assertTrue(AppHarness.idleUntil(() -> support.findViewById(R.id.cl_support).getHeight() > 0));   // the first frame
        return support;
    }

    /** Whether the word ("name：word") scrolls across the support card, wholly inside it at some moment. */
    private static boolean scrolls(Activity support, String word) {
        // The danmaku view's children are the scrolling word items. Each is matched by its
        // tv_content text.
        ViewGroup danmu = support.findViewById(R.id.danmaku_view);
        return AppHarness.idleUntil(() -> {
            for (int i = 0; i < danmu.getChildCount(); i++) {
                View item = danmu.getChildAt(i);
                if (word.equals(((TextView) item.findViewById(R.id.tv_content)).getText().toString())
                        && item.getWidth() > 0 && item.getLeft() >= 0 && item.getRight() <= danmu.getWidth()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void supportWordsScrollAndASentWordShows() throws Exception {
        user.info.addProperty("avatar", server.url() + "/uploads/10001-1.jpg");   // the card shows only senders with an avatar
        SupportPopupActivity support = openSupport();
        assertTrue(scrolls(support, "好友02：不忘初心"));
        AppHarness.screenshot("support_card");
        // Tapping the card opens the send dialog in a separate window, so its fields are found
        // through findInWindows rather than the activity.
        tap(support.findViewById(R.id.cl_support));
        EditText word = (EditText) AppHarness.findInWindows(R.id.et_word);
        assertTrue(AppHarness.idleUntil(() -> word.getText().length() > 0));   // a recommended word
        AppHarness.screenshot("support_send_word");
        word.setText("重走长征路");
        // The confirm sends the typed word to the server, and a success toast follows.
        tap(AppHarness.findInWindows(R.id.tv_confirm));
        assertTrue(toastIs("发送成功"));
        // The server records the sent word under support_txt, and this test reads the first
        // record.
        assertEquals("重走长征路", events.words.get(0).get("support_txt").getAsString());
        // After sending, the new word scrolls on the card with the user's nickname in front of it.
        assertTrue(scrolls(support, "追梦人：重走长征路"));
        AppHarness.screenshot("support_words");
    }

    @Test
    public void anEmptySupportWordIsRefused() throws Exception {
        SupportPopupActivity support = openSupport();
        tap(support.findViewById(R.id.cl_support));
        EditText word = (EditText) AppHarness.findInWindows(R.id.et_word);
        assertTrue(AppHarness.idleUntil(() -> word.getText().length() > 0));
        // Three spaces count as an empty word, so the send is refused with the fill-in toast.
        word.setText("   ");
        tap(AppHarness.findInWindows(R.id.tv_confirm));
        assertTrue(toastIs("请填写支持语"));
        // The server's record must still hold two words, so nothing was sent.
        assertEquals(2, events.words.size());
    }

    @Test
    public void cityChooserListsTheDataFileAndReturnsTheChoice() throws Exception {
        // The extras preselect the province, city and district, so the district list opens on that
        // city's districts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityChooseActivity.class)
                .putExtra("province", "江西省").putExtra("city", "赣州市").putExtra("district", "瑞金市");
        CityChooseActivity choose = (CityChooseActivity) AppHarness.start(intent);
        RecyclerView districts = choose.findViewById(R.id.rv_district);
        // The preselected city has three districts in the app's data file.
        assertEquals(3, districts.getAdapter().getItemCount());
        AppHarness.screenshot("city_choose");
        // Position 2 is the third district, 于都县. Tapping it posts the choice and closes the
        // chooser.
        RecyclerView.ViewHolder yudu = districts.findViewHolderForAdapterPosition(2);
        assertEquals("于都县", ((TextView) yudu.itemView.findViewById(R.id.tv_city_name)).getText().toString());
        tap(yudu.itemView);
        // The choice arrives as an UpdateWeatherCityEvent through the EventBus registered in
        // setUp.
        UpdateWeatherCityEvent chosen = (UpdateWeatherCityEvent) posted.get(0);
        assertEquals("江西省 赣州市 于都县", chosen.province + " " + chosen.city + " " + chosen.district);
        assertTrue(choose.isFinishing());
    }

    // Short province and city names, as a location gives them, still list that city's districts.
    @Test
    public void cityChooserListsTheDistrictsOfAShortNamedCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityChooseActivity.class)
                .putExtra("province", "江西").putExtra("city", "赣州");
        CityChooseActivity choose = (CityChooseActivity) AppHarness.start(intent);
        RecyclerView cities = choose.findViewById(R.id.rv_city);
        RecyclerView districts = choose.findViewById(R.id.rv_district);
        // shown waits for the district list's layout before the counts are read.
        assertEquals(3, shown(districts).getAdapter().getItemCount());
        assertEquals(2, cities.getAdapter().getItemCount());                 // 赣州市, 南昌市
        RecyclerView.ViewHolder first = districts.findViewHolderForAdapterPosition(0);
        // The first district listed for the city is 章贡区.
        assertEquals("章贡区", ((TextView) shown(first.itemView).findViewById(R.id.tv_city_name)).getText().toString());
    }

    @Test
    public void shareWeatherShowsTheCardOnItsBackgroundAndShares() throws Exception {
        wechatReady();
        // as WeatherPopup has it: the weather of the place, then the label as shown
        WeatherInfoResp info = RetrofitClient.getInstance().create(ApiService.class).queryWeather("瑞金市", "YOUR_WEATHER_API_KEY")
                .subscribeOn(Schedulers.io()).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWeatherActivity.class)
                .putExtra("info", info).putExtra("city", "江西省 赣州市 瑞金市");
        ShareWeatherActivity weather = (ShareWeatherActivity) AppHarness.start(intent);
        // The temperature and the air-quality label are the values the server returns for this
        // place.
        assertEquals("19", shown((TextView) weather.findViewById(R.id.tv_now_temperature)).getText().toString());
        assertEquals("35 优", ((TextView) weather.findViewById(R.id.tv_aqi)).getText().toString());
        assertEquals("江西省 赣州市 瑞金市", ((TextView) weather.findViewById(R.id.tv_city)).getText().toString());
        ViewPager2 backgrounds = weather.findViewById(R.id.vp2);
        assertTrue(AppHarness.idleUntil(() -> backgrounds.getAdapter().getItemCount() == 2));   // the sunny covers
        assertNotNull(((android.widget.ImageView) weather.findViewById(R.id.iv_qr_code)).getDrawable());
        AppHarness.screenshot("share_weather");
        tap(weather.findViewById(R.id.wechat_friends_ll));
        // The friends button sends the card to a WeChat chat, so the scene is WXSceneSession.
        assertEquals(SendMessageToWX.Req.WXSceneSession, wechatScene(started(weather)));
    }

    @Test
    public void activePageLoadsAndShowsOnceFinished() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveWebH5Activity.class)
                .putExtra("page_name", "长征路上").putExtra("url", server.url() + "/h5/active");
        ActiveWebH5Activity active = (ActiveWebH5Activity) AppHarness.start(intent);
        WebView page = active.binding.webView;
        assertEquals(server.url() + "/h5/active", shadowOf(page).getLastLoadedUrl());
        // The WebView stays invisible while loading. Reporting progress 100 through its chrome
        // client is what makes it visible.
        assertEquals(View.INVISIBLE, page.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertTrue(page.isShown());   // (Robolectric's WebView measures no size)
        assertEquals("长征路上", active.actionBarBinding.titleView.getText().toString());
        AppHarness.screenshot("active_h5");
        // the page hands back a route to open, and closes (JsResultDispatcher)
        ((JsBridge) shadowOf(page).getJavascriptInterface("ymqd")).result(true, "/video/play");
        assertTrue(AppHarness.idleUntil(active::isFinishing));
        // The route "/video/play" resolves to VideoPlayActivity.
        assertEquals(VideoPlayActivity.class.getName(), started(active).getComponent().getClassName());
    }

    private MallWebShowH5Activity openMall() throws Exception {
        // as MineFragment opens the point mall: the user's info for the page as JSON
        String info = new Gson().toJson(new AppUserInfoBean("ymzc10001", "追梦人", "120", TOKEN, "13800000000", "0", "", "1.0.0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallWebShowH5Activity.class)
                .putExtra("page_name", "积分商城").putExtra("url", server.url() + "/h5/mall").putExtra("mall_info", info);
        return (MallWebShowH5Activity) AppHarness.start(intent);
    }

    private static JsBridge bridge(MallWebShowH5Activity page) {
        // The bridge is the object the activity registered under the name "ymqd".
        return (JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("ymqd");
    }

    @Test
    public void mallPageAndItsJsBridge() throws Exception {
        MallWebShowH5Activity mall = openMall();
        WebView page = mall.binding.webView;
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertTrue(page.isShown());   // (Robolectric's WebView measures no size)
        JsBridge js = bridge(mall);
        // getInfo returns the mall_info JSON, so it contains the user id put in openMall.
        assertTrue(js.getInfo().contains("ymzc10001"));
        js.setTitle("兑换");
        assertTrue(AppHarness.idleUntil(() -> "兑换".equals(mall.actionBarBinding.titleView.getText().toString())));
        // setBarVisible(false) hides the action bar entirely (GONE). It is turned back on before
        // the share so the popup can be tapped.
        js.setBarVisible(false);
        assertTrue(AppHarness.idleUntil(() -> mall.actionBarBinding.barLayout.getVisibility() == View.GONE));
        js.setBarVisible(true);
        wechatReady();
        // A share from the page opens a share popup in its own window. Its WeChat-friends item
        // sends a chat-scene request.
        js.share("积分商城", "好物兑换", "", "http://shop.example/item/1", "");
        assertTrue(AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.ll_wx_friend) != null));
        tap(AppHarness.findInWindows(R.id.ll_wx_friend));
        assertEquals(SendMessageToWX.Req.WXSceneSession, wechatScene(started(mall)));
        js.showToast("兑换成功");
        assertTrue(toastIs("兑换成功"));
        AppHarness.screenshot("mall_h5");
        // taskAction with false opens the route. Unlike the sign-in test, this test does not check
        // that the screen closes.
        js.taskAction(false, "/video/play");
        assertTrue(AppHarness.idleUntil(() -> true));
        assertEquals(VideoPlayActivity.class.getName(), started(mall).getComponent().getClassName());
        // An outside link first shows a confirming popup. The browser Intent is started only after
        // that popup's confirm is tapped.
        js.openExternalUrl("http://shop.example/item/1");
        assertTrue(AppHarness.idleUntil(() -> AppHarness.findInWindows(2131231893) != null));
        tap(AppHarness.findInWindows(2131231893));   // the popup's confirm
        assertEquals("http://shop.example/item/1", started(mall).getDataString());
        // goHome starts MainActivity and finishes the mall screen.
        js.goHome();
        assertEquals(MainActivity.class.getName(), started(mall).getComponent().getClassName());
        assertTrue(mall.isFinishing());
        MallWebShowH5Activity back = openMall();
        // With no page history, goBack finishes the screen, which happens after queued work runs.
        bridge(back).goBack();   // nothing to go back to in the page
        assertTrue(AppHarness.idleUntil(back::isFinishing));
        MallWebShowH5Activity close = openMall();
        // close finishes at once, so no wait comes before the assertion.
        bridge(close).close();
        assertTrue(close.isFinishing());
    }

    @Test
    public void aJsTaskActionForTheSignInPostsDoTaskEvent() throws Exception {
        MallWebShowH5Activity mall = openMall();
        // With true, the task action for the sign-in route posts a DoTaskEvent and closes the
        // page, unlike the mall test's false.
        bridge(mall).taskAction(true, "/empty/sign");
        assertTrue(AppHarness.idleUntil(() -> !posted.isEmpty()));
        assertTrue(posted.get(0) instanceof DoTaskEvent);
        assertTrue(mall.isFinishing());
    }

    @Test
    public void downloadPageHandsTheDownloadToTheSystem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadH5Activity.class)
                .putExtra("title", "长征路").putExtra("link", server.url() + "/h5/download")
                .putExtra("appScheme", "partner://open").putExtra("packageName", "com.example.partner");
        DownloadH5Activity download = (DownloadH5Activity) AppHarness.start(intent);
        WebView page = download.binding.webView;
        // Unlike the active and mall pages, this page is visible as soon as it starts, without a
        // progress report.
        assertTrue(page.isShown());
        assertEquals(server.url() + "/h5/download", shadowOf(page).getLastLoadedUrl());
        AppHarness.screenshot("download_h5");
        // A download started by the page with the APK mime type is not fetched in the app. It is
        // passed on as an ACTION_VIEW Intent for its URL.
        shadowOf(page).getDownloadListener().onDownloadStart(server.url() + "/download/partner.apk", "", "", "application/vnd.android.package-archive", 10);
        Intent browser = started(download);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "/download/partner.apk", browser.getDataString());
    }

    /** The wake-up Intent an install link sends, resolved by the manifest's intent filter. */
    private static Activity wakeUp(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The Intent is resolved through the manifest's filters before it starts, so the assertion
        // proves the scheme and host are registered to OpenInstallActivity.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        assertEquals(OpenInstallActivity.class.getName(), intent.getComponent().getClassName());
        return AppHarness.start(intent);
    }

    @Test
    public void wakeUpStoresTheInviteCodeAndThePhoneLoginSendsIt() throws Exception {
        // The invite_code query parameter is stored in preferences, and the wake-up screen moves
        // on to the splash.
        Activity wake = wakeUp("vhalq6://wakeup?invite_code=YM10001");
        AppHarness.idleUntil(() -> true);
        assertEquals(SplashActivity.class.getName(), started(wake).getComponent().getClassName());
        assertEquals("YM10001", AppPreferences.getInstance().getString("invite_code"));
        // a new user logs in by phone and SMS code (LoginFragment), which sends it
        AppPreferences.getInstance().put("token", "");
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) next(null);
        // The agreement box is ticked before the code tab so the login is allowed to go ahead.
        login.binding.contentBar.agreementCheckBox.performClick();
        tap(login.binding.contentBar.codeTab);
        View form = login.otherFragment.getView();
        ((EditText) form.findViewById(R.id.et_phone_input)).setText("13912345678");
        tap(form.findViewById(R.id.tv_get_code_btn));
        LoginApi accounts = LoginApi.of(server);
        // The server keeps the SMS code it issued per phone number, and the test types that code
        // back in.
        assertTrue(AppHarness.idleUntil(() -> accounts.smsCodes.get("13912345678") != null));
        ((EditText) form.findViewById(R.id.et_code_input)).setText(accounts.smsCodes.get("13912345678"));
        tap(form.findViewById(R.id.login_btn));
        assertTrue(AppHarness.idleUntil(login::isFinishing));
        // The account the login created holds the invite code stored by the wake-up.
        assertEquals("YM10001", accounts.accounts.get("13912345678").invite);
    }

    @Test
    public void aWakeUpWithoutAnInviteCodeStoresNone() throws Exception {
        Activity wake = wakeUp("vhalq6://wakeup?from=poster");
        AppHarness.idleUntil(() -> true);
        assertEquals(SplashActivity.class.getName(), started(wake).getComponent().getClassName());
        // Without the parameter the stored code keeps the empty value set in setUp.
        assertEquals("", AppPreferences.getInstance().getString("invite_code"));
    }
}
