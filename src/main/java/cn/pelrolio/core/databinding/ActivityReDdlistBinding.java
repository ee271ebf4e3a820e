/*
 * Gives typed access to the views of the activity_re_ddlist layout: the root LinearLayout, six
 * LinearLayouts, five TextViews, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * build the tree and pass its top view to bind. bind resolves each child by id in a fixed order,
 * then either builds the immutable holder or throws with the name of the first id it could not
 * resolve. Instances are only made through bind, since the constructor is private.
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

public final class ActivityReDdlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reddlistBk;

  @NonNull
  public final LinearLayout reddlistDaijs;

  @NonNull
  public final TextView reddlistDaijstv;

  @NonNull
  public final LinearLayout reddlistDaiqr;

  @NonNull
  public final TextView reddlistDaiqrtv;

  @NonNull
  public final LinearLayout reddlistDaiwc;

  @NonNull
  public final TextView reddlistDaiwctv;

  @NonNull
  public final LinearLayout reddlistDaizf;

  @NonNull
  public final TextView reddlistDaizftv;

  @NonNull
  public final LinearLayout reddlistDfp;

  @NonNull
  public final TextView reddlistDfptv;

  @NonNull
  public final RecyclerView reddlistRecyclerview;

  /**
   * This view is found by id under the root like the other fields, so it may sit at any depth
   * below the root. Only its presence and its class are checked.
   */
  @NonNull
  public final SwipeRefreshLayout reddlistSwipeRefreshLayout;

  /**
   * Several parameters share a type, so the compiler cannot catch two LinearLayout or TextView
   * arguments passed in the wrong order. bind's call must list them in the same order as here.
   */
  private ActivityReDdlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reddlistBk, @NonNull LinearLayout reddlistDaijs,
      @NonNull TextView reddlistDaijstv, @NonNull LinearLayout reddlistDaiqr,
      @NonNull TextView reddlistDaiqrtv, @NonNull LinearLayout reddlistDaiwc,
      @NonNull TextView reddlistDaiwctv, @NonNull LinearLayout reddlistDaizf,
      @NonNull TextView reddlistDaizftv, @NonNull LinearLayout reddlistDfp,
      @NonNull TextView reddlistDfptv, @NonNull RecyclerView reddlistRecyclerview,
      @NonNull SwipeRefreshLayout reddlistSwipeRefreshLayout) {
    this.rootView = rootView;
    this.reddlistBk = reddlistBk;
    this.reddlistDaijs = reddlistDaijs;
    this.reddlistDaijstv = reddlistDaijstv;
    this.reddlistDaiqr = reddlistDaiqr;
    this.reddlistDaiqrtv = reddlistDaiqrtv;
    this.reddlistDaiwc = reddlistDaiwc;
    this.reddlistDaiwctv = reddlistDaiwctv;
    this.reddlistDaizf = reddlistDaizf;
    this.reddlistDaizftv = reddlistDaizftv;
    this.reddlistDfp = reddlistDfp;
    this.reddlistDfptv = reddlistDfptv;
    this.reddlistRecyclerview = reddlistRecyclerview;
    this.reddlistSwipeRefreshLayout = reddlistSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReDdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReDdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand so that root is
    // the layout's top view, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_re_ddlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReDdlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id in id, so when a break leaves this block, id still names the
    // view that was not found. For example, if reddlist_daiqr is absent, the three earlier lookups
    // succeed and the message names reddlist_daiqr.
    missingId: {
      id = R.id.reddlist_bk;
      LinearLayout reddlistBk = ViewBindings.findChildViewById(rootView, id);
      if (reddlistBk == null) {
        break missingId;
      }

      id = R.id.reddlist_daijs;
      LinearLayout reddlistDaijs = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaijs == null) {
        break missingId;
      }

      id = R.id.reddlist_daijstv;
      // findChildViewById is generic and returns whatever type the assignment expects. A view of
      // another class under this id therefore raises ClassCastException here rather than a
      // missing-view error.
      TextView reddlistDaijstv = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaijstv == null) {
        break missingId;
      }

      id = R.id.reddlist_daiqr;
      LinearLayout reddlistDaiqr = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaiqr == null) {
        break missingId;
      }

      id = R.id.reddlist_daiqrtv;
      TextView reddlistDaiqrtv = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaiqrtv == null) {
        break missingId;
      }

      id = R.id.reddlist_daiwc;
      LinearLayout reddlistDaiwc = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaiwc == null) {
        break missingId;
      }

      id = R.id.reddlist_daiwctv;
      TextView reddlistDaiwctv = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaiwctv == null) {
        break missingId;
      }

      id = R.id.reddlist_daizf;
      LinearLayout reddlistDaizf = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaizf == null) {
        break missingId;
      }

      id = R.id.reddlist_daizftv;
      TextView reddlistDaizftv = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDaizftv == null) {
        break missingId;
      }

      id = R.id.reddlist_dfp;
      LinearLayout reddlistDfp = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDfp == null) {
        break missingId;
      }

      id = R.id.reddlist_dfptv;
      TextView reddlistDfptv = ViewBindings.findChildViewById(rootView, id);
      if (reddlistDfptv == null) {
        break missingId;
      }

      id = R.id.reddlist_recyclerview;
      RecyclerView reddlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reddlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.reddlist_SwipeRefreshLayout;
      SwipeRefreshLayout reddlistSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reddlistSwipeRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null views. The cast
      // assumes the layout's top element is a LinearLayout.
      return new ActivityReDdlistBinding((LinearLayout) rootView, reddlistBk, reddlistDaijs,
          reddlistDaijstv, reddlistDaiqr, reddlistDaiqrtv, reddlistDaiwc, reddlistDaiwctv,
          reddlistDaizf, reddlistDaizftv, reddlistDfp, reddlistDfptv, reddlistRecyclerview,
          reddlistSwipeRefreshLayout);
    }
    // getResourceName gives the package-qualified form, such as package:id/reddlist_daiqr, which
    // makes the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
