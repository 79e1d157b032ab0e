/*
 * Supplies the four main tabs to a ViewPager2 from fragment instances built once, when the adapter
 * is constructed. createFragment returns those same instances by position instead of building new
 * ones.
 */
package com.mellatix.retail.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mellatix.retail.ui.fragment.TabHomeFragment
import com.mellatix.retail.ui.fragment.TabMineFragment
import com.mellatix.retail.ui.fragment.TabMsgFragment
import com.mellatix.retail.ui.fragment.TabOrderFragment
import com.mellatix.retail.viewmodel.GlobalData

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object{
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
        const val PAGE_FOUR = 3
    }

    /**
     * Keyed by the PAGE_* constants; its size is the page count.
     */
    private val fragments = SparseArray<Fragment>()

    init {
        fragments.put(PAGE_ONE,TabHomeFragment())
        // GlobalData.orderCurrentIndex is read only here, at construction.
        fragments.put(PAGE_TWO,TabOrderFragment(GlobalData.orderCurrentIndex))
        fragments.put(PAGE_THREE,TabMsgFragment())
        fragments.put(PAGE_FOUR,TabMineFragment())
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

}
