package com.mellatix.retail.global

/**
 * App-wide state shared by the home screen, the lists and the order screens: the chosen rental
 * window and the chosen pick-up address. Times are epoch seconds; 0 means "not chosen yet", which
 * makes the home screen and the long-rent screen compute a default window.
 */
object Constants {

    //短租 取车/还车时间（秒）
    @JvmField
    var TIME_DATA_START: Int = 0

    @JvmField
    var TIME_DATA_END: Int = 0

    //长租 取车/还车时间（秒）
    @JvmField
    var LONG_RENT_TIME_DATA_START: Int = 0

    @JvmField
    var LONG_RENT_TIME_DATA_END: Int = 0

    //长租时间弹窗 当前选择的是开始时间（false）还是结束时间（true）
    @JvmField
    var LONG_RENT_TIME_IDENTIFICATION: Boolean = false

    //限时低价 倒计时截止时间（毫秒），过期后重新计时24小时
    @JvmField
    var MOCK_TIME: Long = 0

    //当前选择的取车地址
    @JvmField
    var ADDRESS_PROVINCEID: Int = 0

    @JvmField
    var ADDRESS_PROVINCENAME: String = ""

    @JvmField
    var ADDRESS_CITYID: Int = 0

    @JvmField
    var ADDRESS_CITYNAME: String = ""

    @JvmField
    var ADDRESS_DISTRICTID: Int = 0

    @JvmField
    var ADDRESS_DISTRICTNAME: String = ""

    @JvmField
    var ADDRESS_STREET: String = ""

    @JvmField
    var ADDRESS_LATITUDE: Double = 0.0

    @JvmField
    var ADDRESS_LONGITUDE: Double = 0.0

    //预订须知（拼接在 BuildConfig.BASE_LJ_URL 之后）
    const val RESERVATION_NOTICE = "download/retail_reservation_notice.html"

    //租车协议（拼接在 BuildConfig.BASE_LJ_URL 之后）
    const val CAR_RENTAL_AGREEMENT = "download/retail_car_rental_agreement.html"
}
