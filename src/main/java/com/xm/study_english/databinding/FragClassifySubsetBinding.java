/*
 * Binds the frag_classify_subset layout, holding its root LinearLayout, a FrameLayout and a
 * RecyclerView. inflate builds the view tree and forwards it to bind, which resolves both children
 * by id in that order and throws a NullPointerException with the resource name of the first one it
 * cannot find.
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

public final class FragClassifySubsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final RecyclerView mRcy;

  /**
   * Called only from bind after both lookups have returned non-null views.
   */
  private FragClassifySubsetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull RecyclerView mRcy) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.mRcy = mRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragClassifySubsetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragClassifySubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachToParent true adds the
    // view to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_classify_subset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragClassifySubsetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragClassifySubsetBinding((LinearLayout) rootView, expressContainer, mRcy);
    }
    // When express_container is missing, id is R.id.express_container and mRcy is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
