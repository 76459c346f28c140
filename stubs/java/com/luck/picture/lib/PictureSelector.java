/** Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls; the picking is done by the system picker / camera. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** kept from create() so that obtainMultipleResult can copy picked files into the app cache */
    private static Context sAppContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** system picker (ACTION_GET_CONTENT) */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /** system camera (ACTION_IMAGE_CAPTURE, the picture comes back as the "data" thumbnail) */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /** The picked media of a result intent of forResult (empty when there is none). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike PictureSelector 2.x, which reads back the parcelled LocalMedia list its own
        // picker put in the result extras, this stub builds the list from the system result. It
        // checks ClipData first (multiple picks), then the single data Uri, then the camera's
        // "data" Bitmap. Items without a Uri are skipped, and a media whose cache write fails
        // keeps null paths.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    result.add(fromUri(clip.getItemAt(i).getUri()));
                }
            }
        } else if (data.getData() != null) {
            result.add(fromUri(data.getData()));
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            result.add(fromBitmap((Bitmap) data.getParcelableExtra("data")));
        }
        return result;
    }

    private static LocalMedia fromUri(Uri uri) {
        LocalMedia media = new LocalMedia();
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            media.setPath(uri.getPath());
            media.setAndroidQToPath(uri.getPath());
            return media;
        }
        String copy = copyToCache(uri);
        media.setPath(copy == null || SdkVersionUtils.checkedAndroid_Q() ? uri.toString() : copy);
        media.setAndroidQToPath(copy == null ? uri.toString() : copy);
        return media;
    }

    private static LocalMedia fromBitmap(Bitmap bitmap) {
        LocalMedia media = new LocalMedia();
        File file = newCacheFile("jpg");
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                media.setPath(file.getAbsolutePath());
                media.setAndroidQToPath(file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return media;
    }

    private static String copyToCache(Uri uri) {
        if (sAppContext == null) {
            return null;
        }
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(sAppContext.getContentResolver().getType(uri));
        File file = newCacheFile(extension == null ? "jpg" : extension);
        if (file == null) {
            return null;
        }
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File newCacheFile(String extension) {
        if (sAppContext == null) {
            return null;
        }
        File dir = new File(sAppContext.getCacheDir(), "picture_select");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, System.nanoTime() + "." + extension);
    }
}
