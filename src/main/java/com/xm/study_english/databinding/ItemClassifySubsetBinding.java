/*
 * Binds the item_classify_subset layout, holding its root RelativeLayout and three text views,
 * with the root also exposed as itemClick. inflate creates the tree and passes it to bind, which
 * finds the text views by id and throws a NullPointerException naming the first one missing.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.study_english.R;

public final class ItemClassifySubsetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseTitle;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final TextView numberCourse;

  @NonNull
  public final TextView numberWords;

  /**
   * Receives the root twice, as rootView and as itemClick; only bind calls it.
   */
  private ItemClassifySubsetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseTitle, @NonNull RelativeLayout itemClick,
      @NonNull TextView numberCourse, @NonNull TextView numberWords) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.itemClick = itemClick;
    this.numberCourse = numberCourse;
    this.numberWords = numberWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when non-null, only provides layout params, and addView runs for
    // attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_classify_subset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySubsetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      // No lookup and no null check, because this is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups. id is left as
      // R.id.course_title, but the next lookup overwrites it before any break could use it.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.number_course;
      TextView numberCourse = rootView.findViewById(id);
      if (numberCourse == null) {
        break missingId;
      }

      id = R.id.number_words;
      TextView numberWords = rootView.findViewById(id);
      if (numberWords == null) {
        break missingId;
      }

      return new ItemClassifySubsetBinding((RelativeLayout) rootView, courseTitle, itemClick,
          numberCourse, numberWords);
    }
    // For example, a row without number_words names number_words, after course_title and
    // number_course were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
