/*
 * Shows the user's orders as five swipeable pages, one per status group, under a tab strip kept in
 * step with the pager. initView builds one OrderListFragment per title and passes it the title and
 * a comma-separated list of status codes in its arguments. It then attaches the pager to the tab
 * strip and opens the page given by the intent. Tab taps and page swipes both go through
 * updateTabView, which sets only the selected title in bold. The intent extra jumpState decides
 * whether leaving the screen also opens PersonalCenterActivity.
 */
package com.mellatix.retail.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityOrderListBinding
import com.mellatix.retail.ui.adapter.MyPagerAdapter
import com.mellatix.retail.ui.fragment.OrderListFragment
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.OrderVM
import com.mellatix.tablayoutfly.listener.OnTabSelectListener
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 我的订单页面
 *
 */
class OrderListActivity : BaseDbActivity<OrderVM, ActivityOrderListBinding>() {

    /**
     * Filled once in initView, in the same order as mTitles and mStatus.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private val mTitles: Array<String> = arrayOf("待支付", "待取车", "待还车", "已完成", "已取消")
    /**
     * Each entry is the status filter for the tab at the same index in mTitles, so both arrays
     * must keep the same length and order; for example, index 1 pairs "待取车" with "20,21".
     */
    private val mStatus: Array<String> = arrayOf("10", "20,21", "30,40,50", "60", "70,80,90,91")
    private var currentPos = 0
    /**
     * A nonzero value, such as the 1 that OrderPaymentResultActivity sends, makes both the back
     * key and the back button open PersonalCenterActivity before finishing.
     */
    private var jumpState = 0

    override fun onRequestSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        // Defaults to 0, the first tab; the caller is expected to pass a value from 0 to 4.
        currentPos = intent.getIntExtra("currentPos", 0)
        jumpState = intent.getIntExtra("jumpState", 0)
        for ((i, value) in mTitles.withIndex()) {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("data", mTitles[i])
            bundle.putString("status", mStatus[i])
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val mAdapter = MyPagerAdapter(supportFragmentManager, mFragments, mTitles)
        mDataBind.vp.adapter = mAdapter

        //设置顶部选择页面
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)

        //加载的fragment体
        mDataBind.vp.currentItem = currentPos

        //内部滑动事件
        tabLayoutViewpager()

        // The tab shown in bold at start follows currentPos, the page shown first.
        updateTabView(currentPos)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBackButton) {
            if (it.id == R.id.rlGoBackButton) {
                if (jumpState != 0) {
                    gotoActivity(PersonalCenterActivity::class.java)
                }
                finish()
            }
        }
    }

    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

        })
    }

    /**
     * Called from the tab listener, the page listener and initView; a position outside 0 until
     * tabCount leaves every title in normal weight.
     */
    private fun updateTabView(position: Int) {
        val count = mDataBind.stlOrder.tabCount
        for (i in 0 until count) {
            val tab = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                tab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * The back key does the same as the on-screen back button and consumes the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpState != 0) {
                gotoActivity(PersonalCenterActivity::class.java)
            }
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
