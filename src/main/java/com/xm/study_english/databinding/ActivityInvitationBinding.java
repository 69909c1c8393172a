/*
 * Maps R.layout.activity_invitation to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each child by id and builds the binding only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the id that failed. The included
 * title bar is wrapped in its own TitleBarBaseBinding rather than kept as a raw view. All fields
 * are set once in the private constructor, and callers reach the whole screen through getRoot().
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

import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

/**
 * Typed references to the views of R.layout.activity_invitation: the title, the own code and its
 * count, the three rule texts, the download address and the two copy buttons.
 */
public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appUrl;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final RoundTextView copyCode;

  @NonNull
  public final RoundTextView copyLink;

  @NonNull
  public final TextView invitationCode;

  /**
   * A nested binding, so the title views are reached as titleBar.tvTitle, titleBar.imgBack and so
   * on.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView appUrl,
      @NonNull TextView codeNumber, @NonNull RoundTextView copyCode,
      @NonNull RoundTextView copyLink, @NonNull TextView invitationCode,
      @NonNull TitleBarBaseBinding titleBar, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRule3) {
    this.rootView = rootView;
    this.appUrl = appUrl;
    this.codeNumber = codeNumber;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.invitationCode = invitationCode;
    this.titleBar = titleBar;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller attaches it, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, which is
    // what bind needs. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, so the error names the first missing view: if both app_url and
    // code_number are absent, the message reports app_url.
    missingId: {
      id = R.id.app_url;
      TextView appUrl = rootView.findViewById(id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.code_number;
      TextView codeNumber = rootView.findViewById(id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.copy_code;
      RoundTextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copy_link;
      RoundTextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The include's id, title_bar, finds the included root. TitleBarBaseBinding.bind then checks
      // that layout's own children and throws its own exception if one is missing, before tv_rule1
      // is ever checked.
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      id = R.id.tv_rule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityInvitationBinding((LinearLayout) rootView, appUrl, codeNumber, copyCode,
          copyLink, invitationCode, binding_titleBar, tvRule1, tvRule2, tvRule3);
    }
    // getResourceName returns the full package:id/entry form, so the message reads like
    // "...:id/app_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
