package com.dramevex.library.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dramevex.library.common.R
import com.dramevex.library.common.ext.dismissLoadingExt
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getVmClazz
import com.dramevex.library.common.ext.showLoadingExt
import com.dramevex.library.common.ext.toast
import com.dramevex.library.common.ext.visibleOrGone
import com.dramevex.library.common.state.EmptyCallback
import com.dramevex.library.common.state.ErrorCallback
import com.dramevex.library.common.state.LoadingCallback
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.noober.background.BackgroundLibrary
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * Activity with a ViewModel (VM) and a data binding (DB), both created from the type arguments of
 * the direct superclass. Its content is activity_base: toolbar, refresh layout (refresh and
 * load-more start disabled) and the binding's root, over which the loading, empty and error pages
 * of the view model's requests are shown.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {

    //上下文
    lateinit var mContext: Activity

    //ViewModel
    lateinit var mViewModel: VM

    //DataBinding
    lateinit var mDataBind: DB

    lateinit var mToolbar: CustomToolBar

    lateinit var mRefreshLoading: SmartRefreshLayout

    //加载/空/错误界面
    private lateinit var pageStateService: LoadService<*>

    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it is ready when a subclass's
        // onCreate goes on after super.onCreate.
        initAppContext(application)
        initDataBind()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        mContext = this
        // Before initView, which may already use the view model.
        mViewModel = createViewModel()
        initStatusView()
        // Observed before initView, so the loading state of a request it starts is not missed.
        initLoadingUiChange()
        // An initView failure is logged, so click bindings and observers still get registered.
        try {
            initView(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onBindViewClick()
        onRequestSuccess()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initDataBind() {
        // DB is the second type argument of the direct superclass.
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[1] as Class<*>
        BackgroundLibrary.inject(this)
        val method = bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        mDataBind = method.invoke(null, layoutInflater) as DB
        setDataBindView(mDataBind.root)
        mDataBind.lifecycleOwner = this
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this)[getVmClazz(this)]
    }

    private fun initStatusView() {
        mToolbar = ActivityCompat.requireViewById(this, R.id.baseToolBar)
        mRefreshLoading = ActivityCompat.requireViewById(this, R.id.refreshLayout)
        // Pull-to-refresh and load-more start disabled; subclasses enable them.
        mRefreshLoading.setEnableRefresh(false)
        mRefreshLoading.setEnableLoadMore(false)
        mRefreshLoading.setOnRefreshListener {
            mRefreshLoading.finishRefresh()
            onRefresh()
        }
        mRefreshLoading.setOnLoadMoreListener {
            mRefreshLoading.finishLoadMore()
            onLoadMore()
        }
        mToolbar.setBackgroundColor(getColorExt(R.color.colorWhite))
        mToolbar.visibleOrGone(showToolBar())
        if (showToolBar()) {
            setSupportActionBar(mToolbar.baseToolBar)
            // The toolbar shows its own centred title.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .titleBar(mToolbar)
                .init()
        }
        ActivityCompat.requireViewById<FrameLayout>(this, R.id.baseContentView).addView(getDataBindView())
        // The state pages cover the screen's own layout; the toolbar stays visible.
        pageStateService = LoadSir.getDefault().register(getDataBindView()) { onLoadRetry() }
    }

    /**
     * Follows the view model's requests: loading indicator (1 dialog, 2 loading page, 3 custom),
     * empty page, error (page for type 2, then onRequestError) and success.
     */
    private fun initLoadingUiChange() {
        mViewModel.loadingChange.apply {
            loading.observeInActivity(this@BaseDbActivity, Observer {
                when (it.loadingType) {
                    1, 3 -> if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
                    2 -> if (it.isShow) pageStateService.showCallback(LoadingCallback::class.java)
                }
            })
            showEmpty.observeInActivity(this@BaseDbActivity, Observer {
                pageStateService.showCallback(EmptyCallback::class.java)
            })
            showError.observeInActivity(this@BaseDbActivity, Observer {
                if (it.loadingType == 2) {
                    pageStateService.showCallback(ErrorCallback::class.java)
                }
                onRequestError(it)
            })
            showSuccess.observeInActivity(this@BaseDbActivity, Observer {
                pageStateService.showSuccess()
            })
        }
    }

    /** Whether the base toolbar is shown. */
    open fun showToolBar(): Boolean = true

    //初始化view
    abstract fun initView(savedInstanceState: Bundle?)

    //在onCreate最后调用
    abstract fun onRequestSuccess()

    //注册点击事件
    open fun onBindViewClick() {}

    /** A request failed; by default its message is shown. */
    open fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /** A tap on the error or empty page. */
    open fun onLoadRetry() {}

    //下拉刷新
    open fun onRefresh() {}

    //上拉加载
    open fun onLoadMore() {}

    open fun <T> gotoActivity(className: Class<T>) {
        startActivity(Intent(this, className))
    }

    /**
     * Opens className with bundle's values as extras; isFinish closes this screen.
     */
    fun gotoActivity(className: Class<*>, bundle: Bundle?, isFinish: Boolean) {
        val intent = Intent(this, className)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (isFinish) {
            finish()
        }
    }

    fun toStartActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun toStartActivity(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, cls).putExtras(bundle))
    }

    fun toStartActivityResult(cls: Class<*>, requestCode: Int, bundle: Bundle) {
        startActivityForResult(Intent(this, cls).putExtras(bundle), requestCode)
    }

    fun showMsg(msg: String) {
        toast(msg)
    }
}
