/*
 * Binds the home_fragment layout, whose root is a NestedScrollView, holding a banner, a rounded
 * text view, an image view, two RecyclerViews and a rounded search container. Callers inflate
 * through either overload or pass an existing tree to bind, and inflate always ends in bind. bind
 * searches for the six children by id in a fixed order and throws a NullPointerException naming
 * the first id not found, so a returned binding has every view field set.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ms.banner.Banner;
import com.xm.study_english.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, the type bind casts the root to; getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView more;

  @NonNull
  public final ImageView openVip;

  @NonNull
  public final RecyclerView rcyRelated;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final RoundLinearLayout search;

  /**
   * Private; bind passes in views it has already checked, in the same order as the fields.
   */
  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RoundTextView more, @NonNull ImageView openVip, @NonNull RecyclerView rcyRelated,
      @NonNull RecyclerView rcyType, @NonNull RoundLinearLayout search) {
    this.rootView = rootView;
    this.banner = banner;
    this.more = more;
    this.openVip = openVip;
    this.rcyRelated = rcyRelated;
    this.rcyType = rcyType;
    this.search = search;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the view is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.more;
      RoundTextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.open_vip;
      ImageView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      // The id name rcy_Related keeps its mixed case, so it does not match the field name
      // rcyRelated letter for letter.
      id = R.id.rcy_Related;
      RecyclerView rcyRelated = rootView.findViewById(id);
      if (rcyRelated == null) {
        break missingId;
      }

      id = R.id.rcyType;
      RecyclerView rcyType = rootView.findViewById(id);
      if (rcyType == null) {
        break missingId;
      }

      id = R.id.search;
      RoundLinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The cast is to NestedScrollView, matching the root field; a root of any other type throws
      // ClassCastException.
      return new HomeFragmentBinding((NestedScrollView) rootView, banner, more, openVip,
          rcyRelated, rcyType, search);
    }
    // If only rcyType is missing, banner through rcy_Related were found, id equals R.id.rcyType,
    // and search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
