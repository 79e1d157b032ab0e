/*
 * Bridges JavaScript calls from a page hosted in AgentWeb to native navigation. product_click
 * parses a JSON payload and, for one click type only, opens VehicleDetailsActivity with the
 * model's id and name.
 */
package com.mellatix.retail.base

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.mellatix.retail.ui.activity.VehicleDetailsActivity
import com.just.agentweb.AgentWeb
import org.json.JSONObject

/**
 * Web原生通信接口
 */
class AndroidInterface(
    /**
     * agent
     */
    private val agent: AgentWeb,
    /**
     * context
     */
    private val context: Context
) {

    /**
     * 点击商品 跳转详情页
     */
    @JavascriptInterface
    fun product_click(datas: String) {
        try {
            // Expects {"clickType": ..., "dataInfo": {"modelId": int, "modelName": string}};
            // malformed JSON or any missing key throws, and the catch below swallows it, so the
            // click does nothing.
            val jsonObject = JSONObject(datas)
            val dataInfo = jsonObject.getJSONObject("dataInfo")
            val modelId = dataInfo.getInt("modelId")
            val modelName = dataInfo.getString("modelName")
            val clickType = jsonObject.getString("clickType")
            // Any clickType other than "jhProductClick" is ignored.
            if (clickType == "jhProductClick") jumpActivity(modelName, modelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun jumpActivity(lineName: String, modelId: Int) {
        val intent = Intent(context, VehicleDetailsActivity::class.java)
        intent.putExtra("lineName", lineName)
        // The same id goes out twice: as an Int under "markId" and as a String under "modelIds",
        // e.g. 12 and "12".
        intent.putExtra("markId", modelId)
        intent.putExtra("modelIds", modelId.toString())
        intent.putExtra("recommendId", 0)
        intent.putExtra("longRent", false)
        context.startActivity(intent)
    }


}
