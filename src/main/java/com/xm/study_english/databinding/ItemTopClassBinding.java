/*
 * Holds typed references to the views of the item_top_class layout, under a LinearLayout root: a
 * RecyclerView, a RelativeLayout, an ImageView and a TextView. The inflate methods end in bind.
 * bind finds the four views by id in field order and returns an instance only when all are
 * present.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.study_english.R;

public final class ItemTopClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTopTitle;

  private ItemTopClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classifyList, @NonNull RelativeLayout itemClick,
      @NonNull ImageView ivLine, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.classifyList = classifyList;
    this.itemClick = itemClick;
    this.ivLine = ivLine;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent supplies layout params, then added by hand on
    // request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_top_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The first id that is not found decides the message. With classify_list present and
    // item_click absent, the exception names item_click and the last two lookups never run.
    missingId: {
      id = R.id.classify_list;
      RecyclerView classifyList = rootView.findViewById(id);
      if (classifyList == null) {
        break missingId;
      }

      id = R.id.item_click;
      // itemClick is found by id, so it is whichever view carries item_click, searching the root
      // first and then its descendants.
      RelativeLayout itemClick = rootView.findViewById(id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemTopClassBinding((LinearLayout) rootView, classifyList, itemClick, ivLine,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
