/*
 * Connects PickGoodsPhoneFragment's fields to the views inside a given root view and sends clicks
 * on R.id.btn to its click method. The constructor looks up each required view by id, and unbind
 * later clears these references and removes the click listener.
 */
package com.pellavio.manage.activity.pickUpGoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class PickGoodsPhoneFragment_ViewBinding implements Unbinder {
  private PickGoodsPhoneFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view2131296996;

  public PickGoodsPhoneFragment_ViewBinding(final PickGoodsPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
    target.txt_emtpy = Utils.findRequiredViewAsType(source, R.id.txt_emtpy, "field 'txt_emtpy'", TextView.class);
    target.ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'ps'", RelativeLayout.class);
    target.search_icons_close = Utils.findRequiredViewAsType(source, R.id.search_icons_close, "field 'search_icons_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'click'");
    view2131296996 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
    // lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickGoodsPhoneFragment target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.txt_emtpy = null;
    target.ps = null;
    target.search_icons_close = null;

    view2131296996.setOnClickListener(null);
    view2131296996 = null;
  }
}
