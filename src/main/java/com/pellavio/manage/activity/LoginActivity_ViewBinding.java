/*
 * Finds the login screen's views by id and assigns them to LoginActivity's fields. Taps on the
 * login button and the two rule links go to its click method, and the password field's editor
 * actions go to onEditorAction. The views that get listeners are also kept in fields, so unbind
 * can detach those listeners and clear every reference. unbind can run only once.
 */
package com.pellavio.manage.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of LoginActivity and routes the login and rule-link clicks and the password
 * field's editor action to it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvLogin;

  private View viewEtPwd;

  private View viewRuleOne;

  private View viewRuleTwo;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every view
    // bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'click'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // The debouncing wrapper keeps a rapid double tap from calling click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etNameTitle = Utils.findRequiredViewAsType(source, R.id.et_name_title, "field 'etNameTitle'", TextView.class);
    target.etPwdTitle = Utils.findRequiredViewAsType(source, R.id.et_pwd_title, "field 'etPwdTitle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd' and method 'onEditorAction'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", EditText.class);
    viewEtPwd = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.layout_rule = Utils.findRequiredViewAsType(source, R.id.layout_rule, "field 'layout_rule'", LinearLayout.class);
    target.loginTypeView = Utils.findRequiredViewAsType(source, R.id.login_type, "field 'loginTypeView'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", ImageView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    // The rule links get no field, only the click route; each view is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rule_one, "method 'click'");
    viewRuleOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_two, "method 'click'");
    viewRuleTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.etNameTitle = null;
    target.etPwdTitle = null;
    target.llMain = null;
    target.etName = null;
    target.etPwd = null;
    target.send = null;
    target.layout_rule = null;
    target.loginTypeView = null;
    target.area = null;
    target.cb_agree = null;
    target.llLogin = null;

    // Listeners are detached so the views no longer hold callbacks into the activity.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    ((TextView) viewEtPwd).setOnEditorActionListener(null);
    viewEtPwd = null;
    viewRuleOne.setOnClickListener(null);
    viewRuleOne = null;
    viewRuleTwo.setOnClickListener(null);
    viewRuleTwo = null;
  }
}
