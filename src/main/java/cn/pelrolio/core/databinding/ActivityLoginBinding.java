/*
 * Gives typed access to the fifteen child views of the activity_login layout, so callers need no
 * findViewById calls of their own. Both inflate methods build the view tree and pass it to bind.
 * Callers can also pass an already inflated view to bind directly. bind looks the views up by ID
 * in a fixed order and throws at the first one that is absent. As a result, a returned instance
 * never holds a null view. Every field is final and is set once by the private constructor, which
 * only bind calls.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

import com.example.gjylibrary.GjySerialnumberLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view, which bind casts to LinearLayout. It is private and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox loginCbx;

  @NonNull
  public final ImageView loginKz;

  @NonNull
  public final Button loginPhone;

  @NonNull
  public final LinearLayout loginPhonely;

  @NonNull
  public final LinearLayout loginPwdly;

  @NonNull
  public final TextView loginTvdayi;

  @NonNull
  public final TextView loginTvxiaoer;

  @NonNull
  public final TextView loginYhxy;

  @NonNull
  public final TextView loginYsxy;

  @NonNull
  public final Button loginYzcode;

  @NonNull
  public final LinearLayout loginYzcodely;

  @NonNull
  public final Button loginYzpwd;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final GjySerialnumberLayout verificationCode;

  /**
   * Private, so the only way to get an instance is through bind, after each view has passed its
   * null check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox loginCbx,
      @NonNull ImageView loginKz, @NonNull Button loginPhone, @NonNull LinearLayout loginPhonely,
      @NonNull LinearLayout loginPwdly, @NonNull TextView loginTvdayi,
      @NonNull TextView loginTvxiaoer, @NonNull TextView loginYhxy, @NonNull TextView loginYsxy,
      @NonNull Button loginYzcode, @NonNull LinearLayout loginYzcodely, @NonNull Button loginYzpwd,
      @NonNull EditText password, @NonNull EditText username,
      @NonNull GjySerialnumberLayout verificationCode) {
    this.rootView = rootView;
    this.loginCbx = loginCbx;
    this.loginKz = loginKz;
    this.loginPhone = loginPhone;
    this.loginPhonely = loginPhonely;
    this.loginPwdly = loginPwdly;
    this.loginTvdayi = loginTvdayi;
    this.loginTvxiaoer = loginTvxiaoer;
    this.loginYhxy = loginYhxy;
    this.loginYsxy = loginYsxy;
    this.loginYzcode = loginYzcode;
    this.loginYzcodely = loginYzcodely;
    this.loginYzpwd = loginYzpwd;
    this.password = password;
    this.username = username;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. The parent is still passed so it can supply layout params for that root.
    // Attaching, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException, so a
      // caller asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup and leaves the labeled block at the first
    // null. After a break, id therefore names the first missing view, and later views are not
    // searched. For example, if login_cbx is found but login_kz is not, id holds R.id.login_kz and
    // the exception names that ID.
    missingId: {
      id = R.id.login_cbx;
      CheckBox loginCbx = ViewBindings.findChildViewById(rootView, id);
      if (loginCbx == null) {
        break missingId;
      }

      id = R.id.login_kz;
      ImageView loginKz = ViewBindings.findChildViewById(rootView, id);
      if (loginKz == null) {
        break missingId;
      }

      id = R.id.login_phone;
      Button loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_phonely;
      LinearLayout loginPhonely = ViewBindings.findChildViewById(rootView, id);
      if (loginPhonely == null) {
        break missingId;
      }

      id = R.id.login_pwdly;
      LinearLayout loginPwdly = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdly == null) {
        break missingId;
      }

      id = R.id.login_tvdayi;
      TextView loginTvdayi = ViewBindings.findChildViewById(rootView, id);
      if (loginTvdayi == null) {
        break missingId;
      }

      id = R.id.login_tvxiaoer;
      TextView loginTvxiaoer = ViewBindings.findChildViewById(rootView, id);
      if (loginTvxiaoer == null) {
        break missingId;
      }

      id = R.id.login_yhxy;
      TextView loginYhxy = ViewBindings.findChildViewById(rootView, id);
      if (loginYhxy == null) {
        break missingId;
      }

      id = R.id.login_ysxy;
      TextView loginYsxy = ViewBindings.findChildViewById(rootView, id);
      if (loginYsxy == null) {
        break missingId;
      }

      id = R.id.login_yzcode;
      Button loginYzcode = ViewBindings.findChildViewById(rootView, id);
      if (loginYzcode == null) {
        break missingId;
      }

      id = R.id.login_yzcodely;
      LinearLayout loginYzcodely = ViewBindings.findChildViewById(rootView, id);
      if (loginYzcodely == null) {
        break missingId;
      }

      id = R.id.login_yzpwd;
      Button loginYzpwd = ViewBindings.findChildViewById(rootView, id);
      if (loginYzpwd == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verification_code;
      GjySerialnumberLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even when all fifteen views were found.
      return new ActivityLoginBinding((LinearLayout) rootView, loginCbx, loginKz, loginPhone,
          loginPhonely, loginPwdly, loginTvdayi, loginTvxiaoer, loginYhxy, loginYsxy, loginYzcode,
          loginYzcodely, loginYzpwd, password, username, verificationCode);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
