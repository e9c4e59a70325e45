package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} layout with id R.layout.pop_select_session and Java class
 * com.pellavio.manage.activity.databinding.PopSelectSessionBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class PopSelectSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is cast from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout pRl;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView titleDes;

  private PopSelectSessionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pRl,
      @NonNull RecyclerView sessionList, @NonNull TextView titleDes) {
    this.rootView = rootView;
    this.pRl = pRl;
    this.sessionList = sessionList;
    this.titleDes = titleDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding from the given layout inflater. The containing
   * view will not be initialized.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static PopSelectSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding from the given layout inflater and the given
   * parent ViewGroup. If `attachToParent` argument is true, this function will add the inflated
   * view to the given parent. Otherwise, the parent is just used to configure the layout
   * parameters of the inflated view.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The container view used for configuration.
   * @param attachToParent Whether view is added to the parent container.
   */
  @NonNull
  public static PopSelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. An explicit addView follows only when requested.
    View view = inflater.inflate(R.layout.pop_select_session, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view to a new view binding, without inflating the container.
   * <p>
   * @param rootView The view to attempt to bind to.
   *
   * @throws NullPointerException if any required views are `null`, which should not occur if using ViewBinding in a normal way.
   */
  @NonNull
  public static PopSelectSessionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root throws ClassCastException
      // before any child is checked.
      RelativeLayout pRl = (RelativeLayout) rootView;

      // session_list is checked before title_des. The first one missing is the one reported.
      id = R.id.session_list;
      RecyclerView sessionList = rootView.findViewById(R.id.session_list);
      if (sessionList == null) {
        break missingId;
      }

      // Reassigns id so a missing title view is named in the exception.
      id = R.id.title_des;
      TextView titleDes = rootView.findViewById(R.id.title_des);
      if (titleDes == null) {
        break missingId;
      }

      return new PopSelectSessionBinding((RelativeLayout) rootView, pRl, sessionList, titleDes);
    }
    // Reached only by break. It names the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
