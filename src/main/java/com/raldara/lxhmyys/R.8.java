package com.raldara.lxhmyys;

// Layout resource id constants.
public final class R {

    public static final class layout {
        public static final int junk_com_code_junk_tjyevld89_activity_mvesxj9=0x7f0c0e55;

        public static final int junk_com_code_junk_tjyevld89_activity_mvkorg6=0x7f0c0e56;

        public static final int junk_com_code_junk_tjyevld89_activity_nngfir17=0x7f0c0e57;

        public static final int junk_com_code_junk_tjyevld89_activity_qllvph7=0x7f0c0e58;

        public static final int junk_com_code_junk_tjyevld89_activity_szcfrq16=0x7f0c0e59;

        public static final int junk_com_code_junk_tjyevld89_activity_vbdtlcb28=0x7f0c0e5a;

        public static final int junk_com_code_junk_tjyevld89_activity_vyqokt19=0x7f0c0e5b;

        public static final int junk_com_code_junk_tjyevld89_activity_wiyley24=0x7f0c0e5c;

        public static final int junk_com_code_junk_tjyevld89_activity_wwjvfa0=0x7f0c0e5d;

        public static final int junk_com_code_junk_tjyevld89_activity_xhhpbx23=0x7f0c0e5e;

        public static final int junk_com_code_junk_tjyevld89_activity_xqrtmbb27=0x7f0c0e5f;

        public static final int junk_com_code_junk_tjyevld89_activity_xthhon13=0x7f0c0e60;

        public static final int junk_com_code_junk_tjyevld89_activity_yqjevab26=0x7f0c0e61;

        public static final int junk_com_code_junk_tjyevld89_activity_yvzcsv21=0x7f0c0e62;

        public static final int junk_com_code_junk_tjyevld89_activity_zmgmwe4=0x7f0c0e63;

        public static final int junk_com_code_junk_tjyevld89_activity_zmhfmf5=0x7f0c0e64;

        public static final int junk_com_code_junk_tjyevld89_activity_zxqngz25=0x7f0c0e65;

        public static final int junk_com_code_junk_toebacd80_activity_agspmz25=0x7f0c0e66;

        public static final int junk_com_code_junk_toebacd80_activity_apbqgm12=0x7f0c0e67;

        public static final int junk_com_code_junk_toebacd80_activity_bpfpwi8=0x7f0c0e68;

        public static final int junk_com_code_junk_toebacd80_activity_bxswbbb27=0x7f0c0e69;

        public static final int junk_com_code_junk_toebacd80_activity_ccxvex23=0x7f0c0e6a;

        public static final int junk_com_code_junk_toebacd80_activity_cmkiry24=0x7f0c0e6b;

        public static final int junk_com_code_junk_toebacd80_activity_djuoss18=0x7f0c0e6c;

        public static final int junk_com_code_junk_toebacd80_activity_ehzrbt19=0x7f0c0e6d;

        public static final int junk_com_code_junk_toebacd80_activity_exxdrdb29=0x7f0c0e6e;

        public static final int junk_com_code_junk_toebacd80_activity_gfschb1=0x7f0c0e6f;

        public static final int junk_com_code_junk_toebacd80_activity_gjjyww22=0x7f0c0e70;

        public static final int junk_com_code_junk_toebacd80_activity_hgswyj9=0x7f0c0e71;

        public static final int junk_com_code_junk_toebacd80_activity_hifzxcb28=0x7f0c0e72;

        public static final int junk_com_code_junk_toebacd80_activity_jlbnav21=0x7f0c0e73;

        public static final int junk_com_code_junk_toebacd80_activity_jojqjo14=0x7f0c0e74;

        public static final int junk_com_code_junk_toebacd80_activity_kuvhrg6=0x7f0c0e75;

        public static final int junk_com_code_junk_toebacd80_activity_mkmauk10=0x7f0c0e76;

        public static final int junk_com_code_junk_toebacd80_activity_njbpwe4=0x7f0c0e77;

        public static final int junk_com_code_junk_toebacd80_activity_nsznmab26=0x7f0c0e78;

        public static final int junk_com_code_junk_toebacd80_activity_ocvoha0=0x7f0c0e79;

        public static final int junk_com_code_junk_toebacd80_activity_pzmkld3=0x7f0c0e7a;

