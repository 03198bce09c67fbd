package com.velvorix.ai.wssp;

/** Resource ids of the app; res/values/public.xml pins each one to the value given here. */
public final class R {
  private R() {}

  /** Application-specific resources. */
  public static final class anim {
    /**
     * The private constructor keeps this holder of static ids from being instantiated.
     */
    private anim() {}

    /**
     * Not final, so this is no compile-time constant: it is read at run time and cannot be a switch
     * case label.
     */
    public static int rotate_image = 2130772012;
  }

  /**
   * The attribute ids here are read through R$styleable.PrinterEditText, and each value must equal
   * its entry in that array.
   */
  public static final class attr {
    private attr() {}

    /**
     * Equals PrinterEditText[0], so styled lookups read this attribute at index 0.
     */
    public static int characterWriteInterval = 2130903210;

    /**
     * Equals PrinterEditText[1]; punctuationWriteInterval indexes 1.
     */
    public static int punctuationWriteInterval = 2130903942;

    /**
     * Equals PrinterEditText[2]; touchable indexes 2.
     */
    public static int touchable = 2130904362;
  }

  /**
   * Each field is a resource id, not an ARGB value, and has to be resolved through the platform
   * color lookup before it is drawn. Passing the bare int as a color paints the id's bits instead.
   */
  public static final class color {
    /**
     * The private constructor blocks instances; only the static ids are meant to be used.
     */
    private color() {}

    /**
     * black is 2131034145 and black_a5 is 2131034146: neighbouring ids that say nothing about the
     * colors' channels or alpha.
     */
    public static int black = 2131034145;

    public static int black_a5 = 2131034146;

    public static int black_a50 = 2131034147;

    public static int black_a70 = 2131034148;

    public static int colorAccent = 2131034163;

    public static int colorPrimary = 2131034164;

    public static int colorPrimaryDark = 2131034165;

    /**
     * The hex text in a name like color_07C160 is only part of the identifier. The field holds
     * 2131034166, an id.
     */
    public static int color_07C160 = 2131034166;

    public static int color_07C160_a10 = 2131034167;

    public static int color_1CCD4E = 2131034168;

    public static int color_242424 = 2131034169;

    public static int color_242424_a40 = 2131034170;

    public static int color_242424_a5 = 2131034171;

    public static int color_242424_a60 = 2131034172;

    public static int color_242424_a8 = 2131034173;

    public static int color_2B1601 = 2131034174;

    public static int color_421A08 = 2131034175;

    public static int color_434B5B = 2131034176;

    public static int color_475467 = 2131034177;

    public static int color_4D000000 = 2131034178;

    public static int color_4DBCFA = 2131034179;

    public static int color_547CFF = 2131034180;

    public static int color_547CFF_a50 = 2131034181;

    public static int color_576B95 = 2131034182;

    public static int color_6E2B0E = 2131034183;

    public static int color_734531 = 2131034184;

    public static int color_746161 = 2131034185;

    public static int color_7F7875 = 2131034186;

    public static int color_808080 = 2131034187;

    public static int color_8D939E = 2131034188;

    public static int color_98A2B3 = 2131034189;

    public static int color_99EBEBF5 = 2131034190;

    public static int color_9C423C = 2131034191;

    public static int color_9E7F6D = 2131034192;

    public static int color_B3B3B3 = 2131034193;

    public static int color_B8A4A4 = 2131034194;

    public static int color_BD160A = 2131034195;

    public static int color_BF5222 = 2131034196;

    public static int color_C2D4FF = 2131034197;

    public static int color_C8C9CC = 2131034198;

    public static int color_CACBCC = 2131034199;

    public static int color_CCCCCC = 2131034200;

    public static int color_D0D5DD = 2131034201;

    public static int color_D78C49 = 2131034202;

    public static int color_DCDEE0 = 2131034203;

    public static int color_E0975E = 2131034204;

    public static int color_E6E6E6 = 2131034205;

    public static int color_EBECED = 2131034206;

    public static int color_EBEDF0 = 2131034207;

    public static int color_EDBA93 = 2131034208;

    public static int color_EECC99 = 2131034209;

    public static int color_F0F2F7 = 2131034210;

    public static int color_F0F5FF = 2131034211;

    public static int color_F2F3F5 = 2131034212;

    public static int color_F2F4F7 = 2131034213;

    public static int color_F5F6F7 = 2131034214;

    public static int color_F5F6FA = 2131034215;

    public static int color_F7F8FA = 2131034216;

    public static int color_FA7739 = 2131034217;

    public static int color_FAFAFA = 2131034218;

    public static int color_FDCEA2 = 2131034219;

    public static int color_FDE7D0 = 2131034220;

    public static int color_FE3C44 = 2131034221;

    public static int color_FE993C = 2131034222;

    public static int color_FEF4E3 = 2131034223;

    public static int color_FF3419 = 2131034224;

    public static int color_FF4128 = 2131034225;

    public static int color_FF532D = 2131034226;

    public static int color_FF532D_a10 = 2131034227;

    public static int color_FF573D = 2131034228;

    public static int color_FF5D42 = 2131034229;

    public static int color_FF7900 = 2131034230;

    public static int color_FFAB2D = 2131034231;

    public static int color_FFAB2D_a15 = 2131034232;

    public static int color_FFE8D3 = 2131034233;

    public static int color_FFF5D3 = 2131034234;

    public static int color_FFFAE4 = 2131034235;

    public static int color_FFFAF2 = 2131034236;

    /**
     * None of these fields is final, so an assignment anywhere at run time changes the id every
     * later reader gets.
     */
    public static int color_recycler = 2131034237;

    public static int color_theme = 2131034238;

    public static int color_theme_a5 = 2131034239;

    public static int color_theme_a8 = 2131034240;

    public static int color_theme_alpha = 2131034241;

    public static int color_view_bg = 2131034242;

    public static int color_view_bg_alpha = 2131034243;

    /**
     * transparent is 2131034995 while color_view_bg_alpha is 2131034243. The build assigns the
     * numbers, so code should name the field and never copy the number.
     */
    public static int transparent = 2131034995;

    public static int txt_c1 = 2131034996;

    public static int txt_c2 = 2131034997;

    public static int txt_c3 = 2131034998;

    public static int white = 2131034999;

    public static int white_a20 = 2131035000;

    public static int white_a70 = 2131035001;

    public static int white_a80 = 2131035002;

    public static int white_a90 = 2131035003;

    public static int white_alpha = 2131035004;
  }

  /** Application-specific resources. */
  public static final class drawable {
    /**
     * The private constructor blocks instances of this id holder.
     */
    private drawable() {}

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

  /** Application-specific resources. */
  public static final class id {
    /**
     * The private constructor blocks instances; view ids are only read as statics.
     */
    private id() {}

    /**
     * View ids go to findViewById, which returns null when the inflated hierarchy has no view with
     * that id. Check the layout before adding a lookup.
     */
    public static int action_home = 2131230797;

    public static int action_mine = 2131230801;

    /**
     * Since these ids are not final, click handlers must test them with if/else rather than switch
     * case labels.
     */
    public static int bottomNavigationView = 2131230833;

    public static int btn_download = 2131230838;

    public static int checkBox = 2131230851;

    public static int cl_ali_pay = 2131230857;

    public static int cl_cover = 2131230858;

    public static int cl_input = 2131230859;

