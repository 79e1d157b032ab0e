/*
 * Runs the home tab of a vehicle-rental screen. It shows an ad banner, a grid of rental types, a
 * horizontal coupon strip and a paged vehicle list filtered by tabs. onResume clears the vehicle
 * list and asks the HomeViewModel for banners, filters and coupons. The observers in
 * onRequestSuccess fill the views, and a filter result starts the first vehicle-list request,
 * whose pages build up in listShopProductSku. A one-shot location fix, a map-picker result or a
 * vehicle-list result fills mSendAddress. Each ordering path checks login, then location
 * permission, then that the address is ready when delivery is ticked, before it navigates or posts
 * the address.
 */
package com.mellatix.retail.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentTabHomeBinding
import com.mellatix.retail.global.CityData
import com.mellatix.retail.global.Constants.ADDRESS_STREET
import com.mellatix.retail.ui.activity.AllVehicleListActivity
import com.mellatix.retail.ui.activity.CouponCenterActivity
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.ui.activity.OrderSubmitActivity
import com.mellatix.retail.ui.activity.SearchActivity
import com.mellatix.retail.ui.activity.VehicleLongRentalActivity
import com.mellatix.retail.ui.activity.VehicleRecommendedActivity
import com.mellatix.retail.ui.activity.VehicleSpecialOfferActivity
import com.mellatix.retail.ui.activity.WebViewActivity
import com.mellatix.retail.ui.adapter.HomeBannerAdapter
import com.mellatix.retail.ui.adapter.HomeCarListFirstAdapter
import com.mellatix.retail.ui.adapter.HomeCarListOtherAdapter
import com.mellatix.retail.ui.adapter.HomeCarRentalTypeAdapter
import com.mellatix.retail.ui.adapter.HomeCouponAdapter
import com.mellatix.retail.utils.TimeDateUtils.getTime
import com.mellatix.retail.viewmodel.FunctionBean
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.GlobalData.isNotLogin
import com.mellatix.retail.viewmodel.GlobalData.isSend
import com.mellatix.retail.viewmodel.HomeViewModel
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.tablayoutfly.listener.CustomTabEntity
import com.mellatix.tablayoutfly.listener.OnTabSelectListener
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import com.youth.banner.util.BannerUtils
import java.io.Serializable
import jiguang.chat.location.activity.MapPickerActivity

/**
 * Also acts as the scroll listener that initView registers on the page's NestedScrollView, so the
 * search bar can fade in as the page scrolls.
 */
