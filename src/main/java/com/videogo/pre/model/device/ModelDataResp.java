package com.videogo.pre.model.device;

import java.util.List;

/**
 * The model list of the add-device screen: sections of model types, and where their icons are.
 */
public class ModelDataResp {
    private String preUrl;
    private List<List<String>> list;

    public String getPreUrl() {
        return preUrl;
    }

    public List<List<String>> getList() {
        return list;
    }
}
