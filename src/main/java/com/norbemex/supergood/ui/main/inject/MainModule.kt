/*
 * Dagger module for MainComponent; it declares no bindings.
 */
package com.norbemex.supergood.ui.main.inject

import dagger.Module

@Module
class MainModule {
}
