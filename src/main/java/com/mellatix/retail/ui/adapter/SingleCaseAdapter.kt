/*
 * Pages through a fixed list of fragments and titles each page from tabList at the same index.
 */
package com.mellatix.retail.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm is unwrapped with !!, so a null manager throws at construction. Because getCount uses
 * fragments, tabList needs at least as many entries as fragments.
 */
class SingleCaseAdapter (fm: FragmentManager?, private val fragments: List<Fragment>, private val tabList: List<String>) :
    FragmentPagerAdapter(fm!!) {
    private var icons: IntArray? = null
    fun setIcons(icons: IntArray?) {
        this.icons = icons
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }
}
