/*
 * Dagger subcomponent under MapScope that injects MapModule's bindings into a MapFragment.
 */
package com.norbemex.supergood.ui.map.inject

import com.norbemex.supergood.ui.map.MapFragment
import dagger.Subcomponent

@MapScope
@Subcomponent(modules = [MapModule::class])
interface MapComponent {
    fun inject(mapFragment: MapFragment)
}
