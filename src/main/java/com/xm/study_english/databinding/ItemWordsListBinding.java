/*
 * Holds typed references to the views of the item_words_list layout, whose root is a
 * RelativeLayout. The inflate methods end in bind. bind reuses the root as itemWord and finds
 * three views by id, and it returns an instance only when every lookup succeeds.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.study_english.R;

public final class ItemWordsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemWord;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView tvParaphrase;

  @NonNull
  public final TextView tvWord;

  private ItemWordsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemWord, @NonNull LinearLayout play,
      @NonNull TextView tvParaphrase, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.itemWord = itemWord;
    this.play = play;
    this.tvParaphrase = tvParaphrase;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent supplies layout params, then added by hand
    // only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // itemWord is the root itself, so itemWord and getRoot() return the same object. This cast
      // runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before id is ever set.
      RelativeLayout itemWord = (RelativeLayout) rootView;

      // From here, id is set before each lookup, so a missing tv_paraphrase is reported under that
      // name even though play was found.
      id = R.id.play;
      LinearLayout play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_paraphrase;
      TextView tvParaphrase = rootView.findViewById(id);
      if (tvParaphrase == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as itemWord.
      return new ItemWordsListBinding((RelativeLayout) rootView, itemWord, play, tvParaphrase,
          tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
