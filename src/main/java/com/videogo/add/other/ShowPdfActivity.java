/*
 * Shows a PDF guide in a PDFView, cached on disk under a fixed file name. If the cached file
 * exists it loads at once; otherwise it downloads the file with Retrofit from the configured
 * server, using the path of the URL extra. The download is written to a temp file and then
 * renamed, and any failure shows a toast. launch is how callers supply the URL.
 */
package com.videogo.add.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.videogo.add.R;
import com.videogo.add.dowloader.DownloadService;
import com.videogo.add.dowloader.FileUtils;
import com.videogo.main.RootActivity;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShowPdfActivity extends RootActivity {
    static final String TAG = ShowPdfActivity.class.getSimpleName();

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.pdf_view)
    PDFView mPdfView;

    File pdfFile;

    /**
     * Only the path of this URL is used later; its host is replaced by the server URL from
     * LocalInfo.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ShowPdfActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_pdf_view_activity);
        ButterKnife.bind(this);

        mTitleBar.setTitle(R.string.chime_detaile_introduce);
        mTitleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The cache name does not depend on the URL, so once the file exists, every launch shows
        // it and never downloads again.
        pdfFile = FileUtils.getFile(this,
                "HSDB2_QSG_00-min.pdf");

        if (pdfFile.exists()) {
            loadPdf(pdfFile);
            return;
        }

        // Writing to a temp file and then renaming it means pdfFile exists only after a complete,
        // successful write, so an interrupted download is never loaded as the guide.
        final File tempFile = FileUtils.getFile(this,
                "HSDB2_QSG_00-min.pdf" + ".temp");
        showWaitDialog();
        // The file's path on the server the app is set to.
        String path = Uri.parse(getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_URL")).getPath();
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(LocalInfo.getInstance().getServerUrl(false) + "/")
                // Answers on the main thread, as Retrofit gives them on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(DownloadService.class).downloadPdf(path)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Closing the dialog first ensures it disappears on every outcome below.
                        dismissWaitDialog();
                        if(response.isSuccessful() && response.body() != null){
                            try {

                                // A false result from writeToDisk or from renameTo falls through
                                // to the failure toast, as does an exception, which is logged
                                // first.
                                if(FileUtils.writeToDisk(response.body(), tempFile.getAbsolutePath())){
                                    if(tempFile.renameTo(pdfFile)){
                                        loadPdf(pdfFile);
                                        return;
                                    }
                                }

                            } catch (Exception e) {
                                LogUtil.errorLog(TAG, e.getMessage());
                            }
                        }

                        // Reached on a non-2xx status, a null body, a failed write or rename, or
                        // an exception.
                        Toast.makeText(ShowPdfActivity.this, R.string.preview_failed, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissWaitDialog();
                        Toast.makeText(ShowPdfActivity.this, R.string.preview_failed, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Renders the file with vertical swipe paging, no gap between pages, annotations off, starting
     * at the first page.
     */
    final void loadPdf(File file){
        mPdfView.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .enableAntialiasing(true)
                .spacing(0)
                .load();

    }
}