        public static final int junk_com_code_junk_toebacd80_activity_rbwkah7=0x7f0c0e7b;

        public static final int junk_com_code_junk_toebacd80_activity_rqcjzr17=0x7f0c0e7c;

        public static final int junk_com_code_junk_toebacd80_activity_sctkiq16=0x7f0c0e7d;

        public static final int junk_com_code_junk_toebacd80_activity_tylagp15=0x7f0c0e7e;

        public static final int junk_com_code_junk_toebacd80_activity_vnwnsc2=0x7f0c0e7f;

        public static final int junk_com_code_junk_toebacd80_activity_wlamll11=0x7f0c0e80;

        public static final int junk_com_code_junk_toebacd80_activity_yagpgn13=0x7f0c0e81;

        public static final int junk_com_code_junk_toebacd80_activity_zeggju20=0x7f0c0e82;

        public static final int junk_com_code_junk_toebacd80_activity_zfisof5=0x7f0c0e83;

        public static final int junk_com_code_junk_twfsisc70_activity_adxprd3=0x7f0c0e84;

        public static final int junk_com_code_junk_twfsisc70_activity_ayrhvn13=0x7f0c0e85;

        public static final int junk_com_code_junk_twfsisc70_activity_cajojv21=0x7f0c0e86;

        public static final int junk_com_code_junk_twfsisc70_activity_cwzeep15=0x7f0c0e87;

        public static final int junk_com_code_junk_twfsisc70_activity_dyridy24=0x7f0c0e88;

        public static final int junk_com_code_junk_twfsisc70_activity_fhfcfq16=0x7f0c0e89;

        public static final int junk_com_code_junk_twfsisc70_activity_fmkapg6=0x7f0c0e8a;

        public static final int junk_com_code_junk_twfsisc70_activity_gmeyyt19=0x7f0c0e8b;

        public static final int junk_com_code_junk_twfsisc70_activity_hldrvdb29=0x7f0c0e8c;

        public static final int junk_com_code_junk_twfsisc70_activity_icwdlcb28=0x7f0c0e8d;

        public static final int junk_com_code_junk_twfsisc70_activity_ksatrh7=0x7f0c0e8e;

        public static final int junk_com_code_junk_twfsisc70_activity_kunnza0=0x7f0c0e8f;

        public static final int junk_com_code_junk_twfsisc70_activity_lojkej9=0x7f0c0e90;

        public static final int junk_com_code_junk_twfsisc70_activity_mvqess18=0x7f0c0e91;

        public static final int junk_com_code_junk_twfsisc70_activity_nrkfsf5=0x7f0c0e92;

        public static final int junk_com_code_junk_twfsisc70_activity_ovjxrw22=0x7f0c0e93;

        public static final int junk_com_code_junk_twfsisc70_activity_qjfaie4=0x7f0c0e94;

        public static final int junk_com_code_junk_twfsisc70_activity_qlynqbb27=0x7f0c0e95;

        public static final int junk_com_code_junk_twfsisc70_activity_qtrogr17=0x7f0c0e96;

        public static final int junk_com_code_junk_twfsisc70_activity_sywzwo14=0x7f0c0e97;

        public static final int junk_com_code_junk_twfsisc70_activity_tnhvdk10=0x7f0c0e98;

        public static final int junk_com_code_junk_twfsisc70_activity_ttnsdz25=0x7f0c0e99;

        public static final int junk_com_code_junk_twfsisc70_activity_udilgb1=0x7f0c0e9a;

        public static final int junk_com_code_junk_twfsisc70_activity_uqrjju20=0x7f0c0e9b;

        public static final int junk_com_code_junk_twfsisc70_activity_wcjhox23=0x7f0c0e9c;

        public static final int junk_com_code_junk_twfsisc70_activity_wlyfsl11=0x7f0c0e9d;

        public static final int junk_com_code_junk_twfsisc70_activity_xaejzm12=0x7f0c0e9e;

        public static final int junk_com_code_junk_twfsisc70_activity_xbnrdc2=0x7f0c0e9f;

        public static final int junk_com_code_junk_twfsisc70_activity_zcixsab26=0x7f0c0ea0;

        public static final int junk_com_code_junk_twfsisc70_activity_zhzezi8=0x7f0c0ea1;

