/*
 * Root Dagger component, scoped with AppScope, that joins the app, Room and fragment-injector
 * modules. The builder takes the Application as a bound instance, which AppModule turns into the
 * Context, and inject fills SuperGoodApplication's injected fields.
 */
package com.norbemex.supergood.di.component

import android.app.Application
import com.norbemex.supergood.app.SuperGoodApplication
import com.norbemex.supergood.di.annotation.AppScope
import com.norbemex.supergood.di.modul.AppModule
import com.norbemex.supergood.di.modul.FragmentBuilder
import com.norbemex.supergood.di.modul.RoomModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@AppScope
@Component(
    modules = [
        AppModule::class,
        RoomModule::class,
        AndroidInjectionModule::class,
        FragmentBuilder::class
    ]
)
interface AppComponent {
    fun inject(instance: SuperGoodApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }


}
