/*
 * Wraps the activity_shoplist layout's root LinearLayout together with a LinearLayout, a
 * RecyclerView and a TextView found by id. The inflate overloads create the tree and pass it to
 * bind. bind checks the three children in order, then either builds the holder or throws naming
 * the first id that was not found.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityShoplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shoplistBk;

  @NonNull
  public final RecyclerView shoplistRecyclerview;

  @NonNull
  public final TextView shoplistrjName;

  private ActivityShoplistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoplistBk, @NonNull RecyclerView shoplistRecyclerview,
      @NonNull TextView shoplistrjName) {
    this.rootView = rootView;
    this.shoplistBk = shoplistBk;
    this.shoplistRecyclerview = shoplistRecyclerview;
    this.shoplistrjName = shoplistrjName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the returned view is
    // the layout's top element. A null parent with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.activity_shoplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoplistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.shoplist_bk;
      LinearLayout shoplistBk = ViewBindings.findChildViewById(rootView, id);
      if (shoplistBk == null) {
        break missingId;
      }

      id = R.id.shoplist_recyclerview;
      RecyclerView shoplistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shoplistRecyclerview == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, the two earlier lookups succeed, id
      // is left at R.id.shoplistrj_name, and the exception message ends with that name.
      id = R.id.shoplistrj_name;
      TextView shoplistrjName = ViewBindings.findChildViewById(rootView, id);
      if (shoplistrjName == null) {
        break missingId;
      }

      return new ActivityShoplistBinding((LinearLayout) rootView, shoplistBk,
          shoplistRecyclerview, shoplistrjName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
