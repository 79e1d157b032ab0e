package com.mellatix.retail.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * One dialog at a time, shared by the screens: a builder inflates the layout into Dialogview, shows
 * it in mDialog, and the caller then finds its views in Dialogview and dismisses mDialog. The
 * letter pair in a builder's name is the window's width then height: W = wrap content, M = match
 * the screen.
 */
object DialogUtils {

    lateinit var Dialogview: View

    lateinit var mDialog: Dialog

    /** Centred, as large as its content. */
    @JvmStatic
    fun WWDialogStytle(context: Context?, layoutId: Int) {
        show(context, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    /** Centred, screen wide. */
    @JvmStatic
    fun MWDialogStytle(context: Context?, layoutId: Int) {
        show(context, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    /** Screen wide, at the bottom of the screen. */
    @JvmStatic
    fun MWDialogStytles(context: Context?, layoutId: Int) {
        show(context, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /** The whole screen. */
    @JvmStatic
    fun MMDialogStytle(context: Context?, layoutId: Int) {
        show(context, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
    }

    @JvmStatic
    fun dismssDialog() {
        if (::mDialog.isInitialized && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    private fun show(context: Context?, layoutId: Int, width: Int, height: Int, gravity: Int) {
        context ?: return
        Dialogview = LayoutInflater.from(context).inflate(layoutId, null)
        mDialog = Dialog(context)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(Dialogview)
        mDialog.window?.let {
            // The layout draws its own background and corners.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
        }
        mDialog.show()
        mDialog.window?.setLayout(width, height)
    }
}
