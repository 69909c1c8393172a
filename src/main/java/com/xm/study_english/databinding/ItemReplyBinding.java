/*
 * Holds typed references to the views of the item_reply layout, whose root is a LinearLayout and
 * which holds two round text views and two circular image views. The inflate methods end in bind.
 * bind resolves all six views by id in field order, and an instance exists only when none is
 * missing.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.study_english.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView service;

  @NonNull
  public final CircleImageView serviceAvatar;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final RoundTextView user;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout userLl;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView service,
      @NonNull CircleImageView serviceAvatar, @NonNull RelativeLayout serviceRl,
      @NonNull RoundTextView user, @NonNull CircleImageView userAvatar,
      @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.service = service;
    this.serviceAvatar = serviceAvatar;
    this.serviceRl = serviceRl;
    this.user = user;
    this.userAvatar = userAvatar;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent supplies layout params, then added by hand
    // only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup sets id first, so if user is found but user_avatar is not, the exception names
    // user_avatar and the later user_ll is never searched.
    missingId: {
      id = R.id.service;
      // findViewById returns the type the assignment expects. A view with this id of another type
      // fails with a ClassCastException at the assignment rather than reaching the null check.
      RoundTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      CircleImageView serviceAvatar = rootView.findViewById(id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.user;
      RoundTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemReplyBinding((LinearLayout) rootView, service, serviceAvatar, serviceRl, user,
          userAvatar, userLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
