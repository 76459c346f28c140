/** Stand-in for the Baidu face SDK (com.baidu.idl.face.platform, a camera device + licensed service): only the members this app calls. */
package com.baidu.idl.face.platform.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/** The "captured face": a tiny generated JPEG, base64 encoded, under the key the SDK uses for its best frame. */
final class StandInFaceImage {

    static HashMap<String, String> imageMap() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xE0, 0xB8, 0x9A));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        HashMap<String, String> map = new HashMap<>();
        map.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        return map;
    }

    private StandInFaceImage() {
    }
}
