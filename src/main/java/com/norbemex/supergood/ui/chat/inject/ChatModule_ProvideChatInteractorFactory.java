/*
 * Produces a ChatInteractor from an API client and a DAO through ChatModule.provideChatInteractor.
 * get() reads the API provider first, then the DAO provider, and passes both to the static helper.
 * That helper turns a null module result into a NullPointerException.
 */
package com.norbemex.supergood.ui.chat.inject;

import com.norbemex.supergood.api.SuperGoodApi;
import com.norbemex.supergood.room.SuperGoodDao;
import com.norbemex.supergood.ui.chat.interactor.ChatInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChatModule_ProvideChatInteractorFactory implements Factory<ChatInteractor> {
  private final ChatModule module;

  private final Provider<SuperGoodApi> apiProvider;

  private final Provider<SuperGoodDao> daoProvider;

  public ChatModule_ProvideChatInteractorFactory(ChatModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ChatInteractor get() {
    // No instance is cached, so every call reaches the module method again.
    return provideChatInteractor(module, apiProvider.get(), daoProvider.get());
  }

  public static ChatModule_ProvideChatInteractorFactory create(ChatModule module,
      Provider<SuperGoodApi> apiProvider, Provider<SuperGoodDao> daoProvider) {
    return new ChatModule_ProvideChatInteractorFactory(module, apiProvider, daoProvider);
  }

  public static ChatInteractor provideChatInteractor(ChatModule instance, SuperGoodApi api,
      SuperGoodDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatInteractor(api, dao));
  }
}
