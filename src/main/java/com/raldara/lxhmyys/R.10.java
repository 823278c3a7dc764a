package com.raldara.lxhmyys;

public final class R {

    public static final class layout {
        public static final int junk_com_code_junk_ycbpqpf145_activity_bgodhw22 = 0x7f0c11eb;

        public static final int junk_com_code_junk_ycbpqpf145_activity_cltccf5 = 0x7f0c11ec;

        public static final int junk_com_code_junk_ycbpqpf145_activity_cytgqab26 = 0x7f0c11ed;

        public static final int junk_com_code_junk_ycbpqpf145_activity_dmdutcb28 = 0x7f0c11ee;

        public static final int junk_com_code_junk_ycbpqpf145_activity_eiciec2 = 0x7f0c11ef;

        public static final int junk_com_code_junk_ycbpqpf145_activity_fwlxnh7 = 0x7f0c11f0;

        public static final int junk_com_code_junk_ycbpqpf145_activity_gokwtt19 = 0x7f0c11f1;

        public static final int junk_com_code_junk_ycbpqpf145_activity_itwojs18 = 0x7f0c11f2;

        public static final int junk_com_code_junk_ycbpqpf145_activity_kahdmm12 = 0x7f0c11f3;

        public static final int junk_com_code_junk_ycbpqpf145_activity_kgciqd3 = 0x7f0c11f4;

        public static final int junk_com_code_junk_ycbpqpf145_activity_kytbbg6 = 0x7f0c11f5;

        public static final int junk_com_code_junk_ycbpqpf145_activity_nejpce4 = 0x7f0c11f6;

        public static final int junk_com_code_junk_ycbpqpf145_activity_otuoeo14 = 0x7f0c11f7;

        public static final int junk_com_code_junk_ycbpqpf145_activity_qsauub1 = 0x7f0c11f8;

        public static final int junk_com_code_junk_ycbpqpf145_activity_sbtoux23 = 0x7f0c11f9;

        public static final int junk_com_code_junk_ycbpqpf145_activity_syztrl11 = 0x7f0c11fa;

        public static final int junk_com_code_junk_ycbpqpf145_activity_tdievz25 = 0x7f0c11fb;

        public static final int junk_com_code_junk_ycbpqpf145_activity_uwdpwr17 = 0x7f0c11fc;

        public static final int junk_com_code_junk_ycbpqpf145_activity_vkwvvu20 = 0x7f0c11fd;

        public static final int junk_com_code_junk_ycbpqpf145_activity_vnrdqa0 = 0x7f0c11fe;

        public static final int junk_com_code_junk_ycbpqpf145_activity_wifyhy24 = 0x7f0c11ff;

        public static final int junk_com_code_junk_ycbpqpf145_activity_wjppej9 = 0x7f0c1200;

        public static final int junk_com_code_junk_ycbpqpf145_activity_wpzali8 = 0x7f0c1201;

        public static final int junk_com_code_junk_ycbpqpf145_activity_xnlwmn13 = 0x7f0c1202;

        public static final int junk_com_code_junk_ycbpqpf145_activity_xogbjp15 = 0x7f0c1203;

        public static final int junk_com_code_junk_ycbpqpf145_activity_xrldwdb29 = 0x7f0c1204;

        public static final int junk_com_code_junk_ycbpqpf145_activity_zkzuabb27 = 0x7f0c1205;

        public static final int junk_com_code_junk_ycbpqpf145_activity_zpvbhk10 = 0x7f0c1206;

        public static final int junk_com_code_junk_ycbpqpf145_activity_zzsgaq16 = 0x7f0c1207;

        public static final int junk_com_code_junk_yxsnrmb38_activity_agjxjg6 = 0x7f0c1208;

        public static final int junk_com_code_junk_yxsnrmb38_activity_ahalja0 = 0x7f0c1209;

        public static final int junk_com_code_junk_yxsnrmb38_activity_bbtrhs18 = 0x7f0c120a;

        public static final int junk_com_code_junk_yxsnrmb38_activity_ebqmzq16 = 0x7f0c120b;

        public static final int junk_com_code_junk_yxsnrmb38_activity_fzjjep15 = 0x7f0c120c;

        public static final int junk_com_code_junk_yxsnrmb38_activity_gnkpdcb28 = 0x7f0c120d;

        public static final int junk_com_code_junk_yxsnrmb38_activity_gqazwi8 = 0x7f0c120e;

