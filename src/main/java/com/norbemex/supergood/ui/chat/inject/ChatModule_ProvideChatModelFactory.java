/*
 * Yields a ChatViewModel by passing a ChatFragment and a ChatFactory to
 * ChatModule.provideChatModel. Each get() call resolves the fragment, then the factory, and goes
 * through the static provideChatModel. That method checks that the module did not return null.
 * Nothing is kept between calls.
 */
package com.norbemex.supergood.ui.chat.inject;

import com.norbemex.supergood.ui.chat.ChatFragment;
import com.norbemex.supergood.ui.chat.viewmodel.ChatFactory;
import com.norbemex.supergood.ui.chat.viewmodel.ChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChatModule_ProvideChatModelFactory implements Factory<ChatViewModel> {
  private final ChatModule module;

  private final Provider<ChatFragment> chatFragmentProvider;

  private final Provider<ChatFactory> chatFactoryProvider;

  public ChatModule_ProvideChatModelFactory(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider, Provider<ChatFactory> chatFactoryProvider) {
    this.module = module;
    this.chatFragmentProvider = chatFragmentProvider;
    this.chatFactoryProvider = chatFactoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // If either provider throws, the module method is not called and the exception reaches the
    // caller.
    return provideChatModel(module, chatFragmentProvider.get(), chatFactoryProvider.get());
  }

  public static ChatModule_ProvideChatModelFactory create(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider, Provider<ChatFactory> chatFactoryProvider) {
    return new ChatModule_ProvideChatModelFactory(module, chatFragmentProvider, chatFactoryProvider);
  }

  public static ChatViewModel provideChatModel(ChatModule instance, ChatFragment chatFragment,
      ChatFactory chatFactory) {
    // Throws a NullPointerException on a null module result; otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideChatModel(chatFragment, chatFactory));
  }
}
