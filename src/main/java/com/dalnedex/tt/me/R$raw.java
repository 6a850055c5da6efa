/*
 * Holds the ids of three raw resources under type byte 0x10, entries 1 to 3.
 */
package com.dalnedex.tt.me;

public final class R$raw {
  public static final int mq_new_message = 0x7f100001;

  public static final int mq_send_message = 0x7f100002;

  public static final int ps_click_music = 0x7f100003;

  private R$raw() {}
}
