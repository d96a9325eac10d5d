package com.codes.app;

import android.app.Application;

import java.util.Locale;

import app.analytics.AppInitLogger;
import app.core.di.AppComponent;
import app.core.di.AppServices;
import timber.log.Timber;

/**
 * The application: reads the bundled settings, then builds the app's services and components.
 */
public class App extends Application {
    public static App instance;

    public AppManager appManager;
    public AppServices services;
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        new AppInitLogger();
        appManager = new AppManager(this);
        services = new AppServices(this);
        appComponent = new AppComponent(this);
    }

    /**
     * The country of the device's locale, such as "US"; null when the locale names none.
     */
    public String getCountryCode() {
        String country = getResources().getConfiguration().getLocales().get(0).getCountry();
        return country.isEmpty() ? null : country.toUpperCase(Locale.ROOT);
    }
}
