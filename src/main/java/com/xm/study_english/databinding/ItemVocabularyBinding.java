/*
 * Holds a typed reference to the single TextView of the item_vocabulary layout, under a
 * LinearLayout root. The inflate methods end in bind, which returns an instance only when that
 * view is found.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.study_english.R;

public final class ItemVocabularyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVocabulary;

  private ItemVocabularyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVocabulary) {
    this.rootView = rootView;
    this.tvVocabulary = tvVocabulary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent supplies layout params, then added only if
    // asked. That needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_vocabulary;
      // The search covers the root and all of its descendants.
      TextView tvVocabulary = rootView.findViewById(id);
      if (tvVocabulary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemVocabularyBinding((LinearLayout) rootView, tvVocabulary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
