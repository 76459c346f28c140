/** Stand-in for chaychan BottomBarLayout (com.chaychan.library, not served): only the members this app uses; a row of BottomBarItem children bound to a ViewPager. */
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping an item moves the pager to its page; every page change (tap or swipe) and every tap on the
 * current item reports to the OnItemSelectedListener.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private final List<BottomBarItem> mItems = new ArrayList<>();
    private ViewPager mViewPager;
    private int mCurrentItem;
    private OnItemSelectedListener mOnItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectItems();
    }

    /** Binds the items to the pager; the number of BottomBarItem children must equal the adapter's count. */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        collectItems();
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != mItems.size()) {
            throw new IllegalArgumentException("LinearLayout的子View数量必须和ViewPager条目数量一致");
        }
        mCurrentItem = viewPager.getCurrentItem();
        updateStatus();
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    private void collectItems() {
        mItems.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                final int position = mItems.size();
                mItems.add((BottomBarItem) child);
                child.setOnClickListener(v -> onItemClick(position));
            }
        }
        updateStatus();
    }

    private void onItemClick(int position) {
        if (position == mCurrentItem) {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(mItems.get(position), mCurrentItem, position);
            }
        } else if (mViewPager != null) {
            // onPageSelected reports the change
            mViewPager.setCurrentItem(position, false);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        int previous = mCurrentItem;
        mCurrentItem = position;
        updateStatus();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mItems.get(position), previous, position);
        }
    }

    private void updateStatus() {
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setStatus(i == mCurrentItem);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
