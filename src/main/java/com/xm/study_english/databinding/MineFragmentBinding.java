/*
 * Holds typed references to the twelve named views of the mine_fragment layout, whose root is a
 * NestedScrollView. They include two RecyclerViews, rounded layouts from a UI library and a
 * circular image view. Both inflate methods end in bind. A caller may also hand bind a root that
 * was inflated elsewhere. bind resolves every view by id in field order and builds an instance
 * only when all twelve are found, so none of the public fields of a finished instance is null.
 */
package com.xm.study_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.study_english.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundRelativeLayout collectWords;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RecyclerView mRcyFunction;

  @NonNull
  public final RecyclerView mRcyServe;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RoundLinearLayout toOpen;

  @NonNull
  public final RoundRelativeLayout translate;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final RelativeLayout vipLayout;

  private MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundRelativeLayout collectWords, @NonNull CircleImageView headPortrait,
      @NonNull ImageView icVip, @NonNull ImageView iconRight,
      @NonNull RecyclerView mRcyFunction, @NonNull RecyclerView mRcyServe,
      @NonNull TextView nickname, @NonNull TextView signature, @NonNull RoundLinearLayout toOpen,
      @NonNull RoundRelativeLayout translate, @NonNull TextView tvOpen,
      @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.collectWords = collectWords;
    this.headPortrait = headPortrait;
    this.icVip = icVip;
    this.iconRight = iconRight;
    this.mRcyFunction = mRcyFunction;
    this.mRcyServe = mRcyServe;
    this.nickname = nickname;
    this.signature = signature;
    this.toOpen = toOpen;
    this.translate = translate;
    this.tvOpen = tvOpen;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the parent's layout params still
    // apply. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // findViewById searches the whole subtree, so these views can sit at any depth under the
    // scroll view's child. Checks stop at the first gap. If signature and tv_open were both
    // absent, the message would name signature, because it is checked earlier and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.collect_words;
      // Each assignment also checks the view type. A view with this id that is not a
      // RoundRelativeLayout throws a ClassCastException here rather than counting as missing.
      RoundRelativeLayout collectWords = rootView.findViewById(id);
      if (collectWords == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      // This id and mRcyServe are separate, so the two RecyclerView fields always refer to the
      // views under those two ids.
      id = R.id.mRcyFunction;
      RecyclerView mRcyFunction = rootView.findViewById(id);
      if (mRcyFunction == null) {
        break missingId;
      }

      id = R.id.mRcyServe;
      RecyclerView mRcyServe = rootView.findViewById(id);
      if (mRcyServe == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.to_open;
      RoundLinearLayout toOpen = rootView.findViewById(id);
      if (toOpen == null) {
        break missingId;
      }

      id = R.id.translate;
      RoundRelativeLayout translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException after all
      // twelve lookups have already succeeded.
      return new MineFragmentBinding((NestedScrollView) rootView, collectWords, headPortrait,
          icVip, iconRight, mRcyFunction, mRcyServe, nickname, signature, toOpen, translate, tvOpen,
          vipLayout);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
