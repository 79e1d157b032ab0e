package com.mellatix.retail.viewmodel.model.product

/**
 * 商品属性 is the attribute object Attribute (productId, name, productAttributeValue...).
 */
typealias ProductAttribute = Attribute
