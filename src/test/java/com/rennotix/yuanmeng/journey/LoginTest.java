/*
 * Robolectric tests drive the login, WeChat login, phone binding, password, account deletion and
 * agreement screens end to end against a local StubServer. Each test opens a screen through
 * ARouter or an explicit Intent, fills and clicks views through AppHarness, idles until a
 * condition holds, and then checks the stored token, the events caught from the default EventBus,
 * the toasts shown and the stub's account records. setUp resets the shared singletons and the bus
 * before each test so that one test's state does not reach the next, and tearDown unregisters and
 * stops the server. WeChat is simulated by a fake installed package plus a reply Intent built with
 * the WeChat SDK, fed to WXEntryActivity.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.event.LoginEvent;
import com.rennotix.yuanmeng.journey.event.LogoutEvent;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.login.BindPhoneActivity;
import com.rennotix.yuanmeng.journey.module.login.DeleteAccountActivity;
import com.rennotix.yuanmeng.journey.module.login.FindPwdActivity;
import com.rennotix.yuanmeng.journey.module.login.LoginActivity;
import com.rennotix.yuanmeng.journey.module.login.ResetPwdActivity;
import com.rennotix.yuanmeng.journey.wxapi.WXEntryActivity;
import com.rennotix.common.webview.WebViewActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;
import app.common.MapDataManager;
import app.login.WechatLoginFragment;
import stubserver.LoginApi;
import stubserver.StubServer;

/** Login, WeChat login and phone binding, password finding and changing, account deletion, agreement pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    /**
     * The tests expect the stub to hold no account for this number at start, so an SMS login
     * creates one; the accounts.get(NEW_PHONE) assertions depend on that.
     */
    private static final String NEW_PHONE = "13912345678";
    /**
     * A number the stub already holds, with password "abc12345" and token "demo-token-10001", as
     * the assertions below show.
     */
    private static final String SEED_PHONE = "13800000000";

    /**
     * A new server for each test, so SMS codes and account changes from one test never reach
     * another.
     */
    private StubServer server;
    /**
     * The tests read the stub's login data through this, chiefly the smsCodes and accounts maps.
     */
    private LoginApi accounts;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and server.url() reports the one chosen.
        server = StubServer.start(0);
        // Set before any screen opens, so every app request made in the test goes to this stub.
        System.setProperty("JOURNEY_API_HOST", server.url());
        accounts = LoginApi.of(server);
        WechatLoginFragment.instance = null;   // a new process for each test
        // An empty token is the logged-out value that the tests compare token() against.
        AppPreferences.getInstance().put("token", "");
        // The checkbox starts unchecked, so the single click in openLogin checks it rather than
        // unchecking it; the preference otherwise survives a login, as the checked box asserted in
        // the Mine tab test shows.
        AppPreferences.getInstance().putBoolean("CB_AGREEMENT", false);
        MapDataManager.getInstance().state = null;
        // a new process for each test: the screens of earlier tests stay subscribed to the default EventBus,
        // and ARouter keeps the first Application it was initialised with
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(this);
        // Runs after the bus reset, so screens started by the router in this test post to the new
        // bus.
        AppHarness.pointRouterAtThisApplication();
    }

    @After
    public void tearDown() {
        // Unregisters from the same default instance it registered on in setUp.
        EventBus.getDefault().unregister(this);
        AppHarness.stopServing(server);
    }

    /**
     * Records logins, so the tests can check that a LoginEvent was posted, or that none was.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        events.add(event);
    }

    /** /login/login as a locked tab opens it. */
    private LoginActivity openLogin() throws Exception {
        // With no context given, the route starts its activity from the application. Robolectric
        // records the Intent instead of launching it, so it is taken from getNextStartedActivity
        // and started by AppHarness.start.
        ARouter.getInstance().build("/login/login").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = (LoginActivity) AppHarness.start(intent);
        // The checkbox starts unchecked because setUp stored false, so this click leaves it
        // checked.
        AppHarness.onScreen(login.binding.contentBar.agreementCheckBox).performClick();   // agree to the agreement and policy
        return login;
    }

    /** The phone login form (LoginFragment) now shown. */
    private static View form(LoginActivity login) {
        // Looked up on every call, after any tab click, rather than kept in a field.
        return login.otherFragment.getView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) AppHarness.onScreen(root.findViewById(id))).setText(text);
    }

    /**
     * Each click is followed by idleUntil(() -> true), the same call the tests make after a tab
     * click, so the next step runs only after it.
     */
    private static void click(View root, int id) {
        AppHarness.onScreen(root.findViewById(id)).performClick();
        AppHarness.idleUntil(() -> true);
    }

    /**
     * The stub records every code it sends per phone, which stands in for reading an SMS. The
     * assertion fails here if no code arrives, instead of later with a null text.
     */
    private String waitForSms(String phone) {
        assertTrue(AppHarness.idleUntil(() -> accounts.smsCodes.get(phone) != null));
        return accounts.smsCodes.get(phone);
    }

    /**
     * An empty string means logged out in these tests, as set in setUp.
     */
    private String token() {
        return AppPreferences.getInstance().getString("token");
    }

    @Test
    public void phoneAndSmsCodeLogin() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.codeTab).performClick();   // SMS code way
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, NEW_PHONE);
        AppHarness.screenshot("login_form");
        // Requesting a code makes the stub store one for NEW_PHONE, which waitForSms then returns.
        click(form(login), R.id.tv_get_code_btn);
        type(form(login), R.id.et_code_input, waitForSms(NEW_PHONE));
        click(form(login), R.id.login_btn);

        // The login screen finishing is the sign that the login succeeded.
        assertTrue(AppHarness.idleUntil(login::isFinishing));
        // An account created by SMS login gets a token starting with "token-" from the stub,
        // unlike the fixed token of the seeded account.
        assertTrue(token().startsWith("token-"));
        assertTrue(events.get(0) instanceof LoginEvent);
        // The new account's user info on the stub carries the phone as its mobile.
        assertEquals(NEW_PHONE, accounts.accounts.get(NEW_PHONE).user.info.get("mobile").getAsString());
    }

    @Test
    public void phoneAndPasswordLogin() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();   // password way
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, SEED_PHONE);
        type(form(login), R.id.et_password_input, "abc12345");
        click(form(login), R.id.login_btn);

        assertTrue(AppHarness.idleUntil(login::isFinishing));
        // The seeded account's fixed token, stored as is after a password login.
        assertEquals("demo-token-10001", token());
        assertTrue(events.get(0) instanceof LoginEvent);
    }

    @Test
    public void invalidPhoneIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.codeTab).performClick();
        AppHarness.idleUntil(() -> true);
        // The number has 11 digits but fails the app's check. The get-code button and the login
        // button each show their own toast, and no request reaches the stub.
        type(form(login), R.id.et_phone_input, "12345678901");
        click(form(login), R.id.tv_get_code_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form(login), R.id.et_code_input, "123456");
        click(form(login), R.id.login_btn);

        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        // No code was ever stored, so the get-code request never left the app.
        assertTrue(accounts.smsCodes.isEmpty());
        assertFalse(login.isFinishing());
    }

    // On the password tab, an invalid 11-digit phone number with a password is refused as a bad number.
    @Test
    public void invalidPhoneWithPasswordIsRefusedAsABadNumber() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, "12345678901");
        type(form(login), R.id.et_password_input, "abc12345");
        click(form(login), R.id.login_btn);

        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The token stays the empty value that setUp stored.
        assertEquals("", token());
    }

    // On the password tab, a password shorter than 6 or longer than 20 is refused before any request.
    @Test
    public void aPasswordOfWrongLengthIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, SEED_PHONE);
        type(form(login), R.id.et_password_input, "abc");
        click(form(login), R.id.login_btn);

        // A three-letter password fails the length check before any request, so the token stays
        // empty.
        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void wrongSmsCodeOrPasswordIsRefusedByTheServer() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.codeTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, NEW_PHONE);
        click(form(login), R.id.tv_get_code_btn);
        String sent = waitForSms(NEW_PHONE);
        // Picks a code that surely differs from the sent one: if the stub sent "000000" the test
        // types "111111", otherwise it types "000000".
        type(form(login), R.id.et_code_input, sent.equals("000000") ? "111111" : "000000");
        click(form(login), R.id.login_btn);
        // showedToast looks at every toast shown, not only the latest, so both messages from one
        // failed login can be checked.
        assertTrue(AppHarness.idleUntil(() -> ShadowToast.showedToast("验证码错误")));
        assertTrue(ShadowToast.showedToast("登录异常"));

        // The same screen is reused for the password attempt after the failed code attempt.
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, SEED_PHONE);
        type(form(login), R.id.et_password_input, "not-the-password");
        click(form(login), R.id.login_btn);
        assertTrue(AppHarness.idleUntil(() -> ShadowToast.showedToast("账号或密码错误")));

        assertFalse(login.isFinishing());
        assertEquals("", token());
        // Neither failure posted a LoginEvent.
        assertTrue(events.isEmpty());
    }

    /** WeChat installed on the phone, and the app's WeChat API set up as after privacy consent. */
    private void wechatReady() {
        // A package under WeChat's name makes it look installed to the app and the SDK.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Sets up the WeChat API on the application, as it would be after privacy consent.
        BaseApplication.instance.wxApi = WXAPIFactory.createWXAPI(BaseApplication.instance, "YOUR_WECHAT_APP_ID", false);
    }

    /** The Intent WeChat sends back to the app's callback activity with its answer to a SendAuth. */
    private Intent wechatReply(int errCode, String code) {
        // Builds the SendAuth answer, with the given error code and auth code, that WeChat would
        // return.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's own sender turns the answer into an Intent aimed at WXEntryActivity.
        // Robolectric records that Intent instead of starting it, so it is read back from the
        // started-activity queue.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent reply = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The SDK tells WeChat's messages apart by this extra, so it is added to the reply as
        // WeChat would.
        reply.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);   // WeChat marks its own messages
        return reply;
    }

    @Test
    public void wechatLoginThenBindPhone() throws Exception {
        wechatReady();
        LoginActivity login = openLogin();
        // The WeChat login button sends a SendAuth request, which shows up as an Intent to
        // WeChat's package.
        click(login.wxFragment.getView(), R.id.login_btn);   // WeChat login: SendAuth goes to WeChat
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(toWechat);
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());

        // setup() runs the activity through create, start and resume with the reply. The entry
        // activity finishes at once after handing the answer on.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatReply(BaseResp.ErrCode.ERR_OK, "auth-1")).setup().get();
        assertTrue(entry.isFinishing());
        // Waits for the WeChat login view model to publish the server's answer before looking for
        // the next screen.
        assertTrue(AppHarness.idleUntil(() -> login.wxFragment.viewModel.loginDataLive.getValue() != null));   // wxLogin answered
        Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The stub turns auth code "auth-1" into openid "wx-auth-1", and this openid is passed to
        // the bind screen.
        assertEquals("wx-auth-1", bind.getStringExtra("openid"));

        BindPhoneActivity bindPhone = (BindPhoneActivity) AppHarness.start(bind);
        bindPhone.binding.phoneInput.setText(NEW_PHONE);
        // On this screen, the view named errorText requests the code and nameInput receives it.
        AppHarness.onScreen(bindPhone.binding.errorText).performClick();   // get the code
        bindPhone.binding.nameInput.setText(waitForSms(NEW_PHONE));
        AppHarness.onScreen(bindPhone.binding.confirmButton).performClick();

        // Binding logs the user in, so both the bind screen and the login screen behind it finish.
        assertTrue(AppHarness.idleUntil(() -> bindPhone.isFinishing() && login.isFinishing()));
        assertTrue(token().startsWith("token-"));
        // The stub stores the WeChat openid on the account made for the bound phone.
        assertEquals("wx-auth-1", accounts.accounts.get(NEW_PHONE).openid);
        assertTrue(events.get(0) instanceof LoginEvent);
    }

    @Test
    public void wechatReplyWithAnErrorDoesNotLogIn() throws Exception {
        wechatReady();
        LoginActivity login = openLogin();
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class,
                wechatReply(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        assertTrue(entry.isFinishing());
        // The condition never holds, so the app gets the whole idle time to react; the return
        // value is ignored.
        AppHarness.idleUntil(() -> false);

        // Null means that no screen at all, bind or any other, was started after the cancelled
        // reply.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void forgotPassword() throws Exception {
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();
        AppHarness.idleUntil(() -> true);
        click(form(login), R.id.layout_forgot_password);
        // The forgot-password link starts FindPwdActivity, which followNext starts from the login
        // screen.
        FindPwdActivity find = (FindPwdActivity) AppHarness.followNext(login);
        // On this screen codeEdit takes the phone, hintText requests the code, and accountEdit
        // takes the code.
        find.binding.codeEdit.setText(SEED_PHONE);
        AppHarness.onScreen(find.binding.hintText).performClick();
        find.binding.accountEdit.setText(waitForSms(SEED_PHONE));
        find.binding.passwordEdit.setText("newpass99");
        AppHarness.onScreen(find.binding.submitButton).performClick();

        assertTrue(AppHarness.idleUntil(() -> find.isFinishing() && login.isFinishing()));
        // After the reset the seeded user is logged in with its fixed token, and the login screen
        // finishes too.
        assertEquals("demo-token-10001", token());
        assertEquals("newpass99", accounts.accounts.get(SEED_PHONE).password);
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        // The token is stored first, as if already logged in, because the screen is opened
        // straight from settings.
        AppPreferences.getInstance().put("token", "demo-token-10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class);
        intent.putExtra("phone", SEED_PHONE);
        ResetPwdActivity reset = (ResetPwdActivity) AppHarness.start(intent);
        // labelOne requests the code, nameInput takes it and emailInput takes the new password.
        AppHarness.onScreen(reset.binding.labelOne).performClick();
        reset.binding.nameInput.setText(waitForSms(SEED_PHONE));
        reset.binding.emailInput.setText("changed77");
        AppHarness.onScreen(reset.binding.submitButton).performClick();

        assertTrue(AppHarness.idleUntil(reset::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("changed77", accounts.accounts.get(SEED_PHONE).password);
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        AppPreferences.getInstance().put("token", "demo-token-10001");
        // Opened with the seeded token stored; primaryText confirms the deletion.
        DeleteAccountActivity delete = (DeleteAccountActivity) AppHarness.start(
                new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class));
        AppHarness.onScreen(delete.binding.primaryText).performClick();

        assertTrue(AppHarness.idleUntil(delete::isFinishing));
        assertEquals("", token());
        assertTrue(events.get(0) instanceof LogoutEvent);
        // The stub no longer maps the old token to any user.
        assertNull(server.state.user("demo-token-10001"));

        // The deleted account's old password is now refused by the server.
        LoginActivity login = openLogin();
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, SEED_PHONE);
        type(form(login), R.id.et_password_input, "abc12345");
        click(form(login), R.id.login_btn);
        assertTrue(AppHarness.idleUntil(() -> ShadowToast.showedToast("账号或密码错误")));
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementPageOpensInTheWebView() throws Exception {
        LoginActivity login = openLogin();
        // The agreement link in the login screen's content bar opens the common WebView screen.
        AppHarness.onScreen(login.binding.contentBar.agreementLink).performClick();   // 《用户协议》
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity web = (FragmentActivity) AppHarness.start(intent);
        AppHarness.idleUntil(() -> true);

        WebView page = findWebView(web.getWindow().getDecorView());
        assertNotNull(page);
        // The WebView is found by walking the window's views, and Robolectric reports the last URL
        // loaded into it.
        assertEquals("http://web.example/agreement.html", shadowOf(page).getLastLoadedUrl());
    }

    /** The fragment shown for a tab of MainActivity. */
    private static androidx.fragment.app.Fragment tab(MainActivity main, int position) {
        // A tab's fragment is found by the tag that the tab container gives its position.
        return main.getSupportFragmentManager().findFragmentByTag(main.tabContainer.getItemTag(position));
    }

    @Test
    public void mineTabLogsInThenLogoutReturnsToTheFirstTab() throws Exception {
        MainActivity main = (MainActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits until the home tab has its data before tapping other tabs.
        AppHarness.idleUntil(() -> main.homeFragment != null && main.homeFragment.homeData != null);
        // Drops any Intents recorded so far, so the next one read is the login screen started by
        // the Mine tab.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Tab index 2 needs a login, so tapping it starts LoginActivity instead of switching tabs.
        main.binding.tabContainer.tabLayout.getChildAt(2).performClick();   // 我的: needs login
        AppHarness.idleUntil(() -> true);
        LoginActivity login = (LoginActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHarness.onScreen(login.binding.contentBar.agreementCheckBox).performClick();
        AppHarness.onScreen(login.binding.contentBar.passwordTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(login), R.id.et_phone_input, SEED_PHONE);
        type(form(login), R.id.et_password_input, "abc12345");
        click(form(login), R.id.login_btn);

        // After login the Mine tab at index 2 is shown.
        assertTrue(AppHarness.idleUntil(() -> login.isFinishing() && tab(main, 2) != null && tab(main, 2).isVisible()));
        assertTrue(MapDataManager.getInstance().hasToken());

        DeleteAccountActivity delete = (DeleteAccountActivity) AppHarness.start(
                new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class));
        AppHarness.onScreen(delete.binding.primaryText).performClick();
        // After the account is deleted, the main screen goes back to the home tab.
        assertTrue(AppHarness.idleUntil(() -> delete.isFinishing() && main.homeFragment.isVisible()));
        assertFalse(MapDataManager.getInstance().hasToken());

        // the same phone signs up again by SMS code: a new user, made whole, fills the Mine page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.binding.tabContainer.tabLayout.getChildAt(2).performClick();
        AppHarness.idleUntil(() -> true);
        LoginActivity again = (LoginActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The agreement preference set during the first login is still true, so this box starts
        // checked and is not clicked again.
        assertTrue(AppHarness.onScreen(again.binding.contentBar.agreementCheckBox).isChecked());   // agreed before
        AppHarness.onScreen(again.binding.contentBar.codeTab).performClick();
        AppHarness.idleUntil(() -> true);
        type(form(again), R.id.et_phone_input, SEED_PHONE);
        click(form(again), R.id.tv_get_code_btn);
        type(form(again), R.id.et_code_input, waitForSms(SEED_PHONE));
        click(form(again), R.id.login_btn);
        assertTrue(AppHarness.idleUntil(() -> again.isFinishing() && tab(main, 2) != null && tab(main, 2).isVisible()));
        app.journey.MineFragment mine = (app.journey.MineFragment) tab(main, 2);
        // The expected name is the prefix plus SEED_PHONE.substring(7); with "13800000000" that is
        // the last four digits, "0000".
        assertTrue(AppHarness.idleUntil(() -> ("用户" + SEED_PHONE.substring(7)).equals(mine.nameView.getText().toString())));
        assertEquals("中国，江西", AppHarness.onScreen(mine.idView).getText().toString());
        assertEquals("邀请1人", ((android.widget.TextView) mine.findView(R.id.grade1)).getText().toString());
    }

    @Test
    public void anExpiredTokenIsCleared() throws Exception {
        AppPreferences.getInstance().put("token", "expired-token");
        // The expired token is stored in both places the app reads login state from.
        MapDataManager.getInstance().state = "expired-token";
        MainActivity main = (MainActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the server refuses the user info of that token: TokenErrorEvent clears the stored login
        assertTrue(AppHarness.idleUntil(() -> "".equals(token())));
        assertFalse(MapDataManager.getInstance().hasToken());
        // The main screen stays open after the stored login is cleared.
        assertFalse(main.isFinishing());
    }

    /**
     * A depth-first search that returns the first WebView in child order under the given view, or
     * null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
