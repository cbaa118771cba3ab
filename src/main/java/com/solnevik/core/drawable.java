/*
 * Maps drawable names to integer identifiers, one public static field per name, for use wherever
 * an int drawable id is expected.
 */
package com.solnevik.core;

/**
 * The fields are static but not final, so they are not compile-time constants. Code reads them at
 * run time, they cannot serve as switch case labels, and any class can reassign them.
 */
public final class drawable {
    /**
     * Values run consecutively in declaration order, which is also name order, starting here. A
     * field's value is this base plus its position, so by_white, 43 fields down, holds 2130837504
     * + 43 = 2130837547.
     */
    public static int any_kf_back = 2130837504;
    public static int by_account_button = 2130837505;
    public static int by_account_button_bottm = 2130837506;
    public static int by_account_button_bottm_default = 2130837507;
    public static int by_account_button_bottm_press = 2130837508;
    public static int by_account_button_top = 2130837509;
    public static int by_account_button_top_default = 2130837510;
    public static int by_account_button_top_press = 2130837511;
    public static int by_anim_background = 2130837512;
    public static int by_arrow_icon = 2130837513;
    public static int by_bind_tel_privilege = 2130837514;
    public static int by_btn_back = 2130837515;
    public static int by_btn_bind_phone = 2130837516;
    public static int by_btn_real_name = 2130837517;
    public static int by_btn_reset_pass = 2130837518;
    public static int by_close = 2130837519;
    public static int by_core_toast = 2130837520;
    public static int by_float_btn_cs_e_mail = 2130837521;
    public static int by_float_btn_wx_qq = 2130837522;
    public static int by_image_float_left = 2130837523;
    public static int by_image_float_logo = 2130837524;
    public static int by_image_float_right = 2130837525;
    public static int by_image_float_right_normal = 2130837526;
    public static int by_list_item_click = 2130837527;
    public static int by_logo = 2130837528;
    public static int by_menu_account = 2130837529;
    public static int by_menu_bg = 2130837530;
    public static int by_menu_fb = 2130837531;
    public static int by_password_hide = 2130837532;
    public static int by_password_show = 2130837533;
    public static int by_sdk_version_bg = 2130837534;
    public static int by_selector_checkbox_password = 2130837535;
    public static int by_selector_color_btn_exit_game = 2130837536;
    public static int by_selector_color_btn_exit_hot = 2130837537;
    public static int by_selector_color_btn_exit_welfare = 2130837538;
    public static int by_selector_color_tv = 2130837539;
    public static int by_selector_lv_item_account = 2130837540;
    public static int by_selector_rbtn_text_color = 2130837541;
    public static int by_service_bg = 2130837542;
    public static int by_shape_bg = 2130837543;
    public static int by_shape_btn_cyan_default = 2130837544;
    public static int by_shape_edit_text = 2130837545;
    public static int by_shape_verification_code = 2130837546;
    /**
     * A number that matches no drawable makes Resources.getDrawable throw
     * Resources.NotFoundException. A number that matches another drawable silently yields that
     * image instead.
     */
    public static int by_white = 2130837547;
    /**
     * The newui_ names follow straight after the by_ names in the same numbering, with no gap:
     * 2130837547 then 2130837548.
     */
    public static int newui_account_fresh = 2130837548;
    public static int newui_agreement_check = 2130837549;
    public static int newui_agreement_not_check = 2130837550;
    public static int newui_arrow_down = 2130837551;
    public static int newui_button_cancel = 2130837552;
    public static int newui_button_green = 2130837553;
    public static int newui_close = 2130837554;
    public static int newui_contact = 2130837555;
    public static int newui_float_btn_cs_wx = 2130837556;
    public static int newui_password_clear = 2130837557;
    public static int newui_password_show = 2130837558;
    public static int newui_selector_checkbox_agreement = 2130837559;
    public static int newui_selector_checkbox_password = 2130837560;
    public static int newui_shape_bg = 2130837561;
    public static int newui_shape_btn_cyan = 2130837562;
    /**
     * Last entry, 59 past the base, so the class covers 60 values from 2130837504 to 2130837563.
     */
    public static int newui_shape_edit_text = 2130837563;
}
