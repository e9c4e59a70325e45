/*
 * Binds the R.layout.activity_station_professionbrand layout. It exposes a LinearLayout root, a
 * RecyclerViewEmpty, two LinearLayouts, a TextView and a MyToolBar. inflate builds the layout and
 * passes its root to bind. bind resolves the five ids in order and constructs the binding only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityStationProfessionbrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final LinearLayout stationCityLly;

  @NonNull
  public final TextView stationCityTv;

  @NonNull
  public final LinearLayout stationItsartistsLly;

  @NonNull
  public final MyToolBar toolBar;

  private ActivityStationProfessionbrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewEmpty recyclerView, @NonNull LinearLayout stationCityLly,
      @NonNull TextView stationCityTv, @NonNull LinearLayout stationItsartistsLly,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stationCityLly = stationCityLly;
    this.stationCityTv = stationCityTv;
    this.stationItsartistsLly = stationItsartistsLly;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationProfessionbrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationProfessionbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the layout root itself; addView is then
    // called only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_station_professionbrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationProfessionbrandBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing recycler_view is reported immediately, before the other four ids are checked,
    // because a break skips all later lookups.
    missingId: {
      id = R.id.recycler_view;
      // The found view is assigned as a RecyclerViewEmpty; a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.station_city_lly;
      LinearLayout stationCityLly = rootView.findViewById(id);
      if (stationCityLly == null) {
        break missingId;
      }

      id = R.id.station_city_tv;
      TextView stationCityTv = rootView.findViewById(id);
      if (stationCityTv == null) {
        break missingId;
      }

      id = R.id.station_itsartists_lly;
      LinearLayout stationItsartistsLly = rootView.findViewById(id);
      if (stationItsartistsLly == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityStationProfessionbrandBinding((LinearLayout) rootView, recyclerView,
          stationCityLly, stationCityTv, stationItsartistsLly, toolBar);
    }
    // id still holds the value set just before the failed check, for example
    // R.id.station_itsartists_lly when only that view is absent, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
