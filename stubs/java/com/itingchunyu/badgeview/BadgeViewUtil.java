/** Stand-in for itingchunyu BadgeView (com.itingchunyu.badgeview, not served): only the members this app calls. */
package com.itingchunyu.badgeview;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;

/** Chained styling of a BadgeTextView (sizes in dp). */
public class BadgeViewUtil {

    private final BadgeTextView mBadge;
    private final GradientDrawable mBackground = new GradientDrawable();

    BadgeViewUtil(BadgeTextView badge) {
        mBadge = badge;
        mBackground.setColor(Color.RED);
        mBackground.setCornerRadius(dp(8));
        mBadge.setBackground(mBackground);
    }

    public BadgeViewUtil setBackgroundColor(int color) {
        mBackground.setColor(color);
        return this;
    }

    /** corner radius */
    public BadgeViewUtil setmDefaultRadius(int radius) {
        mBackground.setCornerRadius(dp(radius));
        return this;
    }

    /** gap between the badge and the right edge of the target */
    public BadgeViewUtil setmDefaultRightPadding(int rightPadding) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBadge.getLayoutParams();
        params.rightMargin = dp(rightPadding);
        mBadge.setLayoutParams(params);
        return this;
    }

    /** gap between the badge and the top edge of the target */
    public BadgeViewUtil setmDefaultTopPadding(int topPadding) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBadge.getLayoutParams();
        params.topMargin = dp(topPadding);
        mBadge.setLayoutParams(params);
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mBadge.getResources().getDisplayMetrics());
    }
}
