package com.videogo.add.dowloader;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads a file from the server.
 */
public interface DownloadService {

    @GET
    Call<ResponseBody> downloadPdf(@Url String path);
}
