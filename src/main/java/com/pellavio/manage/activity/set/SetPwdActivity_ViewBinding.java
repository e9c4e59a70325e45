/*
 * Wires SetPwdActivity: it fills the four view fields, routes the password field's editor actions
 * and text changes to onEditorAction and onTextChanged, and routes Next clicks to click. unbind
 * clears the fields and detaches every listener it attached, keeping references to the views and
 * the watcher only so they can be removed.
 */
package com.pellavio.manage.activity.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View etPwdView;
  private TextWatcher etPwdTextWatcher;
  private View tvNextView;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    // The view is looked up once, then used both for the field and for the two listeners.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd', method 'onEditorAction', and method 'onTextChanged'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", EditText.class);
    etPwdView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    etPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'click'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Clicks go through a debouncing listener, which drops rapid repeat clicks before click is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etPwd = null;
    target.tvNext = null;
    target.tvHint = null;

    ((TextView) etPwdView).setOnEditorActionListener(null);
    ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
    // The watcher is held in a field because removeTextChangedListener needs the same instance
    // that was added.
    etPwdTextWatcher = null;
    etPwdView = null;
    // Removing the click listener releases the listener that holds the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
