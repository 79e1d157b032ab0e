/*
 * Keeps typed values and JSON-serialized objects in one private SharedPreferences file. Whichever
 * method runs first creates the handle, and all methods then share it. saveSp picks the editor
 * call from the value's runtime type, getSp picks the getter from the default's type, and the
 * object and boolean helpers are built on these two.
 */
package com.mellatix.retail.utils

import android.content.Context
import android.content.SharedPreferences
import com.dramevex.library.common.base.BaseApplication
import com.mellatix.retail.global.SpKeys

object SharedPreferencesUtils {

    private const val SP_NAME = "baixu_sp_cache"
    private var sharedPreferences: SharedPreferences? = null


    fun <T> saveSp(s: String?, defaultValue: T) {
        if (sharedPreferences == null)
            // Throws if BaseApplication.getInstance() returns null, so nothing here may run before
            // the application instance is set.
            sharedPreferences = BaseApplication.getInstance()!!
                    .applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // A value of any other type, including null or a Double, matches no branch and nothing is
        // written. apply updates memory at once and writes to disk in the background.
        when (defaultValue) {
            is Boolean -> sharedPreferences!!.edit().putBoolean(s, defaultValue).apply()
            is String -> sharedPreferences!!.edit().putString(s, defaultValue).apply()
            is Int -> sharedPreferences!!.edit().putInt(s, defaultValue).apply()
            is Long -> sharedPreferences!!.edit().putLong(s, defaultValue).apply()
            is Float -> sharedPreferences!!.edit().putFloat(s, defaultValue).apply()
            is Set<*> -> sharedPreferences!!.edit().putStringSet(s, defaultValue as Set<String>).apply() //格式转换
        }
    }

    @JvmStatic
    fun <T> getSp(s: String?, defaultValue: T): Any? {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getInstance()!!.applicationContext
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
        // The caller must cast the result to the default's type. A key stored under a different
        // type makes the SharedPreferences getter throw ClassCastException, and an unsupported
        // default returns null without reading.
        return when (defaultValue) {
            is Boolean -> sharedPreferences!!.getBoolean(s, defaultValue)
            is String -> sharedPreferences!!.getString(s, defaultValue)
            is Int -> sharedPreferences!!.getInt(s, defaultValue)
            is Long -> sharedPreferences!!.getLong(s, defaultValue)
            is Float -> sharedPreferences!!.getFloat(s, defaultValue)
            is Set<*> ->sharedPreferences!!.getStringSet(s,defaultValue as Set<String>)
            else -> null
        }
    }

    /**
     * Removes every key in this file, including those written through saveObject and the boolean
     * setters.
     */
    fun clear() {
        if (sharedPreferences == null)
            sharedPreferences = BaseApplication.getInstance()!!.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sharedPreferences!!.edit().clear().apply()
    }

    fun clearHistory() {
        if (sharedPreferences == null)
            sharedPreferences = BaseApplication.getInstance()!!.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sharedPreferences!!.edit().remove(SpKeys.SEARCHHISTORY_INFO).apply()
    }

    fun clearCertificateType() {
        if (sharedPreferences == null)
            sharedPreferences = BaseApplication.getInstance()!!.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sharedPreferences!!.edit().remove(SpKeys.CERTIFICATETYPE_INFO).apply()
    }

    //object  存
    fun saveObject(key: String?, obj: Any?) {
        saveSp(key, GsonUtils.beanToJson(obj))
    }

    //object 取
    fun <T> getObject(key: String?, clazz: Class<T>?): T? {
        // A missing key yields the empty-string default, which is passed on to GsonUtils
        // unchanged.
        val json = getSp(key, "") as String?
        return GsonUtils.jsonToBean(json, clazz)

    }

    /**
     * Stores b under the given key; it returns nothing and reads no value.
     */
    @JvmStatic
    fun isPermission(baolimeiPermission: String, b: Boolean) {
        saveSp(baolimeiPermission,b)
    }

    @JvmStatic
    fun isGuideHomeStatus(baolimeiPermission: String, b: Boolean) {
        saveSp(baolimeiPermission, b)
    }

    @JvmStatic
    fun isGuideMineStatus(baolimeiPermission: String, b: Boolean) {
        saveSp(baolimeiPermission, b)
    }

    @JvmStatic
    fun isGuideTaskStatus(baolimeiPermission: String, b: Boolean) {
        saveSp(baolimeiPermission, b)
    }

    fun asdasd() {}
}
