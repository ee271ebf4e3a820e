/*
 * Gives typed access to fifteen views of the activity_my_ddlist layout, which has a LinearLayout
 * root. These are six LinearLayout and TextView pairs whose IDs differ only by a tv suffix, plus
 * another LinearLayout, a RecyclerView and a SwipeRefreshLayout. The inflate methods inflate the
 * layout and delegate to bind. bind checks each ID in a fixed order and throws at the first one
 * missing, so every field of a returned instance is non-null. The fields are final and set once by
 * the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityMyDdlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ddlistAll;

  @NonNull
  public final TextView ddlistAlltv;

  @NonNull
  public final LinearLayout ddlistBk;

  @NonNull
  public final LinearLayout ddlistDaifh;

  @NonNull
  public final TextView ddlistDaifhtv;

  @NonNull
  public final LinearLayout ddlistDaifk;

  @NonNull
  public final TextView ddlistDaifktv;

  @NonNull
  public final LinearLayout ddlistDaipl;

  @NonNull
  public final TextView ddlistDaipltv;

  @NonNull
  public final LinearLayout ddlistDaish;

  @NonNull
  public final TextView ddlistDaishtv;

  @NonNull
  public final RecyclerView ddlistRecyclerview;

  /**
   * Looked up through R.id.ddlist_SwipeRefreshLayout, the only ID in this file with upper-case
   * letters. The ID in bind must match the layout's spelling exactly.
   */
  @NonNull
  public final SwipeRefreshLayout ddlistSwipeRefreshLayout;

  @NonNull
  public final LinearLayout ddlistYiwc;

  @NonNull
  public final TextView ddlistYiwctv;

  /**
   * Most arguments share the types LinearLayout or TextView, so their order is the only thing
   * tying each view to its field. Swapping two in the call at the end of bind would still compile
   * but would bind the wrong views.
   */
  private ActivityMyDdlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ddlistAll,
      @NonNull TextView ddlistAlltv, @NonNull LinearLayout ddlistBk,
      @NonNull LinearLayout ddlistDaifh, @NonNull TextView ddlistDaifhtv,
      @NonNull LinearLayout ddlistDaifk, @NonNull TextView ddlistDaifktv,
      @NonNull LinearLayout ddlistDaipl, @NonNull TextView ddlistDaipltv,
      @NonNull LinearLayout ddlistDaish, @NonNull TextView ddlistDaishtv,
      @NonNull RecyclerView ddlistRecyclerview,
      @NonNull SwipeRefreshLayout ddlistSwipeRefreshLayout, @NonNull LinearLayout ddlistYiwc,
      @NonNull TextView ddlistYiwctv) {
    this.rootView = rootView;
    this.ddlistAll = ddlistAll;
    this.ddlistAlltv = ddlistAlltv;
    this.ddlistBk = ddlistBk;
    this.ddlistDaifh = ddlistDaifh;
    this.ddlistDaifhtv = ddlistDaifhtv;
    this.ddlistDaifk = ddlistDaifk;
    this.ddlistDaifktv = ddlistDaifktv;
    this.ddlistDaipl = ddlistDaipl;
    this.ddlistDaipltv = ddlistDaipltv;
    this.ddlistDaish = ddlistDaish;
    this.ddlistDaishtv = ddlistDaishtv;
    this.ddlistRecyclerview = ddlistRecyclerview;
    this.ddlistSwipeRefreshLayout = ddlistSwipeRefreshLayout;
    this.ddlistYiwc = ddlistYiwc;
    this.ddlistYiwctv = ddlistYiwctv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, not one of the bound child views.
    return rootView;
  }

  @NonNull
  public static ActivityMyDdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. The parent only
    // supplies layout params, and attachment happens below when asked.
    View root = inflater.inflate(R.layout.activity_my_ddlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDdlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in declaration order, from ddlist_all through ddlist_yiwctv. For
    // example, if every view up to ddlist_recyclerview is found but ddlist_SwipeRefreshLayout is
    // not, the block is left with id set to R.id.ddlist_SwipeRefreshLayout. ddlist_yiwc and
    // ddlist_yiwctv are then never searched.
    missingId: {
      id = R.id.ddlist_all;
      LinearLayout ddlistAll = ViewBindings.findChildViewById(rootView, id);
      if (ddlistAll == null) {
        break missingId;
      }

      id = R.id.ddlist_alltv;
      TextView ddlistAlltv = ViewBindings.findChildViewById(rootView, id);
      if (ddlistAlltv == null) {
        break missingId;
      }

      id = R.id.ddlist_bk;
      LinearLayout ddlistBk = ViewBindings.findChildViewById(rootView, id);
      if (ddlistBk == null) {
        break missingId;
      }

      id = R.id.ddlist_daifh;
      LinearLayout ddlistDaifh = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaifh == null) {
        break missingId;
      }

      id = R.id.ddlist_daifhtv;
      TextView ddlistDaifhtv = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaifhtv == null) {
        break missingId;
      }

      id = R.id.ddlist_daifk;
      LinearLayout ddlistDaifk = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaifk == null) {
        break missingId;
      }

      id = R.id.ddlist_daifktv;
      TextView ddlistDaifktv = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaifktv == null) {
        break missingId;
      }

      id = R.id.ddlist_daipl;
      LinearLayout ddlistDaipl = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaipl == null) {
        break missingId;
      }

      id = R.id.ddlist_daipltv;
      TextView ddlistDaipltv = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaipltv == null) {
        break missingId;
      }

      id = R.id.ddlist_daish;
      LinearLayout ddlistDaish = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaish == null) {
        break missingId;
      }

      id = R.id.ddlist_daishtv;
      TextView ddlistDaishtv = ViewBindings.findChildViewById(rootView, id);
      if (ddlistDaishtv == null) {
        break missingId;
      }

      id = R.id.ddlist_recyclerview;
      RecyclerView ddlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ddlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.ddlist_SwipeRefreshLayout;
      SwipeRefreshLayout ddlistSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ddlistSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ddlist_yiwc;
      LinearLayout ddlistYiwc = ViewBindings.findChildViewById(rootView, id);
      if (ddlistYiwc == null) {
        break missingId;
      }

      id = R.id.ddlist_yiwctv;
      TextView ddlistYiwctv = ViewBindings.findChildViewById(rootView, id);
      if (ddlistYiwctv == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter order. The cast requires a
      // LinearLayout root.
      return new ActivityMyDdlistBinding((LinearLayout) rootView, ddlistAll, ddlistAlltv, ddlistBk,
          ddlistDaifh, ddlistDaifhtv, ddlistDaifk, ddlistDaifktv, ddlistDaipl, ddlistDaipltv,
          ddlistDaish, ddlistDaishtv, ddlistRecyclerview, ddlistSwipeRefreshLayout, ddlistYiwc,
          ddlistYiwctv);
    }
    // Runs only after a break. It turns the first missing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
