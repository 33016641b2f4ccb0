/*
 * Builds Retrofit clients that share Gson conversion. getInstance lazily creates one cached
 * RetrofitService and returns it on every later call. create and createOtpAPI instead build a
 * fresh OkHttp client and ApiInterface on each call, with 30-second timeouts, full body logging
 * and an interceptor that adds headers. create targets Constants.base_url and sends the caller's
 * token. createOtpAPI targets a caller-supplied base URL and sends no token.
 */
package com.dev.gomatka

import android.content.Context
import com.dev.gomatka.Utils.Constants
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface RetrofitService {
    companion object Factory {
        var retrofitCall: RetrofitService? = null
        /**
         * The null check and the assignment are not synchronized, so concurrent first calls may
         * each build a service, and the last one stored wins.
         */
        fun getInstance(): RetrofitService {
            if (retrofitCall == null) {
                val retrofit =
                    Retrofit.Builder().baseUrl(Constants.base_url)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                retrofitCall = retrofit.create(RetrofitService::class.java)
            }
            return retrofitCall!!
        }

        /**
         * isheader picks between two interceptor branches, but both branches add the same token
         * and Accept headers.
         */
        fun create(
            context: Context, isheader: Boolean,
            token: String
        ): ApiInterface {
            val httpLoggingInterceptor =
                HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Masks the token header's value wherever this logger prints that header.
            httpLoggingInterceptor.redactHeader("token")
            val httpClient =
                OkHttpClient.Builder()
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.writeTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            // This logger is added before the header interceptor, so it logs each request before
            // token and Accept are added.
            httpClient.addInterceptor(httpLoggingInterceptor)
            if (isheader) {
                httpClient.addInterceptor { chain ->
                    var request: Request = chain.request()
                    try {
                        // header() replaces any existing value under the same name instead of
                        // adding a second one.
                        request = chain.request().newBuilder()
                            .header("token", token)
                            .header("Accept", "application/json")
                            .build()
                    } catch (e: Exception) {
                        if (e !is SocketTimeoutException && e !is SocketException && e !is IOException) {
                            e.stackTrace
                        }
                    }
                    // If the rebuild threw, the request goes out unchanged, without the extra
                    // headers.
                    chain.proceed(request)
                }
            } else {
                httpClient.addInterceptor { chain ->
                    var request: Request = chain.request()
                    try {
                        request = chain.request().newBuilder()
                            .header("token", token)
                            .header("Accept", "application/json")
                            .build()
                    } catch (e: Exception) {
                        if (e !is SocketTimeoutException && e !is SocketException && e !is IOException) {
                            e.stackTrace
                        }
                    }
                    chain.proceed(request)
                }
            }
            val retrofit =
                Retrofit.Builder()
                    .baseUrl(Constants.base_url)
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            return retrofit.create(ApiInterface::class.java)
        }

        /**
         * The url must end in "/", because Retrofit rejects a base URL whose path does not.
         */
        fun createOtpAPI(url: String): ApiInterface {
            val httpLoggingInterceptor =
                HttpLoggingInterceptor()
            // No header is redacted here, because this client never adds a token.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val httpClient =
                OkHttpClient.Builder()
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.writeTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            httpClient.addInterceptor(httpLoggingInterceptor)
            // Adds only Accept, so OTP calls carry no token.
            httpClient.addInterceptor { chain ->
                var request: Request = chain.request()
                try {
                    request = chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .build()
                } catch (e: Exception) {
                    if (e !is SocketTimeoutException && e !is SocketException && e !is IOException) {
                        e.stackTrace
                    }
                }
                chain.proceed(request)
            }
            val retrofit =
                Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            return retrofit.create(ApiInterface::class.java)
        }
    }
}
