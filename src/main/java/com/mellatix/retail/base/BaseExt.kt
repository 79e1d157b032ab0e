/*
 * Extension helpers for screens built on these bases. showToolBar turns the toolbar in a
 * fragment's root view into a white bar with a black title, and its back icon finishes the host
 * activity. The two menu helpers add a text or image action and forward clicks to a lambda. A
 * reflection trio builds an instance of the first type argument of an object's generic superclass.
 */
package com.mellatix.retail.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mellatix.retail.R
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.baseToolBar
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.widget.toolbar.CustomToolBar
import java.lang.reflect.ParameterizedType

/**
 * 显示在上方的 悬浮条
 * @param titleStr String
 * @param backImg Int
 * @receiver BaseCommonFragment<VM, DB>
 * @return CustomToolBar
 */
fun <VM : BaseViewModel, DB : ViewDataBinding> BaseCommonFragment<VM, DB>.showToolBar(
    rootView: View,
    titleStr: String = "标题",
    backImg: Int = R.mipmap.icon_back_gray
): CustomToolBar {
    // The layout must contain a CustomToolBar with id baseToolBar; a missing view or another type
    // makes this cast throw.
    val baseToolBar = rootView.findViewById<View>(R.id.baseToolBar) as CustomToolBar
    baseToolBar.visibility = View.VISIBLE
    //文字
    baseToolBar.setCenterTitle(titleStr)
    baseToolBar.setCenterTitleColor(getColorExt(R.color.colorBlack))
    baseToolBar.baseToolBar.setNavigationIcon(backImg)
    // Back finishes the whole host activity, not just this fragment.
    baseToolBar.baseToolBar.setNavigationOnClickListener { activity?.finish() }
    return baseToolBar.apply {
        baseToolBar.baseToolBar.setBackgroundColor(getColorExt(R.color.colorWhite))
        hideBottomLine()
    }
}

/**
 * 显示文字类型的按钮
 * @param menuString String
 * @param onMenu Function1<baronClickListener, Unit>
 * @receiver CustomToolBar
 * @return CustomToolBar
 */
fun CustomToolBar.showTextMenu(
    menuString: String = "发布",
    onMenu: (baronClickListener: CustomToolBar.baronClickListener) -> Unit
): CustomToolBar {
    this.setCenterRightTitleTwo(menuString)
    this.displayToolBarTwo()
    this.setOnBarClickListener(object : CustomToolBar.baronClickListener {
        override fun onbarClickListener() {
            // The callback receives the listener object itself.
            onMenu(this)
        }
    })
    return this
}

/**
 * 显示图片的按钮操作
 * @param resId Int
 * @param onClickListener Function1<baronClickListener, Unit>
 * @receiver CustomToolBar
 * @return CustomToolBar
 */
fun CustomToolBar.showImageMenu(
    resId: Int,
    onClickListener: (baronClickListener: CustomToolBar.baronClickListener) -> Unit
): CustomToolBar {
    this.setCenterRightImag(resId)
    this.displayToolBar()
    this.setOnBarClickListener(object : CustomToolBar.baronClickListener {
        override fun onbarClickListener() {
            onClickListener(this)
        }
    })
    return this
}

fun <M> getMClazz(obj: Any): M {
    val superClass = obj.javaClass.genericSuperclass
    // Works only when obj's class directly extends a parameterized type, e.g. class A :
    // Base<Foo>() yields Foo. Otherwise the ParameterizedType cast throws ClassCastException. The
    // cast to M is unchecked.
    val mClazz = (superClass as ParameterizedType).actualTypeArguments[0]
    return mClazz as M
}

fun <M> newM(clazz: Class<M>): M {
    try {
        // Needs an accessible no-arg constructor; any reflection failure is rethrown wrapped in
        // RuntimeException.
        return clazz.newInstance()
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}

/**
 * content需要转化的类型
 *
 * @param obj 请求类型
 * @return M类型
 */
fun <M> newM(obj: Any): M {
    val clazz: Class<M> = getMClazz(obj)
    return newM(clazz)
}
