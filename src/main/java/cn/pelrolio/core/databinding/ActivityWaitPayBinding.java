/*
 * Binds the activity_wait_pay layout: its root LinearLayout and seven children, namely a
 * LinearLayout, a Button, four TextViews and a RecyclerView, each held in a final field. inflate
 * creates the tree and hands its top view to bind. bind resolves the children by id in field order
 * and returns the holder, or throws for the first missing id. Callers holding an already inflated
 * tree can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityWaitPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout waitpayBk;

  @NonNull
  public final Button waitpayBtPay;

  @NonNull
  public final TextView waitpayCen;

  @NonNull
  public final TextView waitpayName;

  @NonNull
  public final TextView waitpayPhone;

  @NonNull
  public final TextView waitpayPrice;

  @NonNull
  public final RecyclerView waitpayRecyclerview;

  /**
   * Four TextView parameters sit side by side, so a mix-up in bind's call would compile and bind
   * the wrong text views.
   */
  private ActivityWaitPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout waitpayBk,
      @NonNull Button waitpayBtPay, @NonNull TextView waitpayCen, @NonNull TextView waitpayName,
      @NonNull TextView waitpayPhone, @NonNull TextView waitpayPrice,
      @NonNull RecyclerView waitpayRecyclerview) {
    this.rootView = rootView;
    this.waitpayBk = waitpayBk;
    this.waitpayBtPay = waitpayBtPay;
    this.waitpayCen = waitpayCen;
    this.waitpayName = waitpayName;
    this.waitpayPhone = waitpayPhone;
    this.waitpayPrice = waitpayPrice;
    this.waitpayRecyclerview = waitpayRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is its own top view. Attaching
    // afterwards with addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is written before each lookup, so after a break it names the view that was not found.
    // With waitpay_price absent, five lookups succeed and the message names waitpay_price.
    missingId: {
      id = R.id.waitpay_bk;
      LinearLayout waitpayBk = ViewBindings.findChildViewById(rootView, id);
      if (waitpayBk == null) {
        break missingId;
      }

      id = R.id.waitpay_bt_pay;
      Button waitpayBtPay = ViewBindings.findChildViewById(rootView, id);
      if (waitpayBtPay == null) {
        break missingId;
      }

      id = R.id.waitpay_cen;
      TextView waitpayCen = ViewBindings.findChildViewById(rootView, id);
      if (waitpayCen == null) {
        break missingId;
      }

      id = R.id.waitpay_name;
      TextView waitpayName = ViewBindings.findChildViewById(rootView, id);
      if (waitpayName == null) {
        break missingId;
      }

      id = R.id.waitpay_phone;
      TextView waitpayPhone = ViewBindings.findChildViewById(rootView, id);
      if (waitpayPhone == null) {
        break missingId;
      }

      id = R.id.waitpay_price;
      TextView waitpayPrice = ViewBindings.findChildViewById(rootView, id);
      if (waitpayPrice == null) {
        break missingId;
      }

      id = R.id.waitpay_recyclerview;
      RecyclerView waitpayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (waitpayRecyclerview == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. Otherwise this line
      // throws ClassCastException even after all lookups have passed.
      return new ActivityWaitPayBinding((LinearLayout) rootView, waitpayBk, waitpayBtPay,
          waitpayCen, waitpayName, waitpayPhone, waitpayPrice, waitpayRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
