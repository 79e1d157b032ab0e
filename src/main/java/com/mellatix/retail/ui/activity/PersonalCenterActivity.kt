/*
 * Shows the user's personal center: name, avatar and verification state, a row of order-state
 * counters and a list of service shortcuts. initView builds both lists from parallel icon and name
 * arrays. onResume asks TabMineVM for user info and the order overview, and the observers
 * registered in onRequestSuccess write the results into userInfo and the counters in
 * mOrderStateList, then refresh the views. jumpState, read from the launching intent, decides
 * whether leaving the screen (cancel button or back key) first opens MainActivity.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.base.BaseCommonActivity
import com.mellatix.retail.databinding.ActivityPersonalCenterBinding
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.ui.adapter.MineFunctionAdapter
import com.mellatix.retail.ui.adapter.OrderStateIconAdapter
import com.mellatix.retail.ui.fragment.auth.AuthenticationFragment
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.FunctionBean
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.TabMineVM
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import jiguang.JShareUtil

class PersonalCenterActivity : BaseCommonActivity<TabMineVM, ActivityPersonalCenterBinding>() {
    /**
     * A missing extra also gives 0, so by default the cancel button and the back key start
     * MainActivity before finishing.
     */
    private var jumpState = 0 //0主页点击进页面

    /*我的信息*/
    var userInfo: LJUser? = GlobalData.accountData.value
    /**
     * Index-aligned with mFunctionName, and the click handler in initFunctionList maps positions 0
     * to 4 to this same order, so reordering one array means reordering the other and the when
     * branches.
     */
    private var mFunctionIcon = arrayOf(
        R.mipmap.ic_mine_coupon,
        R.mipmap.ic_mine_guarantee,
        R.mipmap.ic_mine_service,
        R.mipmap.ic_mine_suggestion,
        R.mipmap.ic_mine_share
    )
    private var mFunctionName = arrayOf("优惠券", "租车保障", "客服服务", "意见反馈", "分享好友")

    private var mFunctionList: ArrayList<FunctionBean> = ArrayList()

    private val mMineFunctionAdapter by lazy { MineFunctionAdapter(ArrayList()) }

    /*订单状态*/
    private var mOrderStateIcon = arrayOf(
        R.mipmap.ic_mine_order1,
        R.mipmap.ic_mine_order2,
        R.mipmap.ic_mine_order3,
        R.mipmap.ic_mine_order4,
        R.mipmap.ic_mine_order5,
    )
    /**
     * Index-aligned with mOrderStateIcon; positions 0 to 4 are also the slots the overview
     * observer fills and the currentPos handed to OrderListActivity.
     */
    private var mOrderStateName = arrayOf("待支付", "待取车", "待还车", "已完成", "已取消")

    /**
     * The adapter receives a copy of this list made by toMutableList, but the copy holds the same
     * FunctionBean objects, so changing count here changes what the adapter shows once it is
     * notified.
     */
    private var mOrderStateList: ArrayList<FunctionBean> = ArrayList()
    private val mOrderStateIconAdapter by lazy { OrderStateIconAdapter(ArrayList()) }
    override fun initView(savedInstanceState: Bundle?) {
        TopStatusBar.fullScreen(this, true)
        mToolbar.hideToolBar()
        mToolbar.hideTitleBar()
        mToolbar.hideBottomLine()
        // Read once here, so the close behaviour is fixed for the life of this activity instance.
        jumpState = intent.getIntExtra("jumpState", 0)
        mDataBind.rlvOrderStateIconList.setHasFixedSize(true)
        mDataBind.rlvOrderStateIconList.isNestedScrollingEnabled = false
        mDataBind.rlvMineFunctionList.setHasFixedSize(true)
        mDataBind.rlvMineFunctionList.isNestedScrollingEnabled = false
        initOrderState()
        initFunctionList()
    }
    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(
                llMineImproveInformation,
                rlPersonalCenterCancel,
                rlPersonalCenterEdit,
                rlPersonalCenterSet,
                civPersonalCenterHead
            ) {
                // The avatar and the edit button both open PersonalInformationActivity.
                when (it.id) {
                    R.id.civPersonalCenterHead -> {
                        gotoActivity(PersonalInformationActivity::class.java)
                    }
                    R.id.llMineImproveInformation -> {
                        gotoFragment(AuthenticationFragment::class.java)
                    }
                    // Same close logic as the back key in onKeyDown, so both ways out behave
                    // alike.
                    R.id.rlPersonalCenterCancel -> {
                        if (jumpState == 0) {
                            gotoActivity(MainActivity::class.java)
                        }
                        finish()
                    }
                    R.id.rlPersonalCenterEdit -> {
                        gotoActivity(PersonalInformationActivity::class.java)
                    }
                    R.id.rlPersonalCenterSet -> {
                        val intent = Intent(mContext, SettingActivity::class.java)
                        // Request code 1005 tags this launch for result delivery.
                        startActivityForResult(intent, 1005)
                    }
                }
            }
        }
    }
    /**
     * A null userInfo leaves the name empty, skips the avatar, and, because null is not equal to
     * 0, takes the verified branch.
     */
    private fun setUserInfo(){
        mDataBind.tvUserName.text=userInfo?.nickname
        // A null avatar passes this test but is then skipped by let; an empty string skips the
        // load and keeps the current image.
        if (userInfo?.avatar!=""){
            userInfo?.avatar?.let {
                GlideUtils.loadCricle(
                    mContext,
                    mDataBind.civPersonalCenterHead,
                    ImageUtil.getImageUrl(it)
                )
            }
        }
        // identityCardId 0 shows the prompt row for completing verification and the not-certified
        // icon; any other value hides the row.
        if (userInfo?.identityCardId==0){
            mDataBind.llMineImproveInformation.visibility=View.VISIBLE
            mDataBind.ivAuthenticationStateIcon.setImageResource(R.mipmap.ic_personal_not_certified)
        }else{
            mDataBind.llMineImproveInformation.visibility=View.GONE
            mDataBind.ivAuthenticationStateIcon.setImageResource(R.mipmap.ic_personal_certified)
        }

    }
    /**
     * Each state starts with count 0 until an overview arrives.
     */
    private fun initOrderState() {
        for (index in mFunctionName.indices) {
            val functionBean = FunctionBean()
            functionBean.count = 0
            functionBean.icon = mOrderStateIcon[index]
            functionBean.name = mOrderStateName[index]
            mOrderStateList.add(functionBean)
        }
        mOrderStateIconAdapter.setNewInstance(mOrderStateList.toMutableList())
        mDataBind.rlvOrderStateIconList.run {
            // The span count equals the number of state names, so the five states sit side by side
            // in one row.
            layoutManager = StaggeredGridLayoutManager(
                mOrderStateName.size,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mOrderStateIconAdapter
        }
        // The jump happens only when AndroidUtil.isFastClick() returns true.
        mOrderStateIconAdapter.setOnItemClickListener { _, _, postion ->
            if (AndroidUtil.isFastClick()) {
                jumpActivity(postion)
            }
        }
    }
    /**
     * The tapped index is passed as currentPos, so OrderListActivity opens on the matching state,
     * for example index 2 for 待还车.
     */
    private fun jumpActivity(postion: Int){
        val bundle = Bundle()
        bundle.putInt("currentPos", postion)
        gotoActivity(OrderListActivity::class.java, bundle, false)
    }
    fun initFunctionList() {
        for (index in mFunctionName.indices) {
            val functionBean = FunctionBean()
            functionBean.icon = mFunctionIcon[index]
            functionBean.name = mFunctionName[index]
            mFunctionList.add(functionBean)
        }
        // Like the order list, the adapter gets a copy of the list that holds the same beans.
        mMineFunctionAdapter.setNewInstance(mFunctionList.toMutableList())
        mDataBind.rlvMineFunctionList.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            divider {
                setColor(getColorExt(R.color.gray_F5F8FA))
                setDivider(0.getDp())
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mMineFunctionAdapter
        }
        mMineFunctionAdapter.setOnItemClickListener { _, _, postion ->
            if (AndroidUtil.isFastClick()) {
                when (postion) {
                    0 -> {
                        gotoActivity(CouponActivity::class.java)
                    }
                    1 -> {
                        // Opens the guarantee page in WebViewActivity, passing mId 18 and the page
                        // title.
                        val intent = Intent(mContext, WebViewActivity::class.java)
                        intent.putExtra("mId", 18)
                        intent.putExtra("mTitle", "租车保障")
                        startActivity(intent)
                    }
                    2 -> {
                        // The dialog is built from dialog_service, then its tvDeleteAccount view
                        // is looked up through DialogUtils.Dialogview, and a click on that view
                        // dismisses DialogUtils.mDialog.
                        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_service)
                        val tvCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeleteAccount)
                        tvCancel.setOnClickListener {
                            DialogUtils.mDialog.dismiss()
                        }
                    }
                    3 -> {
                        gotoActivity(FeedbackActivity::class.java)
                    }
                    4->{
                        JShareUtil.doShare(mContext,"示例出行","人·车·生活","https://download.example/index_retail.html")
                    }
                }
            }
        }
    }
    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this, Observer {
            userInfo=it
            setUserInfo()
        })
        // Every counter is reset first because most branches add with +=, and the observer runs
        // again on each getOverView call from onResume. Without the reset, counts would grow on
        // every resume. For example, PAY_COMPLETED 2 and PREPARE_THE_VEHICLE 3 give slot 1 a total
        // of 5. PAY_WILL assigns instead of adding, so a second PAY_WILL entry replaces the first.
        // Statuses that are not listed are ignored.
        mViewModel.overview.observe(this) {
            for (index in mOrderStateList) {
                index.count = 0
            }
            if (it.isNotEmpty()) {
                for (item in it) {
                    when (item.status) {
                        OrderStatus.PAY_WILL -> {
                            mOrderStateList[0].count= item.count
                        }
                        OrderStatus.PAY_COMPLETED, OrderStatus.PREPARE_THE_VEHICLE -> {
                            mOrderStateList[1].count += item.count
                        }
                        OrderStatus.IN_SERVICE, OrderStatus.CUSTOMER_COMPLETED, OrderStatus.WORKER_COMPLETED -> {
                            mOrderStateList[2].count += item.count
                        }
                        OrderStatus.ORDER_COMPLETED -> {
                            mOrderStateList[3].count += item.count
                        }
                        OrderStatus.CUSTOMER_CANCEL, OrderStatus.WORKER_CANCEL, OrderStatus.ORDER_CANCEL, OrderStatus.ORDER_CANCEL_OUTTIME -> {
                            mOrderStateList[4].count+= item.count
                        }
                    }
                }
            }
            // Runs even for an empty overview, so all counters show the reset value 0.
            mOrderStateIconAdapter.notifyDataSetChanged()
        }
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }
    /**
     * Both requests repeat on every resume, so changes made on other screens, such as profile
     * edits, appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
        mViewModel.getOverView()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the default back handling does not also run;
        // other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpState == 0) {
                gotoActivity(MainActivity::class.java)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
