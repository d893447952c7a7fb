package com.videogo.restful.bean.resp;

import java.io.Serializable;

/**
 * An area picked on the area screen: its telephone code, without the "+".
 */
public class AreaItem implements Serializable {

    private final String telephoneCode;

    public AreaItem(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }
}
