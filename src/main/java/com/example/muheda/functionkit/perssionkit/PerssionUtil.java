/*
 * Checks which of the given runtime permissions are still missing and, only if some are, asks for
 * them through a launcher registered for this one request on the activity's
 * ActivityResultRegistry. The result map is checked against just those missing permissions, and
 * the launcher is unregistered before either listener method runs.
 */
package com.example.muheda.functionkit.perssionkit;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 运行时权限申请
 */
public class PerssionUtil {

    /**
     * Gives each registration its own key, so two overlapping requests on one activity do not
     * replace each other's callback.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    /**
     * 申请权限：已全部授予时直接回调 onPremission；否则弹出系统申请框，全部同意回调 onPremission，否则 unPremission
     */
    public static void perssionRequest(FragmentActivity activity, String[] permissions, OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty permissions array also ends here, calling onPremission without any dialog.
        if (denied.isEmpty()) {
            listener.onPremission();
            return;
        }
        // 结果通过 ActivityResultRegistry 回来（内部走 ActivityCompat.requestPermissions），用完即注销
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry with an explicit key has no lifecycle-state rule, so this
        // may run after the activity has started; the one-element array lets the callback reach
        // its own launcher.
        launcher[0] = activity.getActivityResultRegistry().register("perssionkit_" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (isAllGranted(result, denied)) {
                        listener.onPremission();
                    } else {
                        listener.unPremission();
                    }
                });
        launcher[0].launch(denied.toArray(new String[0]));
    }

    private static boolean isAllGranted(Map<String, Boolean> result, List<String> requested) {
        for (String permission : requested) {
            // A permission that is absent from result gives null here and counts as denied.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                return false;
            }
        }
        return true;
    }
}
