/*
 * Builds Retrofit instances and caches them in a static map keyed by the current base URL followed
 * directly by the service class name, so asking twice for one service against one URL returns the
 * same instance. Subclasses supply the URL through the getBaseUrl() inherited from ServerConfig,
 * an optional extra interceptor, and the item transformer that ResumeOnErrorTransformer applies.
 * The OkHttpClient is built on the first cache miss and then reused for every Retrofit this object
 * builds later, whatever its URL.
 */
package app.network;

import android.text.TextUtils;

import app.config.flags.ApplicationHolder;
import app.net.config.ServerConfig;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.TimingInterceptor;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClientFactory implements ServerConfig {

  /**
   * Read only when the client is built, so a later assignment does not reach an already built
   * client.
   */
  public static ApplicationHolder logger;

  /**
   * Shared by every factory. Entries are never removed, so each URL and service pair ever
   * requested keeps its Retrofit.
   */
  public static HashMap<String, Retrofit> retrofitCache = new HashMap<>();

  public static boolean useHostProvider = true;

  /**
   * Built once per factory object. Later changes to getInterceptor() or logger are not picked up.
   */
  public OkHttpClient client;

  public String baseUrl;

  public ApiClientFactory() {
    this.baseUrl = getBaseUrl2();
  }

  public abstract Interceptor getInterceptor();

  public abstract <T> Function<T, T> createTransformer();

  public Retrofit getRetrofit(Class service) {
    // Refreshing the URL first means a changed server config yields a new key. With URL "U1" and
    // service class "p.Api" the key is "U1p.Api".
    if (!TextUtils.equals(getBaseUrl2(), this.baseUrl)) {
      this.baseUrl = getBaseUrl2();
    }
    if (retrofitCache.get(this.baseUrl + service.getName()) != null) {
      return retrofitCache.get(this.baseUrl + service.getName());
    }
    Retrofit.Builder d0Builder = new Retrofit.Builder();
    d0Builder.baseUrl(this.baseUrl);

    if (client == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // OkHttp runs application interceptors in the order added, so the subclass interceptor runs
      // before the header and timing ones.
      if (getInterceptor() != null) {
        builder.addInterceptor(getInterceptor());
      }
      builder.addInterceptor(new HeaderInterceptor(logger));
      builder.addInterceptor(new TimingInterceptor());
      // Connect and read each give up after 20 seconds.
      builder.connectTimeout(20L, TimeUnit.SECONDS);
      builder.readTimeout(20L, TimeUnit.SECONDS);
      builder.retryOnConnectionFailure(true);
      client = builder.build();
    }

    d0Builder.client(Objects.requireNonNull(client, "client == null"));
    GsonConverterFactory converterFactory = GsonConverterFactory.create();
    d0Builder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
    d0Builder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));

    Retrofit retrofit = d0Builder.build();

    retrofitCache.put(this.baseUrl + service.getName(), retrofit);
    return retrofit;
  }

  /**
   * 获取Base Url
   */
  public final String getBaseUrl2() {
    if (!useHostProvider) {
      return (getBaseUrl());
    }
    return (getBaseUrl());
  }
}
