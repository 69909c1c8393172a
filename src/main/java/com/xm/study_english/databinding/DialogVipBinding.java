/*
 * Binds the dialog_vip layout, giving typed access to its root LinearLayout, an image view and a
 * rounded text view. Both inflate methods end in bind, which finds the two children by id and
 * fails with a NullPointerException naming the first one missing.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView provisioning;

  /**
   * Private; bind is the only caller and passes already null-checked views.
   */
  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView provisioning) {
    this.rootView = rootView;
    this.close = close;
    this.provisioning = provisioning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds it to parent, which must not be null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.provisioning;
      RoundTextView provisioning = rootView.findViewById(id);
      if (provisioning == null) {
        break missingId;
      }

      // Both lookups passed; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new DialogVipBinding((LinearLayout) rootView, close, provisioning);
    }
    // If close is missing, the lookup for provisioning never runs, so only close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