    public static int cl_open_confirm = 2131230860;

    public static int cl_parent = 2131230861;

    public static int cl_pay_way = 2131230862;

    public static int cl_start_create = 2131230863;

    public static int cl_storage = 2131230864;

    public static int cl_title = 2131230865;

    public static int cl_top = 2131230866;

    public static int cl_userinfo = 2131230867;

    public static int cl_we_chat = 2131230868;

    /**
     * The common_* view ids (2131230876 to 2131230880) are distinct from the R$layout ids with
     * similar names. For example, R$id.common_toolbar is 2131230879 and R$layout.common_toolbar is
     * 2131427386.
     */
    public static int common_iv_right = 2131230876;

    public static int common_status_bar = 2131230877;

    public static int common_title = 2131230878;

    public static int common_toolbar = 2131230879;

    public static int common_tv_right = 2131230880;

    public static int container = 2131230883;

    public static int divider = 2131230913;

    public static int et_card_psd = 2131230936;

    public static int et_contact_way = 2131230937;

    public static int et_desc = 2131230938;

    public static int et_feedback_content = 2131230939;

    public static int et_img_code = 2131230940;

    public static int et_input = 2131230941;

    public static int et_keyword = 2131230942;

    public static int et_msg_code = 2131230943;

    public static int et_phone = 2131230944;

    public static int et_title = 2131230945;

    public static int et_user_name = 2131230946;

    public static int frameLayout = 2131230967;

    public static int group_img_code = 2131230977;

    public static int group_layout_complete_bottom = 2131230978;

    public static int group_layout_complete_top = 2131230979;

    public static int group_layout_generate_failed_bottom = 2131230980;

    public static int group_layout_generate_failed_top = 2131230981;

    public static int group_layout_generating_bottom = 2131230982;

    public static int group_layout_generating_top = 2131230983;

    public static int group_other = 2131230984;

    /**
     * imageView (2131231000) and textView (2131231369) are plain ids. Their names promise nothing
     * about the type of view that carries them, so a cast after lookup depends on the layout.
     */
    public static int imageView = 2131231000;

    public static int img_export_success = 2131231002;

    public static int img_icon = 2131231003;

    public static int indicator = 2131231005;

    public static int iv_ali_pay = 2131231011;

    public static int iv_ali_pay_selected = 2131231012;

    public static int iv_back = 2131231013;

    public static int iv_bg = 2131231014;

    public static int iv_cancel = 2131231015;

    public static int iv_close = 2131231016;

    public static int iv_copy = 2131231017;

    public static int iv_cover = 2131231018;

    public static int iv_cover_succeed = 2131231019;

    /**
     * iv_del (2131231020) and iv_delete (2131231021) are different ids, so a lookup by one never
     * finds a view tagged with the other.
     */
    public static int iv_del = 2131231020;

    public static int iv_delete = 2131231021;

    public static int iv_empty = 2131231022;

    public static int iv_export = 2131231023;

    public static int iv_head = 2131231024;

    public static int iv_hot = 2131231025;

    public static int iv_icon = 2131231026;

    public static int iv_img_code = 2131231027;

    public static int iv_more = 2131231028;

    public static int iv_new = 2131231029;

    public static int iv_notice = 2131231030;

    public static int iv_painting = 2131231031;

    public static int iv_phone = 2131231032;

    public static int iv_pic = 2131231033;

    public static int iv_play = 2131231034;

    public static int iv_qr_code = 2131231035;

    public static int iv_ratio_landscape = 2131231036;

    public static int iv_ratio_portrait = 2131231037;

    public static int iv_revoke_back = 2131231038;

    public static int iv_revoke_forward = 2131231039;

    public static int iv_selected = 2131231040;

    public static int iv_speaker_head = 2131231041;

    public static int iv_storage = 2131231042;

    public static int iv_swear = 2131231043;

    public static int iv_thumb = 2131231045;

    public static int iv_tips = 2131231046;

    public static int iv_toast = 2131231047;

    public static int iv_update_info = 2131231048;

    public static int iv_vip_intro = 2131231049;

    public static int iv_we_chat = 2131231050;

    public static int iv_we_chat_selected = 2131231051;

    public static int ll_1 = 2131231065;

    public static int ll_2 = 2131231066;

    public static int ll_3 = 2131231067;

    public static int ll_about = 2131231068;

    public static int ll_agree = 2131231069;

    public static int ll_batch_delete = 2131231070;

    public static int ll_bind_mobile = 2131231071;

    public static int ll_bind_we_chat = 2131231072;

    public static int ll_bottom = 2131231073;

    public static int ll_clear_cache = 2131231074;

    public static int ll_copy = 2131231075;

    public static int ll_delete = 2131231076;

    public static int ll_exchange_vip = 2131231077;

    public static int ll_export_txt = 2131231078;

    public static int ll_export_word = 2131231079;

    public static int ll_failed_layout = 2131231080;

    public static int ll_feedback = 2131231081;

    public static int ll_home_top = 2131231082;

    public static int ll_left = 2131231083;

    public static int ll_loading = 2131231084;

    public static int ll_loading_landscape = 2131231085;

    public static int ll_loading_layout = 2131231086;

    public static int ll_loading_portrait = 2131231087;

    public static int ll_log_off = 2131231088;

    public static int ll_mp3 = 2131231089;

    public static int ll_mp4 = 2131231090;

    public static int ll_mp4_srt = 2131231091;

    public static int ll_open_tips = 2131231092;

    public static int ll_other = 2131231093;

    public static int ll_painting = 2131231094;

    public static int ll_parent = 2131231095;

    public static int ll_price = 2131231096;

    public static int ll_qq = 2131231097;

    public static int ll_ratio_landscape = 2131231098;

    public static int ll_ratio_portrait = 2131231099;

    public static int ll_record = 2131231100;

    public static int ll_rename = 2131231101;

    public static int ll_report = 2131231102;

    public static int ll_revoke_layout = 2131231103;

    public static int ll_right = 2131231104;

    public static int ll_sdk = 2131231105;

    public static int ll_security_center = 2131231106;

    public static int ll_service = 2131231107;

    public static int ll_settings = 2131231108;

    public static int ll_share = 2131231109;

    public static int ll_srt = 2131231110;

    public static int ll_top = 2131231112;

    public static int ll_update = 2131231113;

    public static int ll_user_name = 2131231114;

    public static int ll_wechat = 2131231115;

    public static int ll_wx_login = 2131231116;

    public static int mGridView = 2131231124;

    public static int marquee_text = 2131231126;

    /**
     * pb, progress, progressBar, progress_bar and progress_bar2 are five distinct ids, 2131231233
     * and 2131231240 through 2131231243. Each finds only views declared with that exact name.
     */
    public static int pb = 2131231233;

    public static int progress = 2131231240;

    public static int progressBar = 2131231241;

    public static int progress_bar = 2131231242;

    public static int progress_bar2 = 2131231243;

    public static int progress_bg = 2131231244;

    public static int recyclerView = 2131231252;

    public static int rl_agreement = 2131231261;

    public static int rl_notice = 2131231262;

    public static int rl_privacy = 2131231263;

    public static int rl_sdk = 2131231264;

    public static int rl_share = 2131231265;

    public static int rv_common = 2131231272;

    public static int rv_coupon = 2131231273;

    public static int rv_prices = 2131231274;

