/*
 * Wraps PictureSelector so the caller picks camera or gallery, can change counts, mode and preview
 * options on a small Builder, and then launches with a request code. creatOpenGallery creates the
 * selection model already set to single choice with a maximum of one. Each Builder setter changes
 * that same model in place and returns the Builder for chaining. Nothing opens until forResult is
 * called.
 */
package com.example.pictureselect;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 拍照 / 相册选图，结果在 activity 的 onActivityResult 里用 PictureSelector.obtainMultipleResult 读取
 */
public class PictureUtils {

    public enum Type {
        /** 拍照 */
        CAMER,
        /** 相册 */
        GALLERY
    }

    /**
     * 打开相机或相册，默认单选一张
     *
     * @param mimeType PictureMimeType.ofImage() 等
     */
    public static Builder creatOpenGallery(Activity activity, int mimeType, Type type) {
        PictureSelector selector = PictureSelector.create(activity);
        // Any Type other than CAMER, which here means GALLERY, opens the gallery.
        PictureSelectionModel model = type == Type.CAMER ? selector.openCamera(mimeType) : selector.openGallery(mimeType);
        return new Builder(model.selectionMode(PictureConfig.SINGLE).maxSelectNum(1));
    }

    public static class Builder {
        private final PictureSelectionModel model;

        private Builder(PictureSelectionModel model) {
            this.model = model;
        }

        /**
         * @param maxSelectNum   最多选几张
         * @param minSelectNum   最少选几张
         * @param imageSpanCount 每行显示几张
         */
        public Builder setSelectNum(int maxSelectNum, int minSelectNum, int imageSpanCount) {
            // This leaves the selection mode alone, so it stays SINGLE from creatOpenGallery
            // unless setSelectMode is also called.
            model.maxSelectNum(maxSelectNum).minSelectNum(minSelectNum).imageSpanCount(imageSpanCount);
            return this;
        }

        /**
         * @param selectMode 1 单选，2 多选
         */
        public Builder setSelectMode(int selectMode) {
            model.selectionMode(selectMode);
            return this;
        }

        /**
         * @param previewImage 是否可预览图片
         * @param isCamera     列表里是否显示拍照入口
         */
        public Builder previewImage(boolean previewImage, boolean isCamera) {
            model.previewImage(previewImage).isCamera(isCamera);
            return this;
        }

        /**
         * 打开选择界面，结果带 requestCode 回到 activity
         */
        public void forResult(int requestCode) {
            model.forResult(requestCode);
        }
    }
}
