/*
 * Holds a fixed table of public static int values, one per named string entry, that callers read
 * directly as fields. Each field gets its value once, when the class is initialized, either from
 * its own initializer or from the static block. The class is never instantiated.
 */
package com.chad.library;

/**
 * The class is final and its only constructor is private, so it serves purely as a holder for
 * static fields.
 */
public final class R$string {
  public static int abc_action_bar_home_description;
  
  public static int abc_action_bar_up_description;
  
  public static int abc_action_menu_overflow_description;
  
  public static int abc_action_mode_done;
  
  public static int abc_activity_chooser_view_see_all;
  
  public static int abc_activitychooserview_choose_application;
  
  public static int abc_capital_off;
  
  public static int abc_capital_on;
  
  public static int abc_menu_alt_shortcut_label;
  
  public static int abc_menu_ctrl_shortcut_label;
  
  public static int abc_menu_delete_shortcut_label;
  
  public static int abc_menu_enter_shortcut_label;
  
  public static int abc_menu_function_shortcut_label;
  
  public static int abc_menu_meta_shortcut_label;
  
  public static int abc_menu_shift_shortcut_label;
  
  public static int abc_menu_space_shortcut_label;
  
  public static int abc_menu_sym_shortcut_label;
  
  public static int abc_prepend_shortcut_label;
  
  public static int abc_search_hint;
  
  public static int abc_searchview_description_clear;
  
  public static int abc_searchview_description_query;
  
  public static int abc_searchview_description_search;
  
  public static int abc_searchview_description_submit;
  
  public static int abc_searchview_description_voice;
  
  public static int abc_shareactionprovider_share_with;
  
  public static int abc_shareactionprovider_share_with_application;
  
  public static int abc_toolbar_collapse_description;
  
  /**
   * These four fields are set by inline initializers, unlike the others, which the static block
   * assigns. Both kinds run in textual order during class initialization, so any read after
   * loading sees the listed values.
   */
  public static int brvah_load_complete = 2131755078;
  
  public static int brvah_load_end = 2131755079;
  
  public static int brvah_load_failed = 2131755080;
  
  public static int brvah_loading = 2131755081;
  
  public static int search_menu_title;
  
  public static int status_bar_notification_info_overflow;
  
  static {
    // The fields are not final, so the values set here are what readers see unless other code
    // later writes to the same public field.
    abc_action_bar_home_description = 2131755008;
    abc_action_bar_up_description = 2131755009;
    abc_action_menu_overflow_description = 2131755010;
    abc_action_mode_done = 2131755011;
    abc_activity_chooser_view_see_all = 2131755012;
    abc_activitychooserview_choose_application = 2131755013;
    abc_capital_off = 2131755014;
    abc_capital_on = 2131755015;
    abc_menu_alt_shortcut_label = 2131755016;
    abc_menu_ctrl_shortcut_label = 2131755017;
    abc_menu_delete_shortcut_label = 2131755018;
    abc_menu_enter_shortcut_label = 2131755019;
    abc_menu_function_shortcut_label = 2131755020;
    abc_menu_meta_shortcut_label = 2131755021;
    abc_menu_shift_shortcut_label = 2131755022;
    abc_menu_space_shortcut_label = 2131755023;
    abc_menu_sym_shortcut_label = 2131755024;
    abc_prepend_shortcut_label = 2131755025;
    abc_search_hint = 2131755026;
    abc_searchview_description_clear = 2131755027;
    abc_searchview_description_query = 2131755028;
    abc_searchview_description_search = 2131755029;
    abc_searchview_description_submit = 2131755030;
    abc_searchview_description_voice = 2131755031;
    abc_shareactionprovider_share_with = 2131755032;
    abc_shareactionprovider_share_with_application = 2131755033;
    abc_toolbar_collapse_description = 2131755034;
    // The abc_ values above rise by one in declaration order, from 2131755008 to 2131755034. These
    // last two sit farther along, and nothing in this class depends on that order.
    search_menu_title = 2131755385;
    status_bar_notification_info_overflow = 2131755415;
  }
  
  /**
   * Private, so no instance can be created from outside the class.
   */
  private R$string() {}
}
