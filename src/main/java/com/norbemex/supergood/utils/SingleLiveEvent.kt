package com.norbemex.supergood.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData for one-off events (navigation, dialogs, toasts): each value set or posted is
 * delivered once, to one observer. An observer that subscribes later, for example after the view
 * is recreated, does not get the old value again. Values posted one after another are each set in
 * their own main-thread turn, so none is merged into a later one of another class (the view models
 * post several events in a row, e.g. an order update and then the payment types); a queued value
 * is skipped when a later one of its class was posted behind it, so a burst acts once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val queued = ArrayDeque<Any?>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        // The first observer to see a pending value takes it; the rest skip it.
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun postValue(value: T?) {
        synchronized(queued) { queued.addLast(value) }
        mainHandler.post {
            val superseded = synchronized(queued) {
                queued.removeFirst()
                queued.any { it?.javaClass == value?.javaClass }
            }
            if (!superseded) setValue(value)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
