/*
 * Holds integer identifiers for views, one per public static field, for lookups such as
 * findViewById. Unlike the other tables, the numbers do not follow declaration order. Fields are
 * ordered by name, while their values jump around between 2131296256 and 2131296374.
 */
package com.solnevik.core;

/**
 * The fields are non-final, so each read happens at run time. An assignment anywhere would change
 * the id seen by every later lookup.
 */
public final class id {
    /**
     * First by name but not by value: by_btn_bind_tel_get_verification_code, listed next, holds
     * the smaller 2131296259.
     */
    public static int by_btn_at_once_bind = 2131296261;
    public static int by_btn_bind_tel_get_verification_code = 2131296259;
    public static int by_btn_bind_tel_ok = 2131296260;
    public static int by_btn_continue_game = 2131296274;
    public static int by_btn_exit_game = 2131296273;
    public static int by_btn_pay_cancel = 2131296289;
    public static int by_btn_pay_continue = 2131296290;
    public static int by_btn_reset_password_ok = 2131296281;
    public static int by_btn_sms_login_get_verification_code = 2131296285;
    public static int by_btn_sms_login_ok = 2131296286;
    /**
     * When such a value is passed to findViewById, it returns null if no view in the searched tree
     * carries this number. A mismatched entry therefore surfaces as a null view rather than as an
     * exception at lookup.
     */
    public static int by_chk_agreement = 2131296367;
    public static int by_chk_old_password = 2131296279;
    public static int by_chk_password = 2131296287;
    public static int by_close = 2131296268;
    public static int by_container_layout_main_frame = 2131296266;
    public static int by_customWebview = 2131296270;
    public static int by_etx_bind_tel_tel = 2131296257;
    public static int by_etx_bind_tel_verification_code = 2131296258;
    public static int by_etx_reset_password_account = 2131296277;
    public static int by_etx_reset_password_new_password = 2131296280;
    public static int by_etx_reset_password_old_password = 2131296278;
    public static int by_etx_sms_login_tel = 2131296283;
    public static int by_etx_sms_login_verification_code = 2131296284;
    public static int by_float_btn_account_back = 2131296264;
    public static int by_float_btn_account_bind_phone_code = 2131296296;
    public static int by_float_btn_account_bind_phone_get_code = 2131296298;
    public static int by_float_btn_account_bind_phone_number = 2131296302;
    /**
     * Grouped by name with the other bind_phone fields but numbered apart from them. It holds
     * 2131296265, while code, get_code, user_name and number hold 2131296296, 2131296298,
     * 2131296299 and 2131296302.
     */
    public static int by_float_btn_account_bind_phone_send = 2131296265;
    public static int by_float_btn_account_bind_phone_user_name = 2131296299;
    public static int by_float_btn_account_item_bindPhone = 2131296333;
    public static int by_float_btn_account_item_icon = 2131296330;
    public static int by_float_btn_account_item_image = 2131296331;
    public static int by_float_btn_account_item_layout = 2131296329;
    public static int by_float_btn_account_item_name = 2131296332;
    public static int by_float_btn_account_listView = 2131296325;
    public static int by_float_btn_account_real_name_name = 2131296305;
    public static int by_float_btn_account_real_name_number = 2131296307;
    public static int by_float_btn_account_reset_pass_new_pass = 2131296314;
    public static int by_float_btn_account_reset_pass_new_pass_two = 2131296316;
    public static int by_float_btn_account_reset_pass_old_pass = 2131296312;
    public static int by_float_btn_account_reset_pass_user_name = 2131296303;
    public static int by_float_btn_account_sa = 2131296326;
    public static int by_float_btn_account_title = 2131296263;
    public static int by_float_btn_account_user_image = 2131296323;
    public static int by_float_btn_account_user_name = 2131296324;
    /**
     * The cs_item fields take 2131296370 to 2131296374. By name the button comes first, yet icon
     * (370), name (371) and number (372) sit below it and time (374) above.
     */
    public static int by_float_btn_cs_item_btn = 2131296373;
    public static int by_float_btn_cs_item_icon = 2131296370;
    public static int by_float_btn_cs_item_name = 2131296371;
    public static int by_float_btn_cs_item_number = 2131296372;
    public static int by_float_btn_cs_item_time = 2131296374;
    /**
     * by_float_btn_cs_listview (2131296271) and by_float_btn_tv_version (2131296272) are numbered
     * next to by_customWebview (2131296270), not next to the other float_btn entries.
     */
    public static int by_float_btn_cs_listview = 2131296271;
    public static int by_float_btn_tv_version = 2131296272;
    public static int by_float_view = 2131296338;
    public static int by_float_view_icon_imageView = 2131296339;
    public static int by_float_view_icon_notify = 2131296340;
    public static int by_flyt_container = 2131296267;
    public static int by_flyt_fragment_back = 2131296269;
    public static int by_iv_choose_account = 2131296356;
    /**
     * The digit suffix says nothing about value order: by_linearLayout1 to 4 hold 2131296292,
     * 2131296297, 2131296293 and 2131296294.
     */
    public static int by_linearLayout1 = 2131296292;
    public static int by_linearLayout2 = 2131296297;
    public static int by_linearLayout3 = 2131296293;
    public static int by_linearLayout4 = 2131296294;
    public static int by_lv_account = 2131296328;
    public static int by_real_name_id_card = 2131296306;
    public static int by_real_name_name = 2131296304;
    public static int by_relativeLayout1 = 2131296262;
    public static int by_scrollView1 = 2131296291;
    public static int by_textView1 = 2131296322;
    public static int by_textView2 = 2131296301;
    public static int by_textView3 = 2131296295;
    public static int by_textView4 = 2131296300;
    public static int by_tv_item = 2131296334;
    public static int by_tv_message = 2131296288;
    public static int by_tv_protocol = 2131296368;
    public static int by_tv_register_instruction = 2131296369;
    public static int by_tv_reset_password_forget_password = 2131296282;
    public static int by_wv_service = 2131296318;
    /**
     * The iby_ entries sort after every by_ entry because names compare character by character and
     * i follows b.
     */
    public static int iby_TextView01 = 2131296315;
    public static int iby_linearLayout1 = 2131296309;
    public static int iby_linearLayout2 = 2131296321;
    public static int iby_linearLayout3 = 2131296319;
    public static int iby_linearLayout4 = 2131296320;
    public static int iby_scrollView1 = 2131296308;
    public static int iby_textView2 = 2131296317;
    public static int iby_textView3 = 2131296310;
    public static int iby_textView4 = 2131296311;
    public static int iby_textView5 = 2131296313;
    public static int jh_scroll_view_protocol = 2131296327;
    public static int ll_menu = 2131296335;
    public static int ll_visitorlogin = 2131296363;
    /**
     * The newui_ values fall between 2131296341 and 2131296366. They share that range with entries
     * such as by_iv_choose_account (2131296356) and ll_visitorlogin (2131296363).
     */
    public static int newui_btn_find_psw = 2131296352;
    public static int newui_btn_phone_enter_game = 2131296358;
    public static int newui_etx_find_psw_verify = 2131296349;
    public static int newui_etx_login_password = 2131296351;
    public static int newui_etx_phone_account = 2131296348;
    public static int newui_etx_phone_verify = 2131296361;
    public static int newui_imgBtn_account_fresh = 2131296365;
    public static int newui_imgBtn_password_clear = 2131296366;
    public static int newui_iv_close = 2131296341;
    public static int newui_iv_contact = 2131296347;
    public static int newui_textview_verify = 2131296350;
    public static int newui_tv_account_login = 2131296362;
    public static int newui_tv_activity_title = 2131296364;
    public static int newui_tv_forget_psw = 2131296357;
    public static int newui_tv_phone_register = 2131296359;
    public static int newui_tv_visitor_login = 2131296360;
    public static int newui_ui_contact = 2131296346;
    public static int newui_ui_first = 2131296342;
    public static int newui_ui_qq = 2131296345;
    public static int newui_ui_second = 2131296343;
    public static int newui_ui_third = 2131296344;
    public static int tv_account = 2131296336;
    /**
     * Listed before tv_by_noti_title yet numbered one higher. Title is 2131296275 and content is
     * 2131296276, so name order and value order run opposite for this pair.
     */
    public static int tv_by_noti_content = 2131296276;
    public static int tv_by_noti_title = 2131296275;
    public static int tv_cancel = 2131296354;
    public static int tv_feedback = 2131296337;
    public static int tv_newui_ex_hint = 2131296353;
    public static int tv_to_wx = 2131296355;
    /**
     * Last by name but lowest in value: 2131296256 is the smallest number in the class.
     */
    public static int webview = 2131296256;
}
