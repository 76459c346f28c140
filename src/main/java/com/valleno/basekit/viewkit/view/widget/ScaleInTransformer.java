package com.valleno.basekit.viewkit.view.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager effect: the centred page at full size, its neighbours scaled down to MIN_SCALE towards it.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.max(-1f, Math.min(1f, position));
        // pivot from the right edge (page on the left) through the centre to the left edge
        page.setPivotX(page.getWidth() / 2f * (1 - offset));
        page.setPivotY(page.getHeight() / 2f);
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(offset));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
