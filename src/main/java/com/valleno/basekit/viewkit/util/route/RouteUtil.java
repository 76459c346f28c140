package com.valleno.basekit.viewkit.util.route;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Path router: each path names a class (loaded with Class.forName). routeSkip starts the activity
 * of a path with the given {key, value} pairs as extras (String values as String extras, others,
 * e.g. a Class, as Serializable); getFragment gives a new instance of a fragment path.
 */
public class RouteUtil {

    private static Context appContext;

    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/main/MainActivity", "com.valleno.android_digital_city.MainActivity");
        ROUTES.put("/base/MHDWebViewActivity", "com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity");

        ROUTES.put("/home/homeFragment", "com.valleno.home_module.contract.view.fragment.HomeFragment");
        ROUTES.put("/home/wisemansquqreActivity", "com.valleno.home_module.contract.view.activity.WiseManSquareActivity");
        ROUTES.put("/home/taskCenterActivity", "com.valleno.home_module.contract.view.activity.TaskCenterActivity");
        ROUTES.put("/home/msgCenterActivity", "com.valleno.home_module.contract.view.activity.MsgCenterActivity");

        ROUTES.put("/find/homeFragment", "com.valleno.find_module.contract.view.fragment.FindFragment");

        ROUTES.put("/deal/homeFragment", "com.valleno.deal_module.contract.view.fragment.DealFragment");
        ROUTES.put("/deal/orderDetailsActivity", "com.valleno.deal_module.contract.view.activity.OrderDetailsActivity");
        ROUTES.put("/deal/appealActivity", "com.valleno.deal_module.contract.view.activity.AppealActivity");
        ROUTES.put("/deal/myDealActivity", "com.valleno.deal_module.contract.view.activity.MyDealActivity");
        ROUTES.put("/deal/dealResultActivity", "com.valleno.deal_module.contract.view.activity.DealDetailsActivity");

        ROUTES.put("/me/MainFragment", "com.valleno.me_module.contract.view.fragment.MeFragment");
        ROUTES.put("/me/loginActivity", "com.valleno.me_module.contract.view.activity.LoginActivity");
        ROUTES.put("/me/setloginPwdActivity", "com.valleno.me_module.contract.view.activity.SetLoginPwdActivity");
        ROUTES.put("/me/inviteFriendsActivity", "com.valleno.me_module.contract.view.activity.InviteFriendsActivity");
        ROUTES.put("/me/inviteFriendsFirstActivity", "com.valleno.me_module.contract.view.activity.InviteFriendsFirstActivity");
        ROUTES.put("/me/authenticaFirstActivity", "com.valleno.me_module.contract.view.activity.AuthenticaFirstActivity");
        ROUTES.put("/me/authenticaSecondActivity", "com.valleno.me_module.contract.view.activity.AuthenticaSecoendActivity");
        ROUTES.put("/me/authenticationActivity", "com.valleno.me_module.contract.view.activity.AuthenticationActivity");
        ROUTES.put("/me/settingActivity", "com.valleno.me_module.contract.view.activity.SettingActivity");
        ROUTES.put("/me/healthAidectivity", "com.valleno.me_module.contract.view.activity.HealthAideActivity");
        ROUTES.put("/me/exchangeAideActivity", "com.valleno.me_module.contract.view.activity.ExchangeAideActivity");
        ROUTES.put("/me/fruitDetailActivity", "com.valleno.me_module.contract.view.activity.FruitDetailActivity");
        ROUTES.put("/me/accountDetailActivity", "com.valleno.me_module.contract.view.activity.AccountDetailActivity");
        ROUTES.put("/me/activeDetailActivity", "com.valleno.me_module.contract.view.activity.ActiveDetailActivity");
    }

    /**
     * Starts the activity of path. pairs are {key, value} arrays; a single argument whose items are
     * themselves pairs (Kotlin's un-spread arrayOf(arrayOf(...))) is read as those pairs.
     */
    public static void routeSkip(String path, Object[]... pairs) {
        start(path, pairs, 0);
    }

    /** As routeSkip(path, pairs), with extra Intent flags (e.g. FLAG_ACTIVITY_NEW_TASK). */
    public static void routeSkip(String path, Object[][] pairs, int intentFlags) {
        start(path, pairs, intentFlags);
    }

    /** A new instance of the fragment of path. */
    public static Fragment getFragment(String path) {
        try {
            return (Fragment) target(path).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route " + path, e);
        }
    }

    private static void start(String path, Object[][] pairs, int intentFlags) {
        Context context = appContext;
        Intent intent = new Intent(context, target(path));
        for (Object[] pair : unwrap(pairs)) {
            String key = (String) pair[0];
            Object value = pair[1];
            if (value == null || value instanceof String) {
                intent.putExtra(key, (String) value);
            } else {
                intent.putExtra(key, (Serializable) value);
            }
        }
        // Started from the application context, which needs a task flag.
        intent.addFlags(intentFlags | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Class<?> target(String path) {
        String name = ROUTES.get(path);
        if (name == null) {
            throw new IllegalArgumentException("no route for " + path);
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("route " + path, e);
        }
    }

    private static Object[][] unwrap(Object[][] pairs) {
        if (pairs == null) {
            return new Object[0][];
        }
        if (pairs.length == 1 && pairs[0].length > 0 && pairs[0][0] instanceof Object[]) {
            Object[] inner = pairs[0];
            Object[][] out = new Object[inner.length][];
            for (int i = 0; i < inner.length; i++) {
                out[i] = (Object[]) inner[i];
            }
            return out;
        }
        return pairs;
    }

    /** Routes are started without a caller context, as ARouter does: App hands its context in at start. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
