/*
 * Holds the one plurals resource id: entry 0 under type byte 0x0f.
 */
package com.dalnedex.tt.me;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
