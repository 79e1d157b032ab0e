/*
 * Hosts the message tab as a ViewPager with a single "system messages" page showing
 * MessageFragment, with its title shown by a TabLayout set up from the same adapter. addTab also
 * creates a ConversationListFragment, and each resume asks that fragment to re-sort its
 * conversations.
 */
package com.mellatix.retail.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentTabMsgBinding
import com.mellatix.retail.ui.adapter.SingleCaseAdapter
import com.mellatix.retail.viewmodel.TestViewModel
import com.dramevex.library.common.base.BaseDbFragment
import jiguang.chat.activity.fragment.ConversationListFragment

class TabMsgFragment : BaseDbFragment<TestViewModel, FragmentTabMsgBinding>() {

    private val tabList: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var mConvListFragment : ConversationListFragment
    private lateinit var mMsgFragment : MessageFragment

    private lateinit var mAdpater: SingleCaseAdapter


    override fun initView(savedInstanceState: Bundle?) {
        addTab()
        mDataBind.viewpager.setCurrentItem(1)
    }


    private fun addTab() {
        // Both fragments are recreated on each call, and the lists are cleared first so that
        // repeated calls do not duplicate tabs.
        mConvListFragment = ConversationListFragment()
        mMsgFragment = MessageFragment()
        tabList.clear()
        fragments.clear()
        tabList.add("系统消息")
        fragments.add(mMsgFragment)
        // Using childFragmentManager keeps the pages owned by this fragment.
        mAdpater = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = mAdpater
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(mAdpater)
        mDataBind.tablayout.setPadding(0,0,0,0)
    }

    override fun onResume() {
        // Needs initView to have run first, because reading the lateinit mConvListFragment before
        // assignment throws.
        sortConvList()
        super.onResume()
    }

    fun sortConvList() {
        mConvListFragment.sortConvList()
    }

    /**
     * Layout resource that this fragment inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_msg
    }
    override fun onRequestSuccess() {
    }


}