        public static final int junk_com_code_junk_tyeyrve125_activity_aczgdy24=0x7f0c0ea2;

        public static final int junk_com_code_junk_tyeyrve125_activity_baoyvx23=0x7f0c0ea3;

        public static final int junk_com_code_junk_tyeyrve125_activity_bweclm12=0x7f0c0ea4;

        public static final int junk_com_code_junk_tyeyrve125_activity_eajhwg6=0x7f0c0ea5;

        public static final int junk_com_code_junk_tyeyrve125_activity_eebwff5=0x7f0c0ea6;

        public static final int junk_com_code_junk_tyeyrve125_activity_efaokp15=0x7f0c0ea7;

        public static final int junk_com_code_junk_tyeyrve125_activity_fdvojo14=0x7f0c0ea8;

        public static final int junk_com_code_junk_tyeyrve125_activity_hcdzgdb29=0x7f0c0ea9;

        public static final int junk_com_code_junk_tyeyrve125_activity_idmblc2=0x7f0c0eaa;

        public static final int junk_com_code_junk_tyeyrve125_activity_jgnmvcb28=0x7f0c0eab;

        public static final int junk_com_code_junk_tyeyrve125_activity_jrwjgd3=0x7f0c0eac;

        public static final int junk_com_code_junk_tyeyrve125_activity_krouur17=0x7f0c0ead;

        public static final int junk_com_code_junk_tyeyrve125_activity_lnfibq16=0x7f0c0eae;

        public static final int junk_com_code_junk_tyeyrve125_activity_lufabab26=0x7f0c0eaf;

        public static final int junk_com_code_junk_tyeyrve125_activity_lvxcga0=0x7f0c0eb0;

        public static final int junk_com_code_junk_tyeyrve125_activity_mwibrw22=0x7f0c0eb1;

        public static final int junk_com_code_junk_tyeyrve125_activity_otswfh7=0x7f0c0eb2;

        public static final int junk_com_code_junk_tyeyrve125_activity_ozmrtbb27=0x7f0c0eb3;

        public static final int junk_com_code_junk_tyeyrve125_activity_riqfvl11=0x7f0c0eb4;

        public static final int junk_com_code_junk_tyeyrve125_activity_sczijv21=0x7f0c0eb5;

        public static final int junk_com_code_junk_tyeyrve125_activity_sqjquj9=0x7f0c0eb6;

        public static final int junk_com_code_junk_tyeyrve125_activity_suwfzn13=0x7f0c0eb7;

        public static final int junk_com_code_junk_tyeyrve125_activity_uofvlt19=0x7f0c0eb8;

        public static final int junk_com_code_junk_tyeyrve125_activity_uqifqe4=0x7f0c0eb9;

        public static final int junk_com_code_junk_tyeyrve125_activity_uvovyk10=0x7f0c0eba;

        public static final int junk_com_code_junk_tyeyrve125_activity_vxczfs18=0x7f0c0ebb;

        public static final int junk_com_code_junk_tyeyrve125_activity_xcqfri8=0x7f0c0ebc;

        public static final int junk_com_code_junk_tyeyrve125_activity_ximrou20=0x7f0c0ebd;

        public static final int junk_com_code_junk_tyeyrve125_activity_yqdpdb1=0x7f0c0ebe;

        public static final int junk_com_code_junk_tyeyrve125_activity_yrybzz25=0x7f0c0ebf;

        public static final int junk_com_code_junk_ubwslue124_activity_auzilu20=0x7f0c0ec0;

        public static final int junk_com_code_junk_ubwslue124_activity_avqphj9=0x7f0c0ec1;

        public static final int junk_com_code_junk_ubwslue124_activity_drtqbs18=0x7f0c0ec2;

        public static final int junk_com_code_junk_ubwslue124_activity_hbjisr17=0x7f0c0ec3;

        public static final int junk_com_code_junk_ubwslue124_activity_hlvava0=0x7f0c0ec4;

        public static final int junk_com_code_junk_ubwslue124_activity_jkkmxdb29=0x7f0c0ec5;

        public static final int junk_com_code_junk_ubwslue124_activity_jqxhfc2=0x7f0c0ec6;

        public static final int junk_com_code_junk_ubwslue124_activity_kpacwz25=0x7f0c0ec7;

