/*
 * Shows the orders of one status as a paged, pull-to-refresh list and turns taps on each row into
 * order actions: cancel, delete, confirm return, pay, deposit waiver by pre-authorisation, and
 * viewing the deposit flow. Row taps and dialog confirms call OrderVM request methods. The answers
 * come back through the LiveData observers set up in onRequestSuccess, which redraw the list or
 * open a follow-up dialog, payment or phone call. Most actions that change an order end in
 * mRefreshData, which reloads page one for the status taken from the fragment arguments. Every
 * dialog is built through DialogUtils, and its shared Dialogview must be searched right after the
 * dialog is created.
 */
package com.mellatix.retail.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentOrderListBinding
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.pay.PayCallBack
import com.mellatix.retail.pay.PayUtils
import com.mellatix.retail.ui.activity.OrderDetailActivity
import com.mellatix.retail.ui.activity.PayActivity
import com.mellatix.retail.ui.adapter.DepositFlowAdapter
import com.mellatix.retail.ui.adapter.OrderListAdapter
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.OrderVM
import com.mellatix.retail.viewmodel.model.order.Order
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccessLong
import com.dramevex.library.common.util.SpaceItemDecoration

/**
 *订单列表
 */
class OrderListFragment : BaseDbFragment<OrderVM, FragmentOrderListBinding>() {
    /**
     * Assigned only when the waiver dialog opens, so reading these before any waiver tap throws an
     * uninitialised-property error.
     */
    lateinit var tvCarRentalDeposit:TextView
    lateinit var tvIllegalDeposit:TextView
    /**
     * Written by the waiver row tap and read later by that dialog's confirm listener, which sends
     * it with the pre-authorisation request.
     */
    var mOrderId = 0
    /**
     * Sum of the row's rental deposit and illegal deposit, or 0.0 if either is missing; the waiver
     * confirm listener reads it.
     */
    var mPreAuthorizationAmount = 0.0
    /**
     * Status filter from the "status" argument, sent with every list request so this fragment only
     * loads orders of that status.
     */
    private var orderStatus = ""
    private val mOrderListAdapter by lazy { OrderListAdapter(arrayListOf()) }

    private val mDepositFlowAdapter by lazy { DepositFlowAdapter(arrayListOf()) }

    /**
     * When the fragment becomes visible, an automatic refresh is posted 200 ms later. The refresh
     * runs the listener set in initView, which reloads page one.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)


        if (isVisibleToUser) {

            mHandler.postDelayed(Runnable {
                mDataBind.listSmartRefresh.autoRefresh(0, 300, 1f, false) //可见时触发自动刷新

            }, 200)

        }

    }
    /**
     * Reloads on every resume, so the list shows status changes made in the pay or detail screens
     * it opened.
     */
    override fun onResume() {
        super.onResume()
        mRefreshData()
    }

