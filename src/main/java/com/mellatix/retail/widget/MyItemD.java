/*
 * Draws a pinned month header over the top of the calendar list and pushes it up as the next
 * month's header row arrives. It reads month strings directly from
 * CalendarList.CalendarAdapter.data, so it works only on a list using that adapter.
 */
package com.mellatix.retail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.mellatix.retail.utils.MyUtils;
import com.mellatix.retail.utils.UiUtils;

public class MyItemD extends RecyclerView.ItemDecoration {
    /**
     * paint fills the header background; colorPaint draws the month and colorPaint1 draws the
     * year.
     */
    Paint paint = new Paint();
    Paint colorPaint = new Paint();
    Paint colorPaint1 = new Paint();
    private Context mContext;

    public MyItemD(Context context) {
        this.mContext = context;

        paint.setColor(UiUtils.getColor(R.color.gray_F5F8FA));
        paint.setStyle(Paint.Style.FILL);

        colorPaint.setColor(UiUtils.getColor(R.color.color_0977D7));
        colorPaint.setAntiAlias(true);

        colorPaint1.setColor(UiUtils.getColor(R.color.color_800977D7));
        colorPaint1.setAntiAlias(true);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        // Header height is 40dp rounded to pixels; for example, a density of 2.0 gives 80.5, which
        // becomes 80.
        int itemHeight = (int) ((40 * parent.getContext().getResources().getDisplayMetrics().density) + 0.5f);


        CalendarList.CalendarAdapter adapter = (CalendarList.CalendarAdapter) parent.getAdapter();


        //第一个item
        View firstView = parent.getChildAt(0);
        int firstPos = parent.getChildAdapterPosition(firstView);
        // Every entry, including padding, carries a month string, so the first visible child
        // always names the month to pin.
        String firstTitle = adapter.data.get(firstPos).getMonthStr();

        //第一个可见的月份标题
        String moreTitle = "";
        int headerTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int itemType = parent.getChildViewHolder(view).getItemViewType();
            // 2: 月份标题类型
            if (2 == itemType) {
                moreTitle = adapter.data.get(parent.getChildAdapterPosition(view)).getMonthStr();
                headerTop = view.getTop();
                break;
            }
        }
        int move = 0;
        if (!moreTitle.equals(firstTitle)) {
            // An incoming header from another month pushes the pinned one up. For example, with a
            // height of 80 and headerTop of 30, move is 50, so the header is drawn from -50 to 30.
            if (headerTop < itemHeight) {
                move = itemHeight - headerTop;
            }
        }


        c.drawRect(parent.getLeft(), 0 - move, parent.getRight(), itemHeight - move, paint);
        colorPaint.setTextSize(MyUtils.dip2px(mContext, 16.0F));
        //设置字体加粗
        colorPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String monthStr = firstTitle;
        String[] split = monthStr.split("-");
        String s = split[0];
        String s1 = split[1];

        int centerY = (itemHeight - move) / 2;
        c.drawText(CalendarList.transformation(Integer.parseInt(s1)) + "月 ", MyUtils.dip2px(mContext, 20.0F), centerY + 28, colorPaint);
        colorPaint1.setTextSize(MyUtils.dip2px(mContext, 12.0F));
        // The year is placed after the month text, whose width is estimated from glyph count:
        // months 11 and 12 use two numeral glyphs plus the month character, while the others use
        // one plus the month character.
        float measureText = Integer.parseInt(s1) > 10 ? (float) (colorPaint.getTextSize() * 3.0F + MyUtils.dip2px(mContext, 22.0F)) : (float) (colorPaint.getTextSize() * 2.0F + MyUtils.dip2px(mContext, 22.0F));
        c.drawText(s + "年", measureText, centerY + 32, colorPaint1);
        System.out.println("这个宽度是多少 -- 》》 " + colorPaint.getTextSize());
    }


}
