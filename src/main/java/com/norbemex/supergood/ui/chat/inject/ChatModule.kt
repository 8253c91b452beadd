/*
 * Supplies the chat screen's objects, each once per ChatComponent: an interactor from the API and
 * DAO, a factory from that interactor and the preferences, and the view model.
 */
package com.norbemex.supergood.ui.chat.inject

import androidx.lifecycle.ViewModelProvider

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao
import com.norbemex.supergood.ui.chat.ChatFragment
import com.norbemex.supergood.ui.chat.interactor.ChatInteractor
import com.norbemex.supergood.ui.chat.viewmodel.ChatFactory
import com.norbemex.supergood.ui.chat.viewmodel.ChatViewModel
import com.norbemex.supergood.ui.chat.viewmodel.ChatViewModelImpl
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl

import dagger.Module
import dagger.Provides

@Module
class ChatModule {
    @ChatScope
    @Provides
    fun provideChatInteractor(
        api: SuperGoodApi,
        dao: SuperGoodDao
    ) = ChatInteractor(api, dao)

    @ChatScope
    @Provides
    fun provideChatFactory(
        preferencesDelegate: PreferencesDelegateImpl,
        chatInteractor: ChatInteractor
    ) = ChatFactory(preferencesDelegate, chatInteractor)

    /**
     * ViewModelProvider ties the view model to the fragment, so the factory builds
     * ChatViewModelImpl only when the fragment's store has none yet; this needs a ChatFragment
     * binding in the graph.
     */
    @ChatScope
    @Provides
    fun provideChatModel(
        chatFragment: ChatFragment,
        chatFactory: ChatFactory
    ): ChatViewModel =
        ViewModelProvider(chatFragment, chatFactory).get(ChatViewModelImpl::class.java)
}
