/*
 * Declares a Retrofit endpoint that sends GET to api/v2/ and returns the unparsed body.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIService {
    @GET("api/v2/")
    Call<ResponseBody> fetchVersion();
}
