/*
 * Maps R.layout.activity_more_courses to typed fields for the screen's title bar, a FrameLayout
 * slot for an ad view and the RecyclerView of groups. inflate builds the tree and hands its root
 * to bind. bind wraps the included title bar in a TitleBarBaseBinding and returns a binding only
 * if every id is found; otherwise it throws a NullPointerException naming the missing one.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.study_english.R;

/**
 * Typed references to the views of R.layout.activity_more_courses: the title, the banner ad slot
 * and the group list.
 */
public final class ActivityMoreCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, reached as baseTitle.tvTitle and so on; its own root is baseTitle.getRoot().
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView topClassRcy;

  private ActivityMoreCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull FrameLayout expressContainer,
      @NonNull RecyclerView topClassRcy) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.expressContainer = expressContainer;
    this.topClassRcy = topClassRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.base_title;
      // Looked up as a plain View because it is the root of an included layout; its type is
      // checked later, inside TitleBarBaseBinding.bind.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // This runs before express_container is checked. A title bar missing one of its own children
      // therefore throws from TitleBarBaseBinding.bind, even if the later ids are present.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.topClassRcy;
      RecyclerView topClassRcy = rootView.findViewById(id);
      if (topClassRcy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityMoreCoursesBinding((LinearLayout) rootView, binding_baseTitle,
          expressContainer, topClassRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