        public static final int junk_com_code_junk_yxsnrmb38_activity_himhcl11 = 0x7f0c120f;

        public static final int junk_com_code_junk_yxsnrmb38_activity_icgewu20 = 0x7f0c1210;

        public static final int junk_com_code_junk_yxsnrmb38_activity_jsabxt19 = 0x7f0c1211;

        public static final int junk_com_code_junk_yxsnrmb38_activity_kfiamdb29 = 0x7f0c1212;

        public static final int junk_com_code_junk_yxsnrmb38_activity_kfsgobb27 = 0x7f0c1213;

        public static final int junk_com_code_junk_yxsnrmb38_activity_lssdld3 = 0x7f0c1214;

        public static final int junk_com_code_junk_yxsnrmb38_activity_mrvkik10 = 0x7f0c1215;

        public static final int junk_com_code_junk_yxsnrmb38_activity_mxguch7 = 0x7f0c1216;

        public static final int junk_com_code_junk_yxsnrmb38_activity_myrdqv21 = 0x7f0c1217;

        public static final int junk_com_code_junk_yxsnrmb38_activity_ozoknf5 = 0x7f0c1218;

        public static final int junk_com_code_junk_yxsnrmb38_activity_ozooxab26 = 0x7f0c1219;

        public static final int junk_com_code_junk_yxsnrmb38_activity_pesibw22 = 0x7f0c121a;

        public static final int junk_com_code_junk_yxsnrmb38_activity_qhcubj9 = 0x7f0c121b;

        public static final int junk_com_code_junk_yxsnrmb38_activity_qmixfm12 = 0x7f0c121c;

        public static final int junk_com_code_junk_yxsnrmb38_activity_qyroir17 = 0x7f0c121d;

        public static final int junk_com_code_junk_yxsnrmb38_activity_rbqusz25 = 0x7f0c121e;

        public static final int junk_com_code_junk_yxsnrmb38_activity_rsxive4 = 0x7f0c121f;

        public static final int junk_com_code_junk_yxsnrmb38_activity_uomumo14 = 0x7f0c1220;

        public static final int junk_com_code_junk_yxsnrmb38_activity_wmktbc2 = 0x7f0c1221;

        public static final int junk_com_code_junk_yxsnrmb38_activity_xheoay24 = 0x7f0c1222;

        public static final int junk_com_code_junk_yxsnrmb38_activity_ywjgpb1 = 0x7f0c1223;

        public static final int junk_com_code_junk_yxsnrmb38_activity_ywjpzn13 = 0x7f0c1224;

        public static final int junk_com_code_junk_yxsnrmb38_activity_zhrenx23 = 0x7f0c1225;

        public static final int junk_com_code_junk_zbvtiqe120_activity_bmdohdb29 = 0x7f0c1226;

        public static final int junk_com_code_junk_zbvtiqe120_activity_brziof5 = 0x7f0c1227;

        public static final int junk_com_code_junk_zbvtiqe120_activity_buwiwr17 = 0x7f0c1228;

        public static final int junk_com_code_junk_zbvtiqe120_activity_cqlfft19 = 0x7f0c1229;

        public static final int junk_com_code_junk_zbvtiqe120_activity_dsquid3 = 0x7f0c122a;

        public static final int junk_com_code_junk_zbvtiqe120_activity_eecnzz25 = 0x7f0c122b;

        public static final int junk_com_code_junk_zbvtiqe120_activity_eiyaka0 = 0x7f0c122c;

        public static final int junk_com_code_junk_zbvtiqe120_activity_gwgnnu20 = 0x7f0c122d;

        public static final int junk_com_code_junk_zbvtiqe120_activity_hcboko14 = 0x7f0c122e;

        public static final int junk_com_code_junk_zbvtiqe120_activity_holdlv21 = 0x7f0c122f;

        public static final int junk_com_code_junk_zbvtiqe120_activity_jukeyy24 = 0x7f0c1230;

        public static final int junk_com_code_junk_zbvtiqe120_activity_kitwkk10 = 0x7f0c1231;

        public static final int junk_com_code_junk_zbvtiqe120_activity_kqjjug6 = 0x7f0c1232;

        public static final int junk_com_code_junk_zbvtiqe120_activity_lqhnoh7 = 0x7f0c1233;

        public static final int junk_com_code_junk_zbvtiqe120_activity_mfszeb1 = 0x7f0c1234;

