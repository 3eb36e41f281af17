package com.alrebex.open;

public final class R {

    private R() {
    }

    public static final class xml {
        public static final int rsdk_network_security_config = 2132017154;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int StarLevelView_slv_size = 0;
        public static final int StarLevelView_slv_space = 1;
        public static final int[] StarLevelView = new int[]{2130903562, 2130903563};

        private styleable() {
        }
    }

    public static final class string {
        public static final int roulax_cancel = 2131820750;
        public static final int roulax_stop_showing_this_ad = 2131820751;
        public static final int roulax_why_this_ad = 2131820752;

        private string() {
        }
    }

    public static final class layout {
        public static final int roulax_activity_bridge_splash = 2131493018;
        public static final int roulax_activity_full_video = 2131493019;
        public static final int roulax_activity_interstitial = 2131493020;
        public static final int roulax_activity_interstitial_half = 2131493021;
        public static final int roulax_activity_layout_webview = 2131493022;
        public static final int roulax_activity_video_end_card = 2131493023;
        public static final int roulax_activity_video_end_card_2 = 2131493024;
        public static final int roulax_activity_video_end_card_3 = 2131493025;
        public static final int roulax_banner_large = 2131493026;
        public static final int roulax_banner_small = 2131493027;
        public static final int roulax_dialog_native_more = 2131493028;
        public static final int roulax_dialog_video_close_alert = 2131493029;
        public static final int roulax_include_end_card_basic_info = 2131493030;
        public static final int roulax_include_logo = 2131493031;
        public static final int roulax_native_large = 2131493032;
        public static final int roulax_native_single_image = 2131493033;
        public static final int roulax_template_splash_land = 2131493034;
        public static final int roulax_template_splash_port = 2131493035;
        public static final int roulax_video_view = 2131493036;
        public static final int roulax_view_video_loading = 2131493037;
        public static final int roulax_webview = 2131493038;

        private layout() {
        }
    }

