/*
 * Wraps an inflated toolbar layout in a FrameLayout and offers short calls to hide parts, set
 * texts, colors and the right icon, and to hear taps on the right button. The constructors taking
 * attrs run init, which binds every lateinit view field once. All other methods read those fields,
 * so they rely on init having run. A tap on the right button goes to whichever listener is stored
 * at that moment.
 */
package com.dramevex.library.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.flyco.roundview.RoundTextView
import com.dramevex.library.weight.R

class CustomToolBar : FrameLayout {

    private lateinit var toolBar: Toolbar
    private lateinit var titleBar: View
    private lateinit var bottomLine: View
    private lateinit var toolBarRightBtn: RelativeLayout


    private  lateinit var  toolBarTitle: AppCompatTextView
    private  lateinit var  toolBarRightImage : AppCompatImageView

    private  lateinit var  toolBarRightTitle : RoundTextView
    private  lateinit var  tvBarRightTitle : AppCompatTextView
    private  lateinit var  tvRightButtonBlue : AppCompatTextView
    private var onClickListener : baronClickListener? = null

    /**
     * Unlike the two constructors below, this one skips init, so the view fields stay unassigned.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // titleBar refers to this CustomToolBar itself, not to a child.
        titleBar = LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom,this)
        toolBar = titleBar.findViewById(R.id.toolBar)
        bottomLine = titleBar.findViewById(R.id.toolBarLine)
        // Clears the Toolbar's built-in title so that only toolbarTitle shows text.
        toolBar.title =""
        toolBarTitle = titleBar.findViewById(R.id.toolbarTitle)
        toolBarRightImage = titleBar.findViewById(R.id.toolBarRightImage)

        toolBarRightTitle = titleBar.findViewById(R.id.toolBarRightTitle)
        tvBarRightTitle = titleBar.findViewById(R.id.tvBarRightTitle)
        tvRightButtonBlue = titleBar.findViewById(R.id.tvRightButtonBlue)

        toolBarRightBtn = titleBar.findViewById(R.id.toolBarRightBtn)
        // The listener is read at tap time, so setOnBarClickListener may be called at any point
        // after construction; with none set, a tap does nothing.
        toolBarRightBtn.setOnClickListener {
            if(this.onClickListener != null){
                onClickListener!!.onbarClickListener()
            }
        }
    }

    /**
     * Hides only the inner Toolbar; the bottom line and the rest of the layout keep their
     * visibility.
     */
    fun hideToolBar(){
        toolBar.visibility = View.GONE
    }
    fun hideToolRightBtn(){
        toolBarRightBtn.visibility = View.GONE
    }
    // The right-hand views take over this bar's own visibility
    fun displayToolBar(){
        toolBarRightTitle.visibility = visibility
    }
    fun displayToolBarTwo(){
        tvBarRightTitle.visibility = visibility
    }
    fun displayToolBarThree(){
        tvRightButtonBlue.visibility = visibility
    }
    fun hideBottomLine(){
        bottomLine.visibility = View.GONE
    }
    /**
     * Because titleBar is this view, this hides the whole widget.
     */
    fun hideTitleBar(){
        titleBar.visibility = View.GONE
    }
    fun setCenterTitle(titleStr:String){
        toolBarTitle.text = titleStr
    }
    fun setCenterTitle(titleResId:Int){
        toolBarTitle.text= context.getString(titleResId)
    }
    /**
     * The value goes straight to setTextColor, which reads it as a packed ARGB color, so callers
     * pass a resolved color rather than a resource id; setToolbarBackGround treats its value the
     * same way.
     */
    fun setCenterTitleColor(colorResId:Int){
        toolBarTitle.setTextColor(colorResId)
    }
    fun setCenterRightTitle(titleStr: String){
        toolBarRightTitle.text = titleStr
    }
    fun setCenterRightTitleTwo(titleStr:String){
        tvBarRightTitle.text =titleStr
    }
    fun setCenterRightTitleThree(titleStr:String){
        tvRightButtonBlue.text=titleStr
    }
    fun setCenterRightImag(mipmapResId: Int){
        toolBarRightImage.setImageResource(mipmapResId)
    }
    fun setToolbarBackGround(colorResId:Int){
        toolBar.setBackgroundColor(colorResId)
    }
    fun getBaseToolBar() : Toolbar{
        return  toolBar
    }



    fun setOnBarClickListener(baronClickListener: baronClickListener){
        this.onClickListener = baronClickListener
    }
    interface baronClickListener{
        fun onbarClickListener()
    }
}
