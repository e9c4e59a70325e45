/*
 * Binds the failed-detail layout, whose root is a RelativeLayout, to 25 child views: text fields,
 * grouping LinearLayouts, two SimpleDraweeView images and a RecyclerViewEmpty list. Callers
 * inflate through either inflate overload or pass an existing root to bind. bind resolves every
 * child once and passes them positionally into the private constructor. A single missing child
 * aborts the whole binding with an exception naming that child's resource.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityFailedDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout desP;

  @NonNull
  public final TextView failedAdd;

  @NonNull
  public final TextView failedName;

  @NonNull
  public final TextView failedP;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final RelativeLayout headP;

  @NonNull
  public final TextView hotD;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final TextView hotStr;

  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final LinearLayout loc;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteP;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerViewEmpty photoDetail;

  @NonNull
  public final LinearLayout photoP;

  @NonNull
  public final TextView priceMsg;

  @NonNull
  public final LinearLayout priceP;

  @NonNull
  public final LinearLayout showMenu;

  @NonNull
  public final LinearLayout storeTime;

  @NonNull
  public final TextView subDetail;

  @NonNull
  public final LinearLayout tell;

  @NonNull
  public final TextView timeStr;

  /**
   * Takes its arguments purely by position. Thirteen are TextViews and eight are LinearLayouts, so
   * two same-typed arguments swapped at the call site would still compile and quietly bind the
   * wrong views.
   */
  private ActivityFailedDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView area,
      @NonNull LinearLayout desP, @NonNull TextView failedAdd, @NonNull TextView failedName,
      @NonNull TextView failedP, @NonNull TextView fansNum, @NonNull RelativeLayout headP,
      @NonNull TextView hotD, @NonNull TextView hotNum, @NonNull TextView hotStr,
      @NonNull SimpleDraweeView ivBg, @NonNull LinearLayout loc, @NonNull SimpleDraweeView logo,
      @NonNull TextView note, @NonNull LinearLayout noteP, @NonNull TextView phone,
      @NonNull RecyclerViewEmpty photoDetail, @NonNull LinearLayout photoP,
      @NonNull TextView priceMsg, @NonNull LinearLayout priceP, @NonNull LinearLayout showMenu,
      @NonNull LinearLayout storeTime, @NonNull TextView subDetail, @NonNull LinearLayout tell,
      @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.area = area;
    this.desP = desP;
    this.failedAdd = failedAdd;
    this.failedName = failedName;
    this.failedP = failedP;
    this.fansNum = fansNum;
    this.headP = headP;
    this.hotD = hotD;
    this.hotNum = hotNum;
    this.hotStr = hotStr;
    this.ivBg = ivBg;
    this.loc = loc;
    this.logo = logo;
    this.note = note;
    this.noteP = noteP;
    this.phone = phone;
    this.photoDetail = photoDetail;
    this.photoP = photoP;
    this.priceMsg = priceMsg;
    this.priceP = priceP;
    this.showMenu = showMenu;
    this.storeTime = storeTime;
    this.subDetail = subDetail;
    this.tell = tell;
    this.timeStr = timeStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view to bind is always the inflated root, because inflate is told not to attach and
    // therefore returns that root instead of parent.
    View root = inflater.inflate(R.layout.activity_failed_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is assigned to a typed local,
   * so a view found under an expected id but of another class raises ClassCastException rather
   * than taking the missing-id path.
   */
  @NonNull
  public static ActivityFailedDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in alphabetical order, from area through time_str. When several children
    // are missing, only the first in that order, for example area before des_p, appears in the
    // exception.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.des_p;
      LinearLayout desP = rootView.findViewById(id);
      if (desP == null) {
        break missingId;
      }

      id = R.id.failed_add;
      TextView failedAdd = rootView.findViewById(id);
      if (failedAdd == null) {
        break missingId;
      }

      id = R.id.failed_name;
      TextView failedName = rootView.findViewById(id);
      if (failedName == null) {
        break missingId;
      }

      id = R.id.failed_p;
      TextView failedP = rootView.findViewById(id);
      if (failedP == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      // headP is the only RelativeLayout child. A view with this id of any other type fails the
      // assignment.
      id = R.id.head_p;
      RelativeLayout headP = rootView.findViewById(id);
      if (headP == null) {
        break missingId;
      }

      id = R.id.hot_d;
      TextView hotD = rootView.findViewById(id);
      if (hotD == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = rootView.findViewById(id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.hot_str;
      TextView hotStr = rootView.findViewById(id);
      if (hotStr == null) {
        break missingId;
      }

      // ivBg and logo, looked up later, are both SimpleDraweeView.
      id = R.id.iv_bg;
      SimpleDraweeView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.loc;
      LinearLayout loc = rootView.findViewById(id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_p;
      LinearLayout noteP = rootView.findViewById(id);
      if (noteP == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // photoDetail is the RecyclerViewEmpty list, which is a different type from the LinearLayout
      // photoP looked up next.
      id = R.id.photo_detail;
      RecyclerViewEmpty photoDetail = rootView.findViewById(id);
      if (photoDetail == null) {
        break missingId;
      }

      id = R.id.photo_p;
      LinearLayout photoP = rootView.findViewById(id);
      if (photoP == null) {
        break missingId;
      }

      id = R.id.price_msg;
      TextView priceMsg = rootView.findViewById(id);
      if (priceMsg == null) {
        break missingId;
      }

      id = R.id.price_p;
      LinearLayout priceP = rootView.findViewById(id);
      if (priceP == null) {
        break missingId;
      }

      id = R.id.show_menu;
      LinearLayout showMenu = rootView.findViewById(id);
      if (showMenu == null) {
        break missingId;
      }

      id = R.id.store_time;
      LinearLayout storeTime = rootView.findViewById(id);
      if (storeTime == null) {
        break missingId;
      }

      id = R.id.subDetail;
      TextView subDetail = rootView.findViewById(id);
      if (subDetail == null) {
        break missingId;
      }

      id = R.id.tell;
      LinearLayout tell = rootView.findViewById(id);
      if (tell == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = rootView.findViewById(id);
      if (timeStr == null) {
        break missingId;
      }

      // This argument order must match the constructor's parameter order exactly. The compiler
      // checks only the types, and most of them repeat.
      return new ActivityFailedDetailBinding((RelativeLayout) rootView, area, desP, failedAdd,
          failedName, failedP, fansNum, headP, hotD, hotNum, hotStr, ivBg, loc, logo, note, noteP,
          phone, photoDetail, photoP, priceMsg, priceP, showMenu, storeTime, subDetail, tell,
          timeStr);
    }
    // Reached only after a break, when id is the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
