/*
 * Base RecyclerView adapter for vlayout's DelegateAdapter that inflates each item's ViewBinding by
 * reflection, leaving only bindData to subclasses. Data lives in mDatas; the add, remove and
 * refresh methods change it and then call notifyDataSetChanged. onCreateViewHolder records the
 * parent's context, inflates the binding with it and wires the item click listener.
 * onBindViewHolder looks up the item and passes the binding to bindData. Items are laid out full
 * width by a linear layout helper.
 */
package com.mellatix.retail.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.mellatix.retail.utils.ClassUtils;
import com.mellatix.retail.utils.VLayoutUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * B is found at runtime from the subclass's generic superclass, so a subclass must extend this
 * class directly with a concrete binding type.
 */
public abstract class BaseBindAdapter<B extends ViewBinding, T> extends DelegateAdapter.Adapter<BaseBindAdapter.BaseViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder; null until the first holder is created.
     */
    protected Context mContext;

    protected List<T> mDatas = new ArrayList<>();

    /**
     * 添加单条数据
     *
     * @param respone
     */
    public void addOneData(T respone) {
        // Replaces the whole list with this one item rather than appending it.
        this.mDatas.clear();
        this.mDatas.add(respone);
        notifyDataSetChanged();
    }

    /**
     * 删除单条数据
     *
     * @param item
     */
    public void remove(T item) {
        // Removes the first element equal to item. If none matches, the list is unchanged but the
        // view is still refreshed.
        this.mDatas.remove(item);
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * @param datas
     */
    public void refresh(List<T> datas) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param datas
     */
    public void addData(List<T> datas) {
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return VLayoutUtils.getLinearHelper();
    }

    protected OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListner{
        void onItemClickListner(BaseBindAdapter adapter, int position);
    }

    public List<T> getData() {
        return mDatas;
    }

    public T getItem(int position) {
        // Returns null for an out-of-range position instead of throwing.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @NonNull
    @Override
    public BaseBindAdapter<B, T>.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be set before getBinding, which inflates with LayoutInflater.from(mContext).
        mContext = parent.getContext();
        B binding = getBinding();

        BaseViewHolder holder = new BaseViewHolder(binding);
        //设置item的点击事件
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListner != null) {
                // The position is read when the click happens, not when the holder was created, so
                // it follows later moves.
                onItemClickListner.onItemClickListner(this, holder.getLayoutPosition());
            }
        });
        // Forces width to match the parent and height to wrap content, replacing whatever layout
        // params the inflated root had.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.binding.getRoot().setLayoutParams(layoutParams);
        return holder;
    }

    // 通过反射调用泛型参数中ViewBinding类的静态inflate方法
    private B getBinding() {
        B binding = null;
        try {
            Type genType = getClass().getGenericSuperclass();
            // Index 0 is B. For example, a subclass extending BaseBindAdapter<ItemFooBinding, Foo>
            // resolves ItemFooBinding and calls its static inflate(LayoutInflater). Any exception
            // is printed and leaves binding null.
            Class vbClass = ClassUtils.getRawType(((ParameterizedType) genType).getActualTypeArguments()[0]);
            Method method = vbClass.getMethod("inflate", LayoutInflater.class);
            binding = (B) method.invoke(null, LayoutInflater.from(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindAdapter.BaseViewHolder holder, int position) {

        try {
            // An empty list yields a null item. Any exception from the lookup or from bindData is
            // printed, and the row is left as it was.
            T t = mDatas.size() >0?mDatas.get(position): null;
            bindData((B) holder.binding, position, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void bindData(B binding, int position, T item);

    @Override
    public int getItemCount() {
        return (mDatas == null ? 0 : mDatas.size());
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
