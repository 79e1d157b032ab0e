package com.dramevex.library.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dramevex.library.common.ext.dismissLoadingExt
import com.dramevex.library.common.ext.getVmClazz
import com.dramevex.library.common.ext.showLoadingExt
import com.dramevex.library.common.ext.toast
import com.dramevex.library.common.state.EmptyCallback
import com.dramevex.library.common.state.ErrorCallback
import com.dramevex.library.common.state.LoadingCallback
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a ViewModel (VM, scoped to the fragment) and a data binding (DB), both created
 * from the type arguments of the direct superclass. The loading, empty and error pages of the view
 * model's requests are shown over the binding's root.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    //所在的Activity
    lateinit var mActivity: AppCompatActivity

    //ViewModel
    lateinit var mViewModel: VM

    //DataBinding
    lateinit var mDataBind: DB

    //加载/空/错误界面
    private lateinit var pageStateService: LoadService<*>

    open fun getLayoutId(): Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
        initAppContext(mActivity.application)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DB is the second type argument of the direct superclass.
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[1] as Class<*>
        val method = bindingClass.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        mDataBind = method.invoke(null, inflater, container, false) as DB
        pageStateService = LoadSir.getDefault().register(mDataBind.root) { onLoadRetry() }
        return pageStateService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[getVmClazz(this)]
        // Observed before initView, so the loading state of a request it starts is not missed.
        initLoadingUiChange()
        // An initView failure is logged, so click bindings and observers still get registered.
        try {
            initView(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    /**
     * Follows the view model's requests: loading indicator (1 and 3 dialog, 2 loading page),
     * empty page, error (page for type 2, then onRequestError) and success.
     */
    private fun initLoadingUiChange() {
        mViewModel.loadingChange.apply {
            loading.observeInFragment(this@BaseDbFragment, Observer {
                when (it.loadingType) {
                    1, 3 -> if (it.isShow) mActivity.showLoadingExt(it.loadingMessage) else mActivity.dismissLoadingExt()
                    2 -> if (it.isShow) pageStateService.showCallback(LoadingCallback::class.java)
                }
            })
            showEmpty.observeInFragment(this@BaseDbFragment, Observer {
                pageStateService.showCallback(EmptyCallback::class.java)
            })
            showError.observeInFragment(this@BaseDbFragment, Observer {
                if (it.loadingType == 2) {
                    pageStateService.showCallback(ErrorCallback::class.java)
                }
                onRequestError(it)
            })
            showSuccess.observeInFragment(this@BaseDbFragment, Observer {
                pageStateService.showSuccess()
            })
        }
    }

    //初始化view
    abstract fun initView(savedInstanceState: Bundle?)

    //视图创建完成后调用
    abstract fun onRequestSuccess()

    //注册点击事件
    open fun onBindViewClick() {}

    /** A request failed; by default its message is shown. */
    open fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /** A tap on the error or empty page. */
    open fun onLoadRetry() {}

    open fun <T> gotoActivity(className: Class<T>) {
        startActivity(Intent(mActivity, className))
    }

    /**
     * Opens className with bundle's values as extras.
     */
    fun gotoActivity(className: Class<*>, bundle: Bundle?) {
        val intent = Intent(mActivity, className)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun showMsg(msg: String) {
        toast(msg)
    }
}
