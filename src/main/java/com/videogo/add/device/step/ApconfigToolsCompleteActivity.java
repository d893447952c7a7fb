/*
 * Last screen of the AP configuration tools step, where the user reports what the device did. A
 * sound or light result closes the screen with a success toast, and no response sends the user
 * back to the reset guide. onCreate registers the activity in the shared ActivityStack before the
 * superclass runs and sets a title bar whose back action finishes. It also unwraps the
 * configuration parameters from the intent, and onViewClicked reads them only on the no-response
 * path.
 */
package com.videogo.add.device.step;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.common.ActivityStack;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ApconfigToolsCompleteActivity extends RootActivity {
    private DeviceConfigPrama deviceConfigPrama;

    @Override
    public void onCreate(Bundle bundle)
    {
        ActivityStack.getInstance().addActivity(ApconfigToolsCompleteActivity.class.getName(), this);
        super.onCreate(bundle);
        setContentView(R.layout.ap_config_tools_complete_activity);
        ButterKnife.bind(this);
        TitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setTitle(R.string.add_ap_tools_title);
        titlebar.setTitlePressListener(new TitleBar.TitlePressInterface() {

            public void onTitleBackPressed()
            {
                finish();
            }
        });
        // Read here but used only when the no-response button is pressed, where it is passed on to
        // ResetIntroduceActivity.
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
    }

    @OnClick({
        R.id.device_status_sound_success, R.id.device_status_light_success, R.id.device_status_no_response, R.id.device_status_light_success_on_blue
    })
    public void onViewClicked(View view)
    {
        int id = view.getId();
        if(id == R.id.device_status_sound_success)
        {
            showToast(R.string.add_ap_tools_success_tip);
            finish();
            return;
        }
        // Both light-success ids skip this block and reach the same toast and finish below. Any
        // other id returns, and only the no-response id opens a new screen.
        if(id != R.id.device_status_light_success && id != R.id.device_status_light_success_on_blue)
        {
            // no response from the device: go back to the reset guide
            if(id == R.id.device_status_no_response)
            {
                ActivityUtil.startActivityWithConfigParams(this, ResetIntroduceActivity.class, deviceConfigPrama);
                finish();
            }
            return;
        }
        // The sound branch above and both light branches end the same way, so none of them starts
        // another screen.
        showToast(R.string.add_ap_tools_success_tip);
        finish();
    }

}