        public static final int junk_com_code_junk_zbvtiqe120_activity_ojioep15 = 0x7f0c1235;

        public static final int junk_com_code_junk_zbvtiqe120_activity_oynine4 = 0x7f0c1236;

        public static final int junk_com_code_junk_zbvtiqe120_activity_ozymvn13 = 0x7f0c1237;

        public static final int junk_com_code_junk_zbvtiqe120_activity_paqxwi8 = 0x7f0c1238;

        public static final int junk_com_code_junk_zbvtiqe120_activity_peswhx23 = 0x7f0c1239;

        public static final int junk_com_code_junk_zbvtiqe120_activity_qfkqaj9 = 0x7f0c123a;

        public static final int junk_com_code_junk_zbvtiqe120_activity_qkxocab26 = 0x7f0c123b;

        public static final int junk_com_code_junk_zbvtiqe120_activity_qmluucb28 = 0x7f0c123c;

        public static final int junk_com_code_junk_zbvtiqe120_activity_rsiwzs18 = 0x7f0c123d;

        public static final int junk_com_code_junk_zbvtiqe120_activity_tiubabb27 = 0x7f0c123e;

        public static final int junk_com_code_junk_zbvtiqe120_activity_waxkfq16 = 0x7f0c123f;

        public static final int junk_com_code_junk_zbvtiqe120_activity_wwuzjm12 = 0x7f0c1240;

        public static final int junk_com_code_junk_zbvtiqe120_activity_xiuazw22 = 0x7f0c1241;

        public static final int junk_com_code_junk_zbvtiqe120_activity_xsihdl11 = 0x7f0c1242;

        public static final int junk_com_code_junk_zbvtiqe120_activity_zlyswc2 = 0x7f0c1243;

        public static final int junk_com_code_junk_zgqvywd100_activity_aaaphx23 = 0x7f0c1244;

        public static final int junk_com_code_junk_zgqvywd100_activity_anjmoy24 = 0x7f0c1245;

        public static final int junk_com_code_junk_zgqvywd100_activity_anrckb1 = 0x7f0c1246;

        public static final int junk_com_code_junk_zgqvywd100_activity_bogksp15 = 0x7f0c1247;

        public static final int junk_com_code_junk_zgqvywd100_activity_brqcjdb29 = 0x7f0c1248;

        public static final int junk_com_code_junk_zgqvywd100_activity_bssokd3 = 0x7f0c1249;

        public static final int junk_com_code_junk_zgqvywd100_activity_cdxhak10 = 0x7f0c124a;

        public static final int junk_com_code_junk_zgqvywd100_activity_dpauah7 = 0x7f0c124b;

        public static final int junk_com_code_junk_zgqvywd100_activity_dttflo14 = 0x7f0c124c;

        public static final int junk_com_code_junk_zgqvywd100_activity_gjmnqc2 = 0x7f0c124d;

        public static final int junk_com_code_junk_zgqvywd100_activity_heebyt19 = 0x7f0c124e;

        public static final int junk_com_code_junk_zgqvywd100_activity_ijonlab26 = 0x7f0c124f;

        public static final int junk_com_code_junk_zgqvywd100_activity_iqkvwz25 = 0x7f0c1250;

        public static final int junk_com_code_junk_zgqvywd100_activity_jepkmn13 = 0x7f0c1251;

        public static final int junk_com_code_junk_zgqvywd100_activity_kopmxcb28 = 0x7f0c1252;

        public static final int junk_com_code_junk_zgqvywd100_activity_lceklu20 = 0x7f0c1253;

        public static final int junk_com_code_junk_zgqvywd100_activity_lesdkj9 = 0x7f0c1254;

        public static final int junk_com_code_junk_zgqvywd100_activity_npajyi8 = 0x7f0c1255;

        public static final int junk_com_code_junk_zgqvywd100_activity_nwswcs18 = 0x7f0c1256;

        public static final int junk_com_code_junk_zgqvywd100_activity_ojldmm12 = 0x7f0c1257;

        public static final int junk_com_code_junk_zgqvywd100_activity_onttee4 = 0x7f0c1258;

        public static final int junk_com_code_junk_zgqvywd100_activity_royrda0 = 0x7f0c1259;

        public static final int junk_com_code_junk_zgqvywd100_activity_rtxnug6 = 0x7f0c125a;

