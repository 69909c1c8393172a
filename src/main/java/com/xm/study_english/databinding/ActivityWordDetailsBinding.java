/*
 * Binds the activity_word_details layout, holding its root LinearLayout, the included title bar as
 * a nested TitleBarBaseBinding, and nine further children: text views, an image view, a frame
 * layout and two linear layouts. The two inflate overloads create the tree and delegate to bind,
 * which can also wrap a tree built elsewhere. bind resolves the children one id at a time in a
 * fixed order and stops at the first id with no matching view, so every looked-up view in a
 * returned binding is non-null. Fields are final and set once in the private constructor.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.study_english.R;

public final class ActivityWordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView exampleDefinitions;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final TextView listen;

  @NonNull
  public final LinearLayout listenPlay;

  @NonNull
  public final TextView paraphrase;

  @NonNull
  public final TextView symbols;

  @NonNull
  public final TextView word;

  @NonNull
  public final LinearLayout wordsPlay;

  /**
   * Takes the eleven references in the same order bind finds them; it performs no checks of its
   * own, so only bind should reach it.
   */
  private ActivityWordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull ImageView collection,
      @NonNull TextView exampleDefinitions, @NonNull FrameLayout expressContainer,
      @NonNull TextView listen, @NonNull LinearLayout listenPlay, @NonNull TextView paraphrase,
      @NonNull TextView symbols, @NonNull TextView word, @NonNull LinearLayout wordsPlay) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.collection = collection;
    this.exampleDefinitions = exampleDefinitions;
    this.expressContainer = expressContainer;
    this.listen = listen;
    this.listenPlay = listenPlay;
    this.paraphrase = paraphrase;
    this.symbols = symbols;
    this.word = word;
    this.wordsPlay = wordsPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; false
    // leaves the view detached whether or not parent was given.
    View root = inflater.inflate(R.layout.activity_word_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_title;
      // Only the include's root is resolved here; its inner views are resolved by
      // TitleBarBaseBinding.bind on the next step, before any later id of this layout is checked.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.collection;
      ImageView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.example_definitions;
      TextView exampleDefinitions = rootView.findViewById(id);
      if (exampleDefinitions == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.listen;
      TextView listen = rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listen_play;
      LinearLayout listenPlay = rootView.findViewById(id);
      if (listenPlay == null) {
        break missingId;
      }

      id = R.id.paraphrase;
      TextView paraphrase = rootView.findViewById(id);
      if (paraphrase == null) {
        break missingId;
      }

      id = R.id.symbols;
      TextView symbols = rootView.findViewById(id);
      if (symbols == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      id = R.id.words_play;
      LinearLayout wordsPlay = rootView.findViewById(id);
      if (wordsPlay == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast then requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityWordDetailsBinding((LinearLayout) rootView, binding_baseTitle, collection,
          exampleDefinitions, expressContainer, listen, listenPlay, paraphrase, symbols, word,
          wordsPlay);
    }
    // If, say, listen_play is absent, the lookups for base_title through listen have passed, id
    // equals R.id.listen_play, and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
