/*
 * Holds four Strings (id, nickname, mobile and avatar), all null until set. It does not implement
 * Serializable, so as it stands it cannot be passed where a Serializable is required.
 */
package com.belrivel.bellavan.bean.user;

/**
 * The driver's member info shown on the mine screen.
 */
public class MineUserBean {
    private String id;
    private String nickname;
    private String mobile;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
}
