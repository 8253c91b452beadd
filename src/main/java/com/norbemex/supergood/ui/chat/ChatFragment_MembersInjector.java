/*
 * Sets the chat view model field of a ChatFragment from a provider: injectMembers takes one
 * ChatViewModel per call and passes it to injectChatViewModel, which assigns it.
 */
package com.norbemex.supergood.ui.chat;

import com.norbemex.supergood.ui.chat.viewmodel.ChatViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatViewModel> chatViewModelProvider;

  public ChatFragment_MembersInjector(Provider<ChatViewModel> chatViewModelProvider) {
    this.chatViewModelProvider = chatViewModelProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatViewModel> chatViewModelProvider) {
    return new ChatFragment_MembersInjector(chatViewModelProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectChatViewModel(instance, chatViewModelProvider.get());
  }

  /**
   * Field write with no null check, so chatViewModel must be visible from this package; each call
   * replaces the previous value.
   */
  public static void injectChatViewModel(ChatFragment instance, ChatViewModel chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }
}
