package cn.pelrolio.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color999999 = 2131034159;
        public static final int colorLine = 2131034161;
        public static final int colorPdFCE3C0 = 2131034162;
        public static final int colorPrimaryDark = 2131034164;
        public static final int colorfenly = 2131034165;
        public static final int colorfenrimgbg = 2131034166;
        public static final int colorfenrtex = 2131034167;
        public static final int colorshopge = 2131034168;
        public static final int colorshopgebj = 2131034169;
        public static final int colorshopprice = 2131034170;
        public static final int colorshoptex = 2131034171;
        public static final int colorshopxl = 2131034172;
        public static final int colorshopyprice = 2131034173;
        public static final int lan = 2131034222;
        public static final int orange = 2131034313;
        public static final int purple_200 = 2131034322;
        public static final int purple_500 = 2131034323;
        public static final int purple_700 = 2131034324;
        public static final int purple_FF8936 = 2131034325;
        public static final int teal_200 = 2131034339;
        public static final int teal_700 = 2131034340;
        public static final int white = 2131034347;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int fab_margin = 2131099799;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_login_round_white = 2131165272;
        public static final int but_l = 2131165286;
        public static final int but_p = 2131165287;
        public static final int but_pb = 2131165288;
        public static final int dailog_y = 2131165289;
        public static final int dialog_loading = 2131165295;
        public static final int ic_launcher_background = 2131165298;
        public static final int ic_launcher_foreground = 2131165299;
        public static final int loading_bg = 2131165304;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FirstFragment = 2131230729;
        public static final int Journal_SwipeRefreshLayout = 2131230730;
        public static final int Journal_recyclerview = 2131230731;
        public static final int SecondFragment = 2131230739;
        public static final int action_FirstFragment_to_SecondFragment = 2131230776;
        public static final int action_SecondFragment_to_FirstFragment = 2131230777;
        public static final int addhouse_add = 2131230798;
        public static final int addhouse_bk = 2131230799;
        public static final int addhouse_fangjian = 2131230800;
        public static final int addhouse_louhao = 2131230801;
        public static final int addhouse_sq = 2131230802;
        public static final int addjouly_cen = 2131230803;
        public static final int addjouly_qd = 2131230804;
        public static final int addjouly_tv = 2131230805;
        public static final int addmr_bk = 2131230806;
        public static final int addmr_ime = 2131230807;
        public static final int addmr_name = 2131230808;
        public static final int addmr_tijiao = 2131230809;
        public static final int addres_bt_add = 2131230810;
        public static final int addres_recyclerview = 2131230811;
        public static final int address_cen = 2131230812;
        public static final int address_name = 2131230813;
        public static final int address_phone = 2131230814;
        public static final int addressly_cen = 2131230815;
        public static final int addressly_name = 2131230816;
        public static final int addressly_off = 2131230817;
        public static final int addressly_phone = 2131230818;
        public static final int addressly_qd = 2131230819;
        public static final int appmain_frame = 2131230826;
        public static final int cartlistitem_img = 2131230845;
        public static final int cartlistitem_name = 2131230846;
        public static final int cartlistitem_price = 2131230847;
        public static final int cartlistitem_sku = 2131230848;
        public static final int clisaddress_cli = 2131230868;
        public static final int clisaddress_off = 2131230869;
        public static final int clisaddress_recyclerview = 2131230870;
        public static final int ddlist_SwipeRefreshLayout = 2131230887;
        public static final int ddlist_all = 2131230888;
        public static final int ddlist_alltv = 2131230889;
        public static final int ddlist_bk = 2131230890;
        public static final int ddlist_daifh = 2131230891;
        public static final int ddlist_daifhtv = 2131230892;
        public static final int ddlist_daifk = 2131230893;
        public static final int ddlist_daifktv = 2131230894;
        public static final int ddlist_daipl = 2131230895;
        public static final int ddlist_daipltv = 2131230896;
        public static final int ddlist_daish = 2131230897;
        public static final int ddlist_daishtv = 2131230898;
        public static final int ddlist_recyclerview = 2131230899;
        public static final int ddlist_yiwc = 2131230900;
        public static final int ddlist_yiwctv = 2131230901;
        public static final int ddlistitem_img = 2131230902;
        public static final int ddlistitem_name = 2131230903;
        public static final int ddlistitem_price = 2131230904;
        public static final int ddlistitem_sku = 2131230905;
        public static final int dialog_loading_view = 2131230918;
        public static final int fenr_recycler_img = 2131230945;
        public static final int fenr_recycler_tit = 2131230946;
        public static final int feny_lay = 2131230947;
        public static final int feny_recycler_tit = 2131230948;
        public static final int goosaff_bk = 2131230964;
        public static final int goosaff_bt_pay = 2131230965;
        public static final int goosaff_cen = 2131230966;
        public static final int goosaff_listly = 2131230967;
        public static final int goosaff_name = 2131230968;
        public static final int goosaff_phone = 2131230969;
        public static final int goosaff_price = 2131230970;
        public static final int goosaff_recyclerview = 2131230971;
        public static final int goosaffitem_img = 2131230972;
        public static final int goosaffitem_name = 2131230973;
        public static final int goosaffitem_price = 2131230974;
        public static final int goosaffitem_sku = 2131230975;
        public static final int housedelely_qd = 2131230988;
        public static final int housedelely_qx = 2131230989;
        public static final int houselist_delete = 2131230990;
        public static final int houselist_jiaofei = 2131230991;
        public static final int houselist_louhao = 2131230992;
        public static final int houselist_renew = 2131230993;
        public static final int houselist_xq = 2131230994;
        public static final int jouranl_dpname = 2131231008;
        public static final int jouranl_eidjou = 2131231009;
        public static final int jouranl_username = 2131231010;
        public static final int journal_recycler_tit = 2131231011;
        public static final int login_cbx = 2131231030;
        public static final int login_kz = 2131231031;
        public static final int login_phone = 2131231032;
        public static final int login_phonely = 2131231033;
        public static final int login_pwdly = 2131231034;
        public static final int login_tvdayi = 2131231035;
        public static final int login_tvxiaoer = 2131231036;
        public static final int login_yhxy = 2131231037;
        public static final int login_ysxy = 2131231038;
        public static final int login_yzcode = 2131231039;
        public static final int login_yzcodely = 2131231040;
        public static final int login_yzpwd = 2131231041;
        public static final int main_login = 2131231042;
        public static final int main_main = 2131231043;
        public static final int main_menu4 = 2131231044;
        public static final int main_my = 2131231045;
        public static final int main_service = 2131231046;
        public static final int mainfm_baoxiu = 2131231047;
        public static final int mainfm_chongdian = 2131231048;
        public static final int mainfm_dd = 2131231049;
        public static final int mainfm_jiaofei = 2131231050;
        public static final int mainfm_phoneopen = 2131231051;
        public static final int mainfm_shop = 2131231052;
        public static final int mr_bk = 2131231084;
        public static final int mr_recyclerview = 2131231085;
        public static final int mrlistit_img = 2131231086;
        public static final int mrlistit_name = 2131231087;
        public static final int mrlistit_riq = 2131231088;
        public static final int mrlistit_weizhi = 2131231089;
        public static final int my_address = 2131231114;
        public static final int my_dd = 2131231115;
        public static final int my_journal = 2131231116;
        public static final int my_kaim = 2131231117;
        public static final int my_qiehuan = 2131231118;
        public static final int my_recharge = 2131231119;
        public static final int my_xieyi = 2131231120;
        public static final int my_zengce = 2131231121;
        public static final int my_zhif = 2131231122;
        public static final int my_zhuxiao = 2131231123;
        public static final int myhouse_addhouse = 2131231124;
        public static final int myhouse_bk = 2131231125;
        public static final int myhouse_recyclerview = 2131231126;
        public static final int nav_graph = 2131231129;
        public static final int password = 2131231153;
        public static final int payll_bk = 2131231157;
        public static final int payll_gongnuan = 2131231158;
        public static final int payll_wuye = 2131231159;
        public static final int phoneopen_address = 2131231162;
        public static final int phoneopen_bk = 2131231163;
        public static final int phoneopen_gomr = 2131231164;
        public static final int phoneopen_gomradd = 2131231165;
        public static final int phoneopen_recyclerview = 2131231166;
        public static final int progressBar1 = 2131231170;
        public static final int reddlist_SwipeRefreshLayout = 2131231176;
        public static final int reddlist_bk = 2131231177;
        public static final int reddlist_daijs = 2131231178;
        public static final int reddlist_daijstv = 2131231179;
        public static final int reddlist_daiqr = 2131231180;
        public static final int reddlist_daiqrtv = 2131231181;
        public static final int reddlist_daiwc = 2131231182;
        public static final int reddlist_daiwctv = 2131231183;
        public static final int reddlist_daizf = 2131231184;
        public static final int reddlist_daizftv = 2131231185;
        public static final int reddlist_dfp = 2131231186;
        public static final int reddlist_dfptv = 2131231187;
        public static final int reddlist_recyclerview = 2131231188;
        public static final int reddlistitem_beiz = 2131231189;
        public static final int reddlistitem_time = 2131231190;
        public static final int reddlistitem_tv = 2131231191;
        public static final int reddlistitem_user = 2131231192;
        public static final int repair_add = 2131231193;
        public static final int repair_bk = 2131231194;
        public static final int repair_dz = 2131231195;
        public static final int repair_imgs = 2131231196;
        public static final int repair_jine = 2131231197;
        public static final int repair_list = 2131231198;
        public static final int repair_neirong = 2131231199;
        public static final int repair_phone = 2131231200;
        public static final int repair_xm = 2131231201;
        public static final int shopDetails_cart = 2131231232;
        public static final int shopDetails_gm = 2131231233;
        public static final int shopDetails_gw = 2131231234;
        public static final int shopDetails_img = 2131231235;
        public static final int shopDetails_jianjie = 2131231236;
        public static final int shopDetails_name = 2131231237;
        public static final int shopDetails_price = 2131231238;
        public static final int shopcart_bk = 2131231239;
        public static final int shopcart_bt_gopay = 2131231240;
        public static final int shopcart_recyclerview = 2131231241;
        public static final int shoplist_bk = 2131231242;
        public static final int shoplist_ficti = 2131231243;
        public static final int shoplist_giveIntegral = 2131231244;
        public static final int shoplist_img = 2131231245;
        public static final int shoplist_name = 2131231246;
        public static final int shoplist_price = 2131231247;
        public static final int shoplist_recyclerview = 2131231248;
        public static final int shoplist_yprice = 2131231249;
        public static final int shoplistrj_name = 2131231250;
        public static final int shopr_recyclerview = 2131231251;
        public static final int shopsku_bt_gowm = 2131231252;
        public static final int shopsku_clisku = 2131231253;
        public static final int shopsku_img = 2131231254;
        public static final int shopsku_jia = 2131231255;
        public static final int shopsku_jian = 2131231256;
        public static final int shopsku_off = 2131231257;
        public static final int shopsku_price = 2131231258;
        public static final int shopsku_recyclerview = 2131231259;
        public static final int shopsku_siz = 2131231260;
        public static final int shopy_cart = 2131231261;
        public static final int shopy_recyclerview = 2131231262;
        public static final int sku_lay = 2131231270;
        public static final int sku_recycler_tit = 2131231271;
        public static final int sv_baojie = 2131231298;
        public static final int sv_baoxiu = 2131231299;
        public static final int sv_phone = 2131231300;
        public static final int sv_pingj = 2131231301;
        public static final int sv_songshui = 2131231302;
        public static final int sv_tous = 2131231303;
        public static final int sv_youx = 2131231304;
        public static final int tipTextView = 2131231340;
        public static final int username = 2131231364;
        public static final int verification_code = 2131231365;
        public static final int waitpay_bk = 2131231372;
        public static final int waitpay_bt_pay = 2131231373;
        public static final int waitpay_cen = 2131231374;
        public static final int waitpay_name = 2131231375;
        public static final int waitpay_phone = 2131231376;
        public static final int waitpay_price = 2131231377;
        public static final int waitpay_recyclerview = 2131231378;
        public static final int wuyepay_bk = 2131231383;
        public static final int wuyepay_danjia = 2131231384;
        public static final int wuyepay_dizhi = 2131231385;
        public static final int wuyepay_jiaofei = 2131231386;
        public static final int wuyepay_jine = 2131231387;
        public static final int wuyepay_mianji = 2131231388;
        public static final int wuyepay_tit = 2131231389;
        public static final int yuejouly_cen = 2131231390;
        public static final int yuejouly_qd = 2131231391;
        public static final int yuejouly_tv = 2131231392;
        public static final int yyly_qd = 2131231393;
        public static final int yyly_qx = 2131231394;
        public static final int yyly_web = 2131231395;
        public static final int zhuxiaoly_qd = 2131231397;
        public static final int zhuxiaoly_qx = 2131231398;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_house = 2131427356;
        public static final int activity_add_mr = 2131427357;
        public static final int activity_cart_list = 2131427358;
        public static final int activity_goods_affirm = 2131427359;
        public static final int activity_journal = 2131427360;
        public static final int activity_login = 2131427361;
        public static final int activity_main = 2131427362;
        public static final int activity_mr_list = 2131427363;
        public static final int activity_my_address = 2131427364;
        public static final int activity_my_ddlist = 2131427365;
        public static final int activity_my_house = 2131427366;
        public static final int activity_payall = 2131427367;
        public static final int activity_phone_entrance = 2131427368;
        public static final int activity_re_ddlist = 2131427369;
        public static final int activity_repair = 2131427370;
        public static final int activity_shop_details = 2131427371;
        public static final int activity_shoplist = 2131427372;
        public static final int activity_shops = 2131427373;
        public static final int activity_wait_pay = 2131427374;
        public static final int activity_welcome = 2131427375;
        public static final int activity_wuyepay = 2131427376;
        public static final int addjourlayout = 2131427377;
        public static final int addressitemlayout = 2131427378;
        public static final int addresslayout = 2131427379;
        public static final int cartlistitemlayout = 2131427381;
        public static final int ddlistitemlayout = 2131427383;
        public static final int dialog_loading = 2131427399;
        public static final int fenrlistlayout = 2131427400;
        public static final int fenylistlayout = 2131427401;
        public static final int fragment_m__my = 2131427402;
        public static final int fragment_m__service = 2131427403;
        public static final int fragment_m__shop = 2131427404;
        public static final int fragment_main = 2131427405;
        public static final int goosaffitemlayout = 2131427406;
        public static final int housedelelayout = 2131427407;
        public static final int houselistitemlayout = 2131427408;
        public static final int journallistlayout = 2131427409;
        public static final int layout_clisaddress = 2131427410;
        public static final int layout_shopskuf = 2131427411;
        public static final int mrlistitemlayout = 2131427432;
        public static final int phoneopenitemlayout = 2131427468;
        public static final int reddlistitemlayout = 2131427469;
        public static final int shoplistlayout = 2131427473;
        public static final int skulistlayout = 2131427474;
        public static final int yinslayout = 2131427493;
        public static final int yuejourlayout = 2131427494;
        public static final int zhuxiaolayout = 2131427495;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int addimg = 2131492864;
        public static final int addmr = 2131492865;
        public static final int bh = 2131492866;
        public static final int bk = 2131492867;
        public static final int cart = 2131492868;
        public static final int carth = 2131492869;
        public static final int fuwu_a = 2131492870;
        public static final int fuwu_s = 2131492871;
        public static final int ic_bg2 = 2131492872;
        public static final int ic_bxf = 2131492873;
        public static final int ic_df = 2131492874;
        public static final int ic_fwzn = 2131492875;
        public static final int ic_fz = 2131492876;
        public static final int ic_jf = 2131492877;
        public static final int ic_launcher = 2131492878;
        public static final int ic_launcher_round = 2131492879;
        public static final int ic_ljf = 2131492880;
        public static final int ic_menu = 2131492881;
        public static final int ic_qnf = 2131492882;
        public static final int ic_rqf = 2131492883;
        public static final int ic_sf = 2131492884;
        public static final int ic_shjf = 2131492885;
        public static final int ic_sqtz = 2131492886;
        public static final int ic_tcf = 2131492887;
        public static final int ic_wssc = 2131492888;
        public static final int ic_wyf = 2131492889;
        public static final int ic_wytz = 2131492890;
        public static final int ic_xiaoxi = 2131492891;
        public static final int ic_xnycd = 2131492892;
        public static final int ic_yl = 2131492893;
        public static final int ic_zd = 2131492894;
        public static final int ic_zhjy = 2131492895;
        public static final int img = 2131492896;
        public static final int jia = 2131492897;
        public static final int jian = 2131492898;
        public static final int jjjh = 2131492899;
        public static final int lou = 2131492900;
        public static final int my_a = 2131492901;
        public static final int my_s = 2131492902;
        public static final int off = 2131492903;
        public static final int sbmc = 2131492904;
        public static final int sbwz = 2131492905;
        public static final int shangc_a = 2131492906;
        public static final int shangc_s = 2131492907;
        public static final int shuom = 2131492908;
        public static final int sx = 2131492909;
        public static final int sz = 2131492910;
        public static final int w_renlianshibie = 2131492911;
        public static final int xy = 2131492912;
        public static final int yj = 2131492913;
        public static final int you = 2131492914;
        public static final int yuan = 2131492915;
        public static final int zhuye_a = 2131492916;
        public static final int zhuye_s = 2131492917;
        public static final int zuo = 2131492918;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131558400;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_sign_fuwu = 2131689499;
        public static final int action_sign_in = 2131689500;
        public static final int action_sign_xiayibu = 2131689501;
        public static final int action_sign_yinsi = 2131689502;
        public static final int app_name = 2131689503;
        public static final int app_tupianurl = 2131689504;
        public static final int app_url = 2131689505;
        public static final int app_yhurl = 2131689506;
        public static final int app_ysurl = 2131689507;
        public static final int first_fragment_label = 2131689524;
        public static final int hello_blank_fragment = 2131689525;
        public static final int hello_first_fragment = 2131689526;
        public static final int hello_second_fragment = 2131689527;
        public static final int next = 2131689603;
        public static final int previous = 2131689609;
        public static final int prompt_email = 2131689610;
        public static final int prompt_inittv = 2131689611;
        public static final int prompt_initzidong = 2131689612;
        public static final int prompt_password = 2131689613;
        public static final int second_fragment_label = 2131689615;
        public static final int title_activity_cart_list = 2131689617;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomDialog = 2131755239;
        public static final int NoAppTheme = 2131755252;
        public static final int NoAppTheme_AppBarOverlay = 2131755253;
        public static final int NoAppTheme_NoActionBar = 2131755254;
        public static final int NoAppTheme_PopupOverlay = 2131755255;
        public static final int Theme_PropertyCore = 2131755480;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_paths = 2131886082;
        public static final int network_security_config = 2131886083;
        public static final int provider_paths = 2131886084;

        private xml() {
        }
    }
}
