package com.valleno.deal_module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valleno.android_digital_city.StubServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import stubserver.Store;

/** Set-up for the deal tests: traders on the stub server, calls made as other users, and look-ups in the screens. */
final class DealKit {
    static final String PWD = "123456";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private DealKit() {
    }

    /** Registers the phone (the app's user when signIn) with real name, Alipay, trade password, grain and tickets; returns its token. */
    static String trader(StubServerRule server, String phone, boolean signIn) {
        String token = signIn ? server.signIn(phone) : server.store().signUp(phone, "abc12345");
        Store s = server.store();
        s.verifyIdentity(phone, "张三", "110101199001011234");
        s.bindAlipay(phone, phone + "@alipay.example");
        s.setTradePassword(phone, PWD);
        s.addGrain(phone, "1000");
        s.addFortune(phone, "1000");
        return token;
    }

    /** Posts the pairs to the server as the token's user (multipart when a value is a File) and returns the reply. */
    static JsonObject call(String token, String path, Object... kv) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof File) {
                body.addFormDataPart((String) kv[i], ((File) kv[i + 1]).getName(),
                        RequestBody.create(MediaType.get("image/png"), (File) kv[i + 1]));
            } else {
                body.addFormDataPart((String) kv[i], String.valueOf(kv[i + 1]));
            }
        }
        Request request = new Request.Builder().url(System.getProperty("app.server") + path)
                .header("token", token).post(body.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A buy order of the token's user; returns its id. */
    static String buyOrder(String token, String price, String count) {
        JsonObject reply = call(token, "api/app/transaction/submitBuyFruitGrainOrder",
                "buyFruitGrainNumber", count, "buyFruitGrainPrice", price, "tradePassword", PWD);
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply.getAsJsonObject("data").get("transactionOrderId").getAsString();
    }

    static void sell(String sellerToken, String orderId) {
        assertEquals("200", call(sellerToken, "api/app/transaction/submitSellFruitGrainOrder",
                "transactionOrderId", orderId, "tradePassword", PWD).get("code").getAsString());
    }

    static void pay(String buyerToken, String orderId) {
        assertEquals("200", call(buyerToken, "api/app/transaction/payTransactionOrder", "transactionOrderId", orderId,
                "tradePassword", PWD, "transactionPayPictures", picture()).get("code").getAsString());
    }

    static void send(String sellerToken, String orderId) {
        assertEquals("200", call(sellerToken, "api/app/transaction/completeFruitGrainOrder",
                "transactionOrderId", orderId, "tradePassword", PWD).get("code").getAsString());
    }

    /** A small PNG file, as a picker would hand back. */
    static File picture() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Answers the picker the activity started last with a picked file. */
    static void pick(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
    }

    /** The row at position of a list, laid out so its views exist. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the dialog fragment shown with this tag (dialogs use their class name), or null. */
    static View dialog(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || !f.isAdded() ? null : f.getView();
    }

    /** The message of the alert shown last, or null when none is shown. */
    static String alert(FragmentActivity activity) {
        View v = dialog(activity, "AlertDlg");
        return v == null ? null : text(v, R.id.dialog_message);
    }

    /** Taps a button (R.id.dialog_button_ok / dialog_button_cancel) of the alert shown last. */
    static void alertTap(FragmentActivity activity, int buttonId) {
        dialog(activity, "AlertDlg").findViewById(buttonId).performClick();
    }
}
