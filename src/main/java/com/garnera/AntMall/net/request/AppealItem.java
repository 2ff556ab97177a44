/*
 * Gson fills this appeal and its reply thread. Each row is a static nested ReplyListBean, so Gson
 * can create rows without an outer instance.
 */
package com.garnera.AntMall.net.request;

import java.util.List;

/**
 * One appeal with its thread of replies, the first being the appeal itself.
 */
public class AppealItem {

    private String appeal_id;
    private String appeal_type_name;
    /**
     * Null if the key is absent, so reading the first entry needs both a null check and an empty
     * check.
     */
    private List<ReplyListBean> reply_list;

    public String getAppeal_id() {
        return appeal_id;
    }

    public String getAppeal_type_name() {
        return appeal_type_name;
    }

    public List<ReplyListBean> getReply_list() {
        return reply_list;
    }

    public static class ReplyListBean {
        private String reply_id;
        private String avatar_url;
        private String nickname;
        private String content;
        /**
         * Plain Strings, possibly none; null when the key is missing.
         */
        private List<String> proof_list;

        public String getReply_id() {
            return reply_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public List<String> getProof_list() {
            return proof_list;
        }
    }
}
