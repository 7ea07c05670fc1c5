package com.daldara;

public final class R {
    private R() {}

    public static final class anim {
        public static final int ixnevio_progressdialog_anim = 0x7f010000;

        private anim() {}
    }

    public static final class color {
        public static final int background_light_dark = 0x7f020000;
        public static final int black = 0x7f020001;
        public static final int blue = 0x7f020002;
        public static final int colorAccent = 0x7f020003;
        public static final int colorControlActivated = 0x7f020004;
        public static final int colorPrimaryDark = 0x7f020005;
        public static final int colorSplashBackground = 0x7f020006;
        public static final int colorToolbarText = 0x7f020007;
        public static final int colorTransparent = 0x7f020008;
        public static final int dark_gray = 0x7f020009;
        public static final int dark_red = 0x7f02000a;
        public static final int defaultDivisionLine = 0x7f02000b;
        public static final int defaultHintText = 0x7f02000c;
        public static final int defaultLinkText = 0x7f02000d;
        public static final int defaultMainText = 0x7f02000e;
        public static final int dialog_btn_normal = 0x7f02000f;
        public static final int dialog_btn_press = 0x7f020010;
        public static final int gray = 0x7f020011;
        public static final int green = 0x7f020012;
        public static final int light_gray = 0x7f020013;
        public static final int light_yellow = 0x7f020014;
        public static final int orange = 0x7f020015;
        public static final int red = 0x7f020016;
        public static final int silver = 0x7f020017;
        public static final int switch_blue = 0x7f020018;
        public static final int transparent = 0x7f020019;
        public static final int w1 = 0x7f02001a;
        public static final int w2 = 0x7f02001b;
        public static final int w3 = 0x7f02001c;
        public static final int w4 = 0x7f02001d;
        public static final int w5 = 0x7f02001e;
        public static final int white = 0x7f02001f;

        private color() {}
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 0x7f030000;
        public static final int mohist_utility_large_pad_min_width = 0x7f030001;

        private dimen() {}
    }

    public static final class drawable {
        public static final int app_icon = 0x7f040000;
        public static final int ic_launcher = 0x7f040001;
        public static final int qk_game_load01 = 0x7f040002;
        public static final int qk_game_load02 = 0x7f040003;
        public static final int qk_game_load03 = 0x7f040004;
        public static final int qk_game_load04 = 0x7f040005;
        public static final int qk_game_load05 = 0x7f040006;
        public static final int qk_game_load06 = 0x7f040007;
        public static final int qk_game_load07 = 0x7f040008;
        public static final int qk_game_load08 = 0x7f040009;
        public static final int qk_game_loadbg = 0x7f04000a;
        public static final int qk_game_loading = 0x7f04000b;
        public static final int relative_backgroound = 0x7f04000c;
        public static final int relative_backgroound2 = 0x7f04000d;
        public static final int ixnevio_btn_custor_btn = 0x7f04000e;
        public static final int ixnevio_btn_custorexit = 0x7f04000f;
        public static final int ixnevio_btn_custorexit2 = 0x7f040010;
        public static final int ixnevio_chrysanthemum_1 = 0x7f040011;
        public static final int ixnevio_chrysanthemum_10 = 0x7f040012;
        public static final int ixnevio_chrysanthemum_11 = 0x7f040013;
        public static final int ixnevio_chrysanthemum_12 = 0x7f040014;
        public static final int ixnevio_chrysanthemum_2 = 0x7f040015;
        public static final int ixnevio_chrysanthemum_3 = 0x7f040016;
        public static final int ixnevio_chrysanthemum_4 = 0x7f040017;
        public static final int ixnevio_chrysanthemum_5 = 0x7f040018;
        public static final int ixnevio_chrysanthemum_6 = 0x7f040019;
        public static final int ixnevio_chrysanthemum_7 = 0x7f04001a;
        public static final int ixnevio_chrysanthemum_8 = 0x7f04001b;
        public static final int ixnevio_chrysanthemum_9 = 0x7f04001c;
        public static final int ixnevio_custor_edit_background = 0x7f04001d;
        public static final int ixnevio_custor_press = 0x7f04001e;
        public static final int ixnevio_custor_press2 = 0x7f04001f;
        public static final int ixnevio_custor_title_background = 0x7f040020;
        public static final int ixnevio_custor_unpress = 0x7f040021;
        public static final int ixnevio_custor_unpress2 = 0x7f040022;
        public static final int ixnevio_custorbtn_press = 0x7f040023;
        public static final int ixnevio_custorbtn_unpress = 0x7f040024;
        public static final int ixnevio_dialog_background = 0x7f040025;
        public static final int ixnevio_dialog_button_bd = 0x7f040026;
        public static final int ixnevio_dialog_button_bd_cancel = 0x7f040027;
        public static final int ixnevio_exit = 0x7f040028;
        public static final int ixnevio_splash = 0x7f040029;

