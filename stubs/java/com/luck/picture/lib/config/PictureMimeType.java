/** Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls; the picking is done by the system picker / camera. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
