/*
 * Binds the two buttons of the zhuxiaolayout layout, whose root is a LinearLayout, to typed
 * fields. Both inflate overloads lead into bind. bind looks up each button by id and builds the
 * binding only when both are found. Otherwise it throws with the resource name of the first id it
 * could not find.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ZhuxiaolayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zhuxiaolyQd;

  @NonNull
  public final Button zhuxiaolyQx;

  private ZhuxiaolayoutBinding(@NonNull LinearLayout rootView, @NonNull Button zhuxiaolyQd,
      @NonNull Button zhuxiaolyQx) {
    this.rootView = rootView;
    this.zhuxiaolyQd = zhuxiaolyQd;
    this.zhuxiaolyQx = zhuxiaolyQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuxiaolayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuxiaolayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand only when attachToParent is set, so the
    // one-argument overload, with a null parent and false, never touches parent.
    View root = inflater.inflate(R.layout.zhuxiaolayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuxiaolayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives both lookups one shared failure exit: id holds the id being checked,
    // so a break reports the first missing one, qd before qx.
    missingId: {
      id = R.id.zhuxiaoly_qd;
      Button zhuxiaolyQd = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaolyQd == null) {
        break missingId;
      }

      id = R.id.zhuxiaoly_qx;
      Button zhuxiaolyQx = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaolyQx == null) {
        break missingId;
      }

      return new ZhuxiaolayoutBinding((LinearLayout) rootView, zhuxiaolyQd, zhuxiaolyQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
