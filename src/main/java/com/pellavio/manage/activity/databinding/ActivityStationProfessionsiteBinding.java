/*
 * Holds typed references to the views of the activity_station_professionsite layout so callers
 * skip repeated lookups. Both inflate methods lead into bind. bind finds each required child by
 * id, throws a NullPointerException naming the first id it cannot find, and otherwise builds a
 * holder with final fields. The root must be a LinearLayout because bind casts it, and getRoot
 * hands that root back for setContentView or a parent container.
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

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ClearEditText;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityStationProfessionsiteBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stationAdrressLly;

  @NonNull
  public final TextView stationAdrressTv;

  @NonNull
  public final ClearEditText stationAfrEdt;

  @NonNull
  public final ClearEditText stationCapacityEdt;

  @NonNull
  public final LinearLayout stationCityLly;

  @NonNull
  public final TextView stationCityTv;

  @NonNull
  public final ClearEditText stationHrEdt;

  @NonNull
  public final LinearLayout stationPostilLly;

  @NonNull
  public final TextView stationPostilTv;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStationProfessionsiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stationAdrressLly, @NonNull TextView stationAdrressTv,
      @NonNull ClearEditText stationAfrEdt, @NonNull ClearEditText stationCapacityEdt,
      @NonNull LinearLayout stationCityLly, @NonNull TextView stationCityTv,
      @NonNull ClearEditText stationHrEdt, @NonNull LinearLayout stationPostilLly,
      @NonNull TextView stationPostilTv, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.stationAdrressLly = stationAdrressLly;
    this.stationAdrressTv = stationAdrressTv;
    this.stationAfrEdt = stationAfrEdt;
    this.stationCapacityEdt = stationCapacityEdt;
    this.stationCityLly = stationCityLly;
    this.stationCityTv = stationCityTv;
    this.stationHrEdt = stationHrEdt;
    this.stationPostilLly = stationPostilLly;
    this.stationPostilTv = stationPostilTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityStationProfessionsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityStationProfessionsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not the parent,
    // which bind then searches and casts.
    View root = inflater.inflate(R.layout.activity_station_professionsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing the expected ids. Lookups run in a fixed order, so if
   * station_adrress_lly and station_city_tv are both absent, only station_adrress_lly is reported.
   */
  @NonNull
  public static ActivityStationProfessionsiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed; reaching
    // the return means all ten lookups found a view.
    missingId: {
      id = R.id.station_adrress_lly;
      LinearLayout stationAdrressLly = rootView.findViewById(id);
      if (stationAdrressLly == null) {
        break missingId;
      }

      id = R.id.station_adrress_tv;
      TextView stationAdrressTv = rootView.findViewById(id);
      if (stationAdrressTv == null) {
        break missingId;
      }

      id = R.id.station_afr_edt;
      ClearEditText stationAfrEdt = rootView.findViewById(id);
      if (stationAfrEdt == null) {
        break missingId;
      }

      id = R.id.station_capacity_edt;
      ClearEditText stationCapacityEdt = rootView.findViewById(id);
      if (stationCapacityEdt == null) {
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

      id = R.id.station_hr_edt;
      ClearEditText stationHrEdt = rootView.findViewById(id);
      if (stationHrEdt == null) {
        break missingId;
      }

      id = R.id.station_postil_lly;
      LinearLayout stationPostilLly = rootView.findViewById(id);
      if (stationPostilLly == null) {
        break missingId;
      }

      id = R.id.station_postil_tv;
      TextView stationPostilTv = rootView.findViewById(id);
      if (stationPostilTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityStationProfessionsiteBinding((LinearLayout) rootView, stationAdrressLly,
          stationAdrressTv, stationAfrEdt, stationCapacityEdt, stationCityLly, stationCityTv,
          stationHrEdt, stationPostilLly, stationPostilTv, toolBar);
    }
    // Converts the numeric id into its full resource name so the message points at the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
