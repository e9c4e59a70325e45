package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

import java.util.Objects;

/**
 * A view binding for {@link android.widget.LinearLayout} layout with id R.layout.layout_title_week and Java class
 * com.pellavio.manage.activity.databinding.LayoutTitleWeekBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class LayoutTitleWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind() casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout layoutWeek;

  private LayoutTitleWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutWeek) {
    this.rootView = rootView;
    this.layoutWeek = layoutWeek;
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
  public static LayoutTitleWeekBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutTitleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching
    // happens below, at most once.
    View view = inflater.inflate(R.layout.layout_title_week, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view to a new view binding, without inflating the container.
   * <p>
   * @param rootView The view to attempt to bind to.
   *
   * @throws NullPointerException if the given view is `null`, which should not occur if using ViewBinding in a normal way.
   */
  @NonNull
  public static LayoutTitleWeekBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No findViewById here. The root must be a LinearLayout, otherwise a ClassCastException is
    // thrown.
    LinearLayout layoutWeek = (LinearLayout) rootView;

    return new LayoutTitleWeekBinding((LinearLayout) rootView, layoutWeek);
  }
}
