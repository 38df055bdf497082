/*
 * Runs the find screens under Robolectric against a local StubServer. Each test reaches a screen
 * by ARouter route, explicit Intent or a followed start. It then lets the main looper run until
 * the server's data reaches the views, and taps views found across every window, popups included.
 * Each test checks both what is shown and what FindApi recorded on the server side. setUp must log
 * in and register on EventBus before any screen opens. tearDown undoes both, and its closing of
 * screens keeps late image loads from reaching the next test.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.databinding.ActivityFootMapBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivitySceneryAlbumBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivitySceneryDetailBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityShowImgListBinding;
import com.rennotix.yuanmeng.journey.entity.CityEntity;
import com.rennotix.yuanmeng.journey.event.CommentSuccessEvent;
import com.rennotix.yuanmeng.journey.event.FindCityEvent;
import com.rennotix.yuanmeng.journey.module.home.find.SceneryAlbumActivity;
import com.rennotix.yuanmeng.journey.module.home.find.city.AllCityActivity;
import com.rennotix.yuanmeng.journey.module.home.find.scenery.SceneryDetailActivity;
import com.rennotix.yuanmeng.journey.module.home.find.scenery.ScenerySignFragment;
import com.rennotix.yuanmeng.journey.module.home.find.scenery.SceneryVideoFragment;
import com.rennotix.yuanmeng.journey.module.home.index.DisplayImageGalleryActivity;
import com.rennotix.yuanmeng.journey.module.home.index.VideoPlayActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.collect.CollectFragment;
import com.rennotix.yuanmeng.journey.module.home.mine.collect.CollectSceneryFragment;
import com.rennotix.yuanmeng.journey.module.home.story.StoryDetailActivity;
import com.tencent.map.geolocation.TencentLocationManager;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import chinamap.MapRegion;
import stubserver.FindApi;
import stubserver.StubServer;

/**
 * The find screens, logged in as the seed user, against the server stand-in's sceneries
 * (stubs/stubserver/seed/find.json): the footprint map, a scenery's detail and its tabs, its album
 * and gallery, the city list and the collections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindScreensTest {
    /**
     * The user id that FindApi's per-user collection maps are keyed by. It is the same number the
     * login token ends in.
     */
    private static final String USER = "10001";
    private StubServer server;
    /**
     * FindApi's view of the server state. Tests edit its sceneries before a screen loads, and
     * afterwards assert on its collect, comment, sign and share records.
     */
    private FindApi find;
    /**
     * Cities from FindCityEvent in the order they arrived. JUnit builds a new test instance for
     * each test, so every test starts with an empty list.
     */
    private final List<String> cities = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // serve stores the token in AppPreferences. The line after it puts the same token into
        // SpUtils, so both preference stores hold the login.
        server = AppHarness.serve("demo-token-10001");
        find = FindApi.of(server);
        SpUtils.getInstance().put("token", "demo-token-10001");
        // Registering must happen before AllCityActivity posts its FindCityEvent. EventBus accepts
        // the registration only because onCity carries @Subscribe.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus is one process-wide instance. Unregistering first stops a later
        // test's posts from reaching this finished instance.
        EventBus.getDefault().unregister(this);
        AppHarness.stopServing(server);
    }

    /**
     * EventBus's default thread mode calls this on the posting thread. The add therefore happens
     * inside the click, and the city test can assert right after performClick without idling.
     */
    @Subscribe
    public void onCity(FindCityEvent event) {
        cities.add(event.city);
    }

    /** The screen a route or tap started, built and resumed. */
    private static Activity next(Activity from) throws Exception {
        // followNext checks the activity's own started Intents first, then the application's.
        Activity next = AppHarness.followNext(from);
        // Unlike followNext, a missing start fails here instead of giving null.
        assertNotNull(next);
        return next;
    }

    private static Activity route(String path) throws Exception {
        // navigation() with no context starts from the application. That is why the Intent is read
        // from the application's shadow and not from an activity's.
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The path is the failure message, so a route that started nothing names itself.
        assertNotNull(path, intent);
        return AppHarness.start(intent);
    }

    private static Activity detail(String id) throws Exception {
        // The screen takes the scenery id from the "id" extra; in these tests "101" loads 滕王阁.
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), SceneryDetailActivity.class).putExtra("id", id));
    }

    private static String text(View view) {
        // onScreen fails first if the view is hidden, has zero size or lies clipped outside its
        // window. So reading text here also proves a person could see it.
        return ((TextView) AppHarness.onScreen(view)).getText().toString();
    }

    private static boolean textIs(View view, String expected) {
        // Unlike text, this neither checks visibility nor throws. It gives false once ten seconds
        // pass, so callers wrap it in assertTrue.
        return AppHarness.idleUntil(() -> expected.equals(((TextView) view).getText().toString()));
    }

    private static void tap(int id) {
        // Waits until some shown window holds the id with a laid-out width. If that never happens,
        // onScreen below fails with "no such view".
        AppHarness.idleUntil(() -> AppHarness.findInWindows(id) != null && AppHarness.findInWindows(id).getWidth() > 0);
        AppHarness.onScreen(AppHarness.findInWindows(id)).performClick();
        // With a condition that is already true, idleUntil idles the looper once and returns. That
        // runs whatever the click posted before the caller looks.
        AppHarness.idleUntil(() -> true);
    }

    private static BaseQuickAdapter<?, ?> rows(RecyclerView list, int count) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The count must match exactly; a list that stops at any other size fails after the
        // ten-second wait.
        assertTrue(AppHarness.idleUntil(() -> adapter.getData().size() == count));
        AppHarness.onScreen(list);
        return adapter;
    }

    private static void tapRow(RecyclerView list, int count, int row) {
        BaseQuickAdapter<?, ?> adapter = rows(list, count);
        // Calls the adapter's item listener directly instead of touching a row, so the row index
        // is a data position. The listener must already be set.
        adapter.getOnItemClickListener().onItemClick(adapter, list, row);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(Activity activity, Class<F> type) {
        // The first attached fragment of the type wins. Several CollectFragment tabs share one
        // class, so the video tab further down picks by its "type" argument instead.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the newest toast (Toaster's toasts carry it in their view). */
    private static String lastToast() {
        // Null when no toast has been shown. Otherwise the message is read from the toast's own
        // view, which must hold android.R.id.message.
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        return shown.isEmpty() ? null
                : ((TextView) shown.get(shown.size() - 1).getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertToast(String text) {
        // The wait's result is ignored on purpose: assertEquals then reports the toast actually
        // shown.
        AppHarness.idleUntil(() -> text.equals(lastToast()));
        assertEquals(text, lastToast());
    }

    @Test
    public void footMapLightsTheSignedProvincesOpensASceneryAndSharesItsPoster() throws Exception {
        Activity map = route("/foot/map");
        ActivityFootMapBinding b = (ActivityFootMapBinding) ((BaseActivity<?, ?>) map).binding;
        // Waits for the footprint request; the city count is read only after the province count
        // has arrived.
        assertTrue(textIs(b.tvProvinceCount, "2个"));
        assertEquals("2座", text(b.tvCityCount));
        List<String> lit = new ArrayList<>();
        for (MapRegion region : b.chinaMapView.getChinaMapModel().getRegions()) {
            // A region counts as lit only in this exact highlight colour. lit keeps the model's
            // region order, which is why 江西 comes before 湖北.
            if (region.getHighlightColor() == 0xFFC04420) {
                lit.add(region.getName());
            }
        }
        assertEquals(List.of("江西", "湖北"), lit);
        AppHarness.onScreen(b.chinaMapView);
        AppHarness.screenshot("find_foot_map");
        // Row 0 of the two first-page rows.
        tapRow(b.rvFoot, 2, 0);                                   // the latest: 庐山
        // The map screen itself starts the detail, so the Intent comes from its own shadow with
        // scenery id "102".
        assertEquals("102", shadowOf(map).getNextStartedActivity().getStringExtra("id"));
        ((androidx.core.widget.NestedScrollView) b.rvFoot.getParent().getParent()).fullScroll(View.FOCUS_DOWN);   // the page's end
        // One idle pass lets the scroll settle and lays out the load-more footer at the list's
        // end.
        AppHarness.idleUntil(() -> true);
        // find walks the RecyclerView's children itself, so the footer is found inside the list.
        View loadMore = AppHarness.onScreen(AppHarness.find(b.rvFoot, R.id.tv_load_more));   // 加载更多: the two posters join
        loadMore.performClick();
        // Two first-page rows plus a second page of two give four.
        assertTrue(AppHarness.idleUntil(() -> ((BaseQuickAdapter<?, ?>) b.rvFoot.getAdapter()).getData().size() == 4));
        // The footer hides once the server reports no further page.
        assertEquals(View.GONE, loadMore.getVisibility());                                  // no further page
        tap(R.id.tv_share);
        // The share tap reaches the server as a report for the row's scenery "102".
        assertTrue(AppHarness.idleUntil(() -> find.reportedShares.contains("102")));
        // The poster popup is a window of its own, so its nickname is found through findInWindows.
        assertTrue(textIs(AppHarness.findInWindows(R.id.tv_nickname), "来自「追梦人」的分享"));
        AppHarness.screenshot("find_foot_share_poster");
    }

    @Test
    public void sceneryDetailShowsTheSceneryAndASecondCollectTogglesBack() throws Exception {
        // The seed gives 101 two comments and 25 collects, read from the first and third labels.
        Activity detail = detail("101");
        ActivitySceneryDetailBinding b = (ActivitySceneryDetailBinding) ((BaseActivity<?, ?>) detail).binding;
        assertTrue(textIs(b.sceneryTitle, "滕王阁"));
        assertEquals("2", text(b.firstLabel));
        assertEquals("25", text(b.thirdLabel));
        // The cover arrives asynchronously; the screenshot waits for it so the image is in the
        // PNG.
        assertTrue(AppHarness.idleUntil(() -> b.topImage.getDrawable() != null));     // the cover
        AppHarness.screenshot("find_scenery_detail");
        tap(R.id.tv_fav);
        // One collect raises the count from 25 to 26.
        assertTrue(textIs(b.thirdLabel, "26"));
        // The newly collected 101 heads the user's list, ahead of the seeded 104 and 102.
        assertEquals(List.of("101", "104", "102"), find.collectedSceneries.get(USER));
        tap(R.id.tv_fav);
        assertTrue(textIs(b.thirdLabel, "25"));
        // A second tap removes 101 and restores both the count and the order.
        assertEquals(List.of("104", "102"), find.collectedSceneries.get(USER));
    }

    @Test
    public void commentsListAndAddButAnEmptyCommentIsRefused() throws Exception {
        Activity detail = detail("101");
        ActivitySceneryDetailBinding b = (ActivitySceneryDetailBinding) ((BaseActivity<?, ?>) detail).binding;
        assertTrue(textIs(b.firstLabel, "2"));
        // firstLabel is the comment button, so clicking it opens the comment panel as a popup
        // window.
        b.firstLabel.performClick();                              // tv_comment: the comment panel
        assertTrue(AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.rv_data) != null));
        RecyclerView list = (RecyclerView) AppHarness.findInWindows(R.id.rv_data);
        // The panel shows the two seeded comments.
        rows(list, 2);
        AppHarness.screenshot("find_scenery_comments");
        tap(R.id.tv_comment_thing);
        // Sending with an empty field must show the hint toast, and nothing must reach the server.
        tap(R.id.tv_send);
        assertToast(detail.getString(R.string.comment_print_hint));
        assertEquals(2, find.comments.size());
        ((EditText) AppHarness.findInWindows(R.id.et_content)).setText("第一次来，很震撼");
        tap(R.id.tv_send);
        // The accepted comment raises the count from 2 to 3 and is stored third, at index 2.
        assertTrue(textIs(b.firstLabel, "3"));
        assertEquals("第一次来，很震撼", find.comments.get(2).get("comment").getAsString());
        // A reference to the panel's count view is kept so it can be read after the panel closes.
        TextView count = (TextView) AppHarness.findInWindows(R.id.tv_count);
        String shown = count.getText().toString();
        tap(R.id.iv_close);
        assertTrue(AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.tv_count) == null));
        // After closing, the panel must no longer react to CommentSuccessEvent. Its detached count
        // view therefore keeps the text it had.
        EventBus.getDefault().post(new CommentSuccessEvent());   // a closed panel takes no more comment events
        AppHarness.idleUntil(() -> true);
        assertEquals(shown, count.getText().toString());
    }

    @Test
    public void tabsShowTheGuideAndVideosAndHandThePlaceToAMapApp() throws Exception {
        // Registering a package with this name makes the locate popup offer that map app's button.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Activity detail = detail("101");
        ActivitySceneryDetailBinding b = (ActivitySceneryDetailBinding) ((BaseActivity<?, ?>) detail).binding;
        assertTrue(textIs(b.sceneryTitle, "滕王阁"));
        tap(R.id.tv_location);                                    // the intro tab's locate
        tap(R.id.tv_gaode);
        // The map app is started from the detail activity, so its shadow holds the Intent.
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // The destination comes from the scenery's coordinates, latitude 28.6819 and longitude
        // 115.8825.
        assertTrue(map.getDataString().contains("dlat=28.6819&dlon=115.8825&dname="));
        assertEquals("滕王阁", map.getData().getQueryParameter("dname"));
        // Tab index 2 is the video tab; the idle lets its fragment attach before page looks for
        // it.
        b.viewPager.setCurrentItem(2);                            // 相关视频
        AppHarness.idleUntil(() -> true);
        SceneryVideoFragment videos = page(detail, SceneryVideoFragment.class);
        RecyclerView list = videos.binding.recyclerView;
        AppHarness.screenshot("find_scenery_videos");
        tapRow(list, 1, 0);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The play Intent carries the video's address in the "videoUrl" extra.
        assertEquals("https://video.journey.example.com/twg.mp4", play.getStringExtra("videoUrl"));
    }

    private static void standAt(double latitude, double longitude) {
        // Sets the GPS last-known fix on the shadow LocationManager; the sign and city tests use
        // it as the phone's position.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void signInIsRefusedAwayFromTheSceneryAndTakenThere() throws Exception {
        // Without this grant the sign tap could not read the position set by standAt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity detail = detail("101");
        ActivitySceneryDetailBinding b = (ActivitySceneryDetailBinding) ((BaseActivity<?, ?>) detail).binding;
        b.viewPager.setCurrentItem(3);                            // 景点打卡
        // Collapsing the app bar without animation brings the tab content inside the window, so
        // onScreen accepts its views.
        b.appBar.setExpanded(false, false);                       // scrolled up to the tab
        AppHarness.idleUntil(() -> true);
        ScenerySignFragment tab = page(detail, ScenerySignFragment.class);
        assertTrue(textIs(tab.binding.signButton, "点击打卡"));
        assertEquals("落霞与孤鹜齐飞，秋水共长天一色", text(tab.binding.tvSignContent));
        // About a thousand kilometres from the scenery, far out of range.
        standAt(39.9163, 116.3972);                               // in Beijing, not at the 滕王阁
        tap(R.id.tv_sign);
        assertToast("您当前不在打卡范围内");
        // Along with the refusal, a popup lists the sign addresses.
        AppHarness.onScreen(AppHarness.findInWindows(R.id.rv_location));
        AppHarness.screenshot("find_sign_out_of_range");
        tap(R.id.iv_close);
        // One ten-thousandth of a degree from the scenery's coordinates in each axis: within
        // range.
        standAt(28.6820, 115.8826);
        tap(R.id.tv_sign);
        EditText text = (EditText) AppHarness.onScreen(AppHarness.findInWindows(R.id.et_content));
        // The sign popup fills its field asynchronously with a server sentence, so the test waits
        // before replacing it.
        assertTrue(AppHarness.idleUntil(() -> text.getText().length() > 0));    // a sentence from find/sign/texts
        AppHarness.screenshot("find_sign_popup");
        text.setText("江天一色，我来了");
        tap(R.id.tv_submit);
        assertTrue(textIs(tab.binding.signButton, "已打卡，分享给好友～"));
        // The newest sign record holds the edited text, not the suggested sentence.
        assertEquals("江天一色，我来了", find.signs.get(find.signs.size() - 1).get("text").getAsString());
        // Once signed, the same button shares the poster and reports scenery "101".
        tap(R.id.tv_sign);                                        // signed: share the poster
        assertTrue(AppHarness.idleUntil(() -> find.reportedShares.contains("101")));
    }

    // A sign address without a latitude is passed over: the tap leads to the navigation popup, which refuses it.
    @Test
    public void aSignAddressWithoutLatitudeIsNotInRangeAndCannotBeNavigated() throws Exception {
        // The scenery is edited on the server before the detail screen requests it. Its first sign
        // address gets a blank latitude.
        find.sceneries.get("101").getAsJsonArray("sign_address").get(0).getAsJsonObject().addProperty("latitude", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity detail = detail("101");
        ActivitySceneryDetailBinding b = (ActivitySceneryDetailBinding) ((BaseActivity<?, ?>) detail).binding;
        b.viewPager.setCurrentItem(3);                            // 景点打卡
        b.appBar.setExpanded(false, false);
        AppHarness.idleUntil(() -> true);
        ScenerySignFragment tab = page(detail, ScenerySignFragment.class);
        assertTrue(textIs(tab.binding.signButton, "点击打卡"));
        standAt(28.6820, 115.8826);                               // at the 滕王阁
        tap(R.id.tv_sign);
        // Even standing at the scenery, the address without a latitude never counts as in range.
        assertToast("您当前不在打卡范围内");
        // In the out-of-range popup, tv_submit asks to navigate to the listed address. The blank
        // latitude is refused there too.
        tap(R.id.tv_submit);                                      // navigate to the listed address
        assertToast("经纬度信息有误");
    }

    // A scenery detail without its content data still shows, and its locate says the place is unknown.
    @Test
    public void aSceneryWithoutContentDataShowsAndItsLocateSaysTheCoordinatesAreWrong() throws Exception {
        // Removing landmark_content leaves the scenery without the coordinates that locate needs.
        // Title and counts still load.
        find.sceneries.get("101").remove("landmark_content");
        Activity detail = detail("101");
        ActivitySceneryDetailBinding b = (ActivitySceneryDetailBinding) ((BaseActivity<?, ?>) detail).binding;
        assertTrue(textIs(b.sceneryTitle, "滕王阁"));
        assertEquals("25", text(b.thirdLabel));
        tap(R.id.tv_location);                                    // the intro tab's locate
        assertToast("经纬度信息有误");
    }

    @Test
    public void albumShowsThePhotosAndTheGalleryOpensAtTheTappedOne() throws Exception {
        Activity detail = detail("101");
        // The photo button starts the album from the detail activity.
        tap(R.id.tv_photo);
        Activity album = next(detail);
        assertEquals(SceneryAlbumActivity.class, album.getClass());
        RecyclerView photos = ((ActivitySceneryAlbumBinding) ((BaseActivity<?, ?>) album).binding).recyclerView;
        rows(photos, 3);
        // Waits for the third cell's image so all three covers appear in the screenshot.
        assertTrue(AppHarness.idleUntil(() -> ((ImageView) photos.getChildAt(2).findViewById(R.id.iv_cover)).getDrawable() != null));
        AppHarness.screenshot("find_scenery_album");
        // Taps the middle photo, index 1 of 3.
        tapRow(photos, 3, 1);
        Activity gallery = next(album);
        assertEquals(DisplayImageGalleryActivity.class, gallery.getClass());
        ActivityShowImgListBinding g = (ActivityShowImgListBinding) ((BaseActivity<?, ?>) gallery).binding;
        // The title shows the 1-based position: index 1 of 3 reads "2/3".
        assertEquals("2/3", text(g.titleText));
        assertEquals(1, AppHarness.onScreen(g.imageViewPager).getCurrentItem());
        // All three pages are built, and the tapped one has its image, before the screenshot.
        assertTrue(AppHarness.idleUntil(() -> g.imageViewPager.getChildCount() == 3
                && ((ImageView) g.imageViewPager.getChildAt(1)).getDrawable() != null));
        AppHarness.screenshot("find_image_gallery");
        g.imageViewPager.setCurrentItem(2);                       // paging on to the last
        assertTrue(textIs(g.titleText, "3/3"));
    }

    @Test
    public void cityListIndexesByPinyinLocatesAndReturnsTheChosenCity() throws Exception {
        // Grant, position and geocoder answer together make the screen locate 南昌.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        standAt(28.6820, 115.8826);
        Address here = new Address(Locale.CHINA);
        here.setLocality("南昌");
        // The geocoder shadow answers any lookup with this single address.
        shadowOf(TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).geocoder).setFromLocation(List.of(here));
        AllCityActivity list = (AllCityActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), AllCityActivity.class).putExtra("city", "南昌"));
        // The title is built from the "city" extra, not from the located city.
        assertEquals("当前城市-南昌", text(list.binding.titleText));
        assertTrue(textIs(list.binding.locateText, "南昌"));      // the located city
        ListView cityList = list.binding.cityListView;
        // Called directly, as the letter index would. It scrolls the list so the first J city, 九江,
        // is the first visible row.
        list.onLetterChanged("J");                                // the index: 九江 heads the J rows
        AppHarness.idleUntil(() -> true);
        assertEquals("九江", ((CityEntity) cityList.getItemAtPosition(cityList.getFirstVisiblePosition())).getName());
        AppHarness.screenshot("find_city_list");
        // Clicking a city posts it on EventBus and closes the screen; onCity receives it at once.
        AppHarness.onScreen(cityList.getChildAt(0)).performClick();
        assertEquals(List.of("九江"), cities);
        assertTrue(list.isFinishing());
        // The same screen is opened a second time with 九江 as its city. The located city is still
        // 南昌, from the geocoder.
        list = (AllCityActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), AllCityActivity.class).putExtra("city", "九江"));
        assertTrue(textIs(list.binding.locateText, "南昌"));
        // The located city is chosen the same way and arrives second in cities.
        list.binding.locateText.performClick();                   // the located city is chosen too
        assertEquals(List.of("九江", "南昌"), cities);
    }

    @Test
    public void collectionsListOpenAndUncollect() throws Exception {
        Activity collect = route("/mine/user/collect");
        CollectSceneryFragment sceneries = page(collect, CollectSceneryFragment.class);
        // The sceneries tab's list is reached through the fragment's view because it has no
        // binding in use here.
        RecyclerView list = sceneries.getView().findViewById(R.id.rv_data);
        tapRow(list, 2, 0);
        // The seeded collections are 104 then 102, so row 0 opens scenery "104" through the
        // application.
        assertEquals("104", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
        AppHarness.screenshot("find_collect_sceneries");
        BaseQuickAdapter adapter = rows(list, 2);
        // The like button's child click opens a confirm popup, and confirming uncollects row 0.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, list.getChildAt(0).findViewById(R.id.tv_like), 0);
        tap(R.id.confirm_action);
        assertTrue(AppHarness.idleUntil(() -> adapter.getData().size() == 1));
        // Only 102 is left on the server after the uncollect.
        assertEquals(List.of("102"), find.collectedSceneries.get(USER));

        ((androidx.viewpager2.widget.ViewPager2) collect.findViewById(R.id.vp2)).setCurrentItem(1);   // 文章
        AppHarness.idleUntil(() -> true);
        CollectFragment articles = page(collect, CollectFragment.class);
        RecyclerView articleList = articles.binding.rvData;
        // Row 0 of the article tab is article "202", started from the collect activity's own
        // shadow.
        tapRow(articleList, 2, 0);
        Intent story = shadowOf(collect).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("202", story.getStringExtra("id"));
        AppHarness.screenshot("find_collect_articles");
        BaseQuickAdapter rows = rows(articleList, 2);
        // A long click on row 0 asks to remove it; confirming leaves the articles "201" and "301".
        rows.getOnItemChildLongClickListener().onItemChildLongClick(rows, articleList.getChildAt(0), 0);
        tap(R.id.confirm_action);
        assertTrue(AppHarness.idleUntil(() -> rows.getData().size() == 1));
        assertEquals(List.of("201", "301"), find.collectedArticles.get(USER));

        ((androidx.viewpager2.widget.ViewPager2) collect.findViewById(R.id.vp2)).setCurrentItem(2);   // 视频
        AppHarness.idleUntil(() -> true);
        // Each CollectFragment tab has a "type" argument; "2" marks the video tab. If several
        // match, the last one is kept.
        CollectFragment videos = null;
        for (Fragment f : ((FragmentActivity) collect).getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFragment && "2".equals(f.getArguments().getString("type"))) {
                videos = (CollectFragment) f;
            }
        }
        RecyclerView videoList = videos.binding.rvData;
        rows(videoList, 1);
        // The single video row shows its name and a time that starts with the seeded upload day.
        assertEquals("黄鹤楼航拍", text(videoList.getChildAt(0).findViewById(R.id.tv_name)));
        assertTrue(text(videoList.getChildAt(0).findViewById(R.id.tv_time)).startsWith("2026-09-10"));
    }
}
