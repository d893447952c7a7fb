package com.oblatix.main;

import com.videogo.main.RootActivity;

/**
 * A blank page under the app's title.
 */
public class EmptyActivity extends RootActivity {
}
