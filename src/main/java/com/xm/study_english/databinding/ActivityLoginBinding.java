/*
 * Maps R.layout.activity_login to typed fields for the phone input, the code input, the get-code
 * view and the login button. inflate builds the tree and hands its root to bind. bind returns a
 * binding only when all four ids are found; otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

/**
 * Typed references to the views of R.layout.activity_login: the phone and code inputs, the
 * get-code view and the login button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final RoundTextView register;

  /**
   * Private, so only bind creates instances, and only after all four lookups have returned
   * non-null views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull TextView getCode, @NonNull RoundTextView register) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.getCode = getCode;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens afterwards, and only
    // when asked for, so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // edit_code is checked before edit_phone, so if both inputs are missing the message names
    // edit_code.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.register;
      RoundTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, getCode,
          register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
