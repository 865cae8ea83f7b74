/*
 * Maps each drawable resource name to the int id that Android's resource lookups take, so other
 * code can pass R$drawable.name instead of a raw number. There are no methods and no mutable
 * state: every member is a public static final int set from a literal, so it is a compile-time
 * constant that javac copies into each class that reads it. All 546 values share the high half
 * 0x7f08, and their low halves run from 0x0007 to 0x0228 with no gap, one per name, in the byte
 * order of the names. No call order applies, and a value only identifies a drawable within the
 * resource table built with this class.
 */
package com.landarex.xyyx;

/**
 * Declared final so no subclass can add or hide ids. Every field is a constant variable, so
 * reading one does not even trigger initialisation of this class, and code compiled against it
 * keeps the number it inlined. A changed value therefore reaches callers only after they are
 * recompiled, and a caller built against a different copy silently keeps the old id.
 */
public final class R$drawable {
    /**
     * The value splits in the standard Android layout into package byte 0x7f, type byte 0x08 and
     * 16-bit entry 0x0007, so this first name is entry 7, or 2131230727 in decimal. Each later
     * field is exactly one above the field before it, so a field's entry is 7 plus the number of
     * fields before it; the next one, 0x7f080008, is entry 8.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    /**
     * No value here is 0, which Android resource APIs treat as meaning no resource, so a simple !=
     * 0 check tells any of these fields apart from an unset id. Passing one to a lookup such as
     * Resources.getDrawable only works against the resource table these ids were generated for; an
     * id missing from that table makes such a lookup throw Resources.NotFoundException.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * A name that extends another sorts directly after it, which is why the _anim variant takes
     * 0x0b right behind its base name at 0x0a. Each entry depends on how many names sort before
     * it, so the numbers belong to this exact set of names; other code should read them through
     * these fields and never copy the hex literal.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The suffixes _000 and _015 are zero-padded to equal width, so text order matches numeric
     * order and the pair gets consecutive entries 0x0c and 0x0d. The same padding keeps _00001
     * ahead of _00012 further down, at 0x14 and 0x15.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    /**
     * The three cab background names get 0x16 to 0x18: internal_bg sorts first, then top_material
     * comes before top_mtrl_alpha because, after the shared 'm', 'a' sorts before 't'.
     */
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    /**
     * Sizes 16dp, 36dp and 48dp compare as text, and with two digits each that agrees with numeric
     * order. The full stars take 0x28, 0x29 and 0x2a and the half stars after them take 0x2b, 0x2c
     * and 0x2d, so within each group a larger size has a larger entry.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    /**
     * Where names differ only in a trailing dark or light, the dark variant comes first because
     * 'd' precedes 'l'. This transition pair gets 0x37 and 0x38, and the disabled and plain
     * selector pairs below repeat the pattern at 0x39/0x3a and 0x3b/0x3c.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    /**
     * All scrubber_control_ names come before scrubber_primary because 'c' sorts before 'p'. Among
     * them off (0x42) comes before to_pressed, and the padded frames _000 and _005 then take 0x43
     * and 0x44.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    /**
     * When both position and theme are in the name, position decides first: left_dark 0x51,
     * left_light 0x52, middle_dark 0x53, middle_light 0x54, right_dark 0x55 and right_light 0x56,
     * since 'l' < 'm' < 'r' and 'd' < 'l'.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    /**
     * 0x7f08005c is entry 92, or 2131230812 in decimal. Counting from the first field at entry 7,
     * exactly 85 fields come before it, as the step of one per field predicts.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int aliuser_bg_send_sms_btn_new = 0x7f08005d;
    public static final int aliuser_btn_lucency = 0x7f08005e;
    public static final int aliuser_send_sms_bg_btn_round = 0x7f08005f;
    /**
     * The hide and show variants sit at 0x60 and 0x61 only because no other name sorts between
     * them. Nothing guarantees such neighbours, so code that switches between two states must name
     * both fields rather than add 1 to one id.
     */
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    public static final int brvah_sample_footer_loading = 0x7f080062;
    public static final int brvah_sample_footer_loading_progress = 0x7f080063;
    public static final int btn_checkbox_checked_mtrl = 0x7f080064;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080065;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080066;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080067;
    public static final int btn_radio_off_mtrl = 0x7f080068;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080069;
    public static final int btn_radio_on_mtrl = 0x7f08006a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006b;
    public static final int btn_reload = 0x7f08006c;
    /**
     * Bare words such as close, open and white share one flat namespace with the prefixed names. A
     * class cannot declare two fields with the same name, so each name maps to exactly one id;
     * this one is entry 0x6d, which is 109.
     */
    public static final int close = 0x7f08006d;
    public static final int com_alibaba_bc_auth_cancle_btn = 0x7f08006e;
    public static final int com_alibaba_bc_auth_ll_bg = 0x7f08006f;
    public static final int com_alibaba_bc_auth_success_btn = 0x7f080070;
    public static final int com_alibc_trade_auth_close = 0x7f080071;
    public static final int com_taobao_nb_sdk_web_view_title_bar_back = 0x7f080072;
    public static final int com_taobao_nb_sdk_web_view_title_bar_close = 0x7f080073;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f080074;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f080075;
    public static final int comm_titlebar_back_normal = 0x7f080076;
    public static final int comm_titlebar_bottom_shadow = 0x7f080077;
    public static final int comm_titlebar_delete_normal = 0x7f080078;
    public static final int comm_titlebar_layout_selector = 0x7f080079;
    /**
     * All values are constant expressions, so they can serve as case labels in a switch over a
     * drawable id. No two fields here hold the same value, so such a switch cannot get a
     * duplicate-label compile error from this table alone.
     */
    public static final int comm_titlebar_progress_circular = 0x7f08007a;
    public static final int comm_titlebar_progress_draw = 0x7f08007b;
    public static final int comm_titlebar_reback_selector = 0x7f08007c;
    public static final int comm_titlebar_search_gray_shape = 0x7f08007d;
    public static final int comm_titlebar_search_normal = 0x7f08007e;
    public static final int comm_titlebar_search_white_shape = 0x7f08007f;
    public static final int comm_titlebar_voice = 0x7f080080;
    public static final int design_bottom_navigation_item_background = 0x7f080081;
    public static final int design_fab_background = 0x7f080082;
    public static final int design_ic_visibility = 0x7f080083;
    public static final int design_ic_visibility_off = 0x7f080084;
    public static final int design_password_eye = 0x7f080085;
    public static final int design_snackbar_background = 0x7f080086;
    /**
     * The selected and unselected dot states are two separate ids, 0x87 and 0x88, with select
     * first because 's' sorts before 'u'. No field here combines both states.
     */
    public static final int guide_dot_select = 0x7f080087;
    public static final int guide_dot_unselect = 0x7f080088;
    public static final int ic_border_white = 0x7f080089;
    public static final int ic_circle_red = 0x7f08008a;
    public static final int ic_dashboard_black_24dp = 0x7f08008b;
    public static final int ic_home_black_24dp = 0x7f08008c;
    public static final int ic_launcher_background = 0x7f08008d;
    public static final int ic_launcher_foreground = 0x7f08008e;
    /**
     * The three chip icons take 0x8f to 0x91. checked_black comes before checked_circle because
     * 'b' < 'c', and close_circle comes last because after the shared 'c' the letter 'h' sorts
     * before 'l'.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f08008f;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080090;
    public static final int ic_mtrl_chip_close_circle = 0x7f080091;
    public static final int ic_notifications_black_24dp = 0x7f080092;
    public static final int ic_star_selector = 0x7f080093;
    public static final int jpush_ic_action_cancle = 0x7f080094;
    public static final int jpush_ic_action_close = 0x7f080095;
    public static final int jpush_ic_action_close2 = 0x7f080096;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f080097;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f080098;
    public static final int jpush_richpush_btn_selector = 0x7f080099;
    public static final int jpush_richpush_progressbar = 0x7f08009a;
    public static final int jz_add_volume = 0x7f08009b;
    public static final int jz_back_normal = 0x7f08009c;
    public static final int jz_back_pressed = 0x7f08009d;
    public static final int jz_back_tiny_normal = 0x7f08009e;
    public static final int jz_back_tiny_pressed = 0x7f08009f;
    public static final int jz_backward_icon = 0x7f0800a0;
    /**
     * Text order puts 100 between 10 and 30, so the ids run 10 → 0xa1, 100 → 0xa2, 30 → 0xa3, 50 →
     * 0xa4, 70 → 0xa5 and 90 → 0xa6. Choosing a battery drawable by arithmetic on a level or on
     * the id would land on the wrong image, so mapping a level must name each field.
     */
    public static final int jz_battery_level_10 = 0x7f0800a1;
    public static final int jz_battery_level_100 = 0x7f0800a2;
    public static final int jz_battery_level_30 = 0x7f0800a3;
    public static final int jz_battery_level_50 = 0x7f0800a4;
    public static final int jz_battery_level_70 = 0x7f0800a5;
    public static final int jz_battery_level_90 = 0x7f0800a6;
    public static final int jz_bottom_bg = 0x7f0800a7;
    public static final int jz_bottom_progress = 0x7f0800a8;
    public static final int jz_bottom_seek_poster = 0x7f0800a9;
    public static final int jz_bottom_seek_progress = 0x7f0800aa;
    public static final int jz_brightness_video = 0x7f0800ab;
    public static final int jz_clarity_popwindow_bg = 0x7f0800ac;
    public static final int jz_click_back_selector = 0x7f0800ad;
    public static final int jz_click_back_tiny_selector = 0x7f0800ae;
    public static final int jz_click_pause_selector = 0x7f0800af;
    public static final int jz_click_play_selector = 0x7f0800b0;
    public static final int jz_click_replay_selector = 0x7f0800b1;
    public static final int jz_click_share_selector = 0x7f0800b2;
    public static final int jz_close_volume = 0x7f0800b3;
    public static final int jz_dialog_progress = 0x7f0800b4;
    public static final int jz_dialog_progress_bg = 0x7f0800b5;
    public static final int jz_enlarge = 0x7f0800b6;
    public static final int jz_forward_icon = 0x7f0800b7;
    public static final int jz_loading = 0x7f0800b8;
    public static final int jz_loading_bg = 0x7f0800b9;
    /**
     * Normal and pressed forms are separate ids paired only by suffix: pause takes 0xba and 0xbb,
     * play 0xbc and 0xbd, and restart 0xbe and 0xbf. Each id names a single drawable and no field
     * carries a state, so choosing the pressed one is up to the code that references it.
     */
    public static final int jz_pause_normal = 0x7f0800ba;
    public static final int jz_pause_pressed = 0x7f0800bb;
    public static final int jz_play_normal = 0x7f0800bc;
    public static final int jz_play_pressed = 0x7f0800bd;
    public static final int jz_restart_normal = 0x7f0800be;
    public static final int jz_restart_pressed = 0x7f0800bf;
    public static final int jz_retry = 0x7f0800c0;
    public static final int jz_seek_poster_normal = 0x7f0800c1;
    public static final int jz_seek_poster_pressed = 0x7f0800c2;
    public static final int jz_share_normal = 0x7f0800c3;
    public static final int jz_share_pressed = 0x7f0800c4;
    public static final int jz_shrink = 0x7f0800c5;
    public static final int jz_title_bg = 0x7f0800c6;
    public static final int jz_volume_icon = 0x7f0800c7;
    public static final int jz_volume_progress_bg = 0x7f0800c8;
    public static final int kepler_back_normal = 0x7f0800c9;
    public static final int kepler_back_pressed = 0x7f0800ca;
    public static final int kepler_btn_back = 0x7f0800cb;
    public static final int kepler_btn_select_more = 0x7f0800cc;
    public static final int kepler_dialog_bk = 0x7f0800cd;
    public static final int kepler_dialog_button_ne = 0x7f0800ce;
    public static final int kepler_dialog_button_po = 0x7f0800cf;
    public static final int kepler_selcet_more_normal = 0x7f0800d0;
    public static final int kepler_selcet_more_pressed = 0x7f0800d1;
    public static final int msg_num_shape = 0x7f0800d2;
    public static final int mtrl_snackbar_background = 0x7f0800d3;
    public static final int mtrl_tabs_default_indicator = 0x7f0800d4;
    public static final int navigation_empty_icon = 0x7f0800d5;
    public static final int neterror = 0x7f0800d6;
    public static final int notification_action_background = 0x7f0800d7;
    public static final int notification_bg = 0x7f0800d8;
    public static final int notification_bg_low = 0x7f0800d9;
    public static final int notification_bg_low_normal = 0x7f0800da;
    public static final int notification_bg_low_pressed = 0x7f0800db;
    public static final int notification_bg_normal = 0x7f0800dc;
    public static final int notification_bg_normal_pressed = 0x7f0800dd;
    public static final int notification_icon_background = 0x7f0800de;
    public static final int notification_template_icon_bg = 0x7f0800df;
    public static final int notification_template_icon_low_bg = 0x7f0800e0;
    public static final int notification_tile_bg = 0x7f0800e1;
    public static final int notify_panel_notification_icon_bg = 0x7f0800e2;
    /**
     * open is entry 0xe3, which is 227 or 2131230947 in decimal. It comes right after
     * notify_panel_notification_icon_bg because 'o' follows 'n', and no prefix ties it to any
     * group.
     */
    public static final int open = 0x7f0800e3;
    public static final int order_redio = 0x7f0800e4;
    public static final int order_text_redio = 0x7f0800e5;
    /**
     * The picture_ names occupy 0x00e6 through 0x0135, that is 309 − 230 + 1 = 80 consecutive
     * entries, with no other name sorting among them.
     */
    public static final int picture_album_bg = 0x7f0800e6;
    public static final int picture_anim_progress = 0x7f0800e7;
    public static final int picture_audio_placeholder = 0x7f0800e8;
    public static final int picture_btn_bottom_selector = 0x7f0800e9;
    public static final int picture_btn_left_bottom_selector = 0x7f0800ea;
    public static final int picture_btn_left_false = 0x7f0800eb;
    public static final int picture_btn_left_true = 0x7f0800ec;
    public static final int picture_btn_music_shape = 0x7f0800ed;
    public static final int picture_btn_right_bottom_selector = 0x7f0800ee;
    public static final int picture_btn_right_false = 0x7f0800ef;
    public static final int picture_btn_right_true = 0x7f0800f0;
    public static final int picture_check_green = 0x7f0800f1;
    public static final int picture_checkbox_num_selector = 0x7f0800f2;
    public static final int picture_checkbox_selector = 0x7f0800f3;
    public static final int picture_dialog_custom_bg = 0x7f0800f4;
    public static final int picture_dialog_shadow = 0x7f0800f5;
    public static final int picture_gif_tag = 0x7f0800f6;
    public static final int picture_ic_camera = 0x7f0800f7;
    public static final int picture_ic_flash_auto = 0x7f0800f8;
    public static final int picture_ic_flash_off = 0x7f0800f9;
    public static final int picture_ic_flash_on = 0x7f0800fa;
    /**
     * down sorts before up, so the arrow pair is 0xfb then 0xfc. The orange pair further on keeps
     * that order at 0x10f and 0x110.
     */
    public static final int picture_icon_arrow_down = 0x7f0800fb;
    public static final int picture_icon_arrow_up = 0x7f0800fc;
    public static final int picture_icon_audio = 0x7f0800fd;
    public static final int picture_icon_audio_bg = 0x7f0800fe;
    /**
     * The entries cross from 0x00ff to 0x0100 between picture_icon_back and
     * picture_icon_back_arrow. The carry stays inside the 16-bit entry field, so the type byte
     * 0x08 is unchanged and the step of one per name continues.
     */
    public static final int picture_icon_back = 0x7f0800ff;
    public static final int picture_icon_back_arrow = 0x7f080100;
    public static final int picture_icon_black_delete = 0x7f080101;
    public static final int picture_icon_blue_org_normal = 0x7f080102;
    public static final int picture_icon_camera = 0x7f080103;
    public static final int picture_icon_check = 0x7f080104;
    public static final int picture_icon_checked = 0x7f080105;
    public static final int picture_icon_close = 0x7f080106;
    public static final int picture_icon_data_error = 0x7f080107;
    public static final int picture_icon_def = 0x7f080108;
    public static final int picture_icon_def_qq = 0x7f080109;
    public static final int picture_icon_delete = 0x7f08010a;
    public static final int picture_icon_delete_photo = 0x7f08010b;
    public static final int picture_icon_grey_org_normal = 0x7f08010c;
    public static final int picture_icon_more = 0x7f08010d;
    public static final int picture_icon_no_data = 0x7f08010e;
    public static final int picture_icon_orange_arrow_down = 0x7f08010f;
    public static final int picture_icon_orange_arrow_up = 0x7f080110;
    public static final int picture_icon_org_normal = 0x7f080111;
    public static final int picture_icon_org_selected = 0x7f080112;
    public static final int picture_icon_placeholder = 0x7f080113;
    public static final int picture_icon_progress = 0x7f080114;
    public static final int picture_icon_sel = 0x7f080115;
    public static final int picture_icon_sel_qq = 0x7f080116;
    public static final int picture_icon_shadow_bg = 0x7f080117;
    public static final int picture_icon_video = 0x7f080118;
    public static final int picture_icon_video_play = 0x7f080119;
    public static final int picture_icon_warning = 0x7f08011a;
    public static final int picture_icon_wechat_check = 0x7f08011b;
    public static final int picture_icon_wechat_down = 0x7f08011c;
    public static final int picture_icon_wechat_up = 0x7f08011d;
    public static final int picture_image_placeholder = 0x7f08011e;
    public static final int picture_item_select_bg = 0x7f08011f;
    public static final int picture_layer_progress = 0x7f080120;
    public static final int picture_num_oval = 0x7f080121;
    public static final int picture_num_oval_blue = 0x7f080122;
    public static final int picture_num_oval_blue_def = 0x7f080123;
    public static final int picture_orange_oval = 0x7f080124;
    public static final int picture_original_blue_checkbox = 0x7f080125;
    public static final int picture_original_checkbox = 0x7f080126;
    public static final int picture_original_wechat_checkbox = 0x7f080127;
    public static final int picture_original_wechat_normal = 0x7f080128;
    public static final int picture_original_wechat_selected = 0x7f080129;
    public static final int picture_preview_gallery_border_bg = 0x7f08012a;
    public static final int picture_sb_thumb = 0x7f08012b;
    public static final int picture_seek_bar_thumb_normal = 0x7f08012c;
    public static final int picture_seek_bar_thumb_pressed = 0x7f08012d;
    public static final int picture_send_button_bg = 0x7f08012e;
    public static final int picture_send_button_default_bg = 0x7f08012f;
    public static final int picture_view_normal = 0x7f080130;
    public static final int picture_view_press = 0x7f080131;
    public static final int picture_wechat_num_oval_normal = 0x7f080132;
    public static final int picture_wechat_num_oval_selected = 0x7f080133;
    public static final int picture_wechat_num_selector = 0x7f080134;
    public static final int picture_wechat_select_cb = 0x7f080135;
    public static final int pressbar_color = 0x7f080136;
    public static final int progress_scale = 0x7f080137;
    public static final int progressbar_horizontal = 0x7f080138;
    public static final int progressbar_loading = 0x7f080139;
    /**
     * The doubled underscore sorts before any letter, since '_' is 0x5f and lowercase letters
     * start at 0x61. That keeps all seven round__ names, 0x13a through 0x140, ahead of
     * round_indicator_bg at 0x141.
     */
    public static final int round__bg_blue = 0x7f08013a;
    public static final int round__bg_primary = 0x7f08013b;
    public static final int round__bg_primary_bg_grey = 0x7f08013c;
    public static final int round__bg_primary_bg_grey_1 = 0x7f08013d;
    public static final int round__bg_primary_bg_pink = 0x7f08013e;
    public static final int round__bg_primary_bg_primary = 0x7f08013f;
    public static final int round__bg_red = 0x7f080140;
    public static final int round_indicator_bg = 0x7f080141;
    public static final int sdk_title_bg_with_shadow = 0x7f080142;
    /**
     * The seclect_ names sort before select_bg because their fourth letters are 'c' and 'e'. The
     * six seclect_item_ entries take 0x143 to 0x148, and select_bg follows at 0x149.
     */
    public static final int seclect_item_has_message = 0x7f080143;
    public static final int seclect_item_history = 0x7f080144;
    public static final int seclect_item_logout = 0x7f080145;
    public static final int seclect_item_no_has_message = 0x7f080146;
    public static final int seclect_item_orderlist = 0x7f080147;
    public static final int seclect_item_serch = 0x7f080148;
    public static final int select_bg = 0x7f080149;
    public static final int selector_pickerview_btn = 0x7f08014a;
    /**
     * The shape_circle_ names run from 0x14b to 0x17c, which is 331 to 380, or 50 entries.
     * shape_corner comes next at 0x17d because at the same position 'o' sorts after 'i'.
     */
    public static final int shape_circle_back_grey = 0x7f08014b;
    public static final int shape_circle_bg = 0x7f08014c;
    public static final int shape_circle_black = 0x7f08014d;
    public static final int shape_circle_color1 = 0x7f08014e;
    public static final int shape_circle_color2 = 0x7f08014f;
    public static final int shape_circle_fanli = 0x7f080150;
    public static final int shape_circle_fubi = 0x7f080151;
    public static final int shape_circle_gold = 0x7f080152;
    public static final int shape_circle_gold1 = 0x7f080153;
    public static final int shape_circle_gold_color = 0x7f080154;
    public static final int shape_circle_grey = 0x7f080155;
    public static final int shape_circle_grey_1 = 0x7f080156;
    public static final int shape_circle_grey_2 = 0x7f080157;
    public static final int shape_circle_grey_button = 0x7f080158;
    public static final int shape_circle_grey_button_1 = 0x7f080159;
    public static final int shape_circle_image = 0x7f08015a;
    public static final int shape_circle_jianbian = 0x7f08015b;
    public static final int shape_circle_jianbian_1 = 0x7f08015c;
    public static final int shape_circle_jianbian_2 = 0x7f08015d;
    public static final int shape_circle_jianbian_denglutishi = 0x7f08015e;
    public static final int shape_circle_organic = 0x7f08015f;
    public static final int shape_circle_pink = 0x7f080160;
    public static final int shape_circle_priary = 0x7f080161;
    public static final int shape_circle_priary_1 = 0x7f080162;
    public static final int shape_circle_red = 0x7f080163;
    public static final int shape_circle_search = 0x7f080164;
    public static final int shape_circle_stroke = 0x7f080165;
    public static final int shape_circle_stroke_gold = 0x7f080166;
    /**
     * stroke_grey (0x167) comes before stroke_grey_no_background (0x168) because it is a prefix of
     * it. stroke_no_background follows at 0x169 because 'g' < 'n'.
     */
    public static final int shape_circle_stroke_grey = 0x7f080167;
    public static final int shape_circle_stroke_grey_no_background = 0x7f080168;
    public static final int shape_circle_stroke_no_background = 0x7f080169;
    public static final int shape_circle_stroke_white = 0x7f08016a;
    public static final int shape_circle_stroke_white_bg = 0x7f08016b;
    public static final int shape_circle_stroke_white_black = 0x7f08016c;
    public static final int shape_circle_stroke_white_grey = 0x7f08016d;
    public static final int shape_circle_stroke_white_yello = 0x7f08016e;
    public static final int shape_circle_toast = 0x7f08016f;
    public static final int shape_circle_touming = 0x7f080170;
    public static final int shape_circle_touming_priary = 0x7f080171;
    public static final int shape_circle_write_color = 0x7f080172;
    public static final int shape_circle_write_color_blue_1y = 0x7f080173;
    public static final int shape_circle_write_color_dark_primary = 0x7f080174;
    public static final int shape_circle_write_color_pink = 0x7f080175;
    /**
     * The digit decides before the rest of the suffix: primar_1y (0x176) comes before primar_2
     * (0x177) because '1' sorts before '2', whatever follows.
     */
    public static final int shape_circle_write_color_primar_1y = 0x7f080176;
    public static final int shape_circle_write_color_primar_2 = 0x7f080177;
    public static final int shape_circle_write_color_primar_jianbian = 0x7f080178;
    public static final int shape_circle_write_color_primary = 0x7f080179;
    public static final int shape_circle_write_color_red_1y = 0x7f08017a;
    public static final int shape_circle_write_toum_color = 0x7f08017b;
    public static final int shape_circle_zhifubao = 0x7f08017c;
    public static final int shape_corner = 0x7f08017d;
    public static final int shape_dialog_bg = 0x7f08017e;
    public static final int shape_gold = 0x7f08017f;
    public static final int shape_gradient = 0x7f080180;
    public static final int shape_jianbian1 = 0x7f080181;
    public static final int style_button_subject = 0x7f080182;
    public static final int tiktok_comment_normal = 0x7f080183;
    public static final int tiktok_douyin_icon = 0x7f080184;
    public static final int tiktok_music_play = 0x7f080185;
    public static final int tiktok_play_tiktok = 0x7f080186;
    public static final int tiktok_star_normal = 0x7f080187;
    public static final int tiktok_star_selected = 0x7f080188;
    public static final int titlebar_search = 0x7f080189;
    public static final int toggle_drawable_selector = 0x7f08018a;
    public static final int tooltip_frame_dark = 0x7f08018b;
    public static final int tooltip_frame_light = 0x7f08018c;
    /**
     * The tt_ names run from 0x18d to 0x205, which is 397 to 517, or 121 consecutive entries.
     */
    public static final int tt_ad_backup_bk = 0x7f08018d;
    public static final int tt_ad_backup_bk2 = 0x7f08018e;
    public static final int tt_ad_cover_btn_begin_bg = 0x7f08018f;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f080190;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f080191;
    /**
     * A name that is a prefix of another sorts first. tt_ad_logo at 0x192 comes before
     * tt_ad_logo_background at 0x193, and tt_ad_logo_small at 0x195 comes before
     * tt_ad_logo_small_rectangle at 0x196.
     */
    public static final int tt_ad_logo = 0x7f080192;
    public static final int tt_ad_logo_background = 0x7f080193;
    public static final int tt_ad_logo_reward_full = 0x7f080194;
    public static final int tt_ad_logo_small = 0x7f080195;
    public static final int tt_ad_logo_small_rectangle = 0x7f080196;
    public static final int tt_ad_skip_btn_bg = 0x7f080197;
    public static final int tt_app_detail_back_btn = 0x7f080198;
    public static final int tt_app_detail_bg = 0x7f080199;
    public static final int tt_app_detail_black = 0x7f08019a;
    public static final int tt_app_detail_info = 0x7f08019b;
    public static final int tt_appdownloader_action_bg = 0x7f08019c;
    public static final int tt_appdownloader_action_new_bg = 0x7f08019d;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08019e;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f08019f;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0801a0;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0801a1;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0801a2;
    public static final int tt_back_video = 0x7f0801a3;
    public static final int tt_backup_btn_1 = 0x7f0801a4;
    public static final int tt_backup_btn_2 = 0x7f0801a5;
    public static final int tt_browser_download_selector = 0x7f0801a6;
    public static final int tt_browser_progress_style = 0x7f0801a7;
    public static final int tt_circle_solid_mian = 0x7f0801a8;
    public static final int tt_close_move_detail = 0x7f0801a9;
    public static final int tt_close_move_details_normal = 0x7f0801aa;
    public static final int tt_close_move_details_pressed = 0x7f0801ab;
    public static final int tt_comment_tv = 0x7f0801ac;
    public static final int tt_common_download_bg = 0x7f0801ad;
    public static final int tt_common_download_btn_bg = 0x7f0801ae;
    public static final int tt_custom_dialog_bg = 0x7f0801af;
    public static final int tt_detail_video_btn_bg = 0x7f0801b0;
    public static final int tt_dislike_bottom_seletor = 0x7f0801b1;
    public static final int tt_dislike_cancle_bg_selector = 0x7f0801b2;
    public static final int tt_dislike_dialog_bg = 0x7f0801b3;
    public static final int tt_dislike_flowlayout_tv_bg = 0x7f0801b4;
    public static final int tt_dislike_icon = 0x7f0801b5;
    public static final int tt_dislike_icon2 = 0x7f0801b6;
    public static final int tt_dislike_middle_seletor = 0x7f0801b7;
    public static final int tt_dislike_son_tag = 0x7f0801b8;
    public static final int tt_dislike_top_bg = 0x7f0801b9;
    public static final int tt_dislike_top_seletor = 0x7f0801ba;
    public static final int tt_download_btn_bg = 0x7f0801bb;
    public static final int tt_download_corner_bg = 0x7f0801bc;
    public static final int tt_download_dialog_btn_bg = 0x7f0801bd;
    public static final int tt_draw_back_bg = 0x7f0801be;
    public static final int tt_enlarge_video = 0x7f0801bf;
    public static final int tt_forward_video = 0x7f0801c0;
    public static final int tt_install_bk = 0x7f0801c1;
    public static final int tt_install_btn_bk = 0x7f0801c2;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0801c3;
    public static final int tt_leftbackicon_selector = 0x7f0801c4;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f0801c5;
    public static final int tt_lefterbackicon_titlebar = 0x7f0801c6;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0801c7;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f0801c8;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0801c9;
    /**
     * Opposite states need not be neighbours. tt_mute is entry 0x1ca (458) while tt_unmute is
     * 0x1fe (510) because 'u' sorts late, and the splash pair further on happens to be adjacent at
     * 0x1f2 and 0x1f3. Switching between muted and unmuted images therefore has to name both
     * fields.
     */
    public static final int tt_mute = 0x7f0801ca;
    public static final int tt_mute_btn_bg = 0x7f0801cb;
    public static final int tt_new_pause_video = 0x7f0801cc;
    public static final int tt_new_pause_video_press = 0x7f0801cd;
    public static final int tt_new_play_video = 0x7f0801ce;
    public static final int tt_normalscreen_loading = 0x7f0801cf;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f0801d0;
    public static final int tt_open_app_detail_list_item = 0x7f0801d1;
    public static final int tt_play_movebar_textpage = 0x7f0801d2;
    public static final int tt_playable_btn_bk = 0x7f0801d3;
    public static final int tt_playable_l_logo = 0x7f0801d4;
    public static final int tt_playable_progress_style = 0x7f0801d5;
    public static final int tt_refreshing_video_textpage = 0x7f0801d6;
    public static final int tt_refreshing_video_textpage_normal = 0x7f0801d7;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f0801d8;
    public static final int tt_reward_countdown_bg = 0x7f0801d9;
    public static final int tt_reward_dislike_icon = 0x7f0801da;
    public static final int tt_reward_full_new_bar_bg = 0x7f0801db;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f0801dc;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f0801dd;
    public static final int tt_reward_video_download_btn_bg = 0x7f0801de;
    public static final int tt_right_arrow = 0x7f0801df;
    public static final int tt_seek_progress = 0x7f0801e0;
    public static final int tt_seek_thumb = 0x7f0801e1;
    public static final int tt_seek_thumb_fullscreen = 0x7f0801e2;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f0801e3;
    /**
     * The fullscreen_selector form at 0x1e4 follows fullscreen_press at 0x1e3 because 'p' < 's'.
     * The plain normal and press forms come later at 0x1e5 and 0x1e6, because 'f' sorts before 'n'
     * and 'p'.
     */
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f0801e4;
    public static final int tt_seek_thumb_normal = 0x7f0801e5;
    public static final int tt_seek_thumb_press = 0x7f0801e6;
    public static final int tt_shadow_btn_back = 0x7f0801e7;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f0801e8;
    public static final int tt_shadow_fullscreen_top = 0x7f0801e9;
    public static final int tt_shadow_lefterback_titlebar = 0x7f0801ea;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f0801eb;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0801ec;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0801ed;
    public static final int tt_shrink_fullscreen = 0x7f0801ee;
    public static final int tt_shrink_video = 0x7f0801ef;
    public static final int tt_skip_text_bg = 0x7f0801f0;
    public static final int tt_splash_ad_logo = 0x7f0801f1;
    public static final int tt_splash_mute = 0x7f0801f2;
    public static final int tt_splash_unmute = 0x7f0801f3;
    public static final int tt_star_empty_bg = 0x7f0801f4;
    public static final int tt_star_full_bg = 0x7f0801f5;
    public static final int tt_stop_movebar_textpage = 0x7f0801f6;
    public static final int tt_suggestion_logo = 0x7f0801f7;
    public static final int tt_titlebar_close_drawable = 0x7f0801f8;
    public static final int tt_titlebar_close_for_dark = 0x7f0801f9;
    public static final int tt_titlebar_close_press = 0x7f0801fa;
    public static final int tt_titlebar_close_press_for_dark = 0x7f0801fb;
    public static final int tt_titlebar_close_seletor = 0x7f0801fc;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f0801fd;
    public static final int tt_unmute = 0x7f0801fe;
    public static final int tt_video_black_desc_gradient = 0x7f0801ff;
    public static final int tt_video_close_drawable = 0x7f080200;
    public static final int tt_video_loading_progress_bar = 0x7f080201;
    public static final int tt_video_progress_drawable = 0x7f080202;
    public static final int tt_video_traffic_continue_play_bg = 0x7f080203;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f080204;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080205;
    /**
     * The ttdownloader_ names come after every tt_ name because the third character 'd' (0x64)
     * sorts after '_' (0x5f). They take 0x206 to 0x210, eleven entries.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f080206;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f080207;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f080208;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f080209;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f08020a;
    public static final int ttdownloader_bg_transparent = 0x7f08020b;
    public static final int ttdownloader_bg_white_corner = 0x7f08020c;
    public static final int ttdownloader_dash_line = 0x7f08020d;
    public static final int ttdownloader_icon_back_arrow = 0x7f08020e;
    public static final int ttdownloader_icon_download = 0x7f08020f;
    public static final int ttdownloader_icon_yes = 0x7f080210;
    /**
     * The ucrop_ names fill 0x211 to 0x226, which is 529 to 550, or 22 entries. Within them each
     * _unselected form comes directly after its base name, as with ucrop_ic_crop at 0x214 and
     * ucrop_ic_crop_unselected at 0x215.
     */
    public static final int ucrop_crop = 0x7f080211;
    public static final int ucrop_gif_bg = 0x7f080212;
    public static final int ucrop_ic_angle = 0x7f080213;
    public static final int ucrop_ic_crop = 0x7f080214;
    public static final int ucrop_ic_crop_unselected = 0x7f080215;
    public static final int ucrop_ic_cross = 0x7f080216;
    public static final int ucrop_ic_default_video = 0x7f080217;
    public static final int ucrop_ic_done = 0x7f080218;
    public static final int ucrop_ic_next = 0x7f080219;
    public static final int ucrop_ic_reset = 0x7f08021a;
    public static final int ucrop_ic_rotate = 0x7f08021b;
    public static final int ucrop_ic_rotate_unselected = 0x7f08021c;
    public static final int ucrop_ic_scale = 0x7f08021d;
    public static final int ucrop_ic_scale_unselected = 0x7f08021e;
    public static final int ucrop_oval_true = 0x7f08021f;
    public static final int ucrop_rotate = 0x7f080220;
    public static final int ucrop_scale = 0x7f080221;
    public static final int ucrop_shadow_upside = 0x7f080222;
    public static final int ucrop_vector_ic_crop = 0x7f080223;
    /**
     * The loader and its _animated form at 0x224 and 0x225 are distinct drawables with distinct
     * ids. The suffix does not change the type byte, which stays 0x08 for animated and static
     * entries alike.
     */
    public static final int ucrop_vector_loader = 0x7f080224;
    public static final int ucrop_vector_loader_animated = 0x7f080225;
    public static final int ucrop_wrapper_controls_shape = 0x7f080226;
    /**
     * white is entry 0x227 (551), the last name in sort order apart from yw_1222, since 'w' comes
     * before 'y'.
     */
    public static final int white = 0x7f080227;
    /**
     * This is the highest value: 0x7f080228 is entry 552, or 2131231272 in decimal, and 552 − 7 +
     * 1 gives 546 constants in all. The top byte 0x7f leaves the sign bit clear, so every id here
     * is a positive int below Integer.MAX_VALUE (2147483647) and sorts numerically in the same
     * order as the names.
     */
    public static final int yw_1222 = 0x7f080228;
}
