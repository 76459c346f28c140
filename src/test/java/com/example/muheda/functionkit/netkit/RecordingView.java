/*
 * Stands in for the views of five screen contracts so presenters can be driven in unit tests. Each
 * result callback turns its arguments into a short string such as "buy 200" and appends it through
 * add. add prefixes the string when the call arrives off the main looper, and keeps the last
 * non-null DTO in model. Tests call next(count) to wait for enough calls, take them and empty the
 * list, so each check sees only the calls made since the previous one. Progress and reset
 * callbacks record nothing.
 */
package com.example.muheda.functionkit.netkit;

import android.os.Looper;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.deal_module.contract.icontract.IDealHomeContract;
import com.valleno.deal_module.contract.model.DealBuyFruitDto;
import com.valleno.deal_module.contract.model.DealHomeDto;
import com.valleno.deal_module.contract.model.DealOrderData;
import com.valleno.deal_module.contract.model.DealSellFruitDto;
import com.valleno.me_module.contract.icontract.IChangeUserInfoContract;
import com.valleno.me_module.contract.icontract.ILoginContract;
import com.valleno.me_module.contract.icontract.IMeContract;
import com.valleno.me_module.contract.icontract.IRegisterContract;
import com.valleno.me_module.contract.model.CommonDto;
import com.valleno.me_module.contract.model.UserAssetsDto;
import com.valleno.me_module.contract.model.UserInfoDto;
import java.util.ArrayList;
import java.util.List;

/** Test double of the screens' views: records each result call (marked when off the main thread) and the last model. */
public class RecordingView implements ILoginContract.View, IRegisterContract.View, IMeContract.View,
        IChangeUserInfoContract.View, IDealHomeContract.View {
    /**
     * Filled by add and emptied by next.
     */
    public final List<String> calls = new ArrayList<>();
    /**
     * Never cleared by next, so a test reading it after a message-only call sees the model from an
     * earlier callback.
     */
    public Object model;

    private void add(String call, Object value) {
        // The prefix makes a string check fail whenever a callback runs off the main looper.
        calls.add(Looper.myLooper() == Looper.getMainLooper() ? call : "off main thread: " + call);
        // Message callbacks pass null and leave the previous model in place.
        if (value != null) {
            model = value;
        }
    }

    /** Waits for the given number of calls (what came by then if they don't come: the caller's assertion shows it), returns and forgets them. */
    public List<String> next(int count) {
        try {
            // On timeout waitFor throws AssertionError, which is caught so the caller's
            // assertEquals shows what did arrive.
            StubServerRule.waitFor(() -> calls.size() >= count);
        } catch (AssertionError timeout) {
            // compared by the caller
        }
        // Copies the list before clearing it, so the returned list keeps its entries.
        List<String> taken = new ArrayList<>(calls);
        calls.clear();
        return taken;
    }

    /**
     * Progress and reset calls are ignored, so next counts only result callbacks.
     */
    @Override public void resetView(Object o) { }
    @Override public void showProgressDialog() { }
    @Override public void hideProgressDialog(int code) { }
    @Override public void toastMessage(String message) { add("toast " + message, null); }
    @Override public void onMsgResult(String tag) { add("result " + tag, null); }
    @Override public void onMessage(String message) { add("message " + message, null); }
    @Override public void onMessage(String code, String msg) { add("message " + code + " " + msg, null); }
    @Override public void onMessageResult(String code, String message) { add("message " + code + " " + message, null); }
    /**
     * The tag comes first, giving strings like "tag code message".
     */
    @Override public void onResultMsg(String message, String code, String tag) { add(tag + " " + code + " " + message, null); }
    /**
     * The code is read from the DTO, and the DTO becomes the model.
     */
    @Override public void onLoginResult(LoginDto dto) { add("login " + dto.getCode(), dto); }
    @Override public void onCheckPhotoResult(CommonDto dto) { add("checkPhone " + dto.getCode(), dto); }
    @Override public void onRegisterResult(CommonDto dto) { add("register " + dto.getCode(), dto); }
    @Override public void onUsetAssetsResult(UserAssetsDto dto) { add("assets " + dto.getCode(), dto); }
    @Override public void onUserInfoResult(UserInfoDto dto) { add("userInfo " + dto.getCode(), dto); }
    @Override public void onDealBuyResult(DealBuyFruitDto dto) { add("buy " + dto.getCode(), dto); }
    @Override public void onDealSellResult(DealSellFruitDto dto) { add("sell " + dto.getCode(), dto); }
    @Override public void onDealHomeResult(DealHomeDto dto) { add("dealHome " + dto.getCode(), dto); }
    /**
     * This list callback carries no code, so only the word is recorded.
     */
    @Override public void onDealHomeList(DealOrderData data) { add("dealList", data); }
}
