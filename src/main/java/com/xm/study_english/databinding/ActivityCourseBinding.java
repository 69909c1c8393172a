/*
 * Binds the activity_course layout, which holds a title bar, a frame container, a list and the
 * refresh layout, all under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which finds each view by id in field order, binds the title bar through its own binding
 * class, and throws a NullPointerException naming the first id it cannot find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.study_english.R;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull FrameLayout expressContainer,
      @NonNull RecyclerView mRcy, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.expressContainer = expressContainer;
    this.mRcy = mRcy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below; passing false here keeps the return value the new
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Nested title views are resolved inside TitleBarBaseBinding.bind, which can fail on its own
      // ids before this method checks express_container.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      // R.id.mRcy is one app-wide constant that the feedback layout reuses; findViewById searches
      // only rootView and its descendants, so a match is always inside this layout.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityCourseBinding((LinearLayout) rootView, binding_baseTitle, expressContainer,
          mRcy, refreshLayout);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
