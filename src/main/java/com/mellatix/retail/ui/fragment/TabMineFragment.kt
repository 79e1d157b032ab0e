/*
 * Drives the "mine" tab, which shows a user header, an advertising banner and a fixed six-entry
 * function menu built from parallel icon and label arrays. initView binds the view model and
 * builds the menu. onResume, only when logged in, asks the view model for user info and banner
 * data. The observers registered in onRequestSuccess then pass those results to setUserInfo and
 * initBanner. Menu taps are dispatched by list position, so the order of the arrays decides which
 * screen each entry opens.
 */
package com.mellatix.retail.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentTabMineBinding
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.ui.activity.CouponActivity
import com.mellatix.retail.ui.activity.FeedbackActivity
import com.mellatix.retail.ui.activity.PersonalInformationActivity
import com.mellatix.retail.ui.activity.SettingActivity
import com.mellatix.retail.ui.activity.WebViewActivity
import com.mellatix.retail.ui.adapter.HomeBannerAdapter
import com.mellatix.retail.ui.adapter.MineFunctionAdapter
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.FunctionBean
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.TabMineVM
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.youth.banner.util.BannerUtils
import jiguang.JShareUtil

class TabMineFragment : BaseDbFragment<TabMineVM, FragmentTabMineBinding>() {

    /**
     * Seeded from the global account data when the fragment is constructed, and replaced each time
     * the infoUser observer delivers a value; it may be null until the first response arrives.
     */
    var userInfo = GlobalData.accountData.value

    // 功能icon
    private val mFunctionIcon = arrayOf(
        R.mipmap.ic_mine_coupon,
        R.mipmap.ic_mine_guarantee,
        R.mipmap.ic_mine_service,
        R.mipmap.ic_mine_suggestion,
        R.mipmap.ic_mine_share,
        R.mipmap.mine_icon_set)

    // 功能文字
    private val mFunctionName = arrayOf("优惠券", "租车保障", "客服服务", "意见反馈", "分享好友", "设置中心")

    // 功能列表
    private val mFunctionList = ArrayList<FunctionBean>()

