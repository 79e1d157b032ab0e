/*
 * Shows orders in five status tabs, each an OrderListFragment inside a ViewPager with a sliding
 * tab strip. initView builds the pages, opens the page stored in GlobalData.orderCurrentIndex, and
 * installs listeners so that both tab taps and swipes bold the selected title.
 */
package com.mellatix.retail.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mellatix.retail.databinding.FragmentTabOrderBinding
import com.mellatix.retail.ui.adapter.MyPagerAdapter
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.OrderVM
import com.mellatix.tablayoutfly.listener.OnTabSelectListener
import com.dramevex.library.common.base.BaseDbFragment

class TabOrderFragment(private var currentPos: Int = 0) : BaseDbFragment<OrderVM, FragmentTabOrderBinding>() {

    private val mFragments = ArrayList<Fragment>()

    //title
    private val mTitles = arrayOf("待支付", "待取车", "待还车", "已完成", "已取消")

    //order status
    private val mStatus = arrayOf("10", "20,21", "30,40,50", "60", "70,80,90,91")


    /**
     * mTitles and mStatus are paired by index, so both arrays need the same length. Each page gets
     * its title under "data" and a comma-separated list of status codes under "status"; for
     * example, the third page receives "待还车" and "30,40,50".
     */
    override fun initView(savedInstanceState: Bundle?) {
        //第一次初始化
        mFragments.clear()
        for (title in mTitles.indices) {
            val orderListFragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("data", mTitles[title])
            bundle.putString("status", mStatus[title])
            orderListFragment.arguments = bundle//fragment参数传值
            mFragments.add(orderListFragment)
        }

        // childFragmentManager keeps the five pages owned by this fragment.
        val myAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDataBind.vp.adapter = myAdapter
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        // The starting page comes from the shared global index, which has to fall within 0..4 to
        // match a tab.
        mDataBind.vp.currentItem = GlobalData.orderCurrentIndex
        tabLayoutViewpager()
        // Called directly because the page was set before the listeners were added, so no callback
        // bolds the initial tab.
        updateTabView(GlobalData.orderCurrentIndex)
    }

    /**
     * TabLayout和viewpager切换事件
     */
    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab taps and page swipes both route to updateTabView, so the bold title follows
                // the current page either way.
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        //viewpager滑动监听
        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 选中TextView字体加粗
     */
    private fun updateTabView(position: Int) {
        // Resets every title and bolds only the one at position; a position outside the tab range
        // leaves all titles normal.
        for (i in 0 until mDataBind.stlOrder.tabCount) {
            val tabView: TextView = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                tabView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tabView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onRequestSuccess() {

    }
}
