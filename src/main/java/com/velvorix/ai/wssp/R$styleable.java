package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$styleable {
  private R$styleable() {}

  /**
   * The array order must match the index fields below: characterWriteInterval 0,
   * punctuationWriteInterval 1, touchable 2.
   */
  public static int[] PrinterEditText = new int[] {2130903210, 2130903942, 2130904362};

  public static int PrinterEditText_characterWriteInterval = 0;

  public static int PrinterEditText_punctuationWriteInterval = 1;

  public static int PrinterEditText_touchable = 2;
}