class TabHomeFragment : BaseDbFragment<HomeViewModel, FragmentTabHomeBinding>(),
    NestedScrollView.OnScrollChangeListener {
    /**
     * Created in initView. Because it is lateinit, locations() and onDestroy both rely on initView
     * having run first.
     */
    private lateinit var mLocClient: LocationClient
    /**
     * The pickup or delivery address used by the ordering paths. Both latitude and longitude must
     * be positive for it to count as known. A location fix, the map picker (request 1997) or the
     * vehicle list (result 1110) replaces or updates it.
     */
    private lateinit var mSendAddress: Address
    /**
     * Index of the coupon whose claim request is in flight. The receiveAdd observer marks that row
     * as received. It is a single slot, so a second claim made before the first reply overwrites
     * it.
     */
    private var mPos = 0
    /**
     * Last non-empty filter list. A tab position is used as an index into it to read that filter's
     * objectId.
     */
    private var mCarFilters: List<LJAdvertising>? = null
    /**
     * Selected tab index. A value of 0 selects the first list layout, which gets the inserted
     * service card; any other value uses the plain list. When filters reload, the same index picks
     * carType again.
     */
    private var showStatus = 0
    /**
     * objectId of the selected filter, sent with every list request. It falls back to 0 when there
     * are no filters.
     */
    private var carType = 0
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Rental-type grid position saved while the address request started from that grid is pending.
     * The addSendAddress observer reads it to finish the navigation.
     */
    private var mPosition = 0
    /**
     * The currently registered location listener. It is kept so that locations() can unregister it
     * before adding a new one, which stops repeated calls from stacking listeners.
     */
    private var mLocListener: BDLocationListener? = null
    private var provinceName = ""
    private var cityName = ""
    private var districtName = ""
    private var street = ""
    /**
     * Handler() with no argument binds to the looper of the thread that constructs the fragment.
     * Message what=1 carries the street string posted from the location callback; a null obj is
     * ignored because the street can be null.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> if (msg.obj != null) {
                    mDataBind.tvDetailAddr.text = msg.obj as String
                }
            }
        }
    }

    /**
     * Holds only the banner records whose imageUrl is non-empty. It is rebuilt on each banner
     * response.
     */
    private var listBanner = ArrayList<LJAdvertising>()
    /**
     * All list pages loaded so far. Refresh, resume and tab changes clear it. Both adapters
     * receive this same instance, so click positions index straight into it, including the
     * inserted service card.
     */
    private var listShopProductSku = ArrayList<ShopProductSku>()
    /**
     * Both times pass through getTime on every list request.
     */
    private var beginTime = ""
    private var endTime = ""

    /**
     * Sets up refresh, scrolling and the three lists, then creates mSendAddress and mLocClient
     * before calling locations(). That order is required because the location callback writes into
     * mSendAddress and the client must exist before it starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化刷新控件
        mDataBind.listSmartRefresh.setEnableRefresh(true)
        mDataBind.listSmartRefresh.setEnableLoadMore(true)
        // Refresh empties the accumulated list and reloads banners, filters and coupons. The
        // vehicle list itself refills later, when the filter response calls setCarFilterList.
        // finishRefresh runs at once rather than waiting for data.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            listShopProductSku.clear()
            getDatas()
            mDataBind.listSmartRefresh.finishRefresh()
        }
        // Load-more passes false where the tab and filter paths pass true, using the current
        // carType. The carListData observer appends the next records. finishLoadMore is called
        // right away.
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            mViewModel.getCartList(false, carType, getTime(beginTime), getTime(endTime))
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        mDataBind.scrollView.setOnScrollChangeListener(this)
        initCarList()
        // 车辆租赁类型列表
        initCarRentalList()
        //初始化优惠券列表
        initCouponList()
        mSendAddress = Address()
        mLocClient = LocationClient(activity)
        locations()
    }

    /**
     * Dispatches clicks by view id through setOnclickNoRepeat. Only the ids matched in the when
     * block below do anything.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.tvBaozhang,
            mDataBind.rllHomeSearchDark,
            mDataBind.rllHomeSearchLight,
            mDataBind.ivSelectVehicle,
            mDataBind.tvDetailAddr,
            mDataBind.ivLoc,
            mDataBind.layoutTimeStart,
            mDataBind.layoutTimeEnd,
            mDataBind.tvCouponCollectionCenter
        ) {
            when (it.id) {
                // If every listed location permission is held, opens the map picker with request
                // code 1997; its result is read in onActivityResult. Otherwise it requests
                // permissions with code 100, and on success the listener only restarts locating,
                // so the user has to tap again.
                R.id.ivLoc, R.id.tvDetailAddr -> {
                    if (activity != null) {
                        val list = java.util.ArrayList<String>()
                        list.add("android.permission.ACCESS_WIFI_STATE")
                        list.add("android.permission.ACCESS_COARSE_LOCATION")
                        list.add("android.permission.ACCESS_COARSE_LOCATION")
                        list.add("android.permission.ACCESS_FINE_LOCATION")
                        if (AndPermission.hasPermission(
                                requireActivity(),
                                list
                            )
                        ) {
                            val intent = Intent(context, MapPickerActivity::class.java)
                            intent.putExtra("getAddr", true)
                            intent.putExtra("sendLocation", true)
                            startActivityForResult(intent, 1997)
                        } else {
                            AndPermission.with(requireActivity())
                                .requestCode(100)
                                .permission(
                                    "android.permission.ACCESS_WIFI_STATE",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_FINE_LOCATION"
                                )
                                .callback(listener) // 异步开始请求权限
                                .start()
                        }
                    }
                }
                // Requires login first. With delivery ticked and a known address, it posts the
                // address, and the sendAddress observer then opens the vehicle list. If the
                // address is unknown, it restarts locating and asks the user to wait. Without
                // delivery, it opens the vehicle list directly.
                R.id.ivSelectVehicle -> {
                    if (isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }
                    if (activity != null) {
                        val list = java.util.ArrayList<String>()
                        list.add("android.permission.ACCESS_WIFI_STATE")
                        list.add("android.permission.ACCESS_COARSE_LOCATION")
                        list.add("android.permission.ACCESS_COARSE_LOCATION")
                        list.add("android.permission.ACCESS_FINE_LOCATION")
                        if (AndPermission.hasPermission(
                                requireActivity(),
                                list
                            )
                        ) {
                            if (mDataBind.cbHomeGetCar.isChecked()) {
                                // Both coordinates must be positive. A picker result that lacks
                                // coordinate extras stores 0.0 and fails this check.
                                if ((mSendAddress.latitude > 0) && (mSendAddress.longitude > 0)) {
                                    // The shared GlobalData flag records whether this order uses
                                    // delivery. It is set before the request is made.
                                    isSend = true
                                    mViewModel.sendAddr(mSendAddress)
                                } else {
                                    locations()
                                    showMsg("正在获取地理位置信息，请稍后...")
                                }
                            } else {
                                isSend = false
                                getCar()
                            }
                        } else {
                            AndPermission.with(requireActivity())
                                .requestCode(100)
                                .permission(
                                    "android.permission.ACCESS_WIFI_STATE",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_FINE_LOCATION"
                                )
                                .callback(listener) // 异步开始请求权限
                                .start()
                        }
                    }
                }
                // The dark and light search bars both open search. onScrollChange shows only one
                // of them at a time.
                R.id.rllHomeSearchDark -> {
                    val intent = Intent(activity, SearchActivity::class.java)
                    startActivity(intent)
                }
                R.id.rllHomeSearchLight -> {
                    val intent = Intent(activity, SearchActivity::class.java)
                    startActivity(intent)
                }
                // Coupon center is gated on login the same way the ordering paths are.
                R.id.tvCouponCollectionCenter -> {
                    if (isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }
                    gotoActivity(CouponCenterActivity::class.java)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, registers a new one, applies GPS-enabled options and starts
     * the client. The callback stops the client after its first non-null fix, so each call
     * produces one address update.
     */
    private fun locations() {
        mLocListener?.let { mLocClient.unRegisterLocationListener(it) }
        val locListener = object : BDLocationListener {
            override fun onReceiveLocation(location: BDLocation?) {
                // A null fix is skipped without stopping the client, so the client stays running
                // and the next scan can still deliver a fix.
                if (location == null) {
                    return
                }
                val locData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(100f)
                    .latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()

                MapStatusUpdateFactory.newLatLng(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                val sb =
                    (location.city + "sdafasdfaslfjslakdfkl" + location.street + "--" + location.addrStr
                            + "---" + location.streetNumber)
                println(sb)
                // BDLocation may return null for province, city, district or street. Those are
                // stored as empty strings, so the coordinates are still stored.
                try {
                    provinceName = location.province ?: ""
                    cityName = location.city ?: ""
                    districtName = location.district ?: ""
                    street = location.street ?: ""
                    // Coordinates go into the fields and into mSendAddress, and the street goes
                    // into the shared ADDRESS_STREET constant, so other screens see the same
                    // street.
                    latitude = location.latitude
                    longitude = location.longitude
                    mSendAddress.street = street
                    mSendAddress.latitude = latitude
                    mSendAddress.longitude = longitude
                    ADDRESS_STREET = street
                } catch (e: Exception) {
                }
                // The street text is posted to the handler rather than set on the view directly
                // inside the callback.
                val message = Message.obtain()
                message.what = 1
                message.obj = location.street
                handler.sendMessage(message)
                // Stopping here makes the 1000 ms scan span matter only until the first fix
                // arrives.
                mLocClient.stop()
            }
        }
        // Saved so that the next locations() call or a permission success can unregister this
        // listener.
        mLocListener = locListener
        mLocClient.registerLocationListener(locListener)
        val option = LocationClientOption()
        option.isOpenGps = true
        // Requests "bd09ll" coordinates, and setAddrType("all") asks for the full address fields
        // that the callback reads.
        option.setCoorType("bd09ll")
        option.setScanSpan(1000)
        option.setAddrType("all")
        mLocClient.setLocOption(option)
        mLocClient.start()
    }

    /**
     * Fades the search bar from transparent to opaque white over the first 500 px of scroll. For
     * example, scrollY 100 gives scale 0.2 and alpha 51 with the dark bar showing, while 250 gives
     * alpha 127 with the light bar showing.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY <= 0) {
            mDataBind.rlHomeSearchBar.setBackgroundColor(Color.argb(0, 0, 255, 255))
            mDataBind.rllHomeSearchDark.visibility = View.VISIBLE
            mDataBind.rllHomeSearchLight.visibility = View.GONE
        } else if (scrollY > 0 && scrollY <= 500) {
            val scale: Float = scrollY.toFloat() / 500
            val alpha: Int = (255 * scale).toInt()
            mDataBind.rlHomeSearchBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            // The swap happens from 250 px on, which is halfway through the fade.
            if (scrollY > 249) {
                mDataBind.rllHomeSearchDark.visibility = View.GONE
                mDataBind.rllHomeSearchLight.visibility = View.VISIBLE
            } else {
                mDataBind.rllHomeSearchDark.visibility = View.VISIBLE
                mDataBind.rllHomeSearchLight.visibility = View.GONE
            }
        } else {
            //重点来了。这里一定要记住，一定要给设置回alpha = 255
            mDataBind.rllHomeSearchDark.visibility = View.GONE
            mDataBind.rllHomeSearchLight.visibility = View.VISIBLE
            mDataBind.rlHomeSearchBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
        }
    }

    /**
     * The icon and name arrays run in parallel and share one index. That index is the grid
     * position that getCarRentalList maps to a destination: 0 special offers, 1 recommended, 2
     * full vehicle list, 3 long rental.
     */
    private var mCarRentalTypeIcon = arrayOf(
        R.mipmap.ic_home_special,
        R.mipmap.ic_home_family,
        R.mipmap.ic_home_bussiness,
        R.mipmap.ic_home_long
    )
    private var mCarRentalTypeName = arrayOf("特价租车", "推荐车型", "车辆短租", "车辆长租")
    private var mCarRentalTypeList = ArrayList<FunctionBean>()
    /**
     * Appends one FunctionBean per name, so each call adds four more entries. initView calls it
     * once.
     */
    private fun initCarRentalList() {
        for (i in mCarRentalTypeName.indices) {
            val bean = FunctionBean()
            bean.icon = mCarRentalTypeIcon[i]
            bean.name = mCarRentalTypeName[i]
            mCarRentalTypeList.add(bean)
        }
        // The adapter receives a copy of the list, not the list itself.
        mHomeCarRentalTypeAdapter.setNewInstance(mCarRentalTypeList.toMutableList())
        mDataBind.rlvCarRentalType.layoutManager = LinearLayoutManager(activity)
        mDataBind.rlvCarRentalType.run {
            grid(4)
        }
        mDataBind.rlvCarRentalType.adapter = mHomeCarRentalTypeAdapter
        // Applies the same login, permission and address gate as vehicle selection, but posts
        // through getAddSendAddress. The addSendAddress observer then calls getCarRentalList with
        // the saved mPosition.
        mHomeCarRentalTypeAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                if (isNotLogin()) {
                    gotoActivity(LoginActivity::class.java)
                    return@setOnItemClickListener
                }
                if (activity != null) {
                    val list = ArrayList<String>()
                    list.add("android.permission.ACCESS_WIFI_STATE")
                    list.add("android.permission.ACCESS_COARSE_LOCATION")
                    list.add("android.permission.ACCESS_COARSE_LOCATION")
                    list.add("android.permission.ACCESS_FINE_LOCATION")
                    if (AndPermission.hasPermission(
                            requireActivity(),
                            list
                        )
                    ) {
                        if (mDataBind.cbHomeGetCar.isChecked()) {
                            if ((mSendAddress.latitude > 0) && (mSendAddress.longitude > 0)) {
                                // Saved before the request because the observer reads it only when
                                // the reply arrives.
                                mPosition = position
                                isSend = true
                                mViewModel.getAddSendAddress(mSendAddress)
                            } else {
                                locations()
                                showMsg("正在获取地理位置信息，请稍后...")
                            }
                        } else {
                            isSend = false
                            getCarRentalList(position)
                        }
                    } else {
                        AndPermission.with(requireActivity())
                            .requestCode(100)
                            .permission(
                                "android.permission.ACCESS_WIFI_STATE",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"
                            )
                            .callback(listener) // 异步开始请求权限
                            .start()
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    private val mHomeCarRentalTypeAdapter: HomeCarRentalTypeAdapter by lazy { HomeCarRentalTypeAdapter() }

    /**
     * Lazy, so the coupon adapter is created on first use in initCouponList.
     */
    private val mHomeCouponAdapter: HomeCouponAdapter by lazy { HomeCouponAdapter() }
    private fun initCouponList() {
        mDataBind.rlvHomeCouponList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.rlvHomeCouponList.adapter = mHomeCouponAdapter

        // Only taps on the status icon are handled. The item click listener below does nothing.
        mHomeCouponAdapter.addChildClickViewIds(R.id.ivCouponStatusOfUse)
        mHomeCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivCouponStatusOfUse) {
                if (isNotLogin()) {
                    gotoActivity(LoginActivity::class.java)
                    return@setOnItemChildClickListener
                }
                // Only an explicit false starts a claim with couponId and activityId. Any other
                // value opens the vehicle list with request code 1110.
                if (mHomeCouponAdapter.data[position].isReceive == false) {
                    if (isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    mPos = position
                    mViewModel.getReceiveAdd(
                        mHomeCouponAdapter.data[position].couponId,
                        mHomeCouponAdapter.data[position].activityId
                    )
                } else {
                    val intent = Intent(activity, AllVehicleListActivity::class.java)
                    startActivityForResult(intent, 1110)
                }
            }
        }

        mHomeCouponAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }


    /**
     * Maps a grid position to a screen. Position 2 goes through getCar, so only that choice
     * returns an address through onActivityResult. Positions outside 0–3 do nothing.
     */
    private fun getCarRentalList(position: Int) {
        if (position == 0) {
            // Opened with a plain startActivity, so these screens send no result back to this
            // fragment.
            val intent = Intent(mActivity, VehicleSpecialOfferActivity::class.java)
            activity?.startActivity(intent)
        } else if (position == 1) {
            val intent = Intent(mActivity, VehicleRecommendedActivity::class.java)
            activity?.startActivity(intent)
        } else if (position == 2) {
            getCar()
        } else if (position == 3) {
            val intent = Intent(mActivity, VehicleLongRentalActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    /**
     * The returned address is recognised in onActivityResult by result code 1110, not by this
     * request code.
     */
    private fun getCar() {
        val intent = Intent(activity, AllVehicleListActivity::class.java)
        startActivityForResult(intent, 1110)
    }

    /**
     * Used when tab 0 is selected. That list has the service card at index 1.
     */
    private val homeCarListAdapter: HomeCarListFirstAdapter by lazy {
        HomeCarListFirstAdapter()
    }

    /**
     * Used for every tab other than 0, and its positions map one-to-one to listShopProductSku.
     */
    private val mHomeCarListOtherAdapter: HomeCarListOtherAdapter by lazy {
        HomeCarListOtherAdapter()
    }

    /**
     * Both lists use two-column staggered grids with 8 dp gaps. Which one is visible depends on
     * showStatus when data arrives.
     */
    private fun initCarList() {

        //车辆列表
        mDataBind.recyCarListOther.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBind.recyCarListOther.setHasFixedSize(true)
        mDataBind.recyCarListOther.addItemDecoration(
            GridItemDecoration(8.getDp(), 8.getDp())
        )
        mDataBind.recyCarListOther.adapter = mHomeCarListOtherAdapter
        mHomeCarListOtherAdapter.setOnItemClickListener { adapter, view, position ->
            homeCarDetails(position)
        }
        //车型筛选标签选择
        mDataBind.ctlHomeTab.setOnTabSelectListener(object : OnTabSelectListener {
            // Resets the no-more-data state, resolves carType, clears the old items, saves the tab
            // index and requests the first page. For example, selecting tab 2 of three filters
            // sends mCarFilters[2].objectId; with no filters it sends 0.
            override fun onTabSelect(position: Int) {
                mDataBind.listSmartRefresh.setNoMoreData(false)
                carType = mCarFilters?.get(position)?.objectId ?: 0
                listShopProductSku.clear()
                showStatus = position
                mViewModel.getCartList(true, carType, getTime(beginTime), getTime(endTime))
            }

            override fun onTabReselect(position: Int) {
            }
        })
        //Banner 下方车辆列表
        mDataBind.recyCarListFirst.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBind.recyCarListFirst.setHasFixedSize(true)
        mDataBind.recyCarListFirst.addItemDecoration(
            GridItemDecoration(8.getDp(), 8.getDp())
        )
        mDataBind.recyCarListFirst.adapter = homeCarListAdapter
        homeCarListAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != 1) {
                // Position 1 is the service card inserted by the carListData observer. Tapping it
                // opens the web page with mId 13, and every other position opens order details for
                // that item.
                homeCarDetails(position)
            } else {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("mId", 13)
                intent.putExtra("mTitle", "平台保障")
                startActivity(intent)
            }
        }
    }

    //订单提交跳转
    private fun homeCarDetails(position: Int) {
        // Applies the same login, permission and address gate as the other ordering paths. It then
        // passes the item at this position to order submission as the "goodsVehicleList" extra.
        // Unlike vehicle selection, it posts no address to the view model.
        if (isNotLogin()) {
            gotoActivity(LoginActivity::class.java)
            return
        }
        if (activity != null) {
            val list = java.util.ArrayList<String>()
            list.add("android.permission.ACCESS_WIFI_STATE")
            list.add("android.permission.ACCESS_COARSE_LOCATION")
            list.add("android.permission.ACCESS_COARSE_LOCATION")
            list.add("android.permission.ACCESS_FINE_LOCATION")
            if (AndPermission.hasPermission(
                    requireActivity(),
                    list
                )
            ) {
                if (mDataBind.cbHomeGetCar.isChecked()) {
                    if ((mSendAddress.latitude > 0) && (mSendAddress.longitude > 0)) {
                        isSend = true
                        val sku = listShopProductSku[position]
                        val intent = Intent(activity, OrderSubmitActivity::class.java)
                        intent.putExtra("goodsVehicleList", sku as Serializable)
                        startActivity(intent)
                    } else {
                        locations()
                        showMsg("正在获取地理位置信息，请稍后...")
                    }
                } else {
                    isSend = false
                    val sku = listShopProductSku[position]
                    val intent = Intent(activity, OrderSubmitActivity::class.java)
                    intent.putExtra("goodsVehicleList", sku as Serializable)
                    startActivity(intent)
                }
            } else {
                AndPermission.with(requireActivity())
                    .requestCode(100)
                    .permission(
                        "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                    .callback(listener) // 异步开始请求权限
                    .start()
            }
        }
    }

    /**
     * The vehicle list is not requested here. It follows from the filter response through
     * setCarFilterList.
     */
    private fun getDatas() {
        mViewModel.getHomeBannerList()
        mViewModel.getCarFilterList()
        mViewModel.getCouponActivityList()
    }

    private fun setCarFilterList(advInfo: List<LJAdvertising>?) {
        // On a null or empty response, the old tabs and mCarFilters stay and no list request is
        // made, so a list cleared by refresh or resume stays empty.
        if (advInfo == null || advInfo.isEmpty()) {
            return
        }
        mCarFilters = advInfo
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (datum in advInfo) {
            // Tabs carry only a title; both icon ids are 0.
            mTabEntities.add(object : CustomTabEntity {
                override fun getTabTitle(): String = datum.name

                override fun getTabSelectedIcon(): Int = 0

                override fun getTabUnselectedIcon(): Int = 0
            })
        }
        mDataBind.ctlHomeTab.setTabData(mTabEntities)
        // Reuses the saved tab index. For example, if showStatus is 1, the second filter's
        // objectId is requested after a reload.
        carType = mCarFilters?.get(showStatus)?.objectId ?: 0
        mViewModel.getCartList(true, carType, getTime(beginTime), getTime(endTime))
    }

    /*Banner*/
    private fun initBanner(advInfo: List<LJAdvertising>) {
        // Builds a new adapter on every banner response and loops every 3000 ms. The indicator is
        // 12 dp wide, 2 dp high and spaced 4 dp.
        mDataBind.banner.setAdapter(HomeBannerAdapter(advInfo, false))
        mDataBind.banner.setLoopTime(3000L)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_FFC01F)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_f41445)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4F))
        mDataBind.banner.setIndicatorWidth(
            BannerUtils.dp2px(12F),
            BannerUtils.dp2px(12F)
        )
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2F))
        mDataBind.banner.setOnBannerListener { data, position ->
        }
        mDataBind.banner.start()
    }


    /**
     * All observers use the fragment as lifecycle owner. Each reply here completes a request
     * started in getDatas, a click handler or a tab change.
     */
    override fun onRequestSuccess() {
        //地址
        mViewModel.sendAddress.observe(
            this
        ) {
            // Completes the vehicle-selection delivery path: it stores the reply in GlobalData,
            // then opens the vehicle list.
            GlobalData.isSendAddress = it
            getCar()
        }

        mViewModel.addSendAddress.observe(
            this
        ) {
            // Completes the rental-grid delivery path, using the position saved in mPosition.
            GlobalData.isSendAddress = it
            getCarRentalList(mPosition)
        }

        mViewModel.homeBannerData.observe(this) {
            listBanner.clear()
            // Records with an empty imageUrl are dropped, and the banner is rebuilt even when no
            // records remain.
            if (it.records.size > 0) {
                for (record in it.records) {
                    if (record.imageUrl.length > 0) {
                        listBanner.add(record)
                    }
                }
            }
            initBanner(listBanner)
        }
        mViewModel.carListFilterData.observe(this) { data ->
            setCarFilterList(data.records)
        }
        mViewModel.activityHome.observe(this) {
            mHomeCouponAdapter.setNewInstance(it.toMutableList())
            // The coupon section is hidden whenever the response has no coupons.
            if (it.size > 0) {
                mDataBind.llHomeWelfareCardCoupon.visibility = View.VISIBLE
            } else {
                mDataBind.llHomeWelfareCardCoupon.visibility = View.GONE
            }
        }
        mViewModel.receiveAdd.observe(this) {
            // Marks the row saved in mPos as claimed and redraws the whole strip.
            mHomeCouponAdapter.data[mPos].isReceive = true
            mHomeCouponAdapter.notifyDataSetChanged()
        }
        mViewModel.carListData.observe(this) {
            // The empty page appears only when the first page comes back empty. An empty later
            // page leaves the list visible and only ends load-more.
            if ((it.records!!.size == 0) && (mViewModel.page == 1)) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.llListLayout.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.llListLayout.visibility = View.VISIBLE
            }
            try {
                if (it.records!!.size > 0) {
                    // For tab 0, the page is appended and a service card is kept at index 1. For
                    // example, five records become six with the card second. The next five append
                    // to eleven, and no card is added because index 1 already holds it.
                    if (showStatus == 0) {
                        listShopProductSku.addAll(it.records!!)
                        if (listShopProductSku.size > 1) {
                            if ((listShopProductSku.get(1).name != "平台服务保障")) {
                                val shopProductSku = ShopProductSku()
                                shopProductSku.name = "平台服务保障"
                                listShopProductSku.add(1, shopProductSku)
                            }
                        } else {
                            // With a single record the card is appended after it, at index 1.
                            val shopProductSku = ShopProductSku()
                            shopProductSku.name = "平台服务保障"
                            listShopProductSku.add(1, shopProductSku)
                        }
                        mDataBind.recyCarListFirst.setVisibility(View.VISIBLE)
                        mDataBind.recyCarListOther.setVisibility(View.GONE)
                        // The adapter receives the accumulated list itself, so later appends show
                        // after notifyDataSetChanged.
                        homeCarListAdapter.setNewInstance(listShopProductSku)
                        homeCarListAdapter.notifyDataSetChanged()
                    } else {
                        // Other tabs append records as they are, with no service card.
                        listShopProductSku.addAll(it.records!!)
                        mDataBind.recyCarListFirst.setVisibility(View.GONE)
                        mDataBind.recyCarListOther.setVisibility(View.VISIBLE)
                        mHomeCarListOtherAdapter.setNewInstance(listShopProductSku)
                        mHomeCarListOtherAdapter.notifyDataSetChanged()
                    }
                } else {
                    mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }


    /**
     * Reads addresses from two sources: the map picker (request 1997) and the vehicle list (result
     * 1110).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Looks up a base address from the returned adCode, then overrides its street and
        // coordinates with the picker's extras. Missing coordinates become 0.0, which fails the
        // delivery checks.
        if (resultCode == Activity.RESULT_OK && requestCode == 1997) {
            if (data == null) {
                return
            }
            //点击推荐位置返回的位置信息
            val addCode = data.getIntExtra("adCode", 0)
            mSendAddress = CityData.getLJAddressByAdCode(addCode)
            if (mSendAddress == null) {
                mSendAddress = Address()
            }
            mSendAddress.street = data.getStringExtra("street").toString()
            mSendAddress.latitude = data.getDoubleExtra("latitude", 0.0)
            mSendAddress.longitude = data.getDoubleExtra("longitude", 0.0)
            street = mSendAddress.street
            latitude = mSendAddress.latitude
            longitude = mSendAddress.longitude
            mDataBind.tvDetailAddr.text = mSendAddress.street
            ADDRESS_STREET = mSendAddress.street
        }
        // Matched by result code alone, whatever the request code. This branch requires data and
        // its "mAddress" extra.
        if (resultCode == 1110) {
            //车辆预定地点地址
            mSendAddress = data!!.getSerializableExtra("mAddress") as Address
            // Street and coordinates are mirrored into the fields, the address text and the shared
            // ADDRESS_STREET.
            street = mSendAddress.street
            latitude = mSendAddress.latitude
            longitude = mSendAddress.longitude
            mDataBind.tvDetailAddr.text = mSendAddress.street
            ADDRESS_STREET = mSendAddress.street
        }
    }

    /**
     * Shared by every permission request in this fragment, all of which use code 100.
     */
    private val listener: PermissionListener =
        object : PermissionListener {

            // Only restarts locating; the tapped action is not repeated.
            override fun onSucceed(requestCode: Int, grantedPermissions: List<String>) {
                if (requestCode == 100) {
                    Toast.makeText(context, "授权成功", Toast.LENGTH_SHORT).show()
                    locations()
                }
            }

            // Shows the denial message whatever the request code.
            override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
                Toast.makeText(context, "开启权限，才能进行下一步操作", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onDestroy() {
        // Stopped before super. This relies on initView having created the client.
        mLocClient.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from another screen, restarts the vehicle list from
        // empty and reloads everything.
        listShopProductSku.clear()
        getDatas()
    }
}
