package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$anim {
  /**
   * The private constructor keeps this holder of static ids from being instantiated.
   */
  private R$anim() {}

  /**
   * Not final, so this is no compile-time constant: it is read at run time and cannot be a switch
   * case label.
   */
  public static int rotate_image = 2130772012;
}
