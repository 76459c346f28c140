/*
 * Renders a view into a bitmap, sends bitmaps to WeChat as image messages through the WeChat Open
 * SDK, and saves them as PNG in the shared Pictures folder. loadBitmapFromView makes the image
 * that the share and save methods take. The two share methods only pick the scene for one common
 * sender. Saving uses MediaStore on Android 10 and later and a direct file plus a media scan below
 * that.
 */
package com.example.muheda.loadandshare.util.perssion;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片分享到微信、保存到相册
 */
public class PlatformUtil {

    /**
     * 微信开放平台 AppID
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 把 View 画成图片（白底）；还没布局过的 View 先按内容量一次
     */
    public static Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out reports a size of 0. Measuring with UNSPECIFIED lets
        // it take its content size, and layout then gives it those bounds so draw has an area to
        // render.
        if (width <= 0 || height <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        // createBitmap throws if width or height is still 0, for example for a view with no
        // content.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling the canvas first gives transparent parts of the view a white background in the
        // image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 分享图片给微信好友
     */
    public static void shareWechatFriend(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享图片到微信朋友圈
     */
    public static void shareWechatMoment(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareImage(Activity activity, Bitmap bitmap, int scene) {
        // A new API object is created and registered on every share, so nothing is kept between
        // calls.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction string differ from earlier ones.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = new WXMediaMessage(new WXImageObject(bitmap));
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 把图片以 PNG 存进相册（Pictures 目录，文件名 name.png）
     */
    public static void saveToLocal(Activity activity, Bitmap bitmap, String name) throws IOException {
        String fileName = name + ".png";
        // From Android 10 (API 29) the image goes in through MediaStore with a relative path, and
        // no file path is used; older versions write the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("相册写入失败");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // A null stream or a failed compress throws, so the success toast is not shown for
                // a write that did not finish.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("相册写入失败");
                }
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("无法创建目录 " + dir);
            }
            // An existing file with the same name in Pictures is overwritten.
            File file = new File(dir, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // 通知相册扫描新文件
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        // Reached only when neither branch threw.
        Toast.makeText(activity, "已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
