package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$drawable {
  /**
   * The private constructor blocks instances of this id holder.
   */
  private R$drawable() {}

  /**
   * Drawable ids resolve through resources on each use. Comparing two of them with == compares
   * ids, not images.
   */
  public static int bg_progress = 2131165306;

  /**
   * bg_resolution_selected, bg_resolution_selector and bg_resolution_unselected are three ids
   * (2131165307, 2131165308, 2131165309). Code that changes a background must pass the exact one
   * it wants.
   */
  public static int bg_resolution_selected = 2131165307;

  public static int bg_resolution_selector = 2131165308;

  public static int bg_resolution_unselected = 2131165309;

  public static int bg_seek_bar = 2131165310;

  public static int bg_seek_bar_gray = 2131165311;

  public static int bg_video_generating = 2131165312;

  public static int btn_agree = 2131165313;

  public static int btn_choice = 2131165318;

  public static int btn_disagree = 2131165319;

  public static int btn_music = 2131165320;

  public static int btn_second = 2131165325;

  public static int btn_select_pay = 2131165326;

  public static int btn_select_record = 2131165327;

  public static int btn_speaker = 2131165328;

  public static int btn_submit_radius_7 = 2131165329;

  public static int btn_theme_radius_17 = 2131165330;

  public static int btn_theme_radius_22 = 2131165331;

  public static int btn_view_bg_radius_17 = 2131165332;

  public static int btn_view_bg_radius_22 = 2131165333;

  public static int btn_white = 2131165334;

  public static int checkbox_bg_make = 2131165335;

  public static int custom_cursor = 2131165336;

  public static int ic_launcher_background = 2131165357;

  public static int ic_launcher_foreground = 2131165358;

  public static int ic_loading_v2 = 2131165359;

  public static int nav_icon_color_state = 2131165431;

  public static int nav_item_color_state = 2131165432;

  public static int point_anim1 = 2131165447;

  public static int point_anim2 = 2131165448;

  public static int point_anim3 = 2131165449;

  public static int progress_bar_rotate = 2131165450;

  public static int progress_loading = 2131165451;

  public static int rb_bg_common = 2131165452;

  public static int recycler_item_divider = 2131165453;

  /**
   * The three resolution_N_selector ids are separate, 2131165454 to 2131165456, and are not
   * interchangeable.
   */
  public static int resolution_1_selector = 2131165454;

  public static int resolution_2_selector = 2131165455;

  public static int resolution_3_selector = 2131165456;

  public static int shape_07c160_a10_radius_6 = 2131165457;

  public static int shape_242424_a40_radius_25 = 2131165458;

  public static int shape_242424_a5_radius_10 = 2131165459;

  public static int shape_4dbcfa_radius_4 = 2131165460;

  public static int shape_547cff_radius_10 = 2131165461;

  public static int shape_98a2b3_radius_4 = 2131165462;

  public static int shape_bf5222_radius_3 = 2131165463;

  public static int shape_black_a50_ltr_radius_12 = 2131165464;

  public static int shape_black_a5_radius_10 = 2131165465;

  public static int shape_black_a5_radius_8 = 2131165466;

  public static int shape_black_rt_lb_radius_12 = 2131165467;

  public static int shape_c2d4ff_radius_12 = 2131165468;

  public static int shape_c8c9cc_radius_45 = 2131165469;

  public static int shape_d0d5dd_radius_4 = 2131165470;

  public static int shape_dcdee0_stroke_12 = 2131165471;

  public static int shape_dcdee0_stroke_8 = 2131165472;

  public static int shape_ebedf0_radius_3 = 2131165473;

  public static int shape_ebedf0_radius_45 = 2131165474;

  public static int shape_ebedf0_stroke = 2131165475;

  public static int shape_ebedf0_stroke_10 = 2131165476;

  public static int shape_ebedf0_stroke_12 = 2131165477;

  public static int shape_ebedf0_stroke_25 = 2131165478;

  public static int shape_ebedf0_stroke_45 = 2131165479;

  public static int shape_ebedf0_stroke_8 = 2131165480;

  public static int shape_f0f5ff_radius_12 = 2131165481;

  public static int shape_f0f5ff_radius_45 = 2131165482;

  public static int shape_f2f3f5_radius_10 = 2131165483;

  public static int shape_f2f3f5_radius_12 = 2131165484;

  public static int shape_f2f3f5_radius_12_stroke = 2131165485;

  public static int shape_f2f3f5_radius_15 = 2131165486;

  public static int shape_f2f3f5_radius_25_stroke = 2131165487;

  public static int shape_f2f3f5_radius_4 = 2131165488;

  public static int shape_f2f3f5_radius_40 = 2131165489;

  public static int shape_f2f3f5_radius_top_15 = 2131165490;

  public static int shape_f2f4f7_radius_10 = 2131165491;

  public static int shape_f5f6f7_radius_24 = 2131165492;

  public static int shape_f5f6fa_radius_12 = 2131165493;

  public static int shape_f7f8fa_radius_45_stroke = 2131165494;

  public static int shape_f7f8fa_top_radius_15 = 2131165495;

  public static int shape_fdcea2_radius_45 = 2131165496;

  public static int shape_fe3c44_radius_4 = 2131165497;

  public static int shape_fe993c_radius_4 = 2131165498;

  public static int shape_feedback_bg_gray = 2131165499;

  public static int shape_feedback_bg_theme = 2131165500;

  public static int shape_fef4e3_top_radius_20 = 2131165501;

  public static int shape_ff532d_a10_radius_6 = 2131165502;

  public static int shape_ffab2d_a15_radius_6 = 2131165503;

  /**
   * The names differ only in the order of their parts, yet the ids differ too: 2131165504 here and
   * 2131165520 for shape_gradient_fff5d3_00fff5d3.
   */
  public static int shape_gradient_00fff5d3_3dfff5d3 = 2131165504;

  public static int shape_gradient_00fff5d3_fff5d3 = 2131165505;

  public static int shape_gradient_3dfff5d3_00fff5d3 = 2131165506;

  public static int shape_gradient_6482ff_4465f0 = 2131165507;

  public static int shape_gradient_a555e7_f88960 = 2131165508;

  public static int shape_gradient_audition_num = 2131165509;

  public static int shape_gradient_audition_zero = 2131165510;

  public static int shape_gradient_e69657_f7bc90 = 2131165511;

  public static int shape_gradient_ebfaf7_ffffff = 2131165512;

  public static int shape_gradient_eecc9a_feead8 = 2131165513;

  public static int shape_gradient_fca647_fb6819 = 2131165514;

  public static int shape_gradient_ff3ee_ffefd = 2131165515;

  public static int shape_gradient_ffcfbd_ffa488 = 2131165516;

  public static int shape_gradient_ffdbcc_ffbb9e = 2131165517;

  public static int shape_gradient_ffdebe_fdcea2 = 2131165518;

  public static int shape_gradient_ffe9e0_ffc9b3 = 2131165519;

  public static int shape_gradient_fff5d3_00fff5d3 = 2131165520;

  public static int shape_open_vip_top = 2131165521;

  public static int shape_oval_547cff = 2131165522;

  public static int shape_oval_547cff_a50 = 2131165523;

  public static int shape_oval_sb_progress = 2131165524;

  public static int shape_oval_sb_progress_gray = 2131165525;

  public static int shape_oval_sb_tts = 2131165526;

  public static int shape_oval_theme = 2131165527;

  public static int shape_oval_view_bg = 2131165528;

  public static int shape_theme_a8_radius_25 = 2131165529;

  public static int shape_theme_lt_rt_radius_12 = 2131165530;

  public static int shape_theme_radius_12 = 2131165531;

  public static int shape_theme_radius_25 = 2131165532;

  public static int shape_theme_radius_45 = 2131165533;

  public static int shape_theme_radius_8 = 2131165534;

  public static int shape_theme_radius_lt_10_rb_10 = 2131165535;

  public static int shape_theme_stroke_12 = 2131165536;

  public static int shape_theme_stroke_12_w2 = 2131165537;

  public static int shape_theme_stroke_8 = 2131165538;

  public static int shape_toast_radius_7 = 2131165539;

  public static int shape_view_bg_radius_22 = 2131165540;

  public static int shape_view_bg_radius_45 = 2131165541;

  public static int shape_view_bg_top_radius_12 = 2131165542;

  public static int shape_white_a20_radius_45 = 2131165544;

  public static int shape_white_radius_10 = 2131165545;

  public static int shape_white_radius_10_stroke = 2131165546;

  public static int shape_white_radius_12 = 2131165547;

  public static int shape_white_radius_12_stroke = 2131165548;

  public static int shape_white_radius_15 = 2131165549;

  public static int shape_white_radius_20 = 2131165550;

  public static int shape_white_radius_20_stroke = 2131165551;

  public static int shape_white_radius_4 = 2131165552;

  public static int shape_white_radius_45 = 2131165553;

  public static int shape_white_radius_4_ebedf0 = 2131165554;

  public static int shape_white_radius_5 = 2131165555;

  public static int shape_white_theme_radius_10_stroke_10 = 2131165556;

  public static int shape_white_top_radius_12 = 2131165557;

  /**
   * switch_common_thumb and the five switch_common_track_* fields each hold their own id. Swapping
   * a track id does not change the thumb.
   */
  public static int switch_common_thumb = 2131165558;

  public static int switch_common_track_gray = 2131165559;

  public static int switch_common_track_off = 2131165560;

  public static int switch_common_track_on = 2131165561;

  public static int switch_common_track_selector = 2131165562;

  public static int switch_common_track_selector_gray = 2131165563;

  /**
   * The five tab_item_* ids run from 2131165564 to 2131165568, one per name.
   */
  public static int tab_item_chat = 2131165564;

  public static int tab_item_create = 2131165565;

  public static int tab_item_home = 2131165566;

  public static int tab_item_mine = 2131165567;

  public static int tab_item_tool = 2131165568;

  public static int tx_rb_bg_common = 2131165572;

  public static int tx_rb_bg_create = 2131165573;

  public static int tx_rb_bg_discount = 2131165574;

  public static int tx_rb_bg_popularize = 2131165575;

  public static int tx_rb_bg_second = 2131165576;

  public static int vip_type_discount = 2131165577;

  public static int vip_type_selector = 2131165578;

  /**
   * Fields here are not final, so a switch over drawable ids cannot use them as case labels.
   * Compare them with if/else.
   */
  public static int webview_progress_style = 2131165579;
}
