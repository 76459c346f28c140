/*
 * Builds a horizontal strip whose size follows the platform status bar height, looked up once in
 * init from the system "status_bar_height" dimension. The use_type XML attribute picks the mode:
 * type 0 forces the measured height to that value in onMeasure, while type 1 sets it as top
 * padding and leaves measuring to LinearLayout.
 */
package com.eltara.customtitleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StatusBarHeightView extends LinearLayout {
    /**
     * Stays 0 below API 19 or when the system dimension cannot be found.
     */
    private int statusBarHeight;
    private int type; //0：设置自身状态栏高度    1：仅设置padingTop值

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // getIdentifier returns 0 when the name is unknown, which is why the height is only read
        // when resourceId is positive.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  //19
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {  //低于19 透明状态栏无效
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = a.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            a.recycle();
        }

        // Runs once at construction and replaces any top padding set in XML, keeping left, right
        // and bottom padding.
        if (type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the usual spec rules, but height is statusBarHeight whatever
        // heightMeasureSpec asks, and children are not measured; any type other than 0 takes the
        // normal path.
        if (type == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(),
                    widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
