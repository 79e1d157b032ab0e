package jiguang.chat.utils.sidebar;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The letter index beside the member list.
 */
public class SideBar extends View {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
