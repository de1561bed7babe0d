/*
 * Dagger factory that creates DailyWordLocalDataSource objects from the Application its provider
 * gives. The data source uses that Application to open the daily words asset. get() and
 * newDailyWordLocalDataSource() construct a new instance on every call and do no caching.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.daily_words;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyWordLocalDataSourceFactory implements Factory<DailyWordLocalDataSource> {
    private final Provider<Application> applicationProvider;

    public DailyWordLocalDataSourceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static DailyWordLocalDataSourceFactory create(Provider<Application> applicationProvider) {
        return new DailyWordLocalDataSourceFactory(applicationProvider);
    }

    /**
     * The provider is queried at call time, not when the factory is built.
     */
    public DailyWordLocalDataSource newDailyWordLocalDataSource() {
        return new DailyWordLocalDataSource(applicationProvider.get());
    }

    @Override
    public DailyWordLocalDataSource get() {
        return newDailyWordLocalDataSource();
    }
}
