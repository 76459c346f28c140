/*
 * Robolectric tests walk the me module's screens against a stub server shared by the class. They
 * cover the me tab, the login entry, password and SMS login, registration, password recovery,
 * password changes, profile edits, settings and what happens to requests when a screen closes.
 * Screens open as the app opens them: a route or click records an intent on the application
 * shadow, started waits for it, pops it and checks its class, and start builds that activity from
 * the intent. Since intents are popped in order, each next call must name the activity launched
 * next. The static helpers are reused by MeAccountChecksTest.
 */
package com.valleno.me_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.valleno.android_digital_city.MainActivity;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import com.valleno.me_module.contract.view.activity.ChangeNameActivity;
import com.valleno.me_module.contract.view.activity.DealPwdActivity;
import com.valleno.me_module.contract.view.activity.FindPwdActivity;
import com.valleno.me_module.contract.view.activity.LogInPwdActivity;
import com.valleno.me_module.contract.view.activity.LoginActivity;
import com.valleno.me_module.contract.view.activity.LoginNewActivity;
import com.valleno.me_module.contract.view.activity.LoginVerifCodeActivity;
import com.valleno.me_module.contract.view.activity.RegisterActivity;
import com.valleno.me_module.contract.view.activity.SetLoginPwdActivity;
import com.valleno.me_module.contract.view.activity.SettingActivity;
import com.valleno.me_module.contract.view.activity.UserInfoActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the me module (me tab, sign-in and sign-up, passwords, profile, settings) against the stub server, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class MeAccountJobsTest {
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent of the next activity started (by RouteUtil or a screen), checked. */
    static Intent started(Class<? extends Activity> cls) {
        // Waits with peek so nothing is consumed, then pops the intent; the class check fails if a
        // different screen was launched first.
        StubServerRule.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** That activity, opened. */
    static <T extends Activity> ActivityController<T> start(Class<T> cls) {
        // Building from the recorded intent keeps its extras (phoneNum, validate, url), which the
        // tests read back; setup runs the activity up to resumed.
        return Robolectric.buildActivity(cls, started(cls)).setup();
    }

    static <T extends Activity> T next(Class<T> cls) {
        return start(cls).get();
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here instead of silently doing nothing.
        assertTrue(a.findViewById(id).performClick());
    }

    static void waitToast(String text) {
        // Polls through StubServerRule.waitFor until a toast with exactly this text has been
        // shown.
        StubServerRule.waitFor(() -> ShadowToast.showedToast(text));
    }

    static LoginActivity loginEntry(String phone) {
        // Routes to the login entry, opens it and types the phone; an empty string leaves the
        // field blank.
        RouteUtil.routeSkip("/me/loginActivity");
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.etLoginPhone, phone);
        return login;
    }

    /** Gets an SMS code through the screen's button (captcha, then the server) and types it. */
    static void smsCode(Activity a, int button, int field, String phone) {
        // A button of 0 means the screen already asked for a code on its own, as the SMS login
        // screen does after the entry's click.
        if (button != 0) {
            click(a, button);
        }
        // Waits until the store records an SMS for this phone, then types the latest code from it.
        StubServerRule.waitFor(() -> server.store().lastSms(phone) != null);
        type(a, field, server.store().lastSms(phone));
    }

    /** Signs in and keeps the profile as the home tab stores it (HomeFragment.refreshUserInfo). */
    static void signIn(String phone) {
        // Writes "mobile" and "nickName" to MMKV after the server sign-in, which the settings
        // screens read for the phone.
        server.signIn(phone);
        MMKVUtil.putString("mobile", phone);
        MMKVUtil.putString("nickName", server.store().nickName(phone));
    }

    static Fragment meTab() {
        // Hosts the routed fragment in a plain FragmentActivity; commitNow attaches it at once so
        // getView is not null on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment me = RouteUtil.getFragment("/me/MainFragment");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me;
    }

    @Test
    public void meTabShowsTheAssetsAndLeadsOn() {
        Fragment me = meTab();
        TextView name = me.getView().findViewById(R.id.tvNickName);
        // Signed out, the tab shows 点击登录 and its user row leads to login.
        StubServerRule.waitFor(() -> "点击登录".contentEquals(name.getText()));
        me.getView().findViewById(R.id.llUserInfo).performClick();
        next(LoginActivity.class);

        signIn("13800000001");
        server.store().addGrain("13800000001", "12.5");
        // A new tab instance after sign-in, so it loads the account instead of the signed-out
        // state.
        me = meTab();
        TextView nick = me.getView().findViewById(R.id.tvNickName);
        StubServerRule.waitFor(() -> server.store().nickName("13800000001").contentEquals(nick.getText()));
        // The grain field must show the balance exactly as the store formats it after adding 12.5.
        assertEquals(server.store().grain("13800000001"), ((TextView) me.getView().findViewById(R.id.tvFruitGrainNumber)).getText().toString());
        me.getView().findViewById(R.id.imgSetting).performClick();
        next(SettingActivity.class);
        me.getView().findViewById(R.id.llUserInfo).performClick();
        next(UserInfoActivity.class);
    }

    @Test
    public void loginEntryChecksThePhoneAndLeadsOn() {
        server.store().signUp("13800000002", "abc12345");
        LoginActivity login = loginEntry("13800000002");
        click(login, R.id.tvPwdLogin);
        assertEquals("13800000002", next(LoginNewActivity.class).getIntent().getStringExtra("phoneNum"));
        // The same entry screen is reused; the intent of the previous click was already popped, so
        // only this click's screen is checked.
        click(login, R.id.ll_me_loginout);
        Intent sms = next(LoginVerifCodeActivity.class).getIntent();
        // The SMS path carries a non-empty validate extra from the captcha step.
        assertTrue(sms.getStringExtra("validate").length() > 0);
        click(login, R.id.tvRegister);
        next(RegisterActivity.class);
    }

    @Test
    public void logInByPassword() {
        server.store().signUp("13800000003", "abc12345");
        LoginActivity login = loginEntry("13800000003");
        click(login, R.id.tvPwdLogin);
        LoginNewActivity pwd = next(LoginNewActivity.class);
        type(pwd, R.id.etLoginCode, "abc12345");
        click(pwd, R.id.ll_me_loginout);
        // Success starts MainActivity; the token must be in MMKV and Common alike and both login
        // screens must be finishing.
        started(MainActivity.class);
        assertTrue(MMKVUtil.getString("token", "").length() > 0);
        assertEquals(MMKVUtil.getString("token", ""), Common.getToken());
        assertEquals("13800000003", MMKVUtil.getString("username", ""));
        assertTrue(login.isFinishing() && pwd.isFinishing());
    }

    @Test
    public void logInBySmsCodeThenSetThePassword() {
        // An unregistered phone: the SMS login goes on to set a password, which the store then
        // holds.
        LoginActivity login = loginEntry("13800000004");
        click(login, R.id.ll_me_loginout);
        LoginVerifCodeActivity verify = next(LoginVerifCodeActivity.class);
        smsCode(verify, 0, R.id.etAuthCode, "13800000004");
        click(verify, R.id.ll_me_loginout);
        SetLoginPwdActivity set = next(SetLoginPwdActivity.class);
        type(set, R.id.etLoginPwd, "newpass88");
        type(set, R.id.etLoginPwdAgain, "newpass88");
        click(set, R.id.ll_me_loginout);
        started(MainActivity.class);
        assertEquals("newpass88", server.store().password("13800000004"));
        assertTrue(MMKVUtil.getString("token", "").length() > 0);
        assertTrue(login.isFinishing() && verify.isFinishing() && set.isFinishing());
    }

    @Test
    public void register() {
        click(loginEntry(""), R.id.tvRegister);
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg, R.id.etLoginPhone, "13800000005");
        smsCode(reg, R.id.tvGetAuthCode, R.id.etAuthCode, "13800000005");
        type(reg, R.id.etLoginPwd, "abc12345");
        type(reg, R.id.etLoginPwdAgain, "abc12345");
        type(reg, R.id.etName, "小明");
        click(reg, R.id.tvGoRegister);
        // Registering returns to the login entry with a success toast and the typed nickname
        // stored.
        next(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertEquals("小明", server.store().nickName("13800000005"));
    }

    @Test
    public void findThePassword() {
        server.store().signUp("13800000006", "abc12345");
        LoginActivity login = loginEntry("13800000006");
        click(login, R.id.tvPwdLogin);
        click(next(LoginNewActivity.class), R.id.tvFindPwd);
        FindPwdActivity find = next(FindPwdActivity.class);
        type(find, R.id.etLoginPhone, "13800000006");
        smsCode(find, R.id.tvGetAuthCode, R.id.etAuthCode, "13800000006");
        type(find, R.id.etLoginPwd, "found1234");
        type(find, R.id.etLoginPwdAgain, "found1234");
        click(find, R.id.tvConfirm);
        // Recovery also returns to the login entry and finishes its own screen.
        next(LoginActivity.class);
        assertEquals("found1234", server.store().password("13800000006"));
        assertTrue(find.isFinishing());
    }

    @Test
    public void changeTheLoginPassword() {
        signIn("13800000007");
        RouteUtil.routeSkip("/me/settingActivity");
        click(next(SettingActivity.class), R.id.llLoginPwd);
        LogInPwdActivity pwd = next(LogInPwdActivity.class);
        smsCode(pwd, R.id.tvAuthCode, R.id.etAuthCode, "13800000007");
        type(pwd, R.id.etNewPwd, "changed12");
        type(pwd, R.id.etConfirmPwd, "changed12");
        click(pwd, R.id.btnOk);
        // waitFor because the screen finishes only when the change request's reply arrives.
        StubServerRule.waitFor(pwd::isFinishing);
        assertEquals("changed12", server.store().password("13800000007"));
    }

    @Test
    public void setTheTradePassword() {
        signIn("13800000008");
        RouteUtil.routeSkip("/me/settingActivity");
        click(next(SettingActivity.class), R.id.llDealPwd);
        DealPwdActivity deal = next(DealPwdActivity.class);
        smsCode(deal, R.id.tvAuthCode, R.id.etAuthCode, "13800000008");
        type(deal, R.id.etNewPwd, "trade66");
        type(deal, R.id.etConfirmPwd, "trade66");
        click(deal, R.id.btnOk);
        StubServerRule.waitFor(deal::isFinishing);
        assertTrue(ShadowToast.showedToast("交易密码设置成功"));
    }

    @Test
    public void changeNicknameAndHeadImage() throws Exception {
        signIn("13800000009");
        meTab().getView().findViewById(R.id.llUserInfo).performClick();
        // The user info screen keeps its controller so the test can pause and resume it.
        ActivityController<UserInfoActivity> infoPage = start(UserInfoActivity.class);
        UserInfoActivity info = infoPage.get();
        click(info, R.id.llName);
        ChangeNameActivity name = next(ChangeNameActivity.class);
        type(name, R.id.etName, "新昵称");
        click(name, com.eltara.customtitleview.R.id.title_tv_right);
        StubServerRule.waitFor(name::isFinishing);
        assertEquals("新昵称", server.store().nickName("13800000009"));
        // Pause and resume, after which the nickname view must show the new name.
        infoPage.pause().resume();
        assertEquals("新昵称", ((TextView) info.findViewById(R.id.tvNickName)).getText().toString());

        click(info, R.id.llHead);
        // Runs the main looper so the head image sheet is attached and can be found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("HeadImageSelectDialog");
        sheet.getView().findViewById(R.id.tvPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The photo button starts a picker for result with request code 189.
        assertEquals(189, pick.requestCode);
        File png = File.createTempFile("head", ".png");
        // Four bytes in a .png temp file are enough for a file Uri to hand back as the picked
        // image.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload finishes asynchronously; the stored "headPhoto" value marks it done before
        // the head view is checked.
        StubServerRule.waitFor(() -> MMKVUtil.getString("headPhoto", "").length() > 0);
        assertEquals(View.VISIBLE, info.findViewById(R.id.imgHead).getVisibility());
    }

    @Test
    public void settingsRowsVersionCheckAndLogOut() {
        signIn("13800000010");
        RouteUtil.routeSkip("/me/settingActivity");
        SettingActivity set = next(SettingActivity.class);
        // The version row shows 1.0.0; each row below must open its own screen, and the two
        // agreement rows open the web view with matching urls.
        assertEquals("1.0.0", ((TextView) set.findViewById(R.id.tvVersionCode)).getText().toString());
        click(set, R.id.llLoginPwd);
        next(LogInPwdActivity.class);
        click(set, R.id.llDealPwd);
        next(DealPwdActivity.class);
        click(set, R.id.llService);
        assertTrue(next(MHDWebViewActivity.class).getIntent().getStringExtra("url").endsWith("/serviceAgreement"));
        click(set, R.id.llPrivacy);
        assertTrue(next(MHDWebViewActivity.class).getIntent().getStringExtra("url").endsWith("/privacyAgreement"));
        click(set, R.id.llVersion);
        // The version check shows UpdateDialog only after the server replies, hence the wait.
        StubServerRule.waitFor(() -> set.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        // Logging out clears the token in MMKV and Common and finishes settings.
        click(set, R.id.tvLogOut);
        assertEquals("", MMKVUtil.getString("token", ""));
        assertEquals("", Common.getToken());
        assertTrue(set.isFinishing());
    }

    /** Runs the main looper for a while, so late replies from the server arrive. */
    static void settle() {
        // The condition turns true only 1500 ms from now, so waitFor keeps polling for that long.
        long end = System.currentTimeMillis() + 1500;
        StubServerRule.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void leavingALoginScreenCancelsEveryPendingRequest() throws Exception {
        // Two requests are started and the entry is destroyed before their replies; after
        // settling, neither reply may open a screen.
        server.store().signUp("13800000011", "abc12345");
        RouteUtil.routeSkip("/me/loginActivity");
        ActivityController<LoginActivity> login = start(LoginActivity.class);
        type(login.get(), R.id.etLoginPhone, "13800000011");
        click(login.get(), R.id.tvPwdLogin);
        click(login.get(), R.id.ll_me_loginout);
        login.pause().stop().destroy();
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());

        signIn("13800000012");
        RouteUtil.routeSkip("/me/settingActivity");
        click(next(SettingActivity.class), R.id.llLoginPwd);
        ActivityController<LogInPwdActivity> pwd = start(LogInPwdActivity.class);
        click(pwd.get(), R.id.tvAuthCode);
        // The idle delivers the captcha reply so the code request goes out; the loop then polls
        // the store with sleeps, without running the looper again.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the captcha answers, the code is sent
        while (server.store().lastSms("13800000012") == null) {
            Thread.sleep(10);
        }
        type(pwd.get(), R.id.etAuthCode, server.store().lastSms("13800000012"));
        type(pwd.get(), R.id.etNewPwd, "changed12");
        type(pwd.get(), R.id.etConfirmPwd, "changed12");
        click(pwd.get(), R.id.btnOk);
        // Reset after the click, so any toast counted later can only come from a reply that
        // arrived after the destroy.
        ShadowToast.reset();
        pwd.pause().stop().destroy();
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aNewerVersionIsOfferedAfterAnEarlierPrompt() {
        // Marks a non-forced update as already offered; a newer version must still bring
        // UpdateDialog back.
        MMKVUtil.putBoolean("hasShowUpdate", true); // a non-forced update was offered once before
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Called directly on a plain FragmentActivity, with the same arguments as on
        // MainActivity's start.
        new LoginPresenterImpl().checkVersion(main, 0); // as MainActivity checks on start
        StubServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
    }

    @Test
    public void headImageSheetSurvivesRotation() {
        signIn("13800000013");
        meTab().getView().findViewById(R.id.llUserInfo).performClick();
        ActivityController<UserInfoActivity> infoPage = start(UserInfoActivity.class);
        click(infoPage.get(), R.id.llHead);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Recreates the activity while the sheet is shown; the restored sheet, found by tag in the
        // new instance, must still start the picker with code 189.
        infoPage.recreate();
        UserInfoActivity info = infoPage.get();
        DialogFragment sheet = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("HeadImageSelectDialog");
        sheet.getView().findViewById(R.id.tvPhoto).performClick();
        assertEquals(189, shadowOf(info).getNextStartedActivityForResult().requestCode);
    }
}
