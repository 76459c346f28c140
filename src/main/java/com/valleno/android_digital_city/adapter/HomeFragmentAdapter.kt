/*
 * Serves a list of fragments to a ViewPager. updateList replaces that list, and ids and positions
 * are based on fragment instances, so a fragment swapped in gets a new page.
 */
package com.valleno.android_digital_city.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 *<pre>
 *    @desc    : 首页四个模块的适配器
 *</pre>
 */
class HomeFragmentAdapter(private var fragments: ArrayList<Fragment>, fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    // 首页会被换成另一个实例：按实例区分，换上的Fragment才会显示
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun getItemPosition(`object`: Any): Int {
        val position = fragments.indexOf(`object`)
        // For a fragment that is no longer in the list, POSITION_NONE makes the pager remove its
        // page after notifyDataSetChanged.
        return if (position < 0) POSITION_NONE else position
    }

    fun updateList(list: List<Fragment>) {
        fragments = ArrayList(list)
        notifyDataSetChanged()
    }
}
