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
import app.binding.LoginInfoBindingImpl;
import app.binding.MapPageBindingImpl;
import app.binding.PagerHeaderBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.ProfileBindingImpl2;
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
import app.binding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes, and tags back to layout ids. A worked path:
 * the tag "layout/fragment_home_0" gives R.layout.fragment_home from getLayoutId.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that resource id into 24 (LAYOUT_FRAGMENTHOME), and case 24
 * builds a MapPageBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 32 and must stay positive and distinct. The lookup returns 0 for an
   * unknown layout, so a constant of 0 would make its layout unreachable. A duplicate would send
   * two layouts into the same switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETE = 1;

  private static final int LAYOUT_ACTIVITYANSWERQUESTION = 2;

  private static final int LAYOUT_ACTIVITYANSWERQUESTIONCOMPLETE = 3;

  private static final int LAYOUT_ACTIVITYANSWERQUESTIONERRORRECORD = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYDEBUG = 6;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 7;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 8;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 9;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 10;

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

  private static final int LAYOUT_ACTIVITYTEST = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTQUESTION = 26;

  private static final int LAYOUT_LAYOUTLOGINBOTTOM = 27;

  private static final int LAYOUT_LAYOUTLOGINTITLE = 28;

  private static final int LAYOUT_POPUPEVENTHISTORY = 29;

  private static final int LAYOUT_POPUPPROVINCECHOOSE = 30;

  private static final int LAYOUT_POPUPSYSTEMMESSAGE = 31;

  private static final int LAYOUT_POPUPSYSTEMSCROLLMESSAGE = 32;

  /**
   * Maps R.layout resource ids to the small internal ids that both switch statements use. The
   * capacity of 32 equals the number of entries put below. Adding a layout takes a new constant, a
   * put here, a switch case and a LayoutIdMap entry, all kept in step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id must be put only once. A second put for the same key would replace the
    // earlier internal id and leave that case unreachable.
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
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Each call builds new mapper instances and
    // a new mutable list, so nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rennotix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single inflated root view, or null when layoutId is not one of this
   * module's layouts. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For R.layout.layout_login_title this gives 28. For any resource id not put in the static
    // block it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, and every internal id starts at
    // 1. A zero here therefore means the layout is not one of this module's layouts, and the
    // method falls through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this fails with an
      // exception rather than returning null. The check runs before the switch, so it applies to
      // every known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDELETE: {
          // The tag must equal the layout name plus the "_0" suffix exactly. Any other non-null
          // tag for a known layout throws IllegalArgumentException instead of binding with the
          // wrong class. Every case below follows the same rule.
          if("layout/activity_account_delete_0".equals(tag)) {
            return new SimpleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERQUESTION: {
          if("layout/activity_answer_question_0".equals(tag)) {
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERQUESTIONCOMPLETE: {
          if("layout/activity_answer_question_complete_0".equals(tag)) {
            return new ProfileCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_question_complete is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if("layout/activity_leaderboard_0".equals(tag)) {
            return new PagerHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYONLINESERVICES: {
          if("layout/activity_online_services_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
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
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new LoginInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new MapPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new ProfileBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if("layout/fragment_question_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINBOTTOM: {
          if("layout/layout_login_bottom_0".equals(tag)) {
            // This layout's binding class takes a View array even on the single-view path, so the
            // one view is wrapped in a one-element array. It is the only layout that the array
            // overload below also handles.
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
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either returns
    // a binding or throws inside its own case.
    return null;
  }

  /**
   * Overload for a group of views. It returns null, rather than throwing, on a null or empty
   * array, and binds only layout_login_bottom, passing the whole array on.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout. Tags on the remaining views in the array are
      // not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_login_bottom has a case here. Any other layout known to this module passes the
      // null-tag check above, finds no case, and returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLOGINBOTTOM: {
          if("layout/layout_login_bottom_0".equals(tag)) {
            return new CheckableItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_login_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for known ids other than layout_login_bottom.
    return null;
  }

  /**
   * A null tag and an unknown tag both return 0. This matches the value INTERNAL_LAYOUT_ID_LOOKUP
   * gives for absence, so 0 means "not a layout of this module" throughout the class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before returning.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, or null for an id not listed in BrIdMap, since
   * SparseArray.get returns null for a missing key. No exception is thrown for out-of-range ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, so a key and its tag check
   * must change together. Values are R.layout ids, which are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/popup_system_message_0" leads to internal id
   * 31.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(32);

    static {
      layoutIds.put("layout/activity_account_delete_0", R.layout.activity_account_delete);
      layoutIds.put("layout/activity_answer_question_0", R.layout.activity_answer_question);
      layoutIds.put("layout/activity_answer_question_complete_0", R.layout.activity_answer_question_complete);
      layoutIds.put("layout/activity_answer_question_error_record_0", R.layout.activity_answer_question_error_record);
      layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      layoutIds.put("layout/activity_debug_0", R.layout.activity_debug);
      layoutIds.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      layoutIds.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      layoutIds.put("layout/activity_invitefriend_0", R.layout.activity_invitefriend);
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
      layoutIds.put("layout/layout_login_bottom_0", R.layout.layout_login_bottom);
      layoutIds.put("layout/layout_login_title_0", R.layout.layout_login_title);
      layoutIds.put("layout/popup_event_history_0", R.layout.popup_event_history);
      layoutIds.put("layout/popup_province_choose_0", R.layout.popup_province_choose);
      layoutIds.put("layout/popup_system_message_0", R.layout.popup_system_message);
      layoutIds.put("layout/popup_system_scroll_message_0", R.layout.popup_system_scroll_message);
    }
  }

  /**
   * Variable ids 0 to 2 map to their names, and the capacity of 3 matches the three entries put
   * below.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "testViewModel");
    }
  }
}
