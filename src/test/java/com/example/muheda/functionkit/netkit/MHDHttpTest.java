/*
 * Sends network requests through three presenters from the app's modules to a stub HTTP server,
 * and checks which view callback each reply reaches. Each test attaches a presenter to a
 * RecordingView, triggers a request, then reads the recorded calls with view.next(n), which waits
 * for them and clears them. The server store is seeded, or a phone signed in, before any call that
 * needs an account. Calls that arrive off the main thread carry a prefix, so each equality check
 * also requires delivery on the main thread.
 */
package com.example.muheda.functionkit.netkit;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter;
import com.valleno.deal_module.contract.model.DealBuyFruitDto;
import com.valleno.deal_module.contract.presenter.DealHomePresenterImpl;
import com.valleno.me_module.contract.model.UserInfoDto;
import com.valleno.me_module.contract.presenter.ChangeUserInfoPresenterImpl;
import com.valleno.me_module.contract.presenter.LoginPresenterImpl;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.Store;

/** MHDHttp's rules, through the modules' presenters against the stub server; RecordingView marks calls off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class MHDHttpTest {
    /**
     * The server starts once for the class, and its store persists across tests, so each test uses
     * its own phone numbers.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();
    /**
     * Gives each test a fresh directory for upload files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new test instance per test, so each test starts with an empty call list and
     * no model.
     */
    private final RecordingView view = new RecordingView();

    /**
     * The bound accepts any presenter whose view type RecordingView satisfies; the second argument
     * is passed as null.
     */
    private <P extends BasePresenter<? super RecordingView>> P attach(P presenter) {
        presenter.onMvpAttachView(view, null);
        return presenter;
    }

    @Test
    public void repliesWithoutDataGoToOnNullWhen200ElseToOnOtherState() {
        LoginPresenterImpl login = attach(new LoginPresenterImpl());
        // vararg pairs: mobile and wangyiCode both reach the server
        login.sendSms("13800000011", "captcha-ok");
        // A 200 reply without data gives two calls: the server's message first, then the result
        // tag sendSms.
        assertEquals(asList("message 验证码已发送", "result sendSms"), view.next(2));
        // Confirms the request actually reached the server for this number.
        assertNotNull(server.store().lastSms("13800000011"));
        // With an empty captcha the reply is not 200, so only a message arrives and no result tag.
        login.sendSms("13800000012", "");
        assertEquals(singletonList("message 请先完成安全验证"), view.next(1));
    }

    @Test
    public void repliesWithDataGoToOnSuccessWhateverTheCode() {
        // Both phones get an account, an identity, a bound payout account and a trade password;
        // only the second gets stock to sell.
        Store store = server.store();
        for (String phone : new String[] {"13800000021", "13800000022"}) {
            store.signUp(phone, "abc12345");
            store.verifyIdentity(phone, "张三", "110101199001011234");
            store.bindAlipay(phone, phone + "@alipay.test");
            store.setTradePassword(phone, "123456");
        }
        store.addGrain("13800000022", "100");
        store.addFortune("13800000022", "100");
        DealHomePresenterImpl deal = attach(new DealHomePresenterImpl());
        server.signIn("13800000021");
        // Buys 10 at 1.00; with code 200 and data, the call lands in onDealBuyResult as "buy 200".
        deal.buyFruitGrain("10", "1.00", "123456");
        assertEquals(singletonList("buy 200"), view.next(1));
        // The order id is read from the model the last callback stored.
        int order = ((DealBuyFruitDto) view.model).getData().getTransactionOrderId();
        server.signIn("13800000022");
        // The second phone sells against the buyer's order.
        deal.sellFruitGrain(String.valueOf(order), "123456");
        assertEquals(singletonList("sell 200"), view.next(1));
        // the buyer lets the payment time pass: the account is frozen, and code 410 comes with data
        store.advance(31 * 60_000L);
        server.signIn("13800000021");
        deal.buyFruitGrain("10", "1.00", "123456");
        // The 410 code still reaches onDealBuyResult because the reply carries data.
        assertEquals(singletonList("buy 410"), view.next(1));
        assertFalse(((DealBuyFruitDto) view.model).getData().getLockEndTime().isEmpty());
    }

    @Test
    public void aFailedRequestGoesToOnErrorOrExpection() throws IOException {
        // Port 0 asks the system for a free port; once the socket is closed, nothing listens
        // there.
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // The old value is saved so the property can be put back after the test.
        String was = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + closed + "/");
        try {
            attach(new LoginPresenterImpl()).checkPhone("13800000031");
            // The connection failure surfaces as a toast rather than a result callback.
            assertEquals(singletonList("toast 服务器异常"), view.next(1));
        } finally {
            // Restores the property so later tests reach the stub server again.
            System.setProperty("app.server", was);
        }
    }

    @Test
    public void theTokenAndAnUnspreadArrayOfPairsGoWithTheRequest() throws IOException {
        // Signing in gives the presenter a token to send with its requests.
        server.signIn("13800000041");
        ChangeUserInfoPresenterImpl user = attach(new ChangeUserInfoPresenterImpl());
        user.modifyNickName("小柚子");
        assertEquals(singletonList("userInfo 200"), view.next(1));
        // The store shows the nickname the request carried.
        assertEquals("小柚子", server.store().nickName("13800000041"));
        // a File value makes the request multipart
        File head = tmp.newFile("head.png");
        // Writes a few non-empty bytes so the upload has a body.
        Files.write(head.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        user.modifyHeadImg(head);
        assertEquals(singletonList("userInfo 200"), view.next(1));
        // The reply model now holds a head image value.
        assertFalse(((UserInfoDto) view.model).getData().getHeadImg().isEmpty());
    }
}
