/*
 * Gives typed access to the fourteen named views of the activity_login layout: the name and
 * password fields with their titles, the agree toggle, the rule texts and the send and login
 * texts. inflate builds the layout and forwards the root to bind. bind checks each id in a fixed
 * order and stops at the first one missing, so a failure names a single id. llMain is not looked
 * up by id; it is the root itself, which is also what getRoot returns.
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

import com.pellavio.manage.activity.R;

/**
 * Fields are assigned once in the private constructor, and bind only reaches that constructor
 * after every lookup succeeds.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  /**
   * This is typed as an ImageView, so any checked state must be tracked by the caller rather than
   * read from the widget.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etNameTitle;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView etPwdTitle;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TextView ruleOne;

  @NonNull
  public final TextView ruleTwo;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull ImageView cbAgree, @NonNull EditText etName, @NonNull TextView etNameTitle,
      @NonNull EditText etPwd, @NonNull TextView etPwdTitle, @NonNull LinearLayout layoutRule,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llMain,
      @NonNull TextView loginType, @NonNull TextView ruleOne, @NonNull TextView ruleTwo,
      @NonNull TextView send, @NonNull TextView tvLogin) {
    // Each assignment stores a view that bind has already checked for null, which backs the
    // NonNull annotations on the fields.
    this.rootView = rootView;
    this.area = area;
    this.cbAgree = cbAgree;
    this.etName = etName;
    this.etNameTitle = etNameTitle;
    this.etPwd = etPwd;
    this.etPwdTitle = etPwdTitle;
    this.layoutRule = layoutRule;
    this.llLogin = llLogin;
    this.llMain = llMain;
    this.loginType = loginType;
    this.ruleOne = ruleOne;
    this.ruleTwo = ruleTwo;
    this.send = send;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, in which case a null parent cannot be used.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is exited either by the return at its end or by a break that leaves id set to the
    // lookup that came back null.
    missingId: {
      // Lookups run in this order. When several ids are absent, the first one in this sequence is
      // the one reported.
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      ImageView cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_title;
      TextView etNameTitle = rootView.findViewById(id);
      if (etNameTitle == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_title;
      TextView etPwdTitle = rootView.findViewById(id);
      if (etPwdTitle == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      LinearLayout layoutRule = rootView.findViewById(id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first eight ids have been found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.login_type;
      TextView loginType = rootView.findViewById(id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.rule_one;
      TextView ruleOne = rootView.findViewById(id);
      if (ruleOne == null) {
        break missingId;
      }

      id = R.id.rule_two;
      TextView ruleTwo = rootView.findViewById(id);
      if (ruleTwo == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as ruleOne and ruleTwo, would still compile but would bind the wrong views.
      return new ActivityLoginBinding((LinearLayout) rootView, area, cbAgree, etName, etNameTitle,
          etPwd, etPwdTitle, layoutRule, llLogin, llMain, loginType, ruleOne, ruleTwo, send,
          tvLogin);
    }
    // If, for example, every id up to et_pwd is found but et_pwd is missing, id equals R.id.et_pwd
    // here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
