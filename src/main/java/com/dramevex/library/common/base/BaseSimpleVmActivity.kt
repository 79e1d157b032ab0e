/*
 * A base activity that inflates a subclass's data-binding view, puts it into a shared layout with
 * a toolbar, a refresh layout and a content frame, and sends the ViewModel's loading, empty, error
 * and success events to dialogs, status pages and toasts. onCreate runs in a fixed order: the
 * binding is inflated before super.onCreate, then the base layout is set, the ViewModel is
 * created, the views are set up, the observers are registered and the subclass hooks run. The
 * binding class is found by reflection from the second type argument, and the ViewModel class
 * comes from getVmClazz.
 */
package com.dramevex.library.common.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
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
import com.dramevex.library.net.entity.base.LoadingDialogEntity
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.noober.background.BackgroundLibrary
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseSimpleVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {

    lateinit var mRefreshLoading: SmartRefreshLayout
    protected lateinit var uiStatusManger: LoadService<*>
    lateinit var mToolbar: CustomToolBar
    /**
     * Stays 0 unless changed; getLayoutId is only inflated when getDataBindView returns null.
     */
    private var layoutId = 0

    //上下文
    lateinit var mContext : Activity
    //ViewModel
    lateinit var mViewModel : VM
    //DataBinding
    lateinit var mDataBind : DB

    override fun getLayoutId() : Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Only on API 26 and only for translucent or floating themes, the orientation is reset
            // before super.onCreate runs.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                fixOrientation()
            }
            // The binding must exist before initStatusView, which adds getDataBindView to the
            // content frame. Any exception in this sequence is printed, and the steps after it are
            // skipped.
            initDataBind()
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_base)
            mContext = this
            mViewModel = createViewModel()
            initStatusView(savedInstanceState)
            initLoadingUiChange()
            initObserver()
            onBindViewClick()
            onRequestSuccess()
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun initDataBind() {
        // The direct superclass must be the parameterized base. For MainActivity :
        // BaseSimpleVmActivity<MainVm, ActivityMainBinding>, index 1 is ActivityMainBinding. A
        // deeper subclass would fail this cast.
        val type : Type = javaClass.genericSuperclass!!
        val gType = (type as ParameterizedType).actualTypeArguments[1]
        val c = gType as Class<*>
        // Injected before inflation, so the binding's views are created through the injected
        // inflater.
        BackgroundLibrary.inject(this)
        // Generated binding classes have a static inflate(LayoutInflater), so it is invoked with a
        // null receiver.
        val method = c.getDeclaredMethod("inflate", LayoutInflater::class.java)
        mDataBind = method.invoke(null, layoutInflater) as DB
        setDataBindView(mDataBind.root)
        // Needed so that LiveData expressions in the layout update with this activity's lifecycle.
        mDataBind.lifecycleOwner = this
    }

    private fun initStatusView(savedInstanceState: Bundle?) {
        //初始化Toolbar
        mToolbar = findViewById(R.id.baseToolBar)
        //初始化下拉刷新
        mRefreshLoading = findViewById(R.id.refreshLayout)
        // Both gestures are off by default and must be enabled by a subclass. Each listener ends
        // the animation at once and then calls the overridable hook.
        mRefreshLoading.isEnableRefresh = false
        mRefreshLoading.isEnableLoadMore = false
        mRefreshLoading.setOnRefreshListener {
            mRefreshLoading.finishRefresh()
            onRefresh()
        }
        mRefreshLoading.setOnLoadMoreListener {
            mRefreshLoading.finishLoadMore()
            onLoadMore()
        }
        //初始化默认ToolBar
        mToolbar.setBackgroundColor(getColorExt(R.color.colorWhite))
        mToolbar.visibleOrGone(showToolBar())
        initImmersionBar()
        findViewById<FrameLayout>(R.id.baseContentView).run {
            addView(if(getDataBindView() == null) LayoutInflater.from(this@BaseSimpleVmActivity).inflate(getLayoutId() , null) else getDataBindView())
        }
        // initView has its own catch, so observers, click hooks and onRequestSuccess still run if
        // it throws.
        try {
            initView(savedInstanceState)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }
    open fun showToolBar() : Boolean {
        return true
    }

    open fun getLoadingView() : View? {
        return null
    }

    private fun createViewModel(): VM {
        // Scoped to this activity, so the same instance is returned after a configuration change.
        return ViewModelProvider(this)[getVmClazz(this)]
    }

    //初始化沉浸式状态栏
    protected open fun initImmersionBar() {
        // The status bar is styled only when the toolbar is shown. titleBar offsets the toolbar
        // below the status bar.
        if(showToolBar()) {
            mToolbar.setBackgroundColor(getColorExt(R.color.colorWhite))
            setSupportActionBar(mToolbar.baseToolBar)
            ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .titleBar(mToolbar)
                .init()
        }
    }


    //观察者订阅请求
    open fun initObserver() {}

    //注册点击事件
    open fun onBindViewClick() {}


    //在onCreate最后调用
    abstract fun onRequestSuccess()

    //initview
    abstract fun initView(savedInstanceState: Bundle?)


    fun showCustomLoading(setting : LoadingDialogEntity) {
        showLoadingExt()
    }
    fun dismissCustomLoading(setting : LoadingDialogEntity) {
        dismissLoadingExt()
    }

    fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    fun showErrorUi(errMessage : String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

    fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    /**
     * Every error raises a toast. Type 2 errors also switch to the error page first.
     */
    fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    open fun onRefresh() {
        //todo 下拉刷新函数
    }
    open fun onLoadMore() {
        //todo 上拉加载函数
    }
    fun onLoadRetry() {
        //todo Retry函数
    }
    /**
     * 订阅加载、空数据、错误和成功状态,切换对应界面
     */
    private fun initLoadingUiChange() {
        mViewModel.loadingChange.apply {
            //显示加载框
            loading.observeInActivity(this@BaseSimpleVmActivity, Observer {
                // Type 1 uses the plain loading dialog, type 3 uses the overridable custom pair,
                // and type 2 only shows the loading page, which is replaced later by a success,
                // empty or error event. Any other type is ignored.
                if(it.loadingType == 1) {
                    if(it.isShow) showLoadingExt()
                    else dismissLoadingExt()
                }else if(it.loadingType == 3){
                    if(it.isShow) showCustomLoading(it)
                    else dismissCustomLoading(it)
                }else if(it.loadingType == 2){
                    if(it.isShow) showLoadingUi()
                }
            })
            showEmpty.observeInActivity(this@BaseSimpleVmActivity, Observer {
                onRequestEmpty(it)
            })
            //请求失败
            showError.observeInActivity(this@BaseSimpleVmActivity, Observer {
                if(it.loadingType == 2) {
                    showErrorUi(it.errorMessage)
                }
                onRequestError(it)
            })
            showSuccess.observeInActivity(this@BaseSimpleVmActivity, Observer {
                showSuccessUi()
            })
        }
    }

    /**
     * Android 8.0 在透明主题的锅
     */
    fun isTranslucentOrFloating():Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the framework's Window attribute array and calls
            // ActivityInfo.isTranslucentOrFloating through reflection. If any step fails, false is
            // returned.
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    fun fixOrientation() :Boolean {
        try {
            // Sets the activity's ActivityInfo orientation to unspecified through its field.
            // Returns true only if the field was found and written.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
