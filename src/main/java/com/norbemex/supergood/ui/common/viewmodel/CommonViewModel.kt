/*
 * The common fragment calls onViewCreatedCallback to start loading, then observes the two one-shot
 * event streams for the results.
 */
package com.norbemex.supergood.ui.common.viewmodel

import com.norbemex.supergood.ui.common.events.CommonEvents
import com.norbemex.supergood.ui.common.events.SalesInfoEvents
import com.norbemex.supergood.utils.SingleLiveEvent

interface CommonViewModel {
    val commonEvents : SingleLiveEvent<CommonEvents>
    fun onViewCreatedCallback()
    val salesInfoEvents:SingleLiveEvent<SalesInfoEvents>
}
