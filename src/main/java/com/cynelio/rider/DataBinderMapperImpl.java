/*
 * Maps layout ids to binding objects for the 160 data-bound layouts listed here, and maps tags and
 * Br ids back to names and ids. getDataBinder turns a caller's layoutId into a dense internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP, picks one of four helper switches by (id - 1) / 50, checks
 * the root view's tag against the single accepted tag string and constructs the matching
 * *BindingImpl. getLayoutId runs the reverse path, from a tag string to a layoutId, through
 * InnerLayoutIdLookup, and convertBrIdToString names Br ids through InnerBrLookup. All tables are
 * static and filled once in static initializers, and no method here writes to them afterwards.
 * collectDependencies lists three further mappers.
 */
package com.cynelio.rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.databinding.ActivityAboutBindingImpl;
import com.cynelio.rider.databinding.ActivityAccountDetailsBindingImpl;
import com.cynelio.rider.databinding.ActivityChangePasswordBindingImpl;
import com.cynelio.rider.databinding.ActivityComplaintViolationBindingImpl;
import com.cynelio.rider.databinding.ActivityConversationListBindingImpl;
import com.cynelio.rider.databinding.ActivityDetectionBindingImpl;
import com.cynelio.rider.databinding.ActivityFaultAnalysisBindingImpl;
import com.cynelio.rider.databinding.ActivityFeedbackBindingImpl;
import com.cynelio.rider.databinding.ActivityFeedbackDetailsBindingImpl;
import com.cynelio.rider.databinding.ActivityFeedbackResultBindingImpl;
import com.cynelio.rider.databinding.ActivityHistoryBindingImpl;
import com.cynelio.rider.databinding.ActivityLeaveCommitBindingImpl;
import com.cynelio.rider.databinding.ActivityLeaveDetailBindingImpl;
import com.cynelio.rider.databinding.ActivityLeaveHomeBindingImpl;
import com.cynelio.rider.databinding.ActivityMainBindingImpl;
import com.cynelio.rider.databinding.ActivityMapNavigationBindingImpl;
import com.cynelio.rider.databinding.ActivityMessageHomeBindingImpl;
import com.cynelio.rider.databinding.ActivityMyApprovalBindingImpl;
import com.cynelio.rider.databinding.ActivityMyAttendanceBindingImpl;
import com.cynelio.rider.databinding.ActivityMyEvaluationBindingImpl;
import com.cynelio.rider.databinding.ActivityMyFeedbackBindingImpl;
import com.cynelio.rider.databinding.ActivityMyIncomeBindingImpl;
import com.cynelio.rider.databinding.ActivityMyNewIncomeBindingImpl;
import com.cynelio.rider.databinding.ActivityMyOrderBindingImpl;
import com.cynelio.rider.databinding.ActivityMyViolationBindingImpl;
import com.cynelio.rider.databinding.ActivityMyWebBindingImpl;
import com.cynelio.rider.databinding.ActivityNoticeDetailWebBindingImpl;
import com.cynelio.rider.databinding.ActivityOrderDetailBindingImpl;
import com.cynelio.rider.databinding.ActivityOrderDetailsBindingImpl;
import com.cynelio.rider.databinding.ActivityPersonalCenterBindingImpl;
import com.cynelio.rider.databinding.ActivityPersonalStatisticsBindingImpl;
import com.cynelio.rider.databinding.ActivityPrivacyAgreementBindingImpl;
import com.cynelio.rider.databinding.ActivityProtocolBindingImpl;
import com.cynelio.rider.databinding.ActivityRecordRewardBindingImpl;
import com.cynelio.rider.databinding.ActivityRefundInfoBindingImpl;
import com.cynelio.rider.databinding.ActivityRiderHomeBindingImpl;
import com.cynelio.rider.databinding.ActivityRiderServiceStatusBindingImpl;
import com.cynelio.rider.databinding.ActivitySettingBindingImpl;
import com.cynelio.rider.databinding.ActivitySignCancelOrderBindingImpl;
import com.cynelio.rider.databinding.ActivitySignTimeOutBindingImpl;
import com.cynelio.rider.databinding.ActivityTransferPointSelectBindingImpl;
import com.cynelio.rider.databinding.ActivityTximCommonWordsBindingImpl;
import com.cynelio.rider.databinding.ActivityUploadPictureBindingImpl;
import com.cynelio.rider.databinding.ActivityUploadSmilePictureBindingImpl;
import com.cynelio.rider.databinding.ActivityViolationDetailBindingImpl;
import com.cynelio.rider.databinding.ActivityViolationListBindingImpl;
import com.cynelio.rider.databinding.ActivityVolumeSettingBindingImpl;
import com.cynelio.rider.databinding.AdapterParcelBoxesItemBindingImpl;
import com.cynelio.rider.databinding.AdapterRefundInfoBindingImpl;
import com.cynelio.rider.databinding.CommonDialogConfirmBindingImpl;
import com.cynelio.rider.databinding.CommonDialogInputConfirmBindingImpl;
import com.cynelio.rider.databinding.CommonFooterViewHolderBindingImpl;
import com.cynelio.rider.databinding.CrowdActivityLoginBindingImpl;
import com.cynelio.rider.databinding.DebugApiProxyItemBindingImpl;
import com.cynelio.rider.databinding.DebugPanelBindingImpl;
import com.cynelio.rider.databinding.DefaultChoosetimeWithtitleDialogBindingImpl;
import com.cynelio.rider.databinding.DialogBottomDateBindingImpl;
import com.cynelio.rider.databinding.DialogBottomListBindingImpl;
import com.cynelio.rider.databinding.DialogDetailAbnormalBindingImpl;
import com.cynelio.rider.databinding.DialogIosBottomViewBindingImpl;
import com.cynelio.rider.databinding.DialogIosListBottomViewBindingImpl;
import com.cynelio.rider.databinding.DialogMessageNoticeBindingImpl;
import com.cynelio.rider.databinding.DialogNewOrderBindingImpl;
import com.cynelio.rider.databinding.DialogNormalNoticeBindingImpl;
import com.cynelio.rider.databinding.DialogNumberBindingImpl;
import com.cynelio.rider.databinding.DialogOperationSmileBindingImpl;
import com.cynelio.rider.databinding.DialogParcelBoxesBindingImpl;
import com.cynelio.rider.databinding.DialogRiderDistanceVerifyBindingImpl;
import com.cynelio.rider.databinding.DialogRiderGoodCodeVerifyBindingImpl;
import com.cynelio.rider.databinding.DialogSelectAreaCodeBindingImpl;
import com.cynelio.rider.databinding.DialogUploadPicBindingImpl;
import com.cynelio.rider.databinding.DialogUploadPicViewBindingImpl;
import com.cynelio.rider.databinding.DialogViolateCompassesTypeBindingImpl;
import com.cynelio.rider.databinding.FragmentAddCommonWordsDialogLayoutBindingImpl;
import com.cynelio.rider.databinding.FragmentAddressBindingImpl;
import com.cynelio.rider.databinding.FragmentAttendanceCalendarBindingImpl;
import com.cynelio.rider.databinding.FragmentAttendanceDayListBindingImpl;
import com.cynelio.rider.databinding.FragmentAttendanceMonthStatisticsBindingImpl;
import com.cynelio.rider.databinding.FragmentBottomBarBindingImpl;
import com.cynelio.rider.databinding.FragmentContentDetailBindingImpl;
import com.cynelio.rider.databinding.FragmentDebugApiProxyBindingImpl;
import com.cynelio.rider.databinding.FragmentDebugApiServiceLayoutBindingImpl;
import com.cynelio.rider.databinding.FragmentDeliveryBindingImpl;
import com.cynelio.rider.databinding.FragmentDeliveryTimeBindingImpl;
import com.cynelio.rider.databinding.FragmentEvaluationBindingImpl;
import com.cynelio.rider.databinding.FragmentExceptionalRecordBindingImpl;
import com.cynelio.rider.databinding.FragmentGoodsBindingImpl;
import com.cynelio.rider.databinding.FragmentHeaderBindingImpl;
import com.cynelio.rider.databinding.FragmentHistoryBindingImpl;
import com.cynelio.rider.databinding.FragmentLastMonthBindingImpl;
import com.cynelio.rider.databinding.FragmentMapBindingImpl;
import com.cynelio.rider.databinding.FragmentMessageNoticeListBindingImpl;
import com.cynelio.rider.databinding.FragmentMessageNoticeListHeaderBindingImpl;
import com.cynelio.rider.databinding.FragmentOrderCancelBindingImpl;
import com.cynelio.rider.databinding.FragmentOrderDetailBindingImpl;
import com.cynelio.rider.databinding.FragmentOrderFinishBindingImpl;
import com.cynelio.rider.databinding.FragmentOrderInfoBindingImpl;
import com.cynelio.rider.databinding.FragmentPersonalCenterBindingImpl;
import com.cynelio.rider.databinding.FragmentPersonalStatisticsBindingImpl;
import com.cynelio.rider.databinding.FragmentPhoneListDialogBindingImpl;
import com.cynelio.rider.databinding.FragmentPriorityDeliveryBindingImpl;
import com.cynelio.rider.databinding.FragmentRiderNewOrderBindingImpl;
import com.cynelio.rider.databinding.FragmentRiderWaitArriveBindingImpl;
import com.cynelio.rider.databinding.FragmentRiderWaitGetProductBindingImpl;
import com.cynelio.rider.databinding.ItemAccountBindingImpl;
import com.cynelio.rider.databinding.ItemAttendanceCalendarBindingImpl;
import com.cynelio.rider.databinding.ItemChildBottomBindingImpl;
import com.cynelio.rider.databinding.ItemExceptionalContentBindingImpl;
import com.cynelio.rider.databinding.ItemExceptionalRecordBindingImpl;
import com.cynelio.rider.databinding.ItemFeecbackImageBindingImpl;
import com.cynelio.rider.databinding.ItemFeedbackImageBindingImpl;
import com.cynelio.rider.databinding.ItemFunctionServicesViewBindingImpl;
import com.cynelio.rider.databinding.ItemLeaveImageBindingImpl;
import com.cynelio.rider.databinding.ItemMapNavigatorOrderBindingImpl;
import com.cynelio.rider.databinding.ItemMyAttendanceBindingImpl;
import com.cynelio.rider.databinding.ItemMyEvaluationCurrentBindingImpl;
import com.cynelio.rider.databinding.ItemMyFeedbackBindingImpl;
import com.cynelio.rider.databinding.ItemMyLeaveBindingImpl;
import com.cynelio.rider.databinding.ItemMyOrderBindingImpl;
import com.cynelio.rider.databinding.ItemNewIncomeExceptionalContentBindingImpl;
import com.cynelio.rider.databinding.ItemOrderDetilGoodsBindingImpl;
import com.cynelio.rider.databinding.ItemParcelGoodsBindingImpl;
import com.cynelio.rider.databinding.ItemPraiseContentBindingImpl;
import com.cynelio.rider.databinding.ItemRefundOtherFeeBindingImpl;
import com.cynelio.rider.databinding.ItemRouteOrderSelectPointBindingImpl;
import com.cynelio.rider.databinding.ItemViolationBindingImpl;
import com.cynelio.rider.databinding.ItemViolationListBindingImpl;
import com.cynelio.rider.databinding.MapBindingImpl;
import com.cynelio.rider.databinding.MapViewBindingImpl;
import com.cynelio.rider.databinding.PageErrorLayoutBindingImpl;
import com.cynelio.rider.databinding.PopupGoodsListBindingImpl;
import com.cynelio.rider.databinding.ViewAccountBindingImpl;
import com.cynelio.rider.databinding.ViewBagItemBindingImpl;
import com.cynelio.rider.databinding.ViewCommonDialogBindingImpl;
import com.cynelio.rider.databinding.ViewCommonRemarkDialogBindingImpl;
import com.cynelio.rider.databinding.ViewCommonSingleDialogBindingImpl;
import com.cynelio.rider.databinding.ViewCustomDialogBindingImpl;
import com.cynelio.rider.databinding.ViewDetailMapMakerBindingImpl;
import com.cynelio.rider.databinding.ViewExpandableLinearlayoutBindingImpl;
import com.cynelio.rider.databinding.ViewExpressGoodsItemBindingImpl;
import com.cynelio.rider.databinding.ViewFlowGroupBindingImpl;
import com.cynelio.rider.databinding.ViewHomeTitleBarBindingImpl;
import com.cynelio.rider.databinding.ViewIosDialogBindingImpl;
import com.cynelio.rider.databinding.ViewIosListBindingImpl;
import com.cynelio.rider.databinding.ViewListBaseBindingImpl;
import com.cynelio.rider.databinding.ViewOrderCardBindingImpl;
import com.cynelio.rider.databinding.ViewOrderDetailExpressLayoutBindingImpl;
import com.cynelio.rider.databinding.ViewOrderLabelNormalBindingImpl;
import com.cynelio.rider.databinding.ViewOrderLabelParcelBoxBindingImpl;
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBindingImpl;
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBindingImpl;
import com.cynelio.rider.databinding.ViewOrderMenuItemBindingImpl;
import com.cynelio.rider.databinding.ViewOrderSearchByPhoneBindingImpl;
import com.cynelio.rider.databinding.ViewPreferentialItemBindingImpl;
import com.cynelio.rider.databinding.ViewReportedContentBindingImpl;
import com.cynelio.rider.databinding.ViewSelectOrderPointBindingImpl;
import com.cynelio.rider.databinding.ViewSignListItemBindingImpl;
import com.cynelio.rider.databinding.ViewTitleBarBindingImpl;
import com.cynelio.rider.databinding.ViewVerificationCodeDialogBindingImpl;
import com.cynelio.rider.databinding.ViewViolateCommpassesTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known under three keys that must stay in step: its layoutId value
 * (R.layout.name), a dense internal id constant from 1 to 160, and its tag string "layout/name_0".
 * Adding a layout means an import, a new constant one above the current highest, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (id - 1) / 50 and a put in
 * InnerLayoutIdLookup. If the case is missing, getDataBinder returns null for that layout instead
 * of a binding, because the helper's switch falls through to its final return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1. SparseIntArray.get yields 0 for a missing key, and getDataBinder only
   * proceeds for values above 0, so a layout given id 0 could never be bound. Id 1 gives (1 - 1) /
   * 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCOMPLAINTVIOLATION = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 5;

  private static final int LAYOUT_ACTIVITYDETECTION = 6;

  private static final int LAYOUT_ACTIVITYFAULTANALYSIS = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKRESULT = 10;

  /**
   * Id 11 is in the first group: (11 - 1) / 50 = 0. The fragment_history layout is a separate
   * entry with id 89, so the two history layouts never share a case or a tag.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 11;

  private static final int LAYOUT_ACTIVITYLEAVECOMMIT = 12;

  private static final int LAYOUT_ACTIVITYLEAVEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLEAVEHOME = 14;

  /**
   * Id 15. activity_main is looked up like every other entry, with tag "layout/activity_main_0"
   * and no special path in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMAPNAVIGATION = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEHOME = 17;

  private static final int LAYOUT_ACTIVITYMYAPPROVAL = 18;

  private static final int LAYOUT_ACTIVITYMYATTENDANCE = 19;

  private static final int LAYOUT_ACTIVITYMYEVALUATION = 20;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYMYINCOME = 22;

  private static final int LAYOUT_ACTIVITYMYNEWINCOME = 23;

  private static final int LAYOUT_ACTIVITYMYORDER = 24;

  private static final int LAYOUT_ACTIVITYMYVIOLATION = 25;

  private static final int LAYOUT_ACTIVITYMYWEB = 26;

  private static final int LAYOUT_ACTIVITYNOTICEDETAILWEB = 27;

  /**
   * activity_order_detail (28) and activity_order_details (29) differ by one letter but are
   * distinct layouts with distinct ids, tags and binding classes. Keeping them apart relies
   * entirely on the exact string comparison in their cases.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 29;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 30;

  private static final int LAYOUT_ACTIVITYPERSONALSTATISTICS = 31;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 32;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 33;

  private static final int LAYOUT_ACTIVITYRECORDREWARD = 34;

  private static final int LAYOUT_ACTIVITYREFUNDINFO = 35;

  private static final int LAYOUT_ACTIVITYRIDERHOME = 36;

  private static final int LAYOUT_ACTIVITYRIDERSERVICESTATUS = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSIGNCANCELORDER = 39;

  private static final int LAYOUT_ACTIVITYSIGNTIMEOUT = 40;

  private static final int LAYOUT_ACTIVITYTRANSFERPOINTSELECT = 41;

  private static final int LAYOUT_ACTIVITYTXIMCOMMONWORDS = 42;

  private static final int LAYOUT_ACTIVITYUPLOADPICTURE = 43;

  private static final int LAYOUT_ACTIVITYUPLOADSMILEPICTURE = 44;

  private static final int LAYOUT_ACTIVITYVIOLATIONDETAIL = 45;

  private static final int LAYOUT_ACTIVITYVIOLATIONLIST = 46;

  private static final int LAYOUT_ACTIVITYVOLUMESETTING = 47;

  private static final int LAYOUT_ADAPTERPARCELBOXESITEM = 48;

  private static final int LAYOUT_ADAPTERREFUNDINFO = 49;

  /**
   * Id 50 is the last one in the first group: (50 - 1) / 50 = 0, so common_dialog_confirm is the
   * final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COMMONDIALOGCONFIRM = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1 routes common_dialog_input_confirm to
   * internalGetViewDataBinding1, even though it sits directly after id 50 in every table.
   */
  private static final int LAYOUT_COMMONDIALOGINPUTCONFIRM = 51;

  private static final int LAYOUT_COMMONFOOTERVIEWHOLDER = 52;

  /**
   * Id 53 for crowd_activity_login. Its tag "layout/crowd_activity_login_0" is checked in
   * internalGetViewDataBinding1, like every id from 51 to 100.
   */
  private static final int LAYOUT_CROWDACTIVITYLOGIN = 53;

  /**
   * debug_api_proxy_item (54) and debug_panel (55) are bound like any other layout; nothing in
   * this class treats them differently.
   */
  private static final int LAYOUT_DEBUGAPIPROXYITEM = 54;

  private static final int LAYOUT_DEBUGPANEL = 55;

  private static final int LAYOUT_DEFAULTCHOOSETIMEWITHTITLEDIALOG = 56;

  private static final int LAYOUT_DIALOGBOTTOMDATE = 57;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 58;

  private static final int LAYOUT_DIALOGDETAILABNORMAL = 59;

  private static final int LAYOUT_DIALOGIOSBOTTOMVIEW = 60;

  private static final int LAYOUT_DIALOGIOSLISTBOTTOMVIEW = 61;

  private static final int LAYOUT_DIALOGMESSAGENOTICE = 62;

  private static final int LAYOUT_DIALOGNEWORDER = 63;

  private static final int LAYOUT_DIALOGNORMALNOTICE = 64;

  private static final int LAYOUT_DIALOGNUMBER = 65;

  private static final int LAYOUT_DIALOGOPERATIONSMILE = 66;

  private static final int LAYOUT_DIALOGPARCELBOXES = 67;

  private static final int LAYOUT_DIALOGRIDERDISTANCEVERIFY = 68;

  private static final int LAYOUT_DIALOGRIDERGOODCODEVERIFY = 69;

  private static final int LAYOUT_DIALOGSELECTAREACODE = 70;

  private static final int LAYOUT_DIALOGUPLOADPIC = 71;

  private static final int LAYOUT_DIALOGUPLOADPICVIEW = 72;

  private static final int LAYOUT_DIALOGVIOLATECOMPASSESTYPE = 73;

  /**
   * Id 74: (74 - 1) / 50 = 1, so it belongs to the second group, as does every id from 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTADDCOMMONWORDSDIALOGLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTADDRESS = 75;

  private static final int LAYOUT_FRAGMENTATTENDANCECALENDAR = 76;

  private static final int LAYOUT_FRAGMENTATTENDANCEDAYLIST = 77;

  private static final int LAYOUT_FRAGMENTATTENDANCEMONTHSTATISTICS = 78;

  private static final int LAYOUT_FRAGMENTBOTTOMBAR = 79;

  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 80;

  private static final int LAYOUT_FRAGMENTDEBUGAPIPROXY = 81;

  private static final int LAYOUT_FRAGMENTDEBUGAPISERVICELAYOUT = 82;

  private static final int LAYOUT_FRAGMENTDELIVERY = 83;

  private static final int LAYOUT_FRAGMENTDELIVERYTIME = 84;

  private static final int LAYOUT_FRAGMENTEVALUATION = 85;

  private static final int LAYOUT_FRAGMENTEXCEPTIONALRECORD = 86;

  private static final int LAYOUT_FRAGMENTGOODS = 87;

  private static final int LAYOUT_FRAGMENTHEADER = 88;

  private static final int LAYOUT_FRAGMENTHISTORY = 89;

  private static final int LAYOUT_FRAGMENTLASTMONTH = 90;

  private static final int LAYOUT_FRAGMENTMAP = 91;

  private static final int LAYOUT_FRAGMENTMESSAGENOTICELIST = 92;

  private static final int LAYOUT_FRAGMENTMESSAGENOTICELISTHEADER = 93;

  private static final int LAYOUT_FRAGMENTORDERCANCEL = 94;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 95;

  private static final int LAYOUT_FRAGMENTORDERFINISH = 96;

  private static final int LAYOUT_FRAGMENTORDERINFO = 97;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 98;

  private static final int LAYOUT_FRAGMENTPERSONALSTATISTICS = 99;

  /**
   * Id 100 closes the second group: (100 - 1) / 50 = 1, because integer division drops the
   * remainder 49.
   */
  private static final int LAYOUT_FRAGMENTPHONELISTDIALOG = 100;

  /**
   * Id 101 opens the third group: (101 - 1) / 50 = 2, so fragment_priority_delivery is the first
   * case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPRIORITYDELIVERY = 101;

  private static final int LAYOUT_FRAGMENTRIDERNEWORDER = 102;

  private static final int LAYOUT_FRAGMENTRIDERWAITARRIVE = 103;

  private static final int LAYOUT_FRAGMENTRIDERWAITGETPRODUCT = 104;

  private static final int LAYOUT_ITEMACCOUNT = 105;

  private static final int LAYOUT_ITEMATTENDANCECALENDAR = 106;

  private static final int LAYOUT_ITEMCHILDBOTTOM = 107;

  private static final int LAYOUT_ITEMEXCEPTIONALCONTENT = 108;

  private static final int LAYOUT_ITEMEXCEPTIONALRECORD = 109;

  /**
   * item_feecback_image (110) and item_feedback_image (111) are two separate entries with separate
   * tags and binding classes. A view tagged for one fails the other's check and raises
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ITEMFEECBACKIMAGE = 110;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 111;

  private static final int LAYOUT_ITEMFUNCTIONSERVICESVIEW = 112;

  private static final int LAYOUT_ITEMLEAVEIMAGE = 113;

  private static final int LAYOUT_ITEMMAPNAVIGATORORDER = 114;

  private static final int LAYOUT_ITEMMYATTENDANCE = 115;

  private static final int LAYOUT_ITEMMYEVALUATIONCURRENT = 116;

  private static final int LAYOUT_ITEMMYFEEDBACK = 117;

  private static final int LAYOUT_ITEMMYLEAVE = 118;

  private static final int LAYOUT_ITEMMYORDER = 119;

  /**
   * Id 120 for item_new_income_exceptional_content, distinct from item_exceptional_content (108);
   * each has its own case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMNEWINCOMEEXCEPTIONALCONTENT = 120;

  private static final int LAYOUT_ITEMORDERDETILGOODS = 121;

  private static final int LAYOUT_ITEMPARCELGOODS = 122;

  private static final int LAYOUT_ITEMPRAISECONTENT = 123;

  private static final int LAYOUT_ITEMREFUNDOTHERFEE = 124;

  private static final int LAYOUT_ITEMROUTEORDERSELECTPOINT = 125;

  private static final int LAYOUT_ITEMVIOLATION = 126;

  private static final int LAYOUT_ITEMVIOLATIONLIST = 127;

  /**
   * The layout named just map gets id 128 and tag "layout/map_0". map_view (129) has tag
   * "layout/map_view_0", and since the check is whole-string equality, neither tag satisfies the
   * other's case.
   */
  private static final int LAYOUT_MAP = 128;

  private static final int LAYOUT_MAPVIEW = 129;

  private static final int LAYOUT_PAGEERRORLAYOUT = 130;

  private static final int LAYOUT_POPUPGOODSLIST = 131;

  private static final int LAYOUT_VIEWACCOUNT = 132;

  private static final int LAYOUT_VIEWBAGITEM = 133;

  private static final int LAYOUT_VIEWCOMMONDIALOG = 134;

  private static final int LAYOUT_VIEWCOMMONREMARKDIALOG = 135;

  private static final int LAYOUT_VIEWCOMMONSINGLEDIALOG = 136;

  private static final int LAYOUT_VIEWCUSTOMDIALOG = 137;

  private static final int LAYOUT_VIEWDETAILMAPMAKER = 138;

  private static final int LAYOUT_VIEWEXPANDABLELINEARLAYOUT = 139;

  private static final int LAYOUT_VIEWEXPRESSGOODSITEM = 140;

  private static final int LAYOUT_VIEWFLOWGROUP = 141;

  private static final int LAYOUT_VIEWHOMETITLEBAR = 142;

  private static final int LAYOUT_VIEWIOSDIALOG = 143;

  private static final int LAYOUT_VIEWIOSLIST = 144;

  private static final int LAYOUT_VIEWLISTBASE = 145;

  private static final int LAYOUT_VIEWORDERCARD = 146;

  private static final int LAYOUT_VIEWORDERDETAILEXPRESSLAYOUT = 147;

  private static final int LAYOUT_VIEWORDERLABELNORMAL = 148;

  private static final int LAYOUT_VIEWORDERLABELPARCELBOX = 149;

  /**
   * Id 150 is the last of the third group: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWORDERLABELPRIORITYDELIVERY = 150;

  /**
   * Id 151 starts the fourth and last group: (151 - 1) / 50 = 3, so internalGetViewDataBinding3
   * handles it.
   */
  private static final int LAYOUT_VIEWORDERLABELURGE = 151;

  private static final int LAYOUT_VIEWORDERMENUITEM = 152;

  private static final int LAYOUT_VIEWORDERSEARCHBYPHONE = 153;

  private static final int LAYOUT_VIEWPREFERENTIALITEM = 154;

  private static final int LAYOUT_VIEWREPORTEDCONTENT = 155;

  private static final int LAYOUT_VIEWSELECTORDERPOINT = 156;

  private static final int LAYOUT_VIEWSIGNLISTITEM = 157;

  private static final int LAYOUT_VIEWTITLEBAR = 158;

  private static final int LAYOUT_VIEWVERIFICATIONCODEDIALOG = 159;

  /**
   * Id 160 is the highest: (160 - 1) / 50 = 3. The fourth group has room up to id 200, since (200
   * - 1) / 50 = 3. Id 201 would give 4, which has no case in getDataBinder's switch and would
   * return null.
   */
  private static final int LAYOUT_VIEWVIOLATECOMMPASSESTYPE = 160;

  /**
   * Maps each layoutId value to its internal id constant. SparseIntArray keeps keys sorted and
   * finds them by binary search, so a lookup among 160 keys takes about eight comparisons (2^8 =
   * 256 > 160). The 160 passed in sizes the initial storage, so the 160 puts below need no growth.
   * A layoutId absent from the table yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Puts run in ascending internal-id order, but SparseIntArray sorts by key, so the order of
    // these lines does not affect lookups. A second put for the same key would replace the first
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_violation, LAYOUT_ACTIVITYCOMPLAINTVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detection, LAYOUT_ACTIVITYDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_analysis, LAYOUT_ACTIVITYFAULTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_result, LAYOUT_ACTIVITYFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_commit, LAYOUT_ACTIVITYLEAVECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_detail, LAYOUT_ACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_home, LAYOUT_ACTIVITYLEAVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_navigation, LAYOUT_ACTIVITYMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_home, LAYOUT_ACTIVITYMESSAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_approval, LAYOUT_ACTIVITYMYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attendance, LAYOUT_ACTIVITYMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_evaluation, LAYOUT_ACTIVITYMYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feedback, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_income, LAYOUT_ACTIVITYMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_new_income, LAYOUT_ACTIVITYMYNEWINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_violation, LAYOUT_ACTIVITYMYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_web, LAYOUT_ACTIVITYMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail_web, LAYOUT_ACTIVITYNOTICEDETAILWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_statistics, LAYOUT_ACTIVITYPERSONALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_reward, LAYOUT_ACTIVITYRECORDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_info, LAYOUT_ACTIVITYREFUNDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_home, LAYOUT_ACTIVITYRIDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_service_status, LAYOUT_ACTIVITYRIDERSERVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_cancel_order, LAYOUT_ACTIVITYSIGNCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_time_out, LAYOUT_ACTIVITYSIGNTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_point_select, LAYOUT_ACTIVITYTRANSFERPOINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txim_common_words, LAYOUT_ACTIVITYTXIMCOMMONWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_picture, LAYOUT_ACTIVITYUPLOADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_smile_picture, LAYOUT_ACTIVITYUPLOADSMILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_detail, LAYOUT_ACTIVITYVIOLATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_list, LAYOUT_ACTIVITYVIOLATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume_setting, LAYOUT_ACTIVITYVOLUMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_parcel_boxes_item, LAYOUT_ADAPTERPARCELBOXESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_refund_info, LAYOUT_ADAPTERREFUNDINFO);
    // common_dialog_confirm gets 50 and common_dialog_input_confirm gets 51. These two
    // neighbouring layouts are therefore served by different helpers: (50 - 1) / 50 = 0 and (51 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_confirm, LAYOUT_COMMONDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_input_confirm, LAYOUT_COMMONDIALOGINPUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_footer_view_holder, LAYOUT_COMMONFOOTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crowd_activity_login, LAYOUT_CROWDACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_api_proxy_item, LAYOUT_DEBUGAPIPROXYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_panel, LAYOUT_DEBUGPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_choosetime_withtitle_dialog, LAYOUT_DEFAULTCHOOSETIMEWITHTITLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_date, LAYOUT_DIALOGBOTTOMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_abnormal, LAYOUT_DIALOGDETAILABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_bottom_view, LAYOUT_DIALOGIOSBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ios_list_bottom_view, LAYOUT_DIALOGIOSLISTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_notice, LAYOUT_DIALOGMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_order, LAYOUT_DIALOGNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_notice, LAYOUT_DIALOGNORMALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number, LAYOUT_DIALOGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_smile, LAYOUT_DIALOGOPERATIONSMILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parcel_boxes, LAYOUT_DIALOGPARCELBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rider_distance_verify, LAYOUT_DIALOGRIDERDISTANCEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rider_good_code_verify, LAYOUT_DIALOGRIDERGOODCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_area_code, LAYOUT_DIALOGSELECTAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_pic, LAYOUT_DIALOGUPLOADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_pic_view, LAYOUT_DIALOGUPLOADPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_violate_compasses_type, LAYOUT_DIALOGVIOLATECOMPASSESTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_common_words_dialog_layout, LAYOUT_FRAGMENTADDCOMMONWORDSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_calendar, LAYOUT_FRAGMENTATTENDANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_day_list, LAYOUT_FRAGMENTATTENDANCEDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_month_statistics, LAYOUT_FRAGMENTATTENDANCEMONTHSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_api_proxy, LAYOUT_FRAGMENTDEBUGAPIPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_api_service_layout, LAYOUT_FRAGMENTDEBUGAPISERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time, LAYOUT_FRAGMENTDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exceptional_record, LAYOUT_FRAGMENTEXCEPTIONALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_month, LAYOUT_FRAGMENTLASTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notice_list, LAYOUT_FRAGMENTMESSAGENOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notice_list_header, LAYOUT_FRAGMENTMESSAGENOTICELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_finish, LAYOUT_FRAGMENTORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_info, LAYOUT_FRAGMENTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_statistics, LAYOUT_FRAGMENTPERSONALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_list_dialog, LAYOUT_FRAGMENTPHONELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_priority_delivery, LAYOUT_FRAGMENTPRIORITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rider_new_order, LAYOUT_FRAGMENTRIDERNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rider_wait_arrive, LAYOUT_FRAGMENTRIDERWAITARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rider_wait_get_product, LAYOUT_FRAGMENTRIDERWAITGETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_calendar, LAYOUT_ITEMATTENDANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_bottom, LAYOUT_ITEMCHILDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exceptional_content, LAYOUT_ITEMEXCEPTIONALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exceptional_record, LAYOUT_ITEMEXCEPTIONALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feecback_image, LAYOUT_ITEMFEECBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_services_view, LAYOUT_ITEMFUNCTIONSERVICESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_image, LAYOUT_ITEMLEAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_navigator_order, LAYOUT_ITEMMAPNAVIGATORORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attendance, LAYOUT_ITEMMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_evaluation_current, LAYOUT_ITEMMYEVALUATIONCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_feedback, LAYOUT_ITEMMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_leave, LAYOUT_ITEMMYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_income_exceptional_content, LAYOUT_ITEMNEWINCOMEEXCEPTIONALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detil_goods, LAYOUT_ITEMORDERDETILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parcel_goods, LAYOUT_ITEMPARCELGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_content, LAYOUT_ITEMPRAISECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_other_fee, LAYOUT_ITEMREFUNDOTHERFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_order_select_point, LAYOUT_ITEMROUTEORDERSELECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation, LAYOUT_ITEMVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation_list, LAYOUT_ITEMVIOLATIONLIST);
    // map (128) and map_view (129) are separate keys with separate internal ids, so they reach
    // separate cases in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map, LAYOUT_MAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view, LAYOUT_MAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_error_layout, LAYOUT_PAGEERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_goods_list, LAYOUT_POPUPGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account, LAYOUT_VIEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bag_item, LAYOUT_VIEWBAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_dialog, LAYOUT_VIEWCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_remark_dialog, LAYOUT_VIEWCOMMONREMARKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_single_dialog, LAYOUT_VIEWCOMMONSINGLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_dialog, LAYOUT_VIEWCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_map_maker, LAYOUT_VIEWDETAILMAPMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_linearlayout, LAYOUT_VIEWEXPANDABLELINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_express_goods_item, LAYOUT_VIEWEXPRESSGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flow_group, LAYOUT_VIEWFLOWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_title_bar, LAYOUT_VIEWHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ios_dialog, LAYOUT_VIEWIOSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ios_list, LAYOUT_VIEWIOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_base, LAYOUT_VIEWLISTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_card, LAYOUT_VIEWORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_express_layout, LAYOUT_VIEWORDERDETAILEXPRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_label_normal, LAYOUT_VIEWORDERLABELNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_label_parcel_box, LAYOUT_VIEWORDERLABELPARCELBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_label_priority_delivery, LAYOUT_VIEWORDERLABELPRIORITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_label_urge, LAYOUT_VIEWORDERLABELURGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_menu_item, LAYOUT_VIEWORDERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_search_by_phone, LAYOUT_VIEWORDERSEARCHBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preferential_item, LAYOUT_VIEWPREFERENTIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reported_content, LAYOUT_VIEWREPORTEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_order_point, LAYOUT_VIEWSELECTORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_list_item, LAYOUT_VIEWSIGNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar, LAYOUT_VIEWTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verification_code_dialog, LAYOUT_VIEWVERIFICATIONCODEDIALOG);
    // Last put, internal id 160. A new layout's put would follow with id 161, which (161 - 1) / 50
    // = 3 still routes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_violate_commpasses_type, LAYOUT_VIEWVIOLATECOMMPASSESTYPE);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the range getDataBinder sends here when (id - 1)
   * / 50 is 0. Each case accepts exactly one tag string; any other tag throws
   * IllegalArgumentException carrying the received tag, so a view from another layout is never
   * bound with this layout's class. An id outside its cases falls out of the switch and yields
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The LAYOUT_ constants are static final ints with constant initializers, which is what lets
    // them serve as case labels here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal, so a tag that is not a String, such as an
        // Integer, simply fails the test and falls through to the throw rather than causing a
        // ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is constructed only after the tag matches, with the same component and
          // view the caller passed in.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so a non-String tag prints
        // through its toString. For example, a view tagged "layout/activity_main_0" reaching this
        // case reports that value and names activity_about as the layout whose tag was expected.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTVIOLATION: {
        // A view tagged "layout/activity_complaint_violation_0" passes here. The same name without
        // the "_0" suffix fails, because the comparison is exact and case-sensitive.
        if ("layout/activity_complaint_violation_0".equals(tag)) {
          return new ActivityComplaintViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
        if ("layout/activity_conversation_list_0".equals(tag)) {
          return new ActivityConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETECTION: {
        if ("layout/activity_detection_0".equals(tag)) {
          return new ActivityDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAULTANALYSIS: {
        if ("layout/activity_fault_analysis_0".equals(tag)) {
          return new ActivityFaultAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fault_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
        if ("layout/activity_feedback_details_0".equals(tag)) {
          return new ActivityFeedbackDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKRESULT: {
        if ("layout/activity_feedback_result_0".equals(tag)) {
          return new ActivityFeedbackResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVECOMMIT: {
        if ("layout/activity_leave_commit_0".equals(tag)) {
          return new ActivityLeaveCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEDETAIL: {
        if ("layout/activity_leave_detail_0".equals(tag)) {
          return new ActivityLeaveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEHOME: {
        if ("layout/activity_leave_home_0".equals(tag)) {
          return new ActivityLeaveHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // A padded tag such as " layout/activity_main_0" fails as well, because nothing trims or
        // normalises the tag before comparing.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPNAVIGATION: {
        if ("layout/activity_map_navigation_0".equals(tag)) {
          return new ActivityMapNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEHOME: {
        if ("layout/activity_message_home_0".equals(tag)) {
          return new ActivityMessageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAPPROVAL: {
        if ("layout/activity_my_approval_0".equals(tag)) {
          return new ActivityMyApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENDANCE: {
        if ("layout/activity_my_attendance_0".equals(tag)) {
          return new ActivityMyAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEVALUATION: {
        if ("layout/activity_my_evaluation_0".equals(tag)) {
          return new ActivityMyEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFEEDBACK: {
        if ("layout/activity_my_feedback_0".equals(tag)) {
          return new ActivityMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINCOME: {
        if ("layout/activity_my_income_0".equals(tag)) {
          return new ActivityMyIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNEWINCOME: {
        // activity_my_income (22) and activity_my_new_income (23) have separate tags. A view of
        // one passed with the other's layoutId reaches the wrong case and throws.
        if ("layout/activity_my_new_income_0".equals(tag)) {
          return new ActivityMyNewIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_new_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIOLATION: {
        if ("layout/activity_my_violation_0".equals(tag)) {
          return new ActivityMyViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWEB: {
        if ("layout/activity_my_web_0".equals(tag)) {
          return new ActivityMyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAILWEB: {
        if ("layout/activity_notice_detail_web_0".equals(tag)) {
          return new ActivityNoticeDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        // A view tagged "layout/activity_order_details_0" but looked up with
        // R.layout.activity_order_detail lands in this case, fails the comparison and throws
        // below, and the message reports the details tag.
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        // The tag for id 29 contains "details". That one-letter difference from case 28 is the
        // only thing keeping the two bindings apart.
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSTATISTICS: {
        if ("layout/activity_personal_statistics_0".equals(tag)) {
          return new ActivityPersonalStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDREWARD: {
        if ("layout/activity_record_reward_0".equals(tag)) {
          return new ActivityRecordRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDINFO: {
        if ("layout/activity_refund_info_0".equals(tag)) {
          return new ActivityRefundInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERHOME: {
        if ("layout/activity_rider_home_0".equals(tag)) {
          return new ActivityRiderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERSERVICESTATUS: {
        if ("layout/activity_rider_service_status_0".equals(tag)) {
          return new ActivityRiderServiceStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_service_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNCANCELORDER: {
        if ("layout/activity_sign_cancel_order_0".equals(tag)) {
          return new ActivitySignCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNTIMEOUT: {
        if ("layout/activity_sign_time_out_0".equals(tag)) {
          return new ActivitySignTimeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_time_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERPOINTSELECT: {
        if ("layout/activity_transfer_point_select_0".equals(tag)) {
          return new ActivityTransferPointSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_point_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXIMCOMMONWORDS: {
        if ("layout/activity_txim_common_words_0".equals(tag)) {
          return new ActivityTximCommonWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_txim_common_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPICTURE: {
        // activity_upload_picture (43) and activity_upload_smile_picture (44) are separate
        // entries; a smile-picture view reaching this case throws.
        if ("layout/activity_upload_picture_0".equals(tag)) {
          return new ActivityUploadPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADSMILEPICTURE: {
        if ("layout/activity_upload_smile_picture_0".equals(tag)) {
          return new ActivityUploadSmilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_smile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONDETAIL: {
        if ("layout/activity_violation_detail_0".equals(tag)) {
          return new ActivityViolationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONLIST: {
        if ("layout/activity_violation_list_0".equals(tag)) {
          return new ActivityViolationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOLUMESETTING: {
        if ("layout/activity_volume_setting_0".equals(tag)) {
          return new ActivityVolumeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_volume_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPARCELBOXESITEM: {
        // adapter_parcel_boxes_item (48) is not the same entry as dialog_parcel_boxes (67), which
        // internalGetViewDataBinding1 handles.
        if ("layout/adapter_parcel_boxes_item_0".equals(tag)) {
          return new AdapterParcelBoxesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_parcel_boxes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREFUNDINFO: {
        if ("layout/adapter_refund_info_0".equals(tag)) {
          return new AdapterRefundInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCONFIRM: {
        // This is the last case of this helper, id 50. The next id, 51, is handled in
        // internalGetViewDataBinding1, even though its tag differs only by "_input".
        if ("layout/common_dialog_confirm_0".equals(tag)) {
          return new CommonDialogConfirmBindingImpl(component, view);
        }
        // Like every throw in these helpers, this fires only for a wrong non-null tag. A null tag
        // never gets here, because getDataBinder throws its RuntimeException first.
        throw new IllegalArgumentException("The tag for common_dialog_confirm is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1 to 50 falls through to here. getDataBinder's routing never sends
    // such an id, so this null is reached only if the constants and the routing fall out of step.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the second group of getDataBinder's routing.
   * Each case follows the same rule: one exact tag string, a new binding on a match, and otherwise
   * an IllegalArgumentException naming the layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_COMMONDIALOGINPUTCONFIRM: {
        // This is the first case of this helper. common_dialog_input_confirm and
        // common_dialog_confirm (50) have different tags, so a confirm-dialog view that reaches
        // this case throws.
        if ("layout/common_dialog_input_confirm_0".equals(tag)) {
          return new CommonDialogInputConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_input_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFOOTERVIEWHOLDER: {
        if ("layout/common_footer_view_holder_0".equals(tag)) {
          return new CommonFooterViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_footer_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CROWDACTIVITYLOGIN: {
        // The accepted tag is "layout/crowd_activity_login_0". A tag with a different suffix such
        // as "_1" is not accepted, because only the "_0" form is listed for any layout.
        if ("layout/crowd_activity_login_0".equals(tag)) {
          return new CrowdActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crowd_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGAPIPROXYITEM: {
        if ("layout/debug_api_proxy_item_0".equals(tag)) {
          return new DebugApiProxyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_api_proxy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGPANEL: {
        if ("layout/debug_panel_0".equals(tag)) {
          return new DebugPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTCHOOSETIMEWITHTITLEDIALOG: {
        // The name joins choosetime and withtitle without separators, and the tag repeats that
        // spelling exactly: "layout/default_choosetime_withtitle_dialog_0". A tag spelled with
        // "choose_time" would not match.
        if ("layout/default_choosetime_withtitle_dialog_0".equals(tag)) {
          return new DefaultChoosetimeWithtitleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_choosetime_withtitle_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMDATE: {
        if ("layout/dialog_bottom_date_0".equals(tag)) {
          return new DialogBottomDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMLIST: {
        if ("layout/dialog_bottom_list_0".equals(tag)) {
          return new DialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILABNORMAL: {
        if ("layout/dialog_detail_abnormal_0".equals(tag)) {
          return new DialogDetailAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_abnormal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIOSBOTTOMVIEW: {
        if ("layout/dialog_ios_bottom_view_0".equals(tag)) {
          // The tag is "layout/dialog_ios_bottom_view_0". The longer
          // "layout/dialog_ios_list_bottom_view_0" belongs to id 61 and fails here.
          return new DialogIosBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIOSLISTBOTTOMVIEW: {
        if ("layout/dialog_ios_list_bottom_view_0".equals(tag)) {
          return new DialogIosListBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_list_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGENOTICE: {
        if ("layout/dialog_message_notice_0".equals(tag)) {
          // dialog_message_notice (62) is a separate entry from fragment_message_notice_list (92)
          // and fragment_message_notice_list_header (93), and its tag matches neither.
          return new DialogMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWORDER: {
        if ("layout/dialog_new_order_0".equals(tag)) {
          return new DialogNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMALNOTICE: {
        if ("layout/dialog_normal_notice_0".equals(tag)) {
          return new DialogNormalNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMBER: {
        if ("layout/dialog_number_0".equals(tag)) {
          return new DialogNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATIONSMILE: {
        if ("layout/dialog_operation_smile_0".equals(tag)) {
          return new DialogOperationSmileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_smile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARCELBOXES: {
        if ("layout/dialog_parcel_boxes_0".equals(tag)) {
          return new DialogParcelBoxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parcel_boxes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRIDERDISTANCEVERIFY: {
        if ("layout/dialog_rider_distance_verify_0".equals(tag)) {
          return new DialogRiderDistanceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rider_distance_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRIDERGOODCODEVERIFY: {
        if ("layout/dialog_rider_good_code_verify_0".equals(tag)) {
          return new DialogRiderGoodCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rider_good_code_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAREACODE: {
        if ("layout/dialog_select_area_code_0".equals(tag)) {
          return new DialogSelectAreaCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_area_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADPIC: {
        if ("layout/dialog_upload_pic_0".equals(tag)) {
          return new DialogUploadPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADPICVIEW: {
        if ("layout/dialog_upload_pic_view_0".equals(tag)) {
          return new DialogUploadPicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_pic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIOLATECOMPASSESTYPE: {
        if ("layout/dialog_violate_compasses_type_0".equals(tag)) {
          // The spelling compasses, with one m, belongs to this layout.
          // view_violate_commpasses_type (160), with two, is a separate entry in
          // internalGetViewDataBinding3.
          return new DialogViolateCompassesTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_violate_compasses_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCOMMONWORDSDIALOGLAYOUT: {
        // Even though the name ends in dialog_layout, this is an ordinary entry: its tag is the
        // full name plus "_0", like every other.
        if ("layout/fragment_add_common_words_dialog_layout_0".equals(tag)) {
          return new FragmentAddCommonWordsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_common_words_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        // Trace: getDataBinder(component, view, R.layout.fragment_address) looks up 75, computes
        // (75 - 1) / 50 = 1 and calls this helper. With tag "layout/fragment_address_0", this
        // returns a new FragmentAddressBindingImpl.
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDANCECALENDAR: {
        if ("layout/fragment_attendance_calendar_0".equals(tag)) {
          return new FragmentAttendanceCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDANCEDAYLIST: {
        if ("layout/fragment_attendance_day_list_0".equals(tag)) {
          return new FragmentAttendanceDayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_day_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDANCEMONTHSTATISTICS: {
        if ("layout/fragment_attendance_month_statistics_0".equals(tag)) {
          return new FragmentAttendanceMonthStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_month_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMBAR: {
        if ("layout/fragment_bottom_bar_0".equals(tag)) {
          return new FragmentBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTDETAIL: {
        if ("layout/fragment_content_detail_0".equals(tag)) {
          return new FragmentContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGAPIPROXY: {
        if ("layout/fragment_debug_api_proxy_0".equals(tag)) {
          // fragment_debug_api_proxy (81) and debug_api_proxy_item (54) are handled by different
          // helpers, 1 and 0, with unrelated tags.
          return new FragmentDebugApiProxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_api_proxy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGAPISERVICELAYOUT: {
        if ("layout/fragment_debug_api_service_layout_0".equals(tag)) {
          return new FragmentDebugApiServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_api_service_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTIME: {
        if ("layout/fragment_delivery_time_0".equals(tag)) {
          return new FragmentDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATION: {
        if ("layout/fragment_evaluation_0".equals(tag)) {
          return new FragmentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCEPTIONALRECORD: {
        if ("layout/fragment_exceptional_record_0".equals(tag)) {
          return new FragmentExceptionalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exceptional_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODS: {
        if ("layout/fragment_goods_0".equals(tag)) {
          return new FragmentGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADER: {
        if ("layout/fragment_header_0".equals(tag)) {
          return new FragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLASTMONTH: {
        if ("layout/fragment_last_month_0".equals(tag)) {
          return new FragmentLastMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGENOTICELIST: {
        if ("layout/fragment_message_notice_list_0".equals(tag)) {
          // fragment_message_notice_list (92) and fragment_message_notice_list_header (93) have
          // tags that share a long prefix. equals compares whole strings, so neither satisfies the
          // other's case.
          return new FragmentMessageNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGENOTICELISTHEADER: {
        if ("layout/fragment_message_notice_list_header_0".equals(tag)) {
          return new FragmentMessageNoticeListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_notice_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCANCEL: {
        if ("layout/fragment_order_cancel_0".equals(tag)) {
          return new FragmentOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFINISH: {
        if ("layout/fragment_order_finish_0".equals(tag)) {
          return new FragmentOrderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERINFO: {
        if ("layout/fragment_order_info_0".equals(tag)) {
          return new FragmentOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCENTER: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALSTATISTICS: {
        if ("layout/fragment_personal_statistics_0".equals(tag)) {
          return new FragmentPersonalStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONELISTDIALOG: {
        if ("layout/fragment_phone_list_dialog_0".equals(tag)) {
          // Id 100 is the last case here. fragment_priority_delivery (101) moves to
          // internalGetViewDataBinding2, because (101 - 1) / 50 = 2.
          return new FragmentPhoneListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_list_dialog is invalid. Received: " + tag);
      }
    }
    // null only for an internalId outside 51 to 100, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150. These are the last four fragment_ layouts, every
   * item_ layout, map, map_view, page_error_layout, popup_goods_list, and the view_ layouts up to
   * view_order_label_priority_delivery. Tag checks and failures work as in the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTPRIORITYDELIVERY: {
        // (101 - 1) / 50 = 2 exactly, which is why this case opens the third helper.
        if ("layout/fragment_priority_delivery_0".equals(tag)) {
          return new FragmentPriorityDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_priority_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDERNEWORDER: {
        if ("layout/fragment_rider_new_order_0".equals(tag)) {
          return new FragmentRiderNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rider_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDERWAITARRIVE: {
        if ("layout/fragment_rider_wait_arrive_0".equals(tag)) {
          return new FragmentRiderWaitArriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rider_wait_arrive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDERWAITGETPRODUCT: {
        if ("layout/fragment_rider_wait_get_product_0".equals(tag)) {
          return new FragmentRiderWaitGetProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rider_wait_get_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNT: {
        // item_account (105) and view_account (132) are separate layouts. This helper handles
        // both, each with its own tag.
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCECALENDAR: {
        if ("layout/item_attendance_calendar_0".equals(tag)) {
          return new ItemAttendanceCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDBOTTOM: {
        if ("layout/item_child_bottom_0".equals(tag)) {
          return new ItemChildBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCEPTIONALCONTENT: {
        if ("layout/item_exceptional_content_0".equals(tag)) {
          return new ItemExceptionalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exceptional_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCEPTIONALRECORD: {
        if ("layout/item_exceptional_record_0".equals(tag)) {
          return new ItemExceptionalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exceptional_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEECBACKIMAGE: {
        // The spelling feecback is part of this layout's name and tag. A view tagged
        // "layout/item_feedback_image_0" is bound only by the case for id 111 below.
        if ("layout/item_feecback_image_0".equals(tag)) {
          return new ItemFeecbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feecback_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKIMAGE: {
        // This is the second image item, id 111, with the conventional spelling. Its binding class
        // is ItemFeedbackImageBindingImpl, not the Feecback one above.
        if ("layout/item_feedback_image_0".equals(tag)) {
          return new ItemFeedbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONSERVICESVIEW: {
        if ("layout/item_function_services_view_0".equals(tag)) {
          return new ItemFunctionServicesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_services_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVEIMAGE: {
        if ("layout/item_leave_image_0".equals(tag)) {
          return new ItemLeaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPNAVIGATORORDER: {
        if ("layout/item_map_navigator_order_0".equals(tag)) {
          return new ItemMapNavigatorOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_navigator_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYATTENDANCE: {
        if ("layout/item_my_attendance_0".equals(tag)) {
          return new ItemMyAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEVALUATIONCURRENT: {
        if ("layout/item_my_evaluation_current_0".equals(tag)) {
          return new ItemMyEvaluationCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_evaluation_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFEEDBACK: {
        if ("layout/item_my_feedback_0".equals(tag)) {
          return new ItemMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLEAVE: {
        if ("layout/item_my_leave_0".equals(tag)) {
          return new ItemMyLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWINCOMEEXCEPTIONALCONTENT: {
        // The tag "layout/item_new_income_exceptional_content_0" contains the text of
        // item_exceptional_content's name, but whole-string equality keeps the two cases apart.
        if ("layout/item_new_income_exceptional_content_0".equals(tag)) {
          return new ItemNewIncomeExceptionalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_income_exceptional_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETILGOODS: {
        // The spelling detil is part of this layout's name and tag, so a tag spelled "detail" does
        // not match.
        if ("layout/item_order_detil_goods_0".equals(tag)) {
          return new ItemOrderDetilGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detil_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARCELGOODS: {
        if ("layout/item_parcel_goods_0".equals(tag)) {
          return new ItemParcelGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parcel_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAISECONTENT: {
        if ("layout/item_praise_content_0".equals(tag)) {
          return new ItemPraiseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_praise_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDOTHERFEE: {
        if ("layout/item_refund_other_fee_0".equals(tag)) {
          return new ItemRefundOtherFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_other_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEORDERSELECTPOINT: {
        if ("layout/item_route_order_select_point_0".equals(tag)) {
          return new ItemRouteOrderSelectPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_order_select_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATION: {
        if ("layout/item_violation_0".equals(tag)) {
          return new ItemViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATIONLIST: {
        if ("layout/item_violation_list_0".equals(tag)) {
          return new ItemViolationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAP: {
        // This is the shortest tag in the table. An exact match is required, so
        // "layout/map_view_0" does not satisfy it.
        if ("layout/map_0".equals(tag)) {
          return new MapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPVIEW: {
        if ("layout/map_view_0".equals(tag)) {
          return new MapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEERRORLAYOUT: {
        // The "_0" suffix is appended to the full name, including its trailing "layout", giving
        // "layout/page_error_layout_0".
        if ("layout/page_error_layout_0".equals(tag)) {
          return new PageErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGOODSLIST: {
        if ("layout/popup_goods_list_0".equals(tag)) {
          return new PopupGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNT: {
        if ("layout/view_account_0".equals(tag)) {
          return new ViewAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBAGITEM: {
        if ("layout/view_bag_item_0".equals(tag)) {
          return new ViewBagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONDIALOG: {
        if ("layout/view_common_dialog_0".equals(tag)) {
          return new ViewCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONREMARKDIALOG: {
        if ("layout/view_common_remark_dialog_0".equals(tag)) {
          return new ViewCommonRemarkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_remark_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONSINGLEDIALOG: {
        if ("layout/view_common_single_dialog_0".equals(tag)) {
          return new ViewCommonSingleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_single_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMDIALOG: {
        if ("layout/view_custom_dialog_0".equals(tag)) {
          return new ViewCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILMAPMAKER: {
        if ("layout/view_detail_map_maker_0".equals(tag)) {
          return new ViewDetailMapMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_map_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPANDABLELINEARLAYOUT: {
        if ("layout/view_expandable_linearlayout_0".equals(tag)) {
          return new ViewExpandableLinearlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expandable_linearlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPRESSGOODSITEM: {
        if ("layout/view_express_goods_item_0".equals(tag)) {
          return new ViewExpressGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_express_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOWGROUP: {
        if ("layout/view_flow_group_0".equals(tag)) {
          return new ViewFlowGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flow_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETITLEBAR: {
        // view_home_title_bar (142) is handled here, while view_title_bar (158) belongs to
        // internalGetViewDataBinding3. Each has its own tag.
        if ("layout/view_home_title_bar_0".equals(tag)) {
          return new ViewHomeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIOSDIALOG: {
        if ("layout/view_ios_dialog_0".equals(tag)) {
          return new ViewIosDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ios_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIOSLIST: {
        if ("layout/view_ios_list_0".equals(tag)) {
          return new ViewIosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ios_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTBASE: {
        if ("layout/view_list_base_0".equals(tag)) {
          return new ViewListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_base is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERCARD: {
        if ("layout/view_order_card_0".equals(tag)) {
          return new ViewOrderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILEXPRESSLAYOUT: {
        if ("layout/view_order_detail_express_layout_0".equals(tag)) {
          return new ViewOrderDetailExpressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_express_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERLABELNORMAL: {
        if ("layout/view_order_label_normal_0".equals(tag)) {
          return new ViewOrderLabelNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_label_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERLABELPARCELBOX: {
        if ("layout/view_order_label_parcel_box_0".equals(tag)) {
          return new ViewOrderLabelParcelBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_label_parcel_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERLABELPRIORITYDELIVERY: {
        // Id 150 ends this helper. view_order_label_urge (151) is the first case of
        // internalGetViewDataBinding3, so the four view_order_label_ layouts are split three and
        // one across helpers.
        if ("layout/view_order_label_priority_delivery_0".equals(tag)) {
          return new ViewOrderLabelPriorityDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_label_priority_delivery is invalid. Received: " + tag);
      }
    }
    // null only for ids outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 160, the ten highest. This is the only group not
   * filled to 50, so layouts added with ids 161 to 200 would also get their cases here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWORDERLABELURGE: {
        // Id 151 gives (151 - 1) / 50 = 3, the lowest id routed to this helper.
        if ("layout/view_order_label_urge_0".equals(tag)) {
          return new ViewOrderLabelUrgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_label_urge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERMENUITEM: {
        if ("layout/view_order_menu_item_0".equals(tag)) {
          return new ViewOrderMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSEARCHBYPHONE: {
        if ("layout/view_order_search_by_phone_0".equals(tag)) {
          return new ViewOrderSearchByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_search_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPREFERENTIALITEM: {
        if ("layout/view_preferential_item_0".equals(tag)) {
          return new ViewPreferentialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_preferential_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTEDCONTENT: {
        if ("layout/view_reported_content_0".equals(tag)) {
          return new ViewReportedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reported_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTORDERPOINT: {
        if ("layout/view_select_order_point_0".equals(tag)) {
          return new ViewSelectOrderPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_order_point is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNLISTITEM: {
        if ("layout/view_sign_list_item_0".equals(tag)) {
          return new ViewSignListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBAR: {
        if ("layout/view_title_bar_0".equals(tag)) {
          // The accepted tag is "layout/view_title_bar_0". A view tagged
          // "layout/view_home_title_bar_0" reaching this case throws, since the two tags are
          // compared whole.
          return new ViewTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFICATIONCODEDIALOG: {
        if ("layout/view_verification_code_dialog_0".equals(tag)) {
          return new ViewVerificationCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIOLATECOMMPASSESTYPE: {
        // The spelling commpasses belongs to this layout's name and tag.
        // dialog_violate_compasses_type (73) is a separate entry in internalGetViewDataBinding1.
        if ("layout/view_violate_commpasses_type_0".equals(tag)) {
          return new ViewViolateCommpassesTypeBindingImpl(component, view);
        }
        // This is the last throw in the table. Its message names view_violate_commpasses_type and
        // the tag that arrived.
        throw new IllegalArgumentException("The tag for view_violate_commpasses_type is invalid. Received: " + tag);
      }
    }
    // null for any id outside 151 to 160.
    return null;
  }

  /**
   * This form receives several root views. It validates only the first view's tag for known
   * layouts and builds no binding: it returns null for a null or empty array, for an unknown
   * layoutId and for a tagged first view. It throws a RuntimeException when the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view[], int layoutId) {
    // A null or empty array returns before any lookup, so view[0] below is never read from an
    // empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    // This is the same layoutId-to-internal-id lookup as in the single-view form; an unknown
    // layoutId yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed here reach the tag check. For an unknown layoutId the method returns
    // null without reading any view.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the other array elements are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // A known layout whose first root view has no tag is an error rather than a null result,
        // as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No helper here builds a binding from several root views, so on every path that does not
    // throw the result is null.
    return null;
  }

  /**
   * Main entry point. It checks that the root view is tagged, then delegates to a helper by group.
   * Trace for layoutId = R.layout.view_title_bar: the lookup gives 158 and the tag must be
   * non-null. (158 - 1) / 50 = 3 selects internalGetViewDataBinding3, whose case 158 accepts only
   * "layout/view_title_bar_0" and returns a new ViewTitleBarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table yields 0 here. That skips everything below and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids run from 1 to 160 and a missing key gives 0, so any positive value here is a
    // real entry.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts. A null view with an unknown layoutId
      // returns null, while a null view with a known layoutId fails at this call with
      // NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag raises a RuntimeException instead of
      // returning null, so this case is distinct from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled by the helper methods in groups of 50.
      switch((localizedLayoutId-1)/50) {
        // Internal ids 1 to 50; for example, 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100; for example, 51 gives 50 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal ids 101 to 150; for example, 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Internal ids 151 to 160; the quotient for 160 is 159 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId. It would also be reached for an internal id above 200,
    // whose quotient of 4 or more has no case above.
    return null;
  }

  /**
   * Reverse of the binding lookup: it turns a tag string such as "layout/map_view_0" into the
   * layoutId value R.layout.map_view, using the InnerLayoutIdLookup table. It returns 0 when the
   * tag is null or is not one of the 160 tags listed, for example "layout/map_view_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without reading InnerLayoutIdLookup.sKeys, so the table
    // is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills all 160 entries once; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is checked for null before it is unboxed to int, because unboxing a missing entry
    // would throw NullPointerException. A missing tag therefore comes back as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a Br id; for example, 21 gives "item" and 27 gives
   * "model". Ids outside 0 to 49 are not in InnerBrLookup and give null, as SparseArray.get does
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of InnerBrLookup.sKeys is what loads that class and builds its 50 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null from a missing id is returned as is, so callers must handle it.
    return tmpVal;
  }

  /**
   * Returns a fresh list of the mappers of three other packages, through which layouts and Br ids
   * absent from this class's tables can be resolved. The list is rebuilt on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list never grows. Each call creates new
    // mapper objects rather than sharing instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps the order of these adds; nothing here sorts the entries or removes
    // duplicates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cynelio.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the Br id names. As a nested class with its own static initializer, it is
   * initialised on first use of sKeys, so the 50 strings are built only when convertBrIdToString
   * first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ints 0 to 49, each mapped to one name. The initial capacity of 50 equals the
     * number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Entry 0 is "_all". Ids 1 to 49 follow their names' character-code order, which puts
      // upper-case "Color" (1) ahead of "apiHost" (2) and "enableBt" (11) ahead of "enabled" (12).
      sKeys.put(0, "_all");
      sKeys.put(1, "Color");
      sKeys.put(2, "apiHost");
      sKeys.put(3, "apiHtmlHost");
      sKeys.put(4, "cancelFlag");
      sKeys.put(5, "contentBottomFlag");
      sKeys.put(6, "contentFlag");
      sKeys.put(7, "contentTopFlag");
      sKeys.put(8, "deviceId");
      sKeys.put(9, "disableEdit");
      sKeys.put(10, "distance");
      sKeys.put(11, "enableBt");
      sKeys.put(12, "enabled");
      sKeys.put(13, "errorMsg");
      sKeys.put(14, "feedbackResult");
      sKeys.put(15, "flag");
      sKeys.put(16, "imageUri");
      sKeys.put(17, "invisible");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "isCustomVolume");
      sKeys.put(20, "isUploadPictures");
      sKeys.put(21, "item");
      sKeys.put(22, "itemClickHandler");
      sKeys.put(23, "label");
      sKeys.put(24, "loadSuccess");
      sKeys.put(25, "menuListSize");
      // For example, convertBrIdToString(26) returns "message" from this entry.
      sKeys.put(26, "message");
      sKeys.put(27, "model");
      sKeys.put(28, "musicVis");
      sKeys.put(29, "needPhoto");
      sKeys.put(30, "onNoNetWork");
      sKeys.put(31, "onUpdate");
      sKeys.put(32, "otherFeeListSize");
      sKeys.put(33, "passCanCalculate");
      sKeys.put(34, "passwordLogin");
      sKeys.put(35, "proxyHost");
      sKeys.put(36, "proxyPort");
      sKeys.put(37, "refundInfo");
      sKeys.put(38, "riderRefundOtherFeeVo");
      sKeys.put(39, "showTime");
      sKeys.put(40, "singleFlag");
      sKeys.put(41, "time");
      sKeys.put(42, "title");
      sKeys.put(43, "titleFlag");
      // "upLoadSuccess" (44) comes before "upLoading" (45) because 'S' has a lower character code
      // than 'i'. These are two different names with two different ids.
      sKeys.put(44, "upLoadSuccess");
      sKeys.put(45, "upLoading");
      sKeys.put(46, "versionVis");
      sKeys.put(47, "vis");
      sKeys.put(48, "visibility");
      // This is the highest id, 49; convertBrIdToString(50) finds no key and returns null.
      sKeys.put(49, "volume");
    }
  }

  /**
   * Holder for the tag-to-layoutId map that only getLayoutId uses. It is loaded the first time
   * getLayoutId reads sKeys with a non-null tag. Its keys must be the same strings, character for
   * character, as those tested in the helper switches: this table answers getLayoutId, while the
   * switches guard getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 160 up to a 256-slot table whose resize threshold is 256 * 0.75
     * = 192, so the 160 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout entry
      // of the same name. For example, "layout/activity_about_0" maps to R.layout.activity_about,
      // the same value that INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1.
      sKeys.put("layout/activity_about_0", com.cynelio.rider.R.layout.activity_about);
      sKeys.put("layout/activity_account_details_0", com.cynelio.rider.R.layout.activity_account_details);
      sKeys.put("layout/activity_change_password_0", com.cynelio.rider.R.layout.activity_change_password);
      sKeys.put("layout/activity_complaint_violation_0", com.cynelio.rider.R.layout.activity_complaint_violation);
      sKeys.put("layout/activity_conversation_list_0", com.cynelio.rider.R.layout.activity_conversation_list);
      sKeys.put("layout/activity_detection_0", com.cynelio.rider.R.layout.activity_detection);
      sKeys.put("layout/activity_fault_analysis_0", com.cynelio.rider.R.layout.activity_fault_analysis);
      sKeys.put("layout/activity_feedback_0", com.cynelio.rider.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_details_0", com.cynelio.rider.R.layout.activity_feedback_details);
      sKeys.put("layout/activity_feedback_result_0", com.cynelio.rider.R.layout.activity_feedback_result);
      sKeys.put("layout/activity_history_0", com.cynelio.rider.R.layout.activity_history);
      sKeys.put("layout/activity_leave_commit_0", com.cynelio.rider.R.layout.activity_leave_commit);
      sKeys.put("layout/activity_leave_detail_0", com.cynelio.rider.R.layout.activity_leave_detail);
      sKeys.put("layout/activity_leave_home_0", com.cynelio.rider.R.layout.activity_leave_home);
      sKeys.put("layout/activity_main_0", com.cynelio.rider.R.layout.activity_main);
      sKeys.put("layout/activity_map_navigation_0", com.cynelio.rider.R.layout.activity_map_navigation);
      sKeys.put("layout/activity_message_home_0", com.cynelio.rider.R.layout.activity_message_home);
      sKeys.put("layout/activity_my_approval_0", com.cynelio.rider.R.layout.activity_my_approval);
      sKeys.put("layout/activity_my_attendance_0", com.cynelio.rider.R.layout.activity_my_attendance);
      sKeys.put("layout/activity_my_evaluation_0", com.cynelio.rider.R.layout.activity_my_evaluation);
      sKeys.put("layout/activity_my_feedback_0", com.cynelio.rider.R.layout.activity_my_feedback);
      sKeys.put("layout/activity_my_income_0", com.cynelio.rider.R.layout.activity_my_income);
      sKeys.put("layout/activity_my_new_income_0", com.cynelio.rider.R.layout.activity_my_new_income);
      sKeys.put("layout/activity_my_order_0", com.cynelio.rider.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_violation_0", com.cynelio.rider.R.layout.activity_my_violation);
      sKeys.put("layout/activity_my_web_0", com.cynelio.rider.R.layout.activity_my_web);
      sKeys.put("layout/activity_notice_detail_web_0", com.cynelio.rider.R.layout.activity_notice_detail_web);
      sKeys.put("layout/activity_order_detail_0", com.cynelio.rider.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_details_0", com.cynelio.rider.R.layout.activity_order_details);
      sKeys.put("layout/activity_personal_center_0", com.cynelio.rider.R.layout.activity_personal_center);
      sKeys.put("layout/activity_personal_statistics_0", com.cynelio.rider.R.layout.activity_personal_statistics);
      sKeys.put("layout/activity_privacy_agreement_0", com.cynelio.rider.R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_protocol_0", com.cynelio.rider.R.layout.activity_protocol);
      sKeys.put("layout/activity_record_reward_0", com.cynelio.rider.R.layout.activity_record_reward);
      sKeys.put("layout/activity_refund_info_0", com.cynelio.rider.R.layout.activity_refund_info);
      sKeys.put("layout/activity_rider_home_0", com.cynelio.rider.R.layout.activity_rider_home);
      sKeys.put("layout/activity_rider_service_status_0", com.cynelio.rider.R.layout.activity_rider_service_status);
      sKeys.put("layout/activity_setting_0", com.cynelio.rider.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_cancel_order_0", com.cynelio.rider.R.layout.activity_sign_cancel_order);
      sKeys.put("layout/activity_sign_time_out_0", com.cynelio.rider.R.layout.activity_sign_time_out);
      sKeys.put("layout/activity_transfer_point_select_0", com.cynelio.rider.R.layout.activity_transfer_point_select);
      sKeys.put("layout/activity_txim_common_words_0", com.cynelio.rider.R.layout.activity_txim_common_words);
      sKeys.put("layout/activity_upload_picture_0", com.cynelio.rider.R.layout.activity_upload_picture);
      sKeys.put("layout/activity_upload_smile_picture_0", com.cynelio.rider.R.layout.activity_upload_smile_picture);
      sKeys.put("layout/activity_violation_detail_0", com.cynelio.rider.R.layout.activity_violation_detail);
      sKeys.put("layout/activity_violation_list_0", com.cynelio.rider.R.layout.activity_violation_list);
      sKeys.put("layout/activity_volume_setting_0", com.cynelio.rider.R.layout.activity_volume_setting);
      sKeys.put("layout/adapter_parcel_boxes_item_0", com.cynelio.rider.R.layout.adapter_parcel_boxes_item);
      sKeys.put("layout/adapter_refund_info_0", com.cynelio.rider.R.layout.adapter_refund_info);
      sKeys.put("layout/common_dialog_confirm_0", com.cynelio.rider.R.layout.common_dialog_confirm);
      sKeys.put("layout/common_dialog_input_confirm_0", com.cynelio.rider.R.layout.common_dialog_input_confirm);
      sKeys.put("layout/common_footer_view_holder_0", com.cynelio.rider.R.layout.common_footer_view_holder);
      sKeys.put("layout/crowd_activity_login_0", com.cynelio.rider.R.layout.crowd_activity_login);
      sKeys.put("layout/debug_api_proxy_item_0", com.cynelio.rider.R.layout.debug_api_proxy_item);
      sKeys.put("layout/debug_panel_0", com.cynelio.rider.R.layout.debug_panel);
      sKeys.put("layout/default_choosetime_withtitle_dialog_0", com.cynelio.rider.R.layout.default_choosetime_withtitle_dialog);
      sKeys.put("layout/dialog_bottom_date_0", com.cynelio.rider.R.layout.dialog_bottom_date);
      sKeys.put("layout/dialog_bottom_list_0", com.cynelio.rider.R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_detail_abnormal_0", com.cynelio.rider.R.layout.dialog_detail_abnormal);
      sKeys.put("layout/dialog_ios_bottom_view_0", com.cynelio.rider.R.layout.dialog_ios_bottom_view);
      sKeys.put("layout/dialog_ios_list_bottom_view_0", com.cynelio.rider.R.layout.dialog_ios_list_bottom_view);
      sKeys.put("layout/dialog_message_notice_0", com.cynelio.rider.R.layout.dialog_message_notice);
      sKeys.put("layout/dialog_new_order_0", com.cynelio.rider.R.layout.dialog_new_order);
      sKeys.put("layout/dialog_normal_notice_0", com.cynelio.rider.R.layout.dialog_normal_notice);
      sKeys.put("layout/dialog_number_0", com.cynelio.rider.R.layout.dialog_number);
      sKeys.put("layout/dialog_operation_smile_0", com.cynelio.rider.R.layout.dialog_operation_smile);
      sKeys.put("layout/dialog_parcel_boxes_0", com.cynelio.rider.R.layout.dialog_parcel_boxes);
      sKeys.put("layout/dialog_rider_distance_verify_0", com.cynelio.rider.R.layout.dialog_rider_distance_verify);
      sKeys.put("layout/dialog_rider_good_code_verify_0", com.cynelio.rider.R.layout.dialog_rider_good_code_verify);
      sKeys.put("layout/dialog_select_area_code_0", com.cynelio.rider.R.layout.dialog_select_area_code);
      sKeys.put("layout/dialog_upload_pic_0", com.cynelio.rider.R.layout.dialog_upload_pic);
      sKeys.put("layout/dialog_upload_pic_view_0", com.cynelio.rider.R.layout.dialog_upload_pic_view);
      sKeys.put("layout/dialog_violate_compasses_type_0", com.cynelio.rider.R.layout.dialog_violate_compasses_type);
      sKeys.put("layout/fragment_add_common_words_dialog_layout_0", com.cynelio.rider.R.layout.fragment_add_common_words_dialog_layout);
      sKeys.put("layout/fragment_address_0", com.cynelio.rider.R.layout.fragment_address);
      sKeys.put("layout/fragment_attendance_calendar_0", com.cynelio.rider.R.layout.fragment_attendance_calendar);
      sKeys.put("layout/fragment_attendance_day_list_0", com.cynelio.rider.R.layout.fragment_attendance_day_list);
      sKeys.put("layout/fragment_attendance_month_statistics_0", com.cynelio.rider.R.layout.fragment_attendance_month_statistics);
      sKeys.put("layout/fragment_bottom_bar_0", com.cynelio.rider.R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_content_detail_0", com.cynelio.rider.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_debug_api_proxy_0", com.cynelio.rider.R.layout.fragment_debug_api_proxy);
      sKeys.put("layout/fragment_debug_api_service_layout_0", com.cynelio.rider.R.layout.fragment_debug_api_service_layout);
      sKeys.put("layout/fragment_delivery_0", com.cynelio.rider.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_delivery_time_0", com.cynelio.rider.R.layout.fragment_delivery_time);
      sKeys.put("layout/fragment_evaluation_0", com.cynelio.rider.R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_exceptional_record_0", com.cynelio.rider.R.layout.fragment_exceptional_record);
      sKeys.put("layout/fragment_goods_0", com.cynelio.rider.R.layout.fragment_goods);
      sKeys.put("layout/fragment_header_0", com.cynelio.rider.R.layout.fragment_header);
      sKeys.put("layout/fragment_history_0", com.cynelio.rider.R.layout.fragment_history);
      sKeys.put("layout/fragment_last_month_0", com.cynelio.rider.R.layout.fragment_last_month);
      sKeys.put("layout/fragment_map_0", com.cynelio.rider.R.layout.fragment_map);
      sKeys.put("layout/fragment_message_notice_list_0", com.cynelio.rider.R.layout.fragment_message_notice_list);
      sKeys.put("layout/fragment_message_notice_list_header_0", com.cynelio.rider.R.layout.fragment_message_notice_list_header);
      sKeys.put("layout/fragment_order_cancel_0", com.cynelio.rider.R.layout.fragment_order_cancel);
      sKeys.put("layout/fragment_order_detail_0", com.cynelio.rider.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_finish_0", com.cynelio.rider.R.layout.fragment_order_finish);
      sKeys.put("layout/fragment_order_info_0", com.cynelio.rider.R.layout.fragment_order_info);
      sKeys.put("layout/fragment_personal_center_0", com.cynelio.rider.R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_personal_statistics_0", com.cynelio.rider.R.layout.fragment_personal_statistics);
      sKeys.put("layout/fragment_phone_list_dialog_0", com.cynelio.rider.R.layout.fragment_phone_list_dialog);
      sKeys.put("layout/fragment_priority_delivery_0", com.cynelio.rider.R.layout.fragment_priority_delivery);
      sKeys.put("layout/fragment_rider_new_order_0", com.cynelio.rider.R.layout.fragment_rider_new_order);
      sKeys.put("layout/fragment_rider_wait_arrive_0", com.cynelio.rider.R.layout.fragment_rider_wait_arrive);
      sKeys.put("layout/fragment_rider_wait_get_product_0", com.cynelio.rider.R.layout.fragment_rider_wait_get_product);
      sKeys.put("layout/item_account_0", com.cynelio.rider.R.layout.item_account);
      sKeys.put("layout/item_attendance_calendar_0", com.cynelio.rider.R.layout.item_attendance_calendar);
      sKeys.put("layout/item_child_bottom_0", com.cynelio.rider.R.layout.item_child_bottom);
      sKeys.put("layout/item_exceptional_content_0", com.cynelio.rider.R.layout.item_exceptional_content);
      sKeys.put("layout/item_exceptional_record_0", com.cynelio.rider.R.layout.item_exceptional_record);
      // The key keeps the feecback spelling, matching the tag accepted by case 110. A lookup with
      // "layout/item_feedback_image_0" finds the next entry instead.
      sKeys.put("layout/item_feecback_image_0", com.cynelio.rider.R.layout.item_feecback_image);
      sKeys.put("layout/item_feedback_image_0", com.cynelio.rider.R.layout.item_feedback_image);
      sKeys.put("layout/item_function_services_view_0", com.cynelio.rider.R.layout.item_function_services_view);
      sKeys.put("layout/item_leave_image_0", com.cynelio.rider.R.layout.item_leave_image);
      sKeys.put("layout/item_map_navigator_order_0", com.cynelio.rider.R.layout.item_map_navigator_order);
      sKeys.put("layout/item_my_attendance_0", com.cynelio.rider.R.layout.item_my_attendance);
      sKeys.put("layout/item_my_evaluation_current_0", com.cynelio.rider.R.layout.item_my_evaluation_current);
      sKeys.put("layout/item_my_feedback_0", com.cynelio.rider.R.layout.item_my_feedback);
      sKeys.put("layout/item_my_leave_0", com.cynelio.rider.R.layout.item_my_leave);
      sKeys.put("layout/item_my_order_0", com.cynelio.rider.R.layout.item_my_order);
      sKeys.put("layout/item_new_income_exceptional_content_0", com.cynelio.rider.R.layout.item_new_income_exceptional_content);
      sKeys.put("layout/item_order_detil_goods_0", com.cynelio.rider.R.layout.item_order_detil_goods);
      sKeys.put("layout/item_parcel_goods_0", com.cynelio.rider.R.layout.item_parcel_goods);
      sKeys.put("layout/item_praise_content_0", com.cynelio.rider.R.layout.item_praise_content);
      sKeys.put("layout/item_refund_other_fee_0", com.cynelio.rider.R.layout.item_refund_other_fee);
      sKeys.put("layout/item_route_order_select_point_0", com.cynelio.rider.R.layout.item_route_order_select_point);
      sKeys.put("layout/item_violation_0", com.cynelio.rider.R.layout.item_violation);
      sKeys.put("layout/item_violation_list_0", com.cynelio.rider.R.layout.item_violation_list);
      // HashMap matches whole keys, so "layout/map_0" and "layout/map_view_0" stay separate
      // entries with separate values.
      sKeys.put("layout/map_0", com.cynelio.rider.R.layout.map);
      sKeys.put("layout/map_view_0", com.cynelio.rider.R.layout.map_view);
      sKeys.put("layout/page_error_layout_0", com.cynelio.rider.R.layout.page_error_layout);
      sKeys.put("layout/popup_goods_list_0", com.cynelio.rider.R.layout.popup_goods_list);
      sKeys.put("layout/view_account_0", com.cynelio.rider.R.layout.view_account);
      sKeys.put("layout/view_bag_item_0", com.cynelio.rider.R.layout.view_bag_item);
      sKeys.put("layout/view_common_dialog_0", com.cynelio.rider.R.layout.view_common_dialog);
      sKeys.put("layout/view_common_remark_dialog_0", com.cynelio.rider.R.layout.view_common_remark_dialog);
      sKeys.put("layout/view_common_single_dialog_0", com.cynelio.rider.R.layout.view_common_single_dialog);
      sKeys.put("layout/view_custom_dialog_0", com.cynelio.rider.R.layout.view_custom_dialog);
      sKeys.put("layout/view_detail_map_maker_0", com.cynelio.rider.R.layout.view_detail_map_maker);
      sKeys.put("layout/view_expandable_linearlayout_0", com.cynelio.rider.R.layout.view_expandable_linearlayout);
      sKeys.put("layout/view_express_goods_item_0", com.cynelio.rider.R.layout.view_express_goods_item);
      sKeys.put("layout/view_flow_group_0", com.cynelio.rider.R.layout.view_flow_group);
      sKeys.put("layout/view_home_title_bar_0", com.cynelio.rider.R.layout.view_home_title_bar);
      sKeys.put("layout/view_ios_dialog_0", com.cynelio.rider.R.layout.view_ios_dialog);
      sKeys.put("layout/view_ios_list_0", com.cynelio.rider.R.layout.view_ios_list);
      sKeys.put("layout/view_list_base_0", com.cynelio.rider.R.layout.view_list_base);
      sKeys.put("layout/view_order_card_0", com.cynelio.rider.R.layout.view_order_card);
      sKeys.put("layout/view_order_detail_express_layout_0", com.cynelio.rider.R.layout.view_order_detail_express_layout);
      sKeys.put("layout/view_order_label_normal_0", com.cynelio.rider.R.layout.view_order_label_normal);
      sKeys.put("layout/view_order_label_parcel_box_0", com.cynelio.rider.R.layout.view_order_label_parcel_box);
      sKeys.put("layout/view_order_label_priority_delivery_0", com.cynelio.rider.R.layout.view_order_label_priority_delivery);
      sKeys.put("layout/view_order_label_urge_0", com.cynelio.rider.R.layout.view_order_label_urge);
      sKeys.put("layout/view_order_menu_item_0", com.cynelio.rider.R.layout.view_order_menu_item);
      sKeys.put("layout/view_order_search_by_phone_0", com.cynelio.rider.R.layout.view_order_search_by_phone);
      sKeys.put("layout/view_preferential_item_0", com.cynelio.rider.R.layout.view_preferential_item);
      sKeys.put("layout/view_reported_content_0", com.cynelio.rider.R.layout.view_reported_content);
      sKeys.put("layout/view_select_order_point_0", com.cynelio.rider.R.layout.view_select_order_point);
      sKeys.put("layout/view_sign_list_item_0", com.cynelio.rider.R.layout.view_sign_list_item);
      sKeys.put("layout/view_title_bar_0", com.cynelio.rider.R.layout.view_title_bar);
      sKeys.put("layout/view_verification_code_dialog_0", com.cynelio.rider.R.layout.view_verification_code_dialog);
      // This is the last of 160 entries, matching the 160 internal ids. A layout added to the
      // other tables but not here would still bind through getDataBinder, yet getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/view_violate_commpasses_type_0", com.cynelio.rider.R.layout.view_violate_commpasses_type);
    }
  }
}
