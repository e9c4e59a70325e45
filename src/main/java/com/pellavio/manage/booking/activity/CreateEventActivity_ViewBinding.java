/*
 * Binds eighteen view fields of CreateEventActivity by id: six IteamView rows, two EditTexts, two
 * Buttons, three LinearLayouts, four TextViews and one SwitchButton. The binding uses either the
 * window decor view or a given root, and every lookup is required, so a missing id or a mismatched
 * type fails at binding time with an error naming the field. unbind nulls each field and may run
 * once only. A second call finds target already null and throws IllegalStateException.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.view.switchbutton.SwitchButton;

public class CreateEventActivity_ViewBinding implements Unbinder {
  private CreateEventActivity target;

  public CreateEventActivity_ViewBinding(CreateEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateEventActivity_ViewBinding(CreateEventActivity target, View source) {
    this.target = target;

    target.item_start_time = Utils.findRequiredViewAsType(source, R.id.item_start_time, "field 'item_start_time'", IteamView.class);
    target.item_end_time = Utils.findRequiredViewAsType(source, R.id.item_end_time, "field 'item_end_time'", IteamView.class);
    target.item_repeat = Utils.findRequiredViewAsType(source, R.id.item_repeat, "field 'item_repeat'", IteamView.class);
    target.item_end_repeat = Utils.findRequiredViewAsType(source, R.id.item_end_repeat, "field 'item_end_repeat'", IteamView.class);
    target.item_remind = Utils.findRequiredViewAsType(source, R.id.item_remind, "field 'item_remind'", IteamView.class);
    // iv_user is looked up as an IteamView, so the view with this id in the layout must be that
    // type or the bind fails.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", IteamView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.btn_bottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btn_bottom'", Button.class);
    target.layout_creat_user = Utils.findRequiredViewAsType(source, R.id.layout_creat_user, "field 'layout_creat_user'", LinearLayout.class);
    // From here on the field names do not follow the ids. btn_schedule_bottom comes from
    // btn_schedule_m, and the lock, switch and show fields use lock_str, lock_status, off_btn,
    // show_bp_p, show_bp_status, show_ht_p and show_ht_status. Renaming either side means updating
    // this mapping.
    target.btn_schedule_bottom = Utils.findRequiredViewAsType(source, R.id.btn_schedule_m, "field 'btn_schedule_bottom'", Button.class);
    target.lockDes = Utils.findRequiredViewAsType(source, R.id.lock_str, "field 'lockDes'", TextView.class);
    target.lockStatus = Utils.findRequiredViewAsType(source, R.id.lock_status, "field 'lockStatus'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.off_btn, "field 'switchButton'", SwitchButton.class);
    target.showBP = Utils.findRequiredViewAsType(source, R.id.show_bp_p, "field 'showBP'", LinearLayout.class);
    target.showBPStatus = Utils.findRequiredViewAsType(source, R.id.show_bp_status, "field 'showBPStatus'", TextView.class);
    target.showHT = Utils.findRequiredViewAsType(source, R.id.show_ht_p, "field 'showHT'", LinearLayout.class);
    target.showHTStr = Utils.findRequiredViewAsType(source, R.id.show_ht_status, "field 'showHTStr'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before target is cleared, so the fields can still be reached while the
    // next call is already blocked.
    CreateEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_start_time = null;
    target.item_end_time = null;
    target.item_repeat = null;
    target.item_end_repeat = null;
    target.item_remind = null;
    target.iv_user = null;
    target.et_title = null;
    target.et_remark = null;
    target.btn_bottom = null;
    target.layout_creat_user = null;
    target.btn_schedule_bottom = null;
    target.lockDes = null;
    target.lockStatus = null;
    target.switchButton = null;
    target.showBP = null;
    target.showBPStatus = null;
    target.showHT = null;
    target.showHTStr = null;
  }
}
