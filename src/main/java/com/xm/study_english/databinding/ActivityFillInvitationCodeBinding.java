/*
 * Binds the activity_fill_invitation_code layout, a title bar, one code input and a submit button
 * under a LinearLayout root. inflate builds the tree from that layout and passes its root to bind,
 * which checks the ids in that order and throws a NullPointerException naming the first missing
 * one.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

public final class ActivityFillInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final RoundTextView submit;

  private ActivityFillInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText codeEt,
      @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.codeEt = codeEt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_fill_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar's own binding validates its nested views before code_et is looked up.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      // R.id.submit is also used by the feedback layout, but findViewById searches only under
      // rootView, so the button found is this layout's.
      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityFillInvitationCodeBinding((LinearLayout) rootView, binding_baseTitle,
          codeEt, submit);
    }
    // Reached only by a break out of the block, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
