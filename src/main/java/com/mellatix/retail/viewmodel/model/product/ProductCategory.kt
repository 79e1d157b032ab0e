package com.mellatix.retail.viewmodel.model.product

/**
 * 商品分类 is the same object as LJProductCategory (name, icon, and its own items).
 */
typealias ProductCategory = LJProductCategory
