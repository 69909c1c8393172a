/*
 * Holds typed references to the views of the item_member_price layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and a caller may also pass an already inflated
 * root straight to bind. bind looks up six views by id and builds an instance only once every one
 * is found, so no public field of a finished instance is null.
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

public final class ItemMemberPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final LinearLayout itenMoney;

  @NonNull
  public final TextView openingTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView rmb;

  private ItemMemberPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentPrice,
      @NonNull LinearLayout itenMoney, @NonNull TextView openingTime,
      @NonNull TextView originalPrice, @NonNull TextView recommend, @NonNull TextView rmb) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.itenMoney = itenMoney;
    this.openingTime = openingTime;
    this.originalPrice = originalPrice;
    this.recommend = recommend;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in field order, and id is set before each one, so the exception names the
    // first view that is missing. For example, if current_price is found but iten_money is not, id
    // still holds R.id.iten_money when the block is left.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iten_money;
      LinearLayout itenMoney = rootView.findViewById(id);
      if (itenMoney == null) {
        break missingId;
      }

      id = R.id.opening_time;
      TextView openingTime = rootView.findViewById(id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new ItemMemberPriceBinding((RelativeLayout) rootView, currentPrice, itenMoney,
          openingTime, originalPrice, recommend, rmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
