/*
 * Binds the six required children of the activity_tour_failed layout under a LinearLayout root.
 * Inflation and external trees both go through bind, which resolves children in declaration order.
 * The first null lookup ends the search with a NullPointerException naming that id. Otherwise bind
 * returns a holder whose public fields give direct access to each view.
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

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.itemTouch.SwipeMenuRecyclerView;

public final class ActivityTourFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCity;

  @NonNull
  public final TextView addCityNew;

  @NonNull
  public final LinearLayout bottomP;

  @NonNull
  public final LinearLayout empView;

  @NonNull
  public final TextView saveTour;

  /**
   * Typed as SwipeMenuRecyclerView, so the view at swipe_target must be that class or a subclass,
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView swipeTarget;

  /**
   * Private; each argument has already been found non-null by bind.
   */
  private ActivityTourFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView addCity,
      @NonNull TextView addCityNew, @NonNull LinearLayout bottomP, @NonNull LinearLayout empView,
      @NonNull TextView saveTour, @NonNull SwipeMenuRecyclerView swipeTarget) {
    this.rootView = rootView;
    this.addCity = addCity;
    this.addCityNew = addCityNew;
    this.bottomP = bottomP;
    this.empView = empView;
    this.saveTour = saveTour;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ActivityTourFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the layout root rather than the container.
    View root = inflater.inflate(R.layout.activity_tour_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, add_city first and swipe_target last. With several ids missing,
   * the exception names only the earliest.
   */
  @NonNull
  public static ActivityTourFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id still
    // holding the failed id.
    missingId: {
      id = R.id.add_city;
      TextView addCity = rootView.findViewById(id);
      if (addCity == null) {
        break missingId;
      }

      id = R.id.add_city_new;
      TextView addCityNew = rootView.findViewById(id);
      if (addCityNew == null) {
        break missingId;
      }

      id = R.id.bottom_p;
      LinearLayout bottomP = rootView.findViewById(id);
      if (bottomP == null) {
        break missingId;
      }

      id = R.id.emp_view;
      LinearLayout empView = rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.save_tour;
      TextView saveTour = rootView.findViewById(id);
      if (saveTour == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      SwipeMenuRecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even after
      // every child was found.
      return new ActivityTourFailedBinding((LinearLayout) rootView, addCity, addCityNew, bottomP,
          empView, saveTour, swipeTarget);
    }
    // Maps the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
