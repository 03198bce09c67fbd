package com.velvorix.ai.wssp;

/**
 * The attribute ids here are read through R$styleable.PrinterEditText, and each value must equal
 * its entry in that array.
 */
public final class R$attr {
  private R$attr() {}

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
