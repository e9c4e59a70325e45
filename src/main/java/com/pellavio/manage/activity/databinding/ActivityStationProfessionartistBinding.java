/*
 * Binds the R.layout.activity_station_professionartist layout. It exposes a LinearLayout root and
 * thirteen child views: LinearLayouts, TextViews, two ClearEditText fields, a TagCloudView and a
 * MyToolBar. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each id in a fixed order and passes all of them to the private constructor. The first absent id
 * stops the process with a NullPointerException that names it, so a returned binding always has
 * every field set.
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
import com.pellavio.manage.view.TagCloudView;

/**
 * Fields are public and final, so callers read the views directly, and the references cannot be
 * changed after bind builds the instance.
 */
public final class ActivityStationProfessionartistBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stationArtistMethodLly;

  @NonNull
  public final TextView stationArtistMethodTv;

  @NonNull
  public final LinearLayout stationCityLly;

  @NonNull
  public final TextView stationCityTv;

  @NonNull
  public final LinearLayout stationMethodLly;

  @NonNull
  public final TextView stationMethodTv;

  @NonNull
  public final LinearLayout stationMusicStyleLly;

  @NonNull
  public final ClearEditText stationNumEdt;

  @NonNull
  public final ClearEditText stationPriceEdt;

  @NonNull
  public final LinearLayout stationTimeLly;

  @NonNull
  public final TextView stationTimeTv;

  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Only bind calls this, and only with views it has already confirmed are present; the arguments
   * are stored as given.
   */
  private ActivityStationProfessionartistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stationArtistMethodLly, @NonNull TextView stationArtistMethodTv,
      @NonNull LinearLayout stationCityLly, @NonNull TextView stationCityTv,
      @NonNull LinearLayout stationMethodLly, @NonNull TextView stationMethodTv,
      @NonNull LinearLayout stationMusicStyleLly, @NonNull ClearEditText stationNumEdt,
      @NonNull ClearEditText stationPriceEdt, @NonNull LinearLayout stationTimeLly,
      @NonNull TextView stationTimeTv, @NonNull TagCloudView tagCloudView,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.stationArtistMethodLly = stationArtistMethodLly;
    this.stationArtistMethodTv = stationArtistMethodTv;
    this.stationCityLly = stationCityLly;
    this.stationCityTv = stationCityTv;
    this.stationMethodLly = stationMethodLly;
    this.stationMethodTv = stationMethodTv;
    this.stationMusicStyleLly = stationMusicStyleLly;
    this.stationNumEdt = stationNumEdt;
    this.stationPriceEdt = stationPriceEdt;
    this.stationTimeLly = stationTimeLly;
    this.stationTimeTv = stationTimeTv;
    this.tagCloudView = tagCloudView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationProfessionartistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationProfessionartistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root. Passing parent
    // still lets the inflater give the root layout params for that container.
    View root = inflater.inflate(R.layout.activity_station_professionartist, parent, false);
    // Adding the root after inflation means bind receives the same root whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationProfessionartistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out of this block with id set to the id that failed; the code after
    // the block turns it into a name. For example, a layout missing station_price_edt passes the
    // first eight checks and then throws with a message naming station_price_edt.
    missingId: {
      id = R.id.station_artist_method_lly;
      // findViewById looks only inside rootView, so an id also used in another layout resolves to
      // this layout's view.
      LinearLayout stationArtistMethodLly = rootView.findViewById(id);
      if (stationArtistMethodLly == null) {
        break missingId;
      }

      id = R.id.station_artist_method_tv;
      TextView stationArtistMethodTv = rootView.findViewById(id);
      if (stationArtistMethodTv == null) {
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

      id = R.id.station_method_lly;
      LinearLayout stationMethodLly = rootView.findViewById(id);
      if (stationMethodLly == null) {
        break missingId;
      }

      id = R.id.station_method_tv;
      TextView stationMethodTv = rootView.findViewById(id);
      if (stationMethodTv == null) {
        break missingId;
      }

      id = R.id.station_music_style_lly;
      LinearLayout stationMusicStyleLly = rootView.findViewById(id);
      if (stationMusicStyleLly == null) {
        break missingId;
      }

      id = R.id.station_num_edt;
      ClearEditText stationNumEdt = rootView.findViewById(id);
      if (stationNumEdt == null) {
        break missingId;
      }

      id = R.id.station_price_edt;
      ClearEditText stationPriceEdt = rootView.findViewById(id);
      if (stationPriceEdt == null) {
        break missingId;
      }

      id = R.id.station_time_lly;
      LinearLayout stationTimeLly = rootView.findViewById(id);
      if (stationTimeLly == null) {
        break missingId;
      }

      id = R.id.station_time_tv;
      TextView stationTimeTv = rootView.findViewById(id);
      if (stationTimeTv == null) {
        break missingId;
      }

      // The lookup returns whatever view carries tag_cloud_view; if that view is not a
      // TagCloudView, the assignment fails with ClassCastException rather than going through the
      // missing-view path.
      id = R.id.tag_cloud_view;
      TagCloudView tagCloudView = rootView.findViewById(id);
      if (tagCloudView == null) {
        break missingId;
      }

      // tool_bar is also looked up by the other bindings; each lookup is limited to its own root,
      // so the shared id does not make them clash.
      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityStationProfessionartistBinding((LinearLayout) rootView,
          stationArtistMethodLly, stationArtistMethodTv, stationCityLly, stationCityTv,
          stationMethodLly, stationMethodTv, stationMusicStyleLly, stationNumEdt, stationPriceEdt,
          stationTimeLly, stationTimeTv, tagCloudView, toolBar);
    }
    // Runs only after a break, so id always holds the failed lookup; getResourceName throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