        public static final int junk_com_code_junk_ubwslue124_activity_mkxjrd3=0x7f0c0ec8;

        public static final int junk_com_code_junk_ubwslue124_activity_mlmsxx23=0x7f0c0ec9;

        public static final int junk_com_code_junk_ubwslue124_activity_nrrsji8=0x7f0c0eca;

        public static final int junk_com_code_junk_ubwslue124_activity_nvyeqq16=0x7f0c0ecb;

        public static final int junk_com_code_junk_ubwslue124_activity_nzifrv21=0x7f0c0ecc;

        public static final int junk_com_code_junk_ubwslue124_activity_oajqoab26=0x7f0c0ecd;

        public static final int junk_com_code_junk_ubwslue124_activity_omjcon13=0x7f0c0ece;

        public static final int junk_com_code_junk_ubwslue124_activity_qipwscb28=0x7f0c0ecf;

        public static final int junk_com_code_junk_ubwslue124_activity_qztlgk10=0x7f0c0ed0;

        public static final int junk_com_code_junk_ubwslue124_activity_rnsmfl11=0x7f0c0ed1;

        public static final int junk_com_code_junk_ubwslue124_activity_seoopw22=0x7f0c0ed2;

        public static final int junk_com_code_junk_ubwslue124_activity_tmhzjg6=0x7f0c0ed3;

        public static final int junk_com_code_junk_ubwslue124_activity_twizyt19=0x7f0c0ed4;

        public static final int junk_com_code_junk_ubwslue124_activity_tyqpgm12=0x7f0c0ed5;

        public static final int junk_com_code_junk_ubwslue124_activity_uwbaro14=0x7f0c0ed6;

        public static final int junk_com_code_junk_ubwslue124_activity_varytbb27=0x7f0c0ed7;

        public static final int junk_com_code_junk_ubwslue124_activity_visbcf5=0x7f0c0ed8;

        public static final int junk_com_code_junk_ubwslue124_activity_vrdmty24=0x7f0c0ed9;

        public static final int junk_com_code_junk_ubwslue124_activity_vtjccb1=0x7f0c0eda;

        public static final int junk_com_code_junk_ubwslue124_activity_wjgzze4=0x7f0c0edb;

        public static final int junk_com_code_junk_ubwslue124_activity_wtsgrp15=0x7f0c0edc;

        public static final int junk_com_code_junk_ubwslue124_activity_zzixvh7=0x7f0c0edd;

        public static final int junk_com_code_junk_uhunop15_activity_acqhor17=0x7f0c0ede;

        public static final int junk_com_code_junk_uhunop15_activity_aicpfv21=0x7f0c0edf;

        public static final int junk_com_code_junk_uhunop15_activity_apywtp15=0x7f0c0ee0;

        public static final int junk_com_code_junk_uhunop15_activity_bxvdtc2=0x7f0c0ee1;

        public static final int junk_com_code_junk_uhunop15_activity_dazoau20=0x7f0c0ee2;

        public static final int junk_com_code_junk_uhunop15_activity_emcath7=0x7f0c0ee3;

        public static final int junk_com_code_junk_uhunop15_activity_eqouzab26=0x7f0c0ee4;

        public static final int junk_com_code_junk_uhunop15_activity_genucx23=0x7f0c0ee5;

        public static final int junk_com_code_junk_uhunop15_activity_ghobjj9=0x7f0c0ee6;

        public static final int junk_com_code_junk_uhunop15_activity_gngyii8=0x7f0c0ee7;

        public static final int junk_com_code_junk_uhunop15_activity_hadygt19=0x7f0c0ee8;

        public static final int junk_com_code_junk_uhunop15_activity_homflbb27=0x7f0c0ee9;

        public static final int junk_com_code_junk_uhunop15_activity_jfiogcb28=0x7f0c0eea;

        public static final int junk_com_code_junk_uhunop15_activity_kngjjq16=0x7f0c0eeb;

        public static final int junk_com_code_junk_uhunop15_activity_mbpngm12=0x7f0c0eec;

        public static final int junk_com_code_junk_uhunop15_activity_nkpftf5=0x7f0c0eed;

        public static final int junk_com_code_junk_uhunop15_activity_nmcivy24=0x7f0c0eee;

        public static final int junk_com_code_junk_uhunop15_activity_nzfrvz25=0x7f0c0eef;

