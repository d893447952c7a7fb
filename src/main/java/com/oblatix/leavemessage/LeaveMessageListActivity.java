package com.oblatix.leavemessage;

import com.videogo.main.RootActivity;

/**
 * The leave messages; for now the page with its title (the manifest's label) only.
 */
public class LeaveMessageListActivity extends RootActivity {
}
