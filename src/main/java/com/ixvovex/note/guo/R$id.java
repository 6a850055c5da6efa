/*
 * Declares three hundred int constants, each named tv_text_ plus six letters. Sorted
 * alphabetically, the names take consecutive values from 2131298036 to 2131298335, so every value
 * is the first value plus the field's zero-based position. The class keeps no mutable state and
 * has no methods, so nothing depends on call order. Because every field is a final primitive, any
 * thread can read any field at any time.
 */
package com.ixvovex.note.guo;

/**
 * Final and only privately constructible, this type only holds the static fields below. Code names
 * it R$id, since the dollar sign is a legal identifier character.
 */
public final class R$id {
  /**
   * Position zero sets the base, and each later value is 2131298036 plus its position. Each field
   * is a compile-time constant, so classes that use it hold their own copy of the number and must
   * be recompiled to see a change.
   */
  public static final int tv_text_abzyfi = 2131298036;

  public static final int tv_text_aiampf = 2131298037;

  public static final int tv_text_akhefk = 2131298038;

  public static final int tv_text_asucas = 2131298039;

  public static final int tv_text_awfnrz = 2131298040;

  /**
   * The names starting with b begin at position five, value 2131298041. Before them, the five
   * names starting with a took 2131298036 through 2131298040.
   */
  public static final int tv_text_bascdn = 2131298041;

  public static final int tv_text_bglnwm = 2131298042;

  public static final int tv_text_bkpwzx = 2131298043;

  public static final int tv_text_bnokxn = 2131298044;

  public static final int tv_text_bqffgx = 2131298045;

  public static final int tv_text_bqtioh = 2131298046;

  public static final int tv_text_bthcxi = 2131298047;

  public static final int tv_text_byegiv = 2131298048;

  /**
   * The eight b names end at position 12, so the first c name sits at position 13: 2131298036 + 13
   * = 2131298049.
   */
  public static final int tv_text_cbpgls = 2131298049;

  public static final int tv_text_ccscut = 2131298050;

  public static final int tv_text_cdxnwr = 2131298051;

  public static final int tv_text_cecyal = 2131298052;

  public static final int tv_text_cfkkas = 2131298053;

  public static final int tv_text_cglcrc = 2131298054;

  public static final int tv_text_clheny = 2131298055;

  public static final int tv_text_cltztx = 2131298056;

  public static final int tv_text_cnnwfi = 2131298057;

  public static final int tv_text_copcni = 2131298058;

  public static final int tv_text_crmscd = 2131298059;

  public static final int tv_text_cudiea = 2131298060;

  public static final int tv_text_cuvfvq = 2131298061;

  public static final int tv_text_cxiqov = 2131298062;

  public static final int tv_text_czfdcn = 2131298063;

  /**
   * The 5 a, 8 b and 15 c names come first, so this is position 28 with 2131298036 + 28 =
   * 2131298064.
   */
  public static final int tv_text_dbnplv = 2131298064;

  public static final int tv_text_ddbyus = 2131298065;

  public static final int tv_text_desusw = 2131298066;

  public static final int tv_text_dhyclk = 2131298067;

  public static final int tv_text_djbjni = 2131298068;

  public static final int tv_text_djevmi = 2131298069;

  public static final int tv_text_dkedfa = 2131298070;

  public static final int tv_text_dmwznw = 2131298071;

  public static final int tv_text_dnblwa = 2131298072;

  public static final int tv_text_dnrmzq = 2131298073;

  public static final int tv_text_dorsix = 2131298074;

  public static final int tv_text_dqknoj = 2131298075;

  public static final int tv_text_dtptts = 2131298076;

  public static final int tv_text_dtvsgm = 2131298077;

  public static final int tv_text_duijgc = 2131298078;

  public static final int tv_text_dveswb = 2131298079;

  public static final int tv_text_dvqwjp = 2131298080;

  /**
   * Seventeen d names end at 2131298080, so the e names start one higher at 2131298081.
   */
  public static final int tv_text_eacgom = 2131298081;

  public static final int tv_text_eadndt = 2131298082;

  public static final int tv_text_eaqqfb = 2131298083;

  public static final int tv_text_efrnkx = 2131298084;

