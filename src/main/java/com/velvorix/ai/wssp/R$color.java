package com.velvorix.ai.wssp;

/**
 * Each field is a resource id, not an ARGB value, and has to be resolved through the platform
 * color lookup before it is drawn. Passing the bare int as a color paints the id's bits instead.
 */
public final class R$color {
  /**
   * The private constructor blocks instances; only the static ids are meant to be used.
   */
  private R$color() {}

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
