/*
 * Read-only holder for the sign-in reply: callers take the account part and the VIP/balance part
 * through the two getters and store them separately. Either part stays null if the reply never
 * sets it, so check it before use.
 */
package com.velvorix.ai.wssp.mvvm.model;

/**
 * The signed-in user as the server returns it on login and on the "user active" refresh: the
 * account (userinfo) and its VIP and balance state (userrich). Both parts are stored as JSON in
 * the preferences "user_info" and "user_rich".
 */
public class LoginResponse {
    private UserInfoBean userinfo;
    private UserRichBean userrich;

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public UserRichBean getUserrich() {
        return userrich;
    }

    /** The account; isnew is "1" for an account made by this login. */
    public static class UserInfoBean {
        /**
         * A numeric id kept apart from the string uid; both are held exactly as received.
         */
        private int id;
        private String uid;
        private String did;
        /**
         * Compared as text, not as a boolean.
         */
        private String isnew;
        private String nickname;
        private String phone;
        private String wechatopenid;
        private String avatar;
        /**
         * Kept as the raw string the server sends; nothing here parses it.
         */
        private String ctime;

        public int getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getDid() {
            return did;
        }

        public String getIsnew() {
            return isnew;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechatopenid() {
            return wechatopenid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCtime() {
            return ctime;
        }
    }

    /** The same JSON as the user-rich call answers, stored under the same preference. */
    public static class UserRichBean extends UserRichResponse {
    }
}
