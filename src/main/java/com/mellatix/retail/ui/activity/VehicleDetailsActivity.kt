/*
 * Shows one vehicle line's detail screen, with a model selector, an image banner, an attribute
 * row, a per-model list of shop offers, a coupon-claim sheet and a traffic-restriction sheet.
 * onLoadRetry asks the view model for the welfare coupons and for the line's models, and the
 * LiveData observers registered in onRequestSuccess fill the adapters. The vehicle-coupon request
 * is only sent from inside the model-list observer, because it is built from listModel. listModel
 * keeps every model and listModel1 holds the subset being shown; the selector's click handler and
 * the model-list observer both rebuild that subset. Scrolling fades in the title bar, and the back
 * key closes any open sheet before it closes the screen.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityAllVehicleDetailsBinding
import com.mellatix.retail.global.Constants
import com.mellatix.retail.mock.JsonUtil
import com.mellatix.retail.ui.adapter.CouponObtainListAdapter
import com.mellatix.retail.ui.adapter.MultipurposeBannerAdapter
import com.mellatix.retail.ui.adapter.VehicleDetailListAllAdapter
import com.mellatix.retail.ui.adapter.VehicleDetailListBelowAdapter
import com.mellatix.retail.ui.adapter.VehicleShapeAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.VehicleDetailsVM
import com.mellatix.retail.viewmodel.model.coupon.GoodsArr
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.Category
import com.mellatix.retail.viewmodel.model.product.ImagesBanner
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.JHModel
import com.mellatix.retail.viewmodel.model.product.Model
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.youth.banner.util.BannerUtils

/**
 * Listens to its own scroll view and receives row clicks from the offer list through
 * VehicleDetailListBelowAdapter.ListOnClickListener, which is used to open the order screen.
 */
