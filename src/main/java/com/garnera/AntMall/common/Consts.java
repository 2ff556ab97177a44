/*
 * Holds app-wide storage paths, a login check built on the saved token, logout, a mobile-number
 * length check and persistence of server config into SPUtil under the keys in SPKeys. ISLogin, the
 * HTTP layer and saveConfigInfo all read or write the same SPUtil store, so a key string changed
 * in SPKeys changes what each of them sees.
 */
package com.garnera.AntMall.common;

import android.os.Environment;
import android.widget.EditText;

import com.garnera.AntMall.net.request.ConfigResp;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;

public class Consts {
    /**
     * Computed once when the class loads; the trailing slash lets DeviceId append a file name
     * directly.
     */
    public static String PublicPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.garnera.AntMall/";
    public static String DeviceId = PublicPath + "unKnow.abc";

    /**
     * A missing token defaults to "", so a user who never logged in reads as logged out; any
     * non-empty token counts as logged in.
     */
    public static boolean ISLogin() {
        return !SPUtil.getString(SPKeys.USER_TOKEN, "").equals("");
    }

    public static void LoginOut() {
        SPUtil.clear();
    }

    /**
     * Only the length is checked and only a toast results: a 10-digit input shows the message,
     * while any 11 characters, digits or not, pass. The caller is not told the result.
     */
    public static void checkMobile(EditText editText) {
        if (editText.getText().toString().length() != 11) {
            ToastUtil.show("请输入有效手机号");
        }
    }

    /**
     * Copies eight fields one to one into SPUtil; a null data argument throws NullPointerException
     * on the first line.
     */
    public static void saveConfigInfo(ConfigResp.CommonInfo data) {
        SPUtil.putString(SPKeys.about_my_info_html, data.about_my_info_html);
        SPUtil.putString(SPKeys.feedback_html, data.feedback_html);
        SPUtil.putString(SPKeys.privacy_pro_html, data.privacy_pro_html);
        SPUtil.putString(SPKeys.register_pro_html, data.register_pro_html);
        SPUtil.putString(SPKeys.about, data.about);
        SPUtil.putString(SPKeys.sign_rule, data.sign_rule);
        SPUtil.putString(SPKeys.official_qrcode, data.official_qrcode);
        SPUtil.putString(SPKeys.update_business, data.update_business);
    }

    /**
     * Persisted key strings: a constant can be renamed freely, but changing its value leaves data
     * saved under the old string unreachable. Some names differ from their values, e.g.
     * USER_Mobile is stored as "USER_ACCOUNT".
     */
    public interface SPKeys {
        String USER_TOKEN = "USER_TOKEN";
        String USER_ID = "USER_ID";
        String USER_Mobile = "USER_ACCOUNT";
        String USER_NK_NAME = "USER_NAME";
        String AVATAR_URL = "avatar_url";
        String ORG_ID = "ORG_ID";
        String IMEIId = "ImmiId";
        String startup_pic = "startup_pic";
        String set_pay_pwd = "set_pay_pwd";
        String about_my_info_html = "about_my_info_html";
        String feedback_html = "feedback_html";
        String privacy_pro_html = "privacy_pro_html";
        String register_pro_html = "register_pro_html";
        String about = "about";
        String sign_rule = "sign_rule";
        String official_qrcode = "official_qrcode";
        String isReload2 = "isReLoad2";
        String invite_code = "invite_code";
        String membership_level = "membership_levela";
        String messageInfo = "messageInfo";
        String update_business = "update_business";
        String IS_PERFECT = "is_perfect";
        String PASS_WORD = "PASS_WORD";
    }
}
