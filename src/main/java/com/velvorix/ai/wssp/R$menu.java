package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$menu {
  /**
   * The private constructor blocks instances of this menu id holder.
   */
  private R$menu() {}

  /**
   * Inflate this menu id before looking up its items by view id.
   */
  public static int bottom_navigation_main = 2131558400;
}