    public static int rv_second = 2131231275;

    public static int rv_senior = 2131231276;

    public static int rv_third = 2131231277;

    public static int rv_work = 2131231278;

    public static int scroll_view = 2131231288;

    public static int smartRefresh = 2131231312;

    public static int status_bar = 2131231341;

    public static int tabLayout = 2131231347;

    public static int textView = 2131231369;

    public static int toolbar = 2131231385;

    /**
     * tv1 is 2131231404 and tv_1 is 2131231408. The underscore makes them separate ids, and the same
     * holds for tv2 to tv4 against tv_2 to tv_4.
     */
    public static int tv1 = 2131231404;

    public static int tv2 = 2131231405;

    public static int tv3 = 2131231406;

    public static int tv4 = 2131231407;

    public static int tv_1 = 2131231408;

    public static int tv_2 = 2131231409;

    public static int tv_3 = 2131231410;

    public static int tv_4 = 2131231411;

    public static int tv_about = 2131231412;

    public static int tv_advise = 2131231413;

    public static int tv_agree = 2131231414;

    public static int tv_ai_generate_tip = 2131231415;

    public static int tv_ali_pay = 2131231416;

    public static int tv_app_intro = 2131231417;

    public static int tv_app_name = 2131231418;

    public static int tv_auto1 = 2131231419;

    public static int tv_back = 2131231420;

    public static int tv_back_for_failed = 2131231421;

    public static int tv_bottom_tip = 2131231422;

    public static int tv_buy_times = 2131231423;

    public static int tv_buy_vip = 2131231424;

    public static int tv_cancel = 2131231425;

    public static int tv_cat_name = 2131231426;

    public static int tv_close = 2131231427;

    public static int tv_company = 2131231428;

    public static int tv_condition = 2131231429;

    public static int tv_confirm = 2131231430;

    public static int tv_contact_way = 2131231431;

    public static int tv_content = 2131231432;

    public static int tv_correct = 2131231433;

    public static int tv_corrected_text = 2131231434;

    public static int tv_coupon_money = 2131231435;

    public static int tv_coupon_price = 2131231436;

    public static int tv_coupon_title = 2131231437;

    public static int tv_day = 2131231438;

    public static int tv_desc = 2131231439;

    public static int tv_discount = 2131231440;

    public static int tv_download_paint = 2131231441;

    public static int tv_empty = 2131231442;

    public static int tv_exception = 2131231443;

    public static int tv_exchange = 2131231444;

    public static int tv_feedback = 2131231445;

    public static int tv_feedback_content = 2131231446;

    public static int tv_feedback_type = 2131231447;

    public static int tv_first = 2131231448;

    public static int tv_generate_fail = 2131231449;

    public static int tv_generate_failed_tip = 2131231450;

    public static int tv_generating_tip = 2131231451;

    public static int tv_get = 2131231452;

    public static int tv_hour = 2131231453;

    public static int tv_ignore = 2131231454;

    public static int tv_intro = 2131231455;

    public static int tv_keyword = 2131231456;

    public static int tv_lib_name = 2131231457;

    public static int tv_loading = 2131231458;

    public static int tv_log_off = 2131231459;

    public static int tv_log_out = 2131231460;

    public static int tv_login = 2131231461;

    public static int tv_make = 2131231462;

    public static int tv_message = 2131231463;

    public static int tv_minute = 2131231464;

    public static int tv_mobile = 2131231465;

    public static int tv_model_company = 2131231466;

    public static int tv_money = 2131231467;

    public static int tv_msg_code = 2131231468;

    public static int tv_name = 2131231469;

    public static int tv_nickname = 2131231470;

    public static int tv_num = 2131231471;

    public static int tv_ok = 2131231472;

    public static int tv_open_status = 2131231473;

    public static int tv_open_vip = 2131231474;

    public static int tv_original_text = 2131231475;

    public static int tv_other = 2131231476;

    public static int tv_other_way = 2131231477;

    public static int tv_param = 2131231478;

    public static int tv_percent = 2131231479;

    public static int tv_phone = 2131231480;

    public static int tv_price = 2131231481;

    public static int tv_price_sign = 2131231482;

    public static int tv_privacy_policy = 2131231483;

    public static int tv_process_text = 2131231484;

    public static int tv_put_record = 2131231486;

    public static int tv_ratio_landscape = 2131231487;

    public static int tv_ratio_portrait = 2131231488;

    public static int tv_reason = 2131231489;

    public static int tv_record_search = 2131231490;

    public static int tv_refresh_info = 2131231491;

    public static int tv_remain_times = 2131231492;

    public static int tv_renew1 = 2131231493;

    public static int tv_report = 2131231494;

    public static int tv_rmb = 2131231495;

    public static int tv_rule_1 = 2131231496;

    public static int tv_rule_2 = 2131231497;

    public static int tv_rule_3 = 2131231498;

    public static int tv_rules = 2131231499;

    public static int tv_save = 2131231500;

    public static int tv_scan = 2131231501;

    public static int tv_second = 2131231502;

    public static int tv_service = 2131231503;

    public static int tv_share_paint = 2131231504;

    public static int tv_speaker_name = 2131231505;

    public static int tv_speaker_style = 2131231506;

    public static int tv_start_generate = 2131231507;

    public static int tv_status = 2131231508;

    public static int tv_storage = 2131231509;

    public static int tv_submit = 2131231510;

    public static int tv_sure = 2131231511;

    public static int tv_tab_name = 2131231512;

    public static int tv_tag = 2131231514;

    public static int tv_time = 2131231515;

    public static int tv_times = 2131231516;

    public static int tv_times_text = 2131231517;

    public static int tv_tips = 2131231518;

    /**
     * tv_tips1 (2131231519) and tv_tips_1 (2131231520) also differ only by an underscore, and they
     * are distinct ids.
     */
    public static int tv_tips1 = 2131231519;

    public static int tv_tips_1 = 2131231520;

    public static int tv_tips_2 = 2131231521;

    public static int tv_tips_3 = 2131231522;

    public static int tv_tips_4 = 2131231523;

    public static int tv_tips_5 = 2131231524;

    public static int tv_tips_6 = 2131231525;

    public static int tv_title = 2131231526;

    public static int tv_title_num = 2131231527;

    public static int tv_toast = 2131231528;

    public static int tv_tos = 2131231529;

    public static int tv_type = 2131231530;

    public static int tv_un_login = 2131231531;

    public static int tv_update = 2131231532;

    public static int tv_update_pic = 2131231533;

    public static int tv_update_text = 2131231534;

    public static int tv_use = 2131231535;

    public static int tv_use_times = 2131231536;

    /**
     * tv_user_id (2131231537) and tv_userid (2131231538) are separate ids. A view declared under one
     * name is not found by the other.
     */
    public static int tv_user_id = 2131231537;

    public static int tv_userid = 2131231538;

    public static int tv_version = 2131231539;

    public static int tv_version_code = 2131231540;

    public static int tv_video_duration = 2131231541;

    public static int tv_video_title = 2131231542;

    public static int tv_vip_btn = 2131231543;

    public static int tv_vip_intro = 2131231544;

    public static int tv_vip_status = 2131231545;

    public static int tv_vip_time = 2131231546;

    public static int tv_vip_type = 2131231547;

    public static int tv_way = 2131231548;

    public static int tv_we_chat = 2131231549;