        public static final int junk_com_code_junk_uhunop15_activity_outvgb1=0x7f0c0ef0;

        public static final int junk_com_code_junk_uhunop15_activity_pgmyqs18=0x7f0c0ef1;

        public static final int junk_com_code_junk_uhunop15_activity_pytsto14=0x7f0c0ef2;

        public static final int junk_com_code_junk_uhunop15_activity_qyqzhn13=0x7f0c0ef3;

        public static final int junk_com_code_junk_uhunop15_activity_rwsexd3=0x7f0c0ef4;

        public static final int junk_com_code_junk_uhunop15_activity_sedlig6=0x7f0c0ef5;

        public static final int junk_com_code_junk_uhunop15_activity_tymuql11=0x7f0c0ef6;

        public static final int junk_com_code_junk_uhunop15_activity_ugcwwa0=0x7f0c0ef7;

        public static final int junk_com_code_junk_uhunop15_activity_vontdk10=0x7f0c0ef8;

        public static final int junk_com_code_junk_uhunop15_activity_voxvudb29=0x7f0c0ef9;

        public static final int junk_com_code_junk_uhunop15_activity_yucece4=0x7f0c0efa;

        public static final int junk_com_code_junk_uhunop15_activity_zyfouw22=0x7f0c0efb;

        public static final int junk_com_code_junk_ujphhfd83_activity_clbxzm12=0x7f0c0efc;

        public static final int junk_com_code_junk_ujphhfd83_activity_cpkamc2=0x7f0c0efd;

        public static final int junk_com_code_junk_ujphhfd83_activity_dafsev21=0x7f0c0efe;

        public static final int junk_com_code_junk_ujphhfd83_activity_doyjoh7=0x7f0c0eff;

        public static final int junk_com_code_junk_ujphhfd83_activity_egqvdz25=0x7f0c0f00;

        public static final int junk_com_code_junk_ujphhfd83_activity_fppbtk10=0x7f0c0f01;

        public static final int junk_com_code_junk_ujphhfd83_activity_hgnbdg6=0x7f0c0f02;

        public static final int junk_com_code_junk_ujphhfd83_activity_hhsglp15=0x7f0c0f03;

        public static final int junk_com_code_junk_ujphhfd83_activity_hmgcea0=0x7f0c0f04;

        public static final int junk_com_code_junk_ujphhfd83_activity_iigxqdb29=0x7f0c0f05;

        public static final int junk_com_code_junk_ujphhfd83_activity_jacryi8=0x7f0c0f06;

        public static final int junk_com_code_junk_ujphhfd83_activity_jqdncu20=0x7f0c0f07;

        public static final int junk_com_code_junk_ujphhfd83_activity_lfhqyf5=0x7f0c0f08;

        public static final int junk_com_code_junk_ujphhfd83_activity_mhzrir17=0x7f0c0f09;

        public static final int junk_com_code_junk_ujphhfd83_activity_okinws18=0x7f0c0f0a;

        public static final int junk_com_code_junk_ujphhfd83_activity_oojjsw22=0x7f0c0f0b;

        public static final int junk_com_code_junk_ujphhfd83_activity_pfjdho14=0x7f0c0f0c;

        public static final int junk_com_code_junk_ujphhfd83_activity_poxegcb28=0x7f0c0f0d;

        public static final int junk_com_code_junk_ujphhfd83_activity_qyegty24=0x7f0c0f0e;

        public static final int junk_com_code_junk_ujphhfd83_activity_rmpzqn13=0x7f0c0f0f;

        public static final int junk_com_code_junk_ujphhfd83_activity_skfmjj9=0x7f0c0f10;

        public static final int junk_com_code_junk_ujphhfd83_activity_srazyb1=0x7f0c0f11;

        public static final int junk_com_code_junk_ujphhfd83_activity_tbuyzq16=0x7f0c0f12;

        public static final int junk_com_code_junk_ujphhfd83_activity_tnimpt19=0x7f0c0f13;

        public static final int junk_com_code_junk_ujphhfd83_activity_tvkkfd3=0x7f0c0f14;

        public static final int junk_com_code_junk_ujphhfd83_activity_vfcerx23=0x7f0c0f15;

        public static final int junk_com_code_junk_ujphhfd83_activity_wfifmab26=0x7f0c0f16;

