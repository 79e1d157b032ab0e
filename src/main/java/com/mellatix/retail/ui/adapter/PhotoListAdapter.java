/*
 * Shows picked images followed by an add tile, capped at selectMax images. getItemCount appends
 * the add tile while the list holds fewer than selectMax images, and getItemViewType marks the
 * position equal to the list size as that tile. Binding loads each image with Glide and wires a
 * delete button that reports its position to OnDeleteItemClickListener. The add tile hides the
 * soft keyboard and calls onAddPicClickListener. setList and remove change the list from outside
 * without notifying the adapter.
 */
package com.mellatix.retail.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.mellatix.retail.global.ImagePhotoUrl;
import com.mellatix.retail.utils.GlideUtils;
import com.mellatix.retail.viewmodel.ImageUrl;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<ImageUrl> list = new ArrayList<>();
    /**
     * Default cap of nine images.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;
    private OnDeleteItemClickListener mDeleteItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<ImageUrl> list) {
        // Keeps the caller's list object itself and does not notify, so the caller has to refresh
        // the view.
        this.list = list;
    }

    public List<ImageUrl> getData() {
        // Never returns null: a null list becomes a new empty list, which is not stored.
        return null == list ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Positions at or past the end are ignored, and no notify is sent.
        if (null != list && position < list.size())
            list.remove(position);
    }


    private Context context;

    public PhotoListAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with selectMax 9 give 4 items, the last being the add tile. At 9
        // images there are 9 items and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout; onBindViewHolder decides which parts to show.
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // Only the slot right after the last image is the add tile, and it exists only when
        // getItemCount added it.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The add tile sits at position list.size(), so with 3 images it reads 3/9. Position 0 or
        // an empty list shows the add prompt instead.
        if (position == 0 || list.size() == 0) {
            viewHolder.tvNumber.setText("添加图片");
        } else {
            viewHolder.tvNumber.setText(position + "/" + selectMax);
        }
        //列表末位显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_photo);
            viewHolder.mImg.setOnClickListener(v -> {
                // Hides the soft keyboard before notifying the add listener.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                mOnAddPicClickListener.onAddPicClick();
            });
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            // The listener receives the position captured at bind time. The adapter removes
            // nothing here and leaves removal to the listener.
            viewHolder.ll_del.setOnClickListener(v -> {
                if (mDeleteItemClickListener != null) {
                    mDeleteItemClickListener.onItemClick(v, position);
                }
                // If the deleted row is at adapter position 0, the label is reset and the whole
                // list rebinds.
                if (viewHolder.getAdapterPosition() == 0) {
                    viewHolder.tvNumber.setText("添加图片");
                    notifyDataSetChanged();
                }

            });
            // ImagePhotoUrl.getImageUrl turns the stored resourceUrl into the address Glide loads,
            // and the counter text is hidden on image rows.
            GlideUtils.load(viewHolder.itemView.getContext(), viewHolder.mImg, ImagePhotoUrl.getImageUrl(list.get(position).getResourceUrl()));
            viewHolder.tvNumber.setVisibility(View.GONE);
        }
    }

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener deleteItemClickListener) {
        this.mDeleteItemClickListener = deleteItemClickListener;
    }

    public interface OnDeleteItemClickListener {
        void onItemClick(View view, int position);
    }




    /**
     * Holds the image, delete button and counter label found in item_filter_image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tvNumber;

        ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tvNumber = (TextView) view.findViewById(R.id.tvNumber);
        }
    }
}
