/*
 * Butter Knife view binding for CheckTimeJobPhoneFragment. The constructor finds each view by id
 * in the fragment's inflated root. It fills four view fields on the fragment and attaches
 * debounced click listeners. tv_check and btn_sure call target.click, while the ten digit keys
 * plus back, clear and paste call target.clickSum. Each view that gets a listener is kept in a
 * private field so that unbind can detach it. unbind may run only once per binding; a second call
 * throws.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class CheckTimeJobPhoneFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private CheckTimeJobPhoneFragment target;

    /**
     * These view references exist only so that unbind can remove the click listeners; the fragment
     * never sees them.
     */
    private View tvCheckView;
    private View btnSureView;
    private View btn0View;
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;
    private View btn8View;
    private View btn9View;
    private View btnBackView;
    private View btnClearView;
    private View btnPasteView;

    /**
     * Every lookup is a required one, so a layout lacking any of these ids makes Butter Knife
     * throw here, naming the field or method from the description string.
     */
    public CheckTimeJobPhoneFragment_ViewBinding(final CheckTimeJobPhoneFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a lookup and a listener.
        View view;
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
        target.ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'ps'", LinearLayout.class);
        // tv_check is both a field and a click target, so it is found once as a plain View, then
        // cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'click'");
        target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
        tvCheckView = view;
        // Butter Knife's debouncing listener drops a click that arrives while a previous click is
        // still being debounced, so fast double taps reach click at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvTodayHint = Utils.findRequiredViewAsType(source, R.id.tv_today_hint, "field 'tvTodayHint'", TextView.class);
        // btn_sure has no field on the fragment; only its listener is wired, and click must tell
        // it apart from tv_check by the view id it receives.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'click'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // All ten digit keys share clickSum, which gets the pressed view and must branch on its id
        // to know which digit was entered.
        view = Utils.findRequiredView(source, R.id.btn_0, "method 'clickSum'");
        btn0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1, "method 'clickSum'");
        btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "method 'clickSum'");
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "method 'clickSum'");
        btn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "method 'clickSum'");
        btn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_5, "method 'clickSum'");
        btn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_6, "method 'clickSum'");
        btn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_7, "method 'clickSum'");
        btn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_8, "method 'clickSum'");
        btn8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_9, "method 'clickSum'");
        btn9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        // Back, clear and paste also go to clickSum rather than separate methods, so clickSum has
        // to handle these ids as well as the digits.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickSum'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clickSum'");
        btnClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_paste, "method 'clickSum'");
        btnPasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSum(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckTimeJobPhoneFragment target = this.target;
        // Throwing here makes a second unbind fail loudly instead of dereferencing the views that
        // the first call set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding field is cleared first; the fragment's own fields are then cleared through
        // the local copy.
        this.target = null;

        // After this, fragment code that reads et, ps, tvCheck or tvTodayHint gets null, so it
        // must not run after unbind.
        target.et = null;
        target.ps = null;
        target.tvCheck = null;
        target.tvTodayHint = null;

        // Each listener is removed before the reference is dropped, so the views stop holding
        // anonymous listeners that capture the fragment.
        tvCheckView.setOnClickListener(null);
        tvCheckView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
        btn0View.setOnClickListener(null);
        btn0View = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
        btn8View.setOnClickListener(null);
        btn8View = null;
        btn9View.setOnClickListener(null);
        btn9View = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnClearView.setOnClickListener(null);
        btnClearView = null;
        btnPasteView.setOnClickListener(null);
        btnPasteView = null;
    }
}
