/*
 * Binds BasicActivity's views by id and sends clicks on eight of them to the activity's single
 * click(View) method. The constructor looks up each view, casts it to its declared type, and
 * stores it in the activity's field. Views that receive a listener are also kept here so unbind
 * can detach them. unbind clears every field and listener and may be called only once.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.view.ClearEditText;
import com.pellavio.manage.view.MyToolBar;

/**
 * Looking up a view that is missing or of the wrong type throws, naming the field in the message,
 * so the layout must contain every id listed here.
 */
public class BasicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what detects a second unbind.
   */
  private BasicActivity target;

  /**
   * These eight fields hold only the clickable views, so unbind can remove their listeners without
   * touching the activity.
   */
  private View viewCityName;

  private View viewAreaName;

  private View viewIvAvatar;

  private View viewBeginTime;

  private View viewEndTime;

  private View viewClearDetail;

  private View viewArtistType;

  private View viewArtistMusic;

  public BasicActivity_ViewBinding(BasicActivity target) {
    // Binds against the activity's whole window by using the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BasicActivity_ViewBinding(final BasicActivity target, View source) {
    this.target = target;

    View view;
    // Views that are only bound, with no click handling, need no field of their own in this class.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRoot'", LinearLayout.class);
    target.stationNameEdt = Utils.findRequiredViewAsType(source, R.id.station_name_edt, "field 'stationNameEdt'", ClearEditText.class);
    // The avatar is fetched untyped first, so the same view can be both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'click'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    viewIvAvatar = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly. Every
    // clickable view shares target.click, which therefore has to tell views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The area and city pickers bind the same way, both as TextView and both sending clicks to
    // click.
    view = Utils.findRequiredView(source, R.id.area_name, "field 'mAreaName' and method 'click'");
    target.mAreaName = Utils.castView(view, R.id.area_name, "field 'mAreaName'", TextView.class);
    viewAreaName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_name, "field 'mCityName' and method 'click'");
    target.mCityName = Utils.castView(view, R.id.city_name, "field 'mCityName'", TextView.class);
    viewCityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The phone display input only needs a reference because it has no click handling.
    target.mShowPhoneInput = Utils.findRequiredViewAsType(source, R.id.show_phone_str, "field 'mShowPhoneInput'", ClearEditText.class);
    // Both the start and end time fields are clickable TextViews, presumably so the activity can
    // open a picker from click.
    view = Utils.findRequiredView(source, R.id.begin_time, "field 'mTimeStart' and method 'click'");
    target.mTimeStart = Utils.castView(view, R.id.begin_time, "field 'mTimeStart'", TextView.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mTimeEnd' and method 'click'");
    target.mTimeEnd = Utils.castView(view, R.id.end_time, "field 'mTimeEnd'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mNunPeople = Utils.findRequiredViewAsType(source, R.id.num_people, "field 'mNunPeople'", ClearEditText.class);
    target.mPriceMsg = Utils.findRequiredViewAsType(source, R.id.price_detail_msg, "field 'mPriceMsg'", ClearEditText.class);
    target.mAriistCNum = Utils.findRequiredViewAsType(source, R.id.artist_member_num, "field 'mAriistCNum'", ClearEditText.class);
    // The artist type is the only clickable view in the artist group; the count and creation time
    // are plain ClearEditText inputs.
    view = Utils.findRequiredView(source, R.id.artist_type, "field 'mAriistCType' and method 'click'");
    target.mAriistCType = Utils.castView(view, R.id.artist_type, "field 'mAriistCType'", TextView.class);
    viewArtistType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mAriistCTime = Utils.findRequiredViewAsType(source, R.id.artist_create_time, "field 'mAriistCTime'", ClearEditText.class);
    target.mChargeName = Utils.findRequiredViewAsType(source, R.id.charge_name, "field 'mChargeName'", ClearEditText.class);
    target.mChargePhone = Utils.findRequiredViewAsType(source, R.id.charge_phone, "field 'mChargePhone'", ClearEditText.class);
    target.mChargeEmail = Utils.findRequiredViewAsType(source, R.id.charge_email, "field 'mChargeEmail'", ClearEditText.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail_msg, "field 'mDetail'", EditText.class);
    // The clear button next to the detail text is an ImageView; what its click does is decided by
    // the activity's click.
    view = Utils.findRequiredView(source, R.id.clear_detail, "field 'mClear' and method 'click'");
    target.mClear = Utils.castView(view, R.id.clear_detail, "field 'mClear'", ImageView.class);
    viewClearDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These LinearLayouts are section containers bound only so the activity can reach them, for
    // example to show or hide them.
    target.mAriistP = Utils.findRequiredViewAsType(source, R.id.artist_P, "field 'mAriistP'", LinearLayout.class);
    target.mAreaP = Utils.findRequiredViewAsType(source, R.id.area_p, "field 'mAreaP'", LinearLayout.class);
    target.mTimeP = Utils.findRequiredViewAsType(source, R.id.time_p, "field 'mTimeP'", LinearLayout.class);
    target.mPriceP = Utils.findRequiredViewAsType(source, R.id.price_p, "field 'mPriceP'", LinearLayout.class);
    // The music style row is a clickable LinearLayout rather than a TextView.
    view = Utils.findRequiredView(source, R.id.artist_music, "field 'mMusicType' and method 'click'");
    target.mMusicType = Utils.castView(view, R.id.artist_music, "field 'mMusicType'", LinearLayout.class);
    viewArtistMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mShowPhone = Utils.findRequiredViewAsType(source, R.id.show_phone, "field 'mShowPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BasicActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already holds even if a later line
    // fails.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.toolBar = null;
    target.mRoot = null;
    target.stationNameEdt = null;
    target.ivAvatar = null;
    target.mAreaName = null;
    target.mCityName = null;
    target.mShowPhoneInput = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mNunPeople = null;
    target.mPriceMsg = null;
    target.mAriistCNum = null;
    target.mAriistCType = null;
    target.mAriistCTime = null;
    target.mChargeName = null;
    target.mChargePhone = null;
    target.mChargeEmail = null;
    target.mDetail = null;
    target.mClear = null;
    target.mAriistP = null;
    target.mAreaP = null;
    target.mTimeP = null;
    target.mPriceP = null;
    target.mMusicType = null;
    target.mShowPhone = null;

    // Each listener holds the activity; removing it breaks the chain from a view that outlives the
    // activity back to that activity.
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewAreaName.setOnClickListener(null);
    viewAreaName = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewClearDetail.setOnClickListener(null);
    viewClearDetail = null;
    viewArtistType.setOnClickListener(null);
    viewArtistType = null;
    viewArtistMusic.setOnClickListener(null);
    viewArtistMusic = null;
  }
}
