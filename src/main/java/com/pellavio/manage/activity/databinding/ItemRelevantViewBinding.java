/*
 * Holds typed references to the views of the item_relevant_view layout so callers skip repeated
 * lookups. inflate builds the layout and passes its root to bind. bind looks up the seven child
 * views in a fixed order and constructs the holder only when all are present; otherwise it throws
 * naming the first absent ID. The root must be a LinearLayout and is exposed both through getRoot
 * and as itemP.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemRelevantViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dq;

  @NonNull
  public final TextView fl;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching for a child.
   */
  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView jd;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  private ItemRelevantViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dq,
      @NonNull TextView fl, @NonNull LinearLayout itemP, @NonNull TextView jd,
      @NonNull SimpleDraweeView logo, @NonNull TextView title, @NonNull TextView userName,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.dq = dq;
    this.fl = fl;
    this.itemP = itemP;
    this.jd = jd;
    this.logo = logo;
    this.title = title;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, not parent. The
    // parent, if given, only supplies layout params, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_relevant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevantViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      TextView dq = rootView.findViewById(R.id.dq);
      if (dq == null) {
        id = R.id.dq;
        break missingId;
      }

      TextView fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        id = R.id.fl;
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. A root that is not a
      // LinearLayout fails here with ClassCastException before the remaining children are checked.
      LinearLayout itemP = (LinearLayout) rootView;

      TextView jd = rootView.findViewById(R.id.jd);
      if (jd == null) {
        id = R.id.jd;
        break missingId;
      }

      SimpleDraweeView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      TextView userType = rootView.findViewById(R.id.user_type);
      if (userType == null) {
        id = R.id.user_type;
        break missingId;
      }

      return new ItemRelevantViewBinding((LinearLayout) rootView, dq, fl, itemP, jd, logo, title,
          userName, userType);
    }
    // Only reached via break. For example, if dq and fl exist but jd does not, id holds R.id.jd
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
