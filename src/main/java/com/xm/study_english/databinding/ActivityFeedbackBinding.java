/*
 * Binds the activity_feedback layout: a title bar, a detail text field with a count label, a list,
 * mailbox and mobile fields and a submit button, all under a LinearLayout root. inflate builds the
 * tree and calls bind, which resolves each id in field order, binds the title bar through its own
 * binding, and either returns a binding with every view set or throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText idEditorDetail;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final EditText mailboxEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final RoundTextView submit;

  /**
   * Parameters follow the field order and bind passes them in the same order, so adding a view
   * means updating the fields, this signature and the call in bind together.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText idEditorDetail,
      @NonNull TextView idEditorDetailFontCount, @NonNull RecyclerView mRcy,
      @NonNull EditText mailboxEt, @NonNull EditText mobileEt, @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.idEditorDetail = idEditorDetail;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.mRcy = mRcy;
    this.mailboxEt = mailboxEt;
    this.mobileEt = mobileEt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the actual add happens below so the new
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Binding the nested title bar can throw for its own missing views before the text fields
      // here are checked.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.id_editor_detail;
      EditText idEditorDetail = rootView.findViewById(id);
      if (idEditorDetail == null) {
        break missingId;
      }

      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = rootView.findViewById(id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      // mRcy is an app-wide id shared with the course layout, but the search runs only under
      // rootView, so the list found belongs to this layout.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.mailbox_et;
      EditText mailboxEt = rootView.findViewById(id);
      if (mailboxEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_baseTitle, idEditorDetail,
          idEditorDetailFontCount, mRcy, mailboxEt, mobileEt, submit);
    }
    // For example, a layout without mobile_et stops after mailbox_et succeeds, leaving id at
    // R.id.mobile_et, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
