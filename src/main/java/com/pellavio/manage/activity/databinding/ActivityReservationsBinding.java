/*
 * Binds the eleven required views of the activity_reservations layout, from the begin and end time
 * labels and the editable title and content fields to the logo image, phone icon, user text views
 * and a ScrollListView. inflate builds the tree and delegates to bind, which looks up each view
 * under the root in field-name order and constructs the holder only once every lookup has
 * succeeded. The result exposes the views as final fields; any missing view aborts binding with an
 * exception naming its ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ScrollListView;

@SuppressWarnings("all")
public final class ActivityReservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ScrollListView listView;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView timeM;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView userType;

  private ActivityReservationsBinding(@NonNull LinearLayout rootView, @NonNull TextView beginTime,
      @NonNull EditText content, @NonNull TextView endTime, @NonNull ScrollListView listView,
      @NonNull SimpleDraweeView logo, @NonNull ImageView phoneIcon, @NonNull TextView timeM,
      @NonNull EditText title, @NonNull TextView userName, @NonNull TextView userTime,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.content = content;
    this.endTime = endTime;
    this.listView = listView;
    this.logo = logo;
    this.phoneIcon = phoneIcon;
    this.timeM = timeM;
    this.title = title;
    this.userName = userName;
    this.userTime = userTime;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachment is done separately
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.begin_time;
      TextView beginTime = rootView.findViewById(id);
      if (beginTime == null) {
        break missingId;
      }

      // This ID is taken from com.zxing.core.R rather than this module's R; the EditText in the
      // layout must carry that ID or binding stops here with its name in the message.
      id = com.zxing.core.R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.list_view;
      ScrollListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.time_m;
      TextView timeM = rootView.findViewById(id);
      if (timeM == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the root must also be a
      // LinearLayout or the cast throws.
      return new ActivityReservationsBinding((LinearLayout) rootView, beginTime, content, endTime,
          listView, logo, phoneIcon, timeM, title, userName, userTime, userType);
    }
    // Example: if title is absent, id was last set to R.id.title, so the message ends with that
    // ID's resource name; views after it, such as user_name, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
