package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$mipmap {
  /**
   * The private constructor blocks instances; these image ids are read as statics.
   */
  private R$mipmap() {}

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
