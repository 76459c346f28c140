/*
 * Builds the title bar by inflating view_common_title into itself and keeping handles on its
 * parts, which the setters then change directly. The back image starts out finishing the Activity
 * found behind the view's context. The left and right slots each hold either the built-in control
 * or a custom ITitleView layout, and putting a custom layout in hides the built-in one.
 */
package com.eltara.customtitleview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The screens' title bar (id base_title in the layouts common_title and title): a back image on
 * the left (finishes the hosting Activity unless replaced), a centred title, a right text button and
 * a bottom line.
 */
public class CommonTitleView extends FrameLayout {

    private final View mBar;
    private final ImageView mIvLeft;
    private final FrameLayout mFlLeftCustom;
    private final TextView mTvTitle;
    private final TextView mTvRight;
    private final FrameLayout mFlRightCustom;
    private final View mBottomLine;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the layout's children part of this FrameLayout, so every id
        // looked up below must exist in view_common_title or its field stays null.
        LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        mBar = findViewById(R.id.title_bar);
        mIvLeft = findViewById(R.id.title_iv_left);
        mFlLeftCustom = findViewById(R.id.title_fl_left_custom);
        mTvTitle = findViewById(R.id.title_tv_title);
        mTvRight = findViewById(R.id.title_tv_right);
        mFlRightCustom = findViewById(R.id.title_fl_right_custom);
        mBottomLine = findViewById(R.id.title_bottom_line);
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() may be a wrapper around the Activity, so the chain is walked; with
                // no Activity found the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Unwraps base contexts until an Activity appears; a chain that ends in a non-wrapper without
     * passing an Activity, such as the application context, gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /** Alpha of the bar's background, 0 (transparent) to 1. */
    public void setBgAlpha(float alpha) {
        // mutate() first, so the alpha change stays on this bar's drawable and does not reach
        // other views sharing the same drawable state; without a background nothing changes.
        Drawable background = mBar.getBackground();
        if (background != null) {
            // Clamped to 0..1, then scaled: 0.5 gives round(127.5) = 128, 2 gives 255, -1 gives 0.
            background.mutate().setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }

    public void setLeftImage(int resId) {
        mIvLeft.setImageResource(resId);
    }

    public void enableLeftShow(boolean show) {
        mIvLeft.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void enableBottomLineShow(boolean show) {
        mBottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the view so a listener or colour call can be chained after it; the other setters
     * return nothing.
     */
    public CommonTitleView setRightText(String text) {
        mTvRight.setText(text);
        return this;
    }

    public void setRightListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    /** Text size in sp. */
    public void setRightTextSize(float size) {
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Puts the title view's layout on the left, in place of the back image. */
    public void setTitleLeftLayout(ITitleView titleView) {
        putCustom(mFlLeftCustom, titleView);
        // The back image keeps its click listener; enableLeftShow(true) would bring it back next
        // to the custom layout.
        mIvLeft.setVisibility(View.GONE);
    }

    /** Puts the title view's layout on the right, in place of the right text. */
    public void setTitleRightLayout(ITitleView titleView) {
        putCustom(mFlRightCustom, titleView);
        mTvRight.setVisibility(View.GONE);
    }

    private static void putCustom(FrameLayout container, ITitleView titleView) {
        View view = titleView.getView();
        // A view can have only one parent, so one already placed, on this bar or elsewhere, is
        // detached first; addView would throw otherwise.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Any earlier custom view in this slot is dropped, so each slot holds at most one.
        container.removeAllViews();
        container.addView(view);
    }
}
