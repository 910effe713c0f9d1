package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969280;
        public static int fontProviderAuthority = 2130969282;
        public static int fontProviderCerts = 2130969283;
        public static int fontProviderFetchStrategy = 2130969285;
        public static int fontProviderFetchTimeout = 2130969286;
        public static int fontProviderPackage = 2130969287;
        public static int fontProviderQuery = 2130969288;
        public static int fontStyle = 2130969291;
        public static int fontVariationSettings = 2130969292;
        public static int fontWeight = 2130969293;
        public static int ttcIndex = 2130970521;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131101431;
        public static int notification_icon_bg_color = 2131101432;
        public static int ripple_material_light = 2131101475;
        public static int secondary_text_default_material_light = 2131101477;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165327;
        public static int compat_button_inset_vertical_material = 2131165328;
        public static int compat_button_padding_horizontal_material = 2131165329;
        public static int compat_button_padding_vertical_material = 2131165330;
        public static int compat_control_corner_material = 2131165331;
        public static int compat_notification_large_icon_max_height = 2131165332;
        public static int compat_notification_large_icon_max_width = 2131165333;
        public static int notification_action_icon_size = 2131166077;
        public static int notification_action_text_size = 2131166078;
        public static int notification_big_circle_margin = 2131166079;
        public static int notification_content_margin_start = 2131166080;
        public static int notification_large_icon_height = 2131166081;
        public static int notification_large_icon_width = 2131166082;
        public static int notification_main_column_padding_top = 2131166083;
        public static int notification_media_narrow_margin = 2131166084;
        public static int notification_right_icon_size = 2131166085;
        public static int notification_right_side_padding_top = 2131166086;
        public static int notification_small_icon_background_padding = 2131166087;
        public static int notification_small_icon_size_as_large = 2131166088;
        public static int notification_subtext_size = 2131166089;
        public static int notification_top_pad = 2131166090;
        public static int notification_top_pad_large_text = 2131166091;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131232288;
        public static int notification_bg = 2131232289;
        public static int notification_bg_low = 2131232290;
        public static int notification_bg_low_normal = 2131232291;
        public static int notification_bg_low_pressed = 2131232292;
        public static int notification_bg_normal = 2131232293;
        public static int notification_bg_normal_pressed = 2131232294;
        public static int notification_icon_background = 2131232295;
        public static int notification_template_icon_bg = 2131232297;
        public static int notification_template_icon_low_bg = 2131232298;
        public static int notification_tile_bg = 2131232299;
        public static int notify_panel_notification_icon_bg = 2131232300;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131361873;
        public static int action_divider = 2131361875;
        public static int action_image = 2131361876;
        public static int action_text = 2131361882;
        public static int actions = 2131361883;
        public static int async = 2131361919;
        public static int blocking = 2131361950;
        public static int chronometer = 2131362033;
        public static int forever = 2131362634;
        public static int icon = 2131362679;
        public static int icon_group = 2131362680;
        public static int info = 2131362759;
        public static int italic = 2131362773;
        public static int line1 = 2131363332;
        public static int line3 = 2131363333;
        public static int normal = 2131363752;
        public static int notification_background = 2131363756;
        public static int notification_main_column = 2131363757;
        public static int notification_main_column_container = 2131363758;
        public static int right_icon = 2131363925;
        public static int right_side = 2131363926;
        public static int tag_transition_group = 2131364547;
        public static int tag_unhandled_key_event_manager = 2131364550;
        public static int tag_unhandled_key_listeners = 2131364551;
        public static int text = 2131364554;
        public static int text2 = 2131364555;
        public static int time = 2131364584;
        public static int title = 2131364586;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427400;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131559089;
        public static int notification_action_tombstone = 2131559090;
        public static int notification_template_custom_big = 2131559097;
        public static int notification_template_icon_group = 2131559098;
        public static int notification_template_part_chronometer = 2131559102;
        public static int notification_template_part_time = 2131559103;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131954070;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017695;
        public static int TextAppearance_Compat_Notification_Info = 2132017696;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017698;
        public static int TextAppearance_Compat_Notification_Time = 2132017701;
        public static int TextAppearance_Compat_Notification_Title = 2132017703;
        public static int Widget_Compat_NotificationActionContainer = 2132018100;
        public static int Widget_Compat_NotificationActionText = 2132018101;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968629, 2130969483};
        public static int[] FontFamily = new int[]{2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969280, 2130969291, 2130969292, 2130969293, 2130970521};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
