/*
 * Resolves Android data-binding objects for this app's layouts by turning a framework layout
 * resource id into a small local number, checking the inflated root view's tag, and building the
 * matching binding class. getDataBinder looks the resource id up in INTERNAL_LAYOUT_ID_LOOKUP and
 * rejects views without a tag. It then picks one of three switch helpers by splitting the local id
 * into blocks of 50, and the array overload handles only include_recyclerview. getLayoutId and
 * convertBrIdToString answer reverse lookups from two tables held in nested classes.
 * collectDependencies hands the data-binding framework three further mappers to consult, and every
 * table is static and filled once, so the instance itself carries no state.
 */
package com.tallafen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.databinding.ActivityExploreMapBindingImpl;
import com.tallafen.app.databinding.ActivityFeedbackBindingImpl;
import com.tallafen.app.databinding.ActivityMainBindingImpl;
import com.tallafen.app.databinding.ActivityMaintanceBindingImpl;
import com.tallafen.app.databinding.ActivityQrcodeScanBindingImpl;
import com.tallafen.app.databinding.ActivityUserPayBindingImpl;
import com.tallafen.app.databinding.ActivityWelcomeBindingImpl;
import com.tallafen.app.databinding.FragmentConvertVipBindingImpl;
import com.tallafen.app.databinding.FragmentCreateGroupBindingImpl;
import com.tallafen.app.databinding.FragmentDivideListBindingImpl;
import com.tallafen.app.databinding.FragmentDivideUserListBindingImpl;
import com.tallafen.app.databinding.FragmentEditorCircleCollectionBindingImpl;
import com.tallafen.app.databinding.FragmentEditorDrawRoadBindingImpl;
import com.tallafen.app.databinding.FragmentEditorDrawroadFileBindingImpl;
import com.tallafen.app.databinding.FragmentEditorFileBindingImpl;
import com.tallafen.app.databinding.FragmentEditorInterestBindingImpl;
import com.tallafen.app.databinding.FragmentEditorInterestFileBindingImpl;
import com.tallafen.app.databinding.FragmentEditorLineCollectionBindingImpl;
import com.tallafen.app.databinding.FragmentEditorLineMeasureBindingImpl;
import com.tallafen.app.databinding.FragmentEditorMeasureFileBindingImpl;
import com.tallafen.app.databinding.FragmentEditorPointCollectionBindingImpl;
import com.tallafen.app.databinding.FragmentEditorPolygonCollectionBindingImpl;
import com.tallafen.app.databinding.FragmentEditorPolygonMeasureBindingImpl;
import com.tallafen.app.databinding.FragmentEditorTrackRecordBindingImpl;
import com.tallafen.app.databinding.FragmentExploreMapBindingImpl;
import com.tallafen.app.databinding.FragmentExpolreBindingImpl;
import com.tallafen.app.databinding.FragmentExportFileBindingImpl;
import com.tallafen.app.databinding.FragmentFriendApplicationBindingImpl;
import com.tallafen.app.databinding.FragmentGeovisHistoryBindingImpl;
import com.tallafen.app.databinding.FragmentGroupApplicationBindingImpl;
import com.tallafen.app.databinding.FragmentGroupMemberListBindingImpl;
import com.tallafen.app.databinding.FragmentGyroscodeBindingImpl;
import com.tallafen.app.databinding.FragmentHistortEarthBindingImpl;
import com.tallafen.app.databinding.FragmentHomeBindingImpl;
import com.tallafen.app.databinding.FragmentHomeSearchBindingImpl;
import com.tallafen.app.databinding.FragmentImBindingImpl;
import com.tallafen.app.databinding.FragmentImGroupConversationBindingImpl;
import com.tallafen.app.databinding.FragmentImGroupDetailBindingImpl;
import com.tallafen.app.databinding.FragmentImGroupInviteBindingImpl;
import com.tallafen.app.databinding.FragmentImUserDetailBindingImpl;
import com.tallafen.app.databinding.FragmentLeftManageCollectionBindingImpl;
import com.tallafen.app.databinding.FragmentLeftManageDrawroadBindingImpl;
import com.tallafen.app.databinding.FragmentLeftManageInterestBindingImpl;
import com.tallafen.app.databinding.FragmentLeftManageMeasureBindingImpl;
import com.tallafen.app.databinding.FragmentLeftManageTrackrecordBindingImpl;
import com.tallafen.app.databinding.FragmentLightBindingImpl;
import com.tallafen.app.databinding.FragmentLoginBindingImpl;
import com.tallafen.app.databinding.FragmentMainBindingImpl;
import com.tallafen.app.databinding.FragmentMapReviewBindingImpl;
import com.tallafen.app.databinding.FragmentMapShareDataReviewBindingImpl;
import com.tallafen.app.databinding.FragmentMessageListBindingImpl;
import com.tallafen.app.databinding.FragmentMomentAddBindingImpl;
import com.tallafen.app.databinding.FragmentMomentDetailBindingImpl;
import com.tallafen.app.databinding.FragmentMomentListBindingImpl;
import com.tallafen.app.databinding.FragmentMomentMapBindingImpl;
import com.tallafen.app.databinding.FragmentParomotionBindingImpl;
import com.tallafen.app.databinding.FragmentPartnerBindingImpl;
import com.tallafen.app.databinding.FragmentPartnerDivideListBindingImpl;
import com.tallafen.app.databinding.FragmentPartnerListBindingImpl;
import com.tallafen.app.databinding.FragmentProtractorBindingImpl;
import com.tallafen.app.databinding.FragmentRuleBindingImpl;
import com.tallafen.app.databinding.FragmentSetGuassBindingImpl;
import com.tallafen.app.databinding.FragmentTrekBindingImpl;
import com.tallafen.app.databinding.FragmentUserAboutBindingImpl;
import com.tallafen.app.databinding.FragmentUserCenterBindingImpl;
import com.tallafen.app.databinding.FragmentUserDetailBindingImpl;
import com.tallafen.app.databinding.FragmentUserExchangeBindingImpl;
import com.tallafen.app.databinding.FragmentUserFeedbackBindingImpl;
import com.tallafen.app.databinding.IncludeDirectionControlBindingImpl;
import com.tallafen.app.databinding.IncludeDiscoveryViewBindingImpl;
import com.tallafen.app.databinding.IncludeFreeDrawBtnsBindingImpl;
import com.tallafen.app.databinding.IncludeListBindingImpl;
import com.tallafen.app.databinding.IncludeLuopanBtnBindingImpl;
import com.tallafen.app.databinding.IncludeMapAddClooectionBindingImpl;
import com.tallafen.app.databinding.IncludeMapAddDrawroadBindingImpl;
import com.tallafen.app.databinding.IncludeMapAddMeasureBindingImpl;
import com.tallafen.app.databinding.IncludeMapBtnBindingImpl;
import com.tallafen.app.databinding.IncludeMapBtnFullscreenBindingImpl;
import com.tallafen.app.databinding.IncludeMapRewriteClooectionBindingImpl;
import com.tallafen.app.databinding.IncludeMapSendLocateBindingImpl;
import com.tallafen.app.databinding.IncludeRecyclerviewBindingImpl;
import com.tallafen.app.databinding.IncludeTrackRecordBindingImpl;
import com.tallafen.app.databinding.ItemDiscoveryTypeBindingImpl;
import com.tallafen.app.databinding.ItemEmojiListBindingImpl;
import com.tallafen.app.databinding.ItemGeovisHistoryYearsBindingImpl;
import com.tallafen.app.databinding.ItemInterestTypeItemBindingImpl;
import com.tallafen.app.databinding.ItemMarkerIconItemBindingImpl;
import com.tallafen.app.databinding.ItemNaviPathsBindingImpl;
import com.tallafen.app.databinding.ItemUserMarkerBindingImpl;
import com.tallafen.app.databinding.PopEditHistoryMapBindingImpl;
import com.tallafen.app.databinding.PopMapdataBindingImpl;
import com.tallafen.app.databinding.PopMapdataPathBindingImpl;
import com.tallafen.app.databinding.PopSharemapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every lookup reads the static tables below, so all instances
 * behave the same and can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 to 117, one per layout. 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as an unknown layout. Ids 1 through 50 are served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYEXPLOREMAP = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINTANCE = 6;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 7;

  private static final int LAYOUT_ACTIVITYSAVEFILE = 8;

  private static final int LAYOUT_ACTIVITYUSERPAY = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_FRAGMENTADDMOMENT = 11;

  private static final int LAYOUT_FRAGMENTBARRAGE = 12;

  private static final int LAYOUT_FRAGMENTCOMPASS = 13;

  private static final int LAYOUT_FRAGMENTCONVERTVIP = 14;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 15;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 16;

  private static final int LAYOUT_FRAGMENTDIVIDELIST = 17;

  private static final int LAYOUT_FRAGMENTDIVIDEUSERLIST = 18;

  private static final int LAYOUT_FRAGMENTEDITORCIRCLECOLLECTION = 19;

  private static final int LAYOUT_FRAGMENTEDITORDRAWROAD = 20;

  private static final int LAYOUT_FRAGMENTEDITORDRAWROADFILE = 21;

  private static final int LAYOUT_FRAGMENTEDITORFILE = 22;

  private static final int LAYOUT_FRAGMENTEDITORINTEREST = 23;

  private static final int LAYOUT_FRAGMENTEDITORINTERESTFILE = 24;

  private static final int LAYOUT_FRAGMENTEDITORLINECOLLECTION = 25;

  private static final int LAYOUT_FRAGMENTEDITORLINEMEASURE = 26;

  private static final int LAYOUT_FRAGMENTEDITORMEASUREFILE = 27;

  private static final int LAYOUT_FRAGMENTEDITORPOINTCOLLECTION = 28;

  private static final int LAYOUT_FRAGMENTEDITORPOLYGONCOLLECTION = 29;

  private static final int LAYOUT_FRAGMENTEDITORPOLYGONMEASURE = 30;

  private static final int LAYOUT_FRAGMENTEDITORTRACKRECORD = 31;

  private static final int LAYOUT_FRAGMENTEXPLOREMAP = 32;

  private static final int LAYOUT_FRAGMENTEXPOLRE = 33;

  private static final int LAYOUT_FRAGMENTEXPORTFILE = 34;

  private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 35;

  private static final int LAYOUT_FRAGMENTFRIENDAPPLICATION = 36;

  private static final int LAYOUT_FRAGMENTGEOVISHISTORY = 37;

  private static final int LAYOUT_FRAGMENTGROUPAPPLICATION = 38;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERLIST = 39;

  private static final int LAYOUT_FRAGMENTGYROSCODE = 40;

  private static final int LAYOUT_FRAGMENTHISTORTEARTH = 41;

  private static final int LAYOUT_FRAGMENTHISTORYMAP = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTHOMESEARCH = 44;

  private static final int LAYOUT_FRAGMENTIM = 45;

  private static final int LAYOUT_FRAGMENTIMGROUPCONVERSATION = 46;

  private static final int LAYOUT_FRAGMENTIMGROUPDETAIL = 47;

  private static final int LAYOUT_FRAGMENTIMGROUPINVITE = 48;

  private static final int LAYOUT_FRAGMENTIMUSERDETAIL = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. That
   * switch has no case for it, so a lookup landing here leaves the switch and returns null.
   */
  private static final int LAYOUT_FRAGMENTIMGGEOGRAPHY = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so it and every id up to 100 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTIMPORTFILE = 51;

  private static final int LAYOUT_FRAGMENTLEFTMANAGECOLLECTION = 52;

  private static final int LAYOUT_FRAGMENTLEFTMANAGEDRAWROAD = 53;

  private static final int LAYOUT_FRAGMENTLEFTMANAGEINTEREST = 54;

  private static final int LAYOUT_FRAGMENTLEFTMANAGEMEASURE = 55;

  private static final int LAYOUT_FRAGMENTLEFTMANAGETRACKRECORD = 56;

  private static final int LAYOUT_FRAGMENTLIGHT = 57;

  private static final int LAYOUT_FRAGMENTLOGIN = 58;

  private static final int LAYOUT_FRAGMENTMAIN = 59;

  private static final int LAYOUT_FRAGMENTMAPDOWNLOAD = 60;

  private static final int LAYOUT_FRAGMENTMAPDOWNLOADMANAGE = 61;

  private static final int LAYOUT_FRAGMENTMAPREVIEW = 62;

  private static final int LAYOUT_FRAGMENTMAPSHAREDATAREVIEW = 63;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 64;

  private static final int LAYOUT_FRAGMENTMOMENTADD = 65;

  private static final int LAYOUT_FRAGMENTMOMENTDETAIL = 66;

  private static final int LAYOUT_FRAGMENTMOMENTLIST = 67;

  private static final int LAYOUT_FRAGMENTMOMENTMAP = 68;

  private static final int LAYOUT_FRAGMENTPAROMOTION = 69;

  private static final int LAYOUT_FRAGMENTPARTNER = 70;

  private static final int LAYOUT_FRAGMENTPARTNERDIVIDELIST = 71;

  private static final int LAYOUT_FRAGMENTPARTNERLIST = 72;

  private static final int LAYOUT_FRAGMENTPROTRACTOR = 73;

  private static final int LAYOUT_FRAGMENTRULE = 74;

  private static final int LAYOUT_FRAGMENTSETGUASS = 75;

  private static final int LAYOUT_FRAGMENTSTREETMAP = 76;

  private static final int LAYOUT_FRAGMENTTREK = 77;

  private static final int LAYOUT_FRAGMENTUSERABOUT = 78;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 79;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 80;

  private static final int LAYOUT_FRAGMENTUSEREXCHANGE = 81;

  private static final int LAYOUT_FRAGMENTUSERFEEDBACK = 82;

  private static final int LAYOUT_FRAGMENTVIOCE = 83;

  private static final int LAYOUT_INCLUDEDIRECTIONCONTROL = 84;

  private static final int LAYOUT_INCLUDEDISCOVERYVIEW = 85;

  private static final int LAYOUT_INCLUDEFREEDRAWBTNS = 86;

  private static final int LAYOUT_INCLUDEHISTORYMAPBTN = 87;

  private static final int LAYOUT_INCLUDELIST = 88;

  private static final int LAYOUT_INCLUDELUOPANBTN = 89;

  private static final int LAYOUT_INCLUDEMAPADDCLOOECTION = 90;

  private static final int LAYOUT_INCLUDEMAPADDDRAWROAD = 91;

  private static final int LAYOUT_INCLUDEMAPADDMEASURE = 92;

  private static final int LAYOUT_INCLUDEMAPBTN = 93;

  private static final int LAYOUT_INCLUDEMAPBTNFULLSCREEN = 94;

  private static final int LAYOUT_INCLUDEMAPREWRITECLOOECTION = 95;

  private static final int LAYOUT_INCLUDEMAPSENDLOCATE = 96;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 97;

  private static final int LAYOUT_INCLUDETRACKRECORD = 98;

  private static final int LAYOUT_ITEMDISCOVERYTYPE = 99;

  /**
   * Id 100 is the top of the second block because (100 - 1) / 50 = 1. Renumbering it to 101 would
   * route it to internalGetViewDataBinding2, and its case would have to move with it.
   */
  private static final int LAYOUT_ITEMEMOJILIST = 100;

  /**
   * Ids from 101 upward go to internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMEXPLORECHILDTYPE = 101;

  private static final int LAYOUT_ITEMEXPLORETYPE = 102;

  private static final int LAYOUT_ITEMGEOVISHISTORYYEARS = 103;

  private static final int LAYOUT_ITEMINTERESTTYPEITEM = 104;

  private static final int LAYOUT_ITEMMARKERICONITEM = 105;

  private static final int LAYOUT_ITEMNAVIPATHS = 106;

  private static final int LAYOUT_ITEMUSERMARKER = 107;

  private static final int LAYOUT_POPEDITHISTORYMAP = 108;

  private static final int LAYOUT_POPEDITSTREETMAP = 109;

  private static final int LAYOUT_POPEDITUSERMAP = 110;

  private static final int LAYOUT_POPINTERESTPATH = 111;

  private static final int LAYOUT_POPMANAGELOACTECOLLECTIONPATH = 112;

  private static final int LAYOUT_POPMANAGENETCOLLECTIONPATH = 113;

  private static final int LAYOUT_POPMAPDATA = 114;

  private static final int LAYOUT_POPMAPDATAPATH = 115;

  private static final int LAYOUT_POPMEASUREPATH = 116;

  /**
   * Highest local id. The dispatch in getDataBinder has cases only for method indexes 0 to 2, so
   * local ids must stay at or below 150. An id of 151 would give index 3, match no case and return
   * null.
   */
  private static final int LAYOUT_POPSHAREMAP = 117;

  /**
   * Maps each R.layout resource id to its local number, and both getDataBinder overloads read it.
   * The initial capacity of 117 equals the number of entries put in the static block, so the array
   * does not grow while filling. The table is only read after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

  static {
    // Filled during class initialization, before any getDataBinder call can read it. If the same
    // resource id were put twice, only the last local id would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_map, LAYOUT_ACTIVITYEXPLOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintance, LAYOUT_ACTIVITYMAINTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_file, LAYOUT_ACTIVITYSAVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pay, LAYOUT_ACTIVITYUSERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_moment, LAYOUT_FRAGMENTADDMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barrage, LAYOUT_FRAGMENTBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_vip, LAYOUT_FRAGMENTCONVERTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_divide_list, LAYOUT_FRAGMENTDIVIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_divide_user_list, LAYOUT_FRAGMENTDIVIDEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_circle_collection, LAYOUT_FRAGMENTEDITORCIRCLECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_draw_road, LAYOUT_FRAGMENTEDITORDRAWROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_drawroad_file, LAYOUT_FRAGMENTEDITORDRAWROADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_file, LAYOUT_FRAGMENTEDITORFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_interest, LAYOUT_FRAGMENTEDITORINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_interest_file, LAYOUT_FRAGMENTEDITORINTERESTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_line_collection, LAYOUT_FRAGMENTEDITORLINECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_line_measure, LAYOUT_FRAGMENTEDITORLINEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_measure_file, LAYOUT_FRAGMENTEDITORMEASUREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_point_collection, LAYOUT_FRAGMENTEDITORPOINTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_polygon_collection, LAYOUT_FRAGMENTEDITORPOLYGONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_polygon_measure, LAYOUT_FRAGMENTEDITORPOLYGONMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_track_record, LAYOUT_FRAGMENTEDITORTRACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_map, LAYOUT_FRAGMENTEXPLOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expolre, LAYOUT_FRAGMENTEXPOLRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_file, LAYOUT_FRAGMENTEXPORTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_application, LAYOUT_FRAGMENTFRIENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geovis_history, LAYOUT_FRAGMENTGEOVISHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_application, LAYOUT_FRAGMENTGROUPAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_member_list, LAYOUT_FRAGMENTGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gyroscode, LAYOUT_FRAGMENTGYROSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_histort_earth, LAYOUT_FRAGMENTHISTORTEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_map, LAYOUT_FRAGMENTHISTORYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_group_conversation, LAYOUT_FRAGMENTIMGROUPCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_group_detail, LAYOUT_FRAGMENTIMGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_group_invite, LAYOUT_FRAGMENTIMGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_user_detail, LAYOUT_FRAGMENTIMUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_img_geography, LAYOUT_FRAGMENTIMGGEOGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_file, LAYOUT_FRAGMENTIMPORTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_manage_collection, LAYOUT_FRAGMENTLEFTMANAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_manage_drawroad, LAYOUT_FRAGMENTLEFTMANAGEDRAWROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_manage_interest, LAYOUT_FRAGMENTLEFTMANAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_manage_measure, LAYOUT_FRAGMENTLEFTMANAGEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_manage_trackrecord, LAYOUT_FRAGMENTLEFTMANAGETRACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light, LAYOUT_FRAGMENTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_download, LAYOUT_FRAGMENTMAPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_download_manage, LAYOUT_FRAGMENTMAPDOWNLOADMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_review, LAYOUT_FRAGMENTMAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_share_data_review, LAYOUT_FRAGMENTMAPSHAREDATAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_add, LAYOUT_FRAGMENTMOMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_detail, LAYOUT_FRAGMENTMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_list, LAYOUT_FRAGMENTMOMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_map, LAYOUT_FRAGMENTMOMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paromotion, LAYOUT_FRAGMENTPAROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner, LAYOUT_FRAGMENTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_divide_list, LAYOUT_FRAGMENTPARTNERDIVIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_list, LAYOUT_FRAGMENTPARTNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protractor, LAYOUT_FRAGMENTPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule, LAYOUT_FRAGMENTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_guass, LAYOUT_FRAGMENTSETGUASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_street_map, LAYOUT_FRAGMENTSTREETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trek, LAYOUT_FRAGMENTTREK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_about, LAYOUT_FRAGMENTUSERABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_exchange, LAYOUT_FRAGMENTUSEREXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_feedback, LAYOUT_FRAGMENTUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vioce, LAYOUT_FRAGMENTVIOCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_direction_control, LAYOUT_INCLUDEDIRECTIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_discovery_view, LAYOUT_INCLUDEDISCOVERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_free_draw_btns, LAYOUT_INCLUDEFREEDRAWBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_map_btn, LAYOUT_INCLUDEHISTORYMAPBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_luopan_btn, LAYOUT_INCLUDELUOPANBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_add_clooection, LAYOUT_INCLUDEMAPADDCLOOECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_add_drawroad, LAYOUT_INCLUDEMAPADDDRAWROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_add_measure, LAYOUT_INCLUDEMAPADDMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_btn, LAYOUT_INCLUDEMAPBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_btn_fullscreen, LAYOUT_INCLUDEMAPBTNFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_rewrite_clooection, LAYOUT_INCLUDEMAPREWRITECLOOECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_send_locate, LAYOUT_INCLUDEMAPSENDLOCATE);
    // include_recyclerview is the one layout that both getDataBinder overloads can build, so its
    // local id 97 appears in the single-view helper and in the View[] switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_track_record, LAYOUT_INCLUDETRACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery_type, LAYOUT_ITEMDISCOVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_list, LAYOUT_ITEMEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_child_type, LAYOUT_ITEMEXPLORECHILDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_type, LAYOUT_ITEMEXPLORETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geovis_history_years, LAYOUT_ITEMGEOVISHISTORYYEARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_type_item, LAYOUT_ITEMINTERESTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marker_icon_item, LAYOUT_ITEMMARKERICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navi_paths, LAYOUT_ITEMNAVIPATHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_marker, LAYOUT_ITEMUSERMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_edit_history_map, LAYOUT_POPEDITHISTORYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_edit_street_map, LAYOUT_POPEDITSTREETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_edit_user_map, LAYOUT_POPEDITUSERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_interest_path, LAYOUT_POPINTERESTPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_manage_loacte_collection_path, LAYOUT_POPMANAGELOACTECOLLECTIONPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_manage_net_collection_path, LAYOUT_POPMANAGENETCOLLECTIONPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mapdata, LAYOUT_POPMAPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mapdata_path, LAYOUT_POPMAPDATAPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_measure_path, LAYOUT_POPMEASUREPATH);
    // Last entry; together with the 116 above it, this fills the 117 slots reserved for the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sharemap, LAYOUT_POPSHAREMAP);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts the view only when its tag equals
   * the exact string expected for that layout, and otherwise throws IllegalArgumentException
   * quoting the received tag. An id in this range with no case leaves the switch and yields null.
   * Because equals is called on the string literal, a tag that is not a String simply fails the
   * match instead of throwing a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a view inflated from activity_explore_map has local id 3. Index (3 - 1) / 50 = 0
      // leads here, and the tag must read exactly as below before ActivityExploreMapBindingImpl is
      // built around that view.
      case  LAYOUT_ACTIVITYEXPLOREMAP: {
        if("layout/activity_explore_map_0".equals(tag)) {
          return new ActivityExploreMapBindingImpl(component, view);
        }
        // Reached when the local id matched but the tag names another layout. Throwing here stops
        // a binding class from being attached to a view tree whose tag does not name its layout,
        // and the message shows the offending tag for diagnosis.
        throw new IllegalArgumentException("The tag for activity_explore_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTANCE: {
        if("layout/activity_maintance_0".equals(tag)) {
          return new ActivityMaintanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODESCAN: {
        if("layout/activity_qrcode_scan_0".equals(tag)) {
          return new ActivityQrcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPAY: {
        if("layout/activity_user_pay_0".equals(tag)) {
          return new ActivityUserPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERTVIP: {
        if("layout/fragment_convert_vip_0".equals(tag)) {
          return new FragmentConvertVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convert_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIVIDELIST: {
        if("layout/fragment_divide_list_0".equals(tag)) {
          return new FragmentDivideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_divide_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIVIDEUSERLIST: {
        if("layout/fragment_divide_user_list_0".equals(tag)) {
          return new FragmentDivideUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_divide_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORCIRCLECOLLECTION: {
        if("layout/fragment_editor_circle_collection_0".equals(tag)) {
          return new FragmentEditorCircleCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_circle_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORDRAWROAD: {
        if("layout/fragment_editor_draw_road_0".equals(tag)) {
          return new FragmentEditorDrawRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_draw_road is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORDRAWROADFILE: {
        if("layout/fragment_editor_drawroad_file_0".equals(tag)) {
          return new FragmentEditorDrawroadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_drawroad_file is invalid. Received: " + tag);
      }
      // fragment_editor_file has local id 22, and (22 - 1) / 50 = 0 routes it to this helper.
      case  LAYOUT_FRAGMENTEDITORFILE: {
        if("layout/fragment_editor_file_0".equals(tag)) {
          return new FragmentEditorFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORINTEREST: {
        if("layout/fragment_editor_interest_0".equals(tag)) {
          return new FragmentEditorInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORINTERESTFILE: {
        if("layout/fragment_editor_interest_file_0".equals(tag)) {
          return new FragmentEditorInterestFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_interest_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORLINECOLLECTION: {
        if("layout/fragment_editor_line_collection_0".equals(tag)) {
          return new FragmentEditorLineCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_line_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORLINEMEASURE: {
        if("layout/fragment_editor_line_measure_0".equals(tag)) {
          return new FragmentEditorLineMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_line_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORMEASUREFILE: {
        if("layout/fragment_editor_measure_file_0".equals(tag)) {
          return new FragmentEditorMeasureFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_measure_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORPOINTCOLLECTION: {
        if("layout/fragment_editor_point_collection_0".equals(tag)) {
          return new FragmentEditorPointCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_point_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORPOLYGONCOLLECTION: {
        if("layout/fragment_editor_polygon_collection_0".equals(tag)) {
          return new FragmentEditorPolygonCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_polygon_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORPOLYGONMEASURE: {
        if("layout/fragment_editor_polygon_measure_0".equals(tag)) {
          return new FragmentEditorPolygonMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_polygon_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORTRACKRECORD: {
        if("layout/fragment_editor_track_record_0".equals(tag)) {
          return new FragmentEditorTrackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_track_record is invalid. Received: " + tag);
      }
      // fragment_explore_map is local id 32. It is a separate layout from activity_explore_map (id
      // 3), each with its own tag string and binding class.
      case  LAYOUT_FRAGMENTEXPLOREMAP: {
        if("layout/fragment_explore_map_0".equals(tag)) {
          return new FragmentExploreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPOLRE: {
        if("layout/fragment_expolre_0".equals(tag)) {
          return new FragmentExpolreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expolre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTFILE: {
        if("layout/fragment_export_file_0".equals(tag)) {
          return new FragmentExportFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDAPPLICATION: {
        if("layout/fragment_friend_application_0".equals(tag)) {
          return new FragmentFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOVISHISTORY: {
        if("layout/fragment_geovis_history_0".equals(tag)) {
          return new FragmentGeovisHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geovis_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPAPPLICATION: {
        if("layout/fragment_group_application_0".equals(tag)) {
          return new FragmentGroupApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERLIST: {
        if("layout/fragment_group_member_list_0".equals(tag)) {
          return new FragmentGroupMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGYROSCODE: {
        if("layout/fragment_gyroscode_0".equals(tag)) {
          return new FragmentGyroscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gyroscode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORTEARTH: {
        if("layout/fragment_histort_earth_0".equals(tag)) {
          return new FragmentHistortEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_histort_earth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESEARCH: {
        if("layout/fragment_home_search_0".equals(tag)) {
          return new FragmentHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      }
      // fragment_im is local id 45, and (45 - 1) / 50 = 0. The tag string differs from the longer
      // fragment_im_* tags below, so equals can match only the exact layout.
      case  LAYOUT_FRAGMENTIM: {
        if("layout/fragment_im_0".equals(tag)) {
          return new FragmentImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGROUPCONVERSATION: {
        if("layout/fragment_im_group_conversation_0".equals(tag)) {
          return new FragmentImGroupConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_group_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGROUPDETAIL: {
        if("layout/fragment_im_group_detail_0".equals(tag)) {
          return new FragmentImGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGROUPINVITE: {
        if("layout/fragment_im_group_invite_0".equals(tag)) {
          return new FragmentImGroupInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_group_invite is invalid. Received: " + tag);
      }
      // Last case of the first block, at local id 49.
      case  LAYOUT_FRAGMENTIMUSERDETAIL: {
        if("layout/fragment_im_user_detail_0".equals(tag)) {
          return new FragmentImUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_user_detail is invalid. Received: " + tag);
      }
    }
    // Local ids with no case in this switch end here, and getDataBinder returns this null straight
    // to its caller.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100 under the same rule as the first helper: the exact
   * tag is needed, a wrong tag throws, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block: fragment_left_manage_collection is local id 52, and (52 - 1) /
      // 50 = 1.
      case  LAYOUT_FRAGMENTLEFTMANAGECOLLECTION: {
        if("layout/fragment_left_manage_collection_0".equals(tag)) {
          return new FragmentLeftManageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_manage_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEFTMANAGEDRAWROAD: {
        if("layout/fragment_left_manage_drawroad_0".equals(tag)) {
          return new FragmentLeftManageDrawroadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_manage_drawroad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEFTMANAGEINTEREST: {
        if("layout/fragment_left_manage_interest_0".equals(tag)) {
          return new FragmentLeftManageInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_manage_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEFTMANAGEMEASURE: {
        if("layout/fragment_left_manage_measure_0".equals(tag)) {
          return new FragmentLeftManageMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_manage_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEFTMANAGETRACKRECORD: {
        if("layout/fragment_left_manage_trackrecord_0".equals(tag)) {
          return new FragmentLeftManageTrackrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_manage_trackrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHT: {
        if("layout/fragment_light_0".equals(tag)) {
          return new FragmentLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light is invalid. Received: " + tag);
      }
      // Traced example: fragment_login maps to local id 58. getDataBinder computes (58 - 1) / 50 =
      // 1, lands here, and returns FragmentLoginBindingImpl only if the view's tag is exactly the
      // string below.
      case  LAYOUT_FRAGMENTLOGIN: {
        if("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // fragment_map_review is local id 62, and (62 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_FRAGMENTMAPREVIEW: {
        if("layout/fragment_map_review_0".equals(tag)) {
          return new FragmentMapReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSHAREDATAREVIEW: {
        if("layout/fragment_map_share_data_review_0".equals(tag)) {
          return new FragmentMapShareDataReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_share_data_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTADD: {
        if("layout/fragment_moment_add_0".equals(tag)) {
          return new FragmentMomentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTDETAIL: {
        if("layout/fragment_moment_detail_0".equals(tag)) {
          return new FragmentMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTLIST: {
        if("layout/fragment_moment_list_0".equals(tag)) {
          return new FragmentMomentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTMAP: {
        if("layout/fragment_moment_map_0".equals(tag)) {
          return new FragmentMomentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAROMOTION: {
        if("layout/fragment_paromotion_0".equals(tag)) {
          return new FragmentParomotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paromotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNER: {
        if("layout/fragment_partner_0".equals(tag)) {
          return new FragmentPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERDIVIDELIST: {
        if("layout/fragment_partner_divide_list_0".equals(tag)) {
          return new FragmentPartnerDivideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_divide_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERLIST: {
        if("layout/fragment_partner_list_0".equals(tag)) {
          return new FragmentPartnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTRACTOR: {
        if("layout/fragment_protractor_0".equals(tag)) {
          return new FragmentProtractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protractor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRULE: {
        if("layout/fragment_rule_0".equals(tag)) {
          return new FragmentRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETGUASS: {
        if("layout/fragment_set_guass_0".equals(tag)) {
          return new FragmentSetGuassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_guass is invalid. Received: " + tag);
      }
      // fragment_trek is local id 77, and (77 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTTREK: {
        if("layout/fragment_trek_0".equals(tag)) {
          return new FragmentTrekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trek is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERABOUT: {
        if("layout/fragment_user_about_0".equals(tag)) {
          return new FragmentUserAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREXCHANGE: {
        if("layout/fragment_user_exchange_0".equals(tag)) {
          return new FragmentUserExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERFEEDBACK: {
        if("layout/fragment_user_feedback_0".equals(tag)) {
          return new FragmentUserFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
      }
      // First of the include_* layouts, at local id 84. These are built through the same
      // single-view path as whole screens.
      case  LAYOUT_INCLUDEDIRECTIONCONTROL: {
        if("layout/include_direction_control_0".equals(tag)) {
          return new IncludeDirectionControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_direction_control is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDISCOVERYVIEW: {
        if("layout/include_discovery_view_0".equals(tag)) {
          return new IncludeDiscoveryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_discovery_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFREEDRAWBTNS: {
        if("layout/include_free_draw_btns_0".equals(tag)) {
          return new IncludeFreeDrawBtnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_free_draw_btns is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIST: {
        if("layout/include_list_0".equals(tag)) {
          return new IncludeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUOPANBTN: {
        if("layout/include_luopan_btn_0".equals(tag)) {
          return new IncludeLuopanBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_luopan_btn is invalid. Received: " + tag);
      }
      // include_map_add_clooection is local id 90. Its tag string keeps that exact spelling, so a
      // renamed layout file would need both this string and the lookup entry changed.
      case  LAYOUT_INCLUDEMAPADDCLOOECTION: {
        if("layout/include_map_add_clooection_0".equals(tag)) {
          return new IncludeMapAddClooectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_add_clooection is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPADDDRAWROAD: {
        if("layout/include_map_add_drawroad_0".equals(tag)) {
          return new IncludeMapAddDrawroadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_add_drawroad is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPADDMEASURE: {
        if("layout/include_map_add_measure_0".equals(tag)) {
          return new IncludeMapAddMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_add_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPBTN: {
        if("layout/include_map_btn_0".equals(tag)) {
          return new IncludeMapBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPBTNFULLSCREEN: {
        if("layout/include_map_btn_fullscreen_0".equals(tag)) {
          return new IncludeMapBtnFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_btn_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPREWRITECLOOECTION: {
        if("layout/include_map_rewrite_clooection_0".equals(tag)) {
          return new IncludeMapRewriteClooectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_rewrite_clooection is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPSENDLOCATE: {
        if("layout/include_map_send_locate_0".equals(tag)) {
          return new IncludeMapSendLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_send_locate is invalid. Received: " + tag);
      }
      // IncludeRecyclerviewBindingImpl takes an array of root views rather than one view, so the
      // single root is wrapped in a one-element array here. The View[] overload of getDataBinder
      // passes the caller's whole array instead.
      case  LAYOUT_INCLUDERECYCLERVIEW: {
        if("layout/include_recyclerview_0".equals(tag)) {
          return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRACKRECORD: {
        if("layout/include_track_record_0".equals(tag)) {
          return new IncludeTrackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_track_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERYTYPE: {
        if("layout/item_discovery_type_0".equals(tag)) {
          return new ItemDiscoveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_type is invalid. Received: " + tag);
      }
      // Last case of the second block, at local id 100, and (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMEMOJILIST: {
        if("layout/item_emoji_list_0".equals(tag)) {
          return new ItemEmojiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_list is invalid. Received: " + tag);
      }
    }
    // Ids in 51 to 100 without a case come out here as null.
    return null;
  }

  /**
   * Builds the binding for local ids from 101. Only ids up to 117 exist, so this block is far from
   * its 150 limit. The tag rules match the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_geovis_history_years is local id 103, and (103 - 1) / 50 = 2 routes it here.
      case  LAYOUT_ITEMGEOVISHISTORYYEARS: {
        if("layout/item_geovis_history_years_0".equals(tag)) {
          return new ItemGeovisHistoryYearsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geovis_history_years is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTTYPEITEM: {
        if("layout/item_interest_type_item_0".equals(tag)) {
          return new ItemInterestTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKERICONITEM: {
        if("layout/item_marker_icon_item_0".equals(tag)) {
          return new ItemMarkerIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marker_icon_item is invalid. Received: " + tag);
      }
      // item_navi_paths is local id 106, and (106 - 1) / 50 = 2.
      case  LAYOUT_ITEMNAVIPATHS: {
        if("layout/item_navi_paths_0".equals(tag)) {
          return new ItemNaviPathsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navi_paths is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERMARKER: {
        if("layout/item_user_marker_0".equals(tag)) {
          return new ItemUserMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEDITHISTORYMAP: {
        if("layout/pop_edit_history_map_0".equals(tag)) {
          return new PopEditHistoryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_edit_history_map is invalid. Received: " + tag);
      }
      // pop_mapdata is local id 114. It is distinct from pop_mapdata_path at 115, and each is
      // guarded by its own full tag, so neither can be mistaken for the other.
      case  LAYOUT_POPMAPDATA: {
        if("layout/pop_mapdata_0".equals(tag)) {
          return new PopMapdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_mapdata is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMAPDATAPATH: {
        if("layout/pop_mapdata_path_0".equals(tag)) {
          return new PopMapdataPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_mapdata_path is invalid. Received: " + tag);
      }
      // pop_sharemap holds the highest local id, 117, and (117 - 1) / 50 = 2.
      case  LAYOUT_POPSHAREMAP: {
        if("layout/pop_sharemap_0".equals(tag)) {
          return new PopSharemapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sharemap is invalid. Received: " + tag);
      }
    }
    // Ids in this block without a case return null.
    return null;
  }

  /**
   * Entry point for single-root layouts. The resource id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP, and an unknown id gives 0, so the method returns null without
   * touching the view. For a known id the view must carry a tag, or a RuntimeException is thrown
   * before any helper runs. The chosen helper then checks the tag text and builds the binding. The
   * view is read only for known ids, so a null view with an unknown id returns null rather than
   * failing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag returns whatever object was stored on the root. Only null is rejected here, and a
      // tag of the wrong type or text is caught later by the helper's equals test.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checking here means no helper has to handle a null tag when it compares strings or
        // builds its error message.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids start at 1 and are split across the helpers in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With local ids capped at 117 only indexes 0 to 2 occur. Any other index would match no
      // case and reach the final return null.
      switch(methodIndex) {
        case 0: {
          // Example: local id 49 gives (49 - 1) / 50 = 0, and local id 50 also gives 0, so both
          // come here even though only 49 has a case.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids absent from the lookup table.
    return null;
  }

  /**
   * Variant for layouts whose binding takes several root views. A null or empty array returns null
   * before any lookup. Only include_recyclerview is accepted, and any other known layout id leaves
   * the switch and returns null. The tag is read from the first view alone, so the later views in
   * the array are not checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag identifies the layout, and it must carry the same string the
      // single-view path expects for include_recyclerview.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. Null or unknown tags return 0 rather
   * than throwing. The first call causes InnerLayoutIdLookup to initialize, so its map is built
   * only when a tag is first resolved.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox it and throw NullPointerException for an unknown tag,
    // so the missing case is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the binding variable for a numeric id taken from InnerBrLookup: 0 gives "_all", 1 gives
   * "click" and 2 gives "vm". Any other id returns null because SparseArray.get yields null for a
   * missing key, and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with new mapper instances from three library packages on every call, so the
   * data-binding framework can also consult the layouts those libraries define. The list capacity
   * of 3 matches the three add calls, and another dependency needs another add here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table. Java initializes a nested class only on its first
   * use, so this table is built when convertBrIdToString first reads sKeys and not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the small integer variable ids 0 to 2, and capacity 3 matches the three entries put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // "_all" is the name the data-binding library reserves for a change to every property, and
      // it takes id 0. The app's own variables follow it in order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. It initializes on first access, so
   * resolving tags costs nothing until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, a HashMap created with capacity 117 starts with 128 buckets
     * and a resize threshold of 96 (128 × 0.75). Putting all 117 entries therefore triggers one
     * resize to 256 buckets during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Each key is the tag string a bound root view carries, and it equals the string the helpers
      // compare for the same layout. Because of this, getLayoutId on a view's tag and
      // getDataBinder on that view agree about which layout it is.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_explore_map_0", R.layout.activity_explore_map);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintance_0", R.layout.activity_maintance);
      sKeys.put("layout/activity_qrcode_scan_0", R.layout.activity_qrcode_scan);
      sKeys.put("layout/activity_save_file_0", R.layout.activity_save_file);
      sKeys.put("layout/activity_user_pay_0", R.layout.activity_user_pay);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // This key begins with the layout-v28 folder prefix, while every other entry begins with
      // layout/. A tag of the form layout/fragment_add_moment_0 therefore makes getLayoutId return
      // 0.
      sKeys.put("layout-v28/fragment_add_moment_0", R.layout.fragment_add_moment);
      sKeys.put("layout/fragment_barrage_0", R.layout.fragment_barrage);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_convert_vip_0", R.layout.fragment_convert_vip);
      sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_divide_list_0", R.layout.fragment_divide_list);
      sKeys.put("layout/fragment_divide_user_list_0", R.layout.fragment_divide_user_list);
      sKeys.put("layout/fragment_editor_circle_collection_0", R.layout.fragment_editor_circle_collection);
      sKeys.put("layout/fragment_editor_draw_road_0", R.layout.fragment_editor_draw_road);
      sKeys.put("layout/fragment_editor_drawroad_file_0", R.layout.fragment_editor_drawroad_file);
      sKeys.put("layout/fragment_editor_file_0", R.layout.fragment_editor_file);
      sKeys.put("layout/fragment_editor_interest_0", R.layout.fragment_editor_interest);
      sKeys.put("layout/fragment_editor_interest_file_0", R.layout.fragment_editor_interest_file);
      sKeys.put("layout/fragment_editor_line_collection_0", R.layout.fragment_editor_line_collection);
      sKeys.put("layout/fragment_editor_line_measure_0", R.layout.fragment_editor_line_measure);
      sKeys.put("layout/fragment_editor_measure_file_0", R.layout.fragment_editor_measure_file);
      sKeys.put("layout/fragment_editor_point_collection_0", R.layout.fragment_editor_point_collection);
      sKeys.put("layout/fragment_editor_polygon_collection_0", R.layout.fragment_editor_polygon_collection);
      sKeys.put("layout/fragment_editor_polygon_measure_0", R.layout.fragment_editor_polygon_measure);
      sKeys.put("layout/fragment_editor_track_record_0", R.layout.fragment_editor_track_record);
      sKeys.put("layout/fragment_explore_map_0", R.layout.fragment_explore_map);
      sKeys.put("layout/fragment_expolre_0", R.layout.fragment_expolre);
      sKeys.put("layout/fragment_export_file_0", R.layout.fragment_export_file);
      sKeys.put("layout/fragment_feedback_list_0", R.layout.fragment_feedback_list);
      sKeys.put("layout/fragment_friend_application_0", R.layout.fragment_friend_application);
      sKeys.put("layout/fragment_geovis_history_0", R.layout.fragment_geovis_history);
      sKeys.put("layout/fragment_group_application_0", R.layout.fragment_group_application);
      sKeys.put("layout/fragment_group_member_list_0", R.layout.fragment_group_member_list);
      sKeys.put("layout/fragment_gyroscode_0", R.layout.fragment_gyroscode);
      sKeys.put("layout/fragment_histort_earth_0", R.layout.fragment_histort_earth);
      sKeys.put("layout/fragment_history_map_0", R.layout.fragment_history_map);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_search_0", R.layout.fragment_home_search);
      sKeys.put("layout/fragment_im_0", R.layout.fragment_im);
      sKeys.put("layout/fragment_im_group_conversation_0", R.layout.fragment_im_group_conversation);
      sKeys.put("layout/fragment_im_group_detail_0", R.layout.fragment_im_group_detail);
      sKeys.put("layout/fragment_im_group_invite_0", R.layout.fragment_im_group_invite);
      sKeys.put("layout/fragment_im_user_detail_0", R.layout.fragment_im_user_detail);
      sKeys.put("layout/fragment_img_geography_0", R.layout.fragment_img_geography);
      sKeys.put("layout/fragment_import_file_0", R.layout.fragment_import_file);
      sKeys.put("layout/fragment_left_manage_collection_0", R.layout.fragment_left_manage_collection);
      sKeys.put("layout/fragment_left_manage_drawroad_0", R.layout.fragment_left_manage_drawroad);
      sKeys.put("layout/fragment_left_manage_interest_0", R.layout.fragment_left_manage_interest);
      sKeys.put("layout/fragment_left_manage_measure_0", R.layout.fragment_left_manage_measure);
      sKeys.put("layout/fragment_left_manage_trackrecord_0", R.layout.fragment_left_manage_trackrecord);
      sKeys.put("layout/fragment_light_0", R.layout.fragment_light);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_download_0", R.layout.fragment_map_download);
      sKeys.put("layout/fragment_map_download_manage_0", R.layout.fragment_map_download_manage);
      sKeys.put("layout/fragment_map_review_0", R.layout.fragment_map_review);
      sKeys.put("layout/fragment_map_share_data_review_0", R.layout.fragment_map_share_data_review);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_moment_add_0", R.layout.fragment_moment_add);
      sKeys.put("layout/fragment_moment_detail_0", R.layout.fragment_moment_detail);
      sKeys.put("layout/fragment_moment_list_0", R.layout.fragment_moment_list);
      sKeys.put("layout/fragment_moment_map_0", R.layout.fragment_moment_map);
      sKeys.put("layout/fragment_paromotion_0", R.layout.fragment_paromotion);
      sKeys.put("layout/fragment_partner_0", R.layout.fragment_partner);
      sKeys.put("layout/fragment_partner_divide_list_0", R.layout.fragment_partner_divide_list);
      sKeys.put("layout/fragment_partner_list_0", R.layout.fragment_partner_list);
      sKeys.put("layout/fragment_protractor_0", R.layout.fragment_protractor);
      sKeys.put("layout/fragment_rule_0", R.layout.fragment_rule);
      sKeys.put("layout/fragment_set_guass_0", R.layout.fragment_set_guass);
      sKeys.put("layout/fragment_street_map_0", R.layout.fragment_street_map);
      sKeys.put("layout/fragment_trek_0", R.layout.fragment_trek);
      sKeys.put("layout/fragment_user_about_0", R.layout.fragment_user_about);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_exchange_0", R.layout.fragment_user_exchange);
      sKeys.put("layout/fragment_user_feedback_0", R.layout.fragment_user_feedback);
      sKeys.put("layout/fragment_vioce_0", R.layout.fragment_vioce);
      sKeys.put("layout/include_direction_control_0", R.layout.include_direction_control);
      sKeys.put("layout/include_discovery_view_0", R.layout.include_discovery_view);
      sKeys.put("layout/include_free_draw_btns_0", R.layout.include_free_draw_btns);
      sKeys.put("layout/include_history_map_btn_0", R.layout.include_history_map_btn);
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/include_luopan_btn_0", R.layout.include_luopan_btn);
      sKeys.put("layout/include_map_add_clooection_0", R.layout.include_map_add_clooection);
      sKeys.put("layout/include_map_add_drawroad_0", R.layout.include_map_add_drawroad);
      sKeys.put("layout/include_map_add_measure_0", R.layout.include_map_add_measure);
      sKeys.put("layout/include_map_btn_0", R.layout.include_map_btn);
      sKeys.put("layout/include_map_btn_fullscreen_0", R.layout.include_map_btn_fullscreen);
      sKeys.put("layout/include_map_rewrite_clooection_0", R.layout.include_map_rewrite_clooection);
      sKeys.put("layout/include_map_send_locate_0", R.layout.include_map_send_locate);
      // include_recyclerview is built by both getDataBinder overloads, and this entry maps its tag
      // back to the same resource id whichever overload was used.
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/include_track_record_0", R.layout.include_track_record);
      sKeys.put("layout/item_discovery_type_0", R.layout.item_discovery_type);
      sKeys.put("layout/item_emoji_list_0", R.layout.item_emoji_list);
      sKeys.put("layout/item_explore_child_type_0", R.layout.item_explore_child_type);
      sKeys.put("layout/item_explore_type_0", R.layout.item_explore_type);
      sKeys.put("layout/item_geovis_history_years_0", R.layout.item_geovis_history_years);
      sKeys.put("layout/item_interest_type_item_0", R.layout.item_interest_type_item);
      sKeys.put("layout/item_marker_icon_item_0", R.layout.item_marker_icon_item);
      sKeys.put("layout/item_navi_paths_0", R.layout.item_navi_paths);
      sKeys.put("layout/item_user_marker_0", R.layout.item_user_marker);
      sKeys.put("layout/pop_edit_history_map_0", R.layout.pop_edit_history_map);
      sKeys.put("layout/pop_edit_street_map_0", R.layout.pop_edit_street_map);
      sKeys.put("layout/pop_edit_user_map_0", R.layout.pop_edit_user_map);
      sKeys.put("layout/pop_interest_path_0", R.layout.pop_interest_path);
      sKeys.put("layout/pop_manage_loacte_collection_path_0", R.layout.pop_manage_loacte_collection_path);
      sKeys.put("layout/pop_manage_net_collection_path_0", R.layout.pop_manage_net_collection_path);
      sKeys.put("layout/pop_mapdata_0", R.layout.pop_mapdata);
      sKeys.put("layout/pop_mapdata_path_0", R.layout.pop_mapdata_path);
      sKeys.put("layout/pop_measure_path_0", R.layout.pop_measure_path);
      // Last of the 117 entries, one for each local id in INTERNAL_LAYOUT_ID_LOOKUP, ending with
      // the layout whose local id is 117.
      sKeys.put("layout/pop_sharemap_0", R.layout.pop_sharemap);
    }
  }
}
