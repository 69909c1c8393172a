/*
 * Wraps the activity_third_login layout in an object that holds typed references to its root
 * LinearLayout and six child views, so callers reach views through fields instead of repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view to bind directly. bind finds every child by id in
 * a fixed order and fails with the first id it cannot find, so every view field of a returned
 * object is non-null.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

public final class ActivityThirdLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final RoundLinearLayout loginPhoneLayout;

  @NonNull
  public final RoundLinearLayout loginQq;

  @NonNull
  public final RoundLinearLayout loginWechat;

  @NonNull
  public final TextView termsService;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself checks nothing.
   */
  private ActivityThirdLoginBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView cancel,
      @NonNull ImageView isAgreeIv, @NonNull RoundLinearLayout loginPhoneLayout,
      @NonNull RoundLinearLayout loginQq, @NonNull RoundLinearLayout loginWechat,
      @NonNull TextView termsService) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.isAgreeIv = isAgreeIv;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // leaving the view unattached; attaching happens below only when asked. With attachToParent
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_phone_layout;
      RoundLinearLayout loginPhoneLayout = rootView.findViewById(id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

      id = R.id.login_qq;
      RoundLinearLayout loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      RoundLinearLayout loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.termsService;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other view type makes it throw
      // ClassCastException even after all children were found.
      return new ActivityThirdLoginBinding((LinearLayout) rootView, cancel, isAgreeIv,
          loginPhoneLayout, loginQq, loginWechat, termsService);
    }
    // id still holds the value set just before the failing break, e.g. if login_qq is absent the
    // message names login_qq and the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
