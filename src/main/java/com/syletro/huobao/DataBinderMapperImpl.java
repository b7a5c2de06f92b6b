/*
 * Turns the root view of an inflated layout into its typed binding object. A layout id is first
 * mapped to a small internal number. That number picks one of three switch helpers in blocks of
 * fifty, and the chosen case checks the view's tag string before it constructs the binding class
 * for that layout. A second table runs the other way, from tag string back to layout id, and a
 * small array turns numeric variable ids into names. All tables are static and filled once in
 * static initializers; the methods afterwards only read them.
 */
package com.syletro.huobao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.databinding.ActionTypeBindingImpl;
import com.syletro.huobao.databinding.ActivityAddSingleLineBindingImpl;
import com.syletro.huobao.databinding.ActivityBulkNotificationBindingImpl;
import com.syletro.huobao.databinding.ActivityChannelSettingsBindingImpl;
import com.syletro.huobao.databinding.ActivityContainerFmBindingImpl;
import com.syletro.huobao.databinding.ActivityEventCommentListBindingImpl;
import com.syletro.huobao.databinding.ActivityEventPosterBindingImpl;
import com.syletro.huobao.databinding.ActivityEventTopBindingImpl;
import com.syletro.huobao.databinding.ActivityHideEventAdsBindingImpl;
import com.syletro.huobao.databinding.ActivityHomePageManagmentBindingImpl;
import com.syletro.huobao.databinding.ActivityPromoteSendNewsBindingImpl;
import com.syletro.huobao.databinding.ActivityPushStandardBindingImpl;
import com.syletro.huobao.databinding.ActivityRefundSettingBindingImpl;
import com.syletro.huobao.databinding.ActivitySendOrgTagsBindingImpl;
import com.syletro.huobao.databinding.BaseDialogEventPrivateBindingImpl;
import com.syletro.huobao.databinding.BaseDialogPublicEventBindingImpl;
import com.syletro.huobao.databinding.BaseDialogRejectedreasonBindingImpl;
import com.syletro.huobao.databinding.BaseDialogShareBitmapBindingImpl;
import com.syletro.huobao.databinding.BaseLayoutEventEvaluation2ItemBindingImpl;
import com.syletro.huobao.databinding.BaseLayoutMultipleChoiceStrBindingImpl;
import com.syletro.huobao.databinding.BaseSettingDialogSigleLineLayout2BindingImpl;
import com.syletro.huobao.databinding.BaseSettingDialogSigleLineLayout3BindingImpl;
import com.syletro.huobao.databinding.CreateTicketBindingImpl;
import com.syletro.huobao.databinding.DialogAccountAuthMemberInfoBindingImpl;
import com.syletro.huobao.databinding.DialogAuthShowBindingImpl;
import com.syletro.huobao.databinding.DialogEventPromoteProgressBindingImpl;
import com.syletro.huobao.databinding.DialogMultipleChoiceDialogBindingImpl;
import com.syletro.huobao.databinding.DialogOpenNotificationSettingBindingImpl;
import com.syletro.huobao.databinding.DialogRecyclerListBindingImpl;
import com.syletro.huobao.databinding.DialogShowEventPromoteBindingImpl;
import com.syletro.huobao.databinding.DialogStickActDataPurchaseBindingImpl;
import com.syletro.huobao.databinding.DialogWarmReminder0BindingImpl;
import com.syletro.huobao.databinding.DialogWarmReminder1BindingImpl;
import com.syletro.huobao.databinding.DialogWarmReminder2BindingImpl;
import com.syletro.huobao.databinding.DialogWithdrawShowBindingImpl;
import com.syletro.huobao.databinding.EventManagerFragmentBindingImpl;
import com.syletro.huobao.databinding.EventPromotionGuideDialogBindingImpl;
import com.syletro.huobao.databinding.FragmentAccountManagementBindingImpl;
import com.syletro.huobao.databinding.FragmentBulkNotificationBindingImpl;
import com.syletro.huobao.databinding.FragmentBusinessCooperationBindingImpl;
import com.syletro.huobao.databinding.FragmentDialogFragment2BindingImpl;
import com.syletro.huobao.databinding.FragmentDialogFragmentBindingImpl;
import com.syletro.huobao.databinding.FragmentEventAiBindingImpl;
import com.syletro.huobao.databinding.FragmentEventCommentBindingImpl;
import com.syletro.huobao.databinding.FragmentEventInvitationMemberBindingImpl;
import com.syletro.huobao.databinding.FragmentEventInvitationRecordListBindingImpl;
import com.syletro.huobao.databinding.FragmentEventListItemBindingImpl;
import com.syletro.huobao.databinding.FragmentEventOrgBindingImpl;
import com.syletro.huobao.databinding.FragmentEventPageBindingImpl;
import com.syletro.huobao.databinding.FragmentHdxDashboardBindingImpl;
import com.syletro.huobao.databinding.FragmentHdxEventPromotionBindingImpl;
import com.syletro.huobao.databinding.FragmentHdxListFragmentBindingImpl;
import com.syletro.huobao.databinding.FragmentHdxTicketListTypeBindingImpl;
import com.syletro.huobao.databinding.FragmentHistoricalEvaluationBindingImpl;
import com.syletro.huobao.databinding.FragmentMainHomeBindingImpl;
import com.syletro.huobao.databinding.FragmentMainMessageBindingImpl;
import com.syletro.huobao.databinding.FragmentMessageBindingImpl;
import com.syletro.huobao.databinding.FragmentNoticeSettingBindingImpl;
import com.syletro.huobao.databinding.FragmentPlayBackPlaybacknotificationBindingImpl;
import com.syletro.huobao.databinding.FragmentPromoteBuyAdsBindingImpl;
import com.syletro.huobao.databinding.FragmentRefundSettingBindingImpl;
import com.syletro.huobao.databinding.FragmentReportBindingImpl;
import com.syletro.huobao.databinding.FragmentSponsorManageCreateBindingImpl;
import com.syletro.huobao.databinding.FragmentSponsorManageListBindingImpl;
import com.syletro.huobao.databinding.FragmentSponsorManageSelectBindingImpl;
import com.syletro.huobao.databinding.FragmentTagSendBindingImpl;
import com.syletro.huobao.databinding.FragmentTicketOrgInvoicingSettingBindingImpl;
import com.syletro.huobao.databinding.FragmentTicketPaymentSettingBindingImpl;
import com.syletro.huobao.databinding.FragmentTicketRefundSettingBindingImpl;
import com.syletro.huobao.databinding.FramgentPrivateDomainDiversionBindingImpl;
import com.syletro.huobao.databinding.LayoutBannerItemMoreBindingImpl;
import com.syletro.huobao.databinding.LayoutDashTicketItemBindingImpl;
import com.syletro.huobao.databinding.LayoutEventEvaluateTagItem1BindingImpl;
import com.syletro.huobao.databinding.LayoutEventListItemBindingImpl;
import com.syletro.huobao.databinding.LayoutEventOrgListItemBindingImpl;
import com.syletro.huobao.databinding.LayoutEventPosterPreviewItemBindingImpl;
import com.syletro.huobao.databinding.LayoutEventTopVipItem1BindingImpl;
import com.syletro.huobao.databinding.LayoutEventTopVipItem2BindingImpl;
import com.syletro.huobao.databinding.LayoutFunctionGuideItemBindingImpl;
import com.syletro.huobao.databinding.LayoutFunctionItem3BindingImpl;
import com.syletro.huobao.databinding.LayoutFunctionShareItemBindingImpl;
import com.syletro.huobao.databinding.LayoutHomeCollegeItemBindingImpl;
import com.syletro.huobao.databinding.LayoutHomeCollegeNewItemBindingImpl;
import com.syletro.huobao.databinding.LayoutHomeFunctionBindingImpl;
import com.syletro.huobao.databinding.LayoutHomeLiveEventItemBindingImpl;
import com.syletro.huobao.databinding.LayoutInvitationRecordListItemBindingImpl;
import com.syletro.huobao.databinding.LayoutItemBulknotificationBindingImpl;
import com.syletro.huobao.databinding.LayoutItemBulknotificationLineBindingImpl;
import com.syletro.huobao.databinding.LayoutMoreHintFunctionBindingImpl;
import com.syletro.huobao.databinding.LayoutPhotosItemBindingImpl;
import com.syletro.huobao.databinding.LayoutRefundTypeItemBindingImpl;
import com.syletro.huobao.databinding.LayoutSendNoticeItemBindingImpl;
import com.syletro.huobao.databinding.LayoutShareEventDialogBindingImpl;
import com.syletro.huobao.databinding.LayoutSingleFxBindingImpl;
import com.syletro.huobao.databinding.LayoutSingleStrBindingImpl;
import com.syletro.huobao.databinding.LayoutSlotTypeItemBindingImpl;
import com.syletro.huobao.databinding.LayoutSponsorListItemBindingImpl;
import com.syletro.huobao.databinding.LayoutSponsorManageListItemBindingImpl;
import com.syletro.huobao.databinding.LayoutSponsorOrgTypeItemBindingImpl;
import com.syletro.huobao.databinding.LayoutStrItemBindingImpl;
import com.syletro.huobao.databinding.LayoutSystemInformationItemBindingImpl;
import com.syletro.huobao.databinding.LayoutTagEventInvitationMemberItemBindingImpl;
import com.syletro.huobao.databinding.LayoutTagListItemBindingImpl;
import com.syletro.huobao.databinding.LayoutTemplateSubitemsItemBindingImpl;
import com.syletro.huobao.databinding.LayoutTemplateSubitemsItemChecktboxBindingImpl;
import com.syletro.huobao.databinding.PopLayoutTicketTypeTagBindingImpl;
import com.syletro.huobao.databinding.PopOrgAuthTypeBindingImpl;
import com.syletro.huobao.databinding.PopOrgClassTypeBindingImpl;
import com.syletro.huobao.databinding.TemplatePoster1BindingImpl;
import com.syletro.huobao.databinding.TemplatePoster2BindingImpl;
import com.syletro.huobao.databinding.TemplatePoster3BindingImpl;
import com.syletro.huobao.databinding.TemplatePoster4BindingImpl;
import com.syletro.huobao.databinding.TemplatePosterTwoBindingImpl;
import com.syletro.huobao.databinding.TicketFootBindingImpl;
import com.syletro.huobao.databinding.TicketXinxiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides the DataBinderMapper contract, and the class holds no
 * instance fields, so all instances behave the same. A null result from the lookup methods means
 * this mapper has nothing for that input; errors in the view's tag are thrown instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0. The lookup in getDataBinder reads a missing layout id as 0
   * and treats only positive values as known, so a layout numbered 0 could not be told apart from
   * an unknown one.
   */
  private static final int LAYOUT_ACTIONTYPE = 1;

  /**
   * Each constant is one more than the one before it, with no gaps from 1 to 115, and they follow
   * the alphabetical order of the layout names. Only the numeric value matters at run time,
   * because it selects both the helper method and the case inside it.
   */
  private static final int LAYOUT_ACTIVITYADDSINGLELINE = 2;

  private static final int LAYOUT_ACTIVITYBULKNOTIFICATION = 3;

  private static final int LAYOUT_ACTIVITYCHANNELSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYCONTAINERFM = 5;

  private static final int LAYOUT_ACTIVITYEVENTCOMMENTLIST = 6;

  private static final int LAYOUT_ACTIVITYEVENTPOSTER = 7;

  private static final int LAYOUT_ACTIVITYEVENTTOP = 8;

  private static final int LAYOUT_ACTIVITYHIDEEVENTADS = 9;

  private static final int LAYOUT_ACTIVITYHOMEPAGEMANAGMENT = 10;

  private static final int LAYOUT_ACTIVITYPROMOTESENDNEWS = 11;

  private static final int LAYOUT_ACTIVITYPUSHSTANDARD = 12;

  private static final int LAYOUT_ACTIVITYREFUNDSETTING = 13;

  private static final int LAYOUT_ACTIVITYSENDORGTAGS = 14;

  private static final int LAYOUT_BASEDIALOGEVENTPRIVATE = 15;

  private static final int LAYOUT_BASEDIALOGPUBLICEVENT = 16;

  private static final int LAYOUT_BASEDIALOGREJECTEDREASON = 17;

  private static final int LAYOUT_BASEDIALOGSHAREBITMAP = 18;

  private static final int LAYOUT_BASELAYOUTEVENTEVALUATION2ITEM = 19;

  private static final int LAYOUT_BASELAYOUTMULTIPLECHOICESTR = 20;

  private static final int LAYOUT_BASESETTINGDIALOGSIGLELINELAYOUT2 = 21;

  private static final int LAYOUT_BASESETTINGDIALOGSIGLELINELAYOUT3 = 22;

  private static final int LAYOUT_CREATETICKET = 23;

  private static final int LAYOUT_DIALOGACCOUNTAUTHMEMBERINFO = 24;

  private static final int LAYOUT_DIALOGAUTHSHOW = 25;

  private static final int LAYOUT_DIALOGEVENTPROMOTEPROGRESS = 26;

  private static final int LAYOUT_DIALOGMULTIPLECHOICEDIALOG = 27;

  private static final int LAYOUT_DIALOGOPENNOTIFICATIONSETTING = 28;

  private static final int LAYOUT_DIALOGRECYCLERLIST = 29;

  private static final int LAYOUT_DIALOGSHOWEVENTPROMOTE = 30;

  private static final int LAYOUT_DIALOGSTICKACTDATAPURCHASE = 31;

  /**
   * The three warm reminder layouts get separate numbers 32, 33 and 34. Each therefore has its own
   * case, tag literal and binding class, even though their names differ only in the final digit.
   */
  private static final int LAYOUT_DIALOGWARMREMINDER0 = 32;

  private static final int LAYOUT_DIALOGWARMREMINDER1 = 33;

  private static final int LAYOUT_DIALOGWARMREMINDER2 = 34;

  private static final int LAYOUT_DIALOGWITHDRAWSHOW = 35;

  private static final int LAYOUT_EVENTMANAGERFRAGMENT = 36;

  private static final int LAYOUT_EVENTPROMOTIONGUIDEDIALOG = 37;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 38;

  private static final int LAYOUT_FRAGMENTBULKNOTIFICATION = 39;

  private static final int LAYOUT_FRAGMENTBUSINESSCOOPERATION = 40;

  private static final int LAYOUT_FRAGMENTDIALOGFRAGMENT = 41;

  private static final int LAYOUT_FRAGMENTDIALOGFRAGMENT2 = 42;

  private static final int LAYOUT_FRAGMENTEVENTAI = 43;

  private static final int LAYOUT_FRAGMENTEVENTCOMMENT = 44;

  private static final int LAYOUT_FRAGMENTEVENTINVITATIONMEMBER = 45;

  private static final int LAYOUT_FRAGMENTEVENTINVITATIONRECORDLIST = 46;

  private static final int LAYOUT_FRAGMENTEVENTLISTITEM = 47;

  private static final int LAYOUT_FRAGMENTEVENTORG = 48;

  private static final int LAYOUT_FRAGMENTEVENTPAGE = 49;

  /**
   * 50 is the highest number handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division. The next constant, 51, gives 1.
   */
  private static final int LAYOUT_FRAGMENTHDXDASHBOARD = 50;

  /**
   * First number of the second block. Every constant from 51 to 100 must have its case in
   * internalGetViewDataBinding1, because getDataBinder sends those numbers to no other helper.
   */
  private static final int LAYOUT_FRAGMENTHDXEVENTPROMOTION = 51;

  private static final int LAYOUT_FRAGMENTHDXLISTFRAGMENT = 52;

  private static final int LAYOUT_FRAGMENTHDXTICKETLISTTYPE = 53;

  private static final int LAYOUT_FRAGMENTHISTORICALEVALUATION = 54;

  private static final int LAYOUT_FRAGMENTMAINHOME = 55;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 56;

  private static final int LAYOUT_FRAGMENTMESSAGE = 57;

  private static final int LAYOUT_FRAGMENTNOTICESETTING = 58;

  private static final int LAYOUT_FRAGMENTPLAYBACKPLAYBACKNOTIFICATION = 59;

  private static final int LAYOUT_FRAGMENTPROMOTEBUYADS = 60;

  private static final int LAYOUT_FRAGMENTREFUNDSETTING = 61;

  private static final int LAYOUT_FRAGMENTREPORT = 62;

  private static final int LAYOUT_FRAGMENTSPONSORMANAGECREATE = 63;

  private static final int LAYOUT_FRAGMENTSPONSORMANAGELIST = 64;

  private static final int LAYOUT_FRAGMENTSPONSORMANAGESELECT = 65;

  private static final int LAYOUT_FRAGMENTTAGSEND = 66;

  private static final int LAYOUT_FRAGMENTTICKETORGINVOICINGSETTING = 67;

  private static final int LAYOUT_FRAGMENTTICKETPAYMENTSETTING = 68;

  private static final int LAYOUT_FRAGMENTTICKETREFUNDSETTING = 69;

  private static final int LAYOUT_FRAMGENTPRIVATEDOMAINDIVERSION = 70;

  private static final int LAYOUT_LAYOUTBANNERITEMMORE = 71;

  private static final int LAYOUT_LAYOUTDASHTICKETITEM = 72;

  private static final int LAYOUT_LAYOUTEVENTEVALUATETAGITEM1 = 73;

  private static final int LAYOUT_LAYOUTEVENTLISTITEM = 74;

  private static final int LAYOUT_LAYOUTEVENTORGLISTITEM = 75;

  private static final int LAYOUT_LAYOUTEVENTPOSTERPREVIEWITEM = 76;

  private static final int LAYOUT_LAYOUTEVENTTOPVIPITEM1 = 77;

  private static final int LAYOUT_LAYOUTEVENTTOPVIPITEM2 = 78;

  private static final int LAYOUT_LAYOUTFUNCTIONGUIDEITEM = 79;

  private static final int LAYOUT_LAYOUTFUNCTIONITEM3 = 80;

  private static final int LAYOUT_LAYOUTFUNCTIONSHAREITEM = 81;

  private static final int LAYOUT_LAYOUTHOMECOLLEGEITEM = 82;

  private static final int LAYOUT_LAYOUTHOMECOLLEGENEWITEM = 83;

  private static final int LAYOUT_LAYOUTHOMEFUNCTION = 84;

  private static final int LAYOUT_LAYOUTHOMELIVEEVENTITEM = 85;

  private static final int LAYOUT_LAYOUTINVITATIONRECORDLISTITEM = 86;

  private static final int LAYOUT_LAYOUTITEMBULKNOTIFICATION = 87;

  private static final int LAYOUT_LAYOUTITEMBULKNOTIFICATIONLINE = 88;

  private static final int LAYOUT_LAYOUTMOREHINTFUNCTION = 89;

  private static final int LAYOUT_LAYOUTPHOTOSITEM = 90;

  private static final int LAYOUT_LAYOUTREFUNDTYPEITEM = 91;

  private static final int LAYOUT_LAYOUTSENDNOTICEITEM = 92;

  private static final int LAYOUT_LAYOUTSHAREEVENTDIALOG = 93;

  private static final int LAYOUT_LAYOUTSINGLEFX = 94;

  private static final int LAYOUT_LAYOUTSINGLESTR = 95;

  private static final int LAYOUT_LAYOUTSLOTTYPEITEM = 96;

  private static final int LAYOUT_LAYOUTSPONSORLISTITEM = 97;

  private static final int LAYOUT_LAYOUTSPONSORMANAGELISTITEM = 98;

  private static final int LAYOUT_LAYOUTSPONSORORGTYPEITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the highest number the second helper can receive.
   */
  private static final int LAYOUT_LAYOUTSTRITEM = 100;

  /**
   * (101 - 1) / 50 = 2, so from here on the cases live in internalGetViewDataBinding2. That helper
   * can take numbers up to 150 before the dispatch in getDataBinder would need a fourth branch.
   */
  private static final int LAYOUT_LAYOUTSYSTEMINFORMATIONITEM = 101;

  private static final int LAYOUT_LAYOUTTAGEVENTINVITATIONMEMBERITEM = 102;

  private static final int LAYOUT_LAYOUTTAGLISTITEM = 103;

  private static final int LAYOUT_LAYOUTTEMPLATESUBITEMSITEM = 104;

  private static final int LAYOUT_LAYOUTTEMPLATESUBITEMSITEMCHECKTBOX = 105;

  private static final int LAYOUT_POPLAYOUTTICKETTYPETAG = 106;

  private static final int LAYOUT_POPORGAUTHTYPE = 107;

  private static final int LAYOUT_POPORGCLASSTYPE = 108;

  private static final int LAYOUT_TEMPLATEPOSTER1 = 109;

  private static final int LAYOUT_TEMPLATEPOSTER2 = 110;

  private static final int LAYOUT_TEMPLATEPOSTER3 = 111;

  private static final int LAYOUT_TEMPLATEPOSTER4 = 112;

  private static final int LAYOUT_TEMPLATEPOSTERTWO = 113;

  private static final int LAYOUT_TICKETFOOT = 114;

  /**
   * The highest number in use. A new layout would take 116 and go into
   * internalGetViewDataBinding2, since (116 - 1) / 50 = 2. It would also need an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP and one in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TICKETXINXI = 115;

  /**
   * Maps each layout id to its internal number. SparseIntArray.get returns 0 for a key that was
   * never put, which is why no constant uses 0. The 115 passed in is only a starting capacity that
   * matches the number of entries below; adding more entries grows the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Each put pairs one R.layout value with one constant, and the R.layout values are the keys. A
    // repeated key would overwrite the earlier number, so no further layout could then reach the
    // case for that earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_type, LAYOUT_ACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_single_line, LAYOUT_ACTIVITYADDSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulk_notification, LAYOUT_ACTIVITYBULKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_settings, LAYOUT_ACTIVITYCHANNELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_fm, LAYOUT_ACTIVITYCONTAINERFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_comment_list, LAYOUT_ACTIVITYEVENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_poster, LAYOUT_ACTIVITYEVENTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_top, LAYOUT_ACTIVITYEVENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hide_event_ads, LAYOUT_ACTIVITYHIDEEVENTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_managment, LAYOUT_ACTIVITYHOMEPAGEMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_send_news, LAYOUT_ACTIVITYPROMOTESENDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_standard, LAYOUT_ACTIVITYPUSHSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_setting, LAYOUT_ACTIVITYREFUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_org_tags, LAYOUT_ACTIVITYSENDORGTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_event_private, LAYOUT_BASEDIALOGEVENTPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_public_event, LAYOUT_BASEDIALOGPUBLICEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_rejectedreason, LAYOUT_BASEDIALOGREJECTEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share_bitmap, LAYOUT_BASEDIALOGSHAREBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_event_evaluation2_item, LAYOUT_BASELAYOUTEVENTEVALUATION2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_multiple_choice_str, LAYOUT_BASELAYOUTMULTIPLECHOICESTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_setting_dialog_sigle_line_layout2, LAYOUT_BASESETTINGDIALOGSIGLELINELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_setting_dialog_sigle_line_layout3, LAYOUT_BASESETTINGDIALOGSIGLELINELAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_ticket, LAYOUT_CREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_auth_member_info, LAYOUT_DIALOGACCOUNTAUTHMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_show, LAYOUT_DIALOGAUTHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event_promote_progress, LAYOUT_DIALOGEVENTPROMOTEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multiple_choice_dialog, LAYOUT_DIALOGMULTIPLECHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notification_setting, LAYOUT_DIALOGOPENNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recycler_list, LAYOUT_DIALOGRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_event_promote, LAYOUT_DIALOGSHOWEVENTPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stick_act_data_purchase, LAYOUT_DIALOGSTICKACTDATAPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_reminder0, LAYOUT_DIALOGWARMREMINDER0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_reminder1, LAYOUT_DIALOGWARMREMINDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_reminder2, LAYOUT_DIALOGWARMREMINDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_show, LAYOUT_DIALOGWITHDRAWSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_manager_fragment, LAYOUT_EVENTMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_promotion_guide_dialog, LAYOUT_EVENTPROMOTIONGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_notification, LAYOUT_FRAGMENTBULKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_cooperation, LAYOUT_FRAGMENTBUSINESSCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_fragment, LAYOUT_FRAGMENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_fragment2, LAYOUT_FRAGMENTDIALOGFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_ai, LAYOUT_FRAGMENTEVENTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_comment, LAYOUT_FRAGMENTEVENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_invitation_member, LAYOUT_FRAGMENTEVENTINVITATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_invitation_record_list, LAYOUT_FRAGMENTEVENTINVITATIONRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_list_item, LAYOUT_FRAGMENTEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_org, LAYOUT_FRAGMENTEVENTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_page, LAYOUT_FRAGMENTEVENTPAGE);
    // This entry and the next straddle the first helper boundary. fragment_hdx_dashboard maps to
    // 50 and is built in internalGetViewDataBinding0, while fragment_hdx_event_promotion maps to
    // 51 and is built in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hdx_dashboard, LAYOUT_FRAGMENTHDXDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hdx_event_promotion, LAYOUT_FRAGMENTHDXEVENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hdx_list_fragment, LAYOUT_FRAGMENTHDXLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hdx_ticket_list_type, LAYOUT_FRAGMENTHDXTICKETLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_evaluation, LAYOUT_FRAGMENTHISTORICALEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_setting, LAYOUT_FRAGMENTNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_back_playbacknotification, LAYOUT_FRAGMENTPLAYBACKPLAYBACKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_buy_ads, LAYOUT_FRAGMENTPROMOTEBUYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_setting, LAYOUT_FRAGMENTREFUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsor_manage_create, LAYOUT_FRAGMENTSPONSORMANAGECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsor_manage_list, LAYOUT_FRAGMENTSPONSORMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsor_manage_select, LAYOUT_FRAGMENTSPONSORMANAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_send, LAYOUT_FRAGMENTTAGSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_org_invoicing_setting, LAYOUT_FRAGMENTTICKETORGINVOICINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_payment_setting, LAYOUT_FRAGMENTTICKETPAYMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_refund_setting, LAYOUT_FRAGMENTTICKETREFUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgent_private_domain_diversion, LAYOUT_FRAMGENTPRIVATEDOMAINDIVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_item_more, LAYOUT_LAYOUTBANNERITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dash_ticket_item, LAYOUT_LAYOUTDASHTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_evaluate_tag_item1, LAYOUT_LAYOUTEVENTEVALUATETAGITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_list_item, LAYOUT_LAYOUTEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_org_list_item, LAYOUT_LAYOUTEVENTORGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_poster_preview_item, LAYOUT_LAYOUTEVENTPOSTERPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_top_vip_item1, LAYOUT_LAYOUTEVENTTOPVIPITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_top_vip_item2, LAYOUT_LAYOUTEVENTTOPVIPITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_function_guide_item, LAYOUT_LAYOUTFUNCTIONGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_function_item3, LAYOUT_LAYOUTFUNCTIONITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_function_share_item, LAYOUT_LAYOUTFUNCTIONSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_college_item, LAYOUT_LAYOUTHOMECOLLEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_college_new_item, LAYOUT_LAYOUTHOMECOLLEGENEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_function, LAYOUT_LAYOUTHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_live_event_item, LAYOUT_LAYOUTHOMELIVEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invitation_record_list_item, LAYOUT_LAYOUTINVITATIONRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bulknotification, LAYOUT_LAYOUTITEMBULKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bulknotification_line, LAYOUT_LAYOUTITEMBULKNOTIFICATIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_hint_function, LAYOUT_LAYOUTMOREHINTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photos_item, LAYOUT_LAYOUTPHOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refund_type_item, LAYOUT_LAYOUTREFUNDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_notice_item, LAYOUT_LAYOUTSENDNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_event_dialog, LAYOUT_LAYOUTSHAREEVENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_fx, LAYOUT_LAYOUTSINGLEFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_str, LAYOUT_LAYOUTSINGLESTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slot_type_item, LAYOUT_LAYOUTSLOTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_list_item, LAYOUT_LAYOUTSPONSORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_manage_list_item, LAYOUT_LAYOUTSPONSORMANAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_org_type_item, LAYOUT_LAYOUTSPONSORORGTYPEITEM);
    // Same kind of boundary between the second and third helpers: layout_str_item maps to 100, and
    // layout_system_information_item maps to 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_str_item, LAYOUT_LAYOUTSTRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_information_item, LAYOUT_LAYOUTSYSTEMINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_event_invitation_member_item, LAYOUT_LAYOUTTAGEVENTINVITATIONMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_list_item, LAYOUT_LAYOUTTAGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_subitems_item, LAYOUT_LAYOUTTEMPLATESUBITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_subitems_item_checktbox, LAYOUT_LAYOUTTEMPLATESUBITEMSITEMCHECKTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_layout_ticket_type_tag, LAYOUT_POPLAYOUTTICKETTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_org_auth_type, LAYOUT_POPORGAUTHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_org_class_type, LAYOUT_POPORGCLASSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_poster1, LAYOUT_TEMPLATEPOSTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_poster2, LAYOUT_TEMPLATEPOSTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_poster3, LAYOUT_TEMPLATEPOSTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_poster4, LAYOUT_TEMPLATEPOSTER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_poster_two, LAYOUT_TEMPLATEPOSTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_foot, LAYOUT_TICKETFOOT);
    // Last entry. After this block the table holds 115 keys, one for each constant, and none of
    // the code shown writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_xinxi, LAYOUT_TICKETXINXI);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already turned the layout id
   * into internalId and checked that the tag is non-null. Each case compares the tag with one
   * fixed string and then either constructs the binding class for that layout or throws. component
   * and view are only passed on to the binding constructor; this method reads neither.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Exactly one case matches each number from 1 to 50, and every case either returns or throws.
    // Control leaves the switch only for numbers outside that range.
    switch(internalId) {
      case  LAYOUT_ACTIONTYPE: {
        // The literal sits on the left, so equals runs on a String that is never null. A tag that
        // is another kind of object, or a string with any difference, makes equals false. For
        // example, a tag of "layout/action_type_0" builds ActionTypeBindingImpl, while a tag of
        // "action_type" falls through to the throw below.
        if ("layout/action_type_0".equals(tag)) {
          // The new binding is returned directly. Nothing is cached, so each call builds a fresh
          // binding object for the given view.
          return new ActionTypeBindingImpl(component, view);
        }
        // A tag that does not match is an error rather than a null result, so the caller learns
        // that the view does not belong to this layout. The message names the expected layout and
        // appends the received tag in its string form.
        throw new IllegalArgumentException("The tag for action_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSINGLELINE: {
        if ("layout/activity_add_single_line_0".equals(tag)) {
          return new ActivityAddSingleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_single_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULKNOTIFICATION: {
        if ("layout/activity_bulk_notification_0".equals(tag)) {
          return new ActivityBulkNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSETTINGS: {
        if ("layout/activity_channel_settings_0".equals(tag)) {
          return new ActivityChannelSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINERFM: {
        if ("layout/activity_container_fm_0".equals(tag)) {
          return new ActivityContainerFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_fm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTCOMMENTLIST: {
        if ("layout/activity_event_comment_list_0".equals(tag)) {
          return new ActivityEventCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTPOSTER: {
        if ("layout/activity_event_poster_0".equals(tag)) {
          return new ActivityEventPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTTOP: {
        if ("layout/activity_event_top_0".equals(tag)) {
          return new ActivityEventTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDEEVENTADS: {
        if ("layout/activity_hide_event_ads_0".equals(tag)) {
          return new ActivityHideEventAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hide_event_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEMANAGMENT: {
        if ("layout/activity_home_page_managment_0".equals(tag)) {
          return new ActivityHomePageManagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_managment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTESENDNEWS: {
        if ("layout/activity_promote_send_news_0".equals(tag)) {
          return new ActivityPromoteSendNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_send_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSTANDARD: {
        if ("layout/activity_push_standard_0".equals(tag)) {
          return new ActivityPushStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_standard is invalid. Received: " + tag);
      }
      // There are three refund layouts, at 13, 61 and 69, each with its own tag literal. A view
      // inflated from fragment_refund_setting but passed in with the layout id of
      // activity_refund_setting reaches this case and throws.
      case  LAYOUT_ACTIVITYREFUNDSETTING: {
        if ("layout/activity_refund_setting_0".equals(tag)) {
          return new ActivityRefundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDORGTAGS: {
        if ("layout/activity_send_org_tags_0".equals(tag)) {
          return new ActivitySendOrgTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_org_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGEVENTPRIVATE: {
        if ("layout/base_dialog_event_private_0".equals(tag)) {
          return new BaseDialogEventPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_event_private is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGPUBLICEVENT: {
        if ("layout/base_dialog_public_event_0".equals(tag)) {
          return new BaseDialogPublicEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_public_event is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGREJECTEDREASON: {
        if ("layout/base_dialog_rejectedreason_0".equals(tag)) {
          return new BaseDialogRejectedreasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_rejectedreason is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSHAREBITMAP: {
        if ("layout/base_dialog_share_bitmap_0".equals(tag)) {
          return new BaseDialogShareBitmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_share_bitmap is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTEVENTEVALUATION2ITEM: {
        if ("layout/base_layout_event_evaluation2_item_0".equals(tag)) {
          return new BaseLayoutEventEvaluation2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_event_evaluation2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTMULTIPLECHOICESTR: {
        if ("layout/base_layout_multiple_choice_str_0".equals(tag)) {
          return new BaseLayoutMultipleChoiceStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_multiple_choice_str is invalid. Received: " + tag);
      }
      // sigle_line_layout2 and sigle_line_layout3 differ only in that digit, both in the tag
      // literal and in the class name. A tag copied from the wrong one fails this comparison and
      // throws.
      case  LAYOUT_BASESETTINGDIALOGSIGLELINELAYOUT2: {
        if ("layout/base_setting_dialog_sigle_line_layout2_0".equals(tag)) {
          return new BaseSettingDialogSigleLineLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_setting_dialog_sigle_line_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESETTINGDIALOGSIGLELINELAYOUT3: {
        if ("layout/base_setting_dialog_sigle_line_layout3_0".equals(tag)) {
          return new BaseSettingDialogSigleLineLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_setting_dialog_sigle_line_layout3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETICKET: {
        if ("layout/create_ticket_0".equals(tag)) {
          return new CreateTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTAUTHMEMBERINFO: {
        if ("layout/dialog_account_auth_member_info_0".equals(tag)) {
          return new DialogAccountAuthMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_auth_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHSHOW: {
        if ("layout/dialog_auth_show_0".equals(tag)) {
          return new DialogAuthShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENTPROMOTEPROGRESS: {
        if ("layout/dialog_event_promote_progress_0".equals(tag)) {
          return new DialogEventPromoteProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_promote_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTIPLECHOICEDIALOG: {
        if ("layout/dialog_multiple_choice_dialog_0".equals(tag)) {
          return new DialogMultipleChoiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_choice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENNOTIFICATIONSETTING: {
        if ("layout/dialog_open_notification_setting_0".equals(tag)) {
          return new DialogOpenNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECYCLERLIST: {
        if ("layout/dialog_recycler_list_0".equals(tag)) {
          return new DialogRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWEVENTPROMOTE: {
        if ("layout/dialog_show_event_promote_0".equals(tag)) {
          return new DialogShowEventPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_event_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTICKACTDATAPURCHASE: {
        if ("layout/dialog_stick_act_data_purchase_0".equals(tag)) {
          return new DialogStickActDataPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stick_act_data_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARMREMINDER0: {
        if ("layout/dialog_warm_reminder0_0".equals(tag)) {
          return new DialogWarmReminder0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warm_reminder0 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARMREMINDER1: {
        if ("layout/dialog_warm_reminder1_0".equals(tag)) {
          return new DialogWarmReminder1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warm_reminder1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARMREMINDER2: {
        if ("layout/dialog_warm_reminder2_0".equals(tag)) {
          return new DialogWarmReminder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warm_reminder2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWSHOW: {
        if ("layout/dialog_withdraw_show_0".equals(tag)) {
          return new DialogWithdrawShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_show is invalid. Received: " + tag);
      }
      // Layouts are grouped only by number, never by name prefix. A name ending in _fragment, like
      // this one, is handled exactly like names that start with fragment_.
      case  LAYOUT_EVENTMANAGERFRAGMENT: {
        if ("layout/event_manager_fragment_0".equals(tag)) {
          return new EventManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_manager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTPROMOTIONGUIDEDIALOG: {
        if ("layout/event_promotion_guide_dialog_0".equals(tag)) {
          return new EventPromotionGuideDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_promotion_guide_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
        if ("layout/fragment_account_management_0".equals(tag)) {
          return new FragmentAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBULKNOTIFICATION: {
        if ("layout/fragment_bulk_notification_0".equals(tag)) {
          return new FragmentBulkNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bulk_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSCOOPERATION: {
        if ("layout/fragment_business_cooperation_0".equals(tag)) {
          return new FragmentBusinessCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_cooperation is invalid. Received: " + tag);
      }
      // fragment_dialog_fragment (41) and fragment_dialog_fragment2 (42) are matched by
      // whole-string equality, not by prefix. The shorter tag never satisfies the longer layout's
      // case, and the longer tag never satisfies this one.
      case  LAYOUT_FRAGMENTDIALOGFRAGMENT: {
        if ("layout/fragment_dialog_fragment_0".equals(tag)) {
          return new FragmentDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGFRAGMENT2: {
        if ("layout/fragment_dialog_fragment2_0".equals(tag)) {
          return new FragmentDialogFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTAI: {
        if ("layout/fragment_event_ai_0".equals(tag)) {
          return new FragmentEventAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTCOMMENT: {
        if ("layout/fragment_event_comment_0".equals(tag)) {
          return new FragmentEventCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTINVITATIONMEMBER: {
        if ("layout/fragment_event_invitation_member_0".equals(tag)) {
          return new FragmentEventInvitationMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_invitation_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTINVITATIONRECORDLIST: {
        if ("layout/fragment_event_invitation_record_list_0".equals(tag)) {
          return new FragmentEventInvitationRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_invitation_record_list is invalid. Received: " + tag);
      }
      // fragment_event_list_item is number 47, in this helper, while layout_event_list_item is 74,
      // in the second helper. Despite the shared words, they have separate tags and binding
      // classes.
      case  LAYOUT_FRAGMENTEVENTLISTITEM: {
        if ("layout/fragment_event_list_item_0".equals(tag)) {
          return new FragmentEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTORG: {
        if ("layout/fragment_event_org_0".equals(tag)) {
          return new FragmentEventOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_org is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTPAGE: {
        if ("layout/fragment_event_page_0".equals(tag)) {
          return new FragmentEventPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_page is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper can be given; the layout after it begins the second
      // helper's block.
      case  LAYOUT_FRAGMENTHDXDASHBOARD: {
        if ("layout/fragment_hdx_dashboard_0".equals(tag)) {
          return new FragmentHdxDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hdx_dashboard is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies outside 1 to 50. getDataBinder never sends such a number
    // here, so for the numbers it does send, the method ends by returning a binding or by
    // throwing.
    return null;
  }

  /**
   * Same tag-check-then-construct pattern for internal numbers 51 to 100. Each helper holds only
   * its own block of fifty cases, and getDataBinder picks the block with (internalId - 1) / 50.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper: (51 - 1) / 50 = 1. For example, the layout id for
      // fragment_hdx_event_promotion maps to 51 and arrives here. The tag
      // "layout/fragment_hdx_event_promotion_0" then yields FragmentHdxEventPromotionBindingImpl.
      case  LAYOUT_FRAGMENTHDXEVENTPROMOTION: {
        if ("layout/fragment_hdx_event_promotion_0".equals(tag)) {
          return new FragmentHdxEventPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hdx_event_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHDXLISTFRAGMENT: {
        if ("layout/fragment_hdx_list_fragment_0".equals(tag)) {
          return new FragmentHdxListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hdx_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHDXTICKETLISTTYPE: {
        if ("layout/fragment_hdx_ticket_list_type_0".equals(tag)) {
          return new FragmentHdxTicketListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hdx_ticket_list_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORICALEVALUATION: {
        if ("layout/fragment_historical_evaluation_0".equals(tag)) {
          return new FragmentHistoricalEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_historical_evaluation is invalid. Received: " + tag);
      }
      // The layout id for fragment_main_home maps to 55, and (55 - 1) / 50 = 1 routes it to this
      // helper. Any tag other than the exact literal, such as one belonging to
      // fragment_main_message (56), throws.
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMESSAGE: {
        if ("layout/fragment_main_message_0".equals(tag)) {
          return new FragmentMainMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICESETTING: {
        if ("layout/fragment_notice_setting_0".equals(tag)) {
          return new FragmentNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYBACKPLAYBACKNOTIFICATION: {
        if ("layout/fragment_play_back_playbacknotification_0".equals(tag)) {
          return new FragmentPlayBackPlaybacknotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_back_playbacknotification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTEBUYADS: {
        if ("layout/fragment_promote_buy_ads_0".equals(tag)) {
          return new FragmentPromoteBuyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_buy_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDSETTING: {
        if ("layout/fragment_refund_setting_0".equals(tag)) {
          return new FragmentRefundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPONSORMANAGECREATE: {
        if ("layout/fragment_sponsor_manage_create_0".equals(tag)) {
          return new FragmentSponsorManageCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sponsor_manage_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPONSORMANAGELIST: {
        if ("layout/fragment_sponsor_manage_list_0".equals(tag)) {
          return new FragmentSponsorManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sponsor_manage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPONSORMANAGESELECT: {
        if ("layout/fragment_sponsor_manage_select_0".equals(tag)) {
          return new FragmentSponsorManageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sponsor_manage_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGSEND: {
        if ("layout/fragment_tag_send_0".equals(tag)) {
          return new FragmentTagSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETORGINVOICINGSETTING: {
        if ("layout/fragment_ticket_org_invoicing_setting_0".equals(tag)) {
          return new FragmentTicketOrgInvoicingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_org_invoicing_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETPAYMENTSETTING: {
        if ("layout/fragment_ticket_payment_setting_0".equals(tag)) {
          return new FragmentTicketPaymentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_payment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETREFUNDSETTING: {
        if ("layout/fragment_ticket_refund_setting_0".equals(tag)) {
          return new FragmentTicketRefundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_refund_setting is invalid. Received: " + tag);
      }
      // framgent_private_domain_diversion keeps its layout-name spelling in the constant, the tag
      // literal and the class name. All three must match the entries in both lookup tables for the
      // view to be bound.
      case  LAYOUT_FRAMGENTPRIVATEDOMAINDIVERSION: {
        if ("layout/framgent_private_domain_diversion_0".equals(tag)) {
          return new FramgentPrivateDomainDiversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_private_domain_diversion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNERITEMMORE: {
        if ("layout/layout_banner_item_more_0".equals(tag)) {
          return new LayoutBannerItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHTICKETITEM: {
        if ("layout/layout_dash_ticket_item_0".equals(tag)) {
          return new LayoutDashTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dash_ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEVALUATETAGITEM1: {
        if ("layout/layout_event_evaluate_tag_item1_0".equals(tag)) {
          return new LayoutEventEvaluateTagItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_evaluate_tag_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTLISTITEM: {
        if ("layout/layout_event_list_item_0".equals(tag)) {
          return new LayoutEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTORGLISTITEM: {
        if ("layout/layout_event_org_list_item_0".equals(tag)) {
          return new LayoutEventOrgListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_org_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTPOSTERPREVIEWITEM: {
        if ("layout/layout_event_poster_preview_item_0".equals(tag)) {
          return new LayoutEventPosterPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_poster_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTTOPVIPITEM1: {
        if ("layout/layout_event_top_vip_item1_0".equals(tag)) {
          return new LayoutEventTopVipItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_top_vip_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTTOPVIPITEM2: {
        if ("layout/layout_event_top_vip_item2_0".equals(tag)) {
          return new LayoutEventTopVipItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_top_vip_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUNCTIONGUIDEITEM: {
        if ("layout/layout_function_guide_item_0".equals(tag)) {
          return new LayoutFunctionGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_function_guide_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUNCTIONITEM3: {
        if ("layout/layout_function_item3_0".equals(tag)) {
          return new LayoutFunctionItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_function_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUNCTIONSHAREITEM: {
        if ("layout/layout_function_share_item_0".equals(tag)) {
          return new LayoutFunctionShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_function_share_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECOLLEGEITEM: {
        if ("layout/layout_home_college_item_0".equals(tag)) {
          return new LayoutHomeCollegeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_college_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECOLLEGENEWITEM: {
        if ("layout/layout_home_college_new_item_0".equals(tag)) {
          return new LayoutHomeCollegeNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_college_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEFUNCTION: {
        if ("layout/layout_home_function_0".equals(tag)) {
          return new LayoutHomeFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELIVEEVENTITEM: {
        if ("layout/layout_home_live_event_item_0".equals(tag)) {
          return new LayoutHomeLiveEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_live_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITATIONRECORDLISTITEM: {
        if ("layout/layout_invitation_record_list_item_0".equals(tag)) {
          return new LayoutInvitationRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invitation_record_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBULKNOTIFICATION: {
        if ("layout/layout_item_bulknotification_0".equals(tag)) {
          return new LayoutItemBulknotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bulknotification is invalid. Received: " + tag);
      }
      // The tag here adds "_line" before the final suffix. Because equality is exact,
      // "layout/layout_item_bulknotification_0" belongs only to the case above and never satisfies
      // this one.
      case  LAYOUT_LAYOUTITEMBULKNOTIFICATIONLINE: {
        if ("layout/layout_item_bulknotification_line_0".equals(tag)) {
          return new LayoutItemBulknotificationLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bulknotification_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOREHINTFUNCTION: {
        if ("layout/layout_more_hint_function_0".equals(tag)) {
          return new LayoutMoreHintFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_hint_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTOSITEM: {
        if ("layout/layout_photos_item_0".equals(tag)) {
          return new LayoutPhotosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photos_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFUNDTYPEITEM: {
        if ("layout/layout_refund_type_item_0".equals(tag)) {
          return new LayoutRefundTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSENDNOTICEITEM: {
        if ("layout/layout_send_notice_item_0".equals(tag)) {
          return new LayoutSendNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREEVENTDIALOG: {
        if ("layout/layout_share_event_dialog_0".equals(tag)) {
          return new LayoutShareEventDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_event_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLEFX: {
        if ("layout/layout_single_fx_0".equals(tag)) {
          return new LayoutSingleFxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_fx is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLESTR: {
        if ("layout/layout_single_str_0".equals(tag)) {
          return new LayoutSingleStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_str is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLOTTYPEITEM: {
        if ("layout/layout_slot_type_item_0".equals(tag)) {
          return new LayoutSlotTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slot_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPONSORLISTITEM: {
        if ("layout/layout_sponsor_list_item_0".equals(tag)) {
          return new LayoutSponsorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sponsor_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPONSORMANAGELISTITEM: {
        if ("layout/layout_sponsor_manage_list_item_0".equals(tag)) {
          return new LayoutSponsorManageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sponsor_manage_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPONSORORGTYPEITEM: {
        if ("layout/layout_sponsor_org_type_item_0".equals(tag)) {
          return new LayoutSponsorOrgTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sponsor_org_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTRITEM: {
        if ("layout/layout_str_item_0".equals(tag)) {
          return new LayoutStrItemBindingImpl(component, view);
        }
        // Number 100, the last case this helper can receive, since (100 - 1) / 50 = 1; number 101
        // moves to the third helper.
        throw new IllegalArgumentException("The tag for layout_str_item is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 51 to 100, because each of those has a case that returns or throws.
    return null;
  }

  /**
   * Handles numbers 101 to 115. The dispatch in getDataBinder would also route 116 to 150 here, so
   * new layouts numbered up to 150 get their cases in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For example, the layout id for layout_system_information_item maps to 101, and (101 - 1) /
      // 50 = 2 brings it here. A tag of "layout/layout_system_information_item_0" then yields
      // LayoutSystemInformationItemBindingImpl.
      case  LAYOUT_LAYOUTSYSTEMINFORMATIONITEM: {
        if ("layout/layout_system_information_item_0".equals(tag)) {
          return new LayoutSystemInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_system_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGEVENTINVITATIONMEMBERITEM: {
        if ("layout/layout_tag_event_invitation_member_item_0".equals(tag)) {
          return new LayoutTagEventInvitationMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_event_invitation_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGLISTITEM: {
        if ("layout/layout_tag_list_item_0".equals(tag)) {
          return new LayoutTagListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPLATESUBITEMSITEM: {
        if ("layout/layout_template_subitems_item_0".equals(tag)) {
          return new LayoutTemplateSubitemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_subitems_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPLATESUBITEMSITEMCHECKTBOX: {
        if ("layout/layout_template_subitems_item_checktbox_0".equals(tag)) {
          return new LayoutTemplateSubitemsItemChecktboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_subitems_item_checktbox is invalid. Received: " + tag);
      }
      // Cases 106 to 108 cover the three pop layouts. All three sit in this helper because their
      // numbers lie between 101 and 150.
      case  LAYOUT_POPLAYOUTTICKETTYPETAG: {
        if ("layout/pop_layout_ticket_type_tag_0".equals(tag)) {
          return new PopLayoutTicketTypeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_ticket_type_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_POPORGAUTHTYPE: {
        if ("layout/pop_org_auth_type_0".equals(tag)) {
          return new PopOrgAuthTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_org_auth_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPORGCLASSTYPE: {
        if ("layout/pop_org_class_type_0".equals(tag)) {
          return new PopOrgClassTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_org_class_type is invalid. Received: " + tag);
      }
      // Five poster templates take numbers 109 to 113: four names end in a digit and one ends in
      // "_two". template_poster2 and template_poster_two are separate layouts with separate tags
      // and binding classes, and neither tag matches the other's case.
      case  LAYOUT_TEMPLATEPOSTER1: {
        if ("layout/template_poster1_0".equals(tag)) {
          return new TemplatePoster1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_poster1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOSTER2: {
        if ("layout/template_poster2_0".equals(tag)) {
          return new TemplatePoster2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_poster2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOSTER3: {
        if ("layout/template_poster3_0".equals(tag)) {
          return new TemplatePoster3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_poster3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOSTER4: {
        if ("layout/template_poster4_0".equals(tag)) {
          return new TemplatePoster4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_poster4 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOSTERTWO: {
        if ("layout/template_poster_two_0".equals(tag)) {
          return new TemplatePosterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_poster_two is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETFOOT: {
        if ("layout/ticket_foot_0".equals(tag)) {
          return new TicketFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_foot is invalid. Received: " + tag);
      }
      // Last case, 115: (115 - 1) / 50 = 2.
      case  LAYOUT_TICKETXINXI: {
        if ("layout/ticket_xinxi_0".equals(tag)) {
          return new TicketXinxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_xinxi is invalid. Received: " + tag);
      }
    }
    // A number above 115 has no case and ends here with null. No such number reaches this helper
    // from getDataBinder, because the lookup holds none.
    return null;
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is not one this mapper
   * knows. The path is: layout id, then internal number through INTERNAL_LAYOUT_ID_LOOKUP, then a
   * helper chosen by block of fifty, then the tag check and construction. An unknown layout
   * returns null before the view is read, so its tag can then be anything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry comes back as 0, which the next check treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every known number is between 1 and 115, so a positive value is enough to mark the layout as
    // handled here.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is the value that each case compares with its
      // fixed string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails at once with a RuntimeException rather than a null. A known layout
        // whose root view has no tag is therefore reported as an error, not passed on as
        // unhandled.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper: 1 to 50 give 0, 51 to 100 give 1, and 101 to 150 give
      // 2. For example, 55 gives 54 / 50 = 1, so internalGetViewDataBinding1 runs. A number of 151
      // or more would give 3, which has no branch, and the method would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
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
    // Reached for unknown layout ids and for a block index with no branch.
    return null;
  }

  /**
   * Multi-view variant taking an array of root views. It uses the same lookup and tag check as the
   * single-view method. For null or empty input, and for any layout id, the result is null; the
   * only other outcome is the exception below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always has an element
    // to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same mapping from layout id to internal number as the single-view method; 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the other views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view has no tag, this throws even though the call would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id through InnerLayoutIdLookup. It returns 0
   * both for a null tag and for a tag that is not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so that nested class is
    // not initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which fills
    // all 115 entries once. For example, "layout/ticket_foot_0" returns the R.layout.ticket_foot
    // value, while "layout/ticket_foot" without the suffix is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a numeric variable id, or null when none is registered. For
   * example, 4 gives "vm" and 2 gives "presenter", while 5 or -1 give null, since SparseArray.get
   * returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its five entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and ids this one does not cover. Each call builds a new list
   * of new mapper instances in a fixed order: the androidx base adapters mapper first, then three
   * more from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syletro.lib_base.DataBinderMapperImpl());
    result.add(new com.syletro.tools.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is filled when convertBrIdToString
   * first reads it rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys run from 0 to 4 with no gaps; the capacity of 5 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // "_all" sits at key 0. The five names are in ascending string order, each at the next key,
      // so a new name inserted in that order would shift the keys of the names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps each tag string to its layout id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with
   * the tag checks in the three helpers. Each key here must equal the literal in the matching case
   * character for character; otherwise a tag accepted by getLayoutId would be rejected by
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 115 equals the entry count. HashMap resizes itself as entries are
     * added, so this is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Every key has the form "layout/<layout name>_0". The value is the same R.layout value that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as a key for that layout. Calling getLayoutId and then
      // getDataBinder with the result therefore reaches the case whose literal is this key.
      sKeys.put("layout/action_type_0", com.syletro.huobao.R.layout.action_type);
      sKeys.put("layout/activity_add_single_line_0", com.syletro.huobao.R.layout.activity_add_single_line);
      sKeys.put("layout/activity_bulk_notification_0", com.syletro.huobao.R.layout.activity_bulk_notification);
      sKeys.put("layout/activity_channel_settings_0", com.syletro.huobao.R.layout.activity_channel_settings);
      sKeys.put("layout/activity_container_fm_0", com.syletro.huobao.R.layout.activity_container_fm);
      sKeys.put("layout/activity_event_comment_list_0", com.syletro.huobao.R.layout.activity_event_comment_list);
      sKeys.put("layout/activity_event_poster_0", com.syletro.huobao.R.layout.activity_event_poster);
      sKeys.put("layout/activity_event_top_0", com.syletro.huobao.R.layout.activity_event_top);
      sKeys.put("layout/activity_hide_event_ads_0", com.syletro.huobao.R.layout.activity_hide_event_ads);
      sKeys.put("layout/activity_home_page_managment_0", com.syletro.huobao.R.layout.activity_home_page_managment);
      sKeys.put("layout/activity_promote_send_news_0", com.syletro.huobao.R.layout.activity_promote_send_news);
      sKeys.put("layout/activity_push_standard_0", com.syletro.huobao.R.layout.activity_push_standard);
      sKeys.put("layout/activity_refund_setting_0", com.syletro.huobao.R.layout.activity_refund_setting);
      sKeys.put("layout/activity_send_org_tags_0", com.syletro.huobao.R.layout.activity_send_org_tags);
      sKeys.put("layout/base_dialog_event_private_0", com.syletro.huobao.R.layout.base_dialog_event_private);
      sKeys.put("layout/base_dialog_public_event_0", com.syletro.huobao.R.layout.base_dialog_public_event);
      sKeys.put("layout/base_dialog_rejectedreason_0", com.syletro.huobao.R.layout.base_dialog_rejectedreason);
      sKeys.put("layout/base_dialog_share_bitmap_0", com.syletro.huobao.R.layout.base_dialog_share_bitmap);
      sKeys.put("layout/base_layout_event_evaluation2_item_0", com.syletro.huobao.R.layout.base_layout_event_evaluation2_item);
      sKeys.put("layout/base_layout_multiple_choice_str_0", com.syletro.huobao.R.layout.base_layout_multiple_choice_str);
      sKeys.put("layout/base_setting_dialog_sigle_line_layout2_0", com.syletro.huobao.R.layout.base_setting_dialog_sigle_line_layout2);
      sKeys.put("layout/base_setting_dialog_sigle_line_layout3_0", com.syletro.huobao.R.layout.base_setting_dialog_sigle_line_layout3);
      sKeys.put("layout/create_ticket_0", com.syletro.huobao.R.layout.create_ticket);
      sKeys.put("layout/dialog_account_auth_member_info_0", com.syletro.huobao.R.layout.dialog_account_auth_member_info);
      sKeys.put("layout/dialog_auth_show_0", com.syletro.huobao.R.layout.dialog_auth_show);
      sKeys.put("layout/dialog_event_promote_progress_0", com.syletro.huobao.R.layout.dialog_event_promote_progress);
      sKeys.put("layout/dialog_multiple_choice_dialog_0", com.syletro.huobao.R.layout.dialog_multiple_choice_dialog);
      sKeys.put("layout/dialog_open_notification_setting_0", com.syletro.huobao.R.layout.dialog_open_notification_setting);
      sKeys.put("layout/dialog_recycler_list_0", com.syletro.huobao.R.layout.dialog_recycler_list);
      sKeys.put("layout/dialog_show_event_promote_0", com.syletro.huobao.R.layout.dialog_show_event_promote);
      sKeys.put("layout/dialog_stick_act_data_purchase_0", com.syletro.huobao.R.layout.dialog_stick_act_data_purchase);
      sKeys.put("layout/dialog_warm_reminder0_0", com.syletro.huobao.R.layout.dialog_warm_reminder0);
      sKeys.put("layout/dialog_warm_reminder1_0", com.syletro.huobao.R.layout.dialog_warm_reminder1);
      sKeys.put("layout/dialog_warm_reminder2_0", com.syletro.huobao.R.layout.dialog_warm_reminder2);
      sKeys.put("layout/dialog_withdraw_show_0", com.syletro.huobao.R.layout.dialog_withdraw_show);
      sKeys.put("layout/event_manager_fragment_0", com.syletro.huobao.R.layout.event_manager_fragment);
      sKeys.put("layout/event_promotion_guide_dialog_0", com.syletro.huobao.R.layout.event_promotion_guide_dialog);
      sKeys.put("layout/fragment_account_management_0", com.syletro.huobao.R.layout.fragment_account_management);
      sKeys.put("layout/fragment_bulk_notification_0", com.syletro.huobao.R.layout.fragment_bulk_notification);
      sKeys.put("layout/fragment_business_cooperation_0", com.syletro.huobao.R.layout.fragment_business_cooperation);
      sKeys.put("layout/fragment_dialog_fragment_0", com.syletro.huobao.R.layout.fragment_dialog_fragment);
      sKeys.put("layout/fragment_dialog_fragment2_0", com.syletro.huobao.R.layout.fragment_dialog_fragment2);
      sKeys.put("layout/fragment_event_ai_0", com.syletro.huobao.R.layout.fragment_event_ai);
      sKeys.put("layout/fragment_event_comment_0", com.syletro.huobao.R.layout.fragment_event_comment);
      sKeys.put("layout/fragment_event_invitation_member_0", com.syletro.huobao.R.layout.fragment_event_invitation_member);
      sKeys.put("layout/fragment_event_invitation_record_list_0", com.syletro.huobao.R.layout.fragment_event_invitation_record_list);
      sKeys.put("layout/fragment_event_list_item_0", com.syletro.huobao.R.layout.fragment_event_list_item);
      sKeys.put("layout/fragment_event_org_0", com.syletro.huobao.R.layout.fragment_event_org);
      sKeys.put("layout/fragment_event_page_0", com.syletro.huobao.R.layout.fragment_event_page);
      // Same two-sided pairing at the first helper boundary: this key resolves to the layout
      // numbered 50 and the next key to the layout numbered 51. A tag that resolves here is then
      // checked in two different helper methods.
      sKeys.put("layout/fragment_hdx_dashboard_0", com.syletro.huobao.R.layout.fragment_hdx_dashboard);
      sKeys.put("layout/fragment_hdx_event_promotion_0", com.syletro.huobao.R.layout.fragment_hdx_event_promotion);
      sKeys.put("layout/fragment_hdx_list_fragment_0", com.syletro.huobao.R.layout.fragment_hdx_list_fragment);
      sKeys.put("layout/fragment_hdx_ticket_list_type_0", com.syletro.huobao.R.layout.fragment_hdx_ticket_list_type);
      sKeys.put("layout/fragment_historical_evaluation_0", com.syletro.huobao.R.layout.fragment_historical_evaluation);
      sKeys.put("layout/fragment_main_home_0", com.syletro.huobao.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_message_0", com.syletro.huobao.R.layout.fragment_main_message);
      sKeys.put("layout/fragment_message_0", com.syletro.huobao.R.layout.fragment_message);
      sKeys.put("layout/fragment_notice_setting_0", com.syletro.huobao.R.layout.fragment_notice_setting);
      sKeys.put("layout/fragment_play_back_playbacknotification_0", com.syletro.huobao.R.layout.fragment_play_back_playbacknotification);
      sKeys.put("layout/fragment_promote_buy_ads_0", com.syletro.huobao.R.layout.fragment_promote_buy_ads);
      sKeys.put("layout/fragment_refund_setting_0", com.syletro.huobao.R.layout.fragment_refund_setting);
      sKeys.put("layout/fragment_report_0", com.syletro.huobao.R.layout.fragment_report);
      sKeys.put("layout/fragment_sponsor_manage_create_0", com.syletro.huobao.R.layout.fragment_sponsor_manage_create);
      sKeys.put("layout/fragment_sponsor_manage_list_0", com.syletro.huobao.R.layout.fragment_sponsor_manage_list);
      sKeys.put("layout/fragment_sponsor_manage_select_0", com.syletro.huobao.R.layout.fragment_sponsor_manage_select);
      sKeys.put("layout/fragment_tag_send_0", com.syletro.huobao.R.layout.fragment_tag_send);
      sKeys.put("layout/fragment_ticket_org_invoicing_setting_0", com.syletro.huobao.R.layout.fragment_ticket_org_invoicing_setting);
      sKeys.put("layout/fragment_ticket_payment_setting_0", com.syletro.huobao.R.layout.fragment_ticket_payment_setting);
      sKeys.put("layout/fragment_ticket_refund_setting_0", com.syletro.huobao.R.layout.fragment_ticket_refund_setting);
      // The key keeps the framgent spelling found in the layout name. A tag spelled
      // "fragment_private_domain_diversion" would miss here, and getLayoutId would return 0.
      sKeys.put("layout/framgent_private_domain_diversion_0", com.syletro.huobao.R.layout.framgent_private_domain_diversion);
      sKeys.put("layout/layout_banner_item_more_0", com.syletro.huobao.R.layout.layout_banner_item_more);
      sKeys.put("layout/layout_dash_ticket_item_0", com.syletro.huobao.R.layout.layout_dash_ticket_item);
      sKeys.put("layout/layout_event_evaluate_tag_item1_0", com.syletro.huobao.R.layout.layout_event_evaluate_tag_item1);
      sKeys.put("layout/layout_event_list_item_0", com.syletro.huobao.R.layout.layout_event_list_item);
      sKeys.put("layout/layout_event_org_list_item_0", com.syletro.huobao.R.layout.layout_event_org_list_item);
      sKeys.put("layout/layout_event_poster_preview_item_0", com.syletro.huobao.R.layout.layout_event_poster_preview_item);
      sKeys.put("layout/layout_event_top_vip_item1_0", com.syletro.huobao.R.layout.layout_event_top_vip_item1);
      sKeys.put("layout/layout_event_top_vip_item2_0", com.syletro.huobao.R.layout.layout_event_top_vip_item2);
      sKeys.put("layout/layout_function_guide_item_0", com.syletro.huobao.R.layout.layout_function_guide_item);
      sKeys.put("layout/layout_function_item3_0", com.syletro.huobao.R.layout.layout_function_item3);
      sKeys.put("layout/layout_function_share_item_0", com.syletro.huobao.R.layout.layout_function_share_item);
      sKeys.put("layout/layout_home_college_item_0", com.syletro.huobao.R.layout.layout_home_college_item);
      sKeys.put("layout/layout_home_college_new_item_0", com.syletro.huobao.R.layout.layout_home_college_new_item);
      sKeys.put("layout/layout_home_function_0", com.syletro.huobao.R.layout.layout_home_function);
      sKeys.put("layout/layout_home_live_event_item_0", com.syletro.huobao.R.layout.layout_home_live_event_item);
      sKeys.put("layout/layout_invitation_record_list_item_0", com.syletro.huobao.R.layout.layout_invitation_record_list_item);
      sKeys.put("layout/layout_item_bulknotification_0", com.syletro.huobao.R.layout.layout_item_bulknotification);
      sKeys.put("layout/layout_item_bulknotification_line_0", com.syletro.huobao.R.layout.layout_item_bulknotification_line);
      sKeys.put("layout/layout_more_hint_function_0", com.syletro.huobao.R.layout.layout_more_hint_function);
      sKeys.put("layout/layout_photos_item_0", com.syletro.huobao.R.layout.layout_photos_item);
      sKeys.put("layout/layout_refund_type_item_0", com.syletro.huobao.R.layout.layout_refund_type_item);
      sKeys.put("layout/layout_send_notice_item_0", com.syletro.huobao.R.layout.layout_send_notice_item);
      sKeys.put("layout/layout_share_event_dialog_0", com.syletro.huobao.R.layout.layout_share_event_dialog);
      sKeys.put("layout/layout_single_fx_0", com.syletro.huobao.R.layout.layout_single_fx);
      sKeys.put("layout/layout_single_str_0", com.syletro.huobao.R.layout.layout_single_str);
      sKeys.put("layout/layout_slot_type_item_0", com.syletro.huobao.R.layout.layout_slot_type_item);
      sKeys.put("layout/layout_sponsor_list_item_0", com.syletro.huobao.R.layout.layout_sponsor_list_item);
      sKeys.put("layout/layout_sponsor_manage_list_item_0", com.syletro.huobao.R.layout.layout_sponsor_manage_list_item);
      sKeys.put("layout/layout_sponsor_org_type_item_0", com.syletro.huobao.R.layout.layout_sponsor_org_type_item);
      sKeys.put("layout/layout_str_item_0", com.syletro.huobao.R.layout.layout_str_item);
      sKeys.put("layout/layout_system_information_item_0", com.syletro.huobao.R.layout.layout_system_information_item);
      sKeys.put("layout/layout_tag_event_invitation_member_item_0", com.syletro.huobao.R.layout.layout_tag_event_invitation_member_item);
      sKeys.put("layout/layout_tag_list_item_0", com.syletro.huobao.R.layout.layout_tag_list_item);
      sKeys.put("layout/layout_template_subitems_item_0", com.syletro.huobao.R.layout.layout_template_subitems_item);
      sKeys.put("layout/layout_template_subitems_item_checktbox_0", com.syletro.huobao.R.layout.layout_template_subitems_item_checktbox);
      sKeys.put("layout/pop_layout_ticket_type_tag_0", com.syletro.huobao.R.layout.pop_layout_ticket_type_tag);
      sKeys.put("layout/pop_org_auth_type_0", com.syletro.huobao.R.layout.pop_org_auth_type);
      sKeys.put("layout/pop_org_class_type_0", com.syletro.huobao.R.layout.pop_org_class_type);
      sKeys.put("layout/template_poster1_0", com.syletro.huobao.R.layout.template_poster1);
      sKeys.put("layout/template_poster2_0", com.syletro.huobao.R.layout.template_poster2);
      sKeys.put("layout/template_poster3_0", com.syletro.huobao.R.layout.template_poster3);
      sKeys.put("layout/template_poster4_0", com.syletro.huobao.R.layout.template_poster4);
      sKeys.put("layout/template_poster_two_0", com.syletro.huobao.R.layout.template_poster_two);
      sKeys.put("layout/ticket_foot_0", com.syletro.huobao.R.layout.ticket_foot);
      // Last of 115 entries. A new layout needs its pair here as well as a constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry and a case in the helper chosen by its number.
      sKeys.put("layout/ticket_xinxi_0", com.syletro.huobao.R.layout.ticket_xinxi);
    }
  }
}
