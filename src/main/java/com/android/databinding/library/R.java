package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_container = 2131560319;
        public static final int action_divider = 2131560326;
        public static final int action_image = 2131560320;
        public static final int action_text = 2131560321;
        public static final int actions = 2131560334;
        public static final int async = 2131558557;
        public static final int blocking = 2131558558;
        public static final int chronometer = 2131560330;
        public static final int dataBinding = 2131558405;
        public static final int forever = 2131558559;
        public static final int icon = 2131558633;
        public static final int icon_group = 2131560335;
        public static final int info = 2131560331;
        public static final int italic = 2131558560;
        public static final int line1 = 2131558416;
        public static final int line3 = 2131558417;
        public static final int normal = 2131558477;
        public static final int notification_background = 2131560332;
        public static final int notification_main_column = 2131560328;
        public static final int notification_main_column_container = 2131560327;
        public static final int right_icon = 2131560333;
        public static final int right_side = 2131560329;
        public static final int text = 2131558448;
        public static final int text2 = 2131558449;
        public static final int time = 2131558508;
        public static final int title = 2131558451;

        private id() {
        }
    }

    public static final class attr {
        public static final int font = 2130772344;
        public static final int fontProviderAuthority = 2130772337;
        public static final int fontProviderCerts = 2130772340;
        public static final int fontProviderFetchStrategy = 2130772341;
        public static final int fontProviderFetchTimeout = 2130772342;
        public static final int fontProviderPackage = 2130772338;
        public static final int fontProviderQuery = 2130772339;
        public static final int fontStyle = 2130772343;
        public static final int fontWeight = 2130772345;

        private attr() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131165231;

        private string() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131296361;
        public static final int compat_button_inset_vertical_material = 2131296362;
        public static final int compat_button_padding_horizontal_material = 2131296363;
        public static final int compat_button_padding_vertical_material = 2131296364;
        public static final int compat_control_corner_material = 2131296365;
        public static final int notification_action_icon_size = 2131296449;
        public static final int notification_action_text_size = 2131296450;
        public static final int notification_big_circle_margin = 2131296451;
        public static final int notification_content_margin_start = 2131296273;
        public static final int notification_large_icon_height = 2131296452;
        public static final int notification_large_icon_width = 2131296453;
        public static final int notification_main_column_padding_top = 2131296274;
        public static final int notification_media_narrow_margin = 2131296275;
        public static final int notification_right_icon_size = 2131296454;
        public static final int notification_right_side_padding_top = 2131296271;
        public static final int notification_small_icon_background_padding = 2131296455;
        public static final int notification_small_icon_size_as_large = 2131296456;
        public static final int notification_subtext_size = 2131296457;
        public static final int notification_top_pad = 2131296458;
        public static final int notification_top_pad_large_text = 2131296459;

        private dimen() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131623941;

        private integer() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131361910;
        public static final int TextAppearance_Compat_Notification_Info = 2131361911;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131362099;
        public static final int TextAppearance_Compat_Notification_Time = 2131361914;
        public static final int TextAppearance_Compat_Notification_Title = 2131361916;
        public static final int Widget_Compat_NotificationActionContainer = 2131361918;
        public static final int Widget_Compat_NotificationActionText = 2131361919;

        private style() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2130838995;
        public static final int notification_bg = 2130838996;
        public static final int notification_bg_low = 2130838997;
        public static final int notification_bg_low_normal = 2130838998;
        public static final int notification_bg_low_pressed = 2130838999;
        public static final int notification_bg_normal = 2130839000;
        public static final int notification_bg_normal_pressed = 2130839001;
        public static final int notification_icon_background = 2130839002;
        public static final int notification_template_icon_bg = 2130839828;
        public static final int notification_template_icon_low_bg = 2130839829;
        public static final int notification_tile_bg = 2130839003;
        public static final int notify_panel_notification_icon_bg = 2130839005;

        private drawable() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131492864;
        public static final int notification_icon_bg_color = 2131493025;
        public static final int ripple_material_light = 2131493077;
        public static final int secondary_text_default_material_light = 2131493080;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131427328;

        private bool() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2130903343;
        public static final int notification_action_tombstone = 2130903344;
        public static final int notification_template_custom_big = 2130903351;
        public static final int notification_template_icon_group = 2130903352;
        public static final int notification_template_part_chronometer = 2130903356;
        public static final int notification_template_part_time = 2130903357;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamilyFont = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.fontStyle, R.attr.font, R.attr.fontWeight, 2130772346, 2130772347};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 6;
        public static final int FontFamilyFont_fontStyle = 5;
        public static final int FontFamilyFont_fontVariationSettings = 8;
        public static final int FontFamilyFont_fontWeight = 7;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }
}