    public static int tv_words_num = 2131231550;

    public static int video_view = 2131231559;

    /**
     * When several views in one hierarchy share an id such as view, a single lookup returns only one
     * of them. Look up from the right parent to reach the others.
     */
    public static int view = 2131231560;

    public static int view_bg = 2131231561;

    public static int view_h = 2131231562;

    public static int view_img_code_line = 2131231563;

    public static int view_left = 2131231564;

    public static int view_line = 2131231565;

    /**
     * view_line1 to view_line6 are consecutive ids, 2131231566 to 2131231571, but loops should list
     * the fields rather than add to a base number, because the build may renumber them.
     */
    public static int view_line1 = 2131231566;

    public static int view_line2 = 2131231567;

    public static int view_line3 = 2131231568;

    public static int view_line4 = 2131231569;

    public static int view_line5 = 2131231570;

    public static int view_line6 = 2131231571;

    public static int view_open_vip = 2131231573;

    public static int view_right = 2131231574;

    public static int view_top = 2131231575;

    public static int view_v = 2131231580;

    public static int viewpager = 2131231581;

    public static int webView = 2131231584;
  }

  /** Application-specific resources. */
  public static final class layout {
    /**
     * The private constructor blocks instances; layout ids are passed to inflation or
     * setContentView.
     */
    private layout() {}

    /**
     * Each inflation of a layout id builds a new view tree. Views found in one inflation are not the
     * views of another.
     */
    public static int activity_about = 2131427356;

    public static int activity_buy_times = 2131427357;

    public static int activity_consume_record = 2131427358;

    public static int activity_feedback = 2131427359;

    public static int activity_login = 2131427360;

    public static int activity_main = 2131427361;

    public static int activity_open_vip = 2131427364;

    public static int activity_play_video = 2131427365;

    public static int activity_report = 2131427366;

    public static int activity_report_list = 2131427367;

    public static int activity_service = 2131427368;

    public static int activity_settings = 2131427369;

    public static int activity_splash = 2131427370;

    public static int activity_update = 2131427371;

    public static int activity_usage_record = 2131427372;

    public static int activity_user_info = 2131427373;

    public static int activity_version = 2131427374;

    public static int activity_video_generate = 2131427375;

    public static int activity_video_generate_detail = 2131427376;

    public static int activity_webview = 2131427377;

    public static int activity_wx_entry = 2131427378;

    /**
     * The ten *_toolbar layout ids each inflate their own tree. Ids of views inside them come from
     * R$id, and the two kinds of number must not be mixed.
     */
    public static int common_ai_toolbar = 2131427381;

    public static int common_aide_toolbar = 2131427382;

    public static int common_create_toolbar = 2131427383;

    public static int common_record_toolbar = 2131427384;

    public static int common_tool_toolbar = 2131427385;

    /**
     * The layout id is 2131427386, while R$id.common_toolbar is 2131230879. Passing one where the
     * other is expected finds nothing.
     */
    public static int common_toolbar = 2131427386;

    public static int common_transparent_toolbar = 2131427387;

    public static int common_video_generate_toolbar = 2131427388;

    public static int common_white_toolbar = 2131427389;

    public static int dialog_common = 2131427406;

    public static int dialog_export_succeed = 2131427407;

    public static int dialog_fragment_agree_auto = 2131427408;

    public static int dialog_fragment_agree_login = 2131427409;

    public static int dialog_fragment_agreement = 2131427410;

    public static int dialog_fragment_agreement_again = 2131427411;

    public static int dialog_fragment_authorization = 2131427412;

    public static int dialog_fragment_close_account = 2131427413;

    public static int dialog_fragment_common_tips = 2131427414;

    public static int dialog_fragment_confirm_open = 2131427415;

    public static int dialog_fragment_consumer = 2131427416;

    public static int dialog_fragment_export = 2131427417;

    public static int dialog_fragment_export_format = 2131427418;

    public static int dialog_fragment_full_coupon = 2131427419;

    public static int dialog_fragment_more = 2131427420;

    public static int dialog_fragment_new_coupon = 2131427421;

    public static int dialog_fragment_open_succeed = 2131427422;

    public static int dialog_fragment_open_vip = 2131427423;

    public static int dialog_fragment_rename = 2131427424;

    public static int dialog_fragment_share = 2131427425;

    public static int dialog_fragment_storage = 2131427426;

    public static int dialog_fragment_swear = 2131427427;

    /**
     * dialog_loading (2131427428) is a layout id, and R$style.LoadingDialog (2131820839) is a style
     * id. Each goes to a different kind of call.
     */
    public static int dialog_loading = 2131427428;

    public static int dialog_public = 2131427429;

    public static int dialog_sensitives = 2131427430;

    public static int dialog_service = 2131427431;

    public static int dialog_tips = 2131427432;

    public static int dialog_update = 2131427433;

    public static int empty_common_view = 2131427434;

    public static int empty_login_view = 2131427435;

    public static int empty_record_view = 2131427436;

    public static int empty_video_work_view = 2131427437;

    /**
     * The four footer_* layouts are separate ids, 2131427438 to 2131427441.
     */
    public static int footer_common_view = 2131427438;

    public static int footer_create_view = 2131427439;

    public static int footer_record_view = 2131427440;

    public static int footer_usage_record = 2131427441;

    public static int fragment_home = 2131427442;

    public static int fragment_mine = 2131427444;

    public static int item_report_pic = 2131427448;

    public static int item_select_pic = 2131427449;

    public static int pop_exchange_vip = 2131427516;

    public static int recycler_item_buy_times_price = 2131427517;

    public static int recycler_item_choice = 2131427518;

    public static int recycler_item_consume_record = 2131427519;

    public static int recycler_item_consume_record_title = 2131427520;

    public static int recycler_item_coupon = 2131427521;

    public static int recycler_item_cover = 2131427522;

    public static int recycler_item_home_work = 2131427523;

    public static int recycler_item_issue = 2131427524;

    public static int recycler_item_left = 2131427525;

    public static int recycler_item_level = 2131427526;

    public static int recycler_item_record_aide = 2131427527;

    public static int recycler_item_record_create = 2131427528;

    public static int recycler_item_record_dub = 2131427529;

    public static int recycler_item_report_list = 2131427530;

    public static int recycler_item_report_tag = 2131427531;

    public static int recycler_item_right = 2131427532;

    public static int recycler_item_second = 2131427533;

    public static int recycler_item_senior = 2131427534;

    public static int recycler_item_senior_sub_one = 2131427535;

    public static int recycler_item_senior_two = 2131427536;

    public static int recycler_item_sensitive_lib = 2131427537;

    public static int recycler_item_speaker = 2131427538;

    public static int recycler_item_speaker_tab = 2131427539;

    public static int recycler_item_text_correction_error_detail = 2131427540;

    public static int recycler_item_text_correction_error_type = 2131427541;

    public static int recycler_item_usage_record = 2131427542;

    public static int recycler_item_vip_center = 2131427543;

    public static int recycler_item_withdraw_record = 2131427544;

    /**
     * toast_custom and toast_settings are distinct layouts (2131427550, 2131427551). A toast shows
     * whichever one is inflated.
     */
    public static int toast_custom = 2131427550;

    public static int toast_settings = 2131427551;

    public static int tool_bar_batch_delete = 2131427552;

    public static int tool_bar_text_correction = 2131427553;

