/*
 * Holds string keys, each prefixed sp_key_, under which the app stores account, certificate-type,
 * product-category and search-history data, plus call-agreement and guide flags.
 */
package com.mellatix.retail.global

object SpKeys {

    /**
     * 是否及与点击过，拨打电话按钮
     */
    const val SETTING_AGREE_CALL = "sp_key_setting_agree_call"

    /**
     *  账号信息
     */
    const val ACCOUNT_INFO = "sp_key_account_info"
    /**
     * 证件类型信息
     */
    const val CERTIFICATETYPE_INFO = "sp_key_certificate_type_info"
    /**
     * 商品类别信息
     */
    const val PRODUCTCATEGORY_INFO = "sp_key_ProductCategory_type_info"

    /**
     * 搜索历史 信息
     */
    const val SEARCHHISTORY_INFO = "sp_key_SearchHistory_type_info"

    /**
     * The constant's name and its string differ; changing the string would stop reading values
     * saved under the existing key.
     */
    const val BAOLIMEI_PERMISSION = "sp_key_baixu_permission"
    const val GUIDE_MINE_PERMISSION = "sp_key_guide_mine_permission"

    const val GUIDE_HOME_PERMISSION = "sp_key_guide_home_permission"

    const val GUIDE_TASK_PERMISSION = "sp_key_guide_task_permission"
}
