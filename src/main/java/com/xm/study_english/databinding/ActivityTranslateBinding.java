/*
 * Binds the activity_translate layout: a root LinearLayout, an included title bar held as its own
 * TitleBarBaseBinding, two text views, two image views and an edit field. inflate builds the view
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. All
 * children are looked up by id in order, and the first one missing ends binding with a
 * NullPointerException naming that id.
 */
package com.xm.study_english.databinding;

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

import com.xm.study_english.R;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included title bar as a nested binding rather than a raw view, so its own children
   * are reached through this field.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView convertingObjects;

  @NonNull
  public final ImageView copy1;

  @NonNull
  public final ImageView copy2;

  @NonNull
  public final TextView dst;

  @NonNull
  public final EditText editText;

  private ActivityTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull TextView convertingObjects,
      @NonNull ImageView copy1, @NonNull ImageView copy2, @NonNull TextView dst,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.convertingObjects = convertingObjects;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.dst = dst;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is given; parent only supplies layout params here, and
    // addView below attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_title;
      // Looked up as a plain View because only its root is needed here; TitleBarBaseBinding.bind
      // then resolves the title bar's own children from it.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.converting_objects;
      TextView convertingObjects = rootView.findViewById(id);
      if (convertingObjects == null) {
        break missingId;
      }

      id = R.id.copy1;
      ImageView copy1 = rootView.findViewById(id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy2;
      ImageView copy2 = rootView.findViewById(id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.dst;
      TextView dst = rootView.findViewById(id);
      if (dst == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityTranslateBinding((LinearLayout) rootView, binding_baseTitle,
          convertingObjects, copy1, copy2, dst, editText);
    }
    // Turns the int id of the first missing view into its resource name for the message, e.g. a
    // layout without copy2 fails after copy1 was found, naming copy2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
