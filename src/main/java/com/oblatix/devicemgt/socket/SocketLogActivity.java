/*
 * Lists a device's switch-on and switch-off history for the last 30 days. onCreate reads the
 * device id and sets up the title bar and list. It then requests the log for the window from 30
 * days ago to now, with both ends formatted as day-only dates. The response list replaces
 * socketLogItems and the adapter is refreshed. The adapter reads that field on every call, so it
 * always shows the latest list. Only BaseException errors produce a message.
 */
package com.oblatix.devicemgt.socket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.exception.BaseException;
import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.bean.device.SocketLogInfoResponse;
import com.videogo.pre.http.bean.device.SocketLogItem;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.ui.BaseActivity;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SocketLogActivity extends BaseActivity {
    private final String TAG = SocketLogActivity.class.getSimpleName();
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private String deviceId;
    /**
     * Day-only format, so the request window is in whole days and the time of day of both ends is
     * dropped.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Starts empty so the adapter reports zero rows until a response arrives. onNext replaces this
     * list instead of filling it.
     */
    private List<SocketLogItem> socketLogItems = new ArrayList<>();
    // 30 days in milliseconds
    private static final long lastLogTime = 30 * 24 * 60 * 60 * 1000L;

    SocketLogAdapter mAdapter;

    public static void launchFromSetting(Context from, String deviceId) {
        Intent intent = new Intent(from, SocketLogActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_socket_log);
        ButterKnife.bind(this);
        initData();
        initTitleBar();
        initView();
    }

    private void initData() {
        deviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
    }

    private void initTitleBar() {
        mTitleBar.setTitle(R.string.socket_log);
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        mAdapter = new SocketLogAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(layoutManager);

        // With no device id, no request is made and the list stays empty.
        if (deviceId != null) {
            final long currentTime = System.currentTimeMillis();
            getSocketLogInfo(deviceId, currentTime - lastLogTime, currentTime);
        }
    }

    private void getSocketLogInfo(String deviceId, long start, long end) {
        RetrofitFactory.createV3().create(DeviceApi.class)
                .getSocketLogInfo(simpleDateFormat.format(start), simpleDateFormat.format(end), deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SocketLogInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SocketLogInfoResponse response) {
                        // A null response or data leaves the current list and rows unchanged.
                        if (response != null && response.getData() != null) {
                            socketLogItems = response.getData();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors of any other type are dropped without a toast or log.
                        if (throwable instanceof BaseException) {
                            BaseException baseException = (BaseException) throwable;
                            int code = baseException.getErrorCode();
                            LogUtil.errorLog(TAG, "getSocketLog onError" + baseException.getResultDes() + "  " + code);
                            showToast(baseException.getResultDes() + "  " + code);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    class SocketLogAdapter extends RecyclerView.Adapter<SocketLogAdapter.MyViewHolder> {

        /**
         * Rows show the full time of day, unlike the day-only format used for the request.
         */
        private final DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView time;
            public TextView description;

            public MyViewHolder(View view) {
                super(view);
                time = view.findViewById(R.id.time);
                description = view.findViewById(R.id.description);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.socket_log_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The labels come from the enclosing activity's resources through the inner class's
            // outer reference.
            String on = getString(R.string.switch_on);
            String off = getString(R.string.switch_off);
            SocketLogItem item = socketLogItems.get(position);
            holder.time.setText(mDateFormat.format(item.getTime()));
            // A value of 1 shows the on label; any other value shows off.
            holder.description.setText(item.getValue() == 1 ? on : off);
        }

        @Override
        public int getItemCount() {
            // Counts the current socketLogItems, which is the list onNext last assigned.
            return socketLogItems.size();
        }
    }
}
