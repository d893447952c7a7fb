/*
 * Parses a server response into a list of ConfigInfo objects: paser first checks the response with
 * the inherited paserCode, then passes the configInfo array to optConfigInfoList, which fills one
 * ConfigInfo per element through ReflectionUtils.a and filters them by client type.
 */
package com.videogo.restful.model.other;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.ConfigInfo;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetConfigListResp extends BaseResponse
{
  public static final String CONFIGINFO = "configInfo";

  @Override
  public Object paser(String response) throws VideoGoNetSDKException, JSONException {
    // On failure paser returns null; on success a missing configInfo key makes getJSONArray throw
    // JSONException.
    if (paserCode(response))
      return optConfigInfoList(new JSONObject(response).getJSONArray("configInfo"));
    return null;
  }

  public static List<ConfigInfo> optConfigInfoList(JSONArray configArray) throws JSONException {
    List<ConfigInfo> configList = new ArrayList<>();
    // A null array yields an empty list, never null.
    if (configArray != null)
    {
      for (int i = 0; i < configArray.length(); i++) {
        ConfigInfo configInfo = new ConfigInfo();
        ReflectionUtils.a(configArray.getJSONObject(i), configInfo);
        // Keep only the entries meant for client type 335
        if (configInfo.getClientType() == 335) {
          configList.add(configInfo);
        }
      }
    }
    return configList;
  }
}