    public static int toolbar_buy_times = 2131427554;

    public static int toolbar_consume_record = 2131427555;

    public static int toolbar_video_detail = 2131427556;
  }

  /** Application-specific resources. */
  public static final class menu {
    /**
     * The private constructor blocks instances of this menu id holder.
     */
    private menu() {}

    /**
     * Inflate this menu id before looking up its items by view id.
     */
    public static int bottom_navigation_main = 2131558400;
  }

  /** Application-specific resources. */
  public static final class mipmap {
    /**
     * The private constructor blocks instances; these image ids are read as statics.
     */
    private mipmap() {}

    /**
     * Mipmap ids resolve through resources, and the platform chooses the file variant that matches
     * the screen density. The int stays the same across densities.
     */
    public static int bg_ai_painting_top = 2131623936;

    public static int bg_bg_music_statement = 2131623937;

    public static int bg_buy_times_top = 2131623938;

    public static int bg_coupon = 2131623939;

    public static int bg_coupon_full = 2131623940;

    public static int bg_coupon_new = 2131623941;

    public static int bg_dialog_audition_num = 2131623942;

    public static int bg_dialog_audition_zero = 2131623943;

    public static int bg_empty = 2131623944;

    public static int bg_empty_work = 2131623945;

    public static int bg_home_top = 2131623946;

    public static int bg_login_v2 = 2131623947;

    public static int bg_mine_v2 = 2131623948;

    public static int bg_open_agent = 2131623949;

    public static int bg_open_vip = 2131623950;

    public static int bg_popularize = 2131623951;

    public static int bg_splash = 2131623952;

    public static int bg_version_update = 2131623953;

    public static int bg_video_generating = 2131623954;

    public static int bg_vip_open = 2131623955;

    public static int bg_vip_priviledge_v2 = 2131623956;

    public static int default_banner = 2131623957;

    public static int ic_add_aide = 2131623958;

    public static int ic_add_aide_head = 2131623959;

    public static int ic_add_file = 2131623960;

    public static int ic_agent_service = 2131623961;

    public static int ic_aide_desc = 2131623962;

    public static int ic_ali_pay = 2131623963;

    public static int ic_answer = 2131623964;

    public static int ic_answer_desc = 2131623965;

    public static int ic_answer_model_selected_new = 2131623966;

    public static int ic_answer_selected = 2131623967;

    public static int ic_back = 2131623968;

    public static int ic_back_page = 2131623969;

    public static int ic_back_white = 2131623970;

    public static int ic_batch_delete = 2131623971;

    public static int ic_bg_close = 2131623972;

    public static int ic_bg_music = 2131623973;

    public static int ic_bg_music_statement = 2131623974;

    public static int ic_bind_pid = 2131623975;

    public static int ic_buy_record = 2131623976;

    public static int ic_buy_vip = 2131623977;

    public static int ic_cai_chat = 2131623978;

    public static int ic_chat_answer_desc = 2131623979;

    public static int ic_clear = 2131623980;

    public static int ic_clear_tts = 2131623981;

    public static int ic_close = 2131623982;

    public static int ic_close_account = 2131623983;

    public static int ic_close_dialog = 2131623984;

    public static int ic_close_page = 2131623985;

    public static int ic_close_white = 2131623986;

    public static int ic_common_down = 2131623987;

    public static int ic_copy_chat = 2131623988;

    public static int ic_copy_text = 2131623989;

    public static int ic_copy_user_id = 2131623990;

    public static int ic_cover = 2131623991;

    public static int ic_cover_document = 2131623992;

    public static int ic_create_tips = 2131623993;

    public static int ic_del_aide = 2131623994;

    public static int ic_delete = 2131623995;

    public static int ic_down = 2131623996;

    public static int ic_drop_down = 2131623997;

    public static int ic_enter_account_tips = 2131623998;

    public static int ic_et_delete = 2131623999;

    public static int ic_exchange_vip = 2131624000;

    public static int ic_export_success = 2131624001;

    public static int ic_export_txt = 2131624002;

    public static int ic_export_word = 2131624003;

    public static int ic_extension_link = 2131624004;

    public static int ic_extension_wx = 2131624005;

    public static int ic_feedback = 2131624006;

    public static int ic_file_txt = 2131624007;

    public static int ic_file_word = 2131624008;

    public static int ic_generate_failed = 2131624009;

    public static int ic_hexagon = 2131624010;

    public static int ic_home_abstract = 2131624011;

    public static int ic_home_ai = 2131624012;

    public static int ic_home_continue = 2131624013;

    public static int ic_home_extract = 2131624014;

    public static int ic_home_input = 2131624015;

    public static int ic_home_modify = 2131624016;

    public static int ic_home_polish = 2131624017;

    public static int ic_home_search = 2131624018;

    public static int ic_home_selected = 2131624019;

    public static int ic_home_sensitive = 2131624020;

    public static int ic_home_top_add = 2131624021;

    public static int ic_home_tts = 2131624022;

    public static int ic_home_unselected = 2131624023;

    public static int ic_hot = 2131624024;

    public static int ic_hot_aide = 2131624025;

    public static int ic_hot_answer = 2131624026;

    public static int ic_hot_answer_new = 2131624027;

    public static int ic_import_tips = 2131624028;

    /**
     * ic_launcher is an ordinary mipmap id here (2131624029). Code that loads it by this field gets
     * the same image lookup as any other entry.
     */
    public static int ic_launcher = 2131624029;

    public static int ic_like = 2131624030;

    public static int ic_local_folder = 2131624031;

    public static int ic_mine_open_vip = 2131624032;

    public static int ic_mine_selected = 2131624033;

    public static int ic_mine_share = 2131624034;

    public static int ic_mine_unselected = 2131624035;

    public static int ic_minus = 2131624036;

    public static int ic_minus_gray = 2131624037;

    public static int ic_more_speaker = 2131624038;

    public static int ic_my_painting = 2131624039;

    public static int ic_new_chat = 2131624040;

    public static int ic_new_chat_text = 2131624041;

    public static int ic_notice = 2131624042;

    public static int ic_notice_close = 2131624043;

    public static int ic_open_succeed = 2131624044;

    public static int ic_param_selected = 2131624045;

    public static int ic_param_tips = 2131624046;

    public static int ic_pause = 2131624047;

    public static int ic_permission_storage = 2131624048;

    public static int ic_play = 2131624049;

    public static int ic_plus = 2131624050;

    public static int ic_plus_gray = 2131624051;

    public static int ic_popularize = 2131624052;

    public static int ic_popularize_arrow = 2131624053;

    public static int ic_popularize_strategy = 2131624054;

    public static int ic_popularize_tips = 2131624055;

    public static int ic_popularize_type1 = 2131624056;

    public static int ic_popularize_type2 = 2131624057;

    public static int ic_prompt_copy = 2131624058;

    public static int ic_prompt_more = 2131624059;

    public static int ic_prompt_selected = 2131624060;

    public static int ic_random = 2131624061;

    public static int ic_random_prompt = 2131624062;

    public static int ic_re_answer = 2131624063;

    public static int ic_recommend_aide_head = 2131624064;

    public static int ic_record_export = 2131624065;

    public static int ic_record_icon = 2131624066;

    public static int ic_record_more = 2131624067;

    public static int ic_record_more_black = 2131624068;