  public static final int tv_text_efxftz = 2131298085;

  public static final int tv_text_egwxqt = 2131298086;

  public static final int tv_text_eivgkw = 2131298087;

  public static final int tv_text_ejxrfn = 2131298088;

  public static final int tv_text_emoiod = 2131298089;

  public static final int tv_text_erabzc = 2131298090;

  public static final int tv_text_eypoir = 2131298091;

  public static final int tv_text_fcmsge = 2131298092;

  public static final int tv_text_fcxwup = 2131298093;

  public static final int tv_text_fhujiv = 2131298094;

  public static final int tv_text_fihqiw = 2131298095;

  public static final int tv_text_filodg = 2131298096;

  public static final int tv_text_fmdfvs = 2131298097;

  public static final int tv_text_foldlf = 2131298098;

  public static final int tv_text_fsqjxe = 2131298099;

  public static final int tv_text_ftdneb = 2131298100;

  public static final int tv_text_fyrcuo = 2131298101;

  /**
   * 5 + 8 + 15 + 17 + 11 + 10 = 66 names sort before the first g name, so this value sits 66 above
   * the base at 2131298102.
   */
  public static final int tv_text_gafbhc = 2131298102;

  public static final int tv_text_gfpkxy = 2131298103;

  public static final int tv_text_ghskax = 2131298104;

  public static final int tv_text_gkxumi = 2131298105;

  public static final int tv_text_gomboa = 2131298106;

  public static final int tv_text_gqmwof = 2131298107;

  public static final int tv_text_gxkzrf = 2131298108;

  public static final int tv_text_gxmdef = 2131298109;

  public static final int tv_text_gzbopv = 2131298110;

  public static final int tv_text_hbysja = 2131298111;

  public static final int tv_text_hfhbqg = 2131298112;

  public static final int tv_text_hhmwyj = 2131298113;

  public static final int tv_text_hlajwa = 2131298114;

  public static final int tv_text_hoaxst = 2131298115;

  public static final int tv_text_hooblt = 2131298116;

  public static final int tv_text_hsgyod = 2131298117;

  public static final int tv_text_hskpgu = 2131298118;

  public static final int tv_text_hspijh = 2131298119;

  public static final int tv_text_hukiao = 2131298120;

  /**
   * The nine g and ten h names raise the count of earlier fields to 66 + 9 + 10 = 85, and
   * 2131298036 + 85 = 2131298121.
   */
  public static final int tv_text_icvcfr = 2131298121;

  public static final int tv_text_igkcwx = 2131298122;

  public static final int tv_text_ijonkp = 2131298123;

  public static final int tv_text_imtxaf = 2131298124;

  public static final int tv_text_ipfagk = 2131298125;

  public static final int tv_text_iqdfhe = 2131298126;

  public static final int tv_text_isxzzz = 2131298127;

  public static final int tv_text_itaajk = 2131298128;

  public static final int tv_text_itmurm = 2131298129;

  public static final int tv_text_ivijcq = 2131298130;

  /**
   * The rule value = base + position holds only while no name is added or removed between existing
   * ones. An insertion earlier in the list breaks that rule for every later field unless all of
   * them are renumbered.
   */
  public static final int tv_text_iwkube = 2131298131;

  public static final int tv_text_iwwljx = 2131298132;

  public static final int tv_text_iydyeb = 2131298133;

  public static final int tv_text_jfkgrk = 2131298134;

  public static final int tv_text_jfyxrm = 2131298135;

  public static final int tv_text_jijcti = 2131298136;

  public static final int tv_text_jiqwlh = 2131298137;

  public static final int tv_text_jjmfqx = 2131298138;

  public static final int tv_text_jpuqgr = 2131298139;

  public static final int tv_text_jswwba = 2131298140;

  public static final int tv_text_juqeod = 2131298141;

  public static final int tv_text_jvfuuh = 2131298142;

  public static final int tv_text_jxwzua = 2131298143;

  public static final int tv_text_jyqycc = 2131298144;

  public static final int tv_text_jzibya = 2131298145;

  /**
   * Thirteen i names and twelve j names bring the offset to 85 + 13 + 12 = 110, so the k names
   * open at 2131298146.
   */
  public static final int tv_text_kfawus = 2131298146;

