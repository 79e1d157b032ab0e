package jiguang.chat.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat conversation list: one row per conversation, newest activity first, or "暂无会话"
 * when there is none.
 */
public class ConversationListFragment extends Fragment {

    /** A conversation row: its title and the time of its last message (epoch millis). */
    static class ConversationItem {
        final String title;
        final long lastMsgTime;

        ConversationItem(String title, long lastMsgTime) {
            this.title = title;
            this.lastMsgTime = lastMsgTime;
        }

        @NonNull
        @Override
        public String toString() {
            return title;
        }
    }

    private final List<ConversationItem> mConversations = new ArrayList<>();
    private ArrayAdapter<ConversationItem> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无会话");
        listView.setEmptyView(empty);
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, mConversations);
        listView.setAdapter(mAdapter);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(listView);
        root.addView(empty);
        return root;
    }

    /**
     * Puts the conversation with the latest message first. Safe to call before the list is shown.
     */
    public void sortConvList() {
        Collections.sort(mConversations, (a, b) -> Long.compare(b.lastMsgTime, a.lastMsgTime));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
