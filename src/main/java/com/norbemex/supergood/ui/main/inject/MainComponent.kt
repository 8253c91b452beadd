/*
 * Dagger subcomponent in MainActivityScope whose only job is field injection into MainActivity.
 */
package com.norbemex.supergood.ui.main.inject

import com.norbemex.supergood.ui.main.MainActivity

import dagger.Subcomponent

@MainActivityScope
@Subcomponent(modules = [MainModule::class])
interface MainComponent{
    fun inject(mainActivity: MainActivity)
}
