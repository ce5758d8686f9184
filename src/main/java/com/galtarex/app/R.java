package com.galtarex.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int shake = 0x7f010020;
  }

  public static final class attr {
    private attr() {}

    public static final int scratchDrawable = 0x7f030328;

    public static final int scratchWidth = 0x7f03032b;
  }

  public static final class color {
    private color() {}

    public static final int background = 0x7f05001d;

    public static final int black = 0x7f050022;

    public static final int default_inactive_shape_color = 0x7f050042;

    public static final int disable = 0x7f05006e;

    public static final int edit_border = 0x7f05006f;

    public static final int five_active = 0x7f050072;

    public static final int five_inactive = 0x7f050073;

    public static final int four_active = 0x7f050076;

    public static final int four_inactive = 0x7f050077;

    public static final int home_active = 0x7f05007a;

    public static final int home_inactive = 0x7f05007b;

    public static final int payment_text = 0x7f0500d4;

    public static final int payment_text_color = 0x7f0500d5;

    public static final int payment_text_grey = 0x7f0500d6;

    public static final int purple_200 = 0x7f0500df;

    public static final int purple_500 = 0x7f0500e0;

    public static final int purple_700 = 0x7f0500e1;

    public static final int teal_200 = 0x7f0500f0;

    public static final int teal_700 = 0x7f0500f1;

    public static final int third_active = 0x7f0500f4;

    public static final int third_inactive = 0x7f0500f5;

    public static final int two_active = 0x7f0500f8;

    public static final int two_inactive = 0x7f0500f9;

    public static final int white = 0x7f0500fa;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060052;

    public static final int activity_vertical_margin = 0x7f060053;
  }

  public static final class drawable {
    private drawable() {}

    public static final int actionbar_overlay = 0x7f070058;

    public static final int back = 0x7f07005b;

    public static final int bg_backgroung_red = 0x7f07005d;

    public static final int bg_button = 0x7f07005e;

    public static final int bg_button_orange = 0x7f07005f;

    public static final int bg_button_round = 0x7f070060;

    public static final int bg_edit_grey = 0x7f070061;

    public static final int bg_edit_text = 0x7f070062;

    public static final int bg_oval = 0x7f070063;

    public static final int circle = 0x7f07006c;

    public static final int down = 0x7f070086;

    public static final int edit = 0x7f070087;

    public static final int ic_bank_transfer = 0x7f07008a;

    public static final int ic_completed = 0x7f07008c;

    public static final int ic_copy_code = 0x7f07008d;

    public static final int ic_edit = 0x7f07008e;

    public static final int ic_edit_hover = 0x7f07008f;

    public static final int ic_email = 0x7f070090;

    public static final int ic_fail = 0x7f070091;

    public static final int ic_faq = 0x7f070092;

    public static final int ic_flag = 0x7f070093;

    public static final int ic_full_name = 0x7f070094;

    public static final int ic_help_support = 0x7f070095;

    public static final int ic_history = 0x7f070096;

    public static final int ic_history_active = 0x7f070097;

    public static final int ic_history_bar = 0x7f070098;

    public static final int ic_hold = 0x7f070099;

    public static final int ic_home = 0x7f07009a;

    public static final int ic_home_active = 0x7f07009b;

    public static final int ic_instagram = 0x7f07009c;

    public static final int ic_launcher_background = 0x7f07009e;

    public static final int ic_launcher_foreground = 0x7f07009f;

    public static final int ic_logo = 0x7f0700a0;

    public static final int ic_logout = 0x7f0700a1;

    public static final int ic_more = 0x7f0700a2;

    public static final int ic_more_active = 0x7f0700a3;

    public static final int ic_my_cash = 0x7f0700a8;

    public static final int ic_no_offer = 0x7f0700a9;

    public static final int ic_notification = 0x7f0700aa;

    public static final int ic_offer_history = 0x7f0700ab;

    public static final int ic_otp_icon = 0x7f0700ac;

    public static final int ic_payment = 0x7f0700ad;

    public static final int ic_paytm = 0x7f0700ae;

    public static final int ic_pending = 0x7f0700af;

    public static final int ic_profile = 0x7f0700b0;

    public static final int ic_profile_pic = 0x7f0700b1;

    public static final int ic_refer_and_earn = 0x7f0700b2;

    public static final int ic_refer_and_earn_active = 0x7f0700b3;

    public static final int ic_refer_banner = 0x7f0700b4;

    public static final int ic_referral_code = 0x7f0700b5;

    public static final int ic_reffer_bar = 0x7f0700b6;

    public static final int ic_reffer_earn_graphic = 0x7f0700b7;

    public static final int ic_safe = 0x7f0700b8;

    public static final int ic_share = 0x7f0700b9;

    public static final int ic_sketch = 0x7f0700ba;

    public static final int ic_telegram = 0x7f0700bb;

    public static final int ic_toolbar_bg = 0x7f0700bc;

    public static final int ic_transaction_history = 0x7f0700bd;

    public static final int ic_upi = 0x7f0700be;

    public static final int ic_verify = 0x7f0700bf;

    public static final int ic_whatsapp = 0x7f0700c0;

    public static final int incoming_bubble = 0x7f0700c1;

    public static final int logo = 0x7f0700c2;

    public static final int next_payment = 0x7f0700d8;

    public static final int outgoing_bubble = 0x7f0700e5;

    public static final int payment_green = 0x7f0700e6;

    public static final int query_bg = 0x7f0700e7;

    public static final int ripple = 0x7f0700e8;

    public static final int ripple_ticket = 0x7f0700e9;

    public static final int round_dialog = 0x7f0700ea;

    public static final int round_otp_white = 0x7f0700eb;

    public static final int round_otp_yellow = 0x7f0700ec;

    public static final int rounded_tablayout = 0x7f0700ee;

    public static final int tab_back_select = 0x7f0700ef;

    public static final int tabselect = 0x7f0700f0;

    public static final int toolbar = 0x7f0700f2;

    public static final int uae = 0x7f0700f6;

    public static final int up = 0x7f0700f7;

    public static final int v = 0x7f0700f8;

    public static final int vedantu = 0x7f0700f9;

    public static final int verify = 0x7f0700fa;

    public static final int warning = 0x7f0700fb;

    public static final int youtube = 0x7f0700fc;
  }

  public static final class font {
    private font() {}

    public static final int montserrat_bold = 0x7f080000;

    public static final int montserrat_medium = 0x7f080001;

    public static final int montserrat_regular = 0x7f080002;

    public static final int poppins_bold = 0x7f080003;

    public static final int poppins_light = 0x7f080004;

    public static final int poppins_regular = 0x7f080005;

    public static final int roboto_regular = 0x7f080006;
  }

  public static final class id {
    private id() {}

    public static final int BPayment = 0x7f090003;

    public static final int RLpaytm = 0x7f090008;

    public static final int RLupi = 0x7f090009;

    public static final int accountHolderName = 0x7f090033;

    public static final int addPaytm = 0x7f09004c;

    public static final int addUpi = 0x7f09004d;

    public static final int amount = 0x7f090055;

    public static final int amountCash = 0x7f090056;

    public static final int animationView = 0x7f090059;

    public static final int appIcon = 0x7f09005c;

    public static final int appName = 0x7f09005d;

    public static final int appPrice = 0x7f09005e;

    public static final int appTittle = 0x7f09005f;

    public static final int appVersion = 0x7f090060;

    public static final int app_icon = 0x7f090061;

    public static final int back = 0x7f09006a;

    public static final int bankAccountNumber = 0x7f09006c;

    public static final int bankT = 0x7f09006d;

    public static final int bankTransfer = 0x7f09006e;

    public static final int bank_transfer = 0x7f09006f;

    public static final int banner = 0x7f090070;

    public static final int bi = 0x7f090076;

    public static final int bottom = 0x7f090078;

    public static final int cancel = 0x7f090084;

    public static final int cardView = 0x7f090087;

    public static final int cardView0 = 0x7f090088;

    public static final int cardView1 = 0x7f090089;

    public static final int cardView2 = 0x7f09008a;

    public static final int cardView3 = 0x7f09008b;

    public static final int cardViewTab = 0x7f09008c;

    public static final int cb = 0x7f09008e;

    public static final int chatSupport = 0x7f090094;

    public static final int chats = 0x7f090095;

    public static final int circularView = 0x7f09009f;

    public static final int close = 0x7f0900a4;

    public static final int content_frame = 0x7f0900ad;

    public static final int continueB = 0x7f0900af;

    public static final int copy = 0x7f0900b2;

    public static final int copyText = 0x7f0900b3;

    public static final int country = 0x7f0900b6;

    public static final int date = 0x7f0900bc;

    public static final int delete = 0x7f0900c2;

    public static final int deleteAccount = 0x7f0900c3;

    public static final int descRegister = 0x7f0900c6;

    public static final int edit = 0x7f0900e2;

    public static final int editEmail = 0x7f0900e3;

    public static final int editName = 0x7f0900e4;

    public static final int email = 0x7f0900e7;

    public static final int expand = 0x7f0900ee;

    public static final int faq = 0x7f0900f2;

    public static final int feedback = 0x7f0900f3;

    public static final int frame = 0x7f0900fe;

    public static final int getIt = 0x7f090100;

    public static final int gif = 0x7f090103;

    public static final int greenLL = 0x7f090108;

    public static final int help = 0x7f09010f;

    public static final int help2 = 0x7f090110;

    public static final int history = 0x7f090112;

    public static final int home = 0x7f090113;

    public static final int howItWorks = 0x7f090118;

    public static final int icon = 0x7f090119;

    public static final int ifsc = 0x7f09011d;

    public static final int image = 0x7f090120;

    public static final int imageView = 0x7f090121;

    public static final int instagram = 0x7f090126;

    public static final int inviteCode = 0x7f090128;

    public static final int iv = 0x7f09012c;

    public static final int ivHistory = 0x7f09012d;

    public static final int ivHome = 0x7f09012e;

    public static final int ivImage = 0x7f09012f;

    public static final int ivMore = 0x7f090130;

    public static final int ivRefer = 0x7f090131;

    public static final int layoutforprofileimage = 0x7f090136;

    public static final int linear_layout = 0x7f09013e;

    public static final int ll = 0x7f090141;

    public static final int ll3 = 0x7f090142;

    public static final int ll7 = 0x7f090143;

    public static final int ll8 = 0x7f090144;

    public static final int ll_resend = 0x7f090145;

    public static final int logo = 0x7f090146;

    public static final int logout = 0x7f090147;

    public static final int message = 0x7f090160;

    public static final int mobile = 0x7f090163;

    public static final int mobileCash = 0x7f090164;

    public static final int mobileNo = 0x7f090165;

    public static final int money = 0x7f090166;

    public static final int more = 0x7f09016d;

    public static final int moreOption = 0x7f09016e;

    public static final int myCash = 0x7f090188;

    public static final int name = 0x7f090189;

    public static final int nav_help = 0x7f09018a;

    public static final int nav_home = 0x7f09018b;

    public static final int nav_invite = 0x7f09018c;

    public static final int nav_logout = 0x7f09018d;

    public static final int nav_offers = 0x7f09018e;

    public static final int nav_payment = 0x7f09018f;

    public static final int nav_profile = 0x7f090190;

    public static final int nav_rate = 0x7f090191;

    public static final int navigation_message = 0x7f090197;

    public static final int navigation_title = 0x7f090198;

    public static final int next = 0x7f09019c;

    public static final int noTrans = 0x7f09019f;

    public static final int note = 0x7f0901a3;

    public static final int noti_count = 0x7f0901a4;

    public static final int notification = 0x7f0901a5;

    public static final int notificationRecycler = 0x7f0901a6;

    public static final int nullNotification = 0x7f0901aa;

    public static final int nullOffers = 0x7f0901ab;

    public static final int nullTransaction = 0x7f0901ac;

    public static final int offerHistoryRecycler = 0x7f0901ae;

    public static final int ok = 0x7f0901af;

    public static final int openCard = 0x7f0901b1;

    public static final int otp_detail_ui = 0x7f0901b2;

    public static final int otp_edit_box1 = 0x7f0901b3;

    public static final int otp_edit_box2 = 0x7f0901b4;

    public static final int otp_edit_box3 = 0x7f0901b5;

    public static final int otp_edit_box4 = 0x7f0901b6;

    public static final int paidAmount = 0x7f0901bb;

    public static final int paidButton = 0x7f0901bc;

    public static final int pay = 0x7f0901c5;

    public static final int payment = 0x7f0901c6;

    public static final int paymentTv = 0x7f0901c7;

    public static final int paytm = 0x7f0901c8;

    public static final int personal_detail_ui = 0x7f0901cb;

    public static final int phoneNumber = 0x7f0901cc;

    public static final int price = 0x7f0901d0;

    public static final int profileLL = 0x7f0901d1;

    public static final int progressBar = 0x7f0901d2;

    public static final int query = 0x7f0901d5;

    public static final int rate = 0x7f0901d7;

    public static final int rateUs = 0x7f0901d8;

    public static final int ratingBar = 0x7f0901d9;

    public static final int recyclerView = 0x7f0901dc;

    public static final int redirect = 0x7f0901dd;

    public static final int refer = 0x7f0901de;

    public static final int referral = 0x7f0901df;

    public static final int registerInstall = 0x7f0901e0;

    public static final int relativeEmpty = 0x7f0901e1;

    public static final int relativeLayout = 0x7f0901e2;

    public static final int resend = 0x7f0901e3;

    public static final int reward = 0x7f0901e7;

    public static final int rewardAmount = 0x7f0901e8;

    public static final int rewardButton = 0x7f0901e9;

    public static final int rg = 0x7f0901ea;

    public static final int rl = 0x7f0901ef;

    public static final int rl00 = 0x7f0901f0;

    public static final int rl1 = 0x7f0901f1;

    public static final int rl2 = 0x7f0901f2;

    public static final int rl20 = 0x7f0901f3;

    public static final int rlNote = 0x7f0901f4;

    public static final int rl_generate_ticket = 0x7f0901f5;

    public static final int rl_number = 0x7f0901f6;

    public static final int rl_time = 0x7f0901f7;

    public static final int rll = 0x7f0901f8;

    public static final int rltrans = 0x7f0901f9;

    public static final int root_otp_layout = 0x7f0901fa;

    public static final int scratchCard = 0x7f090202;

    public static final int screen_slide_title = 0x7f090204;

    public static final int sec = 0x7f090214;

    public static final int send = 0x7f090218;

    public static final int sendTicket = 0x7f090219;

    public static final int senderAnswer = 0x7f09021a;

    public static final int senderQueryTime = 0x7f09021b;

    public static final int slider = 0x7f090226;

    public static final int slider_image = 0x7f090227;

    public static final int social = 0x7f09022c;

    public static final int spinnerImages = 0x7f090231;

    public static final int spinnerTextView = 0x7f090232;

    public static final int splashView = 0x7f090233;

    public static final int star = 0x7f09023e;

    public static final int status = 0x7f090245;

    public static final int stepDataRecycler = 0x7f090247;

    public static final int submit = 0x7f09024b;

    public static final int tabLayout = 0x7f09024f;

    public static final int taskImage = 0x7f09025e;

    public static final int taskStatus = 0x7f09025f;

    public static final int telegram = 0x7f090260;

    public static final int terms = 0x7f090261;

    public static final int testing = 0x7f090266;

    public static final int text = 0x7f090267;

    public static final int text_dashboard = 0x7f09026e;

    public static final int text_notifications = 0x7f090272;

    public static final int ticketId = 0x7f09027a;

    public static final int ticket_history = 0x7f09027b;

    public static final int time = 0x7f09027c;

    public static final int title = 0x7f09027d;

    public static final int tittleImage = 0x7f090280;

    public static final int toolbar = 0x7f090282;

    public static final int totalAmount = 0x7f090285;

    public static final int trans = 0x7f090287;

    public static final int tv = 0x7f090290;

    public static final int tv0 = 0x7f090291;

    public static final int tv1 = 0x7f090292;

    public static final int tv10 = 0x7f090293;

    public static final int tv11 = 0x7f090294;

    public static final int tv12 = 0x7f090295;

    public static final int tv2 = 0x7f090296;

    public static final int tv3 = 0x7f090297;

    public static final int tv4 = 0x7f090298;

    public static final int tv5 = 0x7f090299;

    public static final int tv_otp = 0x7f09029a;

    public static final int tv_otpM = 0x7f09029b;

    public static final int tv_steps = 0x7f09029c;

    public static final int tv_verify = 0x7f09029d;

    public static final int update = 0x7f0902a2;

    public static final int upi = 0x7f0902a3;

    public static final int userQuery = 0x7f0902a5;

    public static final int userQueryTime = 0x7f0902a6;

    public static final int verify = 0x7f0902a7;

    public static final int verifyTick = 0x7f0902a8;

    public static final int view = 0x7f0902ab;

    public static final int view1 = 0x7f0902ac;

    public static final int view2 = 0x7f0902ad;

    public static final int view3 = 0x7f0902ae;

    public static final int welcome2 = 0x7f0902b6;

    public static final int welcome3 = 0x7f0902b7;

    public static final int whatsApp = 0x7f0902b9;

    public static final int withdrawalHistoryRecycler = 0x7f0902bc;

    public static final int viewPager = 0x7f0902bd;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_firebase_login = 0x7f0c001c;

    public static final int activity_home_page = 0x7f0c001d;

    public static final int activity_login = 0x7f0c001e;

    public static final int activity_notification = 0x7f0c001f;

    public static final int activity_otp = 0x7f0c0020;

    public static final int activity_payment_method = 0x7f0c0021;

    public static final int activity_splash_screen = 0x7f0c0022;

    public static final int activity_support = 0x7f0c0023;

    public static final int activity_task = 0x7f0c0024;

    public static final int activity_terms = 0x7f0c0025;

    public static final int alert_rate_us = 0x7f0c0026;

    public static final int avail_offer_fragment = 0x7f0c0027;

    public static final int delete_dialog = 0x7f0c002c;

    public static final int dialog_ask_for_payment_method = 0x7f0c003c;

    public static final int fragment_dashboard = 0x7f0c003d;

    public static final int fragment_help_support = 0x7f0c003e;

    public static final int fragment_more = 0x7f0c003f;

    public static final int fragment_notifications = 0x7f0c0040;

    public static final int fragment_offer_history = 0x7f0c0041;

    public static final int fragment_offers_and_rewards = 0x7f0c0042;

    public static final int fragment_payment = 0x7f0c0043;

    public static final int fragment_payment_history = 0x7f0c0044;

    public static final int fragment_screen_slide_page = 0x7f0c0045;

    public static final int fragment_withdrawal_history = 0x7f0c0046;

    public static final int home_fragment = 0x7f0c0047;

    public static final int home_list = 0x7f0c0048;

    public static final int invite_fragment = 0x7f0c0049;

    public static final int list_chat = 0x7f0c004a;

    public static final int list_notification = 0x7f0c004b;

    public static final int list_offer_history = 0x7f0c004c;

    public static final int list_task_steps = 0x7f0c004d;

    public static final int list_task_steps2 = 0x7f0c004e;

    public static final int list_withdrawal_history = 0x7f0c004f;

    public static final int notification = 0x7f0c007b;

    public static final int open_ticket_history = 0x7f0c008b;

    public static final int profile_page_fragment = 0x7f0c008c;

    public static final int redirect_dialog = 0x7f0c008d;

    public static final int request_money_alert = 0x7f0c008e;

    public static final int retention_dialog = 0x7f0c008f;

    public static final int row_nav_drawer = 0x7f0c0090;

    public static final int simple_spinner_item = 0x7f0c0094;

    public static final int slider_layout = 0x7f0c0095;

    public static final int spinner_value_layout = 0x7f0c0096;

    public static final int view_progress_dialog = 0x7f0c00a7;
  }

  public static final class menu {
    private menu() {}

    public static final int navigation_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int round = 0x7f0e0000;

    public static final int round_adaptive_back = 0x7f0e0001;

    public static final int round_adaptive_fore = 0x7f0e0002;
  }

  public static final class raw {
    private raw() {}

    public static final int coin = 0x7f100000;

    public static final int splash_ani_black = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static final int add_bank_account = 0x7f11001b;

    public static final int add_paytm = 0x7f11001c;

    public static final int add_upi = 0x7f11001d;

    public static final int amount = 0x7f11001e;

    public static final int app_name = 0x7f11001f;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110028;

    public static final int copy = 0x7f11003b;

    public static final int default_web_client_id = 0x7f11003c;

    public static final int feedback = 0x7f110042;

    public static final int firebase_database_url = 0x7f110043;

    public static final int gcm_defaultSenderId = 0x7f110044;

    public static final int google_api_key = 0x7f110045;

    public static final int google_app_id = 0x7f110046;

    public static final int google_crash_reporting_api_key = 0x7f110047;

    public static final int google_storage_bucket = 0x7f110048;

    public static final int hello_blank_fragment = 0x7f110049;

    public static final int here = 0x7f11004a;

    public static final int how_it_works = 0x7f11004c;

    public static final int mobile_email = 0x7f110063;

    public static final int mobile_hint = 0x7f110064;

    public static final int mobile_name = 0x7f110065;

    public static final int mobile_referral = 0x7f110066;

    public static final int nav_close = 0x7f11008a;

    public static final int nav_open = 0x7f11008b;

    public static final int project_id = 0x7f110091;

    public static final int query = 0x7f110092;

    public static final int request_by_bank = 0x7f110093;

    public static final int request_by_paytm = 0x7f110094;

    public static final int request_by_upi = 0x7f110095;

    public static final int rs = 0x7f110096;

    public static final int title_activity_home_page = 0x7f110099;

    public static final int title_dashboard = 0x7f11009a;

    public static final int title_home = 0x7f11009b;

    public static final int title_notifications = 0x7f11009c;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_AppBarOverlay = 0x7f120008;

    public static final int AppTheme_PopupOverlay = 0x7f120009;

    public static final int Theme_IncentApp = 0x7f1201a8;

    public static final int Theme_IncentApp_NoAction = 0x7f1201a9;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ScratchCard = {
      0x7f030328, 0x7f03032b
    };
    public static final int ScratchCard_scratchDrawable = 0;
    public static final int ScratchCard_scratchWidth = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int data_extraction_rules = 0x7f140000;

    public static final int my_rules = 0x7f140001;

    public static final int network_security_config = 0x7f140002;
  }
}