        public static final int junk_com_code_junk_zgqvywd100_activity_ruwwjq16 = 0x7f0c125b;

        public static final int junk_com_code_junk_zgqvywd100_activity_sjoghl11 = 0x7f0c125c;

        public static final int junk_com_code_junk_zgqvywd100_activity_sqnhmw22 = 0x7f0c125d;

        public static final int junk_com_code_junk_zgqvywd100_activity_sskfir17 = 0x7f0c125e;

        public static final int junk_com_code_junk_zgqvywd100_activity_tmfxjbb27 = 0x7f0c125f;

        public static final int junk_com_code_junk_zgqvywd100_activity_tqjkdf5 = 0x7f0c1260;

        public static final int junk_com_code_junk_zgqvywd100_activity_xihniv21 = 0x7f0c1261;

        public static final int junk_com_code_junk_zniuljb35_activity_asvffd3 = 0x7f0c1262;

        public static final int junk_com_code_junk_zniuljb35_activity_bfzctdb29 = 0x7f0c1263;

        public static final int junk_com_code_junk_zniuljb35_activity_cgilil11 = 0x7f0c1264;

        public static final int junk_com_code_junk_zniuljb35_activity_dougwt19 = 0x7f0c1265;

        public static final int junk_com_code_junk_zniuljb35_activity_eeajbe4 = 0x7f0c1266;

        public static final int junk_com_code_junk_zniuljb35_activity_fpuhla0 = 0x7f0c1267;

        public static final int junk_com_code_junk_zniuljb35_activity_gcpaoi8 = 0x7f0c1268;

        public static final int junk_com_code_junk_zniuljb35_activity_hbjzau20 = 0x7f0c1269;

        public static final int junk_com_code_junk_zniuljb35_activity_hpcfrp15 = 0x7f0c126a;

        public static final int junk_com_code_junk_zniuljb35_activity_ikenkf5 = 0x7f0c126b;

        public static final int junk_com_code_junk_zniuljb35_activity_jbhtkj9 = 0x7f0c126c;

        public static final int junk_com_code_junk_zniuljb35_activity_kjtwxg6 = 0x7f0c126d;

        public static final int junk_com_code_junk_zniuljb35_activity_kuhcybb27 = 0x7f0c126e;

        public static final int junk_com_code_junk_zniuljb35_activity_lhezjn13 = 0x7f0c126f;

        public static final int junk_com_code_junk_zniuljb35_activity_lspamz25 = 0x7f0c1270;

        public static final int junk_com_code_junk_zniuljb35_activity_lwnscr17 = 0x7f0c1271;

        public static final int junk_com_code_junk_zniuljb35_activity_lyplncb28 = 0x7f0c1272;

        public static final int junk_com_code_junk_zniuljb35_activity_mbixso14 = 0x7f0c1273;

        public static final int junk_com_code_junk_zniuljb35_activity_nkelzs18 = 0x7f0c1274;

        public static final int junk_com_code_junk_zniuljb35_activity_pcxxnm12 = 0x7f0c1275;

        public static final int junk_com_code_junk_zniuljb35_activity_pgawdw22 = 0x7f0c1276;

        public static final int junk_com_code_junk_zniuljb35_activity_psudqv21 = 0x7f0c1277;

        public static final int junk_com_code_junk_zniuljb35_activity_rbazch7 = 0x7f0c1278;

        public static final int junk_com_code_junk_zniuljb35_activity_vlmxgb1 = 0x7f0c1279;

        public static final int junk_com_code_junk_zniuljb35_activity_vqxlsc2 = 0x7f0c127a;

        public static final int junk_com_code_junk_zniuljb35_activity_xhymhab26 = 0x7f0c127b;

        public static final int junk_com_code_junk_zniuljb35_activity_xntfdx23 = 0x7f0c127c;

        public static final int junk_com_code_junk_zniuljb35_activity_yvbjmq16 = 0x7f0c127d;

        public static final int junk_com_code_junk_zniuljb35_activity_zdthiy24 = 0x7f0c127e;

        public static final int junk_com_code_junk_zniuljb35_activity_zwvvyk10 = 0x7f0c127f;

        public static final int junk_com_code_junk_zxfponc65_activity_atkpuh7 = 0x7f0c1280;

        public static final int junk_com_code_junk_zxfponc65_activity_axloli8 = 0x7f0c1281;

        public static final int junk_com_code_junk_zxfponc65_activity_bsntrb1 = 0x7f0c1282;

