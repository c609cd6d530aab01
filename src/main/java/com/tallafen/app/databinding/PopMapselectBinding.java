/*
 * View binding for the map-picker popup layout. bind walks the inflated tree and looks up each
 * required view by ID in a fixed order. It wraps each included tip layout in its own
 * IncludeNodataBinding and passes everything to the private constructor, which stores the results
 * in final fields. The inflate overloads build the view tree and then call bind, so both routes
 * share the same checks. If any ID is not found, bind throws a NullPointerException naming the
 * first absent ID, so no partly filled binding is ever returned.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

/**
 * View binding for pop_mapselect: the system map rows (satellite, road, topo, other), road overlays, user maps, history imagery and street view, each with its empty or login tip, and the manage, scan, VIP group and close buttons.
 */
public final class PopMapselectBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its LinearLayout type, so callers add or show
   * the whole popup through this one view.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.ImageView scanQrcodeBtn;

  @NonNull
  public final android.widget.TextView vipGroupBtn;

  @NonNull
  public final android.widget.LinearLayout satelliteMapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView satelliteRecyclerview;

  @NonNull
  public final android.widget.LinearLayout roadMapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView roadmapRecyclerview;

  @NonNull
  public final android.widget.LinearLayout topoMapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topoRecyclerview;

  @NonNull
  public final android.widget.LinearLayout otherMapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView otherRecyclerview;

  /**
   * The tip fields hold IncludeNodataBinding objects rather than plain views, so callers work with
   * each included layout through its binding.
   */
  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noSystemMapData;

  @NonNull
  public final android.widget.LinearLayout roadSelectMap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView roadRecyclerview;

  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noRoadMapData;

  @NonNull
  public final android.widget.TextView userMapManageBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userMapRecyclerview;

  /**
   * Two included layouts in this section are stored separately. This class sets no visibility on
   * any view, so choosing which tip shows is left to the code that uses the binding.
   */
  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noLoginUserMap;

  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noUserMapData;

  @NonNull
  public final android.widget.TextView historyMapManageBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyMapRecyclerview;

  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noLoginHistory;

  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noHistoryData;

  @NonNull
  public final android.widget.LinearLayout streetMap;

  @NonNull
  public final android.widget.TextView streetMapManageBtn;

  /**
   * Unlike the other tips, noOutSideStreet is a plain TextView and not an included layout.
   */
  @NonNull
  public final android.widget.TextView noOutSideStreet;

  private PopMapselectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeBtn, @NonNull android.widget.ImageView scanQrcodeBtn, @NonNull android.widget.TextView vipGroupBtn, @NonNull android.widget.LinearLayout satelliteMapView, @NonNull androidx.recyclerview.widget.RecyclerView satelliteRecyclerview, @NonNull android.widget.LinearLayout roadMapView, @NonNull androidx.recyclerview.widget.RecyclerView roadmapRecyclerview, @NonNull android.widget.LinearLayout topoMapView, @NonNull androidx.recyclerview.widget.RecyclerView topoRecyclerview, @NonNull android.widget.LinearLayout otherMapView, @NonNull androidx.recyclerview.widget.RecyclerView otherRecyclerview, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noSystemMapData, @NonNull android.widget.LinearLayout roadSelectMap, @NonNull androidx.recyclerview.widget.RecyclerView roadRecyclerview, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noRoadMapData, @NonNull android.widget.TextView userMapManageBtn, @NonNull androidx.recyclerview.widget.RecyclerView userMapRecyclerview, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noLoginUserMap, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noUserMapData, @NonNull android.widget.TextView historyMapManageBtn, @NonNull androidx.recyclerview.widget.RecyclerView historyMapRecyclerview, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noLoginHistory, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noHistoryData, @NonNull android.widget.LinearLayout streetMap, @NonNull android.widget.TextView streetMapManageBtn, @NonNull android.widget.TextView noOutSideStreet) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.scanQrcodeBtn = scanQrcodeBtn;
    this.vipGroupBtn = vipGroupBtn;
    this.satelliteMapView = satelliteMapView;
    this.satelliteRecyclerview = satelliteRecyclerview;
    this.roadMapView = roadMapView;
    this.roadmapRecyclerview = roadmapRecyclerview;
    this.topoMapView = topoMapView;
    this.topoRecyclerview = topoRecyclerview;
    this.otherMapView = otherMapView;
    this.otherRecyclerview = otherRecyclerview;
    this.noSystemMapData = noSystemMapData;
    this.roadSelectMap = roadSelectMap;
    this.roadRecyclerview = roadRecyclerview;
    this.noRoadMapData = noRoadMapData;
    this.userMapManageBtn = userMapManageBtn;
    this.userMapRecyclerview = userMapRecyclerview;
    this.noLoginUserMap = noLoginUserMap;
    this.noUserMapData = noUserMapData;
    this.historyMapManageBtn = historyMapManageBtn;
    this.historyMapRecyclerview = historyMapRecyclerview;
    this.noLoginHistory = noLoginHistory;
    this.noHistoryData = noHistoryData;
    this.streetMap = streetMap;
    this.streetMapManageBtn = streetMapManageBtn;
    this.noOutSideStreet = noOutSideStreet;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done separately with addView, so bind still receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_mapselect, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopMapselectBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the first view that was not
    // found.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById searches beneath rootView and returns null when no view has that ID,
      // which triggers the break.
      android.widget.ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.scanQrcodeBtn;
      android.widget.ImageView scanQrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.vipGroupBtn;
      android.widget.TextView vipGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipGroupBtn == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters; changing the order only
      // changes which ID is reported when several are absent.
      id = R.id.satelliteMapView;
      android.widget.LinearLayout satelliteMapView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapView == null) {
        break missingId;
      }

      // The layout ID uses underscores (satellite_recyclerview) while the field is camel case, so
      // search the layout by the ID form.
      id = R.id.satellite_recyclerview;
      androidx.recyclerview.widget.RecyclerView satelliteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (satelliteRecyclerview == null) {
        break missingId;
      }

      id = R.id.roadMapView;
      android.widget.LinearLayout roadMapView = ViewBindings.findChildViewById(rootView, id);
      if (roadMapView == null) {
        break missingId;
      }

      id = R.id.roadmap_recyclerview;
      androidx.recyclerview.widget.RecyclerView roadmapRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (roadmapRecyclerview == null) {
        break missingId;
      }

      id = R.id.topoMapView;
      android.widget.LinearLayout topoMapView = ViewBindings.findChildViewById(rootView, id);
      if (topoMapView == null) {
        break missingId;
      }

      id = R.id.topo_recyclerview;
      androidx.recyclerview.widget.RecyclerView topoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topoRecyclerview == null) {
        break missingId;
      }

      id = R.id.otherMapView;
      android.widget.LinearLayout otherMapView = ViewBindings.findChildViewById(rootView, id);
      if (otherMapView == null) {
        break missingId;
      }

      id = R.id.other_recyclerview;
      androidx.recyclerview.widget.RecyclerView otherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerview == null) {
        break missingId;
      }

      id = R.id.noSystemMapData;
      // An included layout is first found as a plain View, since only its presence is checked
      // here; IncludeNodataBinding.bind is called only after that null check passes.
      View noSystemMapData = ViewBindings.findChildViewById(rootView, id);
      if (noSystemMapData == null) {
        break missingId;
      }
      // Each included layout gets its own binding object, and each later tip follows the same two
      // steps.
      com.tallafen.app.databinding.IncludeNodataBinding binding_noSystemMapData = com.tallafen.app.databinding.IncludeNodataBinding.bind(noSystemMapData);

      id = R.id.roadSelectMap;
      android.widget.LinearLayout roadSelectMap = ViewBindings.findChildViewById(rootView, id);
      if (roadSelectMap == null) {
        break missingId;
      }

      // road_recyclerview and the earlier roadmap_recyclerview are different IDs that fill two
      // separate fields.
      id = R.id.road_recyclerview;
      androidx.recyclerview.widget.RecyclerView roadRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (roadRecyclerview == null) {
        break missingId;
      }

      id = R.id.noRoadMapData;
      View noRoadMapData = ViewBindings.findChildViewById(rootView, id);
      if (noRoadMapData == null) {
        break missingId;
      }
      com.tallafen.app.databinding.IncludeNodataBinding binding_noRoadMapData = com.tallafen.app.databinding.IncludeNodataBinding.bind(noRoadMapData);

      id = R.id.userMapManageBtn;
      android.widget.TextView userMapManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (userMapManageBtn == null) {
        break missingId;
      }

      id = R.id.user_map_recyclerview;
      androidx.recyclerview.widget.RecyclerView userMapRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userMapRecyclerview == null) {
        break missingId;
      }

      id = R.id.noLoginUserMap;
      View noLoginUserMap = ViewBindings.findChildViewById(rootView, id);
      if (noLoginUserMap == null) {
        break missingId;
      }
      com.tallafen.app.databinding.IncludeNodataBinding binding_noLoginUserMap = com.tallafen.app.databinding.IncludeNodataBinding.bind(noLoginUserMap);

      id = R.id.noUserMapData;
      View noUserMapData = ViewBindings.findChildViewById(rootView, id);
      if (noUserMapData == null) {
        break missingId;
      }
      com.tallafen.app.databinding.IncludeNodataBinding binding_noUserMapData = com.tallafen.app.databinding.IncludeNodataBinding.bind(noUserMapData);

      id = R.id.historyMapManageBtn;
      android.widget.TextView historyMapManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyMapManageBtn == null) {
        break missingId;
      }

      id = R.id.history_map_recyclerview;
      androidx.recyclerview.widget.RecyclerView historyMapRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyMapRecyclerview == null) {
        break missingId;
      }

      id = R.id.noLoginHistory;
      View noLoginHistory = ViewBindings.findChildViewById(rootView, id);
      if (noLoginHistory == null) {
        break missingId;
      }
      com.tallafen.app.databinding.IncludeNodataBinding binding_noLoginHistory = com.tallafen.app.databinding.IncludeNodataBinding.bind(noLoginHistory);

      id = R.id.noHistoryData;
      View noHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryData == null) {
        break missingId;
      }
      com.tallafen.app.databinding.IncludeNodataBinding binding_noHistoryData = com.tallafen.app.databinding.IncludeNodataBinding.bind(noHistoryData);

      id = R.id.streetMap;
      android.widget.LinearLayout streetMap = ViewBindings.findChildViewById(rootView, id);
      if (streetMap == null) {
        break missingId;
      }

      id = R.id.streetMapManageBtn;
      android.widget.TextView streetMapManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (streetMapManageBtn == null) {
        break missingId;
      }

      id = R.id.noOutSideStreet;
      android.widget.TextView noOutSideStreet = ViewBindings.findChildViewById(rootView, id);
      if (noOutSideStreet == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind also requires the layout's root to be a
      // LinearLayout. The included tips are passed as their bindings, not as the raw views found
      // above.
      return new PopMapselectBinding((android.widget.LinearLayout) rootView, closeBtn, scanQrcodeBtn, vipGroupBtn, satelliteMapView, satelliteRecyclerview, roadMapView, roadmapRecyclerview, topoMapView, topoRecyclerview, otherMapView, otherRecyclerview, binding_noSystemMapData, roadSelectMap, roadRecyclerview, binding_noRoadMapData, userMapManageBtn, userMapRecyclerview, binding_noLoginUserMap, binding_noUserMapData, historyMapManageBtn, historyMapRecyclerview, binding_noLoginHistory, binding_noHistoryData, streetMap, streetMapManageBtn, noOutSideStreet);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name, for
    // example the name of closeBtn when the close button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
