/*
 * Wraps a view inflated from the player_share_dialog layout, keeping its ConstraintLayout root
 * plus a close image, a RecyclerView list and a title text. Inflate creates the view tree,
 * optionally attaches it, and hands the root to bind. Bind resolves the three children in turn and
 * builds the binding only if every one is found.
 */
package com.transsion.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.share.R;

public final class PlayerShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView tvShareTitle;

  private PlayerShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView shareList, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shareList = shareList;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned root as the inflated layout;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShareDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are missing only the first one,
      // starting with iv_close, is named in the exception.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PlayerShareDialogBinding((ConstraintLayout) rootView, ivClose, shareList,
          tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
