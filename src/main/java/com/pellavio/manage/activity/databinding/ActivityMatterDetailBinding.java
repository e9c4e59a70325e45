/*
 * Wraps the activity_matter_detail layout so callers get its RelativeLayout root and thirty-one
 * views found inside it as typed final fields, instead of making repeated findViewById calls.
 * Callers can inflate the layout through either inflate overload or pass an already-inflated tree
 * to bind. Both routes end in bind, which looks up every ID in a fixed order and only then calls
 * the private constructor. A binding is never built with a missing view: the first absent ID stops
 * construction with a NullPointerException naming that ID.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ScrollListView;

public final class ActivityMatterDetailBinding implements ViewBinding {
  /**
   * Private; getRoot hands out this same object, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose layout ID is the snake_case form of the field name, so
   * aIcon comes from R.id.a_icon and paySP from R.id.pay_s_p. Because bind checks every lookup,
   * none of these fields is null.
   */
  @NonNull
  public final ImageView aIcon;

  @NonNull
  public final LinearLayout aP;

  @NonNull
  public final TextView btnJj;

  @NonNull
  public final TextView btnTy;

  @NonNull
  public final LinearLayout four;

  /**
   * Typed as plain View, so any view class under R.id.line is accepted, and callers must cast it
   * to use anything beyond View methods.
   */
  @NonNull
  public final View line;

  /**
   * A SimpleDraweeView rather than a platform ImageView, so the layout must declare that class
   * under R.id.logo for the assignment in bind to hold.
   */
  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameMsg;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout payP;

  @NonNull
  public final LinearLayout paySP;

  @NonNull
  public final TextView payType;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusMsg;

  /**
   * Found under R.id.swipe_target but typed as the app's ScrollListView, so the view declared
   * under that ID must be of that class.
   */
  @NonNull
  public final ScrollListView swipeTarget;

  @NonNull
  public final ImageView telephone;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userCancel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userP;

  @NonNull
  public final TextView userSign;

  @NonNull
  public final TextView userSignC;

  @NonNull
  public final LinearLayout userTypeC;

  @NonNull
  public final ImageView wIcon;

  @NonNull
  public final LinearLayout wpP;

  /**
   * Parameters follow the field order one-for-one, and bind passes its arguments in the same
   * order. Adding a view means adding a field, a parameter here and a lookup in bind together.
   */
  private ActivityMatterDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aIcon,
      @NonNull LinearLayout aP, @NonNull TextView btnJj, @NonNull TextView btnTy,
      @NonNull LinearLayout four, @NonNull View line, @NonNull SimpleDraweeView logo,
      @NonNull TextView name, @NonNull TextView nameMsg, @NonNull LinearLayout one,
      @NonNull TextView other, @NonNull TextView payMoney, @NonNull LinearLayout payP,
      @NonNull LinearLayout paySP, @NonNull TextView payType, @NonNull ScrollView sc,
      @NonNull TextView status, @NonNull TextView statusMsg, @NonNull ScrollListView swipeTarget,
      @NonNull ImageView telephone, @NonNull LinearLayout three, @NonNull LinearLayout two,
      @NonNull TextView type, @NonNull TextView userCancel, @NonNull TextView userName,
      @NonNull LinearLayout userP, @NonNull TextView userSign, @NonNull TextView userSignC,
      @NonNull LinearLayout userTypeC, @NonNull ImageView wIcon, @NonNull LinearLayout wpP) {
    this.rootView = rootView;
    this.aIcon = aIcon;
    this.aP = aP;
    this.btnJj = btnJj;
    this.btnTy = btnTy;
    this.four = four;
    this.line = line;
    this.logo = logo;
    this.name = name;
    this.nameMsg = nameMsg;
    this.one = one;
    this.other = other;
    this.payMoney = payMoney;
    this.payP = payP;
    this.paySP = paySP;
    this.payType = payType;
    this.sc = sc;
    this.status = status;
    this.statusMsg = statusMsg;
    this.swipeTarget = swipeTarget;
    this.telephone = telephone;
    this.three = three;
    this.two = two;
    this.type = type;
    this.userCancel = userCancel;
    this.userName = userName;
    this.userP = userP;
    this.userSign = userSign;
    this.userSignC = userSignC;
    this.userTypeC = userTypeC;
    this.wIcon = wIcon;
    this.wpP = wpP;
  }

  /**
   * Returns the root captured in bind, which is the exact View passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the view is left detached.
   */
  @NonNull
  public static ActivityMatterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach the root. A non-null parent is still passed so it
   * can build the root's layout params. If attachToParent is true, parent must be non-null because
   * it is dereferenced for addView.
   */
  @NonNull
  public static ActivityMatterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_matter_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own root rather than the parent,
      // which is the view bind must receive and cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it holds the ID of the view that was missing.
    missingId: {
      id = R.id.a_icon;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // under the root is found.
      ImageView aIcon = rootView.findViewById(id);
      if (aIcon == null) {
        break missingId;
      }

      id = R.id.a_p;
      LinearLayout aP = rootView.findViewById(id);
      if (aP == null) {
        break missingId;
      }

      id = R.id.btn_jj;
      TextView btnJj = rootView.findViewById(id);
      if (btnJj == null) {
        break missingId;
      }

      id = R.id.btn_ty;
      TextView btnTy = rootView.findViewById(id);
      if (btnTy == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_msg;
      TextView nameMsg = rootView.findViewById(id);
      if (nameMsg == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_p;
      LinearLayout payP = rootView.findViewById(id);
      if (payP == null) {
        break missingId;
      }

      id = R.id.pay_s_p;
      LinearLayout paySP = rootView.findViewById(id);
      if (paySP == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_msg;
      TextView statusMsg = rootView.findViewById(id);
      if (statusMsg == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      ScrollListView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.telephone;
      ImageView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_cancel;
      TextView userCancel = rootView.findViewById(id);
      if (userCancel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_p;
      LinearLayout userP = rootView.findViewById(id);
      if (userP == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextView userSign = rootView.findViewById(id);
      if (userSign == null) {
        break missingId;
      }

      id = R.id.user_sign_c;
      TextView userSignC = rootView.findViewById(id);
      if (userSignC == null) {
        break missingId;
      }

      id = R.id.user_type_c;
      LinearLayout userTypeC = rootView.findViewById(id);
      if (userTypeC == null) {
        break missingId;
      }

      id = R.id.w_icon;
      ImageView wIcon = rootView.findViewById(id);
      if (wIcon == null) {
        break missingId;
      }

      id = R.id.wp_p;
      LinearLayout wpP = rootView.findViewById(id);
      if (wpP == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have succeeded. The cast requires the layout's
      // root element to be a RelativeLayout; any other root class throws ClassCastException here.
      return new ActivityMatterDetailBinding((RelativeLayout) rootView, aIcon, aP, btnJj, btnTy,
          four, line, logo, name, nameMsg, one, other, payMoney, payP, paySP, payType, sc, status,
          statusMsg, swipeTarget, telephone, three, two, type, userCancel, userName, userP,
          userSign, userSignC, userTypeC, wIcon, wpP);
    }
    // Example: if R.id.user_name were absent, every check before it passes, the break fires at
    // that lookup, and id still equals R.id.user_name. getResourceName then returns its full
    // package:id/user_name name, and the message becomes "Missing required view with ID: "
    // followed by that name. Later views such as user_p are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