  public static final int tv_text_kfcpqn = 2131298147;

  public static final int tv_text_khnpxr = 2131298148;

  public static final int tv_text_khwmwc = 2131298149;

  public static final int tv_text_khyzlc = 2131298150;

  public static final int tv_text_kmxvrc = 2131298151;

  public static final int tv_text_krgdjr = 2131298152;

  public static final int tv_text_ksnujr = 2131298153;

  public static final int tv_text_ktgfsy = 2131298154;

  public static final int tv_text_kvjgzr = 2131298155;

  public static final int tv_text_kwmxlj = 2131298156;

  /**
   * Java rejects two fields with the same name in one class, so each name here appears once. The
   * values are also all distinct, because each one is exactly one above the field before it.
   */
  public static final int tv_text_laalgx = 2131298157;

  public static final int tv_text_lbfjuk = 2131298158;

  public static final int tv_text_ldjzww = 2131298159;

  public static final int tv_text_lfumug = 2131298160;

  public static final int tv_text_lieijh = 2131298161;

  public static final int tv_text_lmkifx = 2131298162;

  public static final int tv_text_lnsxvl = 2131298163;

  public static final int tv_text_lnwyni = 2131298164;

  public static final int tv_text_lpzpwc = 2131298165;

  public static final int tv_text_lurnrc = 2131298166;

  public static final int tv_text_lwvuop = 2131298167;

  /**
   * The k and l names add eleven each, giving offset 132 and value 2131298168 for the first m
   * name.
   */
  public static final int tv_text_mbqygq = 2131298168;

  public static final int tv_text_mbvkkj = 2131298169;

  public static final int tv_text_mdoevv = 2131298170;

  public static final int tv_text_merjlf = 2131298171;

  public static final int tv_text_mhcujy = 2131298172;

  public static final int tv_text_mmdtis = 2131298173;

  public static final int tv_text_mmwtlu = 2131298174;

  public static final int tv_text_mneuho = 2131298175;

  public static final int tv_text_mpnvar = 2131298176;

  public static final int tv_text_mqypyc = 2131298177;

  public static final int tv_text_mrblun = 2131298178;

  public static final int tv_text_msriin = 2131298179;

  public static final int tv_text_mtwkrf = 2131298180;

  public static final int tv_text_mviphr = 2131298181;

  public static final int tv_text_mwmdng = 2131298182;

  /**
   * Fifteen m names span 2131298168 to 2131298182, so n starts at offset 147, value 2131298183.
   */
  public static final int tv_text_nayaey = 2131298183;

  public static final int tv_text_ncwwwo = 2131298184;

  public static final int tv_text_nfavpu = 2131298185;

  public static final int tv_text_nfuxca = 2131298186;

  public static final int tv_text_ngisyi = 2131298187;

  public static final int tv_text_nixlky = 2131298188;

  public static final int tv_text_njapoc = 2131298189;

  public static final int tv_text_njfakb = 2131298190;

  public static final int tv_text_njlhdl = 2131298191;

  public static final int tv_text_njrlfn = 2131298192;

  public static final int tv_text_nmskhj = 2131298193;

  public static final int tv_text_nofety = 2131298194;

  public static final int tv_text_nqponf = 2131298195;

  public static final int tv_text_nqtirc = 2131298196;

  public static final int tv_text_nsbdap = 2131298197;

  public static final int tv_text_nvtlia = 2131298198;

  public static final int tv_text_nxfwlk = 2131298199;

  /**
   * The n names run seventeen deep, to 2131298199, so the o names open at 2131298200, offset 164.
   */
  public static final int tv_text_oaaswx = 2131298200;

  public static final int tv_text_oazmwf = 2131298201;

  public static final int tv_text_obhtob = 2131298202;

  public static final int tv_text_ocqmyy = 2131298203;

  public static final int tv_text_ogujot = 2131298204;

  public static final int tv_text_ohflkl = 2131298205;

  public static final int tv_text_oijsoz = 2131298206;

  public static final int tv_text_ojafcn = 2131298207;

  public static final int tv_text_ojceyq = 2131298208;

  public static final int tv_text_oobxti = 2131298209;

  public static final int tv_text_oqoufp = 2131298210;

