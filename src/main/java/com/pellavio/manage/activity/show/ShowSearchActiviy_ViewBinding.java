/*
 * Finds the search screen's views by id and assigns them to the activity's fields. Editor actions
 * on the search field go to onEditorAction and its text changes go to onTextChanged. Clicks on the
 * delete button and on the cancel text both go to click. The views that carry listeners, and the
 * text watcher itself, are kept in their own fields so unbind can detach them. unbind clears the
 * activity's view fields and removes every listener, and it throws if called twice.
 */
package com.pellavio.manage.activity.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class ShowSearchActiviy_ViewBinding implements Unbinder {
  private ShowSearchActiviy target;

  private View etView;
  private TextWatcher etTextWatcher;
  private View deleteView;
  private View cancelView;

  public ShowSearchActiviy_ViewBinding(ShowSearchActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowSearchActiviy_ViewBinding(final ShowSearchActiviy target, View source) {
    this.target = target;

    View view;
    target.mHead = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mHead'", FrameLayout.class);
    // The description string names the field and both methods, and appears in the error raised
    // when a view with this id is missing.
    view = Utils.findRequiredView(source, R.id.et, "field 'et', method 'onEditorAction', and method 'onTextChanged'");
    target.et = Utils.castView(view, R.id.et, "field 'et'", EditText.class);
    etView = view;
    TextView view1 = ((TextView) view);
    view1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    etTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    // The same watcher instance is kept because removeTextChangedListener in unbind needs that
    // exact object.
    view1.addTextChangedListener(etTextWatcher);
    view = Utils.findRequiredView(source, R.id.ibtn_delete, "field 'delete' and method 'click'");
    target.delete = Utils.castView(view, R.id.ibtn_delete, "field 'delete'", ImageButton.class);
    deleteView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to click, which
    // tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.mTopcTv = Utils.findRequiredViewAsType(source, R.id.tv_recyclerindexview_topc, "field 'mTopcTv'", TextView.class);
    target.flRv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'flRv'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", com.aspsine.swipetoloadlayout.SwipeToLoadLayout.class);
    // The cancel text has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowSearchActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.et = null;
    target.delete = null;
    target.recyclerView = null;
    target.mTopcTv = null;
    target.flRv = null;
    target.loadingView = null;
    target.swipeToLoadLayout = null;

    ((TextView) etView).setOnEditorActionListener(null);
    ((TextView) etView).removeTextChangedListener(etTextWatcher);
    etTextWatcher = null;
    etView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
