/*
 * Holds one hundred int constants that name string entries by numeric ID, with no behavior beyond
 * the values themselves. The IDs run without gaps from 0x7f1101e5 to 0x7f110248, one per field,
 * and they rise in the same order as the alphabetical order of the field names. Other code reads
 * these fields directly as static constants, so nothing here needs initialising and no call order
 * applies.
 */
package com.ixvovex.note.guo;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated and
 * serves only as a namespace for the constants.
 */
public final class R$string {
  /**
   * Lowest ID in the block; each later field is exactly one higher, so the hundredth field ends at
   * 0x7f1101e5 + 99 = 0x7f110248. These are static final ints set from literals, so they are
   * compile-time constants: javac copies the values into the code that reads them, a changed value
   * reaches that code only after it is recompiled, and the fields can serve as switch case labels.
   */
  public static final int guo_aimslub46=0x7f1101e5;

  public static final int guo_aqdaked82=0x7f1101e6;

  public static final int guo_asjiumc64=0x7f1101e7;

  public static final int guo_bcybxic60=0x7f1101e8;

  public static final int guo_cbsnxj9=0x7f1101e9;

  public static final int guo_chrxitb45=0x7f1101ea;

  public static final int guo_cktwhac52=0x7f1101eb;

  public static final int guo_dkjijvb47=0x7f1101ec;

  public static final int guo_dmueaqd94=0x7f1101ed;

  public static final int guo_dntjxad78=0x7f1101ee;

  public static final int guo_dtjzard95=0x7f1101ef;

  public static final int guo_dxcqzpb41=0x7f1101f0;

  public static final int guo_ecokjtc71=0x7f1101f1;

  public static final int guo_edgodgb32=0x7f1101f2;

  public static final int guo_edjtyd3=0x7f1101f3;

  public static final int guo_eoghhkd88=0x7f1101f4;

  public static final int guo_ewanwz25=0x7f1101f5;

  public static final int guo_fgrjjab26=0x7f1101f6;

  public static final int guo_fionjoc66=0x7f1101f7;

  public static final int guo_fnpecud98=0x7f1101f8;

  public static final int guo_fnpiog6=0x7f1101f9;

  public static final int guo_fumnowc74=0x7f1101fa;

  public static final int guo_fuwzdv21=0x7f1101fb;

  public static final int guo_gbnfmx23=0x7f1101fc;

  public static final int guo_geuxbvc73=0x7f1101fd;

  public static final int guo_ggbcuxb49=0x7f1101fe;

  public static final int guo_giptleb30=0x7f1101ff;

  /**
   * The count carries over here, with 0x7f1101ff + 1 = 0x7f110200 following the previous field,
   * and the sequence continues unbroken across that hex rollover.
   */
  public static final int guo_gleqtuc72=0x7f110200;

  public static final int guo_gntbylc63=0x7f110201;

  public static final int guo_gvjehpd93=0x7f110202;

  public static final int guo_hbsafvd99=0x7f110203;

  public static final int guo_hfgkaod92=0x7f110204;

  public static final int guo_htxcmsc70=0x7f110205;

  public static final int guo_hypvrm12=0x7f110206;

  public static final int guo_hzvobdb29=0x7f110207;

  public static final int guo_ixbopcc54=0x7f110208;

  public static final int guo_jcxloh7=0x7f110209;

  public static final int guo_jgrhmmb38=0x7f11020a;

  public static final int guo_jmxjisb44=0x7f11020b;

  public static final int guo_jndoaqc68=0x7f11020c;

  public static final int guo_jomykgc58=0x7f11020d;

  public static final int guo_jrzena0=0x7f11020e;

  public static final int guo_kbhtui8=0x7f11020f;

  public static final int guo_keujnp15=0x7f110210;

  public static final int guo_kqdgmzb51=0x7f110211;

  public static final int guo_levoilb37=0x7f110212;

  public static final int guo_lofxrc2=0x7f110213;

  public static final int guo_lszgmb1=0x7f110214;

  /**
   * Because the values step by one, no two fields share an ID, so a given ID leads back to exactly
   * one name in this class.
   */
  public static final int guo_lvtxwk10=0x7f110215;

  public static final int guo_lvubkxc75=0x7f110216;

  public static final int guo_lwelaib34=0x7f110217;

  public static final int guo_mbfths18=0x7f110218;

  public static final int guo_mmrxxid86=0x7f110219;

  public static final int guo_moexebc53=0x7f11021a;

  public static final int guo_mypcvy24=0x7f11021b;

  public static final int guo_nltmddd81=0x7f11021c;

  public static final int guo_nraxfw22=0x7f11021d;

  public static final int guo_nwkntbb27=0x7f11021e;

  public static final int guo_obhryfd83=0x7f11021f;

  public static final int guo_pefdljd87=0x7f110220;

  public static final int guo_poehcmd90=0x7f110221;

  public static final int guo_pznnnfb31=0x7f110222;

  public static final int guo_rcldkf5=0x7f110223;

  public static final int guo_rmatyt19=0x7f110224;

  public static final int guo_rodsme4=0x7f110225;

  public static final int guo_rokqol11=0x7f110226;

  public static final int guo_rsjkusd96=0x7f110227;

  public static final int guo_shmvzq16=0x7f110228;

  public static final int guo_solhqob40=0x7f110229;

  public static final int guo_styfnnc65=0x7f11022a;

  public static final int guo_tdpnczc77=0x7f11022b;

  public static final int guo_tkcdsbd79=0x7f11022c;

  public static final int guo_tlsrmr17=0x7f11022d;

  public static final int guo_tvasjnb39=0x7f11022e;

  public static final int guo_ucewokc62=0x7f11022f;

  public static final int guo_udzflkb36=0x7f110230;

  public static final int guo_uecpbjc61=0x7f110231;

  public static final int guo_unvelrb43=0x7f110232;

  public static final int guo_urzkscb28=0x7f110233;

  public static final int guo_usdypld89=0x7f110234;

  public static final int guo_usgpmpc67=0x7f110235;

  public static final int guo_utsqahd85=0x7f110236;

  public static final int guo_vcaoqwb48=0x7f110237;

  public static final int guo_vvfsqyc76=0x7f110238;

  public static final int guo_whuoxqb42=0x7f110239;

  public static final int guo_wiwkkjb35=0x7f11023a;

  public static final int guo_wmuvkn13=0x7f11023b;

  public static final int guo_wsgwku20=0x7f11023c;

  public static final int guo_xavinhb33=0x7f11023d;

  public static final int guo_xepsvtd97=0x7f11023e;

  public static final int guo_xknmygd84=0x7f11023f;

  public static final int guo_xkwcehc59=0x7f110240;

  public static final int guo_xnsidnd91=0x7f110241;

  public static final int guo_xnxjxdc55=0x7f110242;

  public static final int guo_yphkpo14=0x7f110243;

  public static final int guo_yvvzrcd80=0x7f110244;

  public static final int guo_ywjphyb50=0x7f110245;

  public static final int guo_yyjnbrc69=0x7f110246;

  public static final int guo_ztjwxec56=0x7f110247;

  /**
   * Last and highest ID, 0x7f110248, reached after 99 steps of one from the first field.
   */
  public static final int guo_ztuqffc57=0x7f110248;

  /**
   * Private no-argument constructor; with no other constructor declared, no instance can be
   * created outside the class, and the class itself never creates one.
   */
  private R$string() {
  }
}
