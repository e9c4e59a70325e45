/*
 * Gives typed access to the views of the goods_store_statistics_layput layout: a search header
 * with its input field, close icon and button, a RecyclerViewEmpty list and an empty-state text.
 * Both inflate overloads build the view tree and end in bind. bind resolves each child by id from
 * the root and passes them all to the private constructor. Calling bind directly wraps a tree that
 * was inflated elsewhere. Every field is final and set once, so a binding stays tied to the tree
 * it was built from.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class GoodsStoreStatisticsLayputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSe;

  @NonNull
  public final LinearLayout parents;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView txtEmtpy;

  private GoodsStoreStatisticsLayputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSe, @NonNull LinearLayout parents,
      @NonNull RecyclerViewEmpty recyclerView, @NonNull LinearLayout searchHead,
      @NonNull ImageView searchIconsClose, @NonNull EditText searchInput,
      @NonNull TextView txtEmtpy) {
    this.rootView = rootView;
    this.btnSe = btnSe;
    this.parents = parents;
    this.recyclerView = recyclerView;
    this.searchHead = searchHead;
    this.searchIconsClose = searchIconsClose;
    this.searchInput = searchInput;
    this.txtEmtpy = txtEmtpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsStoreStatisticsLayputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsStoreStatisticsLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and the
    // inflater returns the new root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.goods_store_statistics_layput, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsStoreStatisticsLayputBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried, so the first missing
      // view is the one reported; with btn_se and txt_emtpy both absent, btn_se is named.
      id = R.id.btn_se;
      ImageView btnSe = rootView.findViewById(id);
      if (btnSe == null) {
        break missingId;
      }

      LinearLayout parents = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_head;
      LinearLayout searchHead = rootView.findViewById(id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_icons_close;
      ImageView searchIconsClose = rootView.findViewById(id);
      if (searchIconsClose == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.txt_emtpy;
      TextView txtEmtpy = rootView.findViewById(id);
      if (txtEmtpy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new GoodsStoreStatisticsLayputBinding((LinearLayout) rootView, btnSe, parents,
          recyclerView, searchHead, searchIconsClose, searchInput, txtEmtpy);
    }
    // Only reachable through a break, since the block otherwise ends in a return; getResourceName
    // turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
