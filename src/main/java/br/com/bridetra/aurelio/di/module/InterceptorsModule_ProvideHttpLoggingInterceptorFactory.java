/*
 * Exposes InterceptorsModule.provideHttpLoggingInterceptor as a Factory. Each get() yields a new
 * interceptor whose level is chosen from Log.isLoggable at that moment, so changing the OkHttp log
 * tag only affects interceptors created afterwards.
 */
package br.com.bridetra.aurelio.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorsModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideHttpLoggingInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  public static InterceptorsModule_ProvideHttpLoggingInterceptorFactory create(
      InterceptorsModule module) {

    return new InterceptorsModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  /**
   * checkNotNull returns the interceptor unchanged, or throws with the message below if the module
   * returned null.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(InterceptorsModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
