/*
 * Wired-connection preparation screen: it shows model-specific instructions for cabling the
 * device, then hands off to AutoWifiConnectingActivity. onCreate unwraps the configuration
 * parameters and hides both instruction containers. It then reveals one of them, chosen by the
 * DeviceModel looked up from the device type. The confirm button forwards the whole incoming
 * extras bundle, so the next screen receives the same parameters this one was given.
 */
package com.videogo.add.device.step;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.videogo.add.R;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.common.ActivityStack;
import com.videogo.device.DeviceCategory;
import com.videogo.device.DeviceModel;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class AutoWifiLineConnectPrepareActivity extends RootActivity
    implements View.OnClickListener
{

    @Override
    public void onCreate(Bundle bundle)
    {
        ActivityStack.getInstance().addActivity(AutoWifiLineConnectPrepareActivity.class.getName(), this);
        super.onCreate(bundle);
        setContentView(R.layout.auto_wifi_line_connect_prepare_activity);
        ButterKnife.bind(this);
        TitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setTitle(R.string.wired_connection);
        titlebar.setTitlePressListener(new TitleBar.TitlePressInterface() {

            public void onTitleBackPressed()
            {
                finish();
            }
        }
);
        // Precondition: the intent must carry the wrapped parameters, because the next line
        // dereferences them without a check.
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        deviceType = deviceConfigPrama.getDeviceType();
        btnLineConnect = findViewById(R.id.btnLineConnetOk);
        bgImage = findViewById(R.id.image_bg);
        lineConnectContainer = findViewById(R.id.lineConnectContainer);
        w2sContainer = findViewById(R.id.lineConnectW2s);
        btnLineConnect.setOnClickListener(this);
        DeviceModel deviceModel = DeviceModel.getDeviceModel(deviceConfigPrama.getDeviceType());
        // Both containers start hidden so that each branch below only has to reveal the one it
        // needs.
        lineConnectContainer.setVisibility(View.GONE);
        w2sContainer.setVisibility(View.GONE);
        // W2D and W2S share the W2S container, each with its own two pictures. Only W2D also
        // replaces the two tip texts, so W2S keeps the layout's own text.
        if(deviceModel == DeviceModel.W2D)
        {
            w2sContainer.setVisibility(View.VISIBLE);
            // These ButterKnife-bound views are usable here because ButterKnife.bind ran earlier
            // in onCreate.
            mImageW2s1.setImageResource(R.drawable.c3a_img_help02);
            mImageW2s2.setImageResource(R.drawable.c3a_img_tips_wire);
            mAddLineTip1.setText(R.string.w2d_line_tip1);
            mAddLineTip2.setText(R.string.w2d_line_tip2);
        } else
        if(deviceModel == DeviceModel.W2S)
        {
            w2sContainer.setVisibility(View.VISIBLE);
            mImageW2s1.setImageResource(R.drawable.connect_img1);
            mImageW2s2.setImageResource(R.drawable.connect_img2);
        } else
        if(deviceModel != null && (deviceModel.getCategory() == DeviceCategory.NETWORK_VIDEO_RECORDER || deviceModel.getCategory() == DeviceCategory.DIGITAL_VIDEO_RECORDER || deviceModel.getCategory() == DeviceCategory.VIDEO_BOX))
        {
            lineConnectContainer.setVisibility(View.VISIBLE);
            bgImage.setImageResource(R.drawable.wifi_connect_tip);
        } else
        {
            lineConnectContainer.setVisibility(View.VISIBLE);
            bgImage.setImageResource(R.drawable.wifi_connect_tip);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Only the confirm button is registered with this listener, but the id is checked anyway.
        if(view.getId() == R.id.btnLineConnetOk)
        {
            Intent intent = new Intent(this, AutoWifiConnectingActivity.class);
            // getExtras carries the whole incoming bundle, including the wrapped parameters. This
            // screen is not finished, so back returns to it.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }
    }

    private Button btnLineConnect;
    private ImageView bgImage;
    private View lineConnectContainer;
    private View w2sContainer;
    @BindView(R.id.add_line_tip1)
    TextView mAddLineTip1;
    @BindView(R.id.add_line_tip2)
    TextView mAddLineTip2;
    @BindView(R.id.image_w2s1)
    ImageView mImageW2s1;
    @BindView(R.id.image_w2s2)
    ImageView mImageW2s2;

    private DeviceConfigPrama deviceConfigPrama;
    private String deviceType;
}
