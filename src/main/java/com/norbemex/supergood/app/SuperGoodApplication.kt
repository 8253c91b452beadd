/*
 * Builds the Dagger graph when the process starts, injects this application's own field, then
 * starts the metrics SDK and the Facebook SDK. The injected dispatcher is what androidInjector
 * returns, so any component that asks the application for an injector is served from the graph
 * built in onCreate.
 */
package com.norbemex.supergood.app

import android.app.Application
import com.facebook.FacebookSdk
import com.norbemex.supergood.di.component.AppComponent
import com.norbemex.supergood.di.component.DaggerAppComponent
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class SuperGoodApplication : Application(), HasAndroidInjector {
    private lateinit var appComponent: AppComponent
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    companion object {
        // Held in the companion, so every caller in the process reads and writes one shared flag.
        var doubleBackToExitPressedOnce: Boolean = false
    }


    override fun onCreate() {
        super.onCreate()

        appComponent = DaggerAppComponent.builder()
            .application(this)
            .build()
        // Must run before androidInjector is called, since the lateinit dispatcher is only set by
        // this injection.
        appComponent.inject(this)

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
// Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
// Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)

        FacebookSdk.sdkInitialize(applicationContext)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
