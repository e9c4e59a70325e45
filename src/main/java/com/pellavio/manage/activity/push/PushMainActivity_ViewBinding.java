/*
 * Wires PushMainActivity's fields to the views of its layout. Each required lookup finds a view by
 * id under source and casts it to the field's type. The notice EditText also gets a TextWatcher
 * that forwards onTextChanged to the activity. unbind reverses this once: it nulls the fields,
 * detaches that watcher, and throws if called again.
 */
package com.pellavio.manage.activity.push;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class PushMainActivity_ViewBinding implements Unbinder {
  private PushMainActivity target;

  /**
   * Kept together with the watcher so unbind can remove the exact listener instance it added.
   */
  private View view7f090127;
  private TextWatcher view7f090127TextWatcher;

  public PushMainActivity_ViewBinding(PushMainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PushMainActivity_ViewBinding(final PushMainActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The lookup is kept as a plain View first because it serves both the etNotice field and the
    // listener registration below.
    view = Utils.findRequiredView(source, R.id.et_notice, "field 'etNotice' and method 'onTextChanged'");
    target.etNotice = Utils.castView(view, R.id.et_notice, "field 'etNotice'", EditText.class);
    view7f090127 = view;
    view7f090127TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the before and after callbacks are empty.
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090127TextWatcher);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_push, "field 'recyclerView'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'scrollView'", ScrollView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    PushMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.toolBar = null;
    target.tvHint = null;
    target.etNotice = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.swipeToLoadLayout = null;

    ((TextView) view7f090127).removeTextChangedListener(view7f090127TextWatcher);
    view7f090127TextWatcher = null;
    view7f090127 = null;
  }
}
