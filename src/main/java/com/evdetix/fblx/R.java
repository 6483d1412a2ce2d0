package com.evdetix.fblx;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int ourpalm_loading_anim=0x7f0a0000;
    }
    public static final class color {
        public static final int ourpalm_blue_deep=0x7f060001;
        public static final int ourpalm_blue_light=0x7f060000;
        public static final int ourpalm_color_1eb9ee=0x7f06000b;
        public static final int ourpalm_color_434343=0x7f060009;
        public static final int ourpalm_color_737373=0x7f06000a;
        public static final int ourpalm_color_black=0x7f060004;
        public static final int ourpalm_color_c9c9c9=0x7f060008;
        public static final int ourpalm_color_eaeaeaea=0x7f06000d;
        public static final int ourpalm_color_f2eaeaea=0x7f060007;
        public static final int ourpalm_color_f8b551=0x7f06000c;
        public static final int ourpalm_color_reg=0x7f060005;
        public static final int ourpalm_color_white=0x7f060003;
        public static final int ourpalm_service_transparent=0x7f060006;
        public static final int ourpalm_blue_line=0x7f060002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int ourpalm_login_ui_pulllist_textsize18=0x7f050002;
        public static final int ourpalm_ui_tip_textSize_12=0x7f050009;
        public static final int ourpalm_ui_tip_textSize_14=0x7f050008;
        public static final int ourpalm_ui_tip_textSize_15=0x7f050007;
        public static final int ourpalm_ui_tip_textSize_16=0x7f050006;
        public static final int ourpalm_ui_tip_textSize_18=0x7f050005;
        public static final int ourpalm_ui_tip_textSize_20=0x7f050004;
        public static final int ourpalm_ui_tip_textSize_22=0x7f050003;
    }
    public static final class drawable {
        public static final int app_icon=0x7f080001;
        public static final int ic_launcher=0x7f080002;
        public static final int ourpalm_button_737373_background=0x7f080003;
        public static final int ourpalm_button_blue_background=0x7f080004;
        public static final int ourpalm_button_blue_down=0x7f080005;
        public static final int ourpalm_button_blue_up=0x7f080006;
        public static final int ourpalm_dialog_bg=0x7f080007;
        public static final int ourpalm_loading=0x7f080008;
        public static final int ourpalm_loading_dialog_bg=0x7f080009;
        public static final int ourpalm_ui_closebtn=0x7f08000a;
        public static final int ourpalm_ui_tipbox_background=0x7f08000b;
    }
    public static final class id {
        public static final int action_settings=0x7f02000c;
        /**  ===== loading 提示框===== 
         */
        public static final int ourpalm_loading=0x7f020000;
        public static final int ourpalm_loadingimg=0x7f020001;
        public static final int ourpalm_loadingmsg=0x7f020002;
        /**  ===== 消息提示框===== 
         */
        public static final int ourpalm_tip_linearlayout=0x7f020003;
        public static final int ourpalm_account_ui_tip=0x7f020004;
        public static final int ourpalm_tip_msg=0x7f020005;
        public static final int ourpalm_tip_cancel_btn=0x7f020006;
        public static final int ourpalm_tip_confirm_btn=0x7f020007;
        public static final int ourpalm_ui_webview_closelayout=0x7f020008;
        public static final int ourpalm_ui_webview_closebtn=0x7f020009;
        public static final int ourpalm_ui_webview=0x7f02000a;
    }
    public static final class layout {
        public static final int activity_main=0x7f090000;
        public static final int ourpalm_loading=0x7f090002;
        public static final int ourpalm_tip=0x7f090003;
        public static final int ourpalm_ui_baseview_webview=0x7f090004;
    }
    public static final class menu {
        public static final int main=0x7f100000;
    }
    public static final class string {
        public static final int action_settings=0x7f040002;
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int is_notch=0x7f040003;
        public static final int notch_size=0x7f040004;
        public static final int unuse_notch=0x7f040006;
        public static final int use_notch=0x7f040005;
        /**  ====== 公共操作提示信息 ====== 
         */
        public static final int ourpalm_service_permission_msg=0x7f040007;
        public static final int ourpalm_dialog_cancel=0x7f040008;
        public static final int ourpalm_dialog_confirm=0x7f040009;
        public static final int ourpalm_exit_title=0x7f04000a;
        public static final int ourpalm_tip_loading=0x7f04000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f030000;
        public static final int AppTheme=0x7f030001;
        public static final int ourpalm_loading_style=0x7f030002;
        public static final int ourpalm_service_webview_style=0x7f030003;
        public static final int UnityThemeSelector=0x7f030004;
    }
}
