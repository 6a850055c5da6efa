/*
 * Holds seven xml resource ids under type byte 0x14, at entries 0x0001 and 0x0003 to 0x0008.
 */
package com.dalnedex.tt.me;

public final class R$xml {
  public static final int mq_file_paths = 0x7f140001;

  /**
   * Entry 0x0003 follows 0x0001 here, so these ids cannot be stepped through by adding one.
   */
  public static final int ps_file_paths = 0x7f140003;

  public static final int standalone_badge = 0x7f140004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

  public static final int standalone_badge_gravity_top_start = 0x7f140007;

  public static final int standalone_badge_offset = 0x7f140008;

  private R$xml() {}
}
