package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layout with id R.layout.performan_layout_item and Java class
 * com.pellavio.manage.activity.databinding.PerformanLayoutItemBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class PerformanLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manName;

  @NonNull
  public final TextView manType;

  private PerformanLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView manName,
      @NonNull TextView manType) {
    this.rootView = rootView;
    this.manName = manName;
    this.manType = manType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding from the given layout inflater. The containing
   * view will not be initialized.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static PerformanLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PerformanLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches at most once.
    View view = inflater.inflate(R.layout.performan_layout_item, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null while attachToParent is true.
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
  public static PerformanLayoutItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // The name view is looked up first. The first failing lookup decides which id the exception
      // names.
      id = R.id.man_name;
      TextView manName = rootView.findViewById(R.id.man_name);
      if (manName == null) {
        break missingId;
      }

      // Reassigns id so a missing type view is reported by its own resource name.
      id = R.id.man_type;
      TextView manType = rootView.findViewById(R.id.man_type);
      if (manType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise a ClassCastException is thrown.
      return new PerformanLayoutItemBinding((LinearLayout) rootView, manName, manType);
    }
    // This line runs only after a break, when id holds the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
