/*
 * Binds the fragment_m__my layout to typed references: its root LinearLayout and ten LinearLayout
 * descendants with the ids my_address through my_zhuxiao. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so a returned instance holds no null field. If any of these ids is absent
 * from the layout, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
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

public final class FragmentMMyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myAddress;

  @NonNull
  public final LinearLayout myDd;

  @NonNull
  public final LinearLayout myJournal;

  @NonNull
  public final LinearLayout myKaim;

  @NonNull
  public final LinearLayout myQiehuan;

  @NonNull
  public final LinearLayout myRecharge;

  @NonNull
  public final LinearLayout myXieyi;

  @NonNull
  public final LinearLayout myZengce;

  @NonNull
  public final LinearLayout myZhif;

  @NonNull
  public final LinearLayout myZhuxiao;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentMMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout myAddress,
      @NonNull LinearLayout myDd, @NonNull LinearLayout myJournal, @NonNull LinearLayout myKaim,
      @NonNull LinearLayout myQiehuan, @NonNull LinearLayout myRecharge,
      @NonNull LinearLayout myXieyi, @NonNull LinearLayout myZengce, @NonNull LinearLayout myZhif,
      @NonNull LinearLayout myZhuxiao) {
    this.rootView = rootView;
    this.myAddress = myAddress;
    this.myDd = myDd;
    this.myJournal = myJournal;
    this.myKaim = myKaim;
    this.myQiehuan = myQiehuan;
    this.myRecharge = myRecharge;
    this.myXieyi = myXieyi;
    this.myZengce = myZengce;
    this.myZhif = myZhif;
    this.myZhuxiao = myZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The parent
    // is only consulted for layout parameters, and the add is done explicitly below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_m__my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing. For example, with my_address present and my_dd absent, the block exits at the
    // second step with id equal to R.id.my_dd.
    missingId: {
      id = R.id.my_address;
      LinearLayout myAddress = ViewBindings.findChildViewById(rootView, id);
      if (myAddress == null) {
        break missingId;
      }

      id = R.id.my_dd;
      LinearLayout myDd = ViewBindings.findChildViewById(rootView, id);
      if (myDd == null) {
        break missingId;
      }

      id = R.id.my_journal;
      LinearLayout myJournal = ViewBindings.findChildViewById(rootView, id);
      if (myJournal == null) {
        break missingId;
      }

      id = R.id.my_kaim;
      LinearLayout myKaim = ViewBindings.findChildViewById(rootView, id);
      if (myKaim == null) {
        break missingId;
      }

      id = R.id.my_qiehuan;
      LinearLayout myQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (myQiehuan == null) {
        break missingId;
      }

      id = R.id.my_recharge;
      LinearLayout myRecharge = ViewBindings.findChildViewById(rootView, id);
      if (myRecharge == null) {
        break missingId;
      }

      id = R.id.my_xieyi;
      LinearLayout myXieyi = ViewBindings.findChildViewById(rootView, id);
      if (myXieyi == null) {
        break missingId;
      }

      id = R.id.my_zengce;
      LinearLayout myZengce = ViewBindings.findChildViewById(rootView, id);
      if (myZengce == null) {
        break missingId;
      }

      id = R.id.my_zhif;
      LinearLayout myZhif = ViewBindings.findChildViewById(rootView, id);
      if (myZhif == null) {
        break missingId;
      }

      id = R.id.my_zhuxiao;
      LinearLayout myZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (myZhuxiao == null) {
        break missingId;
      }

      return new FragmentMMyBinding((LinearLayout) rootView, myAddress, myDd, myJournal, myKaim,
          myQiehuan, myRecharge, myXieyi, myZengce, myZhif, myZhuxiao);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, for
    // example one ending in id/my_dd, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
