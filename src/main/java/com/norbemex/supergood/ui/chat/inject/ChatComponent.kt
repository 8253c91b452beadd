/*
 * Dagger subcomponent in ChatScope that injects ChatFragment using ChatModule's bindings.
 */
package com.norbemex.supergood.ui.chat.inject

import com.norbemex.supergood.ui.chat.ChatFragment

import dagger.Subcomponent

@ChatScope
@Subcomponent(modules = [ChatModule::class])
interface ChatComponent {
    fun inject(chatFragment: ChatFragment)
}
