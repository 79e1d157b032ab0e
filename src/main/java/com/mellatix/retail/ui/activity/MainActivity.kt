/*
 * Builds and runs the home screen of a car rental app: a promo banner, a grid of rental types,
 * claimable coupons, one time-limited special car, one monthly rental car and a two-column list of
 * recommended models. It also keeps a shared pickup location and rental time window in Constants,
 * which the location client, the map picker result and the time dialog all write. Each onResume
 * first settles the time window, then onLoadRetry fires the view-model requests. The observers set
 * up in onRequestSuccess bind the results, and two of them chain a follow-up coupon request whose
 * answer decorates items already on screen. Most navigation is allowed only when
 * locationPermissionStatus reports permission plus a fix, and a separate path downloads and
 * installs an APK.
 */
package com.mellatix.retail.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.jiguang.api.JCoreInterface
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityMainBinding
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.AdvGotoPage
import com.mellatix.retail.global.CityData
import com.mellatix.retail.global.Constants.ADDRESS_CITYID
import com.mellatix.retail.global.Constants.ADDRESS_CITYNAME
import com.mellatix.retail.global.Constants.ADDRESS_DISTRICTID
import com.mellatix.retail.global.Constants.ADDRESS_DISTRICTNAME
import com.mellatix.retail.global.Constants.ADDRESS_LATITUDE
import com.mellatix.retail.global.Constants.ADDRESS_LONGITUDE
import com.mellatix.retail.global.Constants.ADDRESS_PROVINCEID
import com.mellatix.retail.global.Constants.ADDRESS_PROVINCENAME
import com.mellatix.retail.global.Constants.ADDRESS_STREET
import com.mellatix.retail.global.Constants.TIME_DATA_END
import com.mellatix.retail.global.Constants.TIME_DATA_START
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.ui.Applications
import com.mellatix.retail.ui.adapter.HomeBannerAdapter
import com.mellatix.retail.ui.adapter.HomeCarRentalTypeAdapter
import com.mellatix.retail.ui.adapter.HomeCouponAdapter
import com.mellatix.retail.ui.adapter.PreferredModelAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.ThreadUtil
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.view.DropZoomScrollView
import com.mellatix.retail.viewmodel.FunctionBean
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.GlobalData.currentLocaiton
import com.mellatix.retail.viewmodel.GlobalData.getAppConfig_2
import com.mellatix.retail.viewmodel.GlobalData.isNotLogin
import com.mellatix.retail.viewmodel.GlobalData.retailMaxRentDay
import com.mellatix.retail.viewmodel.MainVM
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ModelArr
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import java.io.File
import jiguang.chat.location.activity.MapPickerActivity

/**
 * Registers itself with NoticeObserver for badge refreshes, and with the scroll view both for the
 * title fade and for the pull-down reload gesture.
 */
