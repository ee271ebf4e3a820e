/*
 * Gives typed access to one FrameLayout and three LinearLayouts of the activity_main layout, all
 * under a LinearLayout root. Both inflate methods end in bind. bind checks the four IDs in turn
 * and either builds an instance with every field set or throws, naming the first missing ID.
 */
package cn.pelrolio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pelrolio.core.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appmainFrame;

  @NonNull
  public final LinearLayout mainMain;

  @NonNull
  public final LinearLayout mainMy;

  @NonNull
  public final LinearLayout mainService;

  /**
   * All three LinearLayout arguments share a type, so swapping two of them here or at the call in
   * bind still compiles but binds the wrong fields.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appmainFrame,
      @NonNull LinearLayout mainMain, @NonNull LinearLayout mainMy,
      @NonNull LinearLayout mainService) {
    this.rootView = rootView;
    this.appmainFrame = appmainFrame;
    this.mainMain = mainMain;
    this.mainMy = mainMy;
    this.mainService = mainService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so if the block is left early it holds the ID that was not
    // found. appmain_frame is checked first and main_service last.
    missingId: {
      id = R.id.appmain_frame;
      FrameLayout appmainFrame = ViewBindings.findChildViewById(rootView, id);
      if (appmainFrame == null) {
        break missingId;
      }

      id = R.id.main_main;
      LinearLayout mainMain = ViewBindings.findChildViewById(rootView, id);
      if (mainMain == null) {
        break missingId;
      }

      id = R.id.main_my;
      LinearLayout mainMy = ViewBindings.findChildViewById(rootView, id);
      if (mainMy == null) {
        break missingId;
      }

      id = R.id.main_service;
      LinearLayout mainService = ViewBindings.findChildViewById(rootView, id);
      if (mainService == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise the cast throws.
      return new ActivityMainBinding((LinearLayout) rootView, appmainFrame, mainMain, mainMy,
          mainService);
    }
    // Reached only by a break. It converts the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
