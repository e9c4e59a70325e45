/*
 * Looks up five views of SearchBookingActivity by id and assigns them to its fields, throwing if a
 * view is missing or has the wrong type. It also forwards the search field's editor actions to the
 * activity's onEditorAction, whose return value decides whether the action is consumed. unbind
 * nulls the fields and removes that listener, and it throws if it is called a second time.
 */
package com.pellavio.manage.booking.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class SearchBookingActivity_ViewBinding implements Unbinder {
  private SearchBookingActivity target;

  private View etSearchView;

  public SearchBookingActivity_ViewBinding(SearchBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBookingActivity_ViewBinding(final SearchBookingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onEditorAction'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    // Keeps a reference to the search field so unbind can detach the editor listener, which holds
    // a reference to target.
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(textView, actionId, event);
      }
    });
    target.layout_main_search = Utils.findRequiredViewAsType(source, R.id.layout_main_search, "field 'layout_main_search'", LinearLayout.class);
    target.layout_to_day = Utils.findRequiredViewAsType(source, R.id.layout_to_day, "field 'layout_to_day'", LinearLayout.class);
    target.ibtn_delete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'ibtn_delete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SearchBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.et_search = null;
    target.layout_main_search = null;
    target.layout_to_day = null;
    target.ibtn_delete = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    etSearchView = null;
  }
}