class MainActivity : BaseDbActivity<MainVM, ActivityMainBinding>(), NoticeObserver.Observer,
    NestedScrollView.OnScrollChangeListener, DropZoomScrollView.AddScrollChangeListener {
    /**
     * Created lazily on first use; its date-selected callback is wired in initView.
     */
    private val timeDialog by lazy { VehicleTimeDialog.getInstance(mContext) }
    /**
     * Rental start and end as epoch seconds held in Int; both stay 0 until onResume runs initDate
     * or copies them back from TIME_DATA_START and TIME_DATA_END.
     */
    private var startTimes = 0
    private var endTimes = 0

    /**
     * Two back presses within 2000 ms are needed to finish. For example, a press at t=10000 with
     * clickTime 0 only shows the toast and records 10000; a press at 11500 is 1500 ms later and
     * finishes. Returning true consumes the back key, so the default handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - clickTime > 2000) {
                Toast.makeText(this, "再次点击将退出程序", Toast.LENGTH_SHORT).show()
                clickTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private var clickTime: Long = 0

    /**
     * Assigned in initView before the first locations call. locations and onDestroy both use it,
     * so neither may run earlier.
     */
    private lateinit var mLocClient: LocationClient
    /**
     * Holds the listener currently registered on mLocClient, so that locations can unregister it
     * before adding a new one; otherwise each call would stack one more callback.
     */
    private var mLocListener: BDLocationListener? = null
    private var mPosition: Int = 0
    /**
     * lateinit, so it must be assigned before a download reports progress; reading it earlier
     * throws.
     */
    lateinit var tvDownloadProgress: TextView
    /**
     * Saves the file at the URL as app.apk in the folder from apkPath, which clears that folder
     * first. Progress is shown in tvDownloadProgress, completion hands the saved path to
     * installAPK, and an error falls back to opening the URL in a browser.
     */
    fun fileDown(downloadApkPath: String) {
        FileDownloader.getImpl()
            .create(downloadApkPath)
            .setPath(apkPath() + File.separator + "app.apk")
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Long, totalBytes: Long) {
                    println("pending")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Long, totalBytes: Long) {
                    // Multiplying before dividing keeps whole-percent precision in Long
                    // arithmetic. For example, 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                    // 12,000,000 = 25.
                    val progress = (soFarBytes * 100 / totalBytes).toInt()
                    println("下载进度:$progress% / 100%")
                    tvDownloadProgress.visibility = View.VISIBLE
                    tvDownloadProgress.text = "(下载进度: $progress% / 100%)"
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Long, totalBytes: Long) {
                    println("paused")
                }

                // task.path is the full file path set through setPath, which is what installAPK
                // checks for.
                override fun completed(task: BaseDownloadTask) {
                    println("completed----------${task.path}")
                    println("下载进度:100% / 100%")
                    installAPK(task.path)
                }

                // The user is told to use the browser and is then sent straight to the same
                // download URL.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    showMsg("下载异常,请用浏览器下载")
                    println("异常内容 --- > $e")
                    AndroidUtil.openBrowser(this@MainActivity, downloadApkPath)
                }

                // Fires when a task with the same URL and the same save path is already queued or
                // running, so no second download starts.
                override fun warn(task: BaseDownloadTask?) {
                    showMsg("在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                }
            }).start()
    }

    /**
     * Returns the AppApdate folder under external storage, creating it if missing or emptying it
     * if present, so each download starts without an old APK. When storage is not mounted it
     * returns an empty string.
     */
    private fun apkPath(): String {
        var path = ""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val file = File(Environment.getExternalStorageDirectory().toString() + File.separator + "AppApdate")
            if (!file.exists() || !file.isDirectory) {
                file.mkdir()
            } else {
                // Only direct child files are deleted; subfolders and their contents stay.
                if (file.listFiles() != null) {
                    for (childFile in file.listFiles()) {
                        if (childFile.isFile) {
                            childFile.delete()
                        }
                    }
                } else {
                    file.mkdir()
                }
            }
            path = file.absolutePath
        }
        return path
    }

    /**
     * Stops with a toast if the downloaded file is not there. Otherwise it asks the system package
     * installer to open it, in a new task because of the flag set below.
     */
    private fun installAPK(path: String) {
        val file = File(path)
        if (!file.exists()) {
            Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show()
            return
        }
        /* 调用系统安装程序 */
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri
        // From Android 7.0 a plain file URI cannot be handed to another app, so a FileProvider
        // content URI with a temporary read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            uri = FileProvider.getUriForFile(this, "com.mellatix.retail.provider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    /**
     * On API 23 and above, if write access to external storage is missing, it requests read and
     * write with request code 1 and returns false at once. The user's answer arrives later through
     * the framework's permission callback, not through this return value.
     */
    fun isGrantExternalRW(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)

            return false
        }
        return true
    }

    /**
     * Created on the thread that builds the activity; its only job is the delayed hide of the
     * refresh indicator.
     */
    private var mHandler = Handler()


    /**
     * Order matters here: mSendAddress and mLocClient must exist before locations(0) starts the
     * first fix, because the location callback assigns mSendAddress. The three list setups attach
     * adapters that the observers in onRequestSuccess later fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ThreadUtil.runInThread { }
        TopStatusBar.fullScreen(this, false)
        //添加监听
        NoticeObserver.getInstance().addObserver(this)
        mToolbar.hideToolBar()
        mToolbar.hideTitleBar()
        mToolbar.hideBottomLine()
        mSendAddress = Address()
        mLocClient = LocationClient(this)
        locations(0)
        mDataBind.mScrollView.setOnScrollChangeListener(this)
        mDataBind.mScrollView.addScrollChangeListener(this)
        timeDialog.setOnDateSelected(object : VehicleTimeDialog.OnDateSelected {
            override fun selected(startDate: String?, endDate: String?) {
                // The dialog's date strings are turned into epoch-second strings and parsed to
                // Int. They are then stored both in the fields and in the shared Constants, so
                // that onResume restores the same window.
                startTimes = VehicleTimeDialog.dateToStampFour(startDate).toInt()
                endTimes = VehicleTimeDialog.dateToStampFour(endDate).toInt()
                TIME_DATA_START = startTimes
                TIME_DATA_END = endTimes
                fillData(startTimes,endTimes)
            }
        })
        initCarRentalList()
        initCouponList()
        initPreferredList()
    }


    /**
     * Each view gets a click handler through setOnclickNoRepeat. The avatar and message entries
     * send logged-out users to login, and the other navigation entries go through jumpActivity,
     * which checks location first.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.ivMainHeadPortrait,
            mDataBind.rlMainSearch,
            mDataBind.rlMainMessage,

            mDataBind.llMainSelectAddress,
            mDataBind.llChoiceStartEndTime,
            mDataBind.ivSelectVehicle,
            mDataBind.ivPlatformGuarantee,

            mDataBind.rlTimeLimitedLowPrice,
            mDataBind.ivMoreTimeLimitedLowPrice,
            mDataBind.rlVehicleLongRental,
            mDataBind.ivMoreVehicleLongRental,

            mDataBind.tvCouponCollectionCenter
        ) {
            when (it.id) {
                R.id.ivMainHeadPortrait -> {
                    if (isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }
                    val intent = Intent(mContext, PersonalCenterActivity::class.java)
                    intent.putExtra("jumpState", 1)
                    startActivity(intent)
                }
                R.id.rlMainSearch -> jumpActivity(1)
                R.id.rlMainMessage -> {
                    if (isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }
                    gotoActivity(MessageNotificationActivity::class.java)
                }

                R.id.llMainSelectAddress -> jumpActivity(3)
                //修改租车时间
                R.id.llChoiceStartEndTime->{
                    timeDialog
                        .setStartEndDate( startTimes.toString(),endTimes.toString())
                        .show()
                }
                R.id.ivSelectVehicle -> jumpActivity(4)
                R.id.ivPlatformGuarantee -> {
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    intent.putExtra("mId", 13)
                    intent.putExtra("mTitle", "平台保障")
                    startActivity(intent)
                }
                R.id.rlTimeLimitedLowPrice -> jumpActivity(5)
                R.id.ivMoreTimeLimitedLowPrice -> jumpActivity(6)
                R.id.rlVehicleLongRental -> jumpActivity(7)
                R.id.ivMoreVehicleLongRental -> jumpActivity(7)
                R.id.tvCouponCollectionCenter -> gotoActivity(CouponCenterActivity::class.java)
            }
        }
    }

    /**
     * Navigation runs only when locationPermissionStatus returns 0. Status 1 restarts location
     * with a waiting toast, and status 2 asks for permissions. Before any navigation, the
     * pickup-delivery checkbox is copied into GlobalData.isSend so the next screen can read it.
     * Request codes 1997 and 1110 are read back in onActivityResult.
     */
    private fun jumpActivity(jumpState: Int) {
        if (locationPermissionStatus() == 0) {
            GlobalData.isSend = mDataBind.cbHomeGetCar.isChecked
            if (jumpState == 1) {  //跳转搜索车辆
                startActivity(Intent(mContext, SearchActivity::class.java))
            } else if (jumpState == 3) {   //地图选择
                val intent = Intent(mContext, MapPickerActivity::class.java)
                intent.putExtra("getAddr", true)
                intent.putExtra("sendLocation", true)
                startActivityForResult(intent, 1997)
            } else if (jumpState == 4) {  //全部车辆信息
                startActivityForResult(Intent(mContext, AllVehicleListActivity::class.java), 1110)
            } else if (jumpState == 5) {  //限时低价
                val intent = Intent(mContext, VehicleDetailsActivity::class.java)
                // mBeanTimeLimitedLowPrice starts as a blank JHLine and is filled only when the
                // homeSpecial observer receives a line; until then these extras come from its
                // unset fields.
                intent.putExtra("lineName", mBeanTimeLimitedLowPrice.line?.name)
                intent.putExtra("markId", mBeanTimeLimitedLowPrice.model?.id)
                intent.putExtra("modelIds", mBeanTimeLimitedLowPrice.model?.id.toString())
                intent.putExtra("recommendId", mBeanTimeLimitedLowPrice.recommendId)
                intent.putExtra("longRent", false)
                startActivity(intent)
            } else if (jumpState == 6) { //全部限时低价
                startActivity(Intent(mContext, LimitedTimeLowPriceActivity::class.java))
            } else if (jumpState == 7) {  //全部超值包月
                gotoActivity(VehicleLongRentalActivity::class.java)
            }
        } else if (locationPermissionStatus() == 1) {
            locations(1)
        } else {
            locationPermissionAddress()
        }
    }

    /**
     * 判断定位权限
     */
    fun locationPermissionStatus(): Int {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE)

        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (AndPermission.hasPermission(mContext, permissions)) {
            return if (ADDRESS_LATITUDE > 0 && ADDRESS_LONGITUDE > 0) {
                0
            } else 1
        }
        return 2
    }


    /**
     * Request code 100 is the one listener.onSucceed checks before acting.
     */
    fun locationPermissionAddress() {
        AndPermission.with(this)
            .requestCode(100)
            .permission(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).callback(listener)
            .start()
    }

    /**
     * After a grant it starts a fresh fix without the waiting toast, then calls
     * Applications.initAll. A denial only shows a toast, and the user stays on the home screen.
     */
    private val listener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantedPermissions: List<String?>) {
            if (requestCode == 100) {
                Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT).show()
                locations(0)
                Applications.initAll()
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String?>) {
            Toast.makeText(mContext, "开启权限，才能进行下一步操作", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The title bar fades in over the first 200 px of scroll. For example, scrollY 100 gives alpha
     * 100/200 = 0.5, scrollY 0 or less gives 0, and anything past 200 gives 1.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY <= 0) {   //当滑动到0时为完全透明
            mDataBind.ivMainPageTitleLayout.alpha = 0f
        } else if (scrollY > 0 && scrollY <= 200) { //滑动时透明度变化
            val scale = scrollY / 200f
            mDataBind.ivMainPageTitleLayout.alpha = scale
        } else {  //滑动到banner下面设置普通颜色
            mDataBind.ivMainPageTitleLayout.alpha = 1f
        }
    }

    /**
     * Uses the direction codes reported by DropZoomScrollView. With scaling true and direction 2,
     * the refresh bar is shown. With scaling false and direction 0, the home data is requested
     * again and the bar is hidden 800 ms later, whether or not the requests have finished.
     */
    override fun onScrollDirection(scaling: Boolean, direction: Int) {
        if (scaling && direction == 2) {
            mDataBind.llMainRefreshLayout.visibility = View.VISIBLE
        }
        if (!scaling && direction == 0) {
            getNotification()
            mViewModel.getHomeBannerList()
            mViewModel.getCouponActivityList()
            mViewModel.getHomeSpecial(startTimes,endTimes)
            mViewModel.getHomeLongRent(startTimes,endTimes)
            mViewModel.getRecommendList(true,startTimes,endTimes)

            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    mDataBind.llMainRefreshLayout.visibility = View.GONE
                }
            }, 800)
        }
    }

    /**
     * Icons and names are paired by index, so both arrays must keep the same length and order;
     * initCarRentalList walks the name indices.
     */
    private val mCarRentalTypeIcon = arrayOf(
        R.mipmap.ic_home_special,
        R.mipmap.ic_home_family,
        R.mipmap.ic_home_bussiness,
        R.mipmap.ic_home_long
    )
    private val mCarRentalTypeName = arrayOf("特价租车", "家庭用车", "商务用车", "超值包月")
    private var mCarRentalTypeList = arrayListOf<FunctionBean>()

    private val mHomeCarRentalTypeAdapter by lazy { HomeCarRentalTypeAdapter() }
    /**
     * Meant to run once, from initView: mCarRentalTypeList is never cleared, so a second call
     * would append the four entries again.
     */
    private fun initCarRentalList() {
        for (i in mCarRentalTypeName.indices) {
            val functionBean = FunctionBean()
            functionBean.icon = mCarRentalTypeIcon[i]
            functionBean.name = mCarRentalTypeName[i]
            mCarRentalTypeList.add(functionBean)
        }
        mHomeCarRentalTypeAdapter.setNewInstance(mCarRentalTypeList.toMutableList())
        mDataBind.rlvCarRentalType.layoutManager = LinearLayoutManager(mContext)
        mDataBind.rlvCarRentalType.grid(4)
        mDataBind.rlvCarRentalType.adapter = mHomeCarRentalTypeAdapter
        // Tapping an item follows the same location gate as jumpActivity; any exception thrown
        // inside the handler is caught and dropped.
        mHomeCarRentalTypeAdapter.setOnItemClickListener { _, _, position -> //首页菜单分类
            try {
                if (mContext == null) return@setOnItemClickListener
                if (locationPermissionStatus() == 0) {
                    GlobalData.isSend = mDataBind.cbHomeGetCar.isChecked
                    getCarRentalList(position)
                } else if (locationPermissionStatus() == 1) {
                    locations(1)
                } else {
                    locationPermissionAddress()
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Position 3 is the fourth entry, the monthly rental one, and has its own screen. Positions 0
     * to 2 open VehicleRentalTypeActivity with the position as "type".
     */
    private fun getCarRentalList(position: Int) {
        if (position == 3) {
            gotoActivity(VehicleRentalLongActivity::class.java)
        } else {
            val intent = Intent(mContext, VehicleRentalTypeActivity::class.java)
            intent.putExtra("type", position)
            startActivity(intent)
        }
    }

    /**
     * Called on every homeBannerData update; it makes a new adapter each time and restarts the
     * 3000 ms autoplay. A click looks the ad up by position in the same advInfo list that was
     * handed to the adapter.
     */
    private fun initBanner(advInfo: List<LJAdvertising>) {
        mDataBind.banner.adapter = HomeBannerAdapter(advInfo, false)
        mDataBind.banner.setLoopTime(3000)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4D0977D7)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_0977D7)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.banner.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
        mDataBind.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(12f))
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                AdvGotoPage.goToActivity(
                    this@MainActivity,
                    advInfo[position]
                )
            }
        })
        mDataBind.banner.start()
    }

    private val mHomeCouponAdapter by lazy { HomeCouponAdapter() }
    /**
     * Index of the coupon whose claim request is in flight; the receiveAdd observer marks this
     * index, so only the latest claim is tracked.
     */
    private var mPos = 0
    /**
     * Only the status icon of a coupon reacts. An unclaimed coupon is claimed, after the login
     * check. A claimed one opens the full vehicle list with request code 1110.
     */
    private fun initCouponList() {
        mDataBind.rlvHomeCouponList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mDataBind.rlvHomeCouponList.adapter = mHomeCouponAdapter
        mHomeCouponAdapter.addChildClickViewIds(R.id.ivCouponStatusOfUse)
        mHomeCouponAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivCouponStatusOfUse) {
                // Compared with false rather than negated, so a null isReceive falls to the branch
                // for claimed coupons.
                if (mHomeCouponAdapter.data[position].isReceive == false) {
                    if (isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }

                    //领取卡券
                    mPos = position
                    mViewModel.getReceiveAdd(
                        mHomeCouponAdapter.data[position].couponId,
                        mHomeCouponAdapter.data[position].activityId
                    )
                } else {
                    //立即使用 (跳转全部车型列表)
                    val intent = Intent(mContext, AllVehicleListActivity::class.java)
                    startActivityForResult(intent, 1110)
                }
            }
        }
        //优惠券点击
        mHomeCouponAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private val mPreferredModelAdapter by lazy { PreferredModelAdapter() }
    private fun initPreferredList() {
        // Two vertical columns in a staggered grid, with a 4 dp gap set by the item decoration.
        mDataBind.rlvPreferredVehicleList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBind.rlvPreferredVehicleList.setHasFixedSize(true)
        mDataBind.rlvPreferredVehicleList.addItemDecoration(GridItemDecoration(4.dp, 0.dp))
        mDataBind.rlvPreferredVehicleList.adapter = mPreferredModelAdapter
        mPreferredModelAdapter.setOnItemClickListener { adapter, view, position ->
            if (AndroidUtil.isFastClick()) {
                if (mContext == null) {
                    return@setOnItemClickListener
                }
                if (locationPermissionStatus() == 0) {
                    GlobalData.isSend = mDataBind.cbHomeGetCar.isChecked
                    val bean = mPreferredModelAdapter.getItem(position)
                    val intent = Intent(mContext, VehicleDetailsActivity::class.java)
                    intent.putExtra("lineName", bean.line?.name)
                    intent.putExtra("markId", bean.model?.id)
                    intent.putExtra("modelIds", bean.model?.id.toString())
                    intent.putExtra("recommendId", bean.recommendId)
                    intent.putExtra("longRent", false)
                    startActivity(intent)
                } else if (locationPermissionStatus() == 1) {
                    locations(1)
                } else {
                    locationPermissionAddress()
                }
            }
        }
    }

    /**
     * Registers every observer against this activity's lifecycle. Requests fired from onLoadRetry
     * and onScrollDirection deliver their results here.
     */
    override fun onRequestSuccess() {
        //最新版本
        mViewModel.infoVersion.observe(this) {
        }
        //消息通知
        mViewModel.notification.observe(this) {
            // The badge shows the sum of unReadCount over all entries. For example, 2, 0 and 3
            // show 5. An empty list leaves the badge as it was.
            if (it.size > 0) {
                var unReadCount = 0
                for (notification in it) {
                    unReadCount += notification.unReadCount
                }
                mDataBind.rtvMessageCount.text = unReadCount.toString()
                if (unReadCount > 0) mDataBind.rtvMessageCount.visibility = View.VISIBLE
                else mDataBind.rtvMessageCount.visibility = View.GONE
            }
        }
        //获取首页轮播图
        mViewModel.homeBannerData.observe(this) { data ->
            listBanner.clear()
            if (data.records.size > 0) {
                for (i in data.records.indices) {
                    val bean = data.records[i]
                    if (bean.imageUrl.isNotEmpty()) {
                        listBanner.add(bean)
                    }
                }
            }
            initBanner(listBanner)
        }
        //获取首页卡券列表
        mViewModel.activityHome.observe(this) {
            mHomeCouponAdapter.setNewInstance(it.toMutableList())
            if (it.size > 0) {
                mDataBind.llHomeWelfareCardCoupon.visibility = View.VISIBLE
            } else {
                mDataBind.llHomeWelfareCardCoupon.visibility = View.GONE
            }
        }
        //领取卡券
        mViewModel.receiveAdd.observe(this) {
            // Marks the coupon stored in mPos as claimed and redraws the whole list.
            mHomeCouponAdapter.data[mPos].isReceive = true
            mHomeCouponAdapter.notifyDataSetChanged()
        }
        //获取首页推荐车型
        mViewModel.recommendList.observe(this) {
            mPreferredModelAdapter.setNewInstance(it.toMutableList())
            if (it.isNotEmpty()) {
                mDataBind.ivMainPreferredModel.visibility = View.VISIBLE
                //获取首页推荐车型所对应的平台卡券列表
                val jhCoupon=JHCouponActivity()
                val modelArrs=arrayListOf<ModelArr>()
                for (i in mPreferredModelAdapter.data.indices) {
                    val modelArr=ModelArr()
                    modelArr.modelId= mPreferredModelAdapter.data[i].model?.id
                    modelArr.shopId=mPreferredModelAdapter.data[i].shop?.id
                    modelArr.money= mPreferredModelAdapter.data[i].goods!!.price
                    modelArrs.add(modelArr)
                }
                jhCoupon.startTime= TIME_DATA_START
                jhCoupon.endTime= TIME_DATA_END
                jhCoupon.modelArr=modelArrs
                mViewModel.getActivityCouponRecommendList(jhCoupon)
            } else {
                mDataBind.ivMainPreferredModel.visibility = View.GONE
            }
        }
        //首页推荐车型所对应的平台卡券列表的结果
        mViewModel.activityCouponRecommendList.observe(this) {
            for (i in mPreferredModelAdapter.data.indices) {
                for (j in it.indices) {
                    if (it[j].modelId == mPreferredModelAdapter.data[i].model?.id) {
                        //判断是否有卡券 如果有卡券 就把内容显示出来
                        if (it[j].dtoCoupon != null) {
                            mPreferredModelAdapter.data[i].couponLabel = true
                            mPreferredModelAdapter.data[i].couponAmount = it[j].dtoCoupon!!.couponMoney
                            break
                        }
                    }
                }
            }
            mPreferredModelAdapter.notifyDataSetChanged()
        }
        //获取限时低价车型信息
        mViewModel.homeSpecial.observe(this) {
            if (it.line != null) {
                mBeanTimeLimitedLowPrice = it
                mDataBind.llTimeLimitedLowPrice.visibility = View.VISIBLE

                mDataBind.tvTimeLimitedLowPriceName.text = it.line?.name
                GlideUtils.load(
                    mContext,
                    mDataBind.ivTimeLimitedLowPriceIcon,
                    ImageUtil.getImageUrl(it.line!!.imageUrlRetail)
                )
                //处理车辆属性数据
                val attribute = arrayListOf<String>()
                if (null != it.model) {
                    if (null != it.model!!.attributes) {
                        for (i in it.model!!.attributes!!.indices) {
                            if (it.model!!.attributes!![i].id != 8 && it.model!!.attributes!![i].name != "") {
                                attribute.add(it.model!!.attributes!![i].name)
                            }
                        }
                    }
                }
                // Clears the labels so that old text does not linger. When no attribute remains,
                // the separators keep whatever visibility they had before.
                mDataBind.tvCarAttribute1.text = ""
                mDataBind.tvCarAttribute2.text = ""
                mDataBind.tvCarAttribute3.text = ""
                if (attribute.size > 0) {
                    when (attribute.size) {
                        1 -> {
                            mDataBind.tvCarAttribute1.text = attribute[0]
                            mDataBind.tvCarAttributeInterval1.visibility = View.GONE
                            mDataBind.tvCarAttributeInterval2.visibility = View.GONE
                        }
                        2 -> {
                            mDataBind.tvCarAttribute1.text = attribute[0]
                            mDataBind.tvCarAttribute2.text = attribute[1]
                            mDataBind.tvCarAttributeInterval1.visibility = View.VISIBLE
                            mDataBind.tvCarAttributeInterval2.visibility = View.GONE
                        }
                        else -> {
                            mDataBind.tvCarAttribute1.text = attribute[0]
                            mDataBind.tvCarAttribute2.text = attribute[1]
                            mDataBind.tvCarAttribute3.text = attribute[2]
                            mDataBind.tvCarAttributeInterval1.visibility = View.VISIBLE
                            mDataBind.tvCarAttributeInterval2.visibility = View.VISIBLE
                        }
                    }
                }

                // A single-entry coupon request for the special car; its answer goes to the
                // activityCouponHomeSpecial observer.
                val jhCoupon=JHCouponActivity()
                val modelArrs=arrayListOf<ModelArr>()
                val modelArr=ModelArr()
                modelArr.modelId=it.model?.id
                modelArr.shopId=it.shop?.id
                modelArr.money=it.goods!!.price
                modelArrs.add(modelArr)
                jhCoupon.startTime= TIME_DATA_START
                jhCoupon.endTime= TIME_DATA_END
                jhCoupon.modelArr=modelArrs
                mViewModel.getActivityCouponHomeSpecial(jhCoupon)
            } else {
                mDataBind.llTimeLimitedLowPrice.visibility = View.GONE
            }
        }
        //该车型所对应的卡券列表结果
        mViewModel.activityCouponHomeSpecial.observe(this) {
            for (i in it.indices) {
                if (it[i].modelId == mBeanTimeLimitedLowPrice.model?.id) {
                    //判断是否有卡券 如果有卡券 就把内容显示出来
                    if (it[i].dtoCoupon != null) {
                        mBeanTimeLimitedLowPrice.couponLabel = true
                        mBeanTimeLimitedLowPrice.couponAmount = it[i].dtoCoupon!!.couponMoney
                        break
                    }
                }
            }
            mDataBind.tvTotalMoney1.text =
                "总价：${mBeanTimeLimitedLowPrice.goods?.totalMoney?.toInt().toString()}起"
            if (mBeanTimeLimitedLowPrice.couponLabel == true && mBeanTimeLimitedLowPrice.goods!!.price > 0) {
                val x =
                    (mBeanTimeLimitedLowPrice.goods!!.price.toFloat() - mBeanTimeLimitedLowPrice.couponAmount.toFloat()) / mBeanTimeLimitedLowPrice.goods!!.betweenDay
                if (x < 1) {
                    mDataBind.tvTimeLimitedLowPricePrice.text = "1"
                } else {
                    mDataBind.tvTimeLimitedLowPricePrice.text = x.toInt().toString()
                }
            } else {
                if (mBeanTimeLimitedLowPrice.goods!!.price > 0) {
                    mDataBind.tvTimeLimitedLowPricePrice.text =
                        (mBeanTimeLimitedLowPrice.goods!!.price.toInt() / mBeanTimeLimitedLowPrice.goods!!.betweenDay).toString()
                } else {
                    mDataBind.tvTimeLimitedLowPricePrice.text = "0"
                }
            }
        }

        // Same flow as the special car, but the price is shown raw as goods.price, with no per-day
        // division and no coupon lookup. The attributes go into the fourth to sixth labels.
        mViewModel.homeLongRent.observe(this) {
            if (it.line != null) {
                mBeanVehicleLongRental = it
                mDataBind.llVehicleLongRental.visibility = View.VISIBLE
                mDataBind.tvVehicleLongRentalPrice.text = it.goods?.price?.toString()
                //车辆信息
                if (null != it.line) {
                    mDataBind.tvVehicleLongRentalName.text = it.line?.name
                    GlideUtils.load(
                        mContext,
                        mDataBind.ivVehicleLongRentalIcon,
                        ImageUtil.getImageUrl(it.line!!.imageUrlRetail)
                    )
                }
                //处理车辆属性数据
                val attribute = arrayListOf<String>()
                if (null != it.model) {
                    if (null != it.model!!.attributes) {
                        for (i in it.model!!.attributes!!.indices) {
                            if (it.model!!.attributes!![i].id != 8 && it.model!!.attributes!![i].name != "") {
                                attribute.add(it.model!!.attributes!![i].name)
                            }
                        }
                    }
                }
                mDataBind.tvCarAttribute4.text = ""
                mDataBind.tvCarAttribute5.text = ""
                mDataBind.tvCarAttribute6.text = ""
                if (attribute.size > 0) {
                    when (attribute.size) {
                        1 -> {
                            mDataBind.tvCarAttribute4.text = attribute[0]
                            mDataBind.tvCarAttributeInterval4.visibility = View.GONE
                            mDataBind.tvCarAttributeInterval5.visibility = View.GONE
                        }
                        2 -> {
                            mDataBind.tvCarAttribute4.text = attribute[0]
                            mDataBind.tvCarAttribute5.text = attribute[1]
                            mDataBind.tvCarAttributeInterval4.visibility = View.VISIBLE
                            mDataBind.tvCarAttributeInterval5.visibility = View.GONE
                        }
                        else -> {
                            mDataBind.tvCarAttribute4.text = attribute[0]
                            mDataBind.tvCarAttribute5.text = attribute[1]
                            mDataBind.tvCarAttribute6.text = attribute[2]
                            mDataBind.tvCarAttributeInterval4.visibility = View.VISIBLE
                            mDataBind.tvCarAttributeInterval5.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                mDataBind.llVehicleLongRental.visibility = View.GONE
            }
        }
    }

    /**
     * Only a failed coupon claim with errorCode 500 shows its message to the user; every other
     * failure is just printed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {

        when (loadStatus.requestCode) {
            "coupon/receive/add" ->
                //领取卡券
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                }
            else -> println("报错信息 --- >>> ${loadStatus.errorMessage}")
        }
    }


    /**
     * Runs on every onResume, so all home data is fetched again each time the screen returns. A
     * pending notification jump is then handled: type 2 opens order details for NOTIFY_OBJECTID
     * and type 4 opens the coupon center. NOTIFY_TYPE is reset to 0 so that each jump happens
     * once.
     */
    override fun onLoadRetry() {
        getAppConfig_2()
        mViewModel.getVersionInfo()
        mViewModel.getHomeBannerList()
        mViewModel.getCouponActivityList()
        mViewModel.getHomeSpecial(startTimes,endTimes)
        mViewModel.getHomeLongRent(startTimes,endTimes)
        mViewModel.getRecommendList(true,startTimes,endTimes)

        getNotification()
        if (AndroidUtil.NOTIFY_TYPE == 2) {
            //订单相关通知
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("id", AndroidUtil.NOTIFY_OBJECTID)
            startActivity(intent)
            AndroidUtil.NOTIFY_TYPE = 0
        } else if (AndroidUtil.NOTIFY_TYPE == 4) {
            startActivity(Intent(mContext, CouponCenterActivity::class.java))
            AndroidUtil.NOTIFY_TYPE = 0
        }
    }
    /**
     * Set in initView, then replaced by the adCode lookup in the location callback or by the map
     * picker result.
     */
    private lateinit var mSendAddress: Address

    /**
     * Receives the street text from the location callback. It acts only on what == 1 with a
     * non-null object, and puts the text in the address label.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1 && msg.obj != null){
                mDataBind.tvDetailAddr.text = msg.obj as String
            }
        }
    }
    /**
     * Replaces any earlier listener with a new one and starts the client. The scan span asks for a
     * fix every 1000 ms, but the listener stops the client after its first non-null fix, so each
     * call yields one update. showStatue 1 also shows a waiting toast.
     */
    private fun locations(showStatue: Int) {
        if (showStatue == 1) showMsg("正在获取地理位置信息，请稍后...")
        mLocListener?.let { mLocClient.unRegisterLocationListener(it) }
        val locListener = object : BDLocationListener {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null) return
                MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(100f).latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()
                val lng = LatLng(location.latitude, location.longitude)

                currentLocaiton.value = lng //实时经纬度
                val CurrentStreet = location.street + "--" + location.addrStr + "---" + location.streetNumber
                println(location.city + "获取到的地址详细信息：" + " " + CurrentStreet)
                // Coordinates are stored before the adCode lookup, so locationPermissionStatus
                // sees a fix even if that lookup then fails.
                ADDRESS_LATITUDE = location.latitude
                ADDRESS_LONGITUDE = location.longitude
                // If parsing adCode or the lookup throws, the error is swallowed. The province,
                // city and district values and ADDRESS_STREET keep their previous contents.
                try {
                    //这个是反解析的code 赋值
                    mSendAddress =
                        CityData.getLJAddressByAdCode(Integer.parseInt(location.adCode))
                    ADDRESS_PROVINCEID = mSendAddress.provinceId
                    ADDRESS_PROVINCENAME = mSendAddress.provinceName
                    ADDRESS_CITYID = mSendAddress.cityId
                    ADDRESS_CITYNAME = mSendAddress.cityName
                    ADDRESS_DISTRICTID = mSendAddress.districtId
                    ADDRESS_DISTRICTNAME = mSendAddress.districtName
                    ADDRESS_STREET = location.street
                }catch (e:Exception){
                }
                //交给主线程更新地址显示
                val message: Message = Message.obtain()
                message.what = 1
                message.obj= location.street
                handler.sendMessage(message)
                // Stopping here ends the periodic scan after the first usable fix; locations must
                // be called again to get a new one.
                mLocClient.stop()
            }
        }
        mLocClient.registerLocationListener(locListener)
        mLocListener = locListener
        val option = LocationClientOption()
        option.setOpenGps(true) //打开gps
        option.coorType = "bd09ll" //设置坐标类型
        option.setScanSpan(1000)
        option.setAddrType("all") //详细地址
        mLocClient.locOption = option
        mLocClient.start()
    }




    /**
     * Request 1997 is the map picker. Its adCode (0 when absent), street and coordinates overwrite
     * mSendAddress and every shared address constant, and also currentLocaiton. Separately, a
     * resultCode of 1110 only redraws the address label from ADDRESS_STREET.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1997) {
            if ( data==null)return
            val adCode = data.getIntExtra("adCode", 0)
            mSendAddress = CityData.getLJAddressByAdCode(adCode)
            if ( mSendAddress==null){
                mSendAddress = Address()
            }
            mSendAddress.street = data.getStringExtra("street")
            mSendAddress.latitude = data.getDoubleExtra("latitude", 0.0)
            mSendAddress.longitude = data.getDoubleExtra("longitude", 0.0)
            mDataBind.tvDetailAddr.text = mSendAddress.street
            ADDRESS_PROVINCEID = mSendAddress.provinceId
            ADDRESS_PROVINCENAME = mSendAddress.provinceName
            ADDRESS_CITYID = mSendAddress.cityId
            ADDRESS_CITYNAME = mSendAddress.cityName
            ADDRESS_DISTRICTID = mSendAddress.districtId
            ADDRESS_DISTRICTNAME = mSendAddress.districtName
            ADDRESS_STREET = mSendAddress.street
            ADDRESS_LATITUDE = mSendAddress.latitude
            ADDRESS_LONGITUDE = mSendAddress.longitude
            currentLocaiton.value = LatLng(mSendAddress.latitude, mSendAddress.longitude) //实时经纬度
        }
        if (resultCode == 1110) {
            mDataBind.tvDetailAddr.text = ADDRESS_STREET
        }
    }


    /**
     * Notification counts are requested only for a logged-in user, so the badge is never refreshed
     * while logged out.
     */
    private fun getNotification() {
        if (!isNotLogin())  mViewModel.getNotification_2()
    }

    /**
     * These two beans are blank until their observers receive a line; jumpActivity and the coupon
     * observer read them.
     */
    private var mBeanTimeLimitedLowPrice = JHLine()    //限时低价车型
    private var mBeanVehicleLongRental = JHLine()    //超值包月车型
    private var listBanner: ArrayList<LJAdvertising> = ArrayList()


    /**
     * Callback from NoticeObserver; only the code 20210439 triggers a badge refresh, and all
     * others are ignored.
     */
    override fun <T : Any?> update(what: Int, t: T) {
        when (what) {
            20210439 -> getNotification()
        }
    }

    /**
     * Sets the calendar bounds: earliest start is now + 7200 s, and the latest end is now +
     * (retailMaxRentDay − 1) days. CALENDAR_DATA_DAY is retailMaxRentDay / 30 in integer division.
     * The locals startTimes and endTimes shadow the fields, which is why the fields are written
     * through this.
     */
    private fun initDate(isCode:Boolean){
        val currentTime=System.currentTimeMillis()/1000
        val  startTimes= currentTime+7200
        val  endTimes= currentTime+(retailMaxRentDay()-1)* 86400L
        AndroidUtil.CALENDAR_DATA_START=startTimes
        AndroidUtil.CALENDAR_DATA_END=endTimes
        AndroidUtil.CALENDAR_DATA_DAY=retailMaxRentDay()/30

        // Builds 48 half-hour slot stamps for the date of the earliest start. It picks the first
        // slot strictly after that start, with an end two days later. For example, now at 10:05
        // gives an earliest start of 12:05, so the start is 12:30 and the end 12:30 two days on.
        // If even 23:30 is before the earliest start, for example 23:40, it picks next-day 00:00
        // with an end two days after that.
        if (isCode){ //需要重新转时间 （APP首次进入）
            val  newTimeList= arrayListOf<String>()
            for (i in 0..23) {
                val sNum=  if (i<10) "0"
                else ""
                val sTime="$sNum$i"
                newTimeList.add(VehicleTimeDialog.dateToStampFour("${VehicleTimeDialog.stampToDate(startTimes.toString())} $sTime:00"))
                newTimeList.add(VehicleTimeDialog.dateToStampFour("${VehicleTimeDialog.stampToDate(startTimes.toString())} $sTime:30"))
            }
            for (i in newTimeList.indices) {
                if (newTimeList[newTimeList.size-1].toLong()<startTimes){ //第二天
                    this.startTimes=newTimeList[0].toInt()+ 86400
                    this.endTimes=newTimeList[i].toInt()+3* 86400
                    break
                }
                if (newTimeList[i].toLong()>startTimes){
                    this.startTimes=newTimeList[i].toInt()
                    this.endTimes=newTimeList[i].toInt()+2* 86400
                    break
                }
            }
            TIME_DATA_START=this.startTimes
            TIME_DATA_END=this.endTimes
            fillData(TIME_DATA_START,TIME_DATA_END)
        }else{
            fillData(TIME_DATA_START,TIME_DATA_END)
        }
    }
    /**
     * Uses its parameters, not the fields, to fill the start and end dates, the weekday with time,
     * and the span text.
     */
    private fun fillData(startTimes: Int,endTimes: Int){
        mDataBind.tvDateStart.text=VehicleTimeDialog.stampToDateTwo(startTimes.toString())
        mDataBind.tvDateEnd.text=VehicleTimeDialog.stampToDateTwo(endTimes.toString())
        mDataBind.tvTimeStart.text="${ VehicleTimeDialog.getWeekString(startTimes.toLong())} ${VehicleTimeDialog.stampToDateFour(startTimes.toString())}"
        mDataBind.tvTimeEnd.text="${ VehicleTimeDialog.getWeekString(endTimes.toLong())} ${VehicleTimeDialog.stampToDateFour(endTimes.toString())}"
        mDataBind.tvDistanceTime.text=VehicleTimeDialog.getTimeDifference(startTimes.toLong(), endTimes.toLong())
    }

    /**
     * Both TIME_DATA values at 0 means the window was never set, so a fresh one is computed.
     * Otherwise the fields are restored from Constants and only the labels are redrawn. The
     * checkbox is then synced from GlobalData.isSend, and all data is reloaded.
     */
    override fun onResume() {
        JCoreInterface.onResume(this)
        super.onResume()
        if (TIME_DATA_START==0 && TIME_DATA_END==0){//首次进入
            initDate(true)
        }else{//重返app
            startTimes=TIME_DATA_START
            endTimes=TIME_DATA_END
            initDate(false)
        }
        mDataBind.cbHomeGetCar.isChecked = GlobalData.isSend
        onLoadRetry()
    }

    /**
     * Stops location updates and removes this activity from NoticeObserver so that no callbacks
     * reach it after it is destroyed.
     */
    override fun onDestroy() {
        mLocClient.stop()
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
    }



}
