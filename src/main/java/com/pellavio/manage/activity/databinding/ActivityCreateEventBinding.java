/*
 * Binds the views of the activity_create_event layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind finds twenty child views by id in a fixed order.
 * The private constructor runs only once all of them are found, so every public field is non-null
 * afterwards. If any lookup fails, bind throws a NullPointerException naming the first missing id
 * and returns no partly filled binding.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.view.switchbutton.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityCreateEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomP;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnScheduleM;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  /**
   * The five item fields and ivUser share the IteamView type. bind finds each by its own id, so
   * only the id, not the view's position in the layout, ties a field to a view.
   */
  @NonNull
  public final IteamView itemEndRepeat;

  @NonNull
  public final IteamView itemEndTime;

  @NonNull
  public final IteamView itemRemind;

  @NonNull
  public final IteamView itemRepeat;

  @NonNull
  public final IteamView itemStartTime;

  @NonNull
  public final IteamView ivUser;

  @NonNull
  public final LinearLayout layoutCreatUser;

  @NonNull
  public final TextView lockStatus;

  @NonNull
  public final TextView lockStr;

  /**
   * The view carrying off_btn must be a SwitchButton or a subclass of it. Otherwise the assignment
   * from findViewById in bind fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SwitchButton offBtn;

  @NonNull
  public final LinearLayout showBpP;

  @NonNull
  public final TextView showBpStatus;

  @NonNull
  public final LinearLayout showHtP;

  @NonNull
  public final TextView showHtStatus;

  @NonNull
  public final TextView strB;

  /**
   * Only copies its arguments and does no checks of its own; it relies on bind having already
   * proved each argument non-null.
   */
  private ActivityCreateEventBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomP, @NonNull Button btnBottom, @NonNull Button btnScheduleM,
      @NonNull EditText etRemark, @NonNull EditText etTitle, @NonNull IteamView itemEndRepeat,
      @NonNull IteamView itemEndTime, @NonNull IteamView itemRemind, @NonNull IteamView itemRepeat,
      @NonNull IteamView itemStartTime, @NonNull IteamView ivUser,
      @NonNull LinearLayout layoutCreatUser, @NonNull TextView lockStatus, @NonNull TextView lockStr,
      @NonNull SwitchButton offBtn, @NonNull LinearLayout showBpP, @NonNull TextView showBpStatus,
      @NonNull LinearLayout showHtP, @NonNull TextView showHtStatus, @NonNull TextView strB) {
    this.rootView = rootView;
    this.bottomP = bottomP;
    this.btnBottom = btnBottom;
    this.btnScheduleM = btnScheduleM;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.itemEndRepeat = itemEndRepeat;
    this.itemEndTime = itemEndTime;
    this.itemRemind = itemRemind;
    this.itemRepeat = itemRepeat;
    this.itemStartTime = itemStartTime;
    this.ivUser = ivUser;
    this.layoutCreatUser = layoutCreatUser;
    this.lockStatus = lockStatus;
    this.lockStr = lockStr;
    this.offBtn = offBtn;
    this.showBpP = showBpP;
    this.showBpStatus = showBpStatus;
    this.showHtP = showHtP;
    this.showHtStatus = showHtStatus;
    this.strB = strB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout attributes resolve against its
   * layout params, while attachment is left to addView below. A true attachToParent therefore
   * needs a non-null parent, and bind runs on the new root in both cases.
   */
  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView. The root itself is cast to
   * RelativeLayout only at the return, so a root of another type fails with a ClassCastException
   * even when every child is found.
   */
  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if bottom_p is found but btn_bottom is not, id is R.id.btn_bottom when
    // the block is left. The label and the later String local can both be named missingId because
    // Java keeps labels and variables apart.
    missingId: {
      id = R.id.bottom_p;
      LinearLayout bottomP = rootView.findViewById(id);
      if (bottomP == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_schedule_m;
      Button btnScheduleM = rootView.findViewById(id);
      if (btnScheduleM == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.item_end_repeat;
      IteamView itemEndRepeat = rootView.findViewById(id);
      if (itemEndRepeat == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      IteamView itemEndTime = rootView.findViewById(id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_remind;
      IteamView itemRemind = rootView.findViewById(id);
      if (itemRemind == null) {
        break missingId;
      }

      id = R.id.item_repeat;
      IteamView itemRepeat = rootView.findViewById(id);
      if (itemRepeat == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      IteamView itemStartTime = rootView.findViewById(id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.iv_user;
      IteamView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout_creat_user;
      LinearLayout layoutCreatUser = rootView.findViewById(id);
      if (layoutCreatUser == null) {
        break missingId;
      }

      id = R.id.lock_status;
      TextView lockStatus = rootView.findViewById(id);
      if (lockStatus == null) {
        break missingId;
      }

      id = R.id.lock_str;
      TextView lockStr = rootView.findViewById(id);
      if (lockStr == null) {
        break missingId;
      }

      id = R.id.off_btn;
      SwitchButton offBtn = rootView.findViewById(id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.show_bp_p;
      LinearLayout showBpP = rootView.findViewById(id);
      if (showBpP == null) {
        break missingId;
      }

      id = R.id.show_bp_status;
      TextView showBpStatus = rootView.findViewById(id);
      if (showBpStatus == null) {
        break missingId;
      }

      id = R.id.show_ht_p;
      LinearLayout showHtP = rootView.findViewById(id);
      if (showHtP == null) {
        break missingId;
      }

      id = R.id.show_ht_status;
      TextView showHtStatus = rootView.findViewById(id);
      if (showHtStatus == null) {
        break missingId;
      }

      id = R.id.str_b;
      TextView strB = rootView.findViewById(id);
      if (strB == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The return leaves the method, so the throw
      // below runs only after a break.
      return new ActivityCreateEventBinding((RelativeLayout) rootView, bottomP, btnBottom,
          btnScheduleM, etRemark, etTitle, itemEndRepeat, itemEndTime, itemRemind, itemRepeat,
          itemStartTime, ivUser, layoutCreatUser, lockStatus, lockStr, offBtn, showBpP,
          showBpStatus, showHtP, showHtStatus, strB);
    }
    // getResourceName gives the id in package:type/entry form, so the btn_bottom case yields a
    // message ending in ":id/btn_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