        public static final int junk_com_code_junk_zxfponc65_activity_difqnbb27 = 0x7f0c1283;

        public static final int junk_com_code_junk_zxfponc65_activity_dkpcto14 = 0x7f0c1284;

        public static final int junk_com_code_junk_zxfponc65_activity_eadoxm12 = 0x7f0c1285;

        public static final int junk_com_code_junk_zxfponc65_activity_faqtmab26 = 0x7f0c1286;

        public static final int junk_com_code_junk_zxfponc65_activity_fcsqldb29 = 0x7f0c1287;

        public static final int junk_com_code_junk_zxfponc65_activity_gxkpwcb28 = 0x7f0c1288;

        public static final int junk_com_code_junk_zxfponc65_activity_hdzjkl11 = 0x7f0c1289;

        public static final int junk_com_code_junk_zxfponc65_activity_idksru20 = 0x7f0c128a;

        public static final int junk_com_code_junk_zxfponc65_activity_iviqms18 = 0x7f0c128b;

        public static final int junk_com_code_junk_zxfponc65_activity_jfllyy24 = 0x7f0c128c;

        public static final int junk_com_code_junk_zxfponc65_activity_jpcopw22 = 0x7f0c128d;

        public static final int junk_com_code_junk_zxfponc65_activity_lvqgpg6 = 0x7f0c128e;

        public static final int junk_com_code_junk_zxfponc65_activity_mhdbaf5 = 0x7f0c128f;

        public static final int junk_com_code_junk_zxfponc65_activity_mynqvx23 = 0x7f0c1290;

        public static final int junk_com_code_junk_zxfponc65_activity_nanhbq16 = 0x7f0c1291;

        public static final int junk_com_code_junk_zxfponc65_activity_ofquot19 = 0x7f0c1292;

        public static final int junk_com_code_junk_zxfponc65_activity_phpjlc2 = 0x7f0c1293;

        public static final int junk_com_code_junk_zxfponc65_activity_qtlrta0 = 0x7f0c1294;

        public static final int junk_com_code_junk_zxfponc65_activity_tcuzde4 = 0x7f0c1295;

        public static final int junk_com_code_junk_zxfponc65_activity_unngok10 = 0x7f0c1296;

        public static final int junk_com_code_junk_zxfponc65_activity_vvjgjp15 = 0x7f0c1297;

        public static final int junk_com_code_junk_zxfponc65_activity_xvfuhd3 = 0x7f0c1298;

        public static final int junk_com_code_junk_zxfponc65_activity_ydiptv21 = 0x7f0c1299;

        public static final int junk_com_code_junk_zxfponc65_activity_yxesfn13 = 0x7f0c129a;

        public static final int junk_com_code_junk_zxfponc65_activity_yxrxbz25 = 0x7f0c129b;

        public static final int junk_com_code_junk_zxfponc65_activity_zjghjr17 = 0x7f0c129c;

        public static final int junk_com_code_junk_zxfponc65_activity_zyjwxj9 = 0x7f0c129d;

        public static final int widget_digit_lock_view = 0x7f0c13ba;

        public static final int widget_toast_locked = 0x7f0c13be;

        public static final int widget_toast_success = 0x7f0c13bf;

        public static final int widget_toast_unlock = 0x7f0c13c0;

        public static final int window_cover_digit = 0x7f0c13c1;

        public static final int window_cover_gesture = 0x7f0c13c2;

        public static final int window_lock_opportunity = 0x7f0c13c4;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int back_black = 0x7f0e0000;

        public static final int back_white = 0x7f0e0001;

        public static final int cjwt = 0x7f0e0002;

        public static final int guide_auto_start_1 = 0x7f0e0006;

        public static final int guide_auto_start_2 = 0x7f0e0007;

        public static final int guide_notification_1 = 0x7f0e0008;

        public static final int guide_notification_2 = 0x7f0e0009;

        public static final int guide_overlay_1 = 0x7f0e000a;

        public static final int guide_overlay_2 = 0x7f0e000b;

        public static final int guide_overlay_3 = 0x7f0e000c;

        public static final int guide_query_all_packages_1 = 0x7f0e000d;

        public static final int guide_query_all_packages_2 = 0x7f0e000e;

        public static final int guide_query_all_packages_3 = 0x7f0e000f;

        public static final int guide_vivo_overlay_1 = 0x7f0e0010;

