/*
 * Collects endpoint paths, page-size defaults and web page addresses as constants, and builds
 * request URLs from them. All url* helpers route through getUrl, which joins the caller's host,
 * the shared /api/v1/ prefix and a resource path with plain string concatenation; a null host
 * therefore becomes the literal text "null".
 */
package com.dramevex.library.net.api

/**
 * 接口路径常量类 注:url不能以/开头
 */
object NetUrl {

    const val DEV_URL = "https://api.app.example/"
    /**
     * These three share one template whose %1$d positional placeholder takes an integer when
     * filled with String.format.
     */
    const val HOME_BANNER_LIST = "article/list/%1\$d/json"
    const val HOME_HOT_TASTK = "article/list/%1\$d/json"
    const val HOME_LIST = "article/list/%1\$d/json"
    //共用public 路径
    private const val COMMON_PATH = "/api/v1/"
    const val UPLOAD_URL = "http://t.picupload.example/index.php/Api/Pic/uploadPic"

    const val FILE_URL = "https://file.app.example/"//生产环境
    const val DOWNLOAD_URL = "https://gyxz2.243ty.com/com.tencent.mobileqq.apk"

    /**
     * Default pageSize argument of urlList.
     */
    const val PAGE_SIZE = 10//每次默认加载多少条数据，传参用

    const val PAGE_SIZE_DEFAULT = 10//默认显示多少条参数，在core中
    const val ORDER_USER_VIRPHONE = "order/api/v1/order/orderUserVirPhone"
    const val ORDERS_PAY = "order/api/v1/order/pay"
    const val PAGE_START = 1
    const val PAGE_DOWNLOAD = "https://www.app.example/download/index_retail.html"//下载三方h5
    const val PAGE_HELP_CENTER = "https://api.app.example/mobile/pagesMine/customerCenter"//帮助中心三方h5
    const val PAGE_ZHUCHE = "https://www.app.example/zuche.html"//门店收租车3方h5
    const val PAGE_USER_AGREEMENT = "https://www.app.example/download/retail_user_agreement_license.html"//用户协议
    const val PAGE_PRIVACY_POLICY = "https://www.app.example/download/retail_privacy_policy_license.html"//隐私协议
    fun getLifeDetails(id: Int): String = "https://api.app.example/mobile/pagesMine/lifeCircleDetails?id=$id"

    /**
     * 登陆
     */
    const val LOGIN = COMMON_PATH + "/auth/login/user"
    const val LOGIN_WECHAT = COMMON_PATH + "/auth/login/user?type=30"
    /**
     * Resolves to /api/v1/order/platformQuickServiceOrder.
     */
    const val PUSH_ORDERS = COMMON_PATH + "order/platformQuickServiceOrder"//推送订单

    fun getUrl(hostPath: String?, url: String) = hostPath + COMMON_PATH + url

    /**
     * 获取图片
     */
    fun getPicUrl(url: String): String {
        return if (url.trim().startsWith("http")) url else FILE_URL + url
    }

    /**
     * 自定义url
     */
    fun urlCus(hostPath: String?, name: String, cusPath: String) = getUrl(hostPath, "$name/$cusPath")

    /**
     * Like the delete, info and update helpers, appends a fixed action segment after the resource
     * name.
     */
    fun urlAdd(hostPath: String?, name: String) = getUrl(hostPath, "$name/add")

    fun urlDelete(hostPath: String?, name: String) = getUrl(hostPath, "$name/delete")

    fun urlInfo(hostPath: String?, name: String) = getUrl(hostPath, "$name/info")

    /**
     * 列表数据
     */
    @JvmOverloads
    fun urlList(hostPath: String?, name: String, page: Int, pageSize: Int = PAGE_SIZE) =
        getUrl(hostPath, "$name/list?pageIndex=$page&pageSize=$pageSize")

    /**
     * 无分页获取列表
     */
    fun urlListNoPaging(hostPath: String?, name: String, page: Int) =
        getUrl(hostPath, "$name/list?noPaging=true&page=$page")


    fun urlUpdate(hostPath: String?, name: String) = getUrl(hostPath, "$name/update")

}
