/*
 * Binds the jmui_activity_all_members layout: a LinearLayout root and twelve child views of mixed
 * types, among them a ListView, a GridView, a HorizontalScrollView, an EditText and a SideBar. The
 * inflate overloads turn the layout into a tree and pass it to bind. bind looks each id up in a
 * fixed order, stops at the first one absent and throws naming it, or else builds the binding with
 * every field set once. Callers read the public fields directly, and no member of the class
 * changes them after construction.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

import jiguang.chat.utils.sidebar.SideBar;

public final class JmuiActivityAllMembersBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind fills it by casting its argument, so the layout's root must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView contactSelectArea;

  @NonNull
  public final GridView contactSelectAreaGrid;

  @NonNull
  public final TextView letterHintTv;

  @NonNull
  public final TextView membersInChat;

  @NonNull
  public final ListView membersListView;

  @NonNull
  public final ImageButton returnBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final RelativeLayout rlCtrl;

  @NonNull
  public final EditText searchEt;

  /**
   * Typed as SideBar from the jiguang.chat.utils.sidebar package. Because findViewById is generic,
   * the assignment in bind casts the found view to this type, so the view with id sidebar must be
   * that class or a subclass, or ClassCastException follows.
   */
  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final RelativeLayout titleBarRl;

  @NonNull
  public final TextView tvSelNum;

  /**
   * Private, so it is reached only from bind after every null check has passed; the twelve
   * children arrive in the order bind finds them.
   */
  private JmuiActivityAllMembersBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView contactSelectArea, @NonNull GridView contactSelectAreaGrid,
      @NonNull TextView letterHintTv, @NonNull TextView membersInChat,
      @NonNull ListView membersListView, @NonNull ImageButton returnBtn,
      @NonNull TextView rightBtn, @NonNull RelativeLayout rlCtrl, @NonNull EditText searchEt,
      @NonNull SideBar sidebar, @NonNull RelativeLayout titleBarRl, @NonNull TextView tvSelNum) {
    this.rootView = rootView;
    this.contactSelectArea = contactSelectArea;
    this.contactSelectAreaGrid = contactSelectAreaGrid;
    this.letterHintTv = letterHintTv;
    this.membersInChat = membersInChat;
    this.membersListView = membersListView;
    this.returnBtn = returnBtn;
    this.rightBtn = rightBtn;
    this.rlCtrl = rlCtrl;
    this.searchEt = searchEt;
    this.sidebar = sidebar;
    this.titleBarRl = titleBarRl;
    this.tvSelNum = tvSelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no layout parameters from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static JmuiActivityAllMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiActivityAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout's own root, not the
    // parent, which bind needs for its cast and lookups. Attaching happens below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.jmui_activity_all_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiActivityAllMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below either assigns its view or breaks out of this block with id left at the id
    // that failed, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.contact_select_area;
      HorizontalScrollView contactSelectArea = rootView.findViewById(id);
      if (contactSelectArea == null) {
        break missingId;
      }

      id = R.id.contact_select_area_grid;
      GridView contactSelectAreaGrid = rootView.findViewById(id);
      if (contactSelectAreaGrid == null) {
        break missingId;
      }

      id = R.id.letter_hint_tv;
      TextView letterHintTv = rootView.findViewById(id);
      if (letterHintTv == null) {
        break missingId;
      }

      id = R.id.members_in_chat;
      TextView membersInChat = rootView.findViewById(id);
      if (membersInChat == null) {
        break missingId;
      }

      id = R.id.members_list_view;
      ListView membersListView = rootView.findViewById(id);
      // Lookups stop at the first gap: if both members_list_view and tv_selNum were missing, this
      // break fires first and the error names only members_list_view.
      if (membersListView == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rlCtrl;
      RelativeLayout rlCtrl = rootView.findViewById(id);
      if (rlCtrl == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      RelativeLayout titleBarRl = rootView.findViewById(id);
      if (titleBarRl == null) {
        break missingId;
      }

      id = R.id.tv_selNum;
      TextView tvSelNum = rootView.findViewById(id);
      if (tvSelNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new JmuiActivityAllMembersBinding((LinearLayout) rootView, contactSelectArea,
          contactSelectAreaGrid, letterHintTv, membersInChat, membersListView, returnBtn, rightBtn,
          rlCtrl, searchEt, sidebar, titleBarRl, tvSelNum);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so nothing forces a caller to
    // catch it; a layout without one of these ids fails at bind time rather than later on field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
