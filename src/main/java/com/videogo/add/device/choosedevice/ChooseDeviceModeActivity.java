/*
 * Lists device models in a four-column grid grouped under header rows and, when a model is tapped,
 * works out which add-device screen to open from that model's fetched configuration. ModelLoadTask
 * downloads the model list as JSON and stores it in the static cachedModelData, so later instances
 * build their adapter straight from the cache and skip the download. A tap resets the shared
 * DeviceConfigPrama, then either opens a screen directly or runs GetDeviceConfigrationTask and
 * branches on its result, with ChooseConnectModeActivity as the fallback. The activity stays
 * registered with EventBus while it is alive and redraws the grid on each DeviceEvent.
 */
package com.videogo.add.device.choosedevice;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.DeviceUtil;
import com.videogo.add.device.cateye.CatEyeDeviceAddPageActivity;
import com.videogo.add.device.doorbell.ChimeInstallGuidActivity;
import com.videogo.add.device.step.AutoWifiLineConnectPrepareActivity;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.device.step.GetDeviceConfigrationTask;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceModel;
import com.videogo.eventbus.DeviceEvent;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.pre.model.device.ModelDataResp;
import com.videogo.util.LocalInfo;
import com.videogo.util.ModelImageLoader;
import com.videogo.util.Utils;
import com.videogo.widget.ItemDivider;
import com.videogo.widget.TitleBar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ChooseDeviceModeActivity extends RootActivity {

    /**
     * Shared by every instance of the activity for the life of the process and written only by
     * ModelLoadTask. A failed load writes null here, so the next onCreate starts another download.
     */
    public static ModelDataResp cachedModelData = null;

    /**
     * Shows the wait dialog, downloads and parses the model list off the main thread, then caches
     * it and rebinds the adapter on the main thread.
     */
    final class ModelLoadTask extends HikAsyncTask<Void, Void, ModelDataResp> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showWaitDialog();
        }

        @Override
        protected ModelDataResp doInBackground(Void... params) {

            return fetchModelData();
        }

        @Override
        protected void onPostExecute(ModelDataResp result) {
            super.onPostExecute(result);
            cachedModelData = result;
            // A null result leaves the current items unchanged, because bindModelData ignores
            // null, and is reported.
            if (result == null) {
                showToast(R.string.load_fail);
            }
            modeAdapter.bindModelData(result);
            modeAdapter.notifyDataSetChanged();
            dismissWaitDialog();
        }

        /**
         * Built when the task object is constructed, from the server address LocalInfo returns at
         * that moment.
         */
        private final String url = LocalInfo.getInstance().getServerUrl(false) + "/device/image/app/selectDevice_app.txt";

        /**
         * Returns the parsed response, or null when connecting, reading or parsing throws. The
         * stream is closed by try-with-resources before the finally block disconnects, whether or
         * not reading succeeds.
         */
        private ModelDataResp fetchModelData() {
            ModelDataResp resp = null;
            try {
                HttpURLConnection con = (HttpURLConnection)new URL(url).openConnection();
                try (InputStream inputStream = con.getInputStream()) {
                    String json = Utils.streamToString(inputStream);
                    resp = new Gson().fromJson(json, ModelDataResp.class);
                } finally {
                    con.disconnect();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return resp;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wifi_choose_connect_mode_activity);
        ButterKnife.bind(this);

        mTitleBar.setTitle(R.string.choode_device_mode_title);
        mTitleBar.addBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));

        // The adapter must exist before the layout manager is attached, because the span lookup
        // below asks it for view types.
        modeAdapter = new ModeAdapter(this);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        // Header rows (view type 0) fill all four columns and model icons (type 1) take one each.
        // A group of six models therefore lays out as a full-width header, then a row of four and
        // a row of two.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                int type = modeAdapter.getItemViewType(position);
                switch (type) {
                    case 1:
                        return 1;

                    case 0:
                        return 4;
                }
                return -1;
            }
        });
        mRecyclerView.setLayoutManager(manager);

        // The divider is half a density-independent pixel tall, converted to pixels by dip2px.
        // initPaint is called before the paint is given the c8 colour.
        ItemDivider divider = new ItemDivider();
        divider.height = Utils.dip2px(this, 0.5F);

        int color = getResources().getColor(R.color.c8);
        divider.initPaint();
        divider.paint.setColor(color);

        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setAdapter(modeAdapter);
        modeAdapter.itemClickListener = new ModeSelectListener() {

            @Override
            public void onModeSelected(String deviceType) {

                // The same deviceConfig object is reused for every tap, so flags and any
                // configuration left over from an earlier selection are cleared first.
                deviceConfig.setSupportWifi(false);
                deviceConfig.setSupportLine(false);
                deviceConfig.setDeviceConfigration(null);

                deviceConfig.setDeviceType(deviceType);
                final DeviceModel deviceModel = DeviceModel.getDeviceModel(deviceType);
                // This model skips the configuration lookup and goes wired-only to its own add
                // page.
                if (deviceModel == DeviceModel.DH1) {
                    deviceConfig.setSupportWifi(false);
                    deviceConfig.setSupportLine(true);
                    ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, CatEyeDeviceAddPageActivity.class, deviceConfig);
                    return;
                }

                // Fetches the model's configuration asynchronously, and both callbacks dismiss the
                // wait dialog shown in the overridden onPreExecute. On failure the flags stay
                // cleared and the connection chooser opens, which then falls back to showing Wi-Fi
                // and wired.
                new GetDeviceConfigrationTask(deviceType, "", new GetDeviceConfigrationTask.OnConfigrationCallBack() {
                    @Override
                    public void onGetFailed(int errorCode, String msg) {
                        dismissWaitDialog();
                        ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, ChooseConnectModeActivity.class, deviceConfig);
                    }

                    @Override
                    public void onSuccess(final DeviceConfigInfo deviceConfigInfo) {
                        dismissWaitDialog();
                        deviceConfig.setDeviceConfigration(deviceConfigInfo);

                        // Only a dependable configuration drives the flags directly. A
                        // configuration that is not dependable matters only for doorbells; any
                        // other model falls through to the connection chooser.
                        if (deviceConfigInfo.isDepandable()) {
                            // Special types get both flags set and fall through to the connection
                            // chooser, whose Wi-Fi option sends them to the wired introduction.
                            if ( DeviceUtil.isSpecialDeviceType( deviceConfig.getDeviceType())){
                                deviceConfig.setSupportLine(true);
                                deviceConfig.setSupportWifi(true);
                            } else {
                                if (DeviceModel.getDeviceModel(deviceConfig.getDeviceType()) == DeviceModel.DOORBELL) {
                                    // Doorbells go to the chime install guide. Wi-Fi is set when
                                    // the Wi-Fi value equals 3 and wired is set from LAN support,
                                    // the same rule used for doorbells that are not dependable.
                                    deviceConfig.setSupportWifi(deviceConfigInfo.getSupportWifi() == 3);
                                    deviceConfig.setSupportLine(deviceConfigInfo.isSupportLANLine());
                                    ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, ChimeInstallGuidActivity.class, deviceConfig);
                                    return;
                                } else {
                                    // The checks run in this order: an AP-mode value of 2 wins,
                                    // then a QR value of 2, then a Wi-Fi value of 3, then LAN
                                    // support. For example, AP 1, QR 1 and Wi-Fi 3 open the Wi-Fi
                                    // prepare screen, with wired set from the LAN flag.
                                    final int supportApMode = deviceConfigInfo.getSupportApMode();
                                    final int supportQrAdd = deviceConfigInfo.getSupportQrCode();
                                    if (supportApMode == 2) {
                                        deviceConfig.setSupportWifi(deviceConfigInfo.getSupportWifi() == 3);
                                        deviceConfig.setSupportLine(deviceConfigInfo.isSupportLANLine());

                                        ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
                                        return;

                                    } else {
                                        // On this path both flags stay false, as they were cleared
                                        // at the start of the tap.
                                        if (supportQrAdd == 2) {
                                            //二维码添加
                                            ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
                                            return;
                                        } else {
                                            if (deviceConfigInfo.getSupportWifi() == 3) {
                                                deviceConfig.setSupportWifi(true);
                                                deviceConfig.setSupportLine(deviceConfigInfo.isSupportLANLine());
                                                ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
                                                return;
                                            }
                                            // Reaching this check means the Wi-Fi value is not 3,
                                            // so Wi-Fi stays false and only wired is set.
                                            if (deviceConfigInfo.isSupportLANLine()) {//是否支持有线
                                                //有线配网 选择准备页面
                                                deviceConfig.setSupportLine(true);
                                                ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, AutoWifiLineConnectPrepareActivity.class, deviceConfig);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (DeviceModel.getDeviceModel(deviceConfig.getDeviceType()) == DeviceModel.DOORBELL) {
                                deviceConfig.setSupportWifi( (deviceConfigInfo.getSupportWifi() == 3) );
                                deviceConfig.setSupportLine(deviceConfigInfo.isSupportLANLine());
                                ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, ChimeInstallGuidActivity.class, deviceConfig);
                                return;
                            }
                        }
                        // Reached when no branch above returned, for example a dependable
                        // configuration with neither Wi-Fi value 3 nor LAN support. The chooser
                        // then shows whichever flags are set, or Wi-Fi and wired if none are.
                        ActivityUtil.startActivityWithConfigParams(ChooseDeviceModeActivity.this, ChooseConnectModeActivity.class, deviceConfig);
                    }
                }) {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        showWaitDialog();
                    }
                }.execute();
            }
        };
        // The download runs only when no earlier instance has cached a list. Otherwise the adapter
        // already holds the list from its constructor.
        if (cachedModelData == null){
            new ModelLoadTask().execute();
        }
        // The check comes first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. The event's contents are not read; every item is rebound,
     * which reloads each icon through ModelImageLoader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeviceEvent event) {
        modeAdapter.notifyDataSetChanged();
    }

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ModeAdapter modeAdapter;
    private DeviceConfigPrama deviceConfig;

    /**
     * Flattens the grouped model list into one list in which an Integer marks a header and each
     * String is a model type.
     */
    final class ModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Object> items = new ArrayList<>();
        private LayoutInflater inflater;
        private String preUrl;
        ModeSelectListener itemClickListener = null;

        /**
         * Any model list already cached is bound here, so a reopened screen fills the grid without
         * waiting for a download.
         */
        public ModeAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            bindModelData(cachedModelData);
        }

        /**
         * Items are replaced only when the response holds a non-empty list; null or empty input
         * keeps the previous items and preUrl. Each group adds a marker and then its types, so
         * [[a,b],[c]] becomes [1,a,b,1,c], five items.
         */
        public void bindModelData(ModelDataResp dataResp) {
            if (dataResp != null) {
                List<List<String>> list = dataResp.getList();
                String preUrl = dataResp.getPreUrl();
                if (list != null && list.size() > 0) {
                    items.clear();
                    this.preUrl = preUrl;

                    for (List<String> item : list) {
                        //class tag
                        items.add(1);
                        items.addAll(item);
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {

            RecyclerView.ViewHolder holder = null;
            // View type 0 comes from the Integer markers and gets the header layout; every other
            // type gets the icon layout.
            if (viewType == 0) {
                View view = inflater.inflate(R.layout.devicemode_item_title, null, false);
                holder = new TitleViewHolder(view);
                ((TitleViewHolder)holder).titleView = view.findViewById(R.id.title);
            } else {
                View view = inflater.inflate(R.layout.devicemode_item, null, false);
                holder = new IconViewHolder(view);
                ((IconViewHolder)holder).iconView = view.findViewById(R.id.icon);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            if (viewHolder instanceof TitleViewHolder) {
                ((TitleViewHolder)viewHolder).titleView.setText("");
            } else if (viewHolder instanceof IconViewHolder) {
                ImageView iconView = ((IconViewHolder)viewHolder).iconView;
                String type = (String)items.get(position);
                // The icon address is preUrl, a slash, the type and a trailing slash, so base and
                // X give base/X/.
                String url = preUrl + "/" + type + "/";
                DeviceModel model = DeviceModel.getDeviceModel(type);

                iconView.setImageDrawable(ModelImageLoader.getInstance().loadIcon(type, url , model));

                // A click reports the type string at this position to the activity's listener, if
                // one is set.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onModeSelected((String)items.get(position));
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Integer markers map to type 0 and model strings to type 1, the two values the span
            // lookup and onCreateViewHolder switch on.
            return items.get(position) instanceof Integer ? 0 : 1;
        }

        final class TitleViewHolder extends RecyclerView.ViewHolder {

            private TextView titleView;

            public TitleViewHolder(View itemView) {
                super(itemView);
            }
        }

        final class IconViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconView;

            public IconViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Implemented in onCreate to receive the type string of the tapped model.
     */
    interface ModeSelectListener {

        public void onModeSelected(String deviceType);
    }
}
