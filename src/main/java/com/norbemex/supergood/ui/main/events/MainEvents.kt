/*
 * Sealed set of version-check outcomes that MainViewModelImpl.onCheckVersion posts to the
 * activity.
 */
package com.norbemex.supergood.ui.main.events

sealed class MainEvents {
    /**
     * Carries a version string; onCheckVersion always passes "107", not the parsed server value.
     */
    class NeedUpdate(val currentVersion:String) : MainEvents()
    object UncriticalUpdate : MainEvents()
}
