package com.talsavio.uc;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int AppBackgroundColor=0x7f040000;
        public static final int BgColor=0x7f040006;
        public static final int TextColorBlack=0x7f040001;
        public static final int TextColorBlue=0x7f040003;
        public static final int TextColorGray=0x7f040004;
        public static final int TextColorRed=0x7f040005;
        public static final int TextColorWhite=0x7f040002;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int info=0x7f020001;
        public static final int infoicon=0x7f020002;
        public static final int line=0x7f020003;
        public static final int line3=0x7f020004;
        public static final int title_bg=0x7f020005;
        public static final int title_logo=0x7f020006;
    }
    public static final class id {
        public static final int AlipayTitle=0x7f070001;
        public static final int AlipayTitleIcon=0x7f070002;
        public static final int AlipayTitleItemName=0x7f070003;
        public static final int DetailInfoItemCanvas=0x7f07000e;
        public static final int ProductListView=0x7f070013;
        public static final int body=0x7f070012;
        public static final int button_scan=0x7f07000a;
        public static final int button_send=0x7f07000d;
        public static final int edit_text_out=0x7f07000c;
        public static final int icon=0x7f07000f;
        public static final int in=0x7f07000b;
        public static final int m_webview=0x7f070000;
        public static final int new_devices=0x7f070009;
        public static final int paired_devices=0x7f070007;
        public static final int price=0x7f070011;
        public static final int subject=0x7f070010;
        public static final int title_left_text=0x7f070004;
        public static final int title_new_devices=0x7f070008;
        public static final int title_paired_devices=0x7f070006;
        public static final int title_right_text=0x7f070005;
    }
    public static final class layout {
        public static final int activity_pay=0x7f030000;
        public static final int activity_share=0x7f030001;
        public static final int activity_unipay=0x7f030002;
        public static final int alipay_title_320_480=0x7f030003;
        public static final int custom_title=0x7f030004;
        public static final int device_list=0x7f030005;
        public static final int device_name=0x7f030006;
        public static final int main=0x7f030007;
        public static final int message=0x7f030008;
        public static final int product_item=0x7f030009;
        public static final int remote_service_binding=0x7f03000a;
    }
    public static final class string {
        public static final int Cancel=0x7f05001c;
        public static final int Ensure=0x7f05001b;
        public static final int activity_remote_service_binding=0x7f05000e;
        public static final int app_name=0x7f050000;
        public static final int billing=0x7f05001e;
        public static final int billingNext=0x7f050029;
        public static final int billingNextText=0x7f050028;
        public static final int billingNextintro=0x7f05002a;
        public static final int billingText=0x7f050021;
        public static final int billingintro=0x7f050024;
        public static final int bodyHint=0x7f050014;
        public static final int bt_not_enabled_leaving=0x7f050003;
        public static final int button_scan=0x7f05000d;
        public static final int charsetHint=0x7f050017;
        public static final int check_sign_failed=0x7f05001d;
        public static final int clean=0x7f050027;
        public static final int confirm_install=0x7f05001a;
        public static final int confirm_install_hint=0x7f050019;
        public static final int none_found=0x7f05000a;
        public static final int none_paired=0x7f050009;
        public static final int not_connected=0x7f050002;
        public static final int notify_urlHint=0x7f050016;
        public static final int out_trade_noHint=0x7f050012;
        public static final int partnerHint=0x7f050010;
        public static final int query=0x7f05001f;
        public static final int queryText=0x7f050023;
        public static final int queryintro=0x7f050026;
        public static final int remote_call_failed=0x7f05000f;
        public static final int scanning=0x7f050007;
        public static final int select_device=0x7f050008;
        public static final int sellerHint=0x7f050011;
        public static final int send=0x7f050001;
        public static final int signTypeHint=0x7f050018;
        public static final int subjectHint=0x7f050013;
        public static final int title_connected_to=0x7f050005;
        public static final int title_connecting=0x7f050004;
        public static final int title_not_connected=0x7f050006;
        public static final int title_other_devices=0x7f05000c;
        public static final int title_paired_devices=0x7f05000b;
        public static final int total_feeHint=0x7f050015;
        public static final int unsub=0x7f050020;
        public static final int unsubText=0x7f050022;
        public static final int unsubintro=0x7f050025;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int ShareDialogStyle=0x7f060001;
    }
}
