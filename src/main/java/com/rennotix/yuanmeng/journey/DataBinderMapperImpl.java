/*
 * Maps this module's layout resources to their data binding classes for the Android data binding
 * runtime. A layout resource id first becomes a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that internal id then checks the root view's tag string
 * and constructs the matching binding, and a layout the table does not know yields null.
 * LayoutIdMap works in the other direction, from a tag string back to a layout resource id, and
 * BrIdMap turns bindable-property ids into names. The constants, the lookup table, the single-view
 * switch and LayoutIdMap each cover the same 103 layouts. All tables are filled once in static
 * initializers, and after that this class only reads them.
 */
package com.rennotix.yuanmeng.journey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AvatarListBindingImpl;
import app.binding.CardContainerContentBinding;
import app.binding.CheckableItemBindingImpl;
import app.binding.ClickableProfileBinding;
import app.binding.DetailBindingImpl;
import app.binding.DividerBindingImpl;
import app.binding.DualButtonBinding;
import app.binding.FormBindingImpl;
import app.binding.FormContentBinding;
import app.binding.HomeBindingImpl;
import app.binding.InputBarContentBinding;
import app.binding.ListPanelBindingImpl;
import app.binding.ListSectionBinding;
import app.binding.LoginBindingImpl;
import app.binding.LoginFormBindingImpl;
import app.binding.MapPageBindingImpl;
import app.binding.PagerHeaderBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.SettingsPageBindingImpl;
import app.binding.ProfileCardBindingImpl;
import app.binding.ProfileMenuContentBinding;
import app.binding.RecordListBindingImpl;
import app.binding.ScrollListBindingImpl;
import app.binding.SimpleTextBindingImpl;
import app.binding.SingleTextBindingImpl;
import app.binding.TabContainerBindingImpl;
import app.binding.TextButtonBinding;
import app.binding.TwoTextBindingImpl;
import app.binding.ViewPagerTabsBindingImpl;
import app.binding.WebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every method reads only the static tables below, so any
 * number of instances behave the same and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 103 and must stay positive and distinct. The lookup returns 0 for an
   * unknown layout, so a constant of 0 would make its layout unreachable. A duplicate would send
   * two layouts into the same switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETE = 1;

  /**
   * Each of these fields is used as a case label in getDataBinder, so it must stay a static final
   * int with a literal initializer. Java rejects a switch label that is not a compile-time
   * constant.
   */
  private static final int LAYOUT_ACTIVITYANSWERQUESTION = 2;

  private static final int LAYOUT_ACTIVITYANSWERQUESTIONCOMPLETE = 3;

  private static final int LAYOUT_ACTIVITYANSWERQUESTIONERRORRECORD = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYDEBUG = 6;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 7;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 8;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 9;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 10;

  /**
   * Id 11 belongs to activity_login, and id 12 belongs to the separate
   * activity_login_account_find_psw layout. The two ids never share a case, so each checks its own
   * tag.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNTFINDPSW = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMYHISTORYJOURNEY = 14;

  private static final int LAYOUT_ACTIVITYMYINVITE = 15;

  private static final int LAYOUT_ACTIVITYMYJOURNEYHONOR = 16;

  private static final int LAYOUT_ACTIVITYMYTEAM = 17;

  private static final int LAYOUT_ACTIVITYONLINESERVICES = 18;

  private static final int LAYOUT_ACTIVITYRESETSTEP = 19;

  private static final int LAYOUT_ACTIVITYSETUP = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSYSTEMACCOUNTPSW = 22;

  /**
   * This id is below 33, but its case builds a class from
   * com.rennotix.yuanmeng.journey.databinding by full name, and so does case 18. Find a binding's
   * package in its switch case, not in where its constant sits.
   */
  private static final int LAYOUT_ACTIVITYTEST = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTQUESTION = 26;

  /**
   * This is the only layout that the View[] overload also handles. In both overloads its binding
   * is constructed from an array of root views.
   */
  private static final int LAYOUT_LAYOUTLOGINBOTTOM = 27;

  private static final int LAYOUT_LAYOUTLOGINTITLE = 28;

  private static final int LAYOUT_POPUPEVENTHISTORY = 29;

  private static final int LAYOUT_POPUPPROVINCECHOOSE = 30;

  private static final int LAYOUT_POPUPSYSTEMMESSAGE = 31;

  private static final int LAYOUT_POPUPSYSTEMSCROLLMESSAGE = 32;

  // 33 onwards: layouts whose binding classes live in com.rennotix.yuanmeng.journey.databinding.

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 33;

  private static final int LAYOUT_ACTIVITYALLCITY = 34;

  private static final int LAYOUT_ACTIVITYANSWERCOMPETITIONDETAIL = 35;

  private static final int LAYOUT_ACTIVITYANSWERCOMPETITIONMATCH = 36;

  private static final int LAYOUT_ACTIVITYARTICLEHISTORY = 37;

  private static final int LAYOUT_ACTIVITYARTICLETAGSEARCH = 38;

  private static final int LAYOUT_ACTIVITYBEIAN = 39;

  private static final int LAYOUT_ACTIVITYCHALLENGEDETAIL = 40;

  private static final int LAYOUT_ACTIVITYCHALLENGEQUESTION = 41;

  private static final int LAYOUT_ACTIVITYCHALLENGERANK = 42;

  private static final int LAYOUT_ACTIVITYCHALLENGERECORD = 43;

  private static final int LAYOUT_ACTIVITYCITYCHOOSE = 44;

  private static final int LAYOUT_ACTIVITYCOMPLAINREASON = 45;

  private static final int LAYOUT_ACTIVITYCOMPLAINSUBMIT = 46;

  private static final int LAYOUT_ACTIVITYDAILYQUESTION = 47;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 48;

  private static final int LAYOUT_ACTIVITYFOOTMAP = 49;

  private static final int LAYOUT_ACTIVITYINVITECARD = 50;

  /**
   * This id is separate from LAYOUT_ACTIVITYLEADERBOARD (10). The two name different layouts,
   * activity_leaderboard2 and activity_leaderboard, each with its own tag string and binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYLEADERBOARD2 = 51;

  private static final int LAYOUT_ACTIVITYMALLWEB = 52;

  private static final int LAYOUT_ACTIVITYMUSEUMDETAIL = 53;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 54;

  private static final int LAYOUT_ACTIVITYPERSONALRECOMMEND = 55;

  private static final int LAYOUT_ACTIVITYPOSTERDETAIL = 56;

  private static final int LAYOUT_ACTIVITYPOSTERHISTORY = 57;

  private static final int LAYOUT_ACTIVITYSCENERYALBUM = 58;

  private static final int LAYOUT_ACTIVITYSCENERYDETAIL = 59;

  private static final int LAYOUT_ACTIVITYSHAREEVENT = 60;

  private static final int LAYOUT_ACTIVITYSHAREWEATHERREPORT = 61;

  private static final int LAYOUT_ACTIVITYSTORYDETAIL = 62;

  private static final int LAYOUT_ACTIVITYSUPPORTCHAPTERTHREE = 63;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 64;

  private static final int LAYOUT_ACTIVITYVIDEOHISTORY = 65;

  private static final int LAYOUT_ACTIVITYVIDEOLABEL = 66;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 67;

  private static final int LAYOUT_ACTIVITYYMPOINTLIST = 68;

  private static final int LAYOUT_FRAGMENTCOMMENTPOPUP = 69;

  private static final int LAYOUT_FRAGMENTFIND = 70;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 71;

  private static final int LAYOUT_FRAGMENTMYJOURNEYPOSTER = 72;

  private static final int LAYOUT_FRAGMENTMYLANDMARKPOSTER = 73;

  private static final int LAYOUT_FRAGMENTQUESTIONHOME = 74;

  private static final int LAYOUT_FRAGMENTRANKNEW = 75;

  private static final int LAYOUT_FRAGMENTSCENERYPHOTO = 76;

  private static final int LAYOUT_FRAGMENTSCENERYSIGN = 77;

  private static final int LAYOUT_FRAGMENTSCENERYWEB = 78;

  private static final int LAYOUT_FRAGMENTSTORYHOME = 79;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 80;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 81;

  /**
   * The constant name copies the layout name letter for letter, including articlde. The tag
   * literal in the switch and the key in LayoutIdMap use the same spelling, so changing it in one
   * place alone would break the match.
   */
  private static final int LAYOUT_LAYOUTARTICLDEHISTORYHEADER = 82;

  private static final int LAYOUT_LAYOUTCHALLENGEQUESTOPIC = 83;

  private static final int LAYOUT_LAYOUTCLIPBOARDPERMISSION = 84;

  private static final int LAYOUT_LAYOUTFINDDETAILVIDEOHEADER = 85;

  private static final int LAYOUT_LAYOUTFINDHOMEHEADER = 86;

  private static final int LAYOUT_LAYOUTFOOTMARKLOADMORE = 87;

  private static final int LAYOUT_LAYOUTHEADERCOMPETITIONQA = 88;

  private static final int LAYOUT_LAYOUTHEADERVIDEODETAIL = 89;

  private static final int LAYOUT_LAYOUTSTORYDETAILHEADER = 90;

  private static final int LAYOUT_LAYOUTSTORYDETAILHEADER2 = 91;

  private static final int LAYOUT_LAYOUTWALKV2HEADER = 92;

  private static final int LAYOUT_LAYOUTWALKV3HEADER = 93;

  private static final int LAYOUT_POPUPCOMPETITIONLEVELCHANGE = 94;

  private static final int LAYOUT_POPUPCOMPETITIONRESULT = 95;

  private static final int LAYOUT_POPUPCOMPETITIONREWARDPOINT = 96;

  /**
   * Ids are not in name order. Values 97 to 103 come after the popup entries, and any free
   * positive value works as long as the constant, its put and its case all agree.
   */
  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGE = 97;

  /**
   * The case for this id builds a class from a top-level package named databinding, not from
   * com.rennotix.yuanmeng.journey.databinding like the classes around it.
   */
  private static final int LAYOUT_ACTIVITYREVIEWSTORY = 98;

  private static final int LAYOUT_ACTIVITYSHOWIMGLIST = 99;

  private static final int LAYOUT_FRAGMENTMYHONOR = 100;

  private static final int LAYOUT_FRAGMENTRANKTEAM = 101;

  private static final int LAYOUT_ACTIVITYANSWERCOMPETITIONRANK = 102;

  /**
   * This is the highest id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * LayoutIdMap.layoutIds, so a new layout would take 104, and both capacities would then fall one
   * short.
   */
  private static final int LAYOUT_LAYOUTPOSTERDETAILHEADER = 103;

  /**
   * Maps R.layout resource ids to the small internal ids that both switch statements use. The
   * capacity of 103 equals the number of entries put below. Adding a layout takes a new constant, a
   * put here, a switch case and a LayoutIdMap entry, all kept in step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Keys are R.layout resource ids and values are the constants above. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of the puts does not affect
    // lookups. A second put with the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_delete, LAYOUT_ACTIVITYACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question, LAYOUT_ACTIVITYANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question_complete, LAYOUT_ACTIVITYANSWERQUESTIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question_error_record, LAYOUT_ACTIVITYANSWERQUESTIONERRORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitefriend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account_find_psw, LAYOUT_ACTIVITYLOGINACCOUNTFINDPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history_journey, LAYOUT_ACTIVITYMYHISTORYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite, LAYOUT_ACTIVITYMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_journey_honor, LAYOUT_ACTIVITYMYJOURNEYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_services, LAYOUT_ACTIVITYONLINESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_step, LAYOUT_ACTIVITYRESETSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_account_psw, LAYOUT_ACTIVITYSYSTEMACCOUNTPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_bottom, LAYOUT_LAYOUTLOGINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_title, LAYOUT_LAYOUTLOGINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_event_history, LAYOUT_POPUPEVENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_province_choose, LAYOUT_POPUPPROVINCECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_system_message, LAYOUT_POPUPSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_system_scroll_message, LAYOUT_POPUPSYSTEMSCROLLMESSAGE);
    // From here the entries for ids 33 upward follow. The order mirrors the constants, but any
    // order would produce the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_city, LAYOUT_ACTIVITYALLCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_competition_detail, LAYOUT_ACTIVITYANSWERCOMPETITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_competition_match, LAYOUT_ACTIVITYANSWERCOMPETITIONMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_history, LAYOUT_ACTIVITYARTICLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_tag_search, LAYOUT_ACTIVITYARTICLETAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beian, LAYOUT_ACTIVITYBEIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_detail, LAYOUT_ACTIVITYCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_question, LAYOUT_ACTIVITYCHALLENGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_rank, LAYOUT_ACTIVITYCHALLENGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_record, LAYOUT_ACTIVITYCHALLENGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_choose, LAYOUT_ACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_reason, LAYOUT_ACTIVITYCOMPLAINREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_submit, LAYOUT_ACTIVITYCOMPLAINSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_question, LAYOUT_ACTIVITYDAILYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foot_map, LAYOUT_ACTIVITYFOOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_card, LAYOUT_ACTIVITYINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard2, LAYOUT_ACTIVITYLEADERBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_web, LAYOUT_ACTIVITYMALLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_museum_detail, LAYOUT_ACTIVITYMUSEUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_recommend, LAYOUT_ACTIVITYPERSONALRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_detail, LAYOUT_ACTIVITYPOSTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_history, LAYOUT_ACTIVITYPOSTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery_album, LAYOUT_ACTIVITYSCENERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery_detail, LAYOUT_ACTIVITYSCENERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_event, LAYOUT_ACTIVITYSHAREEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_weather_report, LAYOUT_ACTIVITYSHAREWEATHERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detail, LAYOUT_ACTIVITYSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_chapter_three, LAYOUT_ACTIVITYSUPPORTCHAPTERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_history, LAYOUT_ACTIVITYVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_label, LAYOUT_ACTIVITYVIDEOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_point_list, LAYOUT_ACTIVITYYMPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_popup, LAYOUT_FRAGMENTCOMMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_journey_poster, LAYOUT_FRAGMENTMYJOURNEYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_landmark_poster, LAYOUT_FRAGMENTMYLANDMARKPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_home, LAYOUT_FRAGMENTQUESTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenery_photo, LAYOUT_FRAGMENTSCENERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenery_sign, LAYOUT_FRAGMENTSCENERYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenery_web, LAYOUT_FRAGMENTSCENERYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_home, LAYOUT_FRAGMENTSTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_articlde_history_header, LAYOUT_LAYOUTARTICLDEHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_ques_topic, LAYOUT_LAYOUTCHALLENGEQUESTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clip_board_permission, LAYOUT_LAYOUTCLIPBOARDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_detail_video_header, LAYOUT_LAYOUTFINDDETAILVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_home_header, LAYOUT_LAYOUTFINDHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_mark_load_more, LAYOUT_LAYOUTFOOTMARKLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_competition_qa, LAYOUT_LAYOUTHEADERCOMPETITIONQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_video_detail, LAYOUT_LAYOUTHEADERVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_story_detail_header, LAYOUT_LAYOUTSTORYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_story_detail_header2, LAYOUT_LAYOUTSTORYDETAILHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_walk_v2_header, LAYOUT_LAYOUTWALKV2HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_walk_v3_header, LAYOUT_LAYOUTWALKV3HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_competition_level_change, LAYOUT_POPUPCOMPETITIONLEVELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_competition_result, LAYOUT_POPUPCOMPETITIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_competition_reward_point, LAYOUT_POPUPCOMPETITIONREWARDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manage, LAYOUT_ACTIVITYPERMISSIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_story, LAYOUT_ACTIVITYREVIEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_img_list, LAYOUT_ACTIVITYSHOWIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_honor, LAYOUT_FRAGMENTMYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_team, LAYOUT_FRAGMENTRANKTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_competition_rank, LAYOUT_ACTIVITYANSWERCOMPETITIONRANK);
    // This is the last of 103 puts. The arrays were allocated for at least 103 entries, so none of
    // these puts forces the table to grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_detail_header, LAYOUT_LAYOUTPOSTERDETAILHEADER);
  }

  /**
   * Returns the mappers of three other modules. The data binding runtime consults them as well, so
   * layouts defined in those modules resolve without appearing in any table here. Each call builds
   * a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rennotix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns layoutId into an internal id through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root
   * view's tag to be the exact string for that layout before constructing a binding. For example,
   * R.layout.fragment_find gives 70. A view tagged layout/fragment_find_0 returns a
   * FragmentFindBindingImpl, and one tagged layout/fragment_find_1 throws
   * IllegalArgumentException. A layoutId missing from the table gives 0, and the method returns
   * null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any int is accepted here. A non-layout resource id, or a layout belonging to another module,
    // gets 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for > 0 rather than != 0 also excludes negative values, although the table stores
    // none.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only after a known layout has been found. So a null view passes
      // harmlessly for an unknown layout but throws NullPointerException here for a known one.
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException before the switch runs. A wrong tag raises
      // IllegalArgumentException inside a case, so the two failures can be told apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so no case falls into the next and no break is
      // needed.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, not on the tag. A tag of another type,
        // such as an Integer, therefore fails the test and reaches the throw instead of raising
        // ClassCastException.
        case  LAYOUT_ACTIVITYACCOUNTDELETE: {
          if("layout/activity_account_delete_0".equals(tag)) {
            return new SimpleTextBindingImpl(bindingComponent, view);
          }
          // The message joins the received tag by string concatenation, which calls its toString,
          // so the exception shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
        }
        // R.layout.activity_answer_question resolves to 2 here. The view must carry
        // layout/activity_answer_question_0 to get a DetailBindingImpl back.
        case  LAYOUT_ACTIVITYANSWERQUESTION: {
          if("layout/activity_answer_question_0".equals(tag)) {
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_question is invalid. Received: " + tag);
        }
        // The tag here differs from case 2's only by _complete. Passing the id of one layout with
        // the view of the other throws, because the tag is checked against the layout chosen by
        // the id.
        case  LAYOUT_ACTIVITYANSWERQUESTIONCOMPLETE: {
          if("layout/activity_answer_question_complete_0".equals(tag)) {
            return new ProfileCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_question_complete is invalid. Received: " + tag);
        }
        // Returns a ScrollListBindingImpl. The declared return type promises only ViewDataBinding,
        // so a caller that casts the result must name this exact class.
        case  LAYOUT_ACTIVITYANSWERQUESTIONERRORRECORD: {
          if("layout/activity_answer_question_error_record_0".equals(tag)) {
            return new ScrollListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_question_error_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if("layout/activity_bind_phone_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // DualButtonBinding is constructed under a name without the Impl suffix, as in cases 7, 8,
        // 9, 20, 21, 22 and 32. Each of those constructors still takes the same
        // (DataBindingComponent, View) pair.
        case  LAYOUT_ACTIVITYDEBUG: {
          if("layout/activity_debug_0".equals(tag)) {
            return new DualButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if("layout/activity_edit_nickname_0".equals(tag)) {
            return new InputBarContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
          if("layout/activity_integral_details_0".equals(tag)) {
            return new ListSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if("layout/activity_invitefriend_0".equals(tag)) {
            return new ClickableProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitefriend is invalid. Received: " + tag);
        }
        // Id 10. Its tag differs from case 51's only by the missing 2, and equals compares whole
        // strings, so neither leaderboard layout accepts the other's view.
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if("layout/activity_leaderboard_0".equals(tag)) {
            return new PagerHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
        // For example, layoutId R.layout.activity_login gives 11. A view tagged
        // layout/activity_login_0 yields a LoginBindingImpl, while one tagged
        // layout/activity_login_account_find_psw_0 throws, because that tag belongs to id 12.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNTFINDPSW: {
          if("layout/activity_login_account_find_psw_0".equals(tag)) {
            return new LoginFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account_find_psw is invalid. Received: " + tag);
        }
        // Id 13 returns a TabContainerBindingImpl. The binding class name shares nothing with the
        // layout name, so the switch is the only place in this file that records which class a
        // layout gets.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new TabContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHISTORYJOURNEY: {
          if("layout/activity_my_history_journey_0".equals(tag)) {
            return new RecordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_history_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITE: {
          if("layout/activity_my_invite_0".equals(tag)) {
            return new AvatarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYJOURNEYHONOR: {
          if("layout/activity_my_journey_honor_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_journey_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAM: {
          if("layout/activity_my_team_0".equals(tag)) {
            return new ViewPagerTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        }
        // Id 18 is built under its fully qualified name because that class is not among the
        // imports from app.binding. An unqualified name here would not resolve.
        case  LAYOUT_ACTIVITYONLINESERVICES: {
          if("layout/activity_online_services_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityOnlineServicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETSTEP: {
          if("layout/activity_reset_step_0".equals(tag)) {
            return new TwoTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if("layout/activity_setup_0".equals(tag)) {
            return new ProfileMenuContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new CardContainerContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMACCOUNTPSW: {
          if("layout/activity_system_account_psw_0".equals(tag)) {
            return new FormContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_account_psw is invalid. Received: " + tag);
        }
        // Id 23 is built under its full name for the same reason as case 18, even though its
        // neighbours use imported names.
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Fragment layouts take the same path as activity layouts. Nothing in this method depends
        // on whether the root view belongs to an activity or a fragment.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new MapPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new SettingsPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if("layout/fragment_question_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        // Id 27 is handled here as well as in the View[] overload, so a caller with a single view
        // still gets this layout's binding.
        case  LAYOUT_LAYOUTLOGINBOTTOM: {
          if("layout/layout_login_bottom_0".equals(tag)) {
            // This is the only single-view case that wraps the view in a one-element array. This
            // binding is constructed from a View[] in both overloads.
            return new CheckableItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_login_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINTITLE: {
          if("layout/layout_login_title_0".equals(tag)) {
            return new DividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_title is invalid. Received: " + tag);
        }
        // Id 29 returns a WebPageBindingImpl once the tag matches layout/popup_event_history_0.
        case  LAYOUT_POPUPEVENTHISTORY: {
          if("layout/popup_event_history_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_event_history is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPROVINCECHOOSE: {
          if("layout/popup_province_choose_0".equals(tag)) {
            return new ListPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_province_choose is invalid. Received: " + tag);
        }
        // Ids 31 and 32 have tags that share a prefix but differ by _scroll. Each returns its own
        // binding class, SingleTextBindingImpl here and TextButtonBinding next.
        case  LAYOUT_POPUPSYSTEMMESSAGE: {
          if("layout/popup_system_message_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSYSTEMSCROLLMESSAGE: {
          if("layout/popup_system_scroll_message_0".equals(tag)) {
            return new TextButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_system_scroll_message is invalid. Received: " + tag);
        }
        // This is the first id whose case names its class by full path. The imports above cover
        // ids 1 to 32, except 18 and 23.
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if("layout/activity_account_safe_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityAccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCITY: {
          if("layout/activity_all_city_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityAllCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERCOMPETITIONDETAIL: {
          if("layout/activity_answer_competition_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_competition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERCOMPETITIONMATCH: {
          if("layout/activity_answer_competition_match_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_competition_match is invalid. Received: " + tag);
        }
        // Ids 37 and 38 share the activity_article prefix. As everywhere, the tag must match in
        // full, so layout/activity_article_0 would throw in both.
        case  LAYOUT_ACTIVITYARTICLEHISTORY: {
          if("layout/activity_article_history_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityArticleHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLETAGSEARCH: {
          if("layout/activity_article_tag_search_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityArticleTagSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_tag_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEIAN: {
          if("layout/activity_beian_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityBeianBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_beian is invalid. Received: " + tag);
        }
        // Ids 40 to 43 cover four challenge layouts, and each accepts only its own tag. A view
        // inflated from activity_challenge_rank passed with R.layout.activity_challenge_detail
        // throws here.
        case  LAYOUT_ACTIVITYCHALLENGEDETAIL: {
          if("layout/activity_challenge_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityChallengeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGEQUESTION: {
          if("layout/activity_challenge_question_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityChallengeQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGERANK: {
          if("layout/activity_challenge_rank_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityChallengeRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGERECORD: {
          if("layout/activity_challenge_record_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityChallengeRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYCHOOSE: {
          if("layout/activity_city_choose_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityCityChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINREASON: {
          if("layout/activity_complain_reason_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityComplainReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINSUBMIT: {
          if("layout/activity_complain_submit_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityComplainSubmitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYQUESTION: {
          if("layout/activity_daily_question_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityDailyQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if("layout/activity_event_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityEventDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTMAP: {
          if("layout/activity_foot_map_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityFootMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECARD: {
          if("layout/activity_invite_card_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityInviteCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_card is invalid. Received: " + tag);
        }
        // Id 51 needs the tag layout/activity_leaderboard2_0 and returns a class from the journey
        // databinding package, unlike id 10, which returns the imported PagerHeaderBindingImpl.
        case  LAYOUT_ACTIVITYLEADERBOARD2: {
          if("layout/activity_leaderboard2_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityLeaderboard2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLWEB: {
          if("layout/activity_mall_web_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityMallWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSEUMDETAIL: {
          if("layout/activity_museum_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityMuseumDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_museum_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if("layout/activity_my_collect_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityMyCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALRECOMMEND: {
          if("layout/activity_personal_recommend_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityPersonalRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERDETAIL: {
          if("layout/activity_poster_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityPosterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERHISTORY: {
          if("layout/activity_poster_history_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityPosterHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_history is invalid. Received: " + tag);
        }
        // Ids 58 and 59 both start with activity_scenery but are separate layouts with separate
        // bindings, and their tags are checked independently.
        case  LAYOUT_ACTIVITYSCENERYALBUM: {
          if("layout/activity_scenery_album_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivitySceneryAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenery_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENERYDETAIL: {
          if("layout/activity_scenery_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivitySceneryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREEVENT: {
          if("layout/activity_share_event_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityShareEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREWEATHERREPORT: {
          if("layout/activity_share_weather_report_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityShareWeatherReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_weather_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYDETAIL: {
          if("layout/activity_story_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityStoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTCHAPTERTHREE: {
          if("layout/activity_support_chapter_three_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivitySupportChapterThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_chapter_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if("layout/activity_video_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        // Ids 64 to 67 are four video layouts. The tag on the root view alone decides which of
        // them a view may be bound as.
        case  LAYOUT_ACTIVITYVIDEOHISTORY: {
          if("layout/activity_video_history_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityVideoHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLABEL: {
          if("layout/activity_video_label_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityVideoLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if("layout/activity_video_play_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYMPOINTLIST: {
          if("layout/activity_ym_point_list_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityYmPointListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ym_point_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTPOPUP: {
          if("layout/fragment_comment_popup_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentCommentPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_popup is invalid. Received: " + tag);
        }
        // Id 70 is the layout used in the worked example on this method. It returns
        // FragmentFindBindingImpl for the tag layout/fragment_find_0.
        case  LAYOUT_FRAGMENTFIND: {
          if("layout/fragment_find_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if("layout/fragment_my_collect_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentMyCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYJOURNEYPOSTER: {
          if("layout/fragment_my_journey_poster_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentMyJourneyPosterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_journey_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLANDMARKPOSTER: {
          if("layout/fragment_my_landmark_poster_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentMyLandmarkPosterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_landmark_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONHOME: {
          if("layout/fragment_question_home_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentQuestionHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKNEW: {
          if("layout/fragment_rank_new_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentRankNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
        }
        // Ids 76 to 78 are three scenery fragments, each bound only when its own full tag string
        // matches.
        case  LAYOUT_FRAGMENTSCENERYPHOTO: {
          if("layout/fragment_scenery_photo_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentSceneryPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENERYSIGN: {
          if("layout/fragment_scenery_sign_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentScenerySignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenery_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENERYWEB: {
          if("layout/fragment_scenery_web_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentSceneryWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenery_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYHOME: {
          if("layout/fragment_story_home_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentStoryHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
          if("layout/fragment_video_comment_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentVideoCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if("layout/fragment_video_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout's spelling letter for letter. The same string is a key
        // in LayoutIdMap, and both must change together if the layout file is renamed.
        case  LAYOUT_LAYOUTARTICLDEHISTORYHEADER: {
          if("layout/layout_articlde_history_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutArticldeHistoryHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_articlde_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHALLENGEQUESTOPIC: {
          if("layout/layout_challenge_ques_topic_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutChallengeQuesTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_challenge_ques_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLIPBOARDPERMISSION: {
          if("layout/layout_clip_board_permission_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutClipBoardPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_clip_board_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDDETAILVIDEOHEADER: {
          if("layout/layout_find_detail_video_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutFindDetailVideoHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_detail_video_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDHOMEHEADER: {
          if("layout/layout_find_home_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutFindHomeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTMARKLOADMORE: {
          if("layout/layout_foot_mark_load_more_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutFootMarkLoadMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_foot_mark_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERCOMPETITIONQA: {
          if("layout/layout_header_competition_qa_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutHeaderCompetitionQaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_competition_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERVIDEODETAIL: {
          if("layout/layout_header_video_detail_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutHeaderVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYDETAILHEADER: {
          if("layout/layout_story_detail_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutStoryDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_detail_header is invalid. Received: " + tag);
        }
        // Id 91 differs from id 90 only by the trailing 2 in the layout name. The tags
        // layout/layout_story_detail_header_0 and layout/layout_story_detail_header2_0 do not
        // match each other.
        case  LAYOUT_LAYOUTSTORYDETAILHEADER2: {
          if("layout/layout_story_detail_header2_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutStoryDetailHeader2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_detail_header2 is invalid. Received: " + tag);
        }
        // The v2 and v3 headers, ids 92 and 93, differ by one character in their tags, and each
        // maps only to its own binding class.
        case  LAYOUT_LAYOUTWALKV2HEADER: {
          if("layout/layout_walk_v2_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutWalkV2HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_walk_v2_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALKV3HEADER: {
          if("layout/layout_walk_v3_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutWalkV3HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_walk_v3_header is invalid. Received: " + tag);
        }
        // Ids 94 to 96 are three competition popups. Each is bound only when the popup's root view
        // carries its exact tag.
        case  LAYOUT_POPUPCOMPETITIONLEVELCHANGE: {
          if("layout/popup_competition_level_change_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.PopupCompetitionLevelChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_competition_level_change is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMPETITIONRESULT: {
          if("layout/popup_competition_result_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.PopupCompetitionResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_competition_result is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMPETITIONREWARDPOINT: {
          if("layout/popup_competition_reward_point_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.PopupCompetitionRewardPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_competition_reward_point is invalid. Received: " + tag);
        }
        // Id 97 is the first of the ids numbered after the popups. Its case follows the same
        // tag-check-then-construct pattern.
        case  LAYOUT_ACTIVITYPERMISSIONMANAGE: {
          if("layout/activity_permission_manage_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityPermissionManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWSTORY: {
          if("layout/activity_review_story_0".equals(tag)) {
            // This class is named under the top-level databinding package, not
            // com.rennotix.yuanmeng.journey.databinding. If that class moves, this qualified name
            // is the only line in this file that has to change.
            return new databinding.ActivityReviewStoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWIMGLIST: {
          if("layout/activity_show_img_list_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityShowImgListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_img_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHONOR: {
          if("layout/fragment_my_honor_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentMyHonorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKTEAM: {
          if("layout/fragment_rank_team_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.FragmentRankTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_team is invalid. Received: " + tag);
        }
        // Id 102 shares the activity_answer_competition prefix with ids 35 and 36 but is numbered
        // apart from them. The switch matches on value, so grouping by name makes no difference.
        case  LAYOUT_ACTIVITYANSWERCOMPETITIONRANK: {
          if("layout/activity_answer_competition_rank_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_competition_rank is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs a case here, with its own id, tag literal and
        // binding class, along with the matching constant, lookup put and LayoutIdMap entry.
        case  LAYOUT_LAYOUTPOSTERDETAILHEADER: {
          if("layout/layout_poster_detail_header_0".equals(tag)) {
            return new com.rennotix.yuanmeng.journey.databinding.LayoutPosterDetailHeaderBindingImpl(bindingComponent, view);
          }
          // No default branch follows. A positive id without a case would leave the switch and
          // reach return null, although no stored value does that.
          throw new IllegalArgumentException("The tag for layout_poster_detail_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0. Null tells the caller that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Only layout_login_bottom (id 27)
   * has a case, so any other known layout returns null here after its first view's tag has been
   * checked. For example, R.layout.activity_main with a tagged views[0] returns null, not a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    // A null element at index 0 still throws NullPointerException when its tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] onward are not examined in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws for any known layout whose first view has no tag, even one such as
        // activity_main that has no case here and would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLOGINBOTTOM: {
          if("layout/layout_login_bottom_0".equals(tag)) {
            // The whole array, not just views[0], is passed to the binding, so the binding
            // receives all the root views the caller supplied.
            return new CheckableItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_login_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts, and known layouts other than id 27, end here with null.
    return null;
  }

  /**
   * Does the reverse of the tag check: it maps a tag string such as layout/fragment_find_0 to
   * R.layout.fragment_find through LayoutIdMap. A null tag and an unrecognised tag both give 0,
   * which matches the rule elsewhere in this class that 0 means no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get compares String values, so the tag must match exactly, including letter case and
    // the _0 suffix. For example, layout/Fragment_find_0 yields null here and therefore 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The Integer is unboxed only after the null check. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable-property id from BrIdMap. Ids 0, 1 and 2 give _all,
   * onClickListener and testViewModel. Any other id, including a negative one, returns null,
   * because SparseArray.get yields null for a missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table from tag strings to layout resource ids, read only by getLayoutId. Each key must
   * be the same text that the matching getDataBinder case compares against. A difference on either
   * side makes that layout resolve in one direction only.
   */
  public static class LayoutIdMap {
    /**
     * The 103 is a sizing hint. HashMap rounds it up to 128 buckets, and with the default load
     * factor of 0.75 that allows 96 entries, so the table doubles once while the 103 entries below
     * are added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(103);

    static {
      // Values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP takes as keys, so the two
      // tables chain together. For example, layout/activity_account_delete_0 gives
      // R.layout.activity_account_delete, which the lookup turns into 1, whose case then expects
      // that same tag.
      layoutIds.put("layout/activity_account_delete_0", R.layout.activity_account_delete);
      layoutIds.put("layout/activity_answer_question_0", R.layout.activity_answer_question);
      layoutIds.put("layout/activity_answer_question_complete_0", R.layout.activity_answer_question_complete);
      layoutIds.put("layout/activity_answer_question_error_record_0", R.layout.activity_answer_question_error_record);
      layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      layoutIds.put("layout/activity_debug_0", R.layout.activity_debug);
      layoutIds.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      layoutIds.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      layoutIds.put("layout/activity_invitefriend_0", R.layout.activity_invitefriend);
      // Keys that differ only by a digit, such as this one and layout/activity_leaderboard2_0, are
      // distinct HashMap keys and never collide.
      layoutIds.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_login_account_find_psw_0", R.layout.activity_login_account_find_psw);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_my_history_journey_0", R.layout.activity_my_history_journey);
      layoutIds.put("layout/activity_my_invite_0", R.layout.activity_my_invite);
      layoutIds.put("layout/activity_my_journey_honor_0", R.layout.activity_my_journey_honor);
      layoutIds.put("layout/activity_my_team_0", R.layout.activity_my_team);
      layoutIds.put("layout/activity_online_services_0", R.layout.activity_online_services);
      layoutIds.put("layout/activity_reset_step_0", R.layout.activity_reset_step);
      layoutIds.put("layout/activity_setup_0", R.layout.activity_setup);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_system_account_psw_0", R.layout.activity_system_account_psw);
      layoutIds.put("layout/activity_test_0", R.layout.activity_test);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_question_0", R.layout.fragment_question);
      // The layout handled by both getDataBinder overloads has a single entry here, like every
      // other layout. getLayoutId does not depend on how many root views a binding uses.
      layoutIds.put("layout/layout_login_bottom_0", R.layout.layout_login_bottom);
      layoutIds.put("layout/layout_login_title_0", R.layout.layout_login_title);
      layoutIds.put("layout/popup_event_history_0", R.layout.popup_event_history);
      layoutIds.put("layout/popup_province_choose_0", R.layout.popup_province_choose);
      layoutIds.put("layout/popup_system_message_0", R.layout.popup_system_message);
      layoutIds.put("layout/popup_system_scroll_message_0", R.layout.popup_system_scroll_message);
      layoutIds.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      layoutIds.put("layout/activity_all_city_0", R.layout.activity_all_city);
      layoutIds.put("layout/activity_answer_competition_detail_0", R.layout.activity_answer_competition_detail);
      layoutIds.put("layout/activity_answer_competition_match_0", R.layout.activity_answer_competition_match);
      layoutIds.put("layout/activity_article_history_0", R.layout.activity_article_history);
      layoutIds.put("layout/activity_article_tag_search_0", R.layout.activity_article_tag_search);
      layoutIds.put("layout/activity_beian_0", R.layout.activity_beian);
      layoutIds.put("layout/activity_challenge_detail_0", R.layout.activity_challenge_detail);
      layoutIds.put("layout/activity_challenge_question_0", R.layout.activity_challenge_question);
      layoutIds.put("layout/activity_challenge_rank_0", R.layout.activity_challenge_rank);
      layoutIds.put("layout/activity_challenge_record_0", R.layout.activity_challenge_record);
      layoutIds.put("layout/activity_city_choose_0", R.layout.activity_city_choose);
      layoutIds.put("layout/activity_complain_reason_0", R.layout.activity_complain_reason);
      layoutIds.put("layout/activity_complain_submit_0", R.layout.activity_complain_submit);
      layoutIds.put("layout/activity_daily_question_0", R.layout.activity_daily_question);
      layoutIds.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      layoutIds.put("layout/activity_foot_map_0", R.layout.activity_foot_map);
      layoutIds.put("layout/activity_invite_card_0", R.layout.activity_invite_card);
      layoutIds.put("layout/activity_leaderboard2_0", R.layout.activity_leaderboard2);
      layoutIds.put("layout/activity_mall_web_0", R.layout.activity_mall_web);
      layoutIds.put("layout/activity_museum_detail_0", R.layout.activity_museum_detail);
      layoutIds.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      layoutIds.put("layout/activity_personal_recommend_0", R.layout.activity_personal_recommend);
      layoutIds.put("layout/activity_poster_detail_0", R.layout.activity_poster_detail);
      layoutIds.put("layout/activity_poster_history_0", R.layout.activity_poster_history);
      layoutIds.put("layout/activity_scenery_album_0", R.layout.activity_scenery_album);
      layoutIds.put("layout/activity_scenery_detail_0", R.layout.activity_scenery_detail);
      layoutIds.put("layout/activity_share_event_0", R.layout.activity_share_event);
      layoutIds.put("layout/activity_share_weather_report_0", R.layout.activity_share_weather_report);
      layoutIds.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      layoutIds.put("layout/activity_support_chapter_three_0", R.layout.activity_support_chapter_three);
      layoutIds.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      layoutIds.put("layout/activity_video_history_0", R.layout.activity_video_history);
      layoutIds.put("layout/activity_video_label_0", R.layout.activity_video_label);
      layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIds.put("layout/activity_ym_point_list_0", R.layout.activity_ym_point_list);
      layoutIds.put("layout/fragment_comment_popup_0", R.layout.fragment_comment_popup);
      layoutIds.put("layout/fragment_find_0", R.layout.fragment_find);
      layoutIds.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
      layoutIds.put("layout/fragment_my_journey_poster_0", R.layout.fragment_my_journey_poster);
      layoutIds.put("layout/fragment_my_landmark_poster_0", R.layout.fragment_my_landmark_poster);
      layoutIds.put("layout/fragment_question_home_0", R.layout.fragment_question_home);
      layoutIds.put("layout/fragment_rank_new_0", R.layout.fragment_rank_new);
      layoutIds.put("layout/fragment_scenery_photo_0", R.layout.fragment_scenery_photo);
      layoutIds.put("layout/fragment_scenery_sign_0", R.layout.fragment_scenery_sign);
      layoutIds.put("layout/fragment_scenery_web_0", R.layout.fragment_scenery_web);
      layoutIds.put("layout/fragment_story_home_0", R.layout.fragment_story_home);
      layoutIds.put("layout/fragment_video_comment_0", R.layout.fragment_video_comment);
      layoutIds.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      // The key keeps the resource's spelling, articlde, so it equals both the switch literal and
      // the resource name. Changing the spelling in only one of these places would break the
      // match.
      layoutIds.put("layout/layout_articlde_history_header_0", R.layout.layout_articlde_history_header);
      layoutIds.put("layout/layout_challenge_ques_topic_0", R.layout.layout_challenge_ques_topic);
      layoutIds.put("layout/layout_clip_board_permission_0", R.layout.layout_clip_board_permission);
      layoutIds.put("layout/layout_find_detail_video_header_0", R.layout.layout_find_detail_video_header);
      layoutIds.put("layout/layout_find_home_header_0", R.layout.layout_find_home_header);
      layoutIds.put("layout/layout_foot_mark_load_more_0", R.layout.layout_foot_mark_load_more);
      layoutIds.put("layout/layout_header_competition_qa_0", R.layout.layout_header_competition_qa);
      layoutIds.put("layout/layout_header_video_detail_0", R.layout.layout_header_video_detail);
      layoutIds.put("layout/layout_story_detail_header_0", R.layout.layout_story_detail_header);
      // The header and header2 keys differ only by the 2 before _0, and each maps to its own
      // resource id.
      layoutIds.put("layout/layout_story_detail_header2_0", R.layout.layout_story_detail_header2);
      layoutIds.put("layout/layout_walk_v2_header_0", R.layout.layout_walk_v2_header);
      layoutIds.put("layout/layout_walk_v3_header_0", R.layout.layout_walk_v3_header);
      layoutIds.put("layout/popup_competition_level_change_0", R.layout.popup_competition_level_change);
      layoutIds.put("layout/popup_competition_result_0", R.layout.popup_competition_result);
      layoutIds.put("layout/popup_competition_reward_point_0", R.layout.popup_competition_reward_point);
      layoutIds.put("layout/activity_permission_manage_0", R.layout.activity_permission_manage);
      layoutIds.put("layout/activity_review_story_0", R.layout.activity_review_story);
      layoutIds.put("layout/activity_show_img_list_0", R.layout.activity_show_img_list);
      layoutIds.put("layout/fragment_my_honor_0", R.layout.fragment_my_honor);
      layoutIds.put("layout/fragment_rank_team_0", R.layout.fragment_rank_team);
      layoutIds.put("layout/activity_answer_competition_rank_0", R.layout.activity_answer_competition_rank);
      // This is the final entry. The key count here, 103, equals the number of puts in
      // INTERNAL_LAYOUT_ID_LOOKUP, and that equality is what lets every layout resolve in both
      // directions.
      layoutIds.put("layout/layout_poster_detail_header_0", R.layout.layout_poster_detail_header);
    }
  }

  /**
   * Table of bindable-property names indexed by numeric id, read only by convertBrIdToString. It
   * holds exactly three entries, under ids 0, 1 and 2.
   */
  public static class BrIdMap {
    /**
     * SparseArray stores int keys without boxing them. Its capacity of 3 equals the number of puts
     * below.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      // Id 0 carries the name _all, which the data binding library uses for a change notice that
      // covers every property at once.
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "testViewModel");
    }
  }
}
