package com.mellatix.retail.global

import android.content.Context
import android.content.Intent
import com.mellatix.retail.ui.activity.CouponCenterActivity
import com.mellatix.retail.ui.activity.WebTextDetailActivity
import com.mellatix.retail.viewmodel.model.base.LJAdvertising

/**
 * Where a tapped banner or ad leads. An ad of objectType 2 points at a coupon activity (objectId):
 * it opens the coupon center, where the activities are claimed. Any other ad points at an article
 * (objectId) and/or carries its own content; either opens the article screen, which shows the
 * content at once and then loads the article by id. An ad with neither leads nowhere.
 */
object AdvGotoPage {

    fun goToActivity(context: Context, adv: LJAdvertising) {
        if (adv.objectType == 2) {
            context.startActivity(Intent(context, CouponCenterActivity::class.java))
            return
        }
        if (adv.objectId <= 0 && adv.content.isEmpty()) {
            return
        }
        val intent = Intent(context, WebTextDetailActivity::class.java)
        intent.putExtra("name", adv.name)
        intent.putExtra("id", adv.objectId)
        intent.putExtra("webUrl", adv.content)
        context.startActivity(intent)
    }
}
