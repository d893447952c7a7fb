/*
 * Shows a device's bell call records as a paged list inside a pull-to-refresh RecyclerView. Pages
 * are requested through CallRecordPresenter, which answers through getBellCallRecordInfosSuccess
 * or getBellCallRecordInfosFail. onCreateView reads the device serial, picks an empty view by
 * device model, wires the list and adapter, and requests the first page. mLeastTime is the paging
 * cursor shared by the refresh listener and both callbacks: an empty value means start over, and
 * otherwise it holds the calling time of the last loaded record. Tapping a row opens
 * BellCallDetailActivity with the whole loaded list and the tapped index.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.device.DeviceModel;
import com.videogo.main.BaseFragment;
import com.videogo.restful.bean.resp.BellCallRecordInfo;
import com.videogo.util.Utils;
import com.videogo.widget.PullToRefreshFooter;
import com.videogo.widget.PullToRefreshHeader;
import com.videogo.widget.common.EZEmptyView;
import com.videogo.widget.pulltorefresh.IPullToRefresh;
import com.videogo.widget.pulltorefresh.LoadingLayout;
import com.videogo.widget.pulltorefresh.PullToRefreshBase;
import com.videogo.widget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class CallRecordFragment extends BaseFragment<CallRecordContract.Presenter>
    implements CallRecordContract.BellCallRecordView {
    //主界面展示对象
    private Activity mContext;

    //presenter对象
    private CallRecordPresenter mPresenter;
    //获取到设备管理
    private DeviceManager mDeviceManager;
    // 设备序列号
    private String mDeviceSerial;

    /**
     * Set in initView. It stays null when the serial is not known to DeviceManager, and then the
     * generic empty view is used.
     */
    private DeviceInfoEx mDevice;

    /**
     * 分页参数
     */
    private String mLeastTime = "";
    /**
     * The status filter and page size go unchanged into every request. A returned page shorter
     * than mPageSize turns off pull-up loading.
     */
    private int mMsgStatus = -1;
    private int mPageSize = 30;

    private PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    private RecyclerView mRceyclerView;

    //视图
    private BellCallRecordAdapter mAdapter;
    private EZEmptyView mEmptyView;

    /**
     * Holds the records of every loaded page in order. This same list is passed to the adapter and
     * wrapped into the detail screen's intent.
     */
    private List<BellCallRecordInfo> mBellCallRecordInfos = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The pull-to-refresh view is built in code and returned as the fragment's whole view, so
        // no layout file is inflated.
        mPullToRefreshRecyclerView = new PullToRefreshRecyclerView(mContext);
        mPullToRefreshRecyclerView.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg));
        setPresenter(new CallRecordPresenter(mContext,this));

        // The order matters: initData sets mPresenter and mDeviceSerial, which initView uses, and
        // initView creates mAdapter, which initListener needs.
        initData();
        initView();
        initListener();
        return mPullToRefreshRecyclerView;
    }
    private void initData() {
        // The cast relies on setPresenter having just stored a CallRecordPresenter.
        mPresenter  = (CallRecordPresenter) getPresenter();

        Bundle bundle = getArguments();
        if(bundle != null){
            mDeviceSerial = bundle.getString("com.mcu.rcasecurity.EXTRA_DEVICE_ID");

        }else{
            mContext.finish();
        }

        // An empty serial closes the host activity as well, just like missing arguments.
        if (TextUtils.isEmpty(mDeviceSerial)) {
            mContext.finish();
        }
        mDeviceManager = DeviceManager.getInstance();

    }
    private void initView(){
        mDevice = mDeviceManager.getDeviceInfoExById(mDeviceSerial);
        // The three doorbell models share the doorbell image and text, DH1 gets the bell variant,
        // and any other model or an unknown device gets a builder with no image or description.
        if (mDevice != null && (mDevice.getEnumModel() == DeviceModel.DOORBELL
            || mDevice.getEnumModel() == DeviceModel.DOORBELL_BATTERY
            || mDevice.getEnumModel() == DeviceModel.DOORBELL_HIK)) {
            mEmptyView = new EZEmptyView.Builder(mContext).setImage(R.drawable.iamge_ring_the_doorbell)
                .setDescription(R.string.door_bell_record_empty_desc).build();
        } else if (mDevice != null && mDevice.getEnumModel() == DeviceModel.DH1) {
            mEmptyView = new EZEmptyView.Builder(mContext).setImage(R.drawable.iamge_ring_the_bell)
                .setDescription(R.string.bell_call_record_empty_desc).build();
        } else {
            mEmptyView = new EZEmptyView.Builder(mContext).build();
        }
        // Adds a top padding of 44 dp, converted to pixels for the screen density.
        mEmptyView.setPadding(0, Utils.dip2px(mContext,44),0,0);
        //初始化下拉刷新控件
        initPullToRefreshRecyclerView();
        //设备录制列表
        showLoadingView();
        // The first request uses the empty cursor, so the success handler clears the list before
        // filling it.
        mPresenter.getBellCallRecordInfos(mDeviceSerial,mLeastTime,mMsgStatus,mPageSize);

    }

    private void initPullToRefreshRecyclerView(){
        //初始化刷新样式
        mPullToRefreshRecyclerView
            .setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
                @Override
                public LoadingLayout create(Context context, boolean isHeader,
                        PullToRefreshBase.Orientation orientation) {
                    if (isHeader) {
                        return new PullToRefreshHeader(context, PullToRefreshHeader.Style.NO_TIME);
                    } else {
                        return new PullToRefreshFooter(context);
                    }
                }
            });
        // BOTH allows pull-down to refresh from the newest record and pull-up to load the next
        // page.
        mPullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        //设置刷新回调
        mPullToRefreshRecyclerView.onRefreshListener = new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isPullDownRefresh) {
                //对刷新做相应的处理
                if (isPullDownRefresh) {
                    // Pull-down clears the cursor, so the request starts over and the success
                    // handler replaces the list. Pull-up keeps the cursor, so the results are
                    // appended.
                    mEmptyView.hide();
                    mLeastTime = "";
                }
                mPresenter.getBellCallRecordInfos(mDeviceSerial,mLeastTime,mMsgStatus,mPageSize);
            }
        };

        // refreshableView is the inner RecyclerView that actually holds the rows.
        mRceyclerView = mPullToRefreshRecyclerView.refreshableView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRceyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BellCallRecordAdapter(mContext,mDeviceSerial);
        mRceyclerView.setAdapter(mAdapter);

        if (mDevice != null) {

            // The value is read as two integers joined by "-". For example, "1-3" turns the
            // adapter flag on because one part is 3, while "1-2" turns it off. A value without "-"
            // leaves the adapter unchanged, and a part that is not a number makes parseInt throw.
            String supportResolution = mDevice.getSupportResolution();
            String[] resolution;
            if (!TextUtils.isEmpty(supportResolution)) {
                resolution = supportResolution.split("-");
                if (resolution != null && resolution.length > 1) {
                    int a1 = Integer.parseInt(resolution[0]);
                    int a2 = Integer.parseInt(resolution[1]);
                    if (a1 == 3 || a2 == 3) {
                        mAdapter.setResolution(true);
                    } else {
                        mAdapter.setResolution(false);
                    }
                }
            }
        }

    }

    private void initListener(){
        mAdapter.setOnItemClickListener(new BellCallRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BellCallRecordInfo bellCallRecordInfo) {
                // The list is wrapped with Parceler so it can go through the intent. indexOf gives
                // the first matching position, or -1 when the record is not in the list.
                Intent intent = new Intent(mContext, BellCallDetailActivity.class);
                intent.putExtra("com.mcu.rcasecurityEXTRA_BELLCALL_INFOS", Parcels.wrap(mBellCallRecordInfos));
                intent.putExtra("com.mcu.rcasecurityEXTRA_BELLCALL_POS",mBellCallRecordInfos.indexOf(bellCallRecordInfo));
                intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", mDeviceSerial);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void getBellCallRecordInfosSuccess(List<BellCallRecordInfo> bellCallRecordInfos) {
        // Every successful load, including later pages, asks the presenter to mark all of the
        // device's messages as read.
        mPresenter.updateAllMsgStatus(mDeviceSerial);//全部更新为已读状态
        mPullToRefreshRecyclerView.onRefreshComplete();
        dismissLoadingRetryView();

        // An empty cursor means this response is a first page, so the records from before the
        // refresh are dropped.
        if (TextUtils.isEmpty(mLeastTime)) {
            mBellCallRecordInfos.clear();
        }
        if (bellCallRecordInfos != null && bellCallRecordInfos.size() > 0) {
            mEmptyView.hide();
            // The cursor moves to the calling time of the page's last record, so the next pull-up
            // continues from there.
            mLeastTime = bellCallRecordInfos.get(bellCallRecordInfos.size() - 1).getCallingTime();
            mBellCallRecordInfos.addAll(bellCallRecordInfos);
            mAdapter.setList(mBellCallRecordInfos);
            mPullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
            // For example, a page of 12 records (fewer than 30) disables the footer. A full page
            // of 30 leaves it enabled.
            if (bellCallRecordInfos.size() < mPageSize) {
                mPullToRefreshRecyclerView.setFooterRefreshEnabled(false);
            }
        }

        // The showing flag keeps the empty view from being attached twice, and no view is added to
        // an activity that is finishing.
        if (mBellCallRecordInfos.size() == 0) {
            //显示空视图：加到指定容器中，没有容器时加到Activity上
            EZEmptyView emptyView = mEmptyView;
            if (!emptyView.showing && emptyView.builder != null
                    && !EZEmptyView.Builder.getActivity(emptyView.builder).isFinishing()) {
                emptyView.showing = true;
                if (EZEmptyView.Builder.getParent(emptyView.builder) == null) {
                    EZEmptyView.Builder.getActivity(emptyView.builder)
                        .addContentView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    EZEmptyView.Builder.getParent(emptyView.builder).addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            // With nothing listed, only pull-down refresh remains available.
            mPullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        }
        // This runs on every success, including an empty page, so the list always redraws after
        // setList.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getBellCallRecordInfosFail(Throwable e) {
        mPullToRefreshRecyclerView.onRefreshComplete();
        dismissLoadingRetryView();
        // When nothing is listed, the retry view replaces the list, and a retry starts from the
        // first page with an empty cursor.
        if (mBellCallRecordInfos.size() == 0) {
            showRetryView(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingView();
                    mLeastTime = "";
                    mPresenter.getBellCallRecordInfos(mDeviceSerial,mLeastTime,mMsgStatus,mPageSize);

                }
            });
            mPullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        } else {
            // When records are already shown, they stay in place and the failure is only reported
            // as a toast.
            showToast(R.string.refresh_fail);
            // A failed pull-down reset the cursor; it goes back to the last shown record, so a
            // pull-up appends after it.
            mLeastTime = mBellCallRecordInfos.get(mBellCallRecordInfos.size() - 1).getCallingTime();
            mPullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        }

    }
}
