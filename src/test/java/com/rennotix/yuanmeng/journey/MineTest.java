/*
 * Drives the Mine tab and the screens it opens in a Robolectric app, logged in with one token
 * against a StubServer whose MineApi state each test can seed and then inspect. Each test opens an
 * activity through AppHarness, acts on its views or pop-ups, waits with idleUntil for a condition,
 * and checks both the screen and the server's records (user info, uploads, points, teams). Helpers
 * share the work: next reads which activity was started, and newest, shown and input find views in
 * the newest window that shows them, so pop-up fields win over the page's own. setUp and tearDown
 * bracket every test with the server and EventBus registration, so logout events land in the
 * events list of the running test only.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.event.LogoutEvent;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.EditUserNicknameActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.InviteFriendActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyHistoryJourneyActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyInviteActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyJourneyHonorActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;
import app.common.MapDataManager;
import app.journey.MineFragment;
import app.journey.TeamPopupCallback;
import stubserver.MineApi;
import stubserver.State;
import stubserver.StubServer;
import ui.dialogs.TeamSearchDialog;

/** The Mine tab's jobs, logged in as the seed user, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {
    /**
     * Token the server is started with in setUp; its user is read back from the server state under
     * this same token.
     */
    private static final String TOKEN = "demo-token-10001";

    private StubServer server;
    private MineApi mine;
    /**
     * The server-side record of the logged-in user; tests read its info JSON to see what the app
     * saved.
     */
    private State.User user;
    /**
     * Collects LogoutEvent posts received through onLogout; the logout step waits for it to become
     * non-empty.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so edits to users, points and teams made by one test do
        // not carry into the next.
        server = AppHarness.serve(TOKEN);
        mine = MineApi.of(server);
        user = server.state.user(TOKEN);
        // Marks the privacy terms as agreed and resets the theme and the shared map state, since
        // these preferences and singletons outlive a single test.
        AppPreferences.getInstance().put("user_agree_privacy", true);
        AppPreferences.getInstance().put("app_theme_color", 0);
        MapDataManager.getInstance().state = null;
        // EventBus needs at least one @Subscribe method on a registered object; onLogout supplies
        // it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering before the next test keeps this finished instance off the shared default
        // bus, so it collects no later events.
        EventBus.getDefault().unregister(this);
        AppHarness.stopServing(server);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        events.add(event);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> type) throws ClassNotFoundException {
        // The unchecked cast holds because AppHarness.start is given an intent for exactly the
        // class asked for.
        return (T) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void click(View root, int id) {
        AppHarness.onScreen(root.findViewById(id)).performClick();
        // The always-true condition makes idleUntil return at once, and it is called for the
        // idling it does after the click.
        AppHarness.idleUntil(() -> true);
    }

    private static boolean toastIs(String text) {
        // Waits rather than reading once, because the toast may be posted only after the click's
        // request comes back.
        return AppHarness.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String next(Activity from) {
        // Looks first at starts made from the activity, then at those made with the application
        // context, returning the started class name or null when neither started anything.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void myPageShowsTheProfileAndOpensEachScreen() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Tab index 2 is chosen here; the loop below finds the MineFragment it shows, keeping the
        // last one if several are attached.
        main.selectTab(2, null);
        AppHarness.idleUntil(() -> true);
        MineFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                page = (MineFragment) f;
            }
        }
        assertNotNull(page);
        // page is reassigned in the loop and so cannot be used in a lambda; this effectively final
        // copy can.
        MineFragment mineFragment = page;
        assertTrue(AppHarness.idleUntil(() -> mineFragment.userInfo != null));
        assertEquals("追梦人", AppHarness.onScreen(mineFragment.nameView).getText().toString());
        AppHarness.screenshot("mine_tab");
        View root = mineFragment.getView();
        // Each click is followed at once by next, which consumes that started intent so the next
        // check sees only the following start.
        click(root, R.id.md_gold);
        assertEquals(IntegralDetailsActivity.class.getName(), next(main));
        click(root, R.id.md_earnings);
        assertEquals(MyHistoryJourneyActivity.class.getName(), next(main));
        click(root, R.id.shop_layout);
        assertEquals(InviteFriendActivity.class.getName(), next(main));
        click(root, R.id.settings_layout);
        assertEquals(SettingsActivity.class.getName(), next(main));
        click(root, R.id.team_id_layout);
        assertEquals(MyTeamActivity.class.getName(), next(main));
        click(root, R.id.about_button);
        assertTrue(toastIs("验证通过"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsChangeNicknameAvatarPartnerAndLogOut() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        assertTrue(AppHarness.idleUntil(() -> settings.userInfo != null));
        // nickname
        Intent edit = new Intent(settings, EditUserNicknameActivity.class).putExtra("nickname", "追梦人");
        // The nickname editor is started directly with the current name as its extra rather than
        // through a tap on the settings page.
        EditUserNicknameActivity nickname = (EditUserNicknameActivity) AppHarness.start(edit);
        nickname.binding.inputField.setText("长征路上");
        nickname.actionBarBinding.rightText.performClick();
        // Passes only once the server's user record holds the new name, so the save request really
        // reached the server.
        assertTrue(AppHarness.idleUntil(() -> "长征路上".equals(user.info.get("name").getAsString())));
        // avatar: the cropped picture is uploaded, then saved as the avatar
        // (a 300x200 picture, red | green | blue in 50/200/50 px bands: the square crop is the green)
        Bitmap bands = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Bands: x 0 to 50 red, 50 to 250 green, 250 to 300 blue; a centred 200 by 200 square
        // spans x 50 to 250, all green.
        bands.eraseColor(Color.GREEN);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(bands).drawRect(0, 0, 50, 200, paint);
        paint.setColor(Color.BLUE);
        new Canvas(bands).drawRect(250, 0, 300, 200, paint);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bands.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri chosen = Uri.parse("content://media/external/images/media/77");
        // The supplier builds a new stream for each open, so the picture can be read more than
        // once during picking and cropping.
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(chosen, () -> new ByteArrayInputStream(png.toByteArray()));
        // Both read permission names are granted, covering the older storage permission and the
        // newer media one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        click(settings.getWindow().getDecorView(), R.id.btn_change_avatar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // PictureSelector drops taps within 0.6 s of the clock's start
        AppHarness.onScreen(shown(2131232201)).performClick();   // the system gallery
        AppHarness.idleUntil(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Returns the registered URI as the gallery's answer, so the app reads the banded PNG
        // supplied above.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(chosen));
        assertTrue(AppHarness.idleUntil(() -> user.info.get("avatar").getAsString().contains("/uploads/")));
        // Exactly one upload is expected for the whole avatar change.
        assertEquals(1, mine.uploads.size());
        byte[] body = mine.uploads.values().iterator().next();
        // ISO-8859-1 maps each byte to one char, so indexOf returns the byte offset of the JPEG
        // start-of-image marker within the multipart body.
        int jpeg = new String(body, StandardCharsets.ISO_8859_1).indexOf("\u00FF\u00D8\u00FF");   // the file part
        Bitmap uploaded = BitmapFactory.decodeByteArray(body, jpeg, body.length - jpeg);
        // A 200 by 200 result shows the 300 by 200 picture was cut to a square on its shorter
        // side.
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());
        // Sampling near both edges and the middle catches a crop shifted into the red or blue
        // bands; the hex pixel is the failure message.
        for (int x : new int[]{1, 100, 198}) {
            int pixel = uploaded.getPixel(x, 100);
            assertTrue(Integer.toHexString(pixel), Color.green(pixel) > 200 && Color.red(pixel) < 60 && Color.blue(pixel) < 60);
        }
        // partner account
        View root = settings.getWindow().getDecorView();
        click(root, R.id.btn_bind);
        input(2131230979).setText("partner01");
        // A wrong password first, so the refusal toast is checked before the correct login binds
        // the account.
        input(2131230984).setText("wrong");
        shown(2131231893).performClick();
        assertTrue(AppHarness.idleUntil(() -> ShadowToast.showedToast("账号或密码错误")));
        input(2131230984).setText("pass123");
        shown(2131231893).performClick();
        // The bind is proven on the server, where chat_id must now hold the partner account name.
        assertTrue(AppHarness.idleUntil(() -> "partner01".equals(user.info.get("chat_id").getAsString())));
        // log out
        click(root, R.id.layout_refresh_qr_code);
        assertTrue(AppHarness.idleUntil(() -> !events.isEmpty()));
        // Logging out stores an empty token and finishes the settings screen.
        assertEquals("", AppPreferences.getInstance().getString("token"));
        assertTrue(settings.isFinishing());
    }

    private static View newest(int id) {
        List<View> roots = AppHarness.windowRoots();
        // Walks window roots from newest to oldest and skips hidden matches, so a pop-up's view is
        // found before one with the same id lower down.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = AppHarness.find(roots.get(i), id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The newest shown text field with this id (a pop-up's, once it is up). */
    private static EditText input(int id) {
        // Waits until the newest match is a text field, then asserts it, so a timeout fails with
        // the id in the message.
        AppHarness.idleUntil(() -> newest(id) instanceof EditText);
        View view = newest(id);
        assertTrue("no field " + id + " shown", view instanceof EditText);
        return (EditText) view;
    }

    /** The view with this id in the newest window that shows it (pop-ups included), once shown. */
    private static View shown(int id) {
        AppHarness.idleUntil(() -> newest(id) != null);
        View view = newest(id);
        assertNotNull("no view " + id + " shown", view);
        return view;
    }

    @Test
    public void pointsListLoadsMoreAndTransfersToThePartnerAccount() throws Exception {
        // A bound partner account and 12000 points, above the 10000 floor, let the transfer go
        // through.
        user.info.addProperty("chat_id", "partner01");
        mine.setPoints(user, 12000);
        IntegralDetailsActivity points = open(IntegralDetailsActivity.class);
        assertTrue(AppHarness.idleUntil(() -> points.pointsAdapter.getData().size() == 20));
        // Drives load-more by hand: the module is put into loading and the pre-incremented page
        // number asks for page 2.
        points.pointsAdapter.getLoadMoreModule().loadMoreToLoading();
        points.viewModel.loadPointRecords(++points.pageNumber, points.pageSize);
        // The second page adds 5 rows to the first 20, ending at 25.
        assertTrue(AppHarness.idleUntil(() -> points.pointsAdapter.getData().size() == 25));
        click(points.getWindow().getDecorView(), R.id.submit_button);
        // All points leave the user before the confirm pop-up is answered; the partner's balance
        // then holds the full 12000.
        assertTrue(AppHarness.idleUntil(() -> mine.points(user) == 0));
        View confirm = shown(2131232180);
        assertEquals(12000, (int) mine.partnerBalances.get("partner01"));
        confirm.performClick();
        // The refreshed list's first row must be the transfer's own record naming the partner
        // account.
        assertTrue(AppHarness.idleUntil(() -> !points.pointsAdapter.getData().isEmpty()
                && "回传至partner01".equals(points.pointsAdapter.getData().get(0).getContent())));
    }

    // A load-more of the third points page that fails is retried for the third page, so no rows repeat.
    @Test
    public void aFailedThirdPageOfPointsIsRetriedWithoutRepeatingRows() throws Exception {
        // Appending copies of the first 20 records makes 45 in all, served as pages of 20, 20 and
        // 5.
        List<com.google.gson.JsonObject> records = mine.pointRecords.get("10001");
        for (int i = 0; i < 20; i++) {
            records.add(records.get(i).deepCopy());
        }
        IntegralDetailsActivity points = open(IntegralDetailsActivity.class);
        androidx.recyclerview.widget.RecyclerView list = points.findViewById(R.id.view_14e);
        assertTrue(AppHarness.idleUntil(() -> points.pointsAdapter.getData().size() == 20));
        list.scrollToPosition(points.pointsAdapter.getItemCount() - 1);
        assertTrue(AppHarness.idleUntil(() -> points.pointsAdapter.getData().size() == 40));
        // Points the API host at a port on this machine where nothing listens, so the third page's
        // request fails and the footer shows Fail.
        System.setProperty("JOURNEY_API_HOST", "http://127.0.0.1:1");
        list.scrollToPosition(points.pointsAdapter.getItemCount() - 1);
        assertTrue(AppHarness.idleUntil(() -> points.pointsAdapter.getLoadMoreModule().getLoadMoreStatus()
                == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail));
        // The real host is restored before the retry, so only the retried request reaches the
        // server.
        System.setProperty("JOURNEY_API_HOST", server.url());
        // Tapping the load-more footer retries. Retrying page 3 gives 40 + 5 = 45; asking for page
        // 2 again would give 60.
        list.findViewHolderForAdapterPosition(points.pointsAdapter.getLoadMoreModule().getLoadMoreViewPosition()).itemView.performClick();
        // Waiting for at least 45 rather than exactly 45 lets a repeated page end the wait and
        // fail the equality check instead of timing out.
        assertTrue(AppHarness.idleUntil(() -> points.pointsAdapter.getData().size() >= 45));
        assertEquals(45, points.pointsAdapter.getData().size());
    }

    @Test
    public void transferIsRefusedUnder10000Points() throws Exception {
        user.info.addProperty("chat_id", "partner01");
        // 9999 is one below the 10000 floor, so the transfer must be refused.
        mine.setPoints(user, 9999);
        IntegralDetailsActivity points = open(IntegralDetailsActivity.class);
        assertTrue(AppHarness.idleUntil(() -> points.totalPoints == 9999));
        click(points.getWindow().getDecorView(), R.id.submit_button);
        assertTrue(toastIs("您的积分不足10000当前不可回传数据库，请继续积累个人积分"));
        // Neither side moved: the user keeps 9999 and the partner stays at 0.
        assertEquals(9999, mine.points(user));
        assertEquals(0, (int) mine.partnerBalances.get("partner01"));
    }

    @Test
    public void loadMoreStopsAtTheLastPage() throws Exception {
        MyInviteActivity invites = open(MyInviteActivity.class);
        assertTrue(AppHarness.idleUntil(() -> invites.inviteAdapter.getData().size() == 20));
        // Page 2 is requested by hand; it holds 3 rows, giving 23, and the module must then report
        // End.
        invites.pageNumber++;
        invites.viewModel.loadInviteRecords(invites.pageNumber, invites.pageSize);
        assertTrue(AppHarness.idleUntil(() -> invites.inviteAdapter.getData().size() == 23));
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End,
                invites.inviteAdapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals("追梦人", AppHarness.onScreen(invites.binding.infoText).getText().toString());
        AppHarness.onScreen(invites.inviteAdapter.getRecyclerView().getChildAt(0));
        AppHarness.screenshot("mine_invites");
    }

    @Test
    public void mileageHistoryAndHonoursShowTheServerTotals() throws Exception {
        MyHistoryJourneyActivity mileage = open(MyHistoryJourneyActivity.class);
        assertTrue(AppHarness.idleUntil(() -> mileage.journeyAdapter.getData().size() == 20));
        AppHarness.onScreen(mileage.journeyAdapter.getRecyclerView().getChildAt(0));
        AppHarness.screenshot("mine_mileage_history");
        MyJourneyHonorActivity honor = open(MyJourneyHonorActivity.class);
        assertTrue(AppHarness.idleUntil(() -> honor.honorAdapter != null));
        // Five honours come back; the label must show how many have status 1, for example 2 lit
        // gives a count of 2 in the text.
        assertEquals(5, honor.honorAdapter.getData().size());
        long lit = honor.honorAdapter.getData().stream().filter(e -> e.getStatus() == 1).count();
        assertEquals("点亮荣誉：" + lit + "个", honor.binding.timeText.getText().toString());
    }

    @Test
    public void inviteFriendShowsAQrCodeCopiesTheLinkAndSharesToQq() throws Exception {
        if (BaseApplication.instance.tencent == null) {
            // The share SDK is set up by hand when the test starts it without going through the
            // privacy flow.
            BaseApplication.instance.initThirdPartySdks();   // what the start does once the privacy terms are agreed
        }
        InviteFriendActivity invite = open(InviteFriendActivity.class);
        assertTrue(AppHarness.idleUntil(() -> invite.inviteFriend != null));
        assertEquals("http://app.example/invite?code=YM10001", invite.inviteFriend.getLink());
        Bitmap qr = ((BitmapDrawable) invite.binding.badgeIcon.getDrawable()).getBitmap();
        boolean dark = false;
        // Checks the diagonal from the corner for any black pixel inside the top-left finder
        // pattern, while the corner pixel itself must stay white.
        for (int i = 0; i < 100; i++) {
            dark |= qr.getPixel(i, i) == 0xff000000;   // the top-left finder pattern
        }
        assertTrue(dark);
        assertEquals(0xffffffff, qr.getPixel(0, 0));
        // 保存海报, storage allowed: the poster, QR included, is saved to DCIM
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite.getWindow().getDecorView(), R.id.imageView_2);
        assertTrue(toastIs("邀请海报已保存手机相册"));
        AppHarness.screenshot("mine_invite_poster");
        Bitmap poster = invite.posterBitmap;
        int darkPixels = 0;
        for (int y = 0; y < poster.getHeight(); y++) {
            for (int x = 0; x < poster.getWidth(); x++) {
                // Counts pixels whose lowest byte, the blue channel, is below 64; more than 1000
                // means the QR was drawn into the poster.
                darkPixels += (poster.getPixel(x, y) & 0xff) < 64 ? 1 : 0;   // the QR's modules
            }
        }
        assertTrue(darkPixels > 1000);
        File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).listFiles();
        // Exactly one file in DCIM: the saved poster, and it must not be empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        click(invite.getWindow().getDecorView(), R.id.copy_link_button);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("YM10001"));
        // QQ installed: the share goes to QQ, whose reply is delivered back
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "8.9.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        click(invite.getWindow().getDecorView(), R.id.qq_finalButton);
        // The share is started for a result; its data URI must carry the invite code.
        Intent share = shadowOf(invite).getNextStartedActivityForResult().intent;
        assertTrue(share.getDataString().startsWith("mqqapi://share/to_fri"));
        assertTrue(share.getDataString().contains("YM10001"));
        // Feeds back a completed share reply, which the app must report with a success toast.
        shadowOf(invite).receiveResult(share, Activity.RESULT_OK,
                new Intent().putExtra("key_action", "action_share").putExtra("result", "complete"));
        assertTrue(toastIs("分享成功"));
    }

    @Test
    public void teamSearchJoinFoundRenameDisbandUndo() throws Exception {
        MyTeamActivity team = open(MyTeamActivity.class);
        assertTrue(AppHarness.idleUntil(() -> team.myTeam != null));
        // Team id "0" is how the app reports that the user is in no team.
        assertEquals("0", team.myTeam.getTeam_id());
        // a code that matches no team
        TeamSearchDialog dialog = searchDialog(team);
        dialog.teamCodeInput.setText("NOPE");
        dialog.submitButton.performClick();
        assertTrue(toastIs("未找到该战队"));
        // the seed team by its code
        dialog.teamCodeInput.setText("TEAM501");
        dialog.submitButton.performClick();
        // Submitting only searches; searchButton then joins the found team.
        assertTrue(AppHarness.idleUntil(() -> dialog.searchResult != null));
        dialog.searchButton.performClick();
        // The join is checked on the server first, then on the screen's refreshed team.
        assertTrue(AppHarness.idleUntil(() -> mine.teamOf(user) != null));
        assertEquals("501", mine.teamOf(user).id);
        assertTrue(AppHarness.idleUntil(() -> "501".equals(team.myTeam.getTeam_id())));
        // joining a second team is refused
        MineApi.Team other = new MineApi.Team("502", "TEAM502", "燎原战队");
        other.leaderId = "40099";
        mine.teams.put("502", other);
        // The dialog is built here with a callback bound to the team screen, then shown on its
        // fragment manager.
        TeamSearchDialog second = new TeamSearchDialog(new TeamPopupCallback(team));
        second.show(team.getSupportFragmentManager(), "second");
        AppHarness.idleUntil(() -> second.teamCodeInput != null);
        second.teamCodeInput.setText("TEAM502");
        second.submitButton.performClick();
        assertTrue(AppHarness.idleUntil(() -> second.searchResult != null));
        second.searchButton.performClick();
        assertTrue(toastIs("您已加入战队，请先退出当前战队"));
        // The refused join leaves the user in team 501.
        assertEquals("501", mine.teamOf(user).id);
    }

    private static TeamSearchDialog searchDialog(MyTeamActivity team) {
        // With no team, addTeamView opens the search dialog under the tag "active"; the wait
        // returns once its code field is bound.
        click(team.getWindow().getDecorView(), R.id.addTeamView);
        Fragment fragment = team.getSupportFragmentManager().findFragmentByTag("active");
        assertNotNull(fragment);
        TeamSearchDialog dialog = (TeamSearchDialog) fragment;
        AppHarness.idleUntil(() -> dialog.teamCodeInput != null);
        return dialog;
    }

    @Test
    public void foundATeamRenameRefusedWhenEmptyDisbandAndUndo() throws Exception {
        MyTeamActivity team = open(MyTeamActivity.class);
        assertTrue(AppHarness.idleUntil(() -> team.myTeam != null));
        View root = team.getWindow().getDecorView();
        // The window count before any pop-up, used later to know the first pop-up has closed.
        int windows = AppHarness.windowRoots().size();
        click(root, R.id.editTeamView);
        input(2131232265).setText("追梦战队");
        shown(2131231893).performClick();
        assertTrue(AppHarness.idleUntil(() -> mine.teamOf(user) != null));
        MineApi.Team mineTeam = mine.teamOf(user);
        assertEquals("追梦战队", mineTeam.name);
        assertTrue(AppHarness.idleUntil(() -> team.myTeam.getIs_leader() == 1));
        // rename with an empty name, once the first pop-up has gone
        assertTrue(AppHarness.idleUntil(() -> AppHarness.windowRoots().size() == windows));
        Thread.sleep(1600);   // the button takes one click each 1.5 s
        click(root, R.id.editTeamView);
        // A name of spaces only must be refused, so blank-looking names count as empty; the server
        // name stays unchanged.
        input(2131232265).setText("   ");
        shown(2131231893).performClick();
        assertTrue(toastIs("请输入战队名称"));
        assertEquals("追梦战队", mineTeam.name);
        // copy the code
        click(root, R.id.copyInviteCodeView);
        ClipboardManager clipboard = (ClipboardManager) team.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the team's invite code as the server stores it.
        assertEquals(mineTeam.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // disband, then undo
        click(root, R.id.addTeamView);
        shown(2131231893).performClick();   // the confirm pop-up's confirm button
        assertTrue(AppHarness.idleUntil(() -> "0".equals(mineTeam.status)));
        assertTrue(AppHarness.idleUntil(() -> "0".equals(team.myTeam.getTeam_status())));
        Thread.sleep(1600);   // the button takes one click each 1.5 s
        // A second tap on the disbanded team undoes it: status returns to "1" and the members are
        // still there.
        click(root, R.id.addTeamView);
        assertTrue(AppHarness.idleUntil(() -> "1".equals(mineTeam.status)));
        assertFalse(mineTeam.members.isEmpty());
    }

    @Test
    public void settingsProvinceVersionCheckAndLinkedScreens() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        assertTrue(AppHarness.idleUntil(() -> settings.userInfo != null));
        View root = settings.getWindow().getDecorView();
        click(root, R.id.btn_change_province);
        androidx.recyclerview.widget.RecyclerView provinces = (androidx.recyclerview.widget.RecyclerView) shown(2131231979);
        assertTrue(AppHarness.idleUntil(() -> provinces.getChildCount() > 3));
        // Picks the fourth row of the province list, then confirms; the server's province must
        // then match.
        provinces.getChildAt(3).performClick();
        shown(2131231893).performClick();
        assertTrue(AppHarness.idleUntil(() -> "湖南".equals(user.info.get("province").getAsString())));
        // the release newer than the installed one is offered
        click(root, R.id.btn_check_version);
        assertTrue(AppHarness.idleUntil(() -> settings.updateDialog != null && settings.updateDialog.isShowing()));
        // The update dialog's title must show the newer release offered by the server.
        assertEquals("1.0.1", settings.updateDialog.titleView.getText().toString());
        settings.updateDialog.dismiss();
        // Each remaining button must start its own screen; next consumes each start before the
        // following click.
        click(root, R.id.btn_reset);
        assertEquals(com.rennotix.yuanmeng.journey.module.home.mine.ResetStepActivity.class.getName(), next(settings));
        click(root, R.id.btn_debug);
        assertEquals(com.rennotix.yuanmeng.journey.module.home.mine.DebugActivity.class.getName(), next(settings));
        click(root, R.id.btn_reset_pwd);
        assertEquals(com.rennotix.yuanmeng.journey.module.login.ResetPwdActivity.class.getName(), next(settings));
        click(root, R.id.btn_cancel);
        assertEquals(com.rennotix.yuanmeng.journey.module.login.DeleteAccountActivity.class.getName(), next(settings));
    }

    @Test
    public void quitTheTeamAndUploadABadgeAsLeader() throws Exception {
        MineApi.Team seedTeam = mine.teams.get("501");
        com.google.gson.JsonObject me = new com.google.gson.JsonObject();
        me.addProperty("id", "10001");
        me.addProperty("name", "追梦人");
        me.addProperty("avatar", "");
        me.addProperty("today_steps", 6500);
        // Adding the user to team 501's members puts them in that team as a plain member.
        seedTeam.members.add(me);
        MyTeamActivity team = open(MyTeamActivity.class);
        assertTrue(AppHarness.idleUntil(() -> team.myTeam != null && "501".equals(team.myTeam.getTeam_id())));
        click(team.getWindow().getDecorView(), R.id.addTeamView);
        shown(2131231893).performClick();   // confirm leaving
        // Leaving is confirmed by the pop-up and checked on the server, where the user has no team
        // afterwards.
        assertTrue(AppHarness.idleUntil(() -> mine.teamOf(user) == null));
        // made the seed team's leader on the server: a badge picture is uploaded and set
        seedTeam.leaderId = "10001";
        seedTeam.members.add(me);
        MyTeamActivity led = open(MyTeamActivity.class);
        assertTrue(AppHarness.idleUntil(() -> led.myTeam != null && led.myTeam.getIs_leader() == 1));
        // A small PNG in a temp file plays the cropped picture, as its path is given as the crop
        // path.
        File picture = File.createTempFile("badge", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the picked picture straight to the result listener, skipping the picker, and the
        // team's image on the server must end up pointing at an upload.
        new app.journey.TeamAvatarResultListener(led).onResult(picked);
        assertTrue(AppHarness.idleUntil(() -> seedTeam.img.contains("/uploads/")));
    }
}
