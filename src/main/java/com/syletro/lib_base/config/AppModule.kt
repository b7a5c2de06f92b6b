/*
 * Declares the networking singletons for Koin: an OkHttp client with a header interceptor, a
 * Retrofit built on that client, the ApiService proxy, ApiRepository and AppViewModelFactory. Each
 * single is built once, on first request, and its get() calls pull the singletons it depends on.
 */
package com.syletro.lib_base.config

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.syletro.lib_base.base.AppViewModelFactory
import com.syletro.lib_base.model.remote.api.ApiService
import com.syletro.lib_base.model.repository.ApiRepository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Koin graph of the Retrofit layer. Each request carries "Authorization: Bearer <token>" and
 * "uid: <user id>" from the prefs file "data".
 */
const val BASE_URL = "https://api.eventhost.example/v3/"

fun createOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .addInterceptor { chain ->
        val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // The prefs file is read on every request, so a token saved after the client was built
        // still applies; each header is added only when its stored value is non-empty, and
        // header() replaces any earlier value with the same name.
        val token = prefs.getString("preferences_accupass_access_token", "").orEmpty()
        val uid = prefs.getString("preferences_accupass_user_name", "").orEmpty()
        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
        if (uid.isNotEmpty()) request.header("uid", uid)
        chain.proceed(request.build())
    }
    .build()

fun createRetrofit(client: OkHttpClient): Retrofit {
    // String fields accept any JSON: a primitive yields its text, JSON null yields null, and an
    // object or array yields its raw JSON, so {"id":1} arrives as the String {"id":1}.
    val gson = GsonBuilder()
        .registerTypeAdapter(String::class.java, JsonDeserializer<String> { json, _, _ ->
            if (json.isJsonPrimitive) json.asString else if (json.isJsonNull) null else json.toString()
        })
        .create()
    // Retrofit tries converters in the order they are added, so String and primitive bodies go to
    // Scalars as plain text before Gson sees them.
    return Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

val appModule = module {
    single { createOkHttpClient(androidContext()) }
    single { createRetrofit(get()) }
    single { get<Retrofit>().create(ApiService::class.java) }
    single { ApiRepository(get()) }
    single { AppViewModelFactory(get()) }
}
