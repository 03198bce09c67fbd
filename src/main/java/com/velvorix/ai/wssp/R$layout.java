package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$layout {
  /**
   * The private constructor blocks instances; layout ids are passed to inflation or
   * setContentView.
   */
  private R$layout() {}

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
