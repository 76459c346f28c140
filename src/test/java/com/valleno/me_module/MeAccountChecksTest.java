/*
 * Robolectric tests check that the account screens refuse bad input with a toast. The checks cover
 * an eleven-digit phone, a six-digit code, password length and characters, and matching
 * confirmation fields. The screens are reached through the static navigation helpers of
 * MeAccountJobsTest, so each next must follow the click that launches that screen. Each refusal is
 * checked by refused, which clears recorded toasts, clicks the button and compares the latest
 * toast text. Valid values are filled into every field except the one under test, so only that
 * field's rule can fail.
 */
package com.valleno.me_module;

import static com.valleno.me_module.MeAccountJobsTest.click;
import static com.valleno.me_module.MeAccountJobsTest.loginEntry;
import static com.valleno.me_module.MeAccountJobsTest.next;
import static com.valleno.me_module.MeAccountJobsTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.me_module.contract.view.activity.DealPwdActivity;
import com.valleno.me_module.contract.view.activity.FindPwdActivity;
import com.valleno.me_module.contract.view.activity.LogInPwdActivity;
import com.valleno.me_module.contract.view.activity.LoginActivity;
import com.valleno.me_module.contract.view.activity.LoginNewActivity;
import com.valleno.me_module.contract.view.activity.LoginVerifCodeActivity;
import com.valleno.me_module.contract.view.activity.RegisterActivity;
import com.valleno.me_module.contract.view.activity.SettingActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The input checks the account jobs rest on: each refusal shows its message before any call. */
@RunWith(RobolectricTestRunner.class)
public class MeAccountChecksTest {
    /**
     * One stub server for the whole class; accounts created in one test stay in its store for the
     * next.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * Resetting first means an earlier toast with the same text cannot pass the check; click also
     * asserts the button had a listener.
     */
    private static void refused(Activity a, int button, String toast) {
        ShadowToast.reset();
        click(a, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Enters with an empty phone and opens the register screen.
     */
    private static RegisterActivity register() {
        click(loginEntry(""), R.id.tvRegister);
        return next(RegisterActivity.class);
    }

    /**
     * Registers 13900000009 and walks from login entry through password login to the find-password
     * screen. It fills a valid phone and a six-digit code so a test only has to break one field.
     */
    private static FindPwdActivity findPwd() {
        server.store().signUp("13900000009", "abc12345");
        click(loginEntry("13900000009"), R.id.tvPwdLogin);
        click(next(LoginNewActivity.class), R.id.tvFindPwd);
        FindPwdActivity find = next(FindPwdActivity.class);
        type(find, R.id.etLoginPhone, "13900000009");
        type(find, R.id.etAuthCode, "123456");
        return find;
    }

    /**
     * Routes to settings, taps the given row and fills a six-digit code. The phone these screens
     * check is the MMKV "mobile" value, which the tests set beforehand where it must pass.
     */
    private static <T extends Activity> T fromSettings(int row, Class<T> cls) {
        RouteUtil.routeSkip("/me/settingActivity");
        click(next(SettingActivity.class), row);
        T a = next(cls);
        type(a, R.id.etAuthCode, "123456");
        return a;
    }

    @Test
    public void phoneMustHaveElevenDigits() {
        // Ten digits, one short; every phone check below uses a ten-digit number.
        LoginActivity login = loginEntry("1390000001");
        refused(login, R.id.ll_me_loginout, "手机号错误，请重试");
        refused(login, R.id.tvPwdLogin, "手机号错误，请重试");
        click(login, R.id.tvRegister);
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg, R.id.etLoginPhone, "1390000001");
        refused(reg, R.id.tvGetAuthCode, "手机号错误，请重试");
        refused(reg, R.id.tvGoRegister, "手机号错误，请重试");
        FindPwdActivity find = findPwd();
        type(find, R.id.etLoginPhone, "1390000009");
        refused(find, R.id.tvGetAuthCode, "手机号错误，请重试");
        refused(find, R.id.tvConfirm, "手机号错误，请重试");
        // With no "mobile" stored, this screen's phone check fails for both its buttons.
        LogInPwdActivity pwd = fromSettings(R.id.llLoginPwd, LogInPwdActivity.class); // no phone kept: signed out
        refused(pwd, R.id.tvAuthCode, "手机号错误，请重试");
        refused(pwd, R.id.btnOk, "手机号错误，请重试");
    }

    @Test
    public void codeMustHaveSixDigits() {
        server.store().signUp("13900000002", "abc12345");
        click(loginEntry("13900000002"), R.id.ll_me_loginout);
        LoginVerifCodeActivity verify = next(LoginVerifCodeActivity.class);
        // Waits until the screen has sent its code, so the short code is judged and not a pending
        // send.
        StubServerRule.waitFor(() -> server.store().lastSms("13900000002") != null);
        type(verify, R.id.etAuthCode, "12345");
        refused(verify, R.id.ll_me_loginout, "验证码错误，请重试");
        RegisterActivity reg = register();
        type(reg, R.id.etLoginPhone, "13900000003");
        // Seven digits, one too many.
        type(reg, R.id.etAuthCode, "1234567");
        refused(reg, R.id.tvGoRegister, "验证码错误，请重试");
        FindPwdActivity find = findPwd();
        // An empty code is refused as well.
        type(find, R.id.etAuthCode, "");
        refused(find, R.id.tvConfirm, "验证码错误，请重试");
        // A valid stored phone lets the trade password screen get past its phone check to the code
        // check.
        MMKVUtil.putString("mobile", "13900000004");
        DealPwdActivity deal = fromSettings(R.id.llDealPwd, DealPwdActivity.class);
        type(deal, R.id.etAuthCode, "12345");
        refused(deal, R.id.btnOk, "验证码错误，请重试");
    }

    @Test
    public void passwordLengthAndCharacters() {
        server.store().signUp("13900000005", "abc12345");
        click(loginEntry("13900000005"), R.id.tvPwdLogin);
        LoginNewActivity login = next(LoginNewActivity.class);
        // Seven and then seventeen characters, one either side of the 8 to 16 range.
        type(login, R.id.etLoginCode, "abc1234");
        refused(login, R.id.ll_me_loginout, "请输入8-16位的登录密码");
        type(login, R.id.etLoginCode, "abcdefgh123456789");
        refused(login, R.id.ll_me_loginout, "请输入8-16位的登录密码");
        RegisterActivity reg = register();
        type(reg, R.id.etLoginPhone, "13900000006");
        type(reg, R.id.etAuthCode, "123456");
        type(reg, R.id.etLoginPwd, "abc1234");
        refused(reg, R.id.tvGoRegister, "请输入8-16位的登录密码");
        // The right length with an underscore, so only the character rule fails.
        type(reg, R.id.etLoginPwd, "abc_12345");
        refused(reg, R.id.tvGoRegister, "密码仅可设置为字母或数字");
        FindPwdActivity find = findPwd();
        type(find, R.id.etLoginPwd, "abc-12345");
        refused(find, R.id.tvConfirm, "登录密码不可使用特殊字符");
        MMKVUtil.putString("mobile", "13900000007");
        DealPwdActivity deal = fromSettings(R.id.llDealPwd, DealPwdActivity.class);
        // Five digits, one below the trade password's 6 to 10 range; abc-123 then has a valid
        // length of seven but a hyphen.
        type(deal, R.id.etNewPwd, "12345");
        refused(deal, R.id.btnOk, "请输入6-10位的交易密码");
        type(deal, R.id.etNewPwd, "abc-123");
        refused(deal, R.id.btnOk, "交易密码不可使用特殊字符");
    }

    @Test
    public void bothEntriesMustBeEqual() {
        RegisterActivity reg = register();
        type(reg, R.id.etLoginPhone, "13900000008");
        type(reg, R.id.etAuthCode, "123456");
        type(reg, R.id.etLoginPwd, "abc12345");
        // Differ only in the last character, so every other register check passes.
        type(reg, R.id.etLoginPwdAgain, "abc12346");
        refused(reg, R.id.tvGoRegister, "两次密码填写不一致，请重试");
        FindPwdActivity find = findPwd();
        type(find, R.id.etLoginPwd, "abc12345");
        type(find, R.id.etLoginPwdAgain, "abc1234");
        refused(find, R.id.tvConfirm, "确认登录密码与登录密码填写不一致，请重试");
        MMKVUtil.putString("mobile", "13900000009");
        LogInPwdActivity pwd = fromSettings(R.id.llLoginPwd, LogInPwdActivity.class);
        type(pwd, R.id.etNewPwd, "abc12345");
        type(pwd, R.id.etConfirmPwd, "abc12344");
        refused(pwd, R.id.btnOk, "确认登录密码与登录密码填写不一致，请重试");
        DealPwdActivity deal = fromSettings(R.id.llDealPwd, DealPwdActivity.class);
        // Both seven letters and digits, valid on their own, so only the mismatch is refused.
        type(deal, R.id.etNewPwd, "trade66");
        type(deal, R.id.etConfirmPwd, "trade67");
        refused(deal, R.id.btnOk, "确认交易密码与交易密码填写不一致，请重试");
    }
}
