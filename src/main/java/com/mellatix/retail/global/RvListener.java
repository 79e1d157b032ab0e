/*
 * Callback for a list item click, giving its position and an id.
 */
package com.mellatix.retail.global;

public interface RvListener {
    /**
     * 列表点击事件
     */
    void onItemClick(int position, int id);

}
