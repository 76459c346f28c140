/*
 * Subclasses supply the layout id and two setup hooks; onCreateView inflates through
 * DataBindingUtil into mBinding and runs init, then initView, before returning the root. Gravity,
 * size and animation are only stored by their setters and applied in onStart, so setters called
 * while the dialog is showing take effect the next time it starts.
 */
package com.eltara.mhdsystemkit.systemUI.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * DialogFragment on a data-binding layout: inflates getLayoutId(), then runs init() and initView().
 * Window animation, gravity and size (as ratios of the screen) are applied when the dialog starts.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected B mBinding;

    private int mAnimStyle;
    private int mGravity = Gravity.CENTER;
    /** > 0: ratio of the screen; 0: wrap content; < 0: a LayoutParams constant (MATCH_PARENT, WRAP_CONTENT). */
    private double mWidthRatio;
    private double mHeightRatio;

    public BaseDialogFragment() {
        // STYLE_NO_TITLE drops the platform title area, so only the layout's content shows.
        setStyle(STYLE_NO_TITLE, 0);
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        init();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // Transparent window background, so only the layout's own background shows instead of the
        // default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity;
        params.width = size(mWidthRatio, metrics.widthPixels);
        params.height = size(mHeightRatio, metrics.heightPixels);
        // 0 means no animation style was set, keeping the window's default.
        if (mAnimStyle != 0) {
            params.windowAnimations = mAnimStyle;
        }
        window.setAttributes(params);
    }

    /**
     * A positive ratio is a fraction of the screen, truncated: 0.8 on 1080 px gives 864. A
     * negative one passes through as a LayoutParams constant, -1 being MATCH_PARENT; 0 gives
     * WRAP_CONTENT.
     */
    private static int size(double ratio, int screen) {
        if (ratio > 0) {
            return (int) (screen * ratio);
        }
        return ratio < 0 ? (int) ratio : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Window enter/exit animation style. */
    public void settWindowAnimations(int styleRes) {
        mAnimStyle = styleRes;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    /** Width and height as ratios of the screen; 0 wraps the content. */
    public void setDialogSizeRatio(double widthRatio, double heightRatio) {
        mWidthRatio = widthRatio;
        mHeightRatio = heightRatio;
    }

    /**
     * Lets calls with an int argument, such as a LayoutParams constant, reach the double version;
     * an int 1 means the whole screen.
     */
    public void setDialogSizeRatio(double widthRatio, int heightRatio) {
        setDialogSizeRatio(widthRatio, (double) heightRatio);
    }

    public void setDialogSizeRatio(int widthRatio, int heightRatio) {
        setDialogSizeRatio((double) widthRatio, (double) heightRatio);
    }

    public void showDialog(FragmentActivity activity) {
        // The fragment tag is the class's simple name.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
