/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager by position. Both
 * constructors store the given list and array as passed. Only the first constructor also forwards
 * a behavior flag to FragmentPagerAdapter.
 */
package com.mellatix.retail.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 功能描述 : 通用的ViewPager适配器
 */
class MyPagerAdapter : FragmentPagerAdapter {
    private var mFragments = ArrayList<Fragment>()
    private lateinit var mTitles: Array<String>

    constructor(
        fm: FragmentManager,
        behavior: Int,
        mFragments: ArrayList<Fragment>,
        mTitles: Array<String>
    ) : super(fm, behavior) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    constructor(fm: FragmentManager, mFragments: ArrayList<Fragment>, mTitles: Array<String>) : super(fm) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    /**
     * The count follows mFragments only, so mTitles needs at least as many entries or getPageTitle
     * throws for the extra positions.
     */
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }
}
