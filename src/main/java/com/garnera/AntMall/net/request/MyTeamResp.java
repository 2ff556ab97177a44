/*
 * Holds one page of team data: paging values, a TopInfoBean with summary and identity values, and
 * a list of Member entries. The outer class only stores references to these objects and hands them
 * back unchanged, so changes made through a returned list or TopInfoBean alter this instance.
 * Every leaf value is a String, so counts such as direct_num must be parsed before any arithmetic.
 * Unset fields, including list and top_info, stay null.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

public class MyTeamResp {

    /**
     * count, perpage and page are stored apart from list, so the number of Member entries must be
     * read from list itself rather than inferred from perpage.
     */
    private String count;
    private String perpage;
    private String page;
    private TopInfoBean top_info;
    private List<Member> list;

    /**
     * Returns the stored reference, not a copy; it is null unless a list has been set.
     */
    public List<Member> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself, so later edits by the caller are visible through
     * getList.
     */
    public void setList(List<Member> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPerpage() {
        return perpage;
    }

    public void setPerpage(String perpage) {
        this.perpage = perpage;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Returns the shared TopInfoBean instance, so setting fields on it updates this response's top
     * info.
     */
    public TopInfoBean getTop_info() {
        return top_info;
    }

    public void setTop_info(TopInfoBean top_info) {
        this.top_info = top_info;
    }

    /**
     * Static nested type with one instance per entry in list; it can be built without an outer
     * instance.
     */
    public static class Member {
        /**
         * avatar_url and avatar are two separate fields and neither getter falls back to the
         * other, so a caller wanting an image must choose which one to read.
         */
        private String avatar_url;
        /**
         * format_add_time and add_team_time are kept separately as text, and no formatting or
         * conversion happens here.
         */
        private String format_add_time;
        /**
         * direct_num and direct_active_num are independent strings; no rule here keeps the active
         * count at or below the total.
         */
        private String direct_num;
        private String add_team_time;
        private String mobile;
        private String avatar;
        private String user_name;
        private String direct_active_num;
        private String weixin;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getFormat_add_time() {
            return format_add_time;
        }

        public void setFormat_add_time(String format_add_time) {
            this.format_add_time = format_add_time;
        }

        public String getDirect_num() {
            return direct_num;
        }

        public void setDirect_num(String direct_num) {
            this.direct_num = direct_num;
        }

        public String getAdd_team_time() {
            return add_team_time;
        }

        public void setAdd_team_time(String add_team_time) {
            this.add_team_time = add_team_time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDirect_active_num() {
            return direct_active_num;
        }

        public void setDirect_active_num(String direct_active_num) {
            this.direct_active_num = direct_active_num;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }

    /**
     * Static nested type holding the top info. Several names match Member fields, such as
     * direct_num and weixin, but the two classes store their values separately.
     */
    public static class TopInfoBean {
        private String id;
        private String avatar;
        private String user_name;
        /**
         * level_sign, is_agency and the other flags are raw strings, so comparisons must use the
         * exact text set on them.
         */
        private String level_sign;
        private String add_time;
        private String is_agency;
        private String weixin;
        private String wx_code_img;
        /**
         * direct_num, indirect_num and their active counterparts are four unrelated strings. Any
         * total has to be computed by the caller after parsing: adding the strings "3" and "5"
         * gives "35", not 8.
         */
        private String direct_num;
        private String indirect_num;
        private String direct_active_num;
        private String indirect_active_num;
        private String team_channels;
        /**
         * The my_ prefixed fields sit alongside id, is_agency and add_time as separate values, and
         * no accessor copies between the two groups.
         */
        private String my_user_id;
        private String my_is_agency;
        private String my_add_time;

        public String getMy_user_id() {
            return my_user_id;
        }

        public void setMy_user_id(String my_user_id) {
            this.my_user_id = my_user_id;
        }

        public String getMy_is_agency() {
            return my_is_agency;
        }

        public void setMy_is_agency(String my_is_agency) {
            this.my_is_agency = my_is_agency;
        }

        public String getMy_add_time() {
            return my_add_time;
        }

        public void setMy_add_time(String my_add_time) {
            this.my_add_time = my_add_time;
        }

        public String getTeam_channels() {
            return team_channels;
        }

        public void setTeam_channels(String team_channels) {
            this.team_channels = team_channels;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getLevel_sign() {
            return level_sign;
        }

        public void setLevel_sign(String level_sign) {
            this.level_sign = level_sign;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_agency() {
            return is_agency;
        }

        public void setIs_agency(String is_agency) {
            this.is_agency = is_agency;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getWx_code_img() {
            return wx_code_img;
        }

        public void setWx_code_img(String wx_code_img) {
            this.wx_code_img = wx_code_img;
        }

        public String getDirect_num() {
            return direct_num;
        }

        public void setDirect_num(String direct_num) {
            this.direct_num = direct_num;
        }

        public String getIndirect_num() {
            return indirect_num;
        }

        public void setIndirect_num(String indirect_num) {
            this.indirect_num = indirect_num;
        }

        public String getDirect_active_num() {
            return direct_active_num;
        }

        public void setDirect_active_num(String direct_active_num) {
            this.direct_active_num = direct_active_num;
        }

        public String getIndirect_active_num() {
            return indirect_active_num;
        }

        public void setIndirect_active_num(String indirect_active_num) {
            this.indirect_active_num = indirect_active_num;
        }
    }
}
