/*
 * Gives typed, non-null access to the views of the R.layout.activity_station_basic layout, so
 * callers read fields instead of repeating lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind finds 26 child views by id under that root and hands them, with the
 * root itself, to the private constructor. bind can also wrap a view tree that was inflated
 * elsewhere. An instance exists only after every lookup succeeds; the first missing id ends the
 * process with a NullPointerException that names that id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ClearEditText;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityStationBasicBinding implements ViewBinding {
  /**
   * The exact view passed to bind; getRoot returns it and llRoot refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final LinearLayout areaP;

  @NonNull
  public final ClearEditText artistCreateTime;

  @NonNull
  public final ClearEditText artistMemberNum;

  @NonNull
  public final LinearLayout artistMusic;

  @NonNull
  public final LinearLayout artistP;

  @NonNull
  public final TextView artistType;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final ClearEditText chargeEmail;

  @NonNull
  public final ClearEditText chargeName;

  @NonNull
  public final ClearEditText chargePhone;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout cityP;

  @NonNull
  public final ImageView clearDetail;

  @NonNull
  public final EditText detailMsg;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ClearEditText numPeople;

  @NonNull
  public final ClearEditText priceDetailMsg;

  @NonNull
  public final LinearLayout priceP;

  @NonNull
  public final LinearLayout showPhone;

  @NonNull
  public final ClearEditText showPhoneStr;

  @NonNull
  public final ClearEditText stationNameEdt;

  @NonNull
  public final LinearLayout timeP;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ClearEditText topFocusEdt;

  /**
   * Private, so bind is the only way to construct this class, and it calls the constructor only
   * after every argument was found; the constructor stores each argument as given without checking
   * it again.
   */
  private ActivityStationBasicBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull LinearLayout areaP, @NonNull ClearEditText artistCreateTime,
      @NonNull ClearEditText artistMemberNum, @NonNull LinearLayout artistMusic,
      @NonNull LinearLayout artistP, @NonNull TextView artistType, @NonNull TextView beginTime,
      @NonNull ClearEditText chargeEmail, @NonNull ClearEditText chargeName,
      @NonNull ClearEditText chargePhone, @NonNull TextView cityName, @NonNull LinearLayout cityP,
      @NonNull ImageView clearDetail, @NonNull EditText detailMsg, @NonNull TextView endTime,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout llRoot,
      @NonNull ClearEditText numPeople, @NonNull ClearEditText priceDetailMsg,
      @NonNull LinearLayout priceP, @NonNull LinearLayout showPhone,
      @NonNull ClearEditText showPhoneStr, @NonNull ClearEditText stationNameEdt,
      @NonNull LinearLayout timeP, @NonNull MyToolBar toolBar,
      @NonNull ClearEditText topFocusEdt) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.areaP = areaP;
    this.artistCreateTime = artistCreateTime;
    this.artistMemberNum = artistMemberNum;
    this.artistMusic = artistMusic;
    this.artistP = artistP;
    this.artistType = artistType;
    this.beginTime = beginTime;
    this.chargeEmail = chargeEmail;
    this.chargeName = chargeName;
    this.chargePhone = chargePhone;
    this.cityName = cityName;
    this.cityP = cityP;
    this.clearDetail = clearDetail;
    this.detailMsg = detailMsg;
    this.endTime = endTime;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.numPeople = numPeople;
    this.priceDetailMsg = priceDetailMsg;
    this.priceP = priceP;
    this.showPhone = showPhone;
    this.showPhoneStr = showPhoneStr;
    this.stationNameEdt = stationNameEdt;
    this.timeP = timeP;
    this.toolBar = toolBar;
    this.topFocusEdt = topFocusEdt;
  }

  /**
   * Returns the top view of the layout; attaching or displaying the binding means working with
   * this view, not with any of the field views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot give the root layout params from a container;
   * the caller must attach the returned root.
   */
  @NonNull
  public static ActivityStationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. parent is still passed so the root gets layout params matching that
    // container.
    View root = inflater.inflate(R.layout.activity_station_basic, parent, false);
    // The root is added by hand so that bind receives the layout root in both cases; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationBasicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has two exits. The success path returns from inside it, and every failed
    // check breaks out with id still holding the id that failed. For example, if area_name is
    // found but area_p is not, id equals R.id.area_p at the break, and the message ends with the
    // resource name in package:id/area_p form.
    missingId: {
      id = R.id.area_name;
      // findViewById searches the root and its descendants; if an id occurs more than once, the
      // first match the search reaches is bound.
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_p;
      LinearLayout areaP = rootView.findViewById(id);
      if (areaP == null) {
        break missingId;
      }

      id = R.id.artist_create_time;
      ClearEditText artistCreateTime = rootView.findViewById(id);
      if (artistCreateTime == null) {
        break missingId;
      }

      id = R.id.artist_member_num;
      ClearEditText artistMemberNum = rootView.findViewById(id);
      if (artistMemberNum == null) {
        break missingId;
      }

      id = R.id.artist_music;
      LinearLayout artistMusic = rootView.findViewById(id);
      if (artistMusic == null) {
        break missingId;
      }

      id = R.id.artist_P;
      LinearLayout artistP = rootView.findViewById(id);
      if (artistP == null) {
        break missingId;
      }

      id = R.id.artist_type;
      TextView artistType = rootView.findViewById(id);
      if (artistType == null) {
        break missingId;
      }

      id = R.id.begin_time;
      TextView beginTime = rootView.findViewById(id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.charge_email;
      ClearEditText chargeEmail = rootView.findViewById(id);
      if (chargeEmail == null) {
        break missingId;
      }

      id = R.id.charge_name;
      ClearEditText chargeName = rootView.findViewById(id);
      if (chargeName == null) {
        break missingId;
      }

      id = R.id.charge_phone;
      ClearEditText chargePhone = rootView.findViewById(id);
      if (chargePhone == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_p;
      LinearLayout cityP = rootView.findViewById(id);
      if (cityP == null) {
        break missingId;
      }

      id = R.id.clear_detail;
      ImageView clearDetail = rootView.findViewById(id);
      if (clearDetail == null) {
        break missingId;
      }

      id = R.id.detail_msg;
      EditText detailMsg = rootView.findViewById(id);
      if (detailMsg == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the remaining
      // ids are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups after the root cast still follow the same pattern, so a missing num_people is
      // reported only once all the earlier ids have been found.
      id = R.id.num_people;
      ClearEditText numPeople = rootView.findViewById(id);
      if (numPeople == null) {
        break missingId;
      }

      id = R.id.price_detail_msg;
      ClearEditText priceDetailMsg = rootView.findViewById(id);
      if (priceDetailMsg == null) {
        break missingId;
      }

      id = R.id.price_p;
      LinearLayout priceP = rootView.findViewById(id);
      if (priceP == null) {
        break missingId;
      }

      id = R.id.show_phone;
      LinearLayout showPhone = rootView.findViewById(id);
      if (showPhone == null) {
        break missingId;
      }

      id = R.id.show_phone_str;
      ClearEditText showPhoneStr = rootView.findViewById(id);
      if (showPhoneStr == null) {
        break missingId;
      }

      id = R.id.station_name_edt;
      ClearEditText stationNameEdt = rootView.findViewById(id);
      if (stationNameEdt == null) {
        break missingId;
      }

      id = R.id.time_p;
      LinearLayout timeP = rootView.findViewById(id);
      if (timeP == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_focus_edt;
      ClearEditText topFocusEdt = rootView.findViewById(id);
      if (topFocusEdt == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views, so every field of the new instance is
      // non-null.
      return new ActivityStationBasicBinding((LinearLayout) rootView, areaName, areaP,
          artistCreateTime, artistMemberNum, artistMusic, artistP, artistType, beginTime,
          chargeEmail, chargeName, chargePhone, cityName, cityP, clearDetail, detailMsg, endTime,
          ivAvatar, llRoot, numPeople, priceDetailMsg, priceP, showPhone, showPhoneStr,
          stationNameEdt, timeP, toolBar, topFocusEdt);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable name and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
