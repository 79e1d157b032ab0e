package com.mellatix.retail.ui.activity

import com.google.gson.reflect.TypeToken
import com.mellatix.retail.viewmodel.model.product.JHLine

/**
 * Gson type token for deserializing [JHLine].
 */
class JHLineTypeToken : TypeToken<JHLine>() {
}
