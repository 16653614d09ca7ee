package app.network;

import android.text.TextUtils;

import app.config.flags.ApplicationHolder;
import app.net.config.ServerConfig;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.TimingInterceptor;

import i.a.o.c;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import n.c0;
import n.j_2;
import n.q0.e_2;
import n.z;

import r.d0;
import r.i0.a.h_2;

public abstract class ApiClientFactory implements ServerConfig {

  public static ApplicationHolder logger;

  public static HashMap<String, d0> retrofitCache = new HashMap<>();

  public static boolean useHostProvider = true;

  public c0 client;

  public String baseUrl;

  /**
   * This calls overridable methods while constructing, before a subclass's own field initializers
   * run.
   */
  public ApiClientFactory() {
    this.baseUrl = getBaseUrl2();
  }

  public abstract z getInterceptor();

  public abstract <T> c<T, T> createTransformer();

  public d0 getRetrofit(Class service) {
    // The base url is re-read on every call, so a new host gives a new cache key. Entries for the
    // old host stay in the cache.
    if (!TextUtils.equals(getBaseUrl2(), this.baseUrl)) {
      this.baseUrl = getBaseUrl2();
    }
    if (retrofitCache.get(this.baseUrl + service.getName()) != null) {
      return retrofitCache.get(this.baseUrl + service.getName());
    }
    d0.b d0Builder = new d0.b();
    d0Builder.a(this.baseUrl);

    // The client is built once per instance and reused for every base url. getInterceptor is only
    // consulted on this first build.
    if (client == null) {
      c0.b builder = new c0.b();
      if (getInterceptor() != null) {
        builder.a(getInterceptor());
      }
      builder.a(new HeaderInterceptor(logger));
      builder.a(new TimingInterceptor());
      // Both this timeout and the next one are 20 seconds.
      builder.a(20L, TimeUnit.SECONDS);
      builder.z = e_2.a("timeout", 20L, TimeUnit.SECONDS);
      builder.w = true;
      client = new c0(builder);
    }

    d0Builder.b = Objects.requireNonNull((j_2.a) Objects.requireNonNull(client, "client == null"), "factory == null");
    r.j0.a.a converterFactory = r.j0.a.a.a();
    d0Builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
    h_2 callAdapterFactory = new h_2(null, false);
    d0Builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));

    d0 retrofit = d0Builder.a();

    retrofitCache.put(this.baseUrl + service.getName(), retrofit);
    return retrofit;
  }

  /**
   * 获取Base Url
   */
  public final String getBaseUrl2() {
    // This is static, so switching it changes the url source for every factory at once.
    if (!useHostProvider) {
      return (getBaseUrl());
    }
    return (getToken());
  }
}
