package com.mellatix.retail.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//技能对象
@Parcelize
data class SkillResource (

    val id: Int,
    val type: Int,
    val resourceUrl: String,
    val createTime: Int,
    val updateTime: Int

): Parcelable
