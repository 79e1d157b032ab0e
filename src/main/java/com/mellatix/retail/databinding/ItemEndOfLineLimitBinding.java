/*
 * Binds the item_end_of_line_limit layout, whose root is a RelativeLayout, and holds its single
 * TextView. inflate builds the layout and calls bind, which throws if that TextView is missing.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

/**
 * getRoot is narrowed to RelativeLayout because that is the type bind casts the root to.
 */
public final class ItemEndOfLineLimitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain TextView despite its name prefix, matching the lookup in bind.
     */
    @NonNull
    public final TextView rtvLineLimitNumber;

    private ItemEndOfLineLimitBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView rtvLineLimitNumber) {
        this.rootView = rootView;
        this.rtvLineLimitNumber = rtvLineLimitNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and does not attach the root.
     */
    @NonNull
    public static ItemEndOfLineLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ItemEndOfLineLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself, which bind then casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.item_end_of_line_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup runs, so any failure names rtvLineLimitNumber.
     */
    @NonNull
    public static ItemEndOfLineLimitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rtvLineLimitNumber;
            TextView rtvLineLimitNumber = rootView.findViewById(id);
            if (rtvLineLimitNumber == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException here.
            return new ItemEndOfLineLimitBinding((RelativeLayout) rootView, rtvLineLimitNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
