/*
 * Shows the user's coupons on three pages, titled pending, used and expired, in a ViewPager tied
 * to a sliding tab strip. mTitles and mStatus are parallel arrays: each page receives the status
 * string at its own index as a "status" argument. Page 0 is a CouponUseFragment and the other
 * pages are CouponLookFragment. mCurrentItem starts from the "currentItem" extra, and both the tab
 * and the page listeners update it, so the bold tab, the visible page and the value passed to
 * CouponCenterActivity stay in step. Opening the coupon center finishes this screen.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityMyCouponBinding
import com.mellatix.retail.ui.adapter.MyPagerAdapter
import com.mellatix.retail.ui.fragment.CouponLookFragment
import com.mellatix.retail.ui.fragment.CouponUseFragment
import com.mellatix.retail.viewmodel.CouponVM
import com.mellatix.tablayoutfly.listener.OnTabSelectListener
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import java.util.ArrayList

/**
 * 我的优惠券
 */
class CouponActivity : BaseDbActivity<CouponVM, ActivityMyCouponBinding>() {

    /**
     * Filled in initView in title order; a fragment's position in this list must match its index
     * in mTitles and mStatus.
     */
    private var mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("待使用", "已使用", "已失效")
    /**
     * Must be at least as long as mTitles, because the loop reads mStatus at every title index.
     */
    private var mStatus = arrayOf("1", "2", "10")
    private var mCurrentItem = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("优惠券")
        mToolbar.hideBottomLine()

        // Only the index is used; for example, index 1 yields a CouponLookFragment with status
        // "2".
        for ((index, _) in mTitles.withIndex()) {
            if (index == 0) {
                val fragment = CouponUseFragment()
                val bundle = Bundle()
                bundle.putString("status", mStatus[index])
                fragment.arguments = bundle
                mFragments.add(fragment)
            } else {
                val fragment = CouponLookFragment()
                val bundle = Bundle()
                bundle.putString("status", mStatus[index])
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }
        // Falls back to 0, the first page, when the extra is absent; the value is not
        // range-checked here.
        mCurrentItem = intent.getIntExtra("currentItem", 0)

        val myPagerAdapter = MyPagerAdapter(supportFragmentManager, mFragments, mTitles)
        mDataBind.vp.adapter = myPagerAdapter
        mDataBind.stlCoupon.setViewPager(mDataBind.vp, mTitles as Array<out String>)
        // Set only after the adapter and the tab strip are attached.
        mDataBind.vp.currentItem = mCurrentItem
        // With three pages, a limit of 2 keeps every page within reach of the current one, so all
        // three fragments stay alive.
        mDataBind.vp.offscreenPageLimit = 2

        tabLayoutViewpager()
        // Needed because the listeners are added only after currentItem is set, so the initial
        // page fires no callback to bold its tab.
        updateTabView(mCurrentItem)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGetMoreCoupon) {
            when(it.id){
                R.id.rlGetMoreCoupon -> {
                    val intent = Intent(mContext, CouponCenterActivity::class.java)
                    // Passes pageCode 1 and the current page index; the finish() call means Back
                    // does not return to this screen.
                    intent.putExtra("pageCode", 1)
                    intent.putExtra("currentItem", mCurrentItem)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }


    private fun tabLayoutViewpager() {
        // 标签切换
        mDataBind.stlCoupon.setOnTabSelectListener(object : OnTabSelectListener {
            // Mirrors onPageSelected, so a tab tap and a swipe each leave the bold title and
            // mCurrentItem in step.
            override fun onTabSelect(position: Int) {
                updateTabView(position)
                mCurrentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // viewpager切换
        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
                mCurrentItem = position
            }
        })
    }

    /**
     * Walks every tab title, making the title at position bold and the rest normal; for example,
     * position 2 with three tabs sets tabs 0 and 1 to normal and tab 2 to bold.
     */
    private fun updateTabView(position: Int) {
        for (i in 0 until mDataBind.stlCoupon.tabCount) {
            val tv = mDataBind.stlCoupon.getTitleView(i)
            if (i == position) {
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onRequestSuccess() {

    }
}
