/*
 * Lets the user search vehicle listings: the text field drives paged queries through SearchVM,
 * results fill a one-column list, and each result page triggers a coupon-recommendation request
 * whose reply tags matching items with a coupon amount. Search terms are kept in an in-memory
 * history list, loaded at start from a JSON array in shared preferences, shown as wrapping chips
 * and passed to GlobalData whenever a new term is added. mSearchRecordAdapter is lateinit and only
 * assigned in mCertifications, so every history handler relies on initView having called it first.
 */
package com.mellatix.retail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivitySearchBinding
import com.mellatix.retail.global.Constants
import com.mellatix.retail.global.SpKeys
import com.mellatix.retail.ui.adapter.SearchListAdapter
import com.mellatix.retail.ui.adapter.SearchRecordAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.SearchVM
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ModelArr
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException

class SearchActivity : BaseDbActivity<SearchVM, ActivitySearchBinding>() {

    /**
     * Accumulates every page received since the last clear; the adapter is handed a copy of it on
     * each response, so it decides what the list shows.
     */
    private var mProductList: ArrayList<JHLine> = arrayListOf();
    /**
     * The same list instance is passed to SearchRecordAdapter, so any change here needs only
     * notifyDataSetChanged to reach the chips.
     */
    private var mSearchHistoryList: ArrayList<String> = arrayListOf();
    private lateinit var manager: FlexboxLayoutManager
    private lateinit var mSearchRecordAdapter: SearchRecordAdapter
    /**
     * Starts empty and is filled only through setNewInstance in dataList.
     */
    private val mProductAdapter: SearchListAdapter by lazy { SearchListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        TopStatusBar.fullScreen(this, true)
        mToolbar.hideTitleBar()
        // Refresh drops accumulated items and asks for page one with the current text;
        // finishRefresh runs at once, not when the response arrives.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mProductList.clear()
            mViewModel.getCarList(true,mDataBind.edtCondition.text.toString())
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            // The false flag asks for the next page, which dataList appends to mProductList.
            mViewModel.getCarList(false,mDataBind.edtCondition.text.toString())
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        mDataBind.edtCondition.setFocusable(true)
        mDataBind.edtCondition.setFocusableInTouchMode(true)
        mDataBind.edtCondition.requestFocus()
        //稍后弹出软键盘
        val keyboardTimer = Timer()
        // The task runs once after 200 ms on the Timer's background thread, and cancelling inside
        // run ends that thread after the single call.
        keyboardTimer.schedule(object : TimerTask() {
            override fun run() {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(mDataBind.edtCondition, 0)
                keyboardTimer.cancel()
            }
        }, 200)
        // Returns false in every case so default editor handling still runs; only the search
        // action searches and hides the keyboard.
        mDataBind.edtCondition.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearch()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((tv as TextView).windowToken, 0)
            }
            false
        }
        // A missing or malformed value throws JSONException, which is caught, so history keeps
        // whatever entries were parsed before the error.
        val mString = SharedPreferencesUtils.getSp(SpKeys.SEARCHHISTORY_INFO, "")
        try {
            val jsonAry = JSONArray(mString.toString())
            for (i in 0 until jsonAry.length()){
                val testType = jsonAry.getString(i)
                println(testType)
                mSearchHistoryList.add(jsonAry.getString(i))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The history header is shown only when at least one saved term exists.
        if(mSearchHistoryList.size > 0){
            mDataBind.llSearchHistoryName.visibility = View.VISIBLE
        }else {
            mDataBind.llSearchHistoryName.visibility = View.GONE
        }
        // Must run before the listener below, since it creates the lateinit history adapter.
        mCertifications()
        mSearchRecordAdapter.setItemOnClickListener(object : SearchRecordAdapter.itemOnClickListener{
            override fun itemClick(mView: View,position: Int) {
                // Copies the chip's term into the field, puts the cursor at its end and runs the
                // normal search; the term already exists, so mSearch will not add it again.
                mDataBind.edtCondition.setText(mSearchHistoryList[position])
                mDataBind.edtCondition.setSelection(mDataBind.edtCondition.text.toString().length)
                mSearch()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mView.windowToken, 0)
            }
        })
        searchList()
        // Navigation is gated by isFastClick; the detail screen gets the line name, the model id
        // both raw and as a string, and longRent false.
        mProductAdapter.setOnItemClickListener { adapter, view, position ->
            if (AndroidUtil.isFastClick()) {
                val item = mProductAdapter.getItem(position)
                val intent = Intent(mContext, VehicleDetailsActivity::class.java)
                intent.putExtra("lineName", item.line?.name)
                intent.putExtra("markId", item.model?.id)
                intent.putExtra("modelIds", item.model?.id.toString())
                intent.putExtra("longRent",false)
                startActivity(intent)
            }



        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvCancelSearch,mDataBind.ivSearchHistory,mDataBind.edtCondition){
            when(it.id){
                R.id.tvCancelSearch -> {
                    finish();
                }
                R.id.ivSearchHistory -> {
                    // Clears stored history and the shared in-memory list, so one notify empties
                    // the chips.
                    SharedPreferencesUtils.clearHistory()
                    mSearchHistoryList.clear()
                    mSearchRecordAdapter.notifyDataSetChanged();
                    mDataBind.llSearchHistoryName.visibility = View.GONE
                }
                // mSearch makes the field unfocusable, so tapping it lands here: focus is
                // restored, the label/history page replaces the result page and the keyboard is
                // forced open.
                R.id.edtCondition ->{
                    mDataBind.edtCondition.setFocusable(true)
                    mDataBind.edtCondition.setFocusableInTouchMode(true)
                    mDataBind.edtCondition.requestFocus();
                    mDataBind.edtCondition.findFocus();
                    mDataBind.llLabelPage.visibility = View.VISIBLE
                    mDataBind.llListPage.visibility = View.GONE
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(mDataBind.edtCondition, InputMethodManager.SHOW_FORCED)
                }
            }
        }
    }

    fun mCertifications() {
        // Row direction with wrapping lays chips left to right and flows them onto new lines.
        manager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端
        manager.flexDirection = FlexDirection.ROW
        //是否换行
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH

        mDataBind.rlvWaterfallFlow.layoutManager = manager
        mSearchRecordAdapter = SearchRecordAdapter(this, mSearchHistoryList)
        mDataBind.rlvWaterfallFlow.adapter = mSearchRecordAdapter
    }

    /**
     * 绑定搜索结果列表
     */
    private fun searchList() {
        // A staggered grid with a single span acts as a plain vertical list.
        mDataBind.rlvSearchList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mDataBind.rlvSearchList.setHasFixedSize(true);
        mDataBind.rlvSearchList.addItemDecoration(GridItemDecoration(12.dp, 8.dp))
        mDataBind.rlvSearchList.adapter = mProductAdapter;
    }

    /**
     * Blank text, even only spaces, requests page one with an empty term and leaves history
     * untouched; any other text is added to history if absent and then searched via onLoadRetry.
     */
    private fun mSearch(){
        mProductList.clear()
        mDataBind.listSmartRefresh.setNoMoreData(false)
        // Dropping focus makes the next tap on the field go through its click handler in
        // onBindViewClick.
        mDataBind.edtCondition.setFocusable(false)
        mDataBind.llLabelPage.visibility = View.GONE
        mDataBind.llListPage.visibility = View.VISIBLE
        val searchName = mDataBind.edtCondition.text.toString()
        if(searchName.trim() == ""){
            mViewModel.getCarList(true,"")
            return
        }
        // Matching is exact and untrimmed: with history ["bmw"], typing "bmw " is not equal and is
        // stored as a new entry; mText only records that a match was found.
        if(mSearchHistoryList.size == 0){
            mSearchHistoryList.add( mDataBind.edtCondition.text.toString())
            GlobalData.reloadSearchHistory(mSearchHistoryList)
            mSearchRecordAdapter.notifyDataSetChanged()
        }else {
            var mText : String? = null
            for (i in 0 until mSearchHistoryList.size){
                if(mDataBind.edtCondition.text.toString() == mSearchHistoryList[i]){
                    mText = mDataBind.edtCondition.text.toString();
                }
            }
            if(mText == null){
                mSearchHistoryList.add( mDataBind.edtCondition.text.toString())
                GlobalData.reloadSearchHistory(mSearchHistoryList)
                mSearchRecordAdapter.notifyDataSetChanged()
            }
        }
        mDataBind.llSearchHistoryName.visibility = View.VISIBLE
        // Issues the page-one request for the current text after history is updated.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        // Every result page goes to dataList, which in turn requests coupon recommendations.
        mViewModel.searchCarListData.observe(this) {
            dataList(it.records)
        }
        mViewModel.activityCouponRecommendList.observe(this) {
            // For each shown item the first recommendation with the same model id and a non-null
            // coupon sets the label and amount; items with no match keep their prior values.
            for (i in mProductAdapter.data.indices) {
                val item = mProductAdapter.data[i]
                for (k in it.indices) {
                    if (it[k].modelId == item.model?.id && it[k].dtoCoupon != null) {
                        item.couponLabel = true
                        item.couponAmount = it[k].dtoCoupon!!.couponMoney
                        break
                    }
                }
            }
            mProductAdapter.notifyDataSetChanged()
        }
    }

    private fun dataList(mList: ArrayList<JHLine>){
        mProductList.addAll(mList)
        // The empty state appears only when page one is empty; an empty later page takes the else
        // branch and keeps the list visible.
        if(mList.size == 0 && mViewModel.page == 1){
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvSearchList.visibility = View.GONE
        }else{
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvSearchList.visibility = View.VISIBLE
            // The adapter receives a copy of all accumulated pages, so the coupon request below
            // covers every shown item, not only the new page.
            mProductAdapter.setNewInstance(mProductList.toMutableList());
            val paramData = JHCouponActivity()
            val mArr = arrayListOf<ModelArr>()
            for (i in 0 until mProductAdapter.data.size) {
                val mModelArr = ModelArr()
                mModelArr.modelId = mProductAdapter.data[i].model?.id
                mModelArr.shopId = mProductAdapter.data[i].shop?.id
                // Each item must carry goods, since its price is read with a non-null assertion.
                mModelArr.money = mProductAdapter.data[i].goods!!.price
                mArr.add(mModelArr)
            }
            // The recommendation window comes from fixed Constants values, not from the search.
            paramData.startTime = Constants.TIME_DATA_START
            paramData.endTime = Constants.TIME_DATA_END
            paramData.modelArr = mArr
            mViewModel.getActivityCouponRecommendList(paramData)
        }
        // A response with fewer than 10 items is treated as the last page, e.g. 7 items stops
        // load-more; an empty first page also lands here.
        if (mList.size < 10) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Errors are ignored, leaving the current list or empty state as it was.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onLoadRetry() {
        // Always restarts from page one with the field's text, passing a third flag of true.
        mViewModel.getCarList(true,mDataBind.edtCondition.text.toString(),true)
    }

}
