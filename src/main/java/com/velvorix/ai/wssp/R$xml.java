package com.velvorix.ai.wssp;

/** Application-specific resources. */
public final class R$xml {
  private R$xml() {}

  /**
   * Ids of packaged XML resources. Read them through resources, not file paths.
   */
  public static int backup_rules = 2131951616;

  public static int data_extraction_rules = 2131951617;

  public static int file_paths = 2131951618;

  public static int network_security_config = 2131951619;
}
