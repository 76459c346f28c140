/** Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls; the picking is done by the system picker / camera. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int TYPE_IMAGE = 1;

    /** selection modes */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
