package com.mellatix.retail.global

import com.dramevex.library.net.api.NetUrl

/**
 * Image addresses from the server are stored as paths on the file host; NetUrl.getPicUrl turns
 * them into full URLs.
 */
object ImageUtil {

    /**
     * The full URL of a stored image path; a full URL comes back unchanged and a missing path
     * gives "".
     */
    @JvmStatic
    fun getImageUrl(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        return NetUrl.getPicUrl(path)
    }
}
