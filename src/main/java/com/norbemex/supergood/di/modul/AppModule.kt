/*
 * Provides the Context, the API client and the preferences delegate, each built once per
 * AppComponent because of AppScope.
 */
package com.norbemex.supergood.di.modul

import android.app.Application
import android.content.Context
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.di.annotation.AppScope
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import dagger.Provides

@dagger.Module
class AppModule  {

   @AppScope
   @Provides
   fun provideContext(app: Application): Context = app

   @AppScope
   @Provides
   fun provideApi(): SuperGoodApi = SuperGoodApi.create()

   @AppScope
   @Provides
   fun providePreferencesDelegate(context: Context): PreferencesDelegateImpl = PreferencesDelegateImpl(context)
}
