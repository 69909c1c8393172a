/*
 * Binds the classify_fragment layout: a root LinearLayout holding a linear layout, a rounded
 * search container and a RecyclerView. inflate creates the tree and passes it to bind, which looks
 * up the three children by id and throws a NullPointerException naming the first absent one.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.study_english.R;

public final class ClassifyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final RoundLinearLayout search;

  @NonNull
  public final RecyclerView topClassRcy;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private ClassifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationLl, @NonNull RoundLinearLayout search,
      @NonNull RecyclerView topClassRcy) {
    this.rootView = rootView;
    this.notificationLl = notificationLl;
    this.search = search;
    this.topClassRcy = topClassRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the view is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.classify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notification_ll;
      LinearLayout notificationLl = rootView.findViewById(id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.search;
      RoundLinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.topClassRcy;
      RecyclerView topClassRcy = rootView.findViewById(id);
      if (topClassRcy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ClassifyFragmentBinding((LinearLayout) rootView, notificationLl, search,
          topClassRcy);
    }
    // For a tree missing only search, notification_ll is found first, then id holds R.id.search
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