class VehicleDetailsActivity : BaseDbActivity<VehicleDetailsVM, ActivityAllVehicleDetailsBinding>(),
    NestedScrollView.OnScrollChangeListener,
    VehicleDetailListBelowAdapter.ListOnClickListener {

    /**
     * Read from the "clickType" extra. When it is 0 the offer list is narrowed to the model whose
     * id equals markId; any other value shows every model.
     */
    private var clickType = 0

    /**
     * markId picks the model whose attributes and banner are shown first and, when clickType is 0,
     * the only model listed. recommendId is passed unchanged to getLineModelList.
     */
    private var markId = 0
    private var recommendId = 0

    /**
     * Sent to both getWelfareCoupon and getLineModelList in onLoadRetry. It is read with !!, so
     * the launching intent must contain the "modelIds" extra.
     */
    private var modelIds = ""

    private var lineName = ""
    /**
     * Chooses which time window onLoadRetry requests with, is handed to the offer adapter and the
     * coupon requests, and is forwarded to the order screen.
     */
    private var longRent = false

    private lateinit var manager: FlexboxLayoutManager

    /**
     * Holds one selector chip per model, built from the model list. It is only given to the
     * selector adapter when the line has more than one model.
     */
    private var mCategory = ArrayList<Category>()
    private var mVehicleModelList = ArrayList<JHModel>()
    private val mVehicleShapeAdapter by lazy { VehicleShapeAdapter(ArrayList()) }

    /**
     * Every model from the last model-list response. The vehicle-coupon request and the
     * coupon-label matching both read from this list.
     */
    private var listModel = ArrayList<JHModel>()
    private var listModel1 = ArrayList<JHModel>() //筛选之后车辆信息

    private lateinit var mVehicleDetailListAllAdapter: VehicleDetailListAllAdapter

    private val mCouponObtainListAdapter by lazy { CouponObtainListAdapter(ArrayList()) }

    /**
     * A single request object that is reused: the model-list observer overwrites its fields and
     * sends it to getVehicleCoupon.
     */
    private lateinit var mCouponList: JHCouponActivity //领取车辆优惠券传值
    /**
     * Adapter row of the coupon whose claim request is in flight. The receiveAdd observer uses it
     * to mark that row as claimed.
     */
    private var mPos = 0

    /**
     * Extras are read before the init* calls and before onLoadRetry, because initVehicleList
     * passes longRent to its adapter and onLoadRetry sends the ids.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()

        TopStatusBar.fullScreen(this, false)

        markId = intent.getIntExtra("markId", 0)
        clickType = intent.getIntExtra("clickType", 0)
        recommendId = intent.getIntExtra("recommendId", 0)
        // lineName, like modelIds, is read with !!, so a launch without either extra throws here.
        modelIds = intent.getStringExtra("modelIds")!!
        lineName = intent.getStringExtra("lineName")!!
        longRent = intent.getBooleanExtra("longRent", false)

        mDataBind.tvVehicleName.text = lineName

        mCouponList = JHCouponActivity()

        //列表配置
        initModelList()

        //展示列表配置
        initVehicleList()

        //优惠券领取列表
        initCouponObtainList()


        // Nested scrolling is turned off on the selector so that it scrolls together with the
        // outer NestedScrollView.
        mDataBind.rlvVehicleShape.setHasFixedSize(true)
        mDataBind.rlvVehicleShape.isNestedScrollingEnabled = false

        mDataBind.mScrollView.setOnScrollChangeListener(this)

        // Starts the first load. The same method serves as the retry entry point.
        onLoadRetry()
    }

    /**
     * Every view in this list gets one shared handler that branches on the view id.
     * rlvCouponLayoutTitle and rlRestrictedTipsTitle are registered but have no branch, so clicks
     * on them do nothing.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlVehicleDetailsGoBack,
            mDataBind.rlvCouponLayoutTitle,
            mDataBind.tvCouponLayoutMask,
            mDataBind.llObtainCoupon,
            mDataBind.rlObtainCouponCancel,
            mDataBind.rlRestrictedTipsTitle,
            mDataBind.tvRestrictedTipsMask,
            mDataBind.llRestrictedTips,
            mDataBind.rlRestrictedTipsCancel
        ) { view ->
            when (view.id) {
                //详情页返回
                R.id.rlVehicleDetailsGoBack -> {
                    finish()
                }
                // The mask and the cancel button both hide the coupon sheet; llObtainCoupon opens
                // it.
                R.id.tvCouponLayoutMask -> {
                    mDataBind.llObtainCouponLayout.visibility = View.GONE
                }
                R.id.llObtainCoupon -> {
                    mDataBind.llObtainCouponLayout.visibility = View.VISIBLE
                }
                R.id.rlObtainCouponCancel -> {
                    mDataBind.llObtainCouponLayout.visibility = View.GONE
                }
                //车辆限行规则
                R.id.llRestrictedTips -> {
                    // The restriction sheet is shown at once. Its web view is filled later by the
                    // articleInfo observer, once getWebInfo delivers the article.
                    mDataBind.rlRestrictedTipsLayout.visibility = View.VISIBLE
                    //车辆限行数据
                    mViewModel.getWebInfo(GlobalData.trafficControlArticleId())
                }
                R.id.tvRestrictedTipsMask -> {
                    mDataBind.rlRestrictedTipsLayout.visibility = View.GONE
                }
                R.id.rlRestrictedTipsCancel -> {
                    mDataBind.rlRestrictedTipsLayout.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Fades the title bar over three bands of scrollY. For example, if tvSpacingControls is 500 px
     * high and scrollY is 250, then scale is 0.5 and alpha is 127, so the bar is half opaque.
     */
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when {
            // At the top the bar background and the title text are fully transparent.
            scrollY == 0 -> {
                TopStatusBar.fullScreen(mContext, false)
                mDataBind.rlTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
                mDataBind.tvVehicleTitleName.setTextColor(Color.argb(0, 26, 26, 26))
            }
            scrollY > 0 && scrollY <= mDataBind.tvSpacingControls.height -> {
                // The height is converted to float so the division keeps its fraction; integer
                // division would give 0 for every scrollY below the height.
                val scale: Float = scrollY / mDataBind.tvSpacingControls.height.toFloat()
                val alpha = (255 * scale).toInt()


                mDataBind.rlTitleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                mDataBind.tvVehicleTitleName.setTextColor(Color.argb(alpha, 26, 26, 26))

                //状态栏白底黑字幕
                if (scrollY > 400) {
                    // The status bar style and the back icon switch at a fixed 400 px. This
                    // happens only while scrollY is still inside the fading band, so it depends on
                    // tvSpacingControls being taller than 400 px.
                    TopStatusBar.fullScreen(mContext, true)
                    mDataBind.ivDetailsGoBackIcon.setImageResource(R.mipmap.ic_nav_back)
                } else {
                    TopStatusBar.fullScreen(mContext, false)
                    mDataBind.ivDetailsGoBackIcon.setImageResource(R.mipmap.ic_nav_back_white)
                }
            }
            else -> {
                // Past the spacer's height the bar is fully opaque white, with dark text and the
                // dark back icon.
                TopStatusBar.fullScreen(mContext, true)
                mDataBind.rlTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                mDataBind.tvVehicleTitleName.setTextColor(Color.argb(255, 26, 26, 26))
                mDataBind.ivDetailsGoBackIcon.setImageResource(R.mipmap.ic_nav_back)
            }
        }
    }

    /**
     * banner 配置
     */
    private fun initBanner(advInfo: ArrayList<ImagesBanner>) {
        // A new adapter is set on every call. The selector click handler and the model-list
        // observer both call this to replace the banner for the chosen model.
        mDataBind.banner.setAdapter(
            MultipurposeBannerAdapter(advInfo, false)
        )
        // Slides advance every 3000 ms. The indicator is a 12 dp by 2 dp bar with 4 dp spacing.
        mDataBind.banner.setLoopTime(3000L)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_FFC01F)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_f41445)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.banner.setIndicatorWidth(
            BannerUtils.dp2px(12f),
            BannerUtils.dp2px(12f)
        )
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f))

        mDataBind.banner.start()
    }


    /**
     * 优惠券领取列表
     */
    private fun initCouponObtainList() {
        // Vertical list of claimable coupons, shown inside the coupon sheet.
        mDataBind.rlvCouponList.layoutManager =
            LinearLayoutManager(mDataBind.rlvCouponList.context)
        mDataBind.rlvCouponList.setHasFixedSize(true)
        mDataBind.rlvCouponList.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
        mDataBind.rlvCouponList.adapter = mCouponObtainListAdapter

        mCouponObtainListAdapter.addChildClickViewIds(
            R.id.rtvGetCoupons,
            R.id.rlCouponDescriptionBtn
        )
        // Only the claim button and the description button are registered as child-click views, so
        // these are the only two ids handled here.
        mCouponObtainListAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.rtvGetCoupons -> {
                    // A user who is not logged in is sent to LoginActivity, and no claim request
                    // is made.
                    if (GlobalData.isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    // The row index is saved before the request so the receiveAdd observer knows
                    // which row to mark as claimed.
                    mPos = i
                    //领取优惠券
                    mViewModel.getReceiveAdd(
                        mCouponObtainListAdapter.data[i].couponId,
                        mCouponObtainListAdapter.data[i].activityId,
                        longRent
                    )
                }
                R.id.rlCouponDescriptionBtn -> {
                    // Accordion toggle. Tapping an open row closes every row. Tapping a closed row
                    // closes all the others and opens that one, so at most one description is
                    // expanded.
                    if (mCouponObtainListAdapter.data[i].clickStatus) {
                        mCouponObtainListAdapter.data.forEach {
                            it.clickStatus = false
                        }
                    } else {
                        mCouponObtainListAdapter.data.forEach {
                            it.clickStatus = false
                        }
                        mCouponObtainListAdapter.data[i].clickStatus = true
                    }

                    // A full refresh is needed because the click can change two rows: the one
                    // closed and the one opened.
                    mCouponObtainListAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * 车型option 列表配置
     */
    private fun initModelList() {
        // Chips flow left to right and wrap onto new lines when a row is full.
        manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW//主轴方向
        manager.flexWrap = FlexWrap.WRAP//溢出换行
        manager.alignItems = AlignItems.STRETCH//多个轴对齐方式

        mDataBind.rlvVehicleShape.layoutManager = manager
        mDataBind.rlvVehicleShape.adapter = mVehicleShapeAdapter //车型列表

        // The body only runs when AndroidUtil.isFastClick() returns true.
        mVehicleShapeAdapter.setOnItemClickListener { _, _, i ->
            if (AndroidUtil.isFastClick()) {
                // With one model or none there is nothing to switch between, so clicks have no
                // effect.
                if (mVehicleShapeAdapter.data.size > 1) {

                    mVehicleShapeAdapter.data.forEach {
                        it.clickStatus = false
                    }

                    mVehicleShapeAdapter.data[i].clickStatus = true
                    mVehicleShapeAdapter.notifyDataSetChanged()

                    //筛选

                    listModel1.clear()
                    // Rebuilds the shown subset from listModel using the clicked index i. Only
                    // entries with a matching id are kept.
                    listModel.forEach {
                        if (it.id == listModel[i].id) {
                            listModel1.addAll(listOf(it))
                        }
                    }


                    // The filtered copy replaces the adapter data, so later changes to listModel1
                    // do not affect the adapter.
                    mVehicleDetailListAllAdapter.setNewInstance(listModel1.toMutableList())
                    mVehicleDetailListAllAdapter.notifyDataSetChanged()


                    //属性值
                    setCarAttribute(mVehicleModelList[i].attributes)

                    // Only images whose retail flag is true go into the banner, the same rule the
                    // model-list observer uses.
                    val bannerList = ArrayList<ImagesBanner>()
                    mVehicleModelList[i].images?.forEach {
                        if (it.retail) {
                            bannerList.add(it)
                        }
                    }

                    initBanner(bannerList)

                }


            }
        }
    }

    /**
     * 列表配置
     */
    private fun initVehicleList() {
        // The adapter starts empty. The model-list observer fills it through setNewInstance.
        mVehicleDetailListAllAdapter = VehicleDetailListAllAdapter(ArrayList(), longRent)
        mDataBind.rlvVehicleItemList.layoutManager = LinearLayoutManager(mContext)
        mDataBind.rlvVehicleItemList.setHasFixedSize(true)
        mDataBind.rlvVehicleItemList.adapter = mVehicleDetailListAllAdapter
    }

    /**
     * Callback for a row tap. mOnePos indexes the model in the adapter and mTwoPos indexes its
     * cacheShopList. The first goodsVehicleList entry is what gets ordered.
     */
    override fun setGoodsVehicleList(mOnePos: Int, mTwoPos: Int) {
        if (AndroidUtil.isFastClick()) {
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
                return
            }
            // The !! calls mean that a model without cacheShopList, or a shop without
            // goodsVehicleList, throws here.
            val noteBook: JHLine = mVehicleDetailListAllAdapter.data[mOnePos].cacheShopList!![mTwoPos].goodsVehicleList!![0]
            val noteBooksBean = Gson().toJson(noteBook)//把bean类对象转换成一个json字符串
            val intent = Intent(mContext, OrderSubmitActivity::class.java)
            // OrderSubmitActivity receives the chosen entry as a JSON string from
            // JsonUtil.object2json, plus the longRent flag.
            intent.putExtra("goodsVehicleList", JsonUtil.object2json(noteBook))
            intent.putExtra("longRent", longRent)
            // Launched with request code 1090, expecting a result.
            startActivityForResult(intent, 1090)
        }
    }

    /**
     * Registers five observers, tied to this activity's lifecycle. The model list chains into the
     * vehicle-coupon request. The others update the coupon sheet, the claim state and the
     * restriction article.
     */
    override fun onRequestSuccess() {

        //车辆列表
        mViewModel.lineModelList.observe(this, Observer {
            // The index order of this list matches the selector chips built below, and the
            // selector click handler indexes it by chip position.
            mVehicleModelList = it as ArrayList<JHModel>

            mCategory.clear()

            //获取该车其它型号列表
            val refineryList = ArrayList<String>()
            // A single pass builds a chip for each model and loads attributes and banner for the
            // model whose id equals markId. If no id matches, the attribute row and banner stay as
            // they were.
            it.forEach {
                refineryList.add(it.id.toString())

                val category = Category()
                category.id = it.id
                category.name = it.name
                category.alias = it.alias
                category.clickStatus = false

                //车辆属性
                if (it.id == markId) {
                    setCarAttribute(it.attributes)

                    if (it.images != null) {
                        val bannerList = ArrayList<ImagesBanner>()
                        it.images!!.forEach { data ->
                            if (data.retail) {
                                bannerList.add(data)
                            }
                        }

                        initBanner(bannerList)
                    }

                }

                mCategory.add(category)
            }

            //list添加数据
            listModel.clear()
            // listModel always takes the full response, whichever clickType is set.
            listModel.addAll(it)

            // With clickType 0 only the markId model is listed and its chip is preselected.
            // Otherwise every model is listed and no chip is preselected.
            if (clickType == 0) { //筛选

                listModel1.clear()
                listModel.forEach {
                    if (it.id == markId) {
                        listModel1.addAll(listOf(it))
                    }
                }

                mCategory.forEach {
                    if (it.id == markId) {
                        it.clickStatus = true
                    }
                }
            } else {
                listModel1.clear()
                listModel1.addAll(it)
            }



            //车辆型号
            if (mCategory.size > 1) {
                // The selector is only populated when there are at least two models. With one
                // model the adapter keeps its empty initial list.
                mVehicleShapeAdapter.setNewInstance(mCategory.toMutableList())
            }

            //车辆数据展示
            mVehicleDetailListAllAdapter.setNewInstance(listModel1.toMutableList())

            //重新定制数据
            if (listModel.size > 0) {
                // Flattens the models into one GoodsArr entry per cacheShopList item. For example,
                // 2 models with 3 shops each give 6 entries, all sent in one getVehicleCoupon
                // call.
                val goodsArr = ArrayList<GoodsArr>()
                listModel.forEach {
                    // Each shop must have a goodsVehicleList with a non-null goods in its first
                    // entry, because price is read with !!. The ids are read with ?. and may be
                    // null.
                    it.cacheShopList!!.forEachIndexed { index, _ ->
                        val goodsArrBean = GoodsArr()

                        goodsArrBean.money = it.cacheShopList!![index].goodsVehicleList!![0].goods!!.price
                        goodsArrBean.goodsId = it.cacheShopList!![index].goodsVehicleList!![0].goods?.id
                        goodsArrBean.shopId = it.cacheShopList!![index].goodsVehicleList!![0].shop?.id

                        goodsArr.add(goodsArrBean)
                    }
                }

                // The time window is always the short-rent Constants.TIME_DATA_START/END pair,
                // even when longRent is true; only the longRent flag itself is copied.
                mCouponList.longRent = longRent
                mCouponList.startTime = Constants.TIME_DATA_START
                mCouponList.endTime = Constants.TIME_DATA_END
                mCouponList.goodsArr = goodsArr

                //车辆优惠券集合
                mViewModel.getVehicleCoupon(mCouponList)
            }

        })

        //车辆优惠券集合
        mViewModel.vehicleCoupon.observe(this) {

            // Matches coupons to offers by goods id. For each shop entry the first coupon with the
            // same goodsId and a non-null dtoCoupon sets the label and the amount. The data
            // objects are changed in place, so the adapter only needs a refresh.
            listModel.forEach { model ->
                model.cacheShopList?.forEach { data ->
                    for (i in it.indices) {
                        // Each shop entry must have a goodsVehicleList; a null list throws here
                        // even when the coupon list is empty.
                        val goods = data.goodsVehicleList!![0].goods
                        if (goods != null && it[i].goodsId == goods.id
                            && it[i].dtoCoupon != null
                        ) {
                            data.goodsVehicleList!![0].couponLabel = true

                            data.goodsVehicleList!![0].couponAmount =
                                it[i].dtoCoupon!!.couponMoney

                            // Leaves only the coupon loop, so the first match wins for this shop
                            // entry and matching goes on with the next shop.
                            break

                        }
                    }
                }
            }


            mVehicleDetailListAllAdapter.notifyDataSetChanged()

        }

        //权益优惠券列表
        mViewModel.welfareCoupon.observe(this, Observer {

            // The label and both coupon-name chips are reset first. An empty response therefore
            // leaves them cleared, and llObtainCoupon keeps whatever visibility it had before.
            mDataBind.tvObtainCoupon.text = ""
            mDataBind.tvCouponName01.visibility = View.GONE
            mDataBind.tvCouponName02.visibility = View.GONE


            // The adapter is only replaced when the response has at least one coupon.
            if (it.size > 0) {
                mCouponObtainListAdapter.setNewInstance(it.toMutableList())
                mCouponObtainListAdapter.notifyDataSetChanged()

                // The claim label is set when at least one coupon has isReceive equal to false,
                // and it stays blank when all are claimed.
                for (i in it.indices) {
                    if (it[i].isReceive == false) {
                        mDataBind.tvObtainCoupon.text = "领取"
                        break
                    }
                }

                when {
                    it.isEmpty() -> {
                        mDataBind.tvCouponName01.visibility = View.GONE
                        mDataBind.tvCouponName02.visibility = View.GONE

                        mDataBind.llObtainCoupon.visibility = View.GONE
                    }
                    it.size == 1 -> {
                        mDataBind.llObtainCoupon.visibility = View.VISIBLE

                        mDataBind.tvCouponName01.visibility = View.VISIBLE
                        mDataBind.tvCouponName02.visibility = View.GONE
                        // Type 1 shows the amount truncated to an integer as a fixed-off coupon.
                        // Type 3 shows fixed text. Any other type leaves the chip text unchanged.
                        when (it[0].type) {
                            1 -> {
                                mDataBind.tvCouponName01.text =
                                    "${it[0].amount.toInt()}元 满减券"
                            }
                            // For a discount coupon, an amount of 0.85 becomes (0.85 * 100) / 10 =
                            // 8.5, which is passed to AndroidUtil.convertDoubleToString before the
                            // discount suffix.
                            2 -> {
                                mDataBind.tvCouponName01.text =
                                    "${
                                        AndroidUtil.convertDoubleToString((it[0].amount * 100) / 10)
                                    }折 折扣券"
                            }
                            3 -> {
                                mDataBind.tvCouponName01.text = "免 现金券"
                            }
                        }
                    }
                    else -> {

                        mDataBind.llObtainCoupon.visibility = View.VISIBLE

                        mDataBind.tvCouponName01.visibility = View.VISIBLE
                        mDataBind.tvCouponName02.visibility = View.VISIBLE

                        when (it[0].type) {
                            1 -> {
                                mDataBind.tvCouponName01.text =
                                    "${it[0].amount.toInt()}元 满减券"
                            }
                            2 -> {
                                mDataBind.tvCouponName01.text =
                                    "${
                                        AndroidUtil.convertDoubleToString((it[0].amount * 100) / 10)
                                    }折 折扣券"
                            }
                            3 -> {
                                mDataBind.tvCouponName01.text = "免 现金券"
                            }
                        }


                        // When there are two or more coupons, only the first two are previewed,
                        // each formatted by the same rules as above.
                        when (it[1].type) {
                            1 -> {
                                mDataBind.tvCouponName02.text =
                                    "${it[1].amount.toInt()}元 满减券"
                            }
                            2 -> {
                                mDataBind.tvCouponName02.text =
                                    "${
                                        AndroidUtil.convertDoubleToString((it[1].amount * 100) / 10)
                                    }折 折扣券"
                            }
                            3 -> {
                                mDataBind.tvCouponName02.text = "免 现金券"
                            }
                        }
                    }
                }

            }
        })

        //领券接口
        mViewModel.receiveAdd.observe(this, Observer {
            // Uses mPos, which was saved when the claim was tapped, to mark that row as claimed,
            // and then recomputes the label as the welfare observer does.
            mCouponObtainListAdapter.data[mPos].isReceive = true
            mCouponObtainListAdapter.notifyDataSetChanged()

            mDataBind.tvObtainCoupon.text = ""

            // The label shows again if any coupon is still unclaimed. For example, with 3 coupons
            // of which 2 are claimed, it stays visible.
            for (i in mCouponObtainListAdapter.data.indices) {
                if (mCouponObtainListAdapter.data[i].isReceive == false) {
                    mDataBind.tvObtainCoupon.text = "领取"
                    break
                }
            }
        })

        //车辆限行
        mViewModel.articleInfo.observe(this, Observer {
            // A null article is ignored. Otherwise the content goes through
            // HtmlFormatUtil.getNewContent and is loaded as UTF-8 HTML with no base URL.
            it?.let { dto ->
                mDataBind.webTrafficRestrictionRule.loadDataWithBaseURL(
                    null,
                    HtmlFormatUtil.getNewContent(dto.content),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        })

    }

    /**
     * 车辆属性
     */
    private fun setCarAttribute(attributes: ArrayList<Model>?) {
        // Collects the names of attributes that have a non-empty name and an id other than 8.
        val list = ArrayList<String>()
        attributes?.forEach {
            if (it.id != 8 && it.name != "") {
                list.add(it.name)
            }
        }

        // Up to three names are shown, with separators placed only between visible names. For
        // example, 5 collected names show the first 3, and 2 names show two texts with one
        // separator.
        when (list.size) {
            0 -> {
                mDataBind.tvCarAttribute1.visibility = View.GONE
                mDataBind.tvCarAttribute2.visibility = View.GONE
                mDataBind.tvCarAttribute3.visibility = View.GONE

                mDataBind.tvCarAttributeInterval1.visibility = View.GONE
                mDataBind.tvCarAttributeInterval2.visibility = View.GONE
            }
            1 -> {
                mDataBind.tvCarAttribute1.visibility = View.VISIBLE
                mDataBind.tvCarAttributeInterval1.visibility = View.GONE

                mDataBind.tvCarAttribute2.visibility = View.GONE
                mDataBind.tvCarAttributeInterval2.visibility = View.GONE

                mDataBind.tvCarAttribute3.visibility = View.GONE

                mDataBind.tvCarAttribute1.text = list[0]
            }
            2 -> {
                mDataBind.tvCarAttribute1.visibility = View.VISIBLE
                mDataBind.tvCarAttributeInterval1.visibility = View.VISIBLE

                mDataBind.tvCarAttribute2.visibility = View.VISIBLE
                mDataBind.tvCarAttributeInterval2.visibility = View.GONE

                mDataBind.tvCarAttribute3.visibility = View.GONE

                mDataBind.tvCarAttribute1.text = list[0]
                mDataBind.tvCarAttribute2.text = list[1]
            }
            else -> {
                // Any count of three or more falls here, and names after the third are dropped.
                mDataBind.tvCarAttribute1.visibility = View.VISIBLE
                mDataBind.tvCarAttribute2.visibility = View.VISIBLE
                mDataBind.tvCarAttribute3.visibility = View.VISIBLE

                mDataBind.tvCarAttributeInterval1.visibility = View.VISIBLE
                mDataBind.tvCarAttributeInterval2.visibility = View.VISIBLE

                mDataBind.tvCarAttribute1.text = list[0]
                mDataBind.tvCarAttribute2.text = list[1]
                mDataBind.tvCarAttribute3.text = list[2]
            }
        }
    }

    /**
     * Only the claim endpoint is handled. An error code of 500 shows the server message; every
     * other failure or code is silent here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "coupon/receive/add" -> {
                // A failed claim leaves mPos and the row's isReceive unchanged.
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                }
            }
        }
    }

    /**
     * Sends the welfare-coupon and model-list requests together. The vehicle-coupon request
     * follows later from the model-list observer.
     */
    override fun onLoadRetry() {
        mViewModel.getWelfareCoupon(modelIds, longRent)
        // Long rent uses the long-rent time window; otherwise the standard window is used.
        if (longRent) {
            mViewModel.getLineModelList(
                recommendId,
                modelIds,
                Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END,
                longRent
            )
        } else {
            mViewModel.getLineModelList(recommendId, modelIds, Constants.TIME_DATA_START, Constants.TIME_DATA_END, longRent)
        }
    }

    /**
     * The back key closes the coupon sheet first, then the restriction sheet, and only finishes
     * the activity when neither is visible.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBind.llObtainCouponLayout.visibility == View.VISIBLE) { //优惠券领取页面打开
                mDataBind.llObtainCouponLayout.visibility = View.GONE
            } else if (mDataBind.rlRestrictedTipsLayout.visibility == View.VISIBLE) { //限行页面
                mDataBind.rlRestrictedTipsLayout.visibility = View.GONE
            } else {
                finish()
            }
            // Returning true consumes the back key in all three cases, so super never handles it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
