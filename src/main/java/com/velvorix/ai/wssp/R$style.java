package com.velvorix.ai.wssp;

/**
 * Style and theme ids; a theme set on an activity only affects views inflated after it is applied.
 */
public final class R$style {
  private R$style() {}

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
