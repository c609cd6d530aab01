/*
 * Gives direct access to the twenty-three views of the item_moment layout beneath a LinearLayout
 * root. These are text views, nested layouts, a RecyclerView, an ImageFilterView, two
 * MaterialButtons, the app's LabelGridView and a StandardGSYVideoPlayer. Both inflate overloads
 * end in bind, which looks up all twenty-three ids in a fixed order and only then calls the
 * private constructor, so no holder exists with a null field. The first absent id stops the
 * remaining lookups and is reported in a NullPointerException. The references are final, but the
 * views they point to stay mutable.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tallafen.app.R;
import com.tallafen.app.ui.components.LabelGridView;

public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMomentTop;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final TextView momentAddress;

  @NonNull
  public final LinearLayout momentAddressBox;

  @NonNull
  public final ImageFilterView momentAvatar;

  @NonNull
  public final MaterialButton momentComment;

  @NonNull
  public final LinearLayout momentCommentBox;

  @NonNull
  public final TextView momentDes;

  @NonNull
  public final TextView momentDetail;

  /**
   * Typed as the app's LabelGridView, so the view with id moment_img_list must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelGridView momentImgList;

  @NonNull
  public final MaterialButton momentLike;

  @NonNull
  public final TextView momentUserName;

  /**
   * A GSYVideoPlayer view found by id like the others; the same type rule applies, so moment_video
   * must be a StandardGSYVideoPlayer.
   */
  @NonNull
  public final StandardGSYVideoPlayer momentVideo;

  @NonNull
  public final ImageView removeMoment;

  @NonNull
  public final TextView selfImportData;

  @NonNull
  public final TextView selfImportMap;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final TextView shareFileName;

  @NonNull
  public final TextView shareFileType;

  @NonNull
  public final LinearLayout shareMapBox;

  @NonNull
  public final TextView shareMapName;

  @NonNull
  public final ImageView shareShareData;

  /**
   * Many parameters share a type, so swapping two TextView arguments in the call from bind would
   * still compile but would wire the wrong views to the fields.
   */
  private ItemMomentBinding(@NonNull LinearLayout rootView, @NonNull TextView addMomentTop,
      @NonNull TextView addTime, @NonNull RecyclerView commentRecyclerview,
      @NonNull TextView momentAddress, @NonNull LinearLayout momentAddressBox,
      @NonNull ImageFilterView momentAvatar, @NonNull MaterialButton momentComment,
      @NonNull LinearLayout momentCommentBox, @NonNull TextView momentDes,
      @NonNull TextView momentDetail, @NonNull LabelGridView momentImgList,
      @NonNull MaterialButton momentLike, @NonNull TextView momentUserName,
      @NonNull StandardGSYVideoPlayer momentVideo, @NonNull ImageView removeMoment,
      @NonNull TextView selfImportData, @NonNull TextView selfImportMap,
      @NonNull LinearLayout shareBox, @NonNull TextView shareFileName,
      @NonNull TextView shareFileType, @NonNull LinearLayout shareMapBox,
      @NonNull TextView shareMapName, @NonNull ImageView shareShareData) {
    this.rootView = rootView;
    this.addMomentTop = addMomentTop;
    this.addTime = addTime;
    this.commentRecyclerview = commentRecyclerview;
    this.momentAddress = momentAddress;
    this.momentAddressBox = momentAddressBox;
    this.momentAvatar = momentAvatar;
    this.momentComment = momentComment;
    this.momentCommentBox = momentCommentBox;
    this.momentDes = momentDes;
    this.momentDetail = momentDetail;
    this.momentImgList = momentImgList;
    this.momentLike = momentLike;
    this.momentUserName = momentUserName;
    this.momentVideo = momentVideo;
    this.removeMoment = removeMoment;
    this.selfImportData = selfImportData;
    this.selfImportMap = selfImportMap;
    this.shareBox = shareBox;
    this.shareFileName = shareFileName;
    this.shareFileType = shareFileType;
    this.shareMapBox = shareMapBox;
    this.shareMapName = shareMapName;
    this.shareShareData = shareShareData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block gives every failed lookup one exit. It keeps id at the last id tried,
    // which is exactly the id that was not found.
    missingId: {
      id = R.id.add_moment_top;
      // Each lookup assigns a generic result to a typed local, so a view of the wrong class fails
      // here with ClassCastException rather than as a missing id.
      TextView addMomentTop = ViewBindings.findChildViewById(rootView, id);
      if (addMomentTop == null) {
        break missingId;
      }

      id = R.id.add_time;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.comment_recyclerview;
      RecyclerView commentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerview == null) {
        break missingId;
      }

      id = R.id.moment_address;
      TextView momentAddress = ViewBindings.findChildViewById(rootView, id);
      if (momentAddress == null) {
        break missingId;
      }

      id = R.id.moment_address_box;
      LinearLayout momentAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (momentAddressBox == null) {
        break missingId;
      }

      id = R.id.moment_avatar;
      // The same typed-local rule applies to the constraint-layout ImageFilterView and the
      // MaterialButtons below.
      ImageFilterView momentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (momentAvatar == null) {
        break missingId;
      }

      id = R.id.moment_comment;
      MaterialButton momentComment = ViewBindings.findChildViewById(rootView, id);
      if (momentComment == null) {
        break missingId;
      }

      id = R.id.momentCommentBox;
      LinearLayout momentCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentBox == null) {
        break missingId;
      }

      id = R.id.moment_des;
      TextView momentDes = ViewBindings.findChildViewById(rootView, id);
      if (momentDes == null) {
        break missingId;
      }

      id = R.id.momentDetail;
      TextView momentDetail = ViewBindings.findChildViewById(rootView, id);
      if (momentDetail == null) {
        break missingId;
      }

      id = R.id.moment_img_list;
      LabelGridView momentImgList = ViewBindings.findChildViewById(rootView, id);
      if (momentImgList == null) {
        break missingId;
      }

      id = R.id.moment_like;
      MaterialButton momentLike = ViewBindings.findChildViewById(rootView, id);
      if (momentLike == null) {
        break missingId;
      }

      id = R.id.moment_user_name;
      TextView momentUserName = ViewBindings.findChildViewById(rootView, id);
      if (momentUserName == null) {
        break missingId;
      }

      // For example, if moment_video is missing, the lookups from remove_moment through
      // shareShareData never run. The message then reads "Missing required view with ID:
      // com.tallafen.app:id/moment_video".
      id = R.id.moment_video;
      StandardGSYVideoPlayer momentVideo = ViewBindings.findChildViewById(rootView, id);
      if (momentVideo == null) {
        break missingId;
      }

      id = R.id.remove_moment;
      ImageView removeMoment = ViewBindings.findChildViewById(rootView, id);
      if (removeMoment == null) {
        break missingId;
      }

      id = R.id.selfImportData;
      TextView selfImportData = ViewBindings.findChildViewById(rootView, id);
      if (selfImportData == null) {
        break missingId;
      }

      id = R.id.selfImportMap;
      TextView selfImportMap = ViewBindings.findChildViewById(rootView, id);
      if (selfImportMap == null) {
        break missingId;
      }

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.shareFileName;
      TextView shareFileName = ViewBindings.findChildViewById(rootView, id);
      if (shareFileName == null) {
        break missingId;
      }

      id = R.id.shareFileType;
      TextView shareFileType = ViewBindings.findChildViewById(rootView, id);
      if (shareFileType == null) {
        break missingId;
      }

      id = R.id.shareMapBox;
      LinearLayout shareMapBox = ViewBindings.findChildViewById(rootView, id);
      if (shareMapBox == null) {
        break missingId;
      }

      id = R.id.shareMapName;
      TextView shareMapName = ViewBindings.findChildViewById(rootView, id);
      if (shareMapName == null) {
        break missingId;
      }

      id = R.id.shareShareData;
      ImageView shareShareData = ViewBindings.findChildViewById(rootView, id);
      if (shareShareData == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires a
      // LinearLayout root.
      return new ItemMomentBinding((LinearLayout) rootView, addMomentTop, addTime,
          commentRecyclerview, momentAddress, momentAddressBox, momentAvatar, momentComment,
          momentCommentBox, momentDes, momentDetail, momentImgList, momentLike, momentUserName,
          momentVideo, removeMoment, selfImportData, selfImportMap, shareBox, shareFileName,
          shareFileType, shareMapBox, shareMapName, shareShareData);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
