/*
 * Looks up every view of the MatterDetailActivity screen by resource id and stores it in the
 * activity's fields, then clears those fields again on unbind. The two-argument constructor does
 * all the lookups. The one-argument form passes the window's decor view as the root, so it must
 * run after the activity's content view is set or the ids cannot be found. Each lookup is
 * required, so a layout missing any id, or holding a view of another type, makes construction
 * throw instead of leaving a field null. Each instance can be unbound once.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ScrollListView;

public class MatterDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private MatterDetailActivity target;

    public MatterDetailActivity_ViewBinding(MatterDetailActivity target) {
        // Uses the whole window as the search root, so any view in the activity's layout is
        // reachable by id.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched by id. Fields are assigned top to bottom, and the first missing
     * or mistyped view throws, so the fields after it are never assigned.
     */
    public MatterDetailActivity_ViewBinding(MatterDetailActivity target, View source) {
        this.target = target;

        target.mRecy = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecy'", ScrollListView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
        target.mTypes = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypes'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mStatusMsg = Utils.findRequiredViewAsType(source, R.id.status_msg, "field 'mStatusMsg'", TextView.class);
        target.mDetailName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mDetailName'", TextView.class);
        target.mDetailNameMsg = Utils.findRequiredViewAsType(source, R.id.name_msg, "field 'mDetailNameMsg'", TextView.class);
        target.mOtherMore = Utils.findRequiredViewAsType(source, R.id.other, "field 'mOtherMore'", TextView.class);
        target.mUserCancel = Utils.findRequiredViewAsType(source, R.id.user_cancel, "field 'mUserCancel'", TextView.class);
        target.mUserDingCal = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'mUserDingCal'", TextView.class);
        target.mBottomP = Utils.findRequiredViewAsType(source, R.id.user_type_c, "field 'mBottomP'", LinearLayout.class);
        target.mBottomPS = Utils.findRequiredViewAsType(source, R.id.user_p, "field 'mBottomPS'", LinearLayout.class);
        target.mButtonJJ = Utils.findRequiredViewAsType(source, R.id.btn_jj, "field 'mButtonJJ'", TextView.class);
        target.mButtonTY = Utils.findRequiredViewAsType(source, R.id.btn_ty, "field 'mButtonTY'", TextView.class);
        target.mButtonDingC = Utils.findRequiredViewAsType(source, R.id.user_sign_c, "field 'mButtonDingC'", TextView.class);
        // line is the only binding kept as a plain View, so no type check is applied to it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.mPayP = Utils.findRequiredViewAsType(source, R.id.pay_p, "field 'mPayP'", LinearLayout.class);
        target.mPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mPayType'", TextView.class);
        target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", TextView.class);
        target.mPayS = Utils.findRequiredViewAsType(source, R.id.pay_s_p, "field 'mPayS'", LinearLayout.class);
        target.mWXp = Utils.findRequiredViewAsType(source, R.id.wp_p, "field 'mWXp'", LinearLayout.class);
        target.mAlipayIcon = Utils.findRequiredViewAsType(source, R.id.a_icon, "field 'mAlipayIcon'", ImageView.class);
        target.mWpayIcon = Utils.findRequiredViewAsType(source, R.id.w_icon, "field 'mWpayIcon'", ImageView.class);
        target.mTwoLaty = Utils.findRequiredViewAsType(source, R.id.two, "field 'mTwoLaty'", LinearLayout.class);
        target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mPhone'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets this.target be cleared before the fields are, so any later
        // unbind fails at the null check.
        MatterDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing every view reference means the activity no longer holds the old layout's views
        // once unbound.
        target.mRecy = null;
        target.mLogo = null;
        target.mName = null;
        target.mTypes = null;
        target.mStatus = null;
        target.mStatusMsg = null;
        target.mDetailName = null;
        target.mDetailNameMsg = null;
        target.mOtherMore = null;
        target.mUserCancel = null;
        target.mUserDingCal = null;
        target.mBottomP = null;
        target.mBottomPS = null;
        target.mButtonJJ = null;
        target.mButtonTY = null;
        target.mButtonDingC = null;
        target.line = null;
        target.mPayP = null;
        target.mPayType = null;
        target.mPayMoney = null;
        target.mPayS = null;
        target.mWXp = null;
        target.mAlipayIcon = null;
        target.mWpayIcon = null;
        target.mTwoLaty = null;
        target.mSc = null;
        target.mPhone = null;
    }
}
