/*
 * Orders AttributeValue items by sort, from highest to lowest.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.viewmodel.model.product.AttributeValue
import kotlin.comparisons.compareValues

class AllVehicleListActivitySortByDescending<T> : java.util.Comparator<T> {
    override fun compare(o: T, p1: T): Int {
        // Swapping the arguments reverses the natural order, so sort 5 comes before sort 2.
        // compareValues treats null as smallest, so null values go last.
        return compareValues((p1 as AttributeValue).sort, (o as AttributeValue).sort)
    }

}
