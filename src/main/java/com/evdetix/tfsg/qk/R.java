package com.evdetix.tfsg.qk;

public final class R {

    public static final class anim {
        public static final int ourpalm_loading_anim /* 2131361792 */ = 2131361792;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int ourpalm_blue_deep /* 2131099649 */ = 2131099649;
        public static final int ourpalm_blue_light /* 2131099648 */ = 2131099648;
        public static final int ourpalm_blue_line /* 2131099650 */ = 2131099650;
        public static final int ourpalm_color_1eb9ee /* 2131099659 */ = 2131099659;
        public static final int ourpalm_color_434343 /* 2131099657 */ = 2131099657;
        public static final int ourpalm_color_737373 /* 2131099658 */ = 2131099658;
        public static final int ourpalm_color_black /* 2131099652 */ = 2131099652;
        public static final int ourpalm_color_c9c9c9 /* 2131099656 */ = 2131099656;
        public static final int ourpalm_color_eaeaeaea /* 2131099661 */ = 2131099661;
        public static final int ourpalm_color_f2eaeaea /* 2131099655 */ = 2131099655;
        public static final int ourpalm_color_f8b551 /* 2131099660 */ = 2131099660;
        public static final int ourpalm_color_reg /* 2131099653 */ = 2131099653;
        public static final int ourpalm_color_white /* 2131099651 */ = 2131099651;
        public static final int ourpalm_service_transparent /* 2131099654 */ = 2131099654;
    }

    public static final class drawable {
        public static final int app_icon /* 2131230721 */ = 2131230721;
        public static final int ic_launcher /* 2131230722 */ = 2131230722;
        public static final int ourpalm_button_737373_background /* 2131230723 */ = 2131230723;
        public static final int ourpalm_button_blue_background /* 2131230724 */ = 2131230724;
        public static final int ourpalm_button_blue_down /* 2131230725 */ = 2131230725;
        public static final int ourpalm_button_blue_up /* 2131230726 */ = 2131230726;
        public static final int ourpalm_dialog_bg /* 2131230727 */ = 2131230727;
        public static final int ourpalm_loading /* 2131230728 */ = 2131230728;
        public static final int ourpalm_loading_dialog_bg /* 2131230729 */ = 2131230729;
        public static final int ourpalm_ui_closebtn /* 2131230730 */ = 2131230730;
        public static final int ourpalm_ui_tipbox_background /* 2131230731 */ = 2131230731;
        public static final int qk_game_load01 /* 2131230733 */ = 2131230733;
        public static final int qk_game_load02 /* 2131230734 */ = 2131230734;
        public static final int qk_game_load03 /* 2131230735 */ = 2131230735;
        public static final int qk_game_load04 /* 2131230736 */ = 2131230736;
        public static final int qk_game_load05 /* 2131230737 */ = 2131230737;
        public static final int qk_game_load06 /* 2131230738 */ = 2131230738;
        public static final int qk_game_load07 /* 2131230739 */ = 2131230739;
        public static final int qk_game_load08 /* 2131230740 */ = 2131230740;
        public static final int qk_game_loadbg /* 2131230741 */ = 2131230741;
        public static final int qk_game_loading /* 2131230732 */ = 2131230732;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin /* 2131034112 */ = 2131034112;
        public static final int activity_vertical_margin /* 2131034113 */ = 2131034113;
        public static final int ourpalm_login_ui_pulllist_textsize18 /* 2131034114 */ = 2131034114;
        public static final int ourpalm_ui_tip_textSize_12 /* 2131034121 */ = 2131034121;
        public static final int ourpalm_ui_tip_textSize_14 /* 2131034120 */ = 2131034120;
        public static final int ourpalm_ui_tip_textSize_15 /* 2131034119 */ = 2131034119;
        public static final int ourpalm_ui_tip_textSize_16 /* 2131034118 */ = 2131034118;
        public static final int ourpalm_ui_tip_textSize_18 /* 2131034117 */ = 2131034117;
        public static final int ourpalm_ui_tip_textSize_20 /* 2131034116 */ = 2131034116;
        public static final int ourpalm_ui_tip_textSize_22 /* 2131034115 */ = 2131034115;
    }

    public static final class id {
        public static final int action_settings /* 2130837516 */ = 2130837516;
        public static final int ourpalm_account_ui_tip /* 2130837508 */ = 2130837508;
        public static final int ourpalm_loading /* 2130837504 */ = 2130837504;
        public static final int ourpalm_loadingimg /* 2130837505 */ = 2130837505;
        public static final int ourpalm_loadingmsg /* 2130837506 */ = 2130837506;
        public static final int ourpalm_tip_cancel_btn /* 2130837510 */ = 2130837510;
        public static final int ourpalm_tip_confirm_btn /* 2130837511 */ = 2130837511;
        public static final int ourpalm_tip_linearlayout /* 2130837507 */ = 2130837507;
        public static final int ourpalm_tip_msg /* 2130837509 */ = 2130837509;
        public static final int ourpalm_ui_webview /* 2130837514 */ = 2130837514;
        public static final int ourpalm_ui_webview_closebtn /* 2130837513 */ = 2130837513;
        public static final int ourpalm_ui_webview_closelayout /* 2130837512 */ = 2130837512;
        public static final int quicksdk_img_loading /* 2130837515 */ = 2130837515;
    }

    public static final class layout {
        public static final int activity_main /* 2131296256 */ = 2131296256;
        public static final int activity_splash /* 2131296257 */ = 2131296257;
        public static final int ourpalm_loading /* 2131296258 */ = 2131296258;
        public static final int ourpalm_tip /* 2131296259 */ = 2131296259;
        public static final int ourpalm_ui_baseview_webview /* 2131296260 */ = 2131296260;
        public static final int qk_game_view_loading /* 2131296261 */ = 2131296261;
    }

    public static final class menu {
        public static final int main /* 2131755008 */ = 2131755008;
    }

    public static final class string {
        public static final int action_settings /* 2130968578 */ = 2130968578;
        public static final int app_name /* 2130968576 */ = 2130968576;
        public static final int hello_world /* 2130968577 */ = 2130968577;

        // 有这个刘海吗
        public static final int is_notch /* 2130968579 */ = 2130968579;

        // 刘海的尺寸
        public static final int notch_size /* 2130968580 */ = 2130968580;
		public static final int unuse_notch = 2130968582;
		public static final int use_notch = 2130968581;
        public static final int ourpalm_service_permission_msg /* 2130968583 */ = 2130968583;
        public static final int ourpalm_dialog_cancel /* 2130968584 */ = 2130968584;
        public static final int ourpalm_dialog_confirm /* 2130968585 */ = 2130968585;
        public static final int ourpalm_exit_title /* 2130968586 */ = 2130968586;
        public static final int ourpalm_tip_loading /* 2130968587 */ = 2130968587;
        public static final int title_activity_splash /* 2130968588 */ = 2130968588;
    }

    public static final class style {
        public static final int AppBaseTheme /* 2130903040 */ = 2130903040;
        public static final int AppTheme /* 2130903041 */ = 2130903041;
        public static final int UnityThemeSelector /* 2130903044 */ = 2130903044;
        public static final int ourpalm_loading_style /* 2130903042 */ = 2130903042;
        public static final int ourpalm_service_webview_style /* 2130903043 */ = 2130903043;
        public static final int qk_game_style_loading /* 2130903045 */ = 2130903045;
    }
}
