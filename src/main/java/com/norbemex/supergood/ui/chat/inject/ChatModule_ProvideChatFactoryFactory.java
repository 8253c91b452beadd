/*
 * Builds a ChatFactory by passing a preferences delegate and a chat interactor to
 * ChatModule.provideChatFactory. The constructor and create only store the module and providers.
 * Every get() resolves both providers again and calls the static provideChatFactory, which throws
 * a NullPointerException if the module returns null. No factory is kept between calls.
 */
package com.norbemex.supergood.ui.chat.inject;

import com.norbemex.supergood.ui.chat.interactor.ChatInteractor;
import com.norbemex.supergood.ui.chat.viewmodel.ChatFactory;
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChatModule_ProvideChatFactoryFactory implements Factory<ChatFactory> {
  private final ChatModule module;

  private final Provider<PreferencesDelegateImpl> preferencesDelegateProvider;

  private final Provider<ChatInteractor> chatInteractorProvider;

  public ChatModule_ProvideChatFactoryFactory(ChatModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<ChatInteractor> chatInteractorProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.chatInteractorProvider = chatInteractorProvider;
  }

  @Override
  public ChatFactory get() {
    // Preferences first, interactor second, matching the module method's parameters as in the
    // addresses factory.
    return provideChatFactory(module, preferencesDelegateProvider.get(), chatInteractorProvider.get());
  }

  public static ChatModule_ProvideChatFactoryFactory create(ChatModule module,
      Provider<PreferencesDelegateImpl> preferencesDelegateProvider,
      Provider<ChatInteractor> chatInteractorProvider) {
    return new ChatModule_ProvideChatFactoryFactory(module, preferencesDelegateProvider, chatInteractorProvider);
  }

  public static ChatFactory provideChatFactory(ChatModule instance,
      PreferencesDelegateImpl preferencesDelegate, ChatInteractor chatInteractor) {
    // A non-null factory is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideChatFactory(preferencesDelegate, chatInteractor));
  }
}
