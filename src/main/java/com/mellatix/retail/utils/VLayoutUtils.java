/*
 * Factory helpers for the vlayout library: two methods wire a RecyclerView to a
 * VirtualLayoutManager and a DelegateAdapter, one installs a shared view pool, and the rest return
 * layout helpers, several with default arguments. Call initAdapter or initAdapter1 first. Then add
 * sub-adapters built on these helpers to the returned DelegateAdapter so they are laid out by the
 * installed manager.
 */
package com.mellatix.retail.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.FloatLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

public class VLayoutUtils {
    /**
     * 初始化VLayout
     */
    public static DelegateAdapter initAdapter(Context context, RecyclerView recyclerView) {
        // 初始化VirtualLayoutManager
        //这里要使用特殊的LayoutManager
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        // The adapter below is built with this same layout manager, so the layout helpers of its
        // sub-adapters are applied by the manager this RecyclerView actually uses.
        recyclerView.setLayoutManager(layoutManager);

        // false is DelegateAdapter's second constructor argument. initAdapter1 does the same
        // wiring and differs only by passing true.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        return delegateAdapter;
    }

    /**
     * 初始化VLayout，DelegateAdapter 的第二个参数为 true
     */
    public static DelegateAdapter initAdapter1(Context context, RecyclerView recyclerView) {
        // 初始化VirtualLayoutManager
        //这里要使用特殊的LayoutManager
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        return delegateAdapter;
    }


    /**
     * 设置多个布局组件公用回收池
     */
    public static RecyclerView.RecycledViewPool initViewPool(RecyclerView rvMain) {
        // 设置组件复用回收池. 返回的池子，可以自己去设置每个组件的复用/缓存数量
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // 设置多个布局组件公用回收池
        rvMain.setRecycledViewPool(recycledViewPool);
        // The pool is returned with default sizes so callers can tune caching per view type, for
        // example with setMaxRecycledViews(type, count), for views shared across sub-adapters.
        return recycledViewPool;
    }

    /**
     * 获取线性布局
     */
    public static LinearLayoutHelper getLinearHelper(int dividerHeight) {
        // dividerHeight is passed straight to the helper as the spacing between items; the
        // no-argument overload uses the library default.
        return new LinearLayoutHelper(dividerHeight);
    }

    /**
     * 默认获取线性布局
     */
    public static LinearLayoutHelper getLinearHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * 获取网格布局,指定水平方向个数
     */
    public static GridLayoutHelper getGridHelper(int grid) {
        return new GridLayoutHelper(grid);
    }
    /**
     * 默认获取网格布局，每行2个
     */
    public static GridLayoutHelper getGridHelper() {
        // Defaults to two columns per row.
        return new GridLayoutHelper(2);
    }

    /**
     * 获取固定布局
     */
    public static FixLayoutHelper getFixHelper(int alignType, int offsetX, int offsetY) {
        // alignType picks the edge or corner the view is pinned to, and offsetX and offsetY are
        // measured from it. The two-argument overload uses the library's default alignment.
        return new FixLayoutHelper(alignType, offsetX, offsetY);
    }
    /**
     * 默认获取固定布局
     */
    public static FixLayoutHelper getFixHelper(int offsetX, int offsetY) {
        return new FixLayoutHelper(offsetX , offsetY);
    }

    /**
     * 获取滚动固定布局
     */
    public static ScrollFixLayoutHelper getScrollFixHelper(int alignType, int offsetX, int offsetY) {
        // Takes the same arguments as getFixHelper but builds the scroll-fix helper class.
        return new ScrollFixLayoutHelper(alignType , offsetX , offsetY);
    }
    /**
     * 默认获取滚动固定布局
     */
    public static ScrollFixLayoutHelper getScrollFixHelper(int offsetX, int offsetY) {
        return new ScrollFixLayoutHelper(offsetX , offsetY);
    }



    /**
     * 获取浮动布局
     */
    public static FloatLayoutHelper getFloatHelper() {
        return new FloatLayoutHelper();
    }

    /**
     * 栏格布局
     */
    public static ColumnLayoutHelper getColumnHelper() {
        return new ColumnLayoutHelper();
    }

    /**
     * 可以作为单独组件的布局
     */
    public static SingleLayoutHelper getSingleHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * 一拖N布局
     */
    public static OnePlusNLayoutHelper getOnePlusNHelper(int num) {
        // num is passed straight to OnePlusNLayoutHelper's constructor; the no-argument overload
        // keeps the library default.
        return new OnePlusNLayoutHelper(num);
    }
    /**
     * 一拖N布局
     */
    public static OnePlusNLayoutHelper getOnePlusNHelper() {
        return new OnePlusNLayoutHelper();
    }


    /**
     * 吸边布局
     */
    public static StickyLayoutHelper getStickyHelper(boolean stickyStart) {
        // stickyStart chooses sticking to the start edge instead of the end edge.
        return new StickyLayoutHelper(stickyStart);
    }
    /**
     * 吸边布局
     */
    public static StickyLayoutHelper getStickyHelper() {
        return new StickyLayoutHelper();
    }


    /**
     * 瀑布流布局
     */
    public static StaggeredGridLayoutHelper getStaggeredGridHelper(int numColumns) {
        // numColumns sets how many staggered columns the helper lays items into.
        return new StaggeredGridLayoutHelper(numColumns);
    }
    /**
     * 瀑布流布局
     */
    public static StaggeredGridLayoutHelper getStaggeredGridHelper() {
        return new StaggeredGridLayoutHelper();
    }
}
