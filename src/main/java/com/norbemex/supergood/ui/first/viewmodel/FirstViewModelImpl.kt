/*
 * When the view is created, this requests system preferences using the stored credentials and may
 * post a logo event. The running request is kept so that a repeat call or clearing the model
 * disposes it.
 */
package com.norbemex.supergood.ui.first.viewmodel

import androidx.lifecycle.ViewModel
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.first.events.FirstEvents
import com.norbemex.supergood.ui.first.interactor.FirstInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import io.reactivex.disposables.Disposable

class FirstViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val firstInteractor: FirstInteractor
) : ViewModel(), FirstViewModel {

    private var request: Disposable? = null

    override fun onViewCreatedCallback() {
        // Disposes any earlier request first, so two subscriptions never post events at once.
        request?.dispose()
        request = firstInteractor.getSysPref(
            preferencesDelegate.phoneId,
            preferencesDelegate.token,
            preferencesDelegate.hash,
            preferencesDelegate.version
        ).subscribe({
            // A missing minimum version counts as 108, so no logo event fires. A first value of
            // "106" gives 106, which does fire one.
            val version = if (it.sg_app_android_minversion.isNullOrEmpty()) 108
            else it.sg_app_android_minversion[0].value.toInt()
            if (version < 107) {
                var uid = ""
                // The last logo with link type 9 wins; if there is none, uid stays empty.
                it.logo.forEach {
                    if (it.linktypeid == 9) uid = it.uid
                }
                firstEvents.postValue(FirstEvents.UpdateLogo(UIUtils.getPicture(uid)))
            }
        }, {
            // A failed request posts an empty logo.
            firstEvents.postValue(FirstEvents.UpdateLogo(""))
        })
    }

    override val firstEvents = SingleLiveEvent<FirstEvents>()

    override fun onCleared() {
        request?.dispose()
        super.onCleared()
    }

}
