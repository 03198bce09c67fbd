package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$id {
  /**
   * The private constructor blocks instances; view ids are only read as statics.
   */
  private R$id() {}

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
