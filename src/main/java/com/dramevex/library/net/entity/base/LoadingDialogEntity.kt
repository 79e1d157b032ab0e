package com.dramevex.library.net.entity.base

/**
 * Show (isShow true) or hide a request's loading indicator.
 * loadingType: 1 loading dialog, 2 loading page in the layout, 3 custom loading.
 */
class LoadingDialogEntity(
    val loadingType: Int,
    val loadingMessage: String,
    val isShow: Boolean,
    val requestCode: String
)
