/*
 * Contract for the first screen's model: a view-created trigger and a one-shot event stream.
 */
package com.norbemex.supergood.ui.first.viewmodel

import com.norbemex.supergood.ui.first.events.FirstEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface FirstViewModel {

    fun onViewCreatedCallback()

    val firstEvents: SingleLiveEvent<FirstEvents>

}
