/*
 * Lists layout identifiers as public static ints, one per layout name, numbered consecutively in
 * name order from 2130903040.
 */
package com.solnevik.core;

/**
 * The fields are mutable statics, so each read fetches the current value at run time. Inflating
 * from a number that names no layout fails with Resources.NotFoundException.
 */
public final class layout {
    /**
     * Base of the sequence: a field's value is 2130903040 plus its position. For example,
     * by_fragment_reset_pass, 17 places after this one, is 2130903057.
     */
    public static int activity_webview = 2130903040;
    public static int by_activity_bind_tel = 2130903041;
    public static int by_activity_bind_tel_instruction = 2130903042;
    public static int by_activity_common_fragment_container = 2130903043;
    public static int by_activity_container_flyt = 2130903044;
    public static int by_activity_custom_webview = 2130903045;
    public static int by_activity_customer_service = 2130903046;
    public static int by_activity_exit = 2130903047;
    public static int by_activity_notification = 2130903048;
    public static int by_activity_reset_password = 2130903049;
    public static int by_activity_sms_login = 2130903050;
    public static int by_checkbox_password = 2130903051;
    public static int by_core_toast = 2130903052;
    public static int by_dialog_pay_quit = 2130903053;
    public static int by_dialog_pay_realname = 2130903054;
    public static int by_fragment_bind_phone = 2130903055;
    public static int by_fragment_real_name = 2130903056;
    public static int by_fragment_reset_pass = 2130903057;
    public static int by_fragment_service = 2130903058;
    public static int by_fragment_unbind_phone = 2130903059;
    public static int by_fragment_usercenter = 2130903060;
    public static int by_llyt_protocol = 2130903061;
    public static int by_lv_account = 2130903062;
    public static int by_lv_account_item = 2130903063;
    public static int by_tv_lv_account = 2130903064;
    public static int by_widget_float_view = 2130903065;
    /**
     * The newui_ layouts continue the by_ numbering without a gap, going from 2130903065 to
     * 2130903066.
     */
    public static int newui_activity_contact = 2130903066;
    public static int newui_activity_customer_service = 2130903067;
    public static int newui_activity_forget_password = 2130903068;
    public static int newui_checkbox_password = 2130903069;
    public static int newui_dialog_to_wx_hint = 2130903070;
    public static int newui_fragment_accountlogin = 2130903071;
    public static int newui_fragment_phoneregister = 2130903072;
    public static int newui_fragment_visitorlogin = 2130903073;
    /**
     * Ends the sequence 34 past the base, so 35 layouts span 2130903040 to 2130903074.
     */
    public static int newui_lv_customer_service_item = 2130903074;
}
