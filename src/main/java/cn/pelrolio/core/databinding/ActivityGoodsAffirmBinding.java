/*
 * Gives typed access to the eight required child views of the activity_goods_affirm layout: two
 * LinearLayouts, a Button, four TextViews and a RecyclerView under a LinearLayout root. inflate
 * builds the tree and always finishes in bind. bind resolves each id in turn and passes the
 * results to the private constructor, so every public field is non-null once a holder exists. If
 * any id has no matching view, bind throws a NullPointerException that names it, and no holder is
 * made.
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

public final class ActivityGoodsAffirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goosaffBk;

  @NonNull
  public final Button goosaffBtPay;

  @NonNull
  public final TextView goosaffCen;

  @NonNull
  public final LinearLayout goosaffListly;

  @NonNull
  public final TextView goosaffName;

  @NonNull
  public final TextView goosaffPhone;

  @NonNull
  public final TextView goosaffPrice;

  @NonNull
  public final RecyclerView goosaffRecyclerview;

  private ActivityGoodsAffirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goosaffBk, @NonNull Button goosaffBtPay, @NonNull TextView goosaffCen,
      @NonNull LinearLayout goosaffListly, @NonNull TextView goosaffName,
      @NonNull TextView goosaffPhone, @NonNull TextView goosaffPrice,
      @NonNull RecyclerView goosaffRecyclerview) {
    this.rootView = rootView;
    this.goosaffBk = goosaffBk;
    this.goosaffBtPay = goosaffBtPay;
    this.goosaffCen = goosaffCen;
    this.goosaffListly = goosaffListly;
    this.goosaffName = goosaffName;
    this.goosaffPhone = goosaffPhone;
    this.goosaffPrice = goosaffPrice;
    this.goosaffRecyclerview = goosaffRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through the addView call below, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_goods_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAffirmBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order and each one first stores its id. The first null
    // breaks out with id naming that view. For example, if the first five are found but
    // goosaff_phone is not, the error names goosaff_phone and goosaff_price and
    // goosaff_recyclerview are never searched.
    missingId: {
      id = R.id.goosaff_bk;
      LinearLayout goosaffBk = ViewBindings.findChildViewById(rootView, id);
      if (goosaffBk == null) {
        break missingId;
      }

      id = R.id.goosaff_bt_pay;
      Button goosaffBtPay = ViewBindings.findChildViewById(rootView, id);
      if (goosaffBtPay == null) {
        break missingId;
      }

      id = R.id.goosaff_cen;
      TextView goosaffCen = ViewBindings.findChildViewById(rootView, id);
      if (goosaffCen == null) {
        break missingId;
      }

      id = R.id.goosaff_listly;
      LinearLayout goosaffListly = ViewBindings.findChildViewById(rootView, id);
      if (goosaffListly == null) {
        break missingId;
      }

      id = R.id.goosaff_name;
      TextView goosaffName = ViewBindings.findChildViewById(rootView, id);
      if (goosaffName == null) {
        break missingId;
      }

      id = R.id.goosaff_phone;
      TextView goosaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (goosaffPhone == null) {
        break missingId;
      }

      id = R.id.goosaff_price;
      TextView goosaffPrice = ViewBindings.findChildViewById(rootView, id);
      if (goosaffPrice == null) {
        break missingId;
      }

      id = R.id.goosaff_recyclerview;
      RecyclerView goosaffRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (goosaffRecyclerview == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityGoodsAffirmBinding((LinearLayout) rootView, goosaffBk, goosaffBtPay,
          goosaffCen, goosaffListly, goosaffName, goosaffPhone, goosaffPrice, goosaffRecyclerview);
    }
    // getResourceName turns the stored numeric id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
