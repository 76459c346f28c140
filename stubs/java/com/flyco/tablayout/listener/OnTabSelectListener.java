/** Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): only the members this app calls; a plain strip of TextViews bound to a ViewPager. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** a tab other than the current one was tapped */
    void onTabSelect(int position);

    /** the current tab was tapped again */
    void onTabReselect(int position);
}
