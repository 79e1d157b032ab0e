/*
 * Binds the item_feed_back layout: a LinearLayout root holding one required TextView. inflate
 * builds the layout and passes it to bind, which either returns the binding or throws a
 * NullPointerException that names the missing ID.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

/**
 * The root is exposed through getRoot as the LinearLayout that bind was given.
 */
public final class ItemFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rtvContent;

    private ItemFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView rtvContent) {
        this.rootView = rootView;
        this.rtvContent = rtvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching to the caller.
     */
    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root; attaching, if asked for,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.item_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up only rtvContent, so that is the only ID the exception can report. rootView must
     * also be a LinearLayout for the cast to succeed.
     */
    @NonNull
    public static ItemFeedBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rtvContent;
            TextView rtvContent = rootView.findViewById(id);
            if (rtvContent == null) {
                break missingId;
            }

            return new ItemFeedBackBinding((LinearLayout) rootView, rtvContent);
        }
        // getResourceName turns the stored int ID into a readable package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
