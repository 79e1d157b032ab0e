/*
 * Callback reporting whether the item at a position is checked.
 */
package com.mellatix.retail.global;

public interface CheckListener {
    void check(int position, boolean ischeck);
}
