/*
 * Drives the me module's register, login and me presenters against a stub server that one class
 * rule starts for every test in the class, and checks the callbacks each call leaves on the
 * recording view, read in order with view.next(n). Registration takes its SMS code from the server
 * store's record of the last code sent to that number. The token a login returns is put under the
 * "token" key with MMKVUtil by hand, and the me presenter's asset call then succeeds. Without a
 * token, or with one the server never issued, that call ends in a 406 message.
 */
package stubserver;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.example.muheda.functionkit.netkit.RecordingView;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import com.valleno.me_module.contract.presenter.MePresenterImpl;
import com.valleno.me_module.contract.presenter.RegisterPresenterImpl;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stub server's accounts and sessions, through the me module's presenters. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * JUnit makes a new test instance for each test method, so each test reads only the callbacks
     * its own calls recorded.
     */
    private final RecordingView view = new RecordingView();

    @Test
    public void registerThenLogInWithThePasswordOnly() {
        RegisterPresenterImpl register = new RegisterPresenterImpl();
        register.onMvpAttachView(view, null);
        register.sendSms("13900000051", "captcha-ok");
        assertEquals(asList("message 验证码已发送", "result sendSms"), view.next(2));
        // the server's log is the SMS stand-in
        register.register("13900000051", server.store().lastSms("13900000051"), "abc12345", "小柚子", "");
        assertEquals(asList("message 注册成功", "result register"), view.next(2));

        LoginPresenterImpl login = new LoginPresenterImpl();
        login.onMvpAttachView(view, null);
        // The password here differs from the registered one by a single character, so this login
        // must fail with the wrong-password message.
        login.login("device-1", "13900000051", "abc12346");
        assertEquals(singletonList("message 账号或密码错误"), view.next(1));
        login.login("device-1", "13900000051", "abc12345");
        assertEquals(singletonList("login 200"), view.next(1));

        // the session the login gives opens the calls that need one
        MMKVUtil.putString("token", ((LoginDto) view.model).getData().getToken());
        MePresenterImpl me = new MePresenterImpl();
        me.onMvpAttachView(view, null);
        me.getUserAssetsInfo();
        assertEquals(singletonList("assets 200"), view.next(1));
    }

    @Test
    public void aMissingOrUnknownTokenIsAnswered406() {
        MePresenterImpl me = new MePresenterImpl();
        me.onMvpAttachView(view, null);
        me.getUserAssetsInfo();
        assertEquals(singletonList("message 406 登录已失效，请重新登录"), view.next(1));
        // A token the server never issued must get the same 406 as having no token at all.
        MMKVUtil.putString("token", "no-such-session");
        me.getUserAssetsInfo();
        assertEquals(singletonList("message 406 登录已失效，请重新登录"), view.next(1));
    }
}