    public static final class id {
        public static final int glide_custom_view_target_tag = 2131296524;
        public static final int guidelineH1 = 2131296531;
        public static final int guidelineH2 = 2131296532;
        public static final int guidelineV1 = 2131296533;
        public static final int guidelineV2 = 2131296534;
        public static final int guidelineV3 = 2131296535;
        public static final int guidelineV4 = 2131296536;
        public static final int ic_rsdk_webview_layout = 2131296563;
        public static final int roulax_ad = 2131296831;
        public static final int roulax_ad_close = 2131296832;
        public static final int roulax_ad_cta = 2131296833;
        public static final int roulax_ad_desc = 2131296834;
        public static final int roulax_btn_banner_close = 2131296835;
        public static final int roulax_btn_banner_install = 2131296836;
        public static final int roulax_btn_native_install = 2131296837;
        public static final int roulax_btn_native_more = 2131296838;
        public static final int roulax_btn_native_more_cancel = 2131296839;
        public static final int roulax_btn_native_more_close = 2131296840;
        public static final int roulax_btn_native_more_why = 2131296841;
        public static final int roulax_btn_native_single_more = 2131296842;
        public static final int roulax_exo_back_image = 2131296843;
        public static final int roulax_exo_content_frame = 2131296844;
        public static final int roulax_exo_surface_view = 2131296845;
        public static final int roulax_exo_video_shadow = 2131296846;
        public static final int roulax_flowicon_blame = 2131296847;
        public static final int roulax_flowicon_close = 2131296848;
        public static final int roulax_flowicon_close_halfhidden = 2131296849;
        public static final int roulax_flowicon_content = 2131296850;
        public static final int roulax_flowicon_content_halfhidden = 2131296851;
        public static final int roulax_flowicon_placeholder = 2131296852;
        public static final int roulax_flowicon_template = 2131296853;
        public static final int roulax_inter_image = 2131296854;
        public static final int roulax_inter_image_lay = 2131296855;
        public static final int roulax_iv_banner_ad_logo = 2131296856;
        public static final int roulax_iv_banner_icon = 2131296857;
        public static final int roulax_iv_banner_img = 2131296858;
        public static final int roulax_iv_banner_sdk_logo = 2131296859;
        public static final int roulax_iv_gif_webview_loading = 2131296860;
        public static final int roulax_iv_native_ad_logo = 2131296861;
        public static final int roulax_iv_native_icon = 2131296862;
        public static final int roulax_iv_native_img = 2131296863;
        public static final int roulax_iv_native_more_1 = 2131296864;
        public static final int roulax_iv_native_more_2 = 2131296865;
        public static final int roulax_iv_native_more_3 = 2131296866;
        public static final int roulax_iv_native_sdk_logo = 2131296867;
        public static final int roulax_iv_single = 2131296868;
        public static final int roulax_layer_banner_adm = 2131296869;
        public static final int roulax_layer_banner_normal = 2131296870;
        public static final int roulax_layer_banner_single_img = 2131296871;
        public static final int roulax_layer_native_normal = 2131296872;
        public static final int roulax_layer_native_single_img = 2131296873;
        public static final int roulax_layer_webview_loading = 2131296874;
        public static final int roulax_layout_banner_large = 2131296875;
        public static final int roulax_layout_banner_small = 2131296876;
        public static final int roulax_logo = 2131296877;
        public static final int roulax_rv_end_card_cta = 2131296878;
        public static final int roulax_splash_content = 2131296879;
        public static final int roulax_splash_cta = 2131296880;
        public static final int roulax_splash_skip = 2131296881;
        public static final int roulax_tv_banner_intro = 2131296882;
        public static final int roulax_tv_banner_name = 2131296883;
        public static final int roulax_tv_container_banner = 2131296884;
        public static final int roulax_tv_native_intro = 2131296885;
        public static final int roulax_tv_native_name = 2131296886;
        public static final int roulax_tv_webview_loading = 2131296887;
        public static final int roulax_video_alert_cancel = 2131296888;
        public static final int roulax_video_alert_confirm = 2131296889;
        public static final int roulax_video_alert_content = 2131296890;
        public static final int roulax_video_alert_text = 2131296891;
        public static final int roulax_video_circle_progress_view = 2131296892;
        public static final int roulax_video_end_card_close = 2131296893;
        public static final int roulax_video_end_card_desc = 2131296894;
        public static final int roulax_video_end_card_icon = 2131296895;
        public static final int roulax_video_end_card_image = 2131296896;
        public static final int roulax_video_end_card_info_layer = 2131296897;
        public static final int roulax_video_end_card_offer_info = 2131296898;
        public static final int roulax_video_end_card_star = 2131296899;
        public static final int roulax_video_end_card_star_view = 2131296900;
        public static final int roulax_video_end_card_title = 2131296901;
        public static final int roulax_video_layer = 2131296902;
        public static final int roulax_video_loading_image = 2131296903;
        public static final int roulax_video_loading_text = 2131296904;
        public static final int roulax_video_mute = 2131296905;
        public static final int roulax_video_progress_bar = 2131296906;
        public static final int roulax_video_view = 2131296907;
        public static final int roulax_webview = 2131296908;
        public static final int roulax_webview_back = 2131296909;
        public static final int roulax_webview_container = 2131296910;
        public static final int rx_bridge_splash_bottom = 2131296911;
        public static final int rx_bridge_splash_container = 2131296912;
        public static final int rx_bridge_splash_game_icon = 2131296913;
        public static final int rx_bridge_splash_game_name = 2131296914;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_rsdk_back = 2131165504;
        public static final int ic_rsdk_banner_close = 2131165505;
        public static final int ic_rskd_webview_progressbar_bg = 2131165506;
        public static final int roulax_app_icon = 2131165654;
        public static final int roulax_bg_button_inter_cta = 2131165655;
        public static final int roulax_bg_close_alert = 2131165656;
        public static final int roulax_bg_download_button = 2131165657;
        public static final int roulax_bg_end_card_2 = 2131165658;
        public static final int roulax_bg_interstitial_cta = 2131165659;
        public static final int roulax_bg_video_alert_cancel = 2131165660;
        public static final int roulax_bg_video_loading = 2131165661;
        public static final int roulax_bg_video_play_button = 2131165662;
        public static final int roulax_bg_video_shadow = 2131165663;
        public static final int roulax_bg_video_shadow_all = 2131165664;
        public static final int roulax_bg_video_shadow_bottom = 2131165665;
        public static final int roulax_flowicon_halfhidden_bg = 2131165666;
        public static final int roulax_flowicon_temp1_blame = 2131165667;
        public static final int roulax_flowicon_temp1_close = 2131165668;
        public static final int roulax_flowicon_temp2_blame = 2131165669;
        public static final int roulax_ic_ad_close = 2131165670;
        public static final int roulax_ic_close_no_background = 2131165671;
        public static final int roulax_ic_loading = 2131165672;
        public static final int roulax_ic_logo = 2131165673;
        public static final int roulax_ic_logo_ad = 2131165674;
        public static final int roulax_ic_logo_ad_white = 2131165675;
        public static final int roulax_ic_logo_white = 2131165676;
        public static final int roulax_ic_more = 2131165677;
        public static final int roulax_ic_no = 2131165678;
        public static final int roulax_ic_sound_mute = 2131165679;
        public static final int roulax_ic_sound_open = 2131165680;
        public static final int roulax_ic_star1 = 2131165681;
        public static final int roulax_ic_star2 = 2131165682;
        public static final int roulax_ic_why = 2131165683;
        public static final int roulax_progress_bar_video = 2131165684;
        public static final int roulax_selector_video_sound = 2131165685;
        public static final int roulax_splash_cta_bg = 2131165686;
        public static final int roulax_splash_skip_bg = 2131165687;
        public static final int rsdk_bg_video_end_card_info = 2131165690;
        public static final int rsdk_webview_loading = 2131165691;

        private drawable() {
        }
    }

    public static final class color {
        public static final int roulax_sub_text_black = 2131034315;
        public static final int roulax_text_black = 2131034316;
        public static final int roulax_white = 2131034317;

        private color() {
        }
    }

    public static final class bool {
        public static final int rxtrace_enable_job_service = 2130968582;
        public static final int rxtrace_enable_legacy_service = 2130968583;

        private bool() {
        }
    }

    public static final class attr {
        public static final int slv_size = 2130903562;
        public static final int slv_space = 2130903563;

        private attr() {
        }
    }
}