  public static final int tv_text_otgjcy = 2131298211;

  public static final int tv_text_ouannq = 2131298212;

  public static final int tv_text_ouliel = 2131298213;

  public static final int tv_text_owcdgl = 2131298214;

  public static final int tv_text_ozlytt = 2131298215;

  /**
   * Sixteen o names bring the offset to 180, so the p names start at 2131298216.
   */
  public static final int tv_text_pallrc = 2131298216;

  public static final int tv_text_pclptd = 2131298217;

  public static final int tv_text_pcywec = 2131298218;

  public static final int tv_text_pflweq = 2131298219;

  public static final int tv_text_pocttx = 2131298220;

  public static final int tv_text_pokdxn = 2131298221;

  public static final int tv_text_poqikc = 2131298222;

  public static final int tv_text_pvnppx = 2131298223;

  public static final int tv_text_pvzedb = 2131298224;

  public static final int tv_text_pwpuyf = 2131298225;

  public static final int tv_text_pzqfji = 2131298226;

  /**
   * Eleven p names later, the offset is 191 and the first q value is 2131298227.
   */
  public static final int tv_text_qaezgw = 2131298227;

  public static final int tv_text_qfjgdc = 2131298228;

  public static final int tv_text_qfwddd = 2131298229;

  public static final int tv_text_qiplzy = 2131298230;

  public static final int tv_text_qkwwzv = 2131298231;

  public static final int tv_text_qlbkis = 2131298232;

  public static final int tv_text_qllnuo = 2131298233;

  public static final int tv_text_qnfboc = 2131298234;

  public static final int tv_text_qoikng = 2131298235;

  public static final int tv_text_qqxotk = 2131298236;

  public static final int tv_text_qulnrb = 2131298237;

  public static final int tv_text_qvgowl = 2131298238;

  public static final int tv_text_qyouod = 2131298239;

  /**
   * Thirteen q names lead to offset 204, value 2131298240.
   */
  public static final int tv_text_rcgava = 2131298240;

  public static final int tv_text_rhbirz = 2131298241;

  public static final int tv_text_riyats = 2131298242;

  public static final int tv_text_rkdicg = 2131298243;

  public static final int tv_text_rnmsev = 2131298244;

  public static final int tv_text_rsrkjc = 2131298245;

  public static final int tv_text_rvlfii = 2131298246;

  public static final int tv_text_rxrjvh = 2131298247;

  public static final int tv_text_rxslhl = 2131298248;

  public static final int tv_text_sbwysy = 2131298249;

  public static final int tv_text_sgscpz = 2131298250;

  public static final int tv_text_sikaoi = 2131298251;

  public static final int tv_text_sjojpm = 2131298252;

  public static final int tv_text_skucya = 2131298253;

  public static final int tv_text_slewgd = 2131298254;

  public static final int tv_text_smucec = 2131298255;

  public static final int tv_text_smuqtp = 2131298256;

  public static final int tv_text_spbqdb = 2131298257;

  public static final int tv_text_spwnmk = 2131298258;

  public static final int tv_text_sufgmw = 2131298259;

  public static final int tv_text_sypdwq = 2131298260;

  public static final int tv_text_szolfb = 2131298261;

  /**
   * Nine r and thirteen s names bring the offset to 226, so t begins at 2131298262.
   */
  public static final int tv_text_tauzun = 2131298262;

  public static final int tv_text_tcqdtv = 2131298263;

  public static final int tv_text_tfhyrd = 2131298264;

  public static final int tv_text_tftwgy = 2131298265;

  public static final int tv_text_tirufi = 2131298266;

  public static final int tv_text_tmaavg = 2131298267;

  public static final int tv_text_tnzosr = 2131298268;

  public static final int tv_text_tqfzkw = 2131298269;

  public static final int tv_text_ttobnl = 2131298270;

  public static final int tv_text_tuefck = 2131298271;

  public static final int tv_text_tvxmvd = 2131298272;

  public static final int tv_text_tvxnjy = 2131298273;

  /**
   * Twelve t names end at 2131298273, so this u name holds 2131298274, offset 238.
   */
  public static final int tv_text_ucsokn = 2131298274;