    /**
     * Posts to the looper of the thread that builds the fragment; setUserVisibleHint uses it for
     * the delayed refresh.
     */
    var mHandler = Handler()
    override fun initView(savedInstanceState: Bundle?) {

        // The !! throws if the fragment was created without a "status" argument, so every caller
        // must supply one.
        orderStatus = arguments?.getString("status")!!
        // The refresh and load-more indicators are closed as soon as the request starts, not when
        // the response arrives.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mRefreshData()
            mDataBind.listSmartRefresh.finishRefresh()
        }

        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            mLoadMoreData()
            mDataBind.listSmartRefresh.finishLoadMore()
        }

        // The adapter and its click listeners are attached before onLoadRetry sends the first
        // request, so the first result has somewhere to go.
        listView()
        onLoadRetry()
    }

    fun listView() {
        with(mDataBind.rlvOrderList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(getDp(12), getDp(8)))
            adapter = mOrderListAdapter
        }

        //押金流水
        mOrderListAdapter.addChildClickViewIds(R.id.llDepositFlow)
        //去支付
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderPay)
        //去免押
        mOrderListAdapter.addChildClickViewIds(R.id.tvOrderGoWaiver)
        //去还车
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderBackCar)
        //取消订单
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderCancel)
        //删除订单
        mOrderListAdapter.addChildClickViewIds(R.id.llOrderDelete)

        // The view id picks the action, and i is the row's position in the adapter data.
        mOrderListAdapter.setOnItemChildClickListener { adapter, view, i ->

//            i是position
            when (view.id) {
                R.id.llDepositFlow -> {
                    // Only sends the request; the deposit-flow dialog is opened by the
                    // authPayInfoList observer when the data arrives.
                    mViewModel.getAuthPayInfoList(mOrderListAdapter.data[i].id)
                }
                R.id.llOrderDelete -> {
                    // Status 2 makes the shared tips dialog ask for deletion rather than
                    // cancellation.
                    mCancelOrderTipsDialog(i,2)
                }
                R.id.rtvOrderBackCar -> {
                    //确认还车
                    mViewModel.getOrderUpdate(mOrderListAdapter.getItem(i).id, OrderStatus.CUSTOMER_COMPLETED)

                }
                R.id.rtvOrderCancel -> {
                    val order = mOrderListAdapter.getItem(i)
                    val currentTimeMillis = System.currentTimeMillis()
                    //可免费取消的小时数换算后的毫秒时间

                    val cancleHour = GlobalData.lineCancel() * 60 * 60 * 1000
                    //换算成秒
                    val startHouer = (currentTimeMillis + cancleHour) / 1000

                    // startTime is compared in seconds. An order that starts within lineCancel
                    // hours of now goes to the contact-store dialog.
                    if (order.startTime < startHouer) {
                        //超时
                        mNoCancelOrderTipsDialog(order)

                    } else {
                        //未超时
                        mCancelOrderTipsDialog(i,1)
                    }
                }
                R.id.rtvOrderPay -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    val order = mOrderListAdapter.data[i]

                    // expirationTime is in seconds and is turned into ms. Example: 1,000 s −
                    // 400,000 ms now = 600,000 ms left, sent to PayActivity as an Int. A past
                    // expiry is passed on as a negative value.
                    val date = order.expirationTime.toLong() * 1000
                    val countdown = date - currentTimeMillis

                    // source 3 marks this list as the origin. The deposit extras are null when the
                    // row has no goods.
                    val intent = Intent(activity, PayActivity::class.java)
                    intent.putExtra("source", 3)
                    intent.putExtra("countdown", countdown.toInt())
                    intent.putExtra("orderId", mOrderListAdapter.getItem(i).id)
                    intent.putExtra("orderNo", mOrderListAdapter.getItem(i).orderNo)
                    intent.putExtra("money", mOrderListAdapter.getItem(i).money)
                    intent.putExtra("deposit",mOrderListAdapter.data[i].goods?.deposit?.toDouble())
                    intent.putExtra("illegalDeposit", mOrderListAdapter.data[i].goods?.illegalDeposit?.toDouble())

                    startActivity(intent)
                }
                R.id.tvOrderGoWaiver -> {
                    //预授权
                    mOrderId = mOrderListAdapter.data[i].id
                    // WWDialogStytle replaces DialogUtils.Dialogview and mDialog, so the lookups
                    // below must follow it before another dialog is built.
                    DialogUtils.WWDialogStytle(activity, R.layout.dialog_order_gowaiver)
                    tvCarRentalDeposit = DialogUtils.Dialogview.findViewById(R.id.tvCarRentalDeposit) //租车押金
                    tvIllegalDeposit = DialogUtils.Dialogview.findViewById(R.id.tvIllegalDeposit) //违章押金
                    val ivClose = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderDialogClose) //x
                    val rtvDetermine = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsDetermine) //确定
                    ivClose.setOnClickListener { DialogUtils.mDialog.dismiss() }
                    rtvDetermine.setOnClickListener {
                        DialogUtils.mDialog.dismiss()

                        // US locale keeps a '.' decimal point so the string parses back. Example:
                        // 500 + 200.456 → "700.46" → 700.46.
                        val format = java.lang.String.format(java.util.Locale.US, "%.2f", mPreAuthorizationAmount)
                        mViewModel.getAuthData(format.toDouble(),mOrderId)

                    }
                    tvCarRentalDeposit.text = "￥".plus(mOrderListAdapter.data[i].goods?.deposit.toString())
                    tvIllegalDeposit.text = "￥".plus(mOrderListAdapter.data[i].goods?.illegalDeposit.toString())


                    // The confirm listener reads mPreAuthorizationAmount only when tapped, so
                    // setting it after the listener still takes effect. If either deposit is null,
                    // the exception is swallowed and the field is reset to 0.
                    try {
                        mPreAuthorizationAmount =
                            mOrderListAdapter.data[i].goods?.deposit!!.toDouble() + mOrderListAdapter.data[i].goods?.illegalDeposit!!.toDouble()

                    } catch (e: Exception) {
                        mPreAuthorizationAmount = 0.0
                    }
                }
            }

        }


        // A pending-payment row opens its detail only while its expiry is still in the future.
        // Taps on expired pending rows do nothing, and rows in any other status always open.
        mOrderListAdapter.setOnItemClickListener { adapter, view, i ->

            if (mOrderListAdapter.data[i].status == OrderStatus.PAY_WILL) {
                val currentTimeMillis = System.currentTimeMillis()
                val order = mOrderListAdapter.data[i]

                val date = order.expirationTime.toLong() * 1000
                val countdown = date - currentTimeMillis
                if (countdown > 0) {
                    val intent = Intent(activity, OrderDetailActivity::class.java)
                    intent.putExtra("id", mOrderListAdapter.getItem(i).id)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                intent.putExtra("id", mOrderListAdapter.getItem(i).id)
                startActivity(intent)
            }

        }

    }
    /**
     * Shown when free cancellation has passed. Its confirm button dials the store of the order's
     * goods.
     */
    internal fun mNoCancelOrderTipsDialog(order: Order) {
        DialogUtils.WWDialogStytle(activity, R.layout.dialog_order_tips)
        val tvTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsTitle) //标题
        val tvContent = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsContent) //副标题
        val rtvCancel = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsCancel) //取消
        val ivClose = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderDialogClose) //x
        val rtvDetermine = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsDetermine) //找客服

        tvTitle.text = "超过免费取消时间"
        tvContent.text = "请联系门店客服取消订单"
        rtvDetermine.text = "联系客服"

        rtvCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        ivClose.setOnClickListener { DialogUtils.mDialog.dismiss() }

        rtvDetermine.setOnClickListener {
            // Without CALL_PHONE the permission is requested with code 1 and the dialog stays
            // open. Tapping again once granted goes on to the store lookup.
            if (ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mActivity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    1
                )
            } else {
                DialogUtils.mDialog.dismiss()
                val order1 = order
                // shopId!! throws if the goods or shop id is null. The phone call itself is made
                // by the productListShop observer.
                mViewModel.getProductListShop(order1.goods?.shopId!!)//获取商家信息

            }
        }


    }
    /**
     *      @Description: 取消订单弹框
     */

    internal fun mCancelOrderTipsDialog(position:Int,status: Int) {
        // status 1 sets up a cancel prompt; any other value sets up a delete prompt. Both use the
        // same layout.
        DialogUtils.WWDialogStytle(activity, R.layout.dialog_order_tips)
        val tvTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsTitle) //标题
        val tvContent = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsContent) //副标题
        val rtvCancel = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsCancel) //取消
        val ivClose = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderDialogClose) //x
        val rtvDetermine = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsDetermine) //确定
        if (status == 1) {
            tvTitle.text = "确认取消订单吗？"
            tvContent.text = "取消后无法恢复此订单状态，请谨慎操作"
            rtvDetermine.text = "取消订单"

        } else {
            tvTitle.text = "确认删除订单吗？"
            tvContent.text = "删除后无法继续查询此订单记录，请谨慎操作"
            rtvDetermine.text = "删除订单"
        }
        rtvCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        ivClose.setOnClickListener { DialogUtils.mDialog.dismiss() }

        // position is turned into an order only when confirm is tapped. The update result triggers
        // a reload through the orderUpdate observer.
        rtvDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            //取消
            if (status == 1) {
                mViewModel.getOrderUpdate(mOrderListAdapter.getItem(position).id, OrderStatus.CUSTOMER_CANCEL)
            }else{
                //删除
                mViewModel.getOrderUpdate(mOrderListAdapter.getItem(position).id, OrderStatus.ORDER_HIDDEN)
            }
        }
    }

    /**
     * Observers are bound to this fragment as owner. Each one reacts to a matching request sent
     * from the click handlers or the refresh methods.
     */
    override fun onRequestSuccess() {

        mViewModel.orderListData.observe(this) {
                // The empty page is shown only for an empty first page. An empty later page keeps
                // the rows already loaded.
                if (it.records.size == 0 && mViewModel.page==1) {

                    mDataBind.llEmptyPage.visibility = View.VISIBLE
                    mDataBind.rlvOrderList.visibility = View.GONE
                }else{
                    mDataBind.llEmptyPage.visibility = View.GONE
                    mDataBind.rlvOrderList.visibility = View.VISIBLE
                    loadListSuccessLong(mOrderListAdapter, mViewModel.page, it.records, mDataBind.listSmartRefresh)
                    mOrderListAdapter.notifyDataSetChanged()
                }

                // Fewer than 10 records is taken as the last page. Example: 7 records stops
                // further load-more.
                if (it.records.size < 10) {
                    mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                }


        }

        // Deletion and status updates both reload page one, so changed or hidden orders show their
        // new state.
        mViewModel.orderDelete.observe(this) {
            mRefreshData()
        }

        mViewModel.orderUpdate.observe(this) {
            mRefreshData()
        }

        // Each non-empty result builds a new dialog and RecyclerView, which reuses the one
        // DepositFlowAdapter. An empty list shows a message instead.
        mViewModel.authPayInfoList.observe(this){
            if(it.size>0){
                DialogUtils.MWDialogStytles(activity, R.layout.dialog_deposit_flow)
                DialogUtils.mDialog.setCancelable(true)
                val layout = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlDialogCancel)
                val view2 = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvDepositFlowDetails)
                layout.setOnClickListener {
                    DialogUtils.mDialog.dismiss() //取消
                }
                with(view2) {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    addItemDecoration(SpaceItemDecoration(getDp(0), getDp(6)))
                    adapter = mDepositFlowAdapter
                }
                // setNewInstance replaces the adapter's rows with this order's flow, so entries
                // from an earlier order do not remain.
                mDepositFlowAdapter.setNewInstance(it.toMutableList())
            }else{
                showMsg("暂无押金流水数据")
            }
        }
        mViewModel.orderAuth.observe(this){ //预授权
            // A non-empty sign starts the Alipay pre-authorisation with payCallback. An empty or
            // null sign is treated as an order already waived, and the list is reloaded.
            if(it.sign != null && it.sign !=""){
                PayUtils.doAliPay(activity, it.sign, payCallback)
            }else{
                showMsg("该订单已免押")
                mRefreshData()
            }

        }

        mViewModel.productListShop.observe(this){ //商家列表 拨打电话
            // Only the first shop's linkman phone is dialled. An empty list or a null linkman
            // shows a message and nothing is dialled. ACTION_CALL needs the CALL_PHONE permission
            // checked before the lookup.
            try {
                var phone = it[0].linkman!!.phone
                var intent = Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" +phone));//拨出电话的号码
                startActivity(intent);
            }catch (e:Exception){
                showMsg("暂无门店联系方式")
            }

        }
    }

    /**
     * On success the list is reloaded to show the new deposit state; on failure only a message is
     * shown.
     */
    private val payCallback: PayCallBack = object : PayCallBack {
        override fun call(result: String) {
            showMsg("预授权支付成功")
            mRefreshData()
        }

        override fun fail() {
            showMsg("预授权支付失败，请重新去授权")
        }
    }

    /**
     * Called from initView for the first load, and used again by the base class when it retries.
     */
    override fun onLoadRetry() {
        mRefreshData()
    }

    /**
     *刷新数据
     *
     */
    private fun mRefreshData() {
        // Any exception from building the request is printed and dropped, so a failed reload
        // leaves the list as it was.
        try {
            mViewModel.getOrderList(true, orderStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *加载更多数据
     *
     */
    private fun mLoadMoreData() {
        // false asks for the next page after the one held in OrderVM, with the same status filter.
        mViewModel.getOrderList(false, orderStatus)
    }


}
