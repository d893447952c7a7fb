package com.oblatix.devicemgt.storage;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.discovery.HikWebView;
import com.oblatix.discovery.WebActivity;
import com.videogo.constant.UrlManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.eventbus.DeviceCloudInfoChangedEvent;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LanguageMode;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/device/CloudManageActivity", extras = 5)
public class CloudManageActivity extends WebActivity {
	/**
	 * Stays empty when no device id extra is given, so the serial parameter is then sent with no
	 * value.
	 */
	private String mDeviceId = "";
	private int mChannelNo = 1;
	private String mUrl;
	private final static String PATH_CLOUD_EN = "/cloud/mallAuth";
	private final static String PATH_CLOUD_IT = "/cloud/mallAuth";
	private int mCloudType;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData fills the URL, type, device and channel fields that onWebViewInited reads to
		// build the page address.
		initData();
		initTitleBar();
		initWebContent();
	}
	@Override
	public void finish() {
		// The caller gets RESULT_OK and its own intent back however the page was left, including
		// the back button.
		setResult(RESULT_OK, getIntent());
		super.finish();
	}
	private void initData() {
		// The type is the cloudFrom the helpers put (CLOUD_TYPE_*). Without it the type is 1,
		// which takes the sessionId/subSerial branch below.
		mCloudType = getIntent().getIntExtra("com.mcu.rcasecurity.EXTRA_CLOUD_FROM", 1);
		mUrl = LocalInfo.getInstance().getServerUrl(false);
		String lang = new LanguageMode(this).getLanguage();
		if(lang.equals("it"))
			mUrl = mUrl + PATH_CLOUD_IT;
		else
			mUrl = mUrl + PATH_CLOUD_EN;
		// Each extra overwrites its field only when present, so the defaults of an empty id and
		// channel 1 remain otherwise.
		if (getIntent().hasExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID")) {
			mDeviceId = getIntent().getStringExtra(
					"com.mcu.rcasecurity.EXTRA_DEVICE_ID");
		}
		if (getIntent().hasExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO")) {
			mChannelNo = getIntent().getIntExtra(
					"com.mcu.rcasecurity.EXTRA_CHANNEL_NO", 1);
		}
	}

	private void initTitleBar() {
		addTitleBack();
		addTitleMenuButton();
	}

	@Override
	public void onWebViewInited(final int id, final HikWebView webview) {
		super.onWebViewInited(id, webview);
		webview.setWebViewClient(new MyWebViewClient());
		// Type 2 uses the session/serial parameter names; every other type uses
		// sessionId/subSerial and appends UrlManager.QUERY_SUFFIX.
		if(mCloudType == 2){
			StringBuilder builder = new StringBuilder("session=");
			builder.append(VideoGoNetSDK.getSessionId())
			.append("&serial=").append(mDeviceId);
			// A channel of zero or less leaves channelNo out; for example, type 2 with session S,
			// device X and channel 1 gives "?session=S&serial=X&channelNo=1".
			if (mChannelNo > 0)
				builder.append("&channelNo=" + mChannelNo);
			webview.loadUrl(mUrl + "?" + builder.toString());
		}else{
			StringBuilder builder = new StringBuilder("sessionId=");
			builder.append(VideoGoNetSDK.getSessionId())
			.append("&subSerial=").append(mDeviceId);
			if (mChannelNo > 0)
				builder.append("&channelNo=" + mChannelNo);
			builder.append(UrlManager.QUERY_SUFFIX);
			LogUtil.debugLog("CloudManage","cloud url : " + mUrl);
			webview.loadUrl(mUrl + "?" + builder.toString());
		}
	}

	class MyWebViewClient extends WebActivity.CustomWebViewClient {
		private MyWebViewClient() {
			super();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Only links with the custom scheme and the mobileCloud host are handled here; all
			// other URLs go to the base client.
			if(url.startsWith("shipin7://")){
				Uri uri = Uri.parse(url);
				if("mobileCloud".equals(uri.getHost())){
					String info = uri.getQueryParameter("info");
					// The info parameter is a bare JSON array, so it is wrapped as the value of
					// one key to parse it as an object; [{"serial":"A","state":1}] becomes
					// {"cloudInfos":[{"serial":"A","state":1}]}. A missing parameter becomes
					// "null", and getJSONArray then throws the caught JSONException.
					info = "{\"cloudInfos\":" + info + "}";
					try {
						JSONObject jsonObject_cloudInfos = new JSONObject(info);
						JSONArray jsonArray = jsonObject_cloudInfos.getJSONArray("cloudInfos");
						for (int i = 0; i < jsonArray.length(); i++) {
						    // A missing serial gives "" and a missing state gives 0; serials with
						    // no local device are skipped.
						    String serial = jsonArray.getJSONObject(i).optString("serial");
						    int state = jsonArray.getJSONObject(i).optInt("state");
						    DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(serial);
						    if(device != null){
						    	//更新本地数据
						    	device.setCloudServiceStatus(state);
						    	if(device.getCloudServiceStatus() == 1){
						    		//开通云服务，需要修改设备存储类型
						    		device.setCloudType(1);
						    	}
						    	// One event is posted per matched device, not one per link.
						    	EventBus.getDefault().post(new DeviceCloudInfoChangedEvent());
						    }
						}
					} catch (JSONException ex) {
		                ex.printStackTrace();
		            }
					// The link is consumed even when parsing failed, so the WebView never tries to
					// open the custom scheme.
					return true;
				}
			}
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The title bar shows the title of each page as it finishes loading.
			CloudManageActivity.this.setTitle(view.getTitle());
		}
	}
}
