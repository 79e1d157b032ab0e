/*
 * Binds the item_day layout: inflate builds it and passes the root to bind, which requires three
 * views (a RelativeLayout and two TextViews) and stores them in final fields. The layout uses
 * underscore IDs such as rlyt_day, while the fields carry camel-case names.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

/**
 * The root is exposed as a LinearLayout through getRoot, as ViewBinding requires.
 */
public final class ItemDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlytDay;

    @NonNull
    public final TextView tvCheckInCheckOut;

    @NonNull
    public final TextView tvDay;

    /**
     * Private, so bind is the only way in; it supplies views that are already checked for null.
     */
    private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlytDay,
            @NonNull TextView tvCheckInCheckOut, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.rlytDay = rlytDay;
        this.tvCheckInCheckOut = tvCheckInCheckOut;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, so the
        // cast in bind holds.
        View root = inflater.inflate(R.layout.item_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rlyt_day;
            RelativeLayout rlytDay = rootView.findViewById(id);
            if (rlytDay == null) {
                break missingId;
            }

            id = R.id.tv_check_in_check_out;
            TextView tvCheckInCheckOut = rootView.findViewById(id);
            if (tvCheckInCheckOut == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException after all
            // three lookups have succeeded.
            return new ItemDayBinding((LinearLayout) rootView, rlytDay, tvCheckInCheckOut, tvDay);
        }
        // Turns the failing int ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
