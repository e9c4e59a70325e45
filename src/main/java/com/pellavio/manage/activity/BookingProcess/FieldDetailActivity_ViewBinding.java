/*
 * Looks up each required view of a FieldDetailActivity by id and assigns it to the matching field
 * of the activity. unbind later sets every field to null and forgets the activity. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. Each lookup fails at once if the id is absent or the view has another type, and
 * the error message names the quoted field. unbind may be called only once.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

/**
 * Binds the views of a FieldDetailActivity and clears them on unbind.
 */
public class FieldDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag that blocks a second unbind.
   */
  private FieldDetailActivity target;

  public FieldDetailActivity_ViewBinding(FieldDetailActivity target) {
    // The decor view spans the whole window, so ids from the activity's content layout are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public FieldDetailActivity_ViewBinding(FieldDetailActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the view is missing or of
    // the wrong type.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", SimpleDraweeView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", SimpleDraweeView.class);
    // Field names and ids differ, and the id alone decides which view is bound; for example,
    // mTitle comes from R.id.failed_name.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.failed_name, "field 'mTitle'", TextView.class);
    target.mFanc = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'mFanc'", TextView.class);
    target.mHotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'mHotNum'", TextView.class);
    target.mHotC = Utils.findRequiredViewAsType(source, R.id.hot_d, "field 'mHotC'", TextView.class);
    target.mCountP = Utils.findRequiredViewAsType(source, R.id.failed_p, "field 'mCountP'", TextView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.subDetail, "field 'mDetail'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_str, "field 'mTime'", TextView.class);
    target.mPriceStr = Utils.findRequiredViewAsType(source, R.id.price_msg, "field 'mPriceStr'", TextView.class);
    target.mLocP = Utils.findRequiredViewAsType(source, R.id.loc, "field 'mLocP'", LinearLayout.class);
    target.mPhoneP = Utils.findRequiredViewAsType(source, R.id.tell, "field 'mPhoneP'", LinearLayout.class);
    target.mAreaP = Utils.findRequiredViewAsType(source, R.id.des_p, "field 'mAreaP'", LinearLayout.class);
    target.mPriceP = Utils.findRequiredViewAsType(source, R.id.price_p, "field 'mPriceP'", LinearLayout.class);
    target.mNoteP = Utils.findRequiredViewAsType(source, R.id.note_p, "field 'mNoteP'", LinearLayout.class);
    // Typed as RecyclerViewEmpty, so the layout element with this id must be that class or a
    // subclass.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo_detail, "field 'mPhoto'", RecyclerViewEmpty.class);
    target.mPhotoP = Utils.findRequiredViewAsType(source, R.id.photo_p, "field 'mPhotoP'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FieldDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views so they no longer hold onto the
    // layout.
    target.mBg = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mFanc = null;
    target.mHotNum = null;
    target.mHotC = null;
    target.mCountP = null;
    target.mNote = null;
    target.mArea = null;
    target.mDetail = null;
    target.mPhone = null;
    target.mTime = null;
    target.mPriceStr = null;
    target.mLocP = null;
    target.mPhoneP = null;
    target.mAreaP = null;
    target.mPriceP = null;
    target.mNoteP = null;
    target.mPhoto = null;
    target.mPhotoP = null;
  }
}