        public static final int guide_vivo_overlay_2 = 0x7f0e0011;

        public static final int guide_vivo_overlay_3 = 0x7f0e0012;

        public static final int gxhts = 0x7f0e0013;

        public static final int gywm = 0x7f0e0014;

        public static final int home_setting = 0x7f0e0015;

        public static final int ic_launcher = 0x7f0e0016;

        public static final int ic_launcher_round = 0x7f0e0017;

        public static final int ic_lock = 0x7f0e0018;

        public static final int ic_unlock = 0x7f0e0019;

        public static final int icon_app_selected = 0x7f0e001c;

        public static final int icon_app_unselect = 0x7f0e001d;

        public static final int icon_arrow = 0x7f0e001e;

        public static final int icon_arrow_right = 0x7f0e001f;

        public static final int icon_arrow_right_gray = 0x7f0e0020;

        public static final int icon_cjwt = 0x7f0e0021;

        public static final int icon_clear_1 = 0x7f0e0022;

        public static final int icon_clear_2 = 0x7f0e0023;

        public static final int icon_dcyh = 0x7f0e0024;

        public static final int icon_default = 0x7f0e0025;

        public static final int icon_face_bg = 0x7f0e0026;

        public static final int icon_finger = 0x7f0e0027;

        public static final int icon_fxzbh = 0x7f0e0028;

        public static final int icon_ghyytb = 0x7f0e0029;

        public static final int icon_gxhtj = 0x7f0e002b;

        public static final int icon_gywm = 0x7f0e002c;

        public static final int icon_hot = 0x7f0e002d;

        public static final int icon_locked = 0x7f0e0034;

        public static final int icon_locked_toast = 0x7f0e0035;

        public static final int icon_main_1 = 0x7f0e0036;

        public static final int icon_main_2 = 0x7f0e0037;

        public static final int icon_main_3 = 0x7f0e0038;

        public static final int icon_main_arrow = 0x7f0e0039;

        public static final int icon_main_search = 0x7f0e003a;

        public static final int icon_main_setting = 0x7f0e003b;

        public static final int icon_main_tanhao = 0x7f0e003c;

        public static final int icon_mbjs = 0x7f0e003d;

        public static final int icon_notice = 0x7f0e003e;

        public static final int icon_qqhp = 0x7f0e003f;

        public static final int icon_sanjiao = 0x7f0e0040;

        public static final int icon_sdxyy = 0x7f0e0041;

        public static final int icon_search = 0x7f0e0042;

        public static final int icon_selected = 0x7f0e0043;

        public static final int icon_spsj = 0x7f0e0044;

        public static final int icon_srszd = 0x7f0e0045;

        public static final int icon_switch_close = 0x7f0e0046;

        public static final int icon_switch_open = 0x7f0e0047;

        public static final int icon_tzlzt = 0x7f0e0048;

        public static final int icon_unlock = 0x7f0e0049;

        public static final int icon_unlock_fingerprint = 0x7f0e004a;

        public static final int icon_unlock_toast = 0x7f0e004b;

        public static final int icon_unselect = 0x7f0e004c;

        public static final int icon_wtfk = 0x7f0e004f;

        public static final int icon_xgmm = 0x7f0e0050;

        public static final int icon_xing = 0x7f0e0051;

        public static final int icon_yctahzlj = 0x7f0e0052;

        public static final int icon_zwjs = 0x7f0e0053;

        public static final int password_bg = 0x7f0e0058;

        public static final int permission_dialog_bg = 0x7f0e0059;

        public static final int pwd_remove = 0x7f0e005a;

        public static final int pwd_switch = 0x7f0e005b;

        public static final int qqhp = 0x7f0e005c;

        public static final int rate_app_bg = 0x7f0e005d;

        public static final int sdk = 0x7f0e005e;

        public static final int setting_selected = 0x7f0e005f;

        public static final int setting_unselect = 0x7f0e0060;

        public static final int sjqd = 0x7f0e0061;

        public static final int spjc = 0x7f0e0062;

        public static final int switch_close = 0x7f0e0063;

        public static final int switch_open = 0x7f0e0064;

        public static final int toast_success = 0x7f0e0065;

        public static final int wtfk = 0x7f0e0067;

        public static final int yhxy = 0x7f0e0068;

        public static final int yssz = 0x7f0e0069;

        public static final int yszc = 0x7f0e006a;

        private mipmap() {
        }
    }
}
