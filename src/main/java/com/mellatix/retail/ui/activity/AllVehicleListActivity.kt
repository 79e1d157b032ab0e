/*
 * Runs a vehicle-rental listing screen: a left column of attribute values, a vehicle list on the
 * right, three filter dropdowns (sort, brand and line, more attributes), a time and address picker
 * fragment, and a coupon panel. Every filter choice is written into the shared request object
 * `param`. After a change, the code clears `mAllVehicleList` and calls autoRefresh on
 * `listSmartRefresh`, whose refresh listener sends `param` through `getRightCarListData`. Results
 * arrive through LiveData observers registered in `onRequestSuccess`. The vehicle-list observer
 * builds a model list and requests activity coupons, and that response then marks coupon labels on
 * the rows already shown. `onLoadRetry`, called at the end of `initView`, starts the first loads.
 */
package com.mellatix.retail.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityAllVehicleListBinding
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.Constants
import com.mellatix.retail.ui.adapter.AllVehicleListAdapter
import com.mellatix.retail.ui.adapter.CouponObtainListAdapter
import com.mellatix.retail.ui.adapter.GoodsVehicleListAdapter
import com.mellatix.retail.ui.adapter.LeftNavigationBarAdapter
import com.mellatix.retail.ui.adapter.VehicleBrandOneAdapter
import com.mellatix.retail.ui.adapter.VehicleBrandTwoAdapter
import com.mellatix.retail.ui.adapter.VehicleFilterSortAdapter
import com.mellatix.retail.ui.adapter.VehicleMoreAdapter
import com.mellatix.retail.ui.adapter.VehicleMoreLeftAdapter
import com.mellatix.retail.ui.adapter.VehicleMoreTwoAdapter
import com.mellatix.retail.ui.fragment.SelectTimeAddressFragment
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TimeDateUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.AllModelBean
import com.mellatix.retail.viewmodel.AllVehicleListVM
import com.mellatix.retail.viewmodel.FilterBean
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ModelArr
import com.mellatix.retail.viewmodel.model.product.Attribute
import com.mellatix.retail.viewmodel.model.product.AttributeValue
import com.mellatix.retail.viewmodel.model.product.JHBrand
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.SearchList
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Description:所有车辆列表
 */