    // 功能列表适配器
    private val mMineFunctionAdapter: MineFunctionAdapter by lazy { MineFunctionAdapter(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {

        // Assigns the view model to the binding so the layout's binding expressions can read it
        // before the menu is built.
        mDataBind.viewModel = mViewModel
        functionListView()
    }

    // 设置用户信息
    private fun setUserInfo() {
        // A null userInfo or nickname sets the text to null, which clears the name rather than
        // keeping the old one.
        mDataBind.tvUserName.text = userInfo?.nickname

        // An empty avatar string skips loading; a null avatar passes this check (null != "" is
        // true), but the let below then does nothing, so the previous image stays.
        if (userInfo?.avatar != "") {
            userInfo?.avatar?.let {
                // The stored avatar value is turned into a full URL by ImageUtil before it is
                // loaded as a circular image into ivHead.
                val url = ImageUtil.getImageUrl(it)
                GlideUtils.loadCricle(activity, mDataBind.ivHead, url)
            }
        }
    }

    /**
     * Runs each time banner data arrives, replacing the adapter with the new records and
     * restarting the loop.
     */
    private fun initBanner(advInfo: List<LJAdvertising>) {
        //设置Banner
        mDataBind.banner.adapter = HomeBannerAdapter(advInfo, false)
        // The banner advances automatically every 3000 ms.
        mDataBind.banner.setLoopTime(3000)
        // Points the banner at the separate indicator view from the layout instead of one drawn
        // inside the banner.
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4DFFE400)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_FFE400)
        // dp2px converts density-independent units to pixels, so the spacing and the 15dp dot
        // width scale with screen density.
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(5f));
        //指示器宽度
        mDataBind.banner.setIndicatorWidth(
            BannerUtils.dp2px(15f),
            BannerUtils.dp2px(15f)
        )
        mDataBind.banner.start()
    }

    // 功能列表
    fun functionListView() {

        // Names and icons are paired by index, so mFunctionIcon needs at least as many entries as
        // mFunctionName. mFunctionList is cleared first, so each call rebuilds the six items.
        mFunctionList.clear()
        for (i in mFunctionName.indices) {
            val functionBean = FunctionBean()
            functionBean.icon = mFunctionIcon[i]
            functionBean.name = mFunctionName[i]
            mFunctionList.add(functionBean)
        }

        // toMutableList hands the adapter a new list, so later clears of mFunctionList do not
        // empty what the adapter shows.
        mMineFunctionAdapter.setNewInstance(mFunctionList.toMutableList())

        mDataBind.rlvMineFunctionList.layoutManager = LinearLayoutManager(activity)

        //分割线
        mDataBind.rlvMineFunctionList.apply {
            val layoutManager = LinearLayoutManager(activity)
            this.layoutManager = layoutManager
            // Tells RecyclerView that item changes do not alter its own size, so it can skip
            // relaying itself out.
            setHasFixedSize(true)
            divider {
                setColor(R.color.gray_F5F8FA.getColorExt())
                setDivider(0.getDp())
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mMineFunctionAdapter
        }


        //菜单目录点击事件集合
        mMineFunctionAdapter.setOnItemClickListener { adapter, view, i ->
            when (i) {
                // Positions follow the order of mFunctionName: 0 coupons, 1 rental guarantee, 2
                // customer service, 3 feedback, 4 share, 5 settings.
                0 -> {
                    gotoActivity(CouponActivity::class.java)

                }
                1 -> {
                    // WebViewActivity receives its page id and title as the extras "mId" and
                    // "mTitle".
                    val mIntent = Intent(activity, WebViewActivity::class.java)
                    mIntent.putExtra("mId", 18)
                    mIntent.putExtra("mTitle", "租车保障")
                    startActivity(mIntent)
                }

                //客服中心
                2 -> {

                    // DialogUtils shows the layout and exposes the inflated view and the dialog
                    // through its Dialogview and mDialog fields, so the lines below must run after
                    // this call.
                    DialogUtils.MWDialogStytle(context, R.layout.dialog_service)

                    //关闭弹窗
                    val tvVisiter = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeleteAccount)
                    // In this dialog, the view with id tvDeleteAccount serves as the close button.
                    tvVisiter.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                }
                3 -> {
                    // FeedbackActivity reads its title and page address from the bundle keys
                    // "web_title" and "web_url".
                    val bundle = Bundle()
                    bundle.putString("web_title", "意见反馈")
                    bundle.putString("web_url", "https://api.carrental.example/mobile/pagesMine/customerCenter")
                    gotoActivity(FeedbackActivity::class.java, bundle)

                }

                //分享好友
                4 -> {
                    // Shares a title, a subtitle and a download link through JShareUtil from the
                    // host activity.
                    JShareUtil.doShare(
                        mActivity,
                        "示例租车",
                        "人·车·生活",
                        "https://www.carrental.example/download/index_retail.html"
                    )

                }
                5 -> {

                    val mIntent = Intent(mActivity, SettingActivity::class.java)
                    // Launched for a result under request code 1005, rather than through
                    // gotoActivity like the other entries.
                    startActivityForResult(mIntent, 1005)
                }
            }
        }
    }

    //相关点击
    override fun onBindViewClick() {
        // Registers one shared handler for both views and dispatches by view id.
        setOnclickNoRepeat(
            mDataBind.layoutUser,
            mDataBind.rlSetting
        ) {
            when (it.id) {
                R.id.layoutUser -> {
                    gotoActivity(PersonalInformationActivity::class.java)
                }
                R.id.rlSetting -> {
                    gotoActivity(PersonalInformationActivity::class.java)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Both observers use the fragment as lifecycle owner; each new user value is stored in
        // userInfo before the header is redrawn from it.
        mViewModel.infoUser.observe(this, {
            userInfo = it
            setUserInfo()
        })

        mViewModel.homeBannerData.observe(this, {
            // Only the records list of the response reaches the banner.
            initBanner(it.records)
        })
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again on every resume, but only while logged in; when logged out, the
        // header and banner keep whatever was shown last.
        if (GlobalData.isLogin()) {
            mViewModel.getUserInfo()
            mViewModel.getBannerList()
        }
    }

}
