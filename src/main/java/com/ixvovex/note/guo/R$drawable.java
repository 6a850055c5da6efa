/*
 * Declares fifty int constants and nothing else. Sorted alphabetically, the names take consecutive
 * values from 2131231036 to 2131231085. The class has no state and no methods, so no call order
 * applies.
 */
package com.ixvovex.note.guo;

/**
 * The dollar sign is an ordinary Java identifier character, so source code names this top-level
 * type R$drawable. Being final, it cannot be extended.
 */
public final class R$drawable {
  /**
   * Each field is a static final int set from a literal, so Java copies the number into every
   * class that uses it. A changed value reaches those classes only after they are recompiled.
   */
  public static final int guo_aneqnt19 = 2131231036;

  public static final int guo_aqldee4 = 2131231037;

  public static final int guo_axxdseb30 = 2131231038;

  public static final int guo_cenojx23 = 2131231039;

  public static final int guo_ciofnvb47 = 2131231040;

  public static final int guo_csevhc2 = 2131231041;

  public static final int guo_ctyfrf5 = 2131231042;

  public static final int guo_drefmab26 = 2131231043;

  public static final int guo_druxgi8 = 2131231044;

  public static final int guo_dsabpcb28 = 2131231045;

  public static final int guo_dzidibb27 = 2131231046;

  public static final int guo_etvhgjb35 = 2131231047;

  public static final int guo_fbcurj9 = 2131231048;

  public static final int guo_fbeojlb37 = 2131231049;

  public static final int guo_fcmyjdb29 = 2131231050;

  public static final int guo_fgdedw22 = 2131231051;

  /**
   * The digits ending a name do not give its place. This one ends in 0 but is the seventeenth
   * field: 2131231036 + 16 = 2131231052.
   */
  public static final int guo_fjmpaa0 = 2131231052;

  public static final int guo_fjwtjg6 = 2131231053;

  public static final int guo_flsvcq16 = 2131231054;

  public static final int guo_gnwmemb38 = 2131231055;

  public static final int guo_hhcoyo14 = 2131231056;

  public static final int guo_htbjgrb43 = 2131231057;

  public static final int guo_jgobns18 = 2131231058;

  public static final int guo_jhxlwz25 = 2131231059;

  public static final int guo_kaujlb1 = 2131231060;

  public static final int guo_kixuum12 = 2131231061;

  public static final int guo_kwvvtwb48 = 2131231062;

  public static final int guo_lkrowv21 = 2131231063;

  public static final int guo_mfhlnkb36 = 2131231064;

  public static final int guo_mohdrgb32 = 2131231065;

  public static final int guo_nfxyknb39 = 2131231066;

  public static final int guo_pwgqqub46 = 2131231067;

  public static final int guo_pznyyr17 = 2131231068;

  public static final int guo_qfpwnh7 = 2131231069;

  public static final int guo_qgubvn13 = 2131231070;

  public static final int guo_rjdlpk10 = 2131231071;

  public static final int guo_sfubuy24 = 2131231072;

  public static final int guo_sxkpzfb31 = 2131231073;

  public static final int guo_ugbicsb44 = 2131231074;

  public static final int guo_ugddud3 = 2131231075;

  public static final int guo_uiucbob40 = 2131231076;

  public static final int guo_uvmzvu20 = 2131231077;

  public static final int guo_xhyduxb49 = 2131231078;

  public static final int guo_xlrxipb41 = 2131231079;

  public static final int guo_xxrsql11 = 2131231080;

  public static final int guo_ygbvftb45 = 2131231081;

  public static final int guo_ymxujhb33 = 2131231082;

  public static final int guo_zanniib34 = 2131231083;

  public static final int guo_zeieip15 = 2131231084;

  /**
   * Last field: 2131231085 - 2131231036 = 49, one step for each earlier field.
   */
  public static final int guo_zumjmqb42 = 2131231085;

  /**
   * With the constructor private, no other class can create an instance.
   */
  private R$drawable() {}
}