class AllVehicleListActivity : BaseDbActivity<AllVehicleListVM, ActivityAllVehicleListBinding>(),
    VehicleMoreTwoAdapter.OnClickListener, GoodsVehicleListAdapter.ListOnClickListener {


    /**
     * 筛选状态
     */
    //当前选中的 筛选项 位置
    private var mCodeSort = 0
    /**
     * Set to 1 when the brand dropdown is confirmed and back to 0 only in showDefaultFont. While
     * it is 0, closing or resetting the brand panel just clears the in-panel highlights. Once it
     * is 1, resetting reloads the brand list from the server and refreshes the vehicle list.
     */
    private var mCodeBrand = 0
    /**
     * Set to 1 when the more-attributes dropdown is confirmed and back to 0 only in
     * showDefaultFont. While it is 0, closing or resetting only clears the ticks. Once it is 1,
     * resetting reloads the attributes and requests the list again with an empty attributeKey.
     */
    private var mCodeMore = 0
    //筛选选中状态标识（true:选中状态；false:未选择状态）
    private var mStatusCodeSort = false
    /**
     * Read by showStyleBrand when the brand panel collapses: true keeps the header blue and bold
     * with the open icon, false restores the default style.
     */
    private var mStatusCodeBrand = false
    /**
     * Read by showStyleMore when the more panel collapses, with the same meaning as
     * mStatusCodeBrand.
     */
    private var mStatusCodeMore = false
    //筛选确认状态标识（true:已确认；false:未确认）
    private var mModelBrand = false
    /**
     * While false, opening the brand dropdown resets the more header to the default style. A
     * confirmed attribute filter keeps its highlight.
     */
    private var mMoreFiltering = false


    /**
     * 选择车辆类型
     */
    private var mMoreFilter = ""
    /**
     * Built on more-confirm from the ticked values. Values sharing an attribute type are joined
     * with '|' and different types with ','. For example, ticks (type 5, id 11), (type 5, id 12),
     * (type 8, id 20) give "11|12,20".
     */
    private var attributeKeyString = ""
    /**
     * Brand picked in the panel; 0 means no brand. It reaches the request only when the brand
     * dropdown is confirmed, which copies it into param.brandId.
     */
    private var mVehicleBrandId = 0
    /**
     * Line picked in the panel; 0 means no line. It is copied into param.lineId only on brand
     * confirm.
     */
    private var mVehicleLineId = 0


    /*** 上架实体 */
    private var mAllVehicleList = ArrayList<SearchList>()

    /**
     * Second-level list for the brand panel. It is rebuilt when a brand is tapped or the brand
     * list arrives, always with a placeholder entry at index 0. The adapter receives a copy of the
     * list, not this list itself.
     */
    private var mListBrandTwoData = ArrayList<JHBrand>()

    /*** 筛选更多数据 */
    private var mAttributeDataAll = ArrayList<Attribute>()

    //综合排序数据
    private var mComprehensiveSortData = ArrayList<AllModelBean>()
    /**
     * Labels for the sort dropdown in position order. Position 0 leaves param.distanceSort null;
     * position 1 sets it to true.
     */
    private var mComprehensiveSortContent: Array<String> = arrayOf("价格排序", "距离排序")

    /*** 请求实体 */
    private var param = JHLine()

    /*** 所有车辆Adapter */
    private val mVehicleFilterSortAdapter: VehicleFilterSortAdapter by lazy {
        VehicleFilterSortAdapter()
    }
    private val mVehicleBrandOneAdapter: VehicleBrandOneAdapter by lazy {
        VehicleBrandOneAdapter()
    }
    private val mVehicleBrandTwoAdapter: VehicleBrandTwoAdapter by lazy {
        VehicleBrandTwoAdapter()
    }
    private val mVehicleMoreLeftAdapter: VehicleMoreLeftAdapter by lazy {
        VehicleMoreLeftAdapter()
    }
    private val mVehicleMoreAdapter: VehicleMoreAdapter by lazy {
        VehicleMoreAdapter()
    }
    private val mLeftNavigationBarAdapter: LeftNavigationBarAdapter by lazy {
        LeftNavigationBarAdapter()
    }
    /**
     * Receives a fresh copy of mAllVehicleList each time the vehicle-list LiveData emits. Its rows
     * also receive couponLabel and couponAmount after the activity-coupon response.
     */
    private val mAllVehicleListAdapter: AllVehicleListAdapter by lazy {
        AllVehicleListAdapter()
    }
    /**
     * Rows carry clickStatus, which marks the one expanded description, and isReceive, which
     * drives the header's pickup text.
     */
    private val mCouponObtainListAdapter: CouponObtainListAdapter by lazy {
        CouponObtainListAdapter()
    }

    /**
     * Fills param before onLoadRetry runs at the end, because the first refresh sends whatever
     * param holds at that moment. The adapters are wired before any data arrives, so the observers
     * always have an adapter to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        TopStatusBar.fullScreen(this, true)

        // If anything in this block throws, the stack trace is printed and setup continues with
        // whatever fields were already assigned.
        try {
            mSendAddress = Address()
            mCouponList = JHCouponActivity()
            // The default rental window comes from Constants. The picker callback later overwrites
            // startTime and endTime with the user's choice.
            param.startTime = Constants.TIME_DATA_START
            param.endTime = Constants.TIME_DATA_END
            param.send = GlobalData.isSend
            param.noPaging = true
            param.noPaging = true
            // The header labels show the same default window and street that were just written
            // into param.
            mDataBind.tvPickUpTheCarAddress.text = Constants.ADDRESS_STREET
            mDataBind.tvCarRentalDateStart.text = VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_START.toString())
            mDataBind.tvCarRentalDateEnd.text = VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_END.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The adapters and listeners are set up first. The picker fragment and the initial network
        // loads follow.
        initAdapter()
        initRefreshLoad()
        initFilterSort()
        initFilterBrand()
        initCouponObtainList()

        // The fragment is added once into flSelectTimeAddress. It is then shown or hidden only by
        // toggling that container's visibility.
        mSelectTimeAddressFragment = SelectTimeAddressFragment ()
        TimeDateUtils.addFragment(
            this@AllVehicleListActivity,
            R.id.flSelectTimeAddress,
            mSelectTimeAddressFragment
        )
        mSelectTimeAddressFragment.setSelectDataCallBack(object :
            SelectTimeAddressFragment.OnSelectData {
            // Any state change reported by the picker simply hides its container.
            override fun onClickState(tipsContent: String) {
                //车辆筛选选择 时间地址
                if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                    mDataBind.flSelectTimeAddress.visibility = View.GONE
                }
            }

            // On a confirmed pick, the picker is hidden and the labels are updated. Welfare
            // coupons are fetched again, and the new times are stored in param before autoRefresh,
            // so the refresh listener sends the new range.
            override fun selected(startDate: Int, endDate: Int, isSend: Boolean) {
                //车辆筛选选择 时间地址
                GlobalData.isSend = isSend
                if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                    mDataBind.flSelectTimeAddress.visibility = View.GONE
                }
                mDataBind.tvCarRentalDateStart.text = VehicleTimeDialog.stampToDateFive(startDate.toString())
                mDataBind.tvCarRentalDateEnd.text = VehicleTimeDialog.stampToDateFive(endDate.toString())
                mDataBind.tvPickUpTheCarAddress.text = Constants.ADDRESS_STREET
                mViewModel.getWelfareCoupon_2()
                param.startTime = startDate
                param.endTime = endDate
                // SmartRefreshLayout autoRefresh with no delay, a 300 ms animation, drag rate 1.0
                // and animationOnly false, so the refresh listener still fires.
                mDataBind.listSmartRefresh.autoRefresh(0, 300, 1.0F, false)
            }
        })
        // Starts the first vehicle-list refresh plus the loads of brands, attributes, left-column
        // values and welfare coupons.
        onLoadRetry()
    }

    /**
     * One click handler serves every listed view and dispatches on view id. Each dropdown header
     * opens its own container and hides the other two. Tapping an open header or its container
     * collapses it and restores the header style from the saved flags.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBackButton,
            mDataBind.rllEditAddressTime,
            mDataBind.layoutFilterItemSort,
            mDataBind.layoutFilterContainerSort,
            mDataBind.layoutFilterItemBrand,
            mDataBind.layoutFilterContainerBrand,
            mDataBind.layoutFilterItemMore,
            mDataBind.layoutFilterContainerMore,
            mDataBind.rtvContainerBrandReset,
            mDataBind.tvContainerBrandSure,
            mDataBind.rtvContainerMoreReset,
            mDataBind.tvContainerMoreSure,
            mDataBind.flSelectTimeAddress,
            mDataBind.llObtainCoupon,
            mDataBind.tvCouponLayoutMask,
            mDataBind.rlvCouponLayoutTitle,
            mDataBind.rlObtainCouponCancel
        ) {
            when (it.id) {
                //顶部标题导航 筛选 --------------------------------------
                R.id.layoutFilterItemSort -> {
                    //综合排序 点击
                    if (mDataBind.layoutFilterContainerSort.visibility == View.VISIBLE) {
                        showStyleSort()
                        mDataBind.layoutFilterContainerSort.visibility = View.GONE
                    } else {
                        mDataBind.layoutFilterContainerSort.visibility = View.VISIBLE
                        mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_retract)
                        mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_0977D7))
                    }
                    mDataBind.layoutFilterContainerMore.visibility = View.GONE
                    mDataBind.layoutFilterContainerBrand.visibility = View.GONE
                }
                // Tapping the sort container view itself closes it the same way as tapping the
                // header again.
                R.id.layoutFilterContainerSort -> {
                    //综合排序下拉选项事件
                    showStyleSort()
                    mDataBind.layoutFilterContainerSort.visibility = View.GONE
                }

                R.id.layoutFilterItemBrand -> {
                    // Opening the brand panel resets the more header to the default style unless
                    // the more filter has been confirmed.
                    if (!mMoreFiltering) {
                        mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_default)
                        mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
                    }
                    //品牌车系 点击
                    if (mDataBind.layoutFilterContainerBrand.visibility == View.VISIBLE) {
                        showStyleBrand()
                        mDataBind.layoutFilterContainerBrand.visibility = View.GONE
                        showBrandAdapter()
                    } else {
                        mDataBind.layoutFilterContainerBrand.visibility = View.VISIBLE
                        mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_retract)
                        mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_0977D7))
                    }
                    mDataBind.layoutFilterContainerSort.visibility = View.GONE
                    mDataBind.layoutFilterContainerMore.visibility = View.GONE
                }
                // Tapping the brand container view itself closes it with the same restyle and
                // highlight reset as the header.
                R.id.layoutFilterContainerBrand -> {
                    //品牌车系选项事件
                    showStyleBrand()
                    mDataBind.layoutFilterContainerBrand.visibility = View.GONE
                    showBrandAdapter()
                }

                R.id.layoutFilterItemMore -> {
                    // Mirror of the brand header: the brand header style is reset unless
                    // mModelBrand shows a confirmed brand filter.
                    if (!mModelBrand) {
                        mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_default)
                        mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
                    }

                    //车系车型 点击
                    if (mDataBind.layoutFilterContainerMore.visibility == View.VISIBLE) {
                        showStyleMore()
                        mDataBind.layoutFilterContainerMore.visibility = View.GONE
                        showMoreAdapter()
                    } else {
                        mDataBind.layoutFilterContainerMore.visibility = View.VISIBLE
                        mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_retract)
                        mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_0977D7))
                    }
                    mDataBind.layoutFilterContainerSort.visibility = View.GONE
                    mDataBind.layoutFilterContainerBrand.visibility = View.GONE
                }
                // Tapping the more container view itself closes it, and unconfirmed ticks are
                // cleared while mCodeMore is 0.
                R.id.layoutFilterContainerMore -> {
                    //车系车型选项事件
                    showStyleMore()
                    mDataBind.layoutFilterContainerMore.visibility = View.GONE
                    showMoreAdapter()
                }

                // The coupon panel is shown here. The mask and the cancel button both hide it, and
                // so does the back key in onKeyDown.
                R.id.llObtainCoupon -> {
                    mDataBind.llObtainCouponLayout.visibility = View.VISIBLE
                }
                R.id.tvCouponLayoutMask -> {
                    mDataBind.llObtainCouponLayout.visibility = View.GONE
                }
                R.id.rlObtainCouponCancel -> {
                    mDataBind.llObtainCouponLayout.visibility = View.GONE
                }

                // Only shows the picker. Hiding happens through the fragment callbacks or the back
                // key.
                R.id.rllEditAddressTime -> {
                    //车辆筛选选择 时间地址
                    if (mDataBind.flSelectTimeAddress.visibility == View.GONE) {
                        mDataBind.flSelectTimeAddress.visibility = View.VISIBLE
                    }
                }

                // Confirms the more filter. It sets the flags that keep the header highlighted,
                // collects every ticked attribute value from the right-hand adapter, builds
                // param.attributeKey and refreshes the list.
                R.id.tvContainerMoreSure -> {
                    mCodeMore = 1
                    mMoreFiltering = true
                    mDataBind.layoutFilterContainerMore.visibility = View.GONE
                    mStatusCodeMore = true
                    mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_open)
                    mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_0977D7))
                    mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // Ticked ids are gathered group by group in adapter order. The !! assumes each
                    // group has an attributeList, which the attribute observer ensures by dropping
                    // groups without one.
                    val resultIDList: MutableList<Int> = mutableListOf()
                    for (stringListBean in mVehicleMoreAdapter.data) {
                        for (twoBean in stringListBean.attributeList!!) {
                            if (twoBean.clickStatus) {
                                resultIDList.add(twoBean.id)   //全部 ID 拼合
                            }
                        }
                    }
                    val mGson = Gson()
                    val createJson = mGson.toJson(resultIDList)
                    // Gson turns [3, 7, 12] into "[3,7,12]", and dropping the first and last
                    // characters leaves "3,7,12". With nothing ticked, "[]" becomes "".
                    mMoreFilter = createJson.substring(1, createJson.length - 1)

                    // 类别id 选项的id
                    val listFilterBean: MutableList<FilterBean> = mutableListOf()
                    for (i in mVehicleMoreAdapter.data.indices) {
                        for (j in 0 until mVehicleMoreAdapter.data[i].attributeList!!.size) {
                            if (mVehicleMoreAdapter.data[i].attributeList!![j].clickStatus) {

                                val data = FilterBean()
                                data.key = mVehicleMoreAdapter.data[i].attributeList!![j].attributeTypeId
                                data.value = mVehicleMoreAdapter.data[i].attributeList!![j].id
                                listFilterBean.add(data)
                            }
                        }
                    }

                    // Only neighbouring entries are compared. This matches grouping by type only
                    // because values arrive group by group. For example, keys 5, 5, 8 with values
                    // 11, 12, 20 give "11" then "11|12" then "11|12,20".
                    attributeKeyString = ""
                    for (i in listFilterBean.indices) {
                        attributeKeyString = if (i == 0) {
                            listFilterBean[i].value.toString()
                        } else {
                            if (listFilterBean[i].key == listFilterBean[i - 1].key) {
                                "$attributeKeyString|" + listFilterBean[i].value.toString()
                            } else {
                                "$attributeKeyString," + listFilterBean[i].value.toString()
                            }
                        }
                    }

                    // Stored on the shared request object, so later refreshes keep using this
                    // filter until it is reset or the left column changes.
                    param.attributeKey = attributeKeyString
                    setInterfaceAutoRefrshNoMoreData()
                }
                // Closes the panel and clears the more header state. What else happens depends on
                // whether a filter was ever confirmed.
                R.id.rtvContainerMoreReset -> {
                    mDataBind.layoutFilterContainerMore.visibility = View.GONE
                    mStatusCodeMore = false
                    mMoreFiltering = false
                    mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_default)
                    mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
                    mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    //车系车型选项事件
                    if (mCodeMore == 0) {
                        for (stringListBean in mVehicleMoreAdapter.data) {
                            for (twoBean in stringListBean.attributeList!!) {
                                twoBean.clickStatus = false
                            }
                        }
                        mVehicleMoreAdapter.notifyDataSetChanged()
                    } else {
                        mMoreFilter = ""
                        mViewModel.getAttributeParameter()
                        attributeKeyString = ""
                        param.attributeKey = attributeKeyString
                        setInterfaceAutoRefrshNoMoreData()
                    }
                }
                // Confirms the brand filter. It copies the panel's brand and line ids into param,
                // then requests the list directly and also starts a refresh animation, scrolling
                // back to the top.
                R.id.tvContainerBrandSure -> {
                    mCodeBrand = 1
                    mModelBrand = true
                    // 筛选品牌
                    mDataBind.layoutFilterContainerBrand.visibility = View.GONE
                    mStatusCodeBrand = true
                    mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_open)
                    mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_0977D7))
                    mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // If no brand or line was tapped, the first brand in the list is used, so
                    // confirming with untouched choices filters by that brand. With an empty brand
                    // list both ids stay 0.
                    if (mVehicleBrandId == 0 && mVehicleLineId == 0 && mVehicleBrandOneAdapter.data.size > 0) {
                        //未选择时默认取第一个品牌
                        mVehicleBrandId = mVehicleBrandOneAdapter.data[0].id
                    }
                    param.brandId = mVehicleBrandId
                    param.lineId = mVehicleLineId
                    mAllVehicleList.clear()
                    mViewModel.getRightCarListData(true, param)
                    mDataBind.listSmartRefresh.setNoMoreData(false)
                    mDataBind.listSmartRefresh.autoRefresh()
                    mDataBind.rlvAllVehicleList.scrollToPosition(0)
                }
                // Closes the panel and clears the brand header state. What else happens depends on
                // mCodeBrand.
                R.id.rtvContainerBrandReset -> {
                    //筛选品牌
                    mDataBind.layoutFilterContainerBrand.visibility = View.GONE
                    mStatusCodeBrand = false
                    mModelBrand = false
                    mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_default)
                    mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_1A1A1A))

                    // Never confirmed: the first brand is highlighted again, no line is
                    // highlighted, and the panel ids go back to 0. Confirmed: the brands are
                    // reloaded, param's brand and line go back to 0, and the list is requested
                    // again.
                    if (mCodeBrand == 0) {
                        //当前位置未选中
                        for (bean in mVehicleBrandOneAdapter.data) {
                            bean.clickStatus = false
                        }
                        //默认选中第一个属性
                        mVehicleBrandOneAdapter.data[0].clickStatus = true
                        mVehicleBrandId = 0
                        mVehicleLineId = 0
                        for (bean in mVehicleBrandTwoAdapter.data) {
                            bean.clickStatus = false
                        }
                        mVehicleBrandOneAdapter.notifyDataSetChanged()
                        mVehicleBrandTwoAdapter.notifyDataSetChanged()
                    } else {
                        //当前位置已选中
                        mViewModel.getListBrand_2()
                        mVehicleBrandId = 0
                        mVehicleLineId = 0
                        param.brandId = 0
                        param.lineId = 0
                        mAllVehicleList.clear()
                        mViewModel.getRightCarListData(true, param)
                        mDataBind.listSmartRefresh.setNoMoreData(false)
                        mDataBind.listSmartRefresh.autoRefresh()
                        mDataBind.rlvAllVehicleList.scrollToPosition(0)
                    }

                }
                // The on-screen back button takes the same path as the hardware back key once no
                // overlay is open.
                R.id.rlGoBackButton -> {
                    //返回键
                    setResultActivityData()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets up the coupon list in the coupon panel. Each row has two child buttons: one expands the
     * description, the other claims the coupon.
     */
    @SuppressLint("SetTextI18n")
    fun initCouponObtainList() {
        mDataBind.rlvCouponList.apply {

            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
            adapter = mCouponObtainListAdapter
            mCouponObtainListAdapter.addChildClickViewIds(R.id.rtvGetCoupons)
            mCouponObtainListAdapter.addChildClickViewIds(R.id.rlCouponDescriptionBtn)
            mCouponObtainListAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {

                    R.id.rlCouponDescriptionBtn -> {

                        // Keeps at most one description expanded. Tapping the open row closes all
                        // rows; tapping another row closes all and opens only that one.
                        if (mCouponObtainListAdapter.data[position].clickStatus) {
                            mCouponObtainListAdapter.data.forEach {
                                it.clickStatus = false
                            }
                        } else {
                            mCouponObtainListAdapter.data.forEach {
                                it.clickStatus = false
                            }
                            mCouponObtainListAdapter.data[position].clickStatus = true
                        }

                        mCouponObtainListAdapter.notifyDataSetChanged()
                    }
                    R.id.rtvGetCoupons -> {
                        // Users who are not logged in go to LoginActivity. Otherwise mPos records
                        // the row so the receiveAdd observer knows which coupon to mark as
                        // received.
                        if (GlobalData.isNotLogin()) {
                            gotoActivity(LoginActivity::class.java)
                        } else {

                            mPos = position
                            mViewModel.getReceiveAdd(
                                mCouponObtainListAdapter.data[position].couponId,
                                mCouponObtainListAdapter.data[position].activityId
                            )
                        }
                    }
                }
            }

        }


    }

    /**
     * Used when the brand panel is closed without confirming. While mCodeBrand is 0, it puts the
     * highlight back on the first brand and clears every line highlight; the stored brand and line
     * ids are not touched here.
     */
    private fun showBrandAdapter() {
        //车系车型选项事件
        if (mCodeBrand == 0) {
            //当前位置未选中
            for (bean in mVehicleBrandOneAdapter.data) {
                bean.clickStatus = false
            }
            //默认选中第一个属性
            mVehicleBrandOneAdapter.data[0].clickStatus = true
            for (bean in mVehicleBrandTwoAdapter.data) {
                bean.clickStatus = false
            }
            mVehicleBrandOneAdapter.notifyDataSetChanged()
            mVehicleBrandTwoAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Used when the more panel is closed without confirming. While mCodeMore is 0, it clears every
     * tick so the next opening starts empty.
     */
    private fun showMoreAdapter() {
        //车系车型选项事件
        if (mCodeMore == 0) {
            //当前位置未选中
            for (bean in mVehicleMoreAdapter.data) {
                for (twoBean in bean.attributeList!!) {
                    twoBean.clickStatus = false
                }
            }
            mVehicleMoreAdapter.notifyDataSetChanged()
        }
    }

    //综合排序-收起 事件
    private fun showStyleSort() {
        // The collapsed header is highlighted only when a sort was chosen at position 1. Choosing
        // position 0 (price) still shows the default style, because it is the default order.
        if (!mStatusCodeSort) {
            mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_default)
            mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
        } else {
            if (mCodeSort == 0) {
                mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_default)
                mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
            } else {
                mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_open)
                mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_0977D7))
            }
        }
    }

    //品牌车系-收起 事件
    private fun showStyleBrand() {
        // The brand header is highlighted only after a confirm has set mStatusCodeBrand.
        if (!mStatusCodeBrand) {
            mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_default)
            mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
        } else {
            mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_open)
            mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_0977D7))
        }
    }


    //车系车型-收起 事件
    private fun showStyleMore() {
        // The more header is highlighted only after a confirm has set mStatusCodeMore.
        if (!mStatusCodeMore) {
            mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_default)
            mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
        } else {
            mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_open)
            mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_0977D7))
        }
    }

    /**
     * Returns all three dropdowns to their defaults when the left-column value changes. It resets
     * the position codes, the status and confirm flags and the header styles, sets the sort back
     * to position 0 and clears distanceSort. The brand and attribute panels are reloaded by the
     * caller, not here.
     */
    @SuppressLint("SetTextI18n")
    private fun showDefaultFont() {
        mCodeBrand = 0
        mCodeMore = 0

        mStatusCodeSort = false
        mStatusCodeBrand = false
        mStatusCodeMore = false

        for (bean in mVehicleFilterSortAdapter.data) {
            bean.clickStatus = false
        }
        //默认选中第一个属性
        mVehicleFilterSortAdapter.data[0].clickStatus = true
        mVehicleFilterSortAdapter.notifyDataSetChanged()
        //价格排序默认选中 筛选项 位置
        mCodeSort = 0
        param.distanceSort = null
        mDataBind.tvSortContent.text = "价格排序"
        mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_default)
        mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
        //筛选品牌
        mModelBrand = false
        mDataBind.ivBrandStateIcon.setImageResource(R.mipmap.ic_pop_default)
        mDataBind.tvBrandContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.tvBrandContent.setTextColor(resources.getColor(R.color.color_1A1A1A))

        mMoreFiltering = false
        mDataBind.ivMoreStateIcon.setImageResource(R.mipmap.ic_pop_default)
        mDataBind.tvMoreContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.tvMoreContent.setTextColor(resources.getColor(R.color.color_1A1A1A))
    }

    /**
     * Wires the left column, the vehicle list and the two lists inside the more panel.
     */
    private fun initAdapter() {
        //左侧
        mDataBind.rlvLeftNavigationBar.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mLeftNavigationBarAdapter
        }

        // Runs only when AndroidUtil.isFastClick() returns true. It highlights the tapped value,
        // resets every filter, reloads the brand and attribute options and clears brand, line and
        // attributeKey in param. Then it refreshes the list for the new attributeId.
        mLeftNavigationBarAdapter.setOnItemClickListener { _, _, position ->
            if (AndroidUtil.isFastClick()) {
                mLeftNavigationBarAdapter.data.forEach {
                    it.clickStatus = false
                }
                mLeftNavigationBarAdapter.data[position].clickStatus = true
                mLeftNavigationBarAdapter.notifyDataSetChanged()
                showDefaultFont()
                mViewModel.getListBrand_2()
                mViewModel.getAttributeParameter()
                // The "all" entry that the listAttributeValue observer inserts at index 0 has id
                // 0.
                param.attributeId = mLeftNavigationBarAdapter.data[position].id
                param.lineId = 0
                mVehicleLineId = 0
                param.brandId = 0
                mVehicleBrandId = 0
                param.attributeKey = ""
                setInterfaceAutoRefrshNoMoreData()
            }
        }

        //右侧
        mDataBind.rlvAllVehicleList.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            divider {
                setDivider(8.dp, true)
                setDrawable(R.drawable.shape_divider_allvehicle)
            }
            adapter = mAllVehicleListAdapter
            mAllVehicleListAdapter.addChildClickViewIds(R.id.rlLookMoreModels)
            mAllVehicleListAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // Toggles lookStatue on just this row, which lets the row show or hide more of
                    // its models. The whole list is then rebound.
                    R.id.rlLookMoreModels -> {
                        mAllVehicleListAdapter.data[position].lookStatue = !mAllVehicleListAdapter.data[position].lookStatue
                        mAllVehicleListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // A whole-row tap opens details for the row's first cached vehicle with clickType 1. Taps
        // on a single sub-entry go through setGoodsVehicleList with clickType 0.
        mAllVehicleListAdapter.setOnItemClickListener { _, _, i ->
            val item = mAllVehicleListAdapter.getItem(i)
            jumpActivity(item, item.cacheGoodsVehicleList!![0].model!!.id, item.cacheGoodsVehicleList!![0].line!!.name, 1)
        }

        //筛选弹框
        //车系车型选项事件---左
        mDataBind.rlvVehicleMoreContainerLeft.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mVehicleMoreLeftAdapter
        }


        // Only moves the highlight in the left list of the more panel; the right-hand list is not
        // changed here.
        mVehicleMoreLeftAdapter.setOnItemClickListener { _, _, position ->
            mVehicleMoreLeftAdapter.data.forEach { bean ->
                bean.clickStatus = false
            }
            mVehicleMoreLeftAdapter.data[position].clickStatus = true
            mVehicleMoreLeftAdapter.notifyDataSetChanged()
        }
        //车系车型选项事件---右
        mDataBind.rlvVehicleMoreContainer.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mVehicleMoreAdapter

        }

    }

    /**
     * 界面跳转--车辆列表--车辆详情
     */
    private fun jumpActivity(
        itemList: SearchList,
        markId: Int,
        lineName: String?,
        clickType: Int
    ) {

        // Runs only when AndroidUtil.isFastClick() returns true. Every model id of the row is
        // collected for the detail screen; an entry without a model contributes the text "null" so
        // positions still line up. longRent is always false from here.
        if (AndroidUtil.isFastClick()) {
            val items: MutableList<String> = ArrayList()
            for (twoBean in itemList.cacheGoodsVehicleList!!) {
                items.add(if (twoBean.model?.id == null) "null" else twoBean.model!!.id.toString())
            }
            val intent = Intent(mContext, VehicleDetailsActivity::class.java)
            intent.putExtra("lineName", lineName)
            intent.putExtra("markId", markId)
            intent.putExtra("clickType", clickType)
            intent.putExtra("modelIds", MyUtils.getStringSplitValue(items))
            intent.putExtra("longRent", false)
            startActivity(intent)
        }

    }

    /**
     * 综合排序 筛选item
     */
    private fun initFilterSort() {

        //综合排序数据
        for (i in mComprehensiveSortContent.indices) {
            // One bean per label, with the first preselected. The adapter gets a copy of the list,
            // so later changes to clickStatus go through the adapter's data.
            val allModelBean = AllModelBean()
            allModelBean.taskTitle = mComprehensiveSortContent[i]
            mComprehensiveSortData.add(allModelBean)
        }
        mComprehensiveSortData[0].clickStatus = true

        mVehicleFilterSortAdapter.setNewInstance(mComprehensiveSortData.toMutableList())

        mDataBind.rlvFilterItemSort.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mVehicleFilterSortAdapter
        }

        // Moves the highlight, closes the panel and records the position in mCodeSort so
        // showStyleSort can restyle the header later. It then sets distanceSort: null for position
        // 0, true for position 1.
        mVehicleFilterSortAdapter.setOnItemClickListener { _, _, position ->
            //筛选排序选择
            for (bean in mVehicleFilterSortAdapter.data) {
                bean.clickStatus = false
            }
            mVehicleFilterSortAdapter.data[position].clickStatus = true
            mVehicleFilterSortAdapter.notifyDataSetChanged()

            mStatusCodeSort = true
            mDataBind.layoutFilterContainerSort.visibility = View.GONE
            mCodeSort = position
            when (position) {
                0 -> {
                    param.distanceSort = null
                    mDataBind.tvSortContent.text = "价格排序"
                    mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_default)

                    mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_1A1A1A))

                }
                1 -> {
                    param.distanceSort = true
                    mDataBind.tvSortContent.text = "距离排序"
                    mDataBind.ivSortStateIcon.setImageResource(R.mipmap.ic_pop_open)

                    mDataBind.tvSortContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mDataBind.tvSortContent.setTextColor(resources.getColor(R.color.color_0977D7))

                }
            }
            // Clears the current rows and refreshes so the next request carries the new
            // distanceSort.
            setInterfaceAutoRefrshNoMoreData()

        }

    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLoad() {
        // Each pull or autoRefresh clears the local rows and requests the list with the current
        // param. The refresh animation ends immediately; the rows appear later through the
        // rightCarListDataAll observer.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            //下拉刷新数据
            mAllVehicleList.clear()
            mViewModel.getRightCarListData(true, param)
            mDataBind.listSmartRefresh.finishRefresh()
        }

    }

    /**
     * 刷新界面赋值
     */
    private fun setInterfaceAutoRefrshNoMoreData() {
        // Shared by every filter change: it clears the rows and the no-more-data state, then
        // triggers the refresh listener and scrolls back to the top.
        mAllVehicleList.clear()
        mDataBind.listSmartRefresh.setNoMoreData(false)
        mDataBind.listSmartRefresh.autoRefresh()
        mDataBind.rlvAllVehicleList.scrollToPosition(0)
    }

    /**
     * 品牌车系-事件
     */
    private fun initFilterBrand() {
        // Two-level brand and line picker. Tapping a brand rebuilds the line list for it, and
        // tapping a line sets the ids that the brand confirm copies into param.
        mDataBind.rlvVehicleBrandOneList.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mVehicleBrandOneAdapter
        }
        // Picking a brand stores its id and clears the line id. The line list is rebuilt with a
        // placeholder entry at index 0 that carries the brand's id as brandId.
        mVehicleBrandOneAdapter.setOnItemClickListener { _, _, i ->
            for (bean in mVehicleBrandOneAdapter.data) {
                bean.clickStatus = false
            }
            mVehicleBrandId = mVehicleBrandOneAdapter.data[i].id
            mVehicleLineId = 0
            mVehicleBrandOneAdapter.data[i].clickStatus = true
            mVehicleBrandOneAdapter.notifyDataSetChanged()
            if (mVehicleBrandOneAdapter.data[i].lineList != null) {
                mListBrandTwoData.clear()
                mListBrandTwoData.addAll(mVehicleBrandOneAdapter.data[i].lineList!!)

                // 默认品牌
                val twoBean = JHBrand(brandId = mVehicleBrandOneAdapter.data[i].id, name = "不限车系")

                mListBrandTwoData.add(0, twoBean)
                mListBrandTwoData.forEach {
                    it.clickStatus = false
                }
            } else {
                // A brand without lines gets a single placeholder entry whose id is 0.
                mListBrandTwoData.clear()
                val bean = JHBrand()
                bean.name = "不限车系"
                bean.id = 0
                mListBrandTwoData.add(bean)
            }
            mVehicleBrandTwoAdapter.setNewInstance(mListBrandTwoData.toMutableList())
            mVehicleBrandTwoAdapter.notifyDataSetChanged()

        }
        //品牌车系二级联动
        mDataBind.rlvVehicleBrandTwoList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mVehicleBrandTwoAdapter
        }
        mVehicleBrandTwoAdapter.setOnItemClickListener { _, _, i ->
            for (bean in mVehicleBrandTwoAdapter.data) {
                bean.clickStatus = false
            }
            mVehicleBrandTwoAdapter.data[i].clickStatus = true
            mVehicleBrandTwoAdapter.notifyDataSetChanged()

            // Index 0 is the placeholder, so the brand id comes from whichever brand is
            // highlighted and the line id from that entry. Any other index filters by line alone:
            // brand id 0, line id equal to the tapped line's id.
            if (i == 0) {
                for (twoBean in mVehicleBrandOneAdapter.data) {
                    if (twoBean.clickStatus) {
                        mVehicleBrandId = twoBean.id
                    }
                }
                mVehicleLineId = mVehicleBrandTwoAdapter.data[i].id

            } else {
                mVehicleBrandId = 0
                mVehicleLineId = mVehicleBrandTwoAdapter.data[i].id
            }
        }

    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner, so callbacks arrive
     * only while it is active.
     */
    override fun onRequestSuccess() {
        //品牌车系-网络数据请求
        mViewModel.listBrand.observe( this, Observer {
            // The first brand is preselected and its lines are shown, built the same way as in the
            // brand click handler. The placeholder entry at index 0 starts unhighlighted.
            it?.let {
                //默认选中第一个属性
                it[0].clickStatus = true
                mVehicleBrandOneAdapter.setNewInstance(it.toMutableList())

                if (it[0].lineList != null) {
                    mListBrandTwoData.clear()
                    mListBrandTwoData.addAll(it[0].lineList!!)

                    // 默认品牌
                    val twoBean = JHBrand(brandId = it[0].id, name = "不限车系")

                    mListBrandTwoData.add(0, twoBean)
                    mListBrandTwoData[0].clickStatus = false
                } else {
                    mListBrandTwoData.clear()
                    val bean = JHBrand()
                    bean.name = "不限车系"
                    bean.id = 0
                    mListBrandTwoData.add(bean)
                    mListBrandTwoData[0].clickStatus = false

                }
                mVehicleBrandTwoAdapter.setNewInstance(mListBrandTwoData.toMutableList())
            }
        })

        //车系车型--网络数据请求
        mViewModel.listAttribute.observe( this, Observer {
            // Rebuilds the more-panel data from scratch on each emission. If the filtering loop
            // throws, the exception is printed and whatever was collected so far is still shown.
            it?.apply {
                mAttributeDataAll.clear()
                 try {
                     //跳过 id 为 17 及没有子属性的项
                     this.forEach {  bean ->
                         if (bean.id != 17 && bean.attributeList != null && bean.attributeList!!.size > 0 ) {
                             mAttributeDataAll.add(bean)
                         }

                     }
                 } catch (e: Exception) {
                     println("这是抛出来的异常 --- >>>>> $e")
                 }

                // Both adapters get separate list copies that hold the same Attribute objects.
                mVehicleMoreLeftAdapter.setNewInstance(mAttributeDataAll.toMutableList())
                mVehicleMoreAdapter.setNewInstance(mAttributeDataAll.toMutableList())
                mVehicleMoreAdapter.notifyDataSetChanged()
            }


        })

        mViewModel.listAttributeValue.observe( this, Observer {
        //列表左侧数据
        it?.let {
            // The list is sorted by descending sort value, so sort values 3, 9, 5 come out as 9,
            // 5, 3. An "all" entry with id 0 is put in front and preselected.
            val lineList = it as ArrayList<AttributeValue>
            lineList.sortByDescending { bean -> bean.sort }
            lineList.add(0, AttributeValue(id = 0, name = "全部"))
            lineList[0].clickStatus = true
            mLeftNavigationBarAdapter.setNewInstance(lineList.toMutableList())
        }
        })

        //线上在租列表-车辆列表
        mViewModel.rightCarListDataAll.observe( this, Observer {
            // The empty page appears only when the first page comes back empty. An empty result
            // also marks that no more data is available.
            if (it.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvAllVehicleList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvAllVehicleList.visibility = View.VISIBLE

            }

            if (it.size == 0) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.listSmartRefresh.finishLoadMore()
            }
            // The rows are replaced wholesale with this emission, not appended.
            mAllVehicleList.clear()
            mAllVehicleList.addAll(it)
            mAllVehicleListAdapter.setNewInstance(mAllVehicleList.toMutableList())
            mAllVehicleListAdapter.notifyDataSetChanged()
            if (mAllVehicleList.size > 0) {
                // Builds one entry per cached vehicle (model id, shop id and goods price) and asks
                // for activity coupons over the Constants time window. The request is skipped when
                // the list is empty.
                val modeList: ArrayList<ModelArr> = ArrayList()
                for (cloudRentBean in mAllVehicleList) {
                    for (k in 0 until cloudRentBean.cacheGoodsVehicleList!!.size) {
                        val model = ModelArr()
                        model.modelId = cloudRentBean.cacheGoodsVehicleList!![k].model?.id
                        model.shopId = cloudRentBean.cacheGoodsVehicleList!![k].shop?.id
                        model.money = cloudRentBean.cacheGoodsVehicleList!![k].goods!!.price
                        modeList.add(model)
                    }
                }
                mCouponList.startTime = Constants.TIME_DATA_START
                mCouponList.endTime = Constants.TIME_DATA_END
                mCouponList.modelArr = modeList
                mViewModel.getActivityCouponList(mCouponList)
            }
        })

        // For each cached vehicle, the first coupon entry with the same model id and a non-null
        // dtoCoupon sets couponLabel and couponAmount. Entries that match but have no coupon are
        // passed over.
        mViewModel.activityCouponList.observe( this, Observer {
            for (cloudRentBean in mAllVehicleList) {
                cloudRentBean.cacheGoodsVehicleList?.forEach { twoBean ->
                    for (i in 0 until it.size) {
                        if (it[i].modelId == twoBean.model?.id) {
                            if (it[i].dtoCoupon != null) {
                                twoBean.couponLabel = true
                                twoBean.couponAmount = it[i].dtoCoupon!!.couponMoney
                                break
                            }
                        }
                    }
                }
            }
            mAllVehicleListAdapter.notifyDataSetChanged()
        })

        // Clears the pickup text and both name labels first. It then shows "领取" if any coupon is
        // not yet received and fills up to two labels from the first two coupons.
        mViewModel.welfareCoupon.observe( this, Observer {
            mDataBind.tvObtainCoupon.text = ""
            mDataBind.tvCouponName01.visibility = View.GONE
            mDataBind.tvCouponName02.visibility = View.GONE

            if (it.size > 0) {
                mCouponObtainListAdapter.setNewInstance(it.toMutableList())
                mCouponObtainListAdapter.notifyDataSetChanged()
                for (i in 0 until it.size) {
                    if (it[i].isReceive == false) {
                        mDataBind.tvObtainCoupon.text  = "领取"
                        break
                    }
                }

                // One coupon fills one label; two or more fill both, from it[0] and it[1] only.
                if (it.size == 0) {
                    mDataBind.llObtainCoupon.visibility = View.GONE
                } else if (it.size == 1) {
                    mDataBind.llObtainCoupon.visibility = View.VISIBLE
                    mDataBind.tvCouponName01.visibility = View.VISIBLE
                    mDataBind.tvCouponName02.visibility = View.GONE
                    // Type 1 shows the whole-yuan amount and type 2 shows amount*100/10, so 0.85
                    // becomes 8.5 before formatting. Type 3 shows fixed text, and any other type
                    // leaves the label's earlier text.
                    when (it[0].type) {
                        1 -> {
                            mDataBind.tvCouponName01.text =
                                it[0].amount.toInt().toString()+ "元 满减券"
                        }
                        2 -> {
                            mDataBind.tvCouponName01.text =
                                AndroidUtil.convertDoubleToString(it[0].amount*100/10) + "折 折扣券"
                        }
                        3 -> {
                            mDataBind.tvCouponName01.text =  "免 现金券"
                        }
                    }

                } else {
                    mDataBind.llObtainCoupon.visibility = View.VISIBLE
                    mDataBind.tvCouponName01.visibility = View.VISIBLE
                    mDataBind.tvCouponName02.visibility = View.VISIBLE
                    when (it[0].type) {
                        1 -> {
                            mDataBind.tvCouponName01.text =
                                it[0].amount.toInt().toString()+ "元 满减券"
                        }
                        2 -> {
                            mDataBind.tvCouponName01.text =
                                AndroidUtil.convertDoubleToString(it[0].amount*100/10) + "折 折扣券"
                        }
                        3 -> {
                            mDataBind.tvCouponName01.text =  "免 现金券"
                        }
                    }

                    when (it[1].type) {
                        1 -> {
                            mDataBind.tvCouponName02.text =
                                it[1].amount.toInt().toString()+ "元 满减券"
                        }
                        2 -> {
                            mDataBind.tvCouponName02.text =
                                AndroidUtil.convertDoubleToString(it[1].amount*100/10) + "折 折扣券"
                        }
                        3 -> {
                            mDataBind.tvCouponName02.text =  "免 现金券"
                        }
                    }

                }

            } else {
                // An empty result clears the coupon list and hides the coupon entry row.
                mCouponObtainListAdapter.setNewInstance(it.toMutableList())
                mCouponObtainListAdapter.notifyDataSetChanged()
                mDataBind.llObtainCoupon.visibility = View.GONE
            }
        })

        // Marks the row saved in mPos as received. The pickup text is then recomputed, so "领取"
        // stays only while some coupon is still unclaimed.
        mViewModel.receiveAdd.observe( this, Observer {
            //领取成功
            mCouponObtainListAdapter.data[mPos].isReceive = true
            mCouponObtainListAdapter.notifyDataSetChanged()
            mDataBind.tvObtainCoupon.text = ""

            for (i in 0 until mCouponObtainListAdapter.data.size) {
                if (mCouponObtainListAdapter.data[i].isReceive == false) {
                    mDataBind.tvObtainCoupon.text  = "领取"
                    break
                }
            }

        })
    }

    /**
     * Errors are matched by request path and error code. A 500 on the list request shows the empty
     * page, a 500 on coupon claiming shows the server message, and anything else is ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            //车辆列表请求异常
            "product/api/v1/product/list" -> {
                if (loadStatus.errorCode == 500) {
                    mDataBind.llEmptyPage.visibility = View.VISIBLE
                    mDataBind.rlvAllVehicleList.visibility = View.GONE
                }
            }
            "coupon/receive/add" -> {
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                }
            }

        }

    }

    /**
     * Serves both the first load and retries: a list refresh plus the brand, attribute,
     * left-column and welfare-coupon requests.
     */
    override fun onLoadRetry() {
        setInterfaceAutoRefrshNoMoreData()
        mViewModel.getListBrand_2()             // 品牌车系
        mViewModel.getAttributeParameter()      // 接口 ---- 车辆筛选参数
        mViewModel.getListAttributeValue_2()      // 左侧属性列表
        mViewModel.getWelfareCoupon_2()
    }


    /**
     * Sets result code 1110 for the caller, then goes back.
     */
    private fun setResultActivityData() {

        setResult(1110)
        onBackPressed()

    }

    //捕获系统回退键 处理 捕获 监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes the time and address picker, then the coupon panel. Only when neither
        // is open does it finish with the result set. The key is consumed in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 关闭当前页面，并设置返回数据
            //车辆筛选选择 时间地址
            if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                mDataBind.flSelectTimeAddress.visibility = View.GONE
                return true
            }


            if (mDataBind.llObtainCouponLayout.visibility == View.VISIBLE) {
                mDataBind.llObtainCouponLayout.visibility = View.GONE
                return true
            }

            setResultActivityData()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 切换更多筛选项的选中状态
     */
    override fun setSelectedNum(mOnepos: Int, mTwopos: Int) {
        // Callback from VehicleMoreTwoAdapter that flips one tick by group and value position. The
        // choice reaches the request only when the more dropdown is confirmed.
        mVehicleMoreAdapter.data[mOnepos].attributeList!![mTwopos].clickStatus =
            !mVehicleMoreAdapter.data[mOnepos].attributeList!![mTwopos].clickStatus
        mVehicleMoreAdapter.notifyDataSetChanged()
    }


    /**
     * 添加时间控件
     */
    private lateinit var mSelectTimeAddressFragment: SelectTimeAddressFragment
    /**
     * 用初始化的 送还车 默认时间参数
     */
    private var mSendAddress: Address? = null
    /**
     * 优惠券领取
     */
    private lateinit var mCouponList: JHCouponActivity

    /**
     * Read by the receiveAdd observer. If the coupon list is replaced before the claim response
     * arrives, this index refers to the new list.
     */
    private var mPos = 0 //领取优惠券的 position

    /**
     * item列表点击跳转车辆详情
     */
    override fun setGoodsVehicleList(mOnePos: Int, mTwoPos: Int) {
        // Opens details for one specific sub-entry of a row, using that entry's model id and line
        // name and clickType 0.
        val item = mAllVehicleListAdapter.getItem(mOnePos)
        jumpActivity(item, item.cacheGoodsVehicleList!![mTwoPos].model!!.id, item.cacheGoodsVehicleList!![mTwoPos].line!!.name, 0)
    }
}
