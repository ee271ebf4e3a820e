/*
 * Binds the fragment_main layout to typed references for its root LinearLayout and seven
 * LinearLayout descendants: main_login and six ids starting with mainfm_. The two inflate
 * overloads create the hierarchy and pass it to bind. bind checks the ids one after another and
 * builds the binding only if every one resolves. On the first absent id it throws a
 * NullPointerException carrying that id's resource name, so no half-filled binding ever exists.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; a layout with a different top element
   * fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLogin;

  @NonNull
  public final LinearLayout mainfmBaoxiu;

  @NonNull
  public final LinearLayout mainfmChongdian;

  @NonNull
  public final LinearLayout mainfmDd;

  @NonNull
  public final LinearLayout mainfmJiaofei;

  @NonNull
  public final LinearLayout mainfmPhoneopen;

  @NonNull
  public final LinearLayout mainfmShop;

  /**
   * Private constructor used only by bind, which has already ensured none of the eight views is
   * null.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLogin,
      @NonNull LinearLayout mainfmBaoxiu, @NonNull LinearLayout mainfmChongdian,
      @NonNull LinearLayout mainfmDd, @NonNull LinearLayout mainfmJiaofei,
      @NonNull LinearLayout mainfmPhoneopen, @NonNull LinearLayout mainfmShop) {
    this.rootView = rootView;
    this.mainLogin = mainLogin;
    this.mainfmBaoxiu = mainfmBaoxiu;
    this.mainfmChongdian = mainfmChongdian;
    this.mainfmDd = mainfmDd;
    this.mainfmJiaofei = mainfmJiaofei;
    this.mainfmPhoneopen = mainfmPhoneopen;
    this.mainfmShop = mainfmShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. A break therefore
    // leaves id on the first view not found. For example, if mainfm_dd is the first absent id, the
    // four earlier lookups succeed and id equals R.id.mainfm_dd.
    missingId: {
      id = R.id.main_login;
      LinearLayout mainLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainLogin == null) {
        break missingId;
      }

      id = R.id.mainfm_baoxiu;
      LinearLayout mainfmBaoxiu = ViewBindings.findChildViewById(rootView, id);
      if (mainfmBaoxiu == null) {
        break missingId;
      }

      id = R.id.mainfm_chongdian;
      LinearLayout mainfmChongdian = ViewBindings.findChildViewById(rootView, id);
      if (mainfmChongdian == null) {
        break missingId;
      }

      id = R.id.mainfm_dd;
      LinearLayout mainfmDd = ViewBindings.findChildViewById(rootView, id);
      if (mainfmDd == null) {
        break missingId;
      }

      id = R.id.mainfm_jiaofei;
      LinearLayout mainfmJiaofei = ViewBindings.findChildViewById(rootView, id);
      if (mainfmJiaofei == null) {
        break missingId;
      }

      id = R.id.mainfm_phoneopen;
      LinearLayout mainfmPhoneopen = ViewBindings.findChildViewById(rootView, id);
      if (mainfmPhoneopen == null) {
        break missingId;
      }

      id = R.id.mainfm_shop;
      LinearLayout mainfmShop = ViewBindings.findChildViewById(rootView, id);
      if (mainfmShop == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentMainBinding((LinearLayout) rootView, mainLogin, mainfmBaoxiu,
          mainfmChongdian, mainfmDd, mainfmJiaofei, mainfmPhoneopen, mainfmShop);
    }
    // getResourceName converts the numeric id left by the break into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
