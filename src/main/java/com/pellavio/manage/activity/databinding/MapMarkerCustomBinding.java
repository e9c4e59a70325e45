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
 * A view binding for {@link android.widget.LinearLayout} layout with id R.layout.map_marker_custom and Java class
 * com.pellavio.manage.activity.databinding.MapMarkerCustomBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class MapMarkerCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private MapMarkerCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView snippet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.title = title;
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
  public static MapMarkerCustomBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MapMarkerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added to a parent at most once.
    View view = inflater.inflate(R.layout.map_marker_custom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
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
  public static MapMarkerCustomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // Snippet is checked before title. When both are missing, the snippet id is the one
      // reported.
      id = R.id.snippet;
      TextView snippet = rootView.findViewById(R.id.snippet);
      if (snippet == null) {
        break missingId;
      }

      // Updates id so a missing title is reported under its own name.
      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise a ClassCastException is thrown.
      return new MapMarkerCustomBinding((LinearLayout) rootView, snippet, title);
    }
    // Only reached via break. It converts the recorded id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
