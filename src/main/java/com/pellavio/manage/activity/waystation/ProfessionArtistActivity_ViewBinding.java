/*
 * Links ProfessionArtistActivity's view fields to the views with matching layout ids and sends
 * taps on five rows (time, city, method, music style, artist method) to target.click. Each
 * clickable row is also kept in a private field so unbind can detach its listener. Build it once
 * per target with either constructor, then call unbind once when the views go away; a second
 * unbind throws.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ClearEditText;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.TagCloudView;

public class ProfessionArtistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a repeated call.
   */
  private ProfessionArtistActivity target;

  /**
   * Kept only so unbind can detach the click listener; the other four view fields below serve the
   * same purpose.
   */
  private View viewStationArtistMethodLly;

  private View viewStationTimeLly;

  private View viewStationCityLly;

  private View viewStationMethodLly;

  private View viewStationMusicStyleLly;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set.
   */
  public ProfessionArtistActivity_ViewBinding(ProfessionArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or the view
   * has another type; the quoted text names the field in that error.
   */
  public ProfessionArtistActivity_ViewBinding(final ProfessionArtistActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    // Each clickable row is fetched once as a plain View, then cast for the activity field and
    // reused for the listener and the private field.
    view = Utils.findRequiredView(source, R.id.station_time_lly, "field 'stationTimeLly' and method 'click'");
    target.stationTimeLly = Utils.castView(view, R.id.station_time_lly, "field 'stationTimeLly'", LinearLayout.class);
    viewStationTimeLly = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so target.click runs
    // once for a burst. All five rows call the same click(View), which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.stationTimeTv = Utils.findRequiredViewAsType(source, R.id.station_time_tv, "field 'stationTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_city_lly, "field 'stationCityLly' and method 'click'");
    target.stationCityLly = Utils.castView(view, R.id.station_city_lly, "field 'stationCityLly'", LinearLayout.class);
    viewStationCityLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.stationCityTv = Utils.findRequiredViewAsType(source, R.id.station_city_tv, "field 'stationCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_method_lly, "field 'stationMethodLly' and method 'click'");
    target.stationMethodLly = Utils.castView(view, R.id.station_method_lly, "field 'stationMethodLly'", LinearLayout.class);
    viewStationMethodLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.stationMethodTv = Utils.findRequiredViewAsType(source, R.id.station_method_tv, "field 'stationMethodTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_music_style_lly, "field 'stationMusicStyleLly' and method 'click'");
    target.stationMusicStyleLly = Utils.castView(view, R.id.station_music_style_lly, "field 'stationMusicStyleLly'", LinearLayout.class);
    viewStationMusicStyleLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are bound as fields only, with no listener attached.
    target.stationNumEdt = Utils.findRequiredViewAsType(source, R.id.station_num_edt, "field 'stationNumEdt'", ClearEditText.class);
    target.stationPriceEdt = Utils.findRequiredViewAsType(source, R.id.station_price_edt, "field 'stationPriceEdt'", ClearEditText.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    target.stationArtistMethodTv = Utils.findRequiredViewAsType(source, R.id.station_artist_method_tv, "field 'stationArtistMethodTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_artist_method_lly, "field 'stationArtistMethodLly' and method 'click'");
    target.stationArtistMethodLly = Utils.castView(view, R.id.station_artist_method_lly, "field 'stationArtistMethodLly'", LinearLayout.class);
    viewStationArtistMethodLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionArtistActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on.
    target.toolBar = null;
    target.stationTimeLly = null;
    target.stationTimeTv = null;
    target.stationCityLly = null;
    target.stationCityTv = null;
    target.stationMethodLly = null;
    target.stationMethodTv = null;
    target.stationMusicStyleLly = null;
    target.stationNumEdt = null;
    target.stationPriceEdt = null;
    target.tagCloudView = null;
    target.stationArtistMethodTv = null;
    target.stationArtistMethodLly = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    viewStationArtistMethodLly.setOnClickListener(null);
    viewStationArtistMethodLly = null;
    viewStationTimeLly.setOnClickListener(null);
    viewStationTimeLly = null;
    viewStationCityLly.setOnClickListener(null);
    viewStationCityLly = null;
    viewStationMethodLly.setOnClickListener(null);
    viewStationMethodLly = null;
    viewStationMusicStyleLly.setOnClickListener(null);
    viewStationMusicStyleLly = null;
  }
}
