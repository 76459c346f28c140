/*
 * Shows a dialog with the service number; its call button opens the phone's dialer with that
 * number filled in.
 */
package com.valleno.basekit.viewkit.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Customer-service contact: shows the service line and opens the dialer on "拨打".
 */
public class CoustomServiceDialog {
    private static final String SERVICE_PHONE = "400-000-0000";

    public void showDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("联系客服")
                .setMessage("客服电话：" + SERVICE_PHONE)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills in the dialer, so the user still starts the call
                        // and no call permission is needed.
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
                    }
                })
                .show();
    }
}