        private drawable() {}
    }

    public static final class id {
        public static final int LinearLayout1 = 0x7f050000;
        public static final int accountcenter = 0x7f050001;
        public static final int custor_contact = 0x7f050002;
        public static final int custor_tijiao = 0x7f050003;
        public static final int entergame = 0x7f050004;
        public static final int login = 0x7f050005;
        public static final int payment = 0x7f050006;
        public static final int qk_img_loading = 0x7f050007;
        public static final int quickLogin = 0x7f050008;
        public static final int server = 0x7f050009;
        public static final int text_tip = 0x7f05000a;
        public static final int unitySurfaceView = 0x7f05000b;
        public static final int ixnevio_contom_exitButton = 0x7f05000c;
        public static final int ixnevio_dialog_cancel_button = 0x7f05000d;
        public static final int ixnevio_dialog_message_textview = 0x7f05000e;
        public static final int ixnevio_dialog_title_textview = 0x7f05000f;
        public static final int ixnevio_dialog_yes_button = 0x7f050010;
        public static final int ixnevio_image_exit = 0x7f050011;
        public static final int ixnevio_iv_loading = 0x7f050012;
        public static final int ixnevio_progress = 0x7f050013;
        public static final int ixnevio_progress_closeBt = 0x7f050014;
        public static final int ixnevio_progress_percent = 0x7f050015;
        public static final int ixnevio_register_relative_title = 0x7f050016;
        public static final int ixnevio_tv_loading_msg = 0x7f050017;
        public static final int ixnevio_webview = 0x7f050018;

        private id() {}
    }

    public static final class layout {
        public static final int activity_simulate = 0x7f060000;
        public static final int qk_game_view_loading = 0x7f060001;
        public static final int ixnevio_alerdialog_layout = 0x7f060002;
        public static final int ixnevio_alerdialog_layout_yesbutton = 0x7f060003;
        public static final int ixnevio_custom_progress_dialog = 0x7f060004;
        public static final int ixnevio_customerdialog = 0x7f060005;
        public static final int ixnevio_progress_dialog = 0x7f060006;
        public static final int ixnevio_web_view = 0x7f060007;
        public static final int z_game_center = 0x7f060008;

        private layout() {}
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 0x7f070000;
        public static final int FreeformWindowOrientation_portrait = 0x7f070001;
        public static final int FreeformWindowSize_maximize = 0x7f070002;
        public static final int FreeformWindowSize_phone = 0x7f070003;
        public static final int FreeformWindowSize_tablet = 0x7f070004;
        public static final int app_name = 0x7f070005;
        public static final int game_view_content_description = 0x7f070006;
        public static final int hours_ago = 0x7f070007;
        public static final int just_now = 0x7f070008;
        public static final int minutes_ago = 0x7f070009;
        public static final int permission_content = 0x7f07000a;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int BaseUnityTheme = 0x7f080002;
        public static final int FullHeightDialog = 0x7f080003;
        public static final int Style_Scrollable = 0x7f080004;
        public static final int Theme_AppStartLoad = 0x7f080005;
        public static final int UnityThemeSelector = 0x7f080006;
        public static final int UnityThemeSelector_Translucent = 0x7f080007;
        public static final int Ixnevio_CommProgressDialog = 0x7f080008;
        public static final int customerDialog = 0x7f080009;
        public static final int menu_selected_btn = 0x7f08000a;
        public static final int qk_game_style_loading = 0x7f08000b;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f090000;
        public static final int ixnevio_file_paths = 0x7f090001;

        private xml() {}
    }
}