  public static final int tv_text_udsmie = 2131298275;

  public static final int tv_text_ugvltp = 2131298276;

  public static final int tv_text_uhhcqj = 2131298277;

  public static final int tv_text_ujjmul = 2131298278;

  public static final int tv_text_ujkuvd = 2131298279;

  public static final int tv_text_upncnb = 2131298280;

  public static final int tv_text_urvjhv = 2131298281;

  /**
   * Eight u names bring the offset to 246, value 2131298282.
   */
  public static final int tv_text_vcgejc = 2131298282;

  public static final int tv_text_vdhlvk = 2131298283;

  public static final int tv_text_vfkslc = 2131298284;

  public static final int tv_text_vhudvo = 2131298285;

  public static final int tv_text_vhxppz = 2131298286;

  public static final int tv_text_vlqkya = 2131298287;

  public static final int tv_text_vmlvkn = 2131298288;

  public static final int tv_text_vopqgz = 2131298289;

  public static final int tv_text_vqfypa = 2131298290;

  public static final int tv_text_vuvvzr = 2131298291;

  public static final int tv_text_vwdtrm = 2131298292;

  public static final int tv_text_wclzwd = 2131298293;

  public static final int tv_text_wfniyx = 2131298294;

  public static final int tv_text_wickwh = 2131298295;

  public static final int tv_text_wjegqn = 2131298296;

  public static final int tv_text_wkpjwr = 2131298297;

  public static final int tv_text_wmklhd = 2131298298;

  public static final int tv_text_wuflax = 2131298299;

  public static final int tv_text_wzqkci = 2131298300;

  /**
   * Eleven v and eight w names put the first x name at offset 265, value 2131298301.
   */
  public static final int tv_text_xhuzsi = 2131298301;

  public static final int tv_text_xiutjs = 2131298302;

  public static final int tv_text_xjaivj = 2131298303;

  public static final int tv_text_xmieuq = 2131298304;

  public static final int tv_text_xnnhiv = 2131298305;

  public static final int tv_text_xorgdo = 2131298306;

  public static final int tv_text_xqehve = 2131298307;

  public static final int tv_text_yeezhl = 2131298308;

  public static final int tv_text_yejnwr = 2131298309;

  public static final int tv_text_yekzyr = 2131298310;

  public static final int tv_text_yggqdu = 2131298311;

  public static final int tv_text_yhypng = 2131298312;

  public static final int tv_text_yiahev = 2131298313;

  public static final int tv_text_yjocjm = 2131298314;

  public static final int tv_text_yjypsp = 2131298315;

  public static final int tv_text_yltspp = 2131298316;

  public static final int tv_text_ymseso = 2131298317;

  public static final int tv_text_ynsgzv = 2131298318;

  public static final int tv_text_yqakim = 2131298319;

  public static final int tv_text_yqcwci = 2131298320;

  public static final int tv_text_yqvqre = 2131298321;

  public static final int tv_text_yupiaj = 2131298322;

  public static final int tv_text_yyfkim = 2131298323;

  public static final int tv_text_yzhylz = 2131298324;

  /**
   * Seven x and seventeen y names give 265 + 7 + 17 = 289 for the first z name, value 2131298325.
   */
  public static final int tv_text_zbrjxy = 2131298325;

  public static final int tv_text_zedyji = 2131298326;

  public static final int tv_text_ziqzfn = 2131298327;

  public static final int tv_text_zpcfti = 2131298328;

  public static final int tv_text_zqbifa = 2131298329;

  public static final int tv_text_zrhcnt = 2131298330;

  public static final int tv_text_zvdgmz = 2131298331;

  public static final int tv_text_zwwdcn = 2131298332;

  public static final int tv_text_zxnkfd = 2131298333;

  public static final int tv_text_zyygba = 2131298334;

  /**
   * Position 299 gives 2131298036 + 299 = 2131298335, which accounts for all 300 fields with no
   * gaps. Room remains below the int maximum: 2147483647 - 2131298335 = 16185312.
   */
  public static final int tv_text_zzhzbz = 2131298335;

  /**
   * The class has no instance members, so an instance would hold nothing. Keeping the constructor
   * private stops outside code from creating one.
   */
  private R$id() {}
}