    public static int ic_record_selected = 2131624069;

    public static int ic_record_unselected = 2131624070;

    public static int ic_record_work = 2131624071;

    public static int ic_rename = 2131624072;

    public static int ic_report = 2131624073;

    public static int ic_report_arrow = 2131624074;

    public static int ic_report_tips = 2131624075;

    /**
     * Each resolution icon comes as a selected and unselected pair of ids, from 2131624076 to
     * 2131624081. Callers swap between the two fields to show state.
     */
    public static int ic_resolution_1_selected = 2131624076;

    public static int ic_resolution_1_unselected = 2131624077;

    public static int ic_resolution_2_selected = 2131624078;

    public static int ic_resolution_2_unselected = 2131624079;

    public static int ic_resolution_3_selected = 2131624080;

    public static int ic_resolution_3_unselected = 2131624081;

    public static int ic_revoke_back = 2131624082;

    public static int ic_revoke_forward = 2131624083;

    public static int ic_right_arrow = 2131624084;

    public static int ic_right_arrow_gray = 2131624085;

    public static int ic_search_common = 2131624086;

    public static int ic_selected = 2131624087;

    public static int ic_send = 2131624088;

    public static int ic_sensitive_lib_selected = 2131624089;

    public static int ic_sensitive_tips = 2131624090;

    public static int ic_service = 2131624091;

    public static int ic_service_qr_code = 2131624092;

    public static int ic_service_qr_code_v2 = 2131624093;

    public static int ic_service_top = 2131624094;

    public static int ic_settings = 2131624095;

    public static int ic_share_agent = 2131624096;

    public static int ic_share_qq_v2 = 2131624097;

    public static int ic_share_wechat_v2 = 2131624098;

    public static int ic_speaker_hot = 2131624099;

    public static int ic_speaker_new = 2131624100;

    public static int ic_speaker_play = 2131624101;

    public static int ic_speaker_stop = 2131624102;

    public static int ic_swear = 2131624103;

    public static int ic_tab_all = 2131624104;

    /**
     * The tab icons use *_normal and *_selected pairs. For example, ic_tab_home_normal is 2131624109
     * and ic_tab_home_selected is 2131624110.
     */
    public static int ic_tab_chat_normal = 2131624105;

    public static int ic_tab_chat_selected = 2131624106;

    public static int ic_tab_create_normal = 2131624107;

    public static int ic_tab_create_selected = 2131624108;

    public static int ic_tab_home_normal = 2131624109;

    public static int ic_tab_home_selected = 2131624110;

    public static int ic_tab_mine_normal = 2131624111;

    public static int ic_tab_mine_selected = 2131624112;

    public static int ic_tab_qq = 2131624113;

    public static int ic_tab_tool_normal = 2131624114;

    public static int ic_tab_tool_selected = 2131624115;

    public static int ic_tab_wx = 2131624116;

    public static int ic_text_correction_no_error = 2131624117;

    public static int ic_text_ope1 = 2131624118;

    public static int ic_tool_abbr = 2131624119;

    public static int ic_tool_abstract = 2131624120;

    public static int ic_tool_continue = 2131624121;

    public static int ic_tool_convert = 2131624122;

    public static int ic_tool_expand = 2131624123;

    public static int ic_tool_extract = 2131624124;

    public static int ic_tool_keyword = 2131624125;

    public static int ic_tool_modify = 2131624126;

    public static int ic_tool_polish = 2131624127;

    public static int ic_tool_sensitive = 2131624128;

    public static int ic_tool_text_correction = 2131624129;

    public static int ic_tool_translate = 2131624130;

    public static int ic_tool_tts = 2131624131;

    public static int ic_toolbar_more = 2131624132;

    public static int ic_translate_arrow = 2131624133;

    public static int ic_tts_details_tips = 2131624134;

    public static int ic_tts_details_use = 2131624135;

    public static int ic_tts_edit = 2131624136;

    public static int ic_tts_loop = 2131624137;

    public static int ic_tts_mp3 = 2131624138;

    public static int ic_tts_mp4 = 2131624139;

    public static int ic_tts_mp4_srt = 2131624140;

    public static int ic_tts_pause = 2131624141;

    public static int ic_tts_play = 2131624142;

    public static int ic_tts_rename = 2131624143;

    public static int ic_tts_srt = 2131624144;

    public static int ic_tutorial = 2131624145;

    public static int ic_unlike = 2131624146;

    public static int ic_unlogin_head = 2131624147;

    /**
     * ic_unselected (2131624148) and ic_unselected_v2 (2131624149) are separate ids, so changing one
     * image leaves the other unchanged.
     */
    public static int ic_unselected = 2131624148;

    public static int ic_unselected_v2 = 2131624149;

    public static int ic_unsend = 2131624150;

    public static int ic_upload_s = 2131624151;

    public static int ic_usage_record = 2131624152;

    public static int ic_ver_close = 2131624153;

    public static int ic_video_detail_delete = 2131624154;

    public static int ic_video_landscape_selected = 2131624155;

    public static int ic_video_landscape_unselected = 2131624156;

    public static int ic_video_play_init = 2131624157;

    public static int ic_video_portrait_selected = 2131624158;

    public static int ic_video_portrait_unselected = 2131624159;

    public static int ic_vip_center_1 = 2131624160;

    public static int ic_vip_center_2 = 2131624161;

    public static int ic_vip_center_3 = 2131624162;

    public static int ic_vip_dialog = 2131624163;

    public static int ic_vip_intro = 2131624164;

    public static int ic_vip_pay_selected_v2 = 2131624165;

    public static int ic_vip_status_v2 = 2131624166;

    public static int ic_voice_setting = 2131624167;

    public static int ic_we_chat = 2131624168;

    public static int ic_we_chat_login_v2 = 2131624169;

    public static int ic_withdraw_fail = 2131624170;

    public static int ic_withdraw_passtime = 2131624171;

    public static int ic_withdraw_review = 2131624172;

    public static int ic_withdraw_status_fail = 2131624173;

    public static int ic_withdraw_status_review = 2131624174;

    public static int ic_withdraw_success = 2131624175;

    public static int ic_zan_chat = 2131624176;

    public static int icon_feedback_add_pic = 2131624177;

    /**
     * R$mipmap.loading is 2131624178 and R$string.loading is 2131755190. They share a name but
     * belong to different resource types, so a lookup of the wrong type fails.
     */
    public static int loading = 2131624178;

    public static int test_pic = 2131624179;
  }

  /**
   * String ids; the text is fetched at run time for the current locale, so the same id can yield
   * different text on different devices.
   */
  public static final class string {
    /**
     * The private constructor blocks instances of this id holder.
     */
    private string() {}

    public static int about_us = 2131755035;

    public static int account_log_off_succeed = 2131755036;

    public static int agree_and_continue = 2131755037;

    public static int agree_apply = 2131755038;

    public static int agree_chat = 2131755039;

    public static int agree_chat_ali = 2131755040;

    public static int aide_desc = 2131755041;

    public static int aide_name = 2131755042;

    public static int aipainting = 2131755043;

    public static int ali_pay = 2131755045;

    public static int already_over = 2131755046;

    public static int and = 2131755047;

    public static int app_intro = 2131755049;

    public static int app_intro_ali = 2131755050;