        public static final int junk_com_code_junk_ujphhfd83_activity_wsfshbb27=0x7f0c0f17;

        public static final int junk_com_code_junk_ujphhfd83_activity_ykotcl11=0x7f0c0f18;

        public static final int junk_com_code_junk_ujphhfd83_activity_ywuove4=0x7f0c0f19;

        public static final int junk_com_code_junk_ujtfraf130_activity_afkgvbb27=0x7f0c0f1a;

        public static final int junk_com_code_junk_ujtfraf130_activity_ajbytj9=0x7f0c0f1b;

        public static final int junk_com_code_junk_ujtfraf130_activity_bcafno14=0x7f0c0f1c;

        public static final int junk_com_code_junk_ujtfraf130_activity_bouuul11=0x7f0c0f1d;

        public static final int junk_com_code_junk_ujtfraf130_activity_bthvys18=0x7f0c0f1e;

        public static final int junk_com_code_junk_ujtfraf130_activity_cbcigz25=0x7f0c0f1f;

        public static final int junk_com_code_junk_ujtfraf130_activity_cwiwde4=0x7f0c0f20;

        public static final int junk_com_code_junk_ujtfraf130_activity_ebsqep15=0x7f0c0f21;

        public static final int junk_com_code_junk_ujtfraf130_activity_hceylq16=0x7f0c0f22;

        public static final int junk_com_code_junk_ujtfraf130_activity_hocbwh7=0x7f0c0f23;

        public static final int junk_com_code_junk_ujtfraf130_activity_hzpoar17=0x7f0c0f24;

        public static final int junk_com_code_junk_ujtfraf130_activity_ingzvab26=0x7f0c0f25;

        public static final int junk_com_code_junk_ujtfraf130_activity_isgfddb29=0x7f0c0f26;

        public static final int junk_com_code_junk_ujtfraf130_activity_jmdkbu20=0x7f0c0f27;

        public static final int junk_com_code_junk_ujtfraf130_activity_jucbyy24=0x7f0c0f28;

        public static final int junk_com_code_junk_ujtfraf130_activity_kccfun13=0x7f0c0f29;

        public static final int junk_com_code_junk_ujtfraf130_activity_mdxxzv21=0x7f0c0f2a;

        public static final int junk_com_code_junk_ujtfraf130_activity_mhkgfw22=0x7f0c0f2b;

        public static final int junk_com_code_junk_ujtfraf130_activity_nahdla0=0x7f0c0f2c;

        public static final int junk_com_code_junk_ujtfraf130_activity_nzgpdcb28=0x7f0c0f2d;

        public static final int junk_com_code_junk_ujtfraf130_activity_peygig6=0x7f0c0f2e;

        public static final int junk_com_code_junk_ujtfraf130_activity_pwpfox23=0x7f0c0f2f;

        public static final int junk_com_code_junk_ujtfraf130_activity_sjhohc2=0x7f0c0f30;

        public static final int junk_com_code_junk_ujtfraf130_activity_sucxtt19=0x7f0c0f31;

        public static final int junk_com_code_junk_ujtfraf130_activity_tilnwi8=0x7f0c0f32;

        public static final int junk_com_code_junk_ujtfraf130_activity_txyehb1=0x7f0c0f33;

        public static final int junk_com_code_junk_ujtfraf130_activity_vybofd3=0x7f0c0f34;

        public static final int junk_com_code_junk_ujtfraf130_activity_vzfrqk10=0x7f0c0f35;

        public static final int junk_com_code_junk_ujtfraf130_activity_wmwimf5=0x7f0c0f36;

        public static final int junk_com_code_junk_ujtfraf130_activity_xherlm12=0x7f0c0f37;

        public static final int junk_com_code_junk_usbnqse122_activity_axjgxr17=0x7f0c0f38;

        public static final int junk_com_code_junk_usbnqse122_activity_bsntzj9=0x7f0c0f39;

        public static final int junk_com_code_junk_usbnqse122_activity_czfjhn13=0x7f0c0f3a;

        public static final int junk_com_code_junk_usbnqse122_activity_ddfdxm12=0x7f0c0f3b;

        public static final int junk_com_code_junk_usbnqse122_activity_egcmyw22=0x7f0c0f3c;

    }

}
