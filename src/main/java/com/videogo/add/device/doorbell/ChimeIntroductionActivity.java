/*
 * Shows a titled screen with a back button and one button that hands a fixed PDF address to
 * ShowPdfActivity; nothing else happens on this screen.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.videogo.add.R;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The chime types explained, with the button that opens the chime's PDF introduction.
 */
public class ChimeIntroductionActivity extends RootActivity {

    /**
     * Starts this screen from the caller's context and puts no extras in the intent, so the screen
     * needs none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChimeIntroductionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_introduction_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.chime_type);
        titleBar.addBackButton();
        findViewById(R.id.btn_open_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is fixed in the code, so the same document opens each time,
                // whichever screen started this one.
                ShowPdfActivity.launch(ChimeIntroductionActivity.this,
                        "http://devpic.vendor.example/device/image/chime_setup/HSDB2_QSG_00-min.pdf");
            }
        });
    }
}