    /**
     * app_name (2131755051) and app_name_ali (2131755052) are two ids. Which one is shown is decided
     * wherever they are read.
     */
    public static int app_name = 2131755051;

    public static int app_name_ali = 2131755052;

    public static int auth_info_key = 2131755054;

    public static int authorization_phone_tips = 2131755055;

    public static int authorization_storage_tips = 2131755056;

    /**
     * The field holds only an id. The text behind it sits in the packaged resources and is read
     * through a resource lookup at run time.
     */
    public static int base64_Key = 2131755057;

    public static int batch_delete = 2131755067;

    public static int bind_pid = 2131755068;

    public static int bind_req_tip = 2131755069;

    public static int bind_wonderful = 2131755070;

    public static int binding = 2131755071;

    public static int buy_record = 2131755090;

    public static int buy_times_use_rules = 2131755091;

    public static int buy_vip = 2131755092;

    public static int byte_tips = 2131755093;

    public static int cancel = 2131755101;

    public static int channel_no = 2131755102;

    public static int chat = 2131755106;

    public static int clear = 2131755107;

    public static int clear_all_cache = 2131755108;

    public static int clear_cache = 2131755109;

    /**
     * client_pub_key (2131755111) and server_pub_key (2131755391) are different ids. Passing one in
     * place of the other reads the other entry.
     */
    public static int client_pub_key = 2131755111;

    public static int company_name = 2131755112;

    public static int compare_new_limit = 2131755113;

    public static int compare_old_limit = 2131755114;

    public static int confirm_open = 2131755115;

    public static int consumer_tips = 2131755116;

    public static int continuation_words_limit = 2131755117;

    public static int continue_tips = 2131755118;

    public static int copy_and_export = 2131755119;

    public static int copy_text = 2131755120;

    public static int create = 2131755121;

    public static int create_aide = 2131755122;

    public static int create_aide_tips = 2131755123;

    public static int create_exclusive_aide = 2131755124;

    public static int create_result = 2131755125;

    public static int create_sensitive_tips = 2131755126;

    public static int custom_num_format = 2131755127;

    public static int default_time = 2131755128;

    public static int delete = 2131755129;

    public static int disagree = 2131755130;

    public static int disagree_and_exit = 2131755131;

    public static int download_update = 2131755132;

    public static int edit = 2131755133;

    public static int empty_data = 2131755134;

    public static int enter_account = 2131755136;

    public static int error_http = 2131755139;

    public static int example = 2131755149;

    public static int example_tips = 2131755150;

    public static int exchange_vip = 2131755151;

    public static int exit = 2131755152;

    public static int experience_immediately = 2131755153;

    public static int extract_text = 2131755155;

    public static int failed_for_busy_server_tip = 2131755158;

    /**
     * fake_words_num_default (2131755159) and words_num_default (2131755506) are separate ids.
     */
    public static int fake_words_num_default = 2131755159;

    public static int feedback = 2131755160;

    public static int feedback_hint_txt1 = 2131755161;

    public static int feedback_hint_txt2 = 2131755162;

    public static int feedback_phone = 2131755163;

    public static int feedback_phone_tips = 2131755164;

    public static int feedback_type = 2131755165;

    public static int feedback_type_advise = 2131755166;

    public static int feedback_type_exception = 2131755167;

    public static int feedback_type_other = 2131755168;

    public static int feedback_update_pic = 2131755169;

    public static int feedback_update_pic_tips = 2131755170;

    public static int first_launch_tips = 2131755171;

    public static int first_launch_tips_again = 2131755172;

    public static int first_launch_tips_again_ali = 2131755173;

    public static int first_launch_tips_ali = 2131755174;

    public static int generate_video_failed_tip_landscape = 2131755175;

    public static int generate_video_failed_tip_portrait = 2131755176;

    public static int go_feedback = 2131755177;

    public static int home = 2131755179;

    public static int im_extract = 2131755181;

    public static int im_open = 2131755182;

    public static int info_update_succeed = 2131755183;

    public static int invalid_download_link = 2131755184;

    public static int invitation_url = 2131755185;

    public static int invite_num = 2131755186;

    public static int is_binding = 2131755187;

    public static int lifelong_validity = 2131755189;

    /**
     * This string loading (2131755190) is distinct from R$mipmap.loading (2131624178).
     */
    public static int loading = 2131755190;

    public static int loading_cancel_like = 2131755191;

    public static int loading_check = 2131755192;

    public static int loading_compare = 2131755193;

    public static int loading_create_chat = 2131755194;

    public static int loading_delete_aide = 2131755195;

    public static int loading_handle = 2131755198;

    public static int loading_like = 2131755199;

    public static int loading_logging_out = 2131755200;

    public static int loading_login = 2131755201;

    public static int loading_query_chat = 2131755202;

    public static int loading_save = 2131755203;

    public static int local_audio = 2131755204;

    public static int local_mobile_bind = 2131755205;

    public static int local_mobile_login = 2131755206;

    public static int log_off = 2131755207;

    public static int log_off_risk_tips = 2131755208;

    public static int login = 2131755209;

    public static int login_req_tip = 2131755210;

    public static int login_wonderful = 2131755211;

    public static int logout = 2131755212;

    public static int make_stop = 2131755229;

    public static int mine = 2131755252;

    public static int model_back_no = 2131755253;

    public static int model_company_name = 2131755254;

    public static int modify_tips = 2131755255;

    public static int new_text = 2131755318;

    public static int new_text_hint = 2131755319;

    public static int no_agree = 2131755320;

    public static int no_has_tips = 2131755321;

    public static int no_vip = 2131755322;

    public static int not_login = 2131755323;

    public static int old_text = 2131755324;

    public static int old_text_hint = 2131755325;

    public static int one_click_creation = 2131755326;

    public static int one_level_rate = 2131755327;

    public static int open_vip = 2131755328;

    public static int open_vip_success = 2131755329;

    public static int opinion = 2131755330;

    public static int other_login_way = 2131755331;

    public static int output_word_limit = 2131755332;

    public static int pay_canceled_tip = 2131755338;

    public static int pay_failed_tip = 2131755339;

    public static int pay_succeed_tip = 2131755340;

    public static int permission_open_tips = 2131755351;

    public static int permission_storage = 2131755352;

    public static int permission_tips = 2131755353;

    public static int permission_tips1 = 2131755354;

    public static int please_input_username = 2131755356;

    public static int polish_tips = 2131755357;

    public static int popularize = 2131755358;

    public static int privacy_policy = 2131755359;

    public static int privacy_policy_link = 2131755360;

    /**
     * privacy_policy_url and privacy_policy_url_ali are separate ids, as are the user_agreement_url
     * and vip_service_url pairs. Each plain/_ali pair must be chosen explicitly.
     */
    public static int privacy_policy_url = 2131755361;

    public static int privacy_policy_url_ali = 2131755362;

    public static int public_hint = 2131755363;

    public static int public_text = 2131755364;

    public static int put_on_record = 2131755365;

    public static int rate_intro = 2131755366;

    public static int read_write_sd = 2131755367;

    public static int record_search = 2131755368;

    public static int record_url = 2131755369;

    public static int refresh_info = 2131755370;

    /**
     * remain_use_times_non_vip (2131755371) and remain_use_times_vip (2131755372) are separate
     * entries. Showing the right one is up to the caller.
     */
    public static int remain_use_times_non_vip = 2131755371;

    public static int remain_use_times_vip = 2131755372;

