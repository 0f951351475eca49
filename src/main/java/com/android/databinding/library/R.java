package com.android.databinding.library;

public final class R
{
  private R() {}

  public static final class attr
  {
    public static final int font = 2130903305;
    public static final int fontProviderAuthority = 2130903307;
    public static final int fontProviderCerts = 2130903308;
    public static final int fontProviderFetchStrategy = 2130903309;
    public static final int fontProviderFetchTimeout = 2130903310;
    public static final int fontProviderPackage = 2130903311;
    public static final int fontProviderQuery = 2130903312;
    public static final int fontStyle = 2130903313;
    public static final int fontWeight = 2130903315;

    private attr() {}
  }
  
  public static final class bool
  {
    public static final int abc_action_bar_embed_tabs = 2130968576;

    private bool() {}
  }
  
  public static final class color
  {
    public static final int notification_action_color_filter = 2131034335;
    public static final int notification_icon_bg_color = 2131034336;
    public static final int ripple_material_light = 2131034387;
    public static final int secondary_text_default_material_light = 2131034390;

    private color() {}
  }
  
  public static final class dimen
  {
    public static final int compat_button_inset_horizontal_material = 2131099730;
    public static final int compat_button_inset_vertical_material = 2131099731;
    public static final int compat_button_padding_horizontal_material = 2131099732;
    public static final int compat_button_padding_vertical_material = 2131099733;
    public static final int compat_control_corner_material = 2131099734;
    public static final int notification_action_icon_size = 2131099935;
    public static final int notification_action_text_size = 2131099936;
    public static final int notification_big_circle_margin = 2131099937;
    public static final int notification_content_margin_start = 2131099938;
    public static final int notification_large_icon_height = 2131099939;
    public static final int notification_large_icon_width = 2131099940;
    public static final int notification_main_column_padding_top = 2131099941;
    public static final int notification_media_narrow_margin = 2131099942;
    public static final int notification_right_icon_size = 2131099943;
    public static final int notification_right_side_padding_top = 2131099944;
    public static final int notification_small_icon_background_padding = 2131099945;
    public static final int notification_small_icon_size_as_large = 2131099946;
    public static final int notification_subtext_size = 2131099947;
    public static final int notification_top_pad = 2131099948;
    public static final int notification_top_pad_large_text = 2131099949;

    private dimen() {}
  }
  
  public static final class drawable
  {
    public static final int notification_action_background = 2131165434;
    public static final int notification_bg = 2131165435;
    public static final int notification_bg_low = 2131165436;
    public static final int notification_bg_low_normal = 2131165437;
    public static final int notification_bg_low_pressed = 2131165438;
    public static final int notification_bg_normal = 2131165439;
    public static final int notification_bg_normal_pressed = 2131165440;
    public static final int notification_icon_background = 2131165441;
    public static final int notification_template_icon_bg = 2131165442;
    public static final int notification_template_icon_low_bg = 2131165443;
    public static final int notification_tile_bg = 2131165444;
    public static final int notify_panel_notification_icon_bg = 2131165445;

    private drawable() {}
  }
  
  public static final class id
  {
    public static final int action_container = 2131230751;
    public static final int action_divider = 2131230753;
    public static final int action_image = 2131230754;
    public static final int action_text = 2131230760;
    public static final int actions = 2131230762;
    public static final int async = 2131230791;
    public static final int blocking = 2131230809;
    public static final int chronometer = 2131230893;
    public static final int dataBinding;
    public static final int forever = 2131231056;
    public static final int icon = 2131231091;
    public static final int icon_group = 2131231092;
    public static final int info = 2131231132;
    public static final int italic = 2131231142;
    public static final int line1 = 2131231287;
    public static final int line3 = 2131231288;
    public static final int normal = 2131231465;
    public static final int notification_background = 2131231467;
    public static final int notification_main_column = 2131231468;
    public static final int notification_main_column_container = 2131231469;
    public static final int right_icon = 2131231618;
    public static final int right_side = 2131231619;
    public static final int text = 2131231838;
    public static final int text2 = 2131231839;
    public static final int time = 2131231952;
    public static final int title = 2131231959;

    static
    {
      dataBinding = 2131230940;
    }

    private id() {}
  }
  
  public static final class integer
  {
    public static final int status_bar_notification_info_maxnum = 2131296270;

    private integer() {}
  }
  
  public static final class layout
  {
    public static final int notification_action = 2131427724;
    public static final int notification_action_tombstone = 2131427725;
    public static final int notification_template_custom_big = 2131427732;
    public static final int notification_template_icon_group = 2131427733;
    public static final int notification_template_part_chronometer = 2131427737;
    public static final int notification_template_part_time = 2131427738;

    private layout() {}
  }
  
  public static final class string
  {
    public static final int status_bar_notification_info_overflow = 2131689797;

    private string() {}
  }
  
  public static final class style
  {
    public static final int TextAppearance_Compat_Notification = 2131755335;
    public static final int TextAppearance_Compat_Notification_Info = 2131755336;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755338;
    public static final int TextAppearance_Compat_Notification_Time = 2131755341;
    public static final int TextAppearance_Compat_Notification_Title = 2131755343;
    public static final int Widget_Compat_NotificationActionContainer = 2131755514;
    public static final int Widget_Compat_NotificationActionText = 2131755515;

    private style() {}
  }
  
  public static final class styleable
  {
    public static final int[] FontFamily = { 2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903305, 2130903313, 2130903314, 2130903315, 2130903803 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;

    private styleable() {}
  }
}
