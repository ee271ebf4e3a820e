/*
 * Binds the activity_wuyepay layout, a LinearLayout root holding seven required children: one
 * LinearLayout, five TextViews and one Button. Inflating goes through the three-argument inflate,
 * which hands the new tree to bind. Bind resolves every child by id and builds an immutable
 * holder, so each public field is set once and is never null. A layout missing any of those ids
 * makes bind throw rather than return a partial binding.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityWuyepayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wuyepayBk;

  @NonNull
  public final TextView wuyepayDanjia;

  @NonNull
  public final TextView wuyepayDizhi;

  @NonNull
  public final Button wuyepayJiaofei;

  @NonNull
  public final TextView wuyepayJine;

  @NonNull
  public final TextView wuyepayMianji;

  @NonNull
  public final TextView wuyepayTit;

  private ActivityWuyepayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wuyepayBk,
      @NonNull TextView wuyepayDanjia, @NonNull TextView wuyepayDizhi,
      @NonNull Button wuyepayJiaofei, @NonNull TextView wuyepayJine,
      @NonNull TextView wuyepayMianji, @NonNull TextView wuyepayTit) {
    this.rootView = rootView;
    this.wuyepayBk = wuyepayBk;
    this.wuyepayDanjia = wuyepayDanjia;
    this.wuyepayDizhi = wuyepayDizhi;
    this.wuyepayJiaofei = wuyepayJiaofei;
    this.wuyepayJine = wuyepayJine;
    this.wuyepayMianji = wuyepayMianji;
    this.wuyepayTit = wuyepayTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuyepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuyepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below, so the view is added
    // once, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wuyepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuyepayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in field order, so only the first missing id is reported: with wuyepay_dizhi and
    // wuyepay_tit both absent, id holds wuyepay_dizhi when the break happens.
    missingId: {
      id = R.id.wuyepay_bk;
      LinearLayout wuyepayBk = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayBk == null) {
        break missingId;
      }

      id = R.id.wuyepay_danjia;
      TextView wuyepayDanjia = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayDanjia == null) {
        break missingId;
      }

      id = R.id.wuyepay_dizhi;
      TextView wuyepayDizhi = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayDizhi == null) {
        break missingId;
      }

      id = R.id.wuyepay_jiaofei;
      Button wuyepayJiaofei = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayJiaofei == null) {
        break missingId;
      }

      id = R.id.wuyepay_jine;
      TextView wuyepayJine = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayJine == null) {
        break missingId;
      }

      id = R.id.wuyepay_mianji;
      TextView wuyepayMianji = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayMianji == null) {
        break missingId;
      }

      id = R.id.wuyepay_tit;
      TextView wuyepayTit = ViewBindings.findChildViewById(rootView, id);
      if (wuyepayTit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityWuyepayBinding((LinearLayout) rootView, wuyepayBk, wuyepayDanjia,
          wuyepayDizhi, wuyepayJiaofei, wuyepayJine, wuyepayMianji, wuyepayTit);
    }
    // Reached only through a break; id still holds the failing lookup's id, which getResourceName
    // turns into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
