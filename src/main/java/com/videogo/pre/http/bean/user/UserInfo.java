package com.videogo.pre.http.bean.user;

import java.io.Serializable;

/**
 * The account's phone and email as the server shows them (masked), and which of the two a screen
 * is about to change: flag 11 the phone, 17 the email.
 */
public class UserInfo implements Serializable {

    private String confusedPhone;
    private String confusedEmail;
    private int flag;

    public String getConfusedPhone() {
        return confusedPhone;
    }

    public String getConfusedEmail() {
        return confusedEmail;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
