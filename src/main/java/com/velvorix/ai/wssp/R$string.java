package com.velvorix.ai.wssp;

/**
 * String ids; the text is fetched at run time for the current locale, so the same id can yield
 * different text on different devices.
 */
public final class R$string {
  /**
   * The private constructor blocks instances of this id holder.
   */
  private R$string() {}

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
