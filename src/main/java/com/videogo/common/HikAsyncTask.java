package com.videogo.common;

import android.os.AsyncTask;

/**
 * The app's background task: work in doInBackground, result on the main thread.
 */
public abstract class HikAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