    public static int rename = 2131755373;

    public static int renew = 2131755374;

    public static int report = 2131755375;

    public static int report_tips = 2131755376;

    public static int resume_load = 2131755377;

    /**
     * salt, like the key-named fields, holds a resource id here, not the text itself.
     */
    public static int salt = 2131755378;

    public static int save = 2131755379;

    public static int sdk_info_url = 2131755380;

    public static int sdk_list = 2131755381;

    public static int sdk_list_text = 2131755382;

    public static int search_create_hint = 2131755383;

    public static int search_hint = 2131755384;

    public static int security_center = 2131755389;

    public static int select_again = 2131755390;

    public static int server_pub_key = 2131755391;

    public static int service_center = 2131755392;

    public static int settings = 2131755393;

    public static int share_error = 2131755394;

    public static int share_friend = 2131755395;

    public static int share_info_url = 2131755396;

    public static int share_list = 2131755397;

    public static int share_list_text = 2131755398;

    public static int smart_create = 2131755401;

    public static int smart_create_hint = 2131755402;

    public static int smart_create_limit = 2131755403;

    public static int src_id = 2131755404;

    public static int start_create = 2131755414;

    public static int submit = 2131755416;

    public static int submit_feedback = 2131755417;

    public static int support_import_audio = 2131755418;

    public static int sure = 2131755419;

    public static int sure_clear_cache = 2131755420;

    public static int sure_del = 2131755421;

    public static int sure_del_record = 2131755422;

    public static int sure_logout = 2131755423;

    public static int swear_content = 2131755424;

    public static int tel = 2131755425;

    public static int text_ope2 = 2131755426;

    public static int text_ope3 = 2131755427;

    public static int text_ope4 = 2131755428;

    public static int text_ope6 = 2131755429;

    public static int tip = 2131755430;

    public static int tips = 2131755431;

    public static int to_open_it = 2131755432;

    public static int toast_create_ok = 2131755433;

    public static int toast_download_fail = 2131755434;

    public static int toast_feedback_ok = 2131755435;

    public static int toast_input_desc = 2131755436;

    public static int toast_input_feedback = 2131755437;

    public static int toast_input_img_code = 2131755438;

    public static int toast_input_msg_code = 2131755439;

    public static int toast_input_nickname = 2131755440;

    public static int toast_input_phone = 2131755441;

    public static int toast_input_phone_invalid = 2131755442;

    public static int toast_login_timeout = 2131755443;

    public static int toast_network_break = 2131755444;

    public static int toast_network_timeout = 2131755445;

    public static int toast_no_install_wx = 2131755446;

    public static int toast_no_more_data = 2131755447;

    public static int toast_no_random_text = 2131755448;

    public static int toast_nonsupport_wifi = 2131755449;

    public static int toast_note_send_ok = 2131755450;

    public static int toast_one_key_login_fail = 2131755451;

    public static int toast_open_wx = 2131755452;

    public static int toast_user_cancel = 2131755453;

    public static int toast_write_img_code = 2131755454;

    public static int toast_wx_nonsupport = 2131755455;

    public static int tool = 2131755456;

    public static int transcriber_url = 2131755457;

    public static int translate_format = 2131755458;

    public static int tutorial = 2131755459;

    public static int two_level_rate = 2131755460;

    public static int um_app_key = 2131755461;

    public static int unbound = 2131755462;

    public static int understand = 2131755463;

    public static int unknown = 2131755464;

    public static int update_info = 2131755465;

    public static int updating = 2131755466;

    public static int upgrade_now = 2131755467;

    public static int use_times_format = 2131755468;

    public static int user_agreement_url = 2131755469;

    public static int user_agreement_url_ali = 2131755470;

    public static int user_and_privacy_tips = 2131755471;

    public static int user_info = 2131755472;

    public static int user_manager = 2131755473;

    public static int user_manager_link = 2131755474;

    public static int user_name_not_change = 2131755475;

    public static int username = 2131755476;

    public static int validity = 2131755477;

    public static int verification_code = 2131755478;

    public static int version_updating = 2131755479;

    public static int video_link_hint = 2131755480;

    public static int video_tip_landscape = 2131755481;

    public static int video_tip_portrait = 2131755482;

    public static int vip = 2131755483;

    public static int vip_center = 2131755484;

    public static int vip_equity = 2131755485;

    public static int vip_equity_tips = 2131755486;

    public static int vip_recharge = 2131755487;

    public static int vip_service_url = 2131755488;

    public static int vip_service_url_ali = 2131755489;

    public static int vip_tips = 2131755490;

    public static int vip_tips_1 = 2131755491;

    public static int vip_tips_2 = 2131755492;

    public static int vip_tips_3 = 2131755493;

    public static int vip_tips_3_ali = 2131755494;

    public static int vip_tips_4 = 2131755495;

    public static int vip_tips_5 = 2131755496;

    public static int vip_tips_6 = 2131755497;

    public static int vip_user = 2131755498;

    public static int we_chat_pay = 2131755499;

    public static int we_chat_version_Valid = 2131755500;

    public static int wechat = 2131755501;

    public static int what_enter_account = 2131755502;

    public static int withdraw = 2131755503;

    public static int withdraw_record = 2131755504;

    public static int words_num = 2131755505;

    public static int words_num_default = 2131755506;

    public static int words_num_format = 2131755507;

    /** 微信配置 */
    public static int wx_app_id = 2131755508;

    /**
     * The eight xm_* fields are consecutive ids, 2131755509 to 2131755516. Each must be read by its
     * own field, since the build may renumber them.
     */
    public static int xm_active_encrypt_key = 2131755509;

    public static int xm_active_sign_key = 2131755510;

    public static int xm_app_id = 2131755511;

    public static int xm_customer_id = 2131755512;

    public static int xm_pay_encrypt_key = 2131755513;

    public static int xm_pay_sign_key = 2131755514;

    public static int xm_reg_encrypt_key = 2131755515;

    public static int xm_reg_sign_key = 2131755516;
  }

  /**
   * Style and theme ids; a theme set on an activity only affects views inflated after it is applied.
   */
  public static final class style {
    private style() {}

    public static int AppTheme = 2131820555;

    /**
     * The underscore stands for the dot in the style name AppTheme.AppBarOverlay.
     */
    public static int AppTheme_AppBarOverlay = 2131820556;

    public static int CommonDialog = 2131820836;

    public static int CustomBottomSheetDialogTheme = 2131820837;

    public static int CustomBottomSheetStyle = 2131820838;

    public static int LoadingDialog = 2131820839;

    public static int SplashTheme = 2131820962;
  }

  /** Application-specific resources. */
  public static final class styleable {
    private styleable() {}

    /**
     * The array order must match the index fields below: characterWriteInterval 0,
     * punctuationWriteInterval 1, touchable 2.
     */
    public static int[] PrinterEditText = new int[] {2130903210, 2130903942, 2130904362};

    public static int PrinterEditText_characterWriteInterval = 0;

    public static int PrinterEditText_punctuationWriteInterval = 1;

    public static int PrinterEditText_touchable = 2;
  }

  /** Application-specific resources. */
  public static final class xml {
    private xml() {}

    /**
     * Ids of packaged XML resources. Read them through resources, not file paths.
     */
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_paths = 2131951618;

    public static int network_security_config = 2131951619;
  }

}
