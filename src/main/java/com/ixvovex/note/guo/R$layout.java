/*
 * Supplies 300 compile-time int constants that name layout resources, the kind of int that Android
 * calls taking a layout resource, such as Activity.setContentView(int), accept. There is no
 * behavior, no mutable state and no call order to respect: code simply reads a field. Names are
 * sorted alphabetically, and the values climb by one in that same order, from 0x7f0c00b4 to
 * 0x7f0c01df with no gaps. The names fall into 20 blocks of 15 that share a middle segment, and
 * each block continues the numbering where the previous one stopped.
 */
package com.ixvovex.note.guo;

/**
 * Holds the layout resource IDs of package com.ixvovex.note.guo as int constants, one per layout.
 * Android resolves each value against the resource table packaged with the app, so a value changed
 * here without the matching table entry points at a different layout or at none. The class is
 * final and only has static members, so there is nothing to subclass or extend.
 */
public final class R$layout {
    /**
     * The private constructor is the only one, so no other class can write new R$layout(). With
     * only static fields there would be nothing for an instance to hold anyway. Other source
     * refers to this class as R$layout, because the dollar sign is an ordinary identifier
     * character here and not the R.layout nested-class syntax.
     */
    private R$layout() {}

    /**
     * Each field is a constant variable under the Java language rules: static, final, primitive
     * and initialized by a constant expression. So javac copies its value into every class that
     * reads it instead of looking it up at run time. A class compiled against an older value keeps
     * using that old value until it is recompiled too, which matters whenever any value here
     * changes. The same property lets these fields serve as case labels in a switch. This first
     * ID, 0x7f0c00b4, is the lowest in the class, and all 300 values are below 0x80000000, so they
     * are positive ints.
     */
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_bgsxvj9 = 0x7f0c00b4;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_ceuyle4 = 0x7f0c00b5;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_eahcko14 = 0x7f0c00b6;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_fkysak10 = 0x7f0c00b7;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_fqnlhg6 = 0x7f0c00b8;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_isgsgb1 = 0x7f0c00b9;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_pkrojh7 = 0x7f0c00ba;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_ttuadi8 = 0x7f0c00bb;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_tvveta0 = 0x7f0c00bc;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_ugkhkn13 = 0x7f0c00bd;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_ujhdxm12 = 0x7f0c00be;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_vlvkfl11 = 0x7f0c00bf;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_wbetqc2 = 0x7f0c00c0;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_xqygbf5 = 0x7f0c00c1;
    public static final int guo_com_ixvovex_note_guo_akbxcb1_activity_zaozcd3 = 0x7f0c00c2;
    /**
     * The bgcnmt19 block holds 0x7f0c00c3 to 0x7f0c00d1. Since 0xd1 minus 0xc3 is 14, its 15 names
     * take 15 consecutive IDs, and 0x00c3 is exactly one past 0x00c2, the last akbxcb1 value
     * above. Within the block, as in the others, order follows the whole name and not the trailing
     * digits, so piddnb1 comes after oeortd3.
     */
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_cfswpo14 = 0x7f0c00c3;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_fmcppk10 = 0x7f0c00c4;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_keuizf5 = 0x7f0c00c5;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_ltwnwe4 = 0x7f0c00c6;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_mfftul11 = 0x7f0c00c7;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_mtwuvn13 = 0x7f0c00c8;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_mwznvh7 = 0x7f0c00c9;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_oeortd3 = 0x7f0c00ca;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_piddnb1 = 0x7f0c00cb;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_pjhwxc2 = 0x7f0c00cc;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_ueopaa0 = 0x7f0c00cd;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_vkdouj9 = 0x7f0c00ce;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_vobolm12 = 0x7f0c00cf;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_xvcqpi8 = 0x7f0c00d0;
    public static final int guo_com_ixvovex_note_guo_bgcnmt19_activity_ydhggg6 = 0x7f0c00d1;
    /**
     * dfqngl11 runs 0x7f0c00d2 to 0x7f0c00e0. Because the numbering is positional, inserting a
     * name here in alphabetical order and renumbering would shift every later value by one. Each
     * block after this one would then change even though its names did not. The strictly
     * increasing order also means no two names share an ID.
     */
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_bhqman13 = 0x7f0c00d2;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_dwoenf5 = 0x7f0c00d3;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_ehfhwi8 = 0x7f0c00d4;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_fxfkfg6 = 0x7f0c00d5;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_hdmjso14 = 0x7f0c00d6;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_jxxstd3 = 0x7f0c00d7;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_jymatb1 = 0x7f0c00d8;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_lowypl11 = 0x7f0c00d9;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_ohpoza0 = 0x7f0c00da;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_oodyye4 = 0x7f0c00db;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_qcsqvm12 = 0x7f0c00dc;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_rvjsnc2 = 0x7f0c00dd;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_ulokkh7 = 0x7f0c00de;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_xwyqbj9 = 0x7f0c00df;
    public static final int guo_com_ixvovex_note_guo_dfqngl11_activity_ytfizk10 = 0x7f0c00e0;
    /**
     * epmglr17 covers 0x7f0c00e1 to 0x7f0c00ef. Any block can be checked the same way: its first
     * value minus 0x7f0c00b4 equals 15 times the block's position counting from zero. Here 0xe1 -
     * 0xb4 = 225 - 180 = 45 = 15 × 3, which confirms that exactly three full blocks come before
     * it.
     */
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_alpcrc2 = 0x7f0c00e1;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_bozkhm12 = 0x7f0c00e2;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_clqeih7 = 0x7f0c00e3;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_ddrcag6 = 0x7f0c00e4;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_dlhosb1 = 0x7f0c00e5;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_gcsvso14 = 0x7f0c00e6;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_geixti8 = 0x7f0c00e7;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_glwuol11 = 0x7f0c00e8;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_idlwsj9 = 0x7f0c00e9;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_jsdzqf5 = 0x7f0c00ea;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_nzqlfn13 = 0x7f0c00eb;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_pkqeea0 = 0x7f0c00ec;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_qawnid3 = 0x7f0c00ed;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_tbrskk10 = 0x7f0c00ee;
    public static final int guo_com_ixvovex_note_guo_epmglr17_activity_ulifxe4 = 0x7f0c00ef;
    /**
     * fmdthc2 spans 0x7f0c00f0 to 0x7f0c00fe, the last block whose IDs all stay below 0x0100 in
     * the low bits. The suffix digits in names such as uhcxbc2 and zlufql11 are just part of each
     * identifier, and nothing in this class reads or compares them.
     */
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_bisjna0 = 0x7f0c00f0;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_efpsle4 = 0x7f0c00f1;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_erjwyo14 = 0x7f0c00f2;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_iwnxfb1 = 0x7f0c00f3;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_jjebcd3 = 0x7f0c00f4;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_jswoch7 = 0x7f0c00f5;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_kuslak10 = 0x7f0c00f6;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_lcypam12 = 0x7f0c00f7;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_lkgvan13 = 0x7f0c00f8;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_ozkcof5 = 0x7f0c00f9;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_pdspsi8 = 0x7f0c00fa;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_uhcxbc2 = 0x7f0c00fb;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_xogqpj9 = 0x7f0c00fc;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_yhzbyg6 = 0x7f0c00fd;
    public static final int guo_com_ixvovex_note_guo_fmdthc2_activity_zlufql11 = 0x7f0c00fe;
    /**
     * ggwnjj9 starts at 0x7f0c00ff and ends at 0x7f0c010d, so its first entry is the only one in
     * the class whose low byte is 0xff. The next entry, dagyme4 at 0x7f0c0100, carries into the
     * next byte. That carry is plain integer counting, and the run stays contiguous across it
     * because 0x0100 - 0x00ff = 1.
     */
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_aafvml11 = 0x7f0c00ff;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_dagyme4 = 0x7f0c0100;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_dtbfan13 = 0x7f0c0101;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_fusapb1 = 0x7f0c0102;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_hxfcfi8 = 0x7f0c0103;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_ixitxj9 = 0x7f0c0104;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_jqzfno14 = 0x7f0c0105;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_kwcozg6 = 0x7f0c0106;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_mgizxh7 = 0x7f0c0107;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_tcybqa0 = 0x7f0c0108;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_vgsxod3 = 0x7f0c0109;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_xhviak10 = 0x7f0c010a;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_xlmxpm12 = 0x7f0c010b;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_ygbtsc2 = 0x7f0c010c;
    public static final int guo_com_ixvovex_note_guo_ggwnjj9_activity_zetomf5 = 0x7f0c010d;
    /**
     * iaoaeo14 holds 0x7f0c010e to 0x7f0c011c and is the seventh block: 0x10e - 0xb4 = 270 - 180 =
     * 90 = 15 × 6. A literal like 0x7f0c010e typed into other code would not follow a renumbering
     * here, whereas a reference to the field picks up the new value on recompilation.
     */
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_altgdn13 = 0x7f0c010e;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_cjixkb1 = 0x7f0c010f;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_dfaaql11 = 0x7f0c0110;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_dsbblm12 = 0x7f0c0111;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_eronbe4 = 0x7f0c0112;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_hizhck10 = 0x7f0c0113;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_lgjjgi8 = 0x7f0c0114;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_lwkbsd3 = 0x7f0c0115;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_oiqzkf5 = 0x7f0c0116;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_ovpfpj9 = 0x7f0c0117;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_ozhuxa0 = 0x7f0c0118;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_psozkg6 = 0x7f0c0119;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_qcrsdo14 = 0x7f0c011a;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_wanknc2 = 0x7f0c011b;
    public static final int guo_com_ixvovex_note_guo_iaoaeo14_activity_zvsybh7 = 0x7f0c011c;
    /**
     * jbgzyn13 runs 0x7f0c011d to 0x7f0c012b. Names with the same trailing digits recur across
     * blocks, for instance nhmnln13 here and ugkhkn13 in akbxcb1. The full identifiers still
     * differ, so each name maps to its own ID.
     */
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_aidbxi8 = 0x7f0c011d;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_dvgajo14 = 0x7f0c011e;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_fjjxfa0 = 0x7f0c011f;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_fyqlzk10 = 0x7f0c0120;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_gcuptm12 = 0x7f0c0121;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_jmegnf5 = 0x7f0c0122;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_nhmnln13 = 0x7f0c0123;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_qkrmbl11 = 0x7f0c0124;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_sdpdze4 = 0x7f0c0125;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_smdyod3 = 0x7f0c0126;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_soxosh7 = 0x7f0c0127;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_tadzkb1 = 0x7f0c0128;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_wmptdc2 = 0x7f0c0129;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_wyhibg6 = 0x7f0c012a;
    public static final int guo_com_ixvovex_note_guo_jbgzyn13_activity_yprkgj9 = 0x7f0c012b;
    /**
     * kahzss18 covers 0x7f0c012c to 0x7f0c013a and is the ninth block: 0x12c - 0xb4 = 300 - 180 =
     * 120 = 15 × 8. Its first name, cvcyod3, comes first alphabetically within kahzss18 even
     * though its trailing digit 3 is not the smallest in the block.
     */
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_cvcyod3 = 0x7f0c012c;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_dfxgib1 = 0x7f0c012d;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_diwiom12 = 0x7f0c012e;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_jlthin13 = 0x7f0c012f;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_ksihll11 = 0x7f0c0130;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_lzwgxk10 = 0x7f0c0131;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_mhomfo14 = 0x7f0c0132;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_oaicci8 = 0x7f0c0133;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_pqifkc2 = 0x7f0c0134;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_rhuhyh7 = 0x7f0c0135;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_tnhpwe4 = 0x7f0c0136;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_vfjerj9 = 0x7f0c0137;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_vykrvf5 = 0x7f0c0138;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_wzbtda0 = 0x7f0c0139;
    public static final int guo_com_ixvovex_note_guo_kahzss18_activity_yfayqg6 = 0x7f0c013a;
    /**
     * lkxqgp15 uses 0x7f0c013b to 0x7f0c0149. The names bcketm12, bgwqwh7 and birzjc2 open the
     * block in that order because names are compared character by character. In the second
     * position 'c' sorts before 'g', which sorts before 'i'.
     */
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_bcketm12 = 0x7f0c013b;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_bgwqwh7 = 0x7f0c013c;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_birzjc2 = 0x7f0c013d;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_dkuolb1 = 0x7f0c013e;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_eyjyko14 = 0x7f0c013f;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_gvcjkf5 = 0x7f0c0140;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_hqxboi8 = 0x7f0c0141;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_jlqbgj9 = 0x7f0c0142;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_lizgjl11 = 0x7f0c0143;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_lmapxd3 = 0x7f0c0144;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_mrkfok10 = 0x7f0c0145;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_nagsme4 = 0x7f0c0146;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_rxzben13 = 0x7f0c0147;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_wmnpya0 = 0x7f0c0148;
    public static final int guo_com_ixvovex_note_guo_lkxqgp15_activity_xgqnhg6 = 0x7f0c0149;
    /**
     * mfsvwf5 runs 0x7f0c014a to 0x7f0c0158, and the middle of the class falls at its start. Of
     * the 300 constants, 150 come before it, and the 151st sits at 0x7f0c00b4 + 150 = 0x7f0c014a,
     * which is this block's first entry.
     */
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_biylhe4 = 0x7f0c014a;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_fjrtnf5 = 0x7f0c014b;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_huwyaa0 = 0x7f0c014c;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_jaqvxh7 = 0x7f0c014d;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_juypkc2 = 0x7f0c014e;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_mbwosd3 = 0x7f0c014f;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_ozfeso14 = 0x7f0c0150;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_qgrgmk10 = 0x7f0c0151;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_sobubm12 = 0x7f0c0152;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_tvtmhj9 = 0x7f0c0153;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_uaoknl11 = 0x7f0c0154;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_vricyb1 = 0x7f0c0155;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_wbkvai8 = 0x7f0c0156;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_yblocg6 = 0x7f0c0157;
    public static final int guo_com_ixvovex_note_guo_mfsvwf5_activity_yeistn13 = 0x7f0c0158;
    /**
     * ogvhce4 spans 0x7f0c0159 to 0x7f0c0167. Being plain ints, these IDs have no type of their
     * own, so the compiler accepts one wherever any int is expected. Passing a layout ID where
     * some other kind of resource ID belongs is therefore not caught at compile time.
     */
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_akhhdb1 = 0x7f0c0159;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_cezryi8 = 0x7f0c015a;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_dypqko14 = 0x7f0c015b;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_etklcg6 = 0x7f0c015c;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_gimjph7 = 0x7f0c015d;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_ianfxe4 = 0x7f0c015e;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_jkvtld3 = 0x7f0c015f;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_kssahk10 = 0x7f0c0160;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_mavsrj9 = 0x7f0c0161;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_mqxaba0 = 0x7f0c0162;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_qecqnc2 = 0x7f0c0163;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_vrwfpm12 = 0x7f0c0164;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_wqvvdn13 = 0x7f0c0165;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_yfomyf5 = 0x7f0c0166;
    public static final int guo_com_ixvovex_note_guo_ogvhce4_activity_zgtjvl11 = 0x7f0c0167;
    /**
     * qtnpam12 holds 0x7f0c0168 to 0x7f0c0176 and is the thirteenth block: 0x168 - 0xb4 = 360 -
     * 180 = 180 = 15 × 12. Every name in the class starts with guo_com_ixvovex_note_guo_, then the
     * block segment, then _activity_. So only the last two segments tell two names apart.
     */
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_arhotd3 = 0x7f0c0168;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_dahlwk10 = 0x7f0c0169;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_dugnuo14 = 0x7f0c016a;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_guknza0 = 0x7f0c016b;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_hcvzki8 = 0x7f0c016c;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_iibrmm12 = 0x7f0c016d;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_kzcadf5 = 0x7f0c016e;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_ndrisj9 = 0x7f0c016f;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_osknbn13 = 0x7f0c0170;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_qwoyoe4 = 0x7f0c0171;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_qxttml11 = 0x7f0c0172;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_uthbjg6 = 0x7f0c0173;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_wypcdb1 = 0x7f0c0174;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_xudyuc2 = 0x7f0c0175;
    public static final int guo_com_ixvovex_note_guo_qtnpam12_activity_zirnjh7 = 0x7f0c0176;
    /**
     * ticdid3 runs 0x7f0c0177 to 0x7f0c0185. It precedes tiofyh7 because 'c' sorts before 'o' in
     * the third position, and the shared "ti" prefix has no effect on the numbering.
     */
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_aebfff5 = 0x7f0c0177;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_atgqrm12 = 0x7f0c0178;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_cnamoo14 = 0x7f0c0179;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_dauwni8 = 0x7f0c017a;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_dponog6 = 0x7f0c017b;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_ewygun13 = 0x7f0c017c;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_knafea0 = 0x7f0c017d;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_ktgvek10 = 0x7f0c017e;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_owsbfe4 = 0x7f0c017f;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_pkklfl11 = 0x7f0c0180;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_ptcehj9 = 0x7f0c0181;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_rfgdsb1 = 0x7f0c0182;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_tacofh7 = 0x7f0c0183;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_uwuitd3 = 0x7f0c0184;
    public static final int guo_com_ixvovex_note_guo_ticdid3_activity_zudizc2 = 0x7f0c0185;
    /**
     * tiofyh7 covers 0x7f0c0186 to 0x7f0c0194 and is the fifteenth block: 0x186 - 0xb4 = 390 - 180
     * = 210 = 15 × 14. In name order its trailing digits run 8, 12, 1, 11 and so on, which shows
     * those digits play no part in assigning values.
     */
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_dcpmbi8 = 0x7f0c0186;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_dibmkm12 = 0x7f0c0187;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_dnzgab1 = 0x7f0c0188;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_hufprl11 = 0x7f0c0189;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_jpmizj9 = 0x7f0c018a;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_kjvjwe4 = 0x7f0c018b;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_kvnopa0 = 0x7f0c018c;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_nkaokg6 = 0x7f0c018d;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_ntydun13 = 0x7f0c018e;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_qjvlsk10 = 0x7f0c018f;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_ubqnff5 = 0x7f0c0190;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_vatuio14 = 0x7f0c0191;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_wfmbrh7 = 0x7f0c0192;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_xgnjod3 = 0x7f0c0193;
    public static final int guo_com_ixvovex_note_guo_tiofyh7_activity_ztdazc2 = 0x7f0c0194;
    /**
     * uhiwhk10 takes 0x7f0c0195 to 0x7f0c01a3. Every field is public, so any class in any package
     * can read these IDs. The fields are final and cannot be reassigned, so all readers see one
     * fixed value per name.
     */
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_atfjhl11 = 0x7f0c0195;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_azssxh7 = 0x7f0c0196;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_cgbgac2 = 0x7f0c0197;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_cmrxue4 = 0x7f0c0198;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_dfsoga0 = 0x7f0c0199;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_expjvd3 = 0x7f0c019a;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_hqxdlb1 = 0x7f0c019b;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_hqzrxn13 = 0x7f0c019c;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_ijvvho14 = 0x7f0c019d;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_judntm12 = 0x7f0c019e;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_lydfcg6 = 0x7f0c019f;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_nszuuk10 = 0x7f0c01a0;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_qxztoj9 = 0x7f0c01a1;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_qyvwxi8 = 0x7f0c01a2;
    public static final int guo_com_ixvovex_note_guo_uhiwhk10_activity_zfqlff5 = 0x7f0c01a3;
    /**
     * uiokuq16 uses 0x7f0c01a4 to 0x7f0c01b2 and is the seventeenth block: 0x1a4 - 0xb4 = 420 -
     * 180 = 240 = 15 × 16. Two reads of the same field always give the same int, so comparing IDs
     * with == is a plain numeric test.
     */
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_cvachh7 = 0x7f0c01a4;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_efbaua0 = 0x7f0c01a5;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_hljmwe4 = 0x7f0c01a6;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_ksrgln13 = 0x7f0c01a7;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_kxemri8 = 0x7f0c01a8;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_lqvnll11 = 0x7f0c01a9;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_ojlnok10 = 0x7f0c01aa;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_oyibtd3 = 0x7f0c01ab;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_qtxuxj9 = 0x7f0c01ac;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_qycbjm12 = 0x7f0c01ad;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_tjxzgo14 = 0x7f0c01ae;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_trewng6 = 0x7f0c01af;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_ttlmhb1 = 0x7f0c01b0;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_xlbuyf5 = 0x7f0c01b1;
    public static final int guo_com_ixvovex_note_guo_uiokuq16_activity_zhclsc2 = 0x7f0c01b2;
    /**
     * wythsg6 runs 0x7f0c01b3 to 0x7f0c01c1. Its block segment ends in 6, and one of its own
     * names, jmugmg6, ends in 6 as well. The class treats both only as identifier text, and the
     * match has no effect on either value.
     */
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_awojhi8 = 0x7f0c01b3;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_bdbvjc2 = 0x7f0c01b4;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_fncfbn13 = 0x7f0c01b5;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_ixwtvb1 = 0x7f0c01b6;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_jmugmg6 = 0x7f0c01b7;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_julsza0 = 0x7f0c01b8;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_kzdhwo14 = 0x7f0c01b9;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_lpbiud3 = 0x7f0c01ba;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_ncwutj9 = 0x7f0c01bb;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_okqurm12 = 0x7f0c01bc;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_otlqwk10 = 0x7f0c01bd;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_ppwytf5 = 0x7f0c01be;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_qsfjoh7 = 0x7f0c01bf;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_uebxhl11 = 0x7f0c01c0;
    public static final int guo_com_ixvovex_note_guo_wythsg6_activity_vzhqte4 = 0x7f0c01c1;
    /**
     * xgyqwa0 covers 0x7f0c01c2 to 0x7f0c01d0 and is the nineteenth block: 0x1c2 - 0xb4 = 450 -
     * 180 = 270 = 15 × 18. Its first value follows directly on 0x7f0c01c1, the last wythsg6 entry.
     */
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_djdqdk10 = 0x7f0c01c2;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_ejklfd3 = 0x7f0c01c3;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_ihkwjf5 = 0x7f0c01c4;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_kuidfc2 = 0x7f0c01c5;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_monnbi8 = 0x7f0c01c6;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_otltbg6 = 0x7f0c01c7;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_rpmlkh7 = 0x7f0c01c8;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_sgxzin13 = 0x7f0c01c9;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_sotdvm12 = 0x7f0c01ca;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_vggrge4 = 0x7f0c01cb;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_vhcieb1 = 0x7f0c01cc;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_viujpl11 = 0x7f0c01cd;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_vwizxj9 = 0x7f0c01ce;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_zbielo14 = 0x7f0c01cf;
    public static final int guo_com_ixvovex_note_guo_xgyqwa0_activity_zhsfea0 = 0x7f0c01d0;
    /**
     * zaeezi8 is the last block, 0x7f0c01d1 to 0x7f0c01df. Its offset is 0x1d1 - 0xb4 = 465 - 180
     * = 285 = 15 × 19, so exactly nineteen full blocks come before it.
     */
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_cnbnwi8 = 0x7f0c01d1;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_hhifcd3 = 0x7f0c01d2;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_irkgpk10 = 0x7f0c01d3;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_joruxc2 = 0x7f0c01d4;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_juvrun13 = 0x7f0c01d5;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_mfdwto14 = 0x7f0c01d6;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_mvwwfj9 = 0x7f0c01d7;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_qphffa0 = 0x7f0c01d8;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_qrjxol11 = 0x7f0c01d9;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_rhtsvg6 = 0x7f0c01da;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_tfcivb1 = 0x7f0c01db;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_tudlae4 = 0x7f0c01dc;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_umsbuf5 = 0x7f0c01dd;
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_uvlknm12 = 0x7f0c01de;
    /**
     * yekzfh7 holds the highest ID, 0x7f0c01df. Since 0x1df - 0xb4 = 479 - 180 = 299, the class
     * spans exactly 300 values, one per field. Keeping both the alphabetical order and the
     * gap-free run means a name added after this one continues at 0x7f0c01e0 only if it sorts
     * last.
     */
    public static final int guo_com_ixvovex_note_guo_zaeezi8_activity_yekzfh7 = 0x7f0c01df;
}
