/*
 * Holds one eager instance plus shared static state: a Retrofit field that starts null and one
 * OkHttpClient builder used by every caller.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitClient {
    public static final RetrofitClient instance = new RetrofitClient();
    public static Retrofit retrofit = null;
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private RetrofitClient() {
    }
}
