/*
 * Wraps a single CommonInfo whose public string fields carry the configuration values declared
 * below.
 */
package com.garnera.AntMall.net.request;

import java.io.Serializable;

public class ConfigResp {

    public CommonInfo config;

    /**
     * CommonInfo is Serializable while ConfigResp is not, so Java serialization works on the inner
     * object but throws on the wrapper.
     */
    public static class CommonInfo implements Serializable {
        public String startup_pic;
        ///关于界面
        public String about;
        ///我的-红包券1
        public String sign_rule;
        ///小黑屋公告-在充值列表点击通知图标
        public String update_business;
        ///小黑屋-卖家详情（隐私）
        public String privacy_pro_html;
        ///反馈
        public String feedback_html;
        ///我的-我的信息（关于我们）
        public String about_my_info_html;
        ///注册协议
        public String register_pro_html;
        ///用户协议
        public String agreement_detail;

        public String official_qrcode;
    }
}
