/*
 * Enables dagger-android injection of ChatFragment. Its class keys a subcomponent factory in the
 * injector map, and that subcomponent uses ChatModule under ChatScope.
 */
package com.norbemex.supergood.di.modul;

import com.norbemex.supergood.ui.chat.ChatFragment;
import com.norbemex.supergood.ui.chat.inject.ChatModule;
import com.norbemex.supergood.ui.chat.inject.ChatScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuilder_ContributeChatFragment.ChatFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ContributeChatFragment {
  /**
   * Private, and the class is abstract, so no instance can be made.
   */
  private FragmentBuilder_ContributeChatFragment() {}

  /**
   * Keying by ChatFragment.class lets the dispatching injector find this factory from the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  @ChatScope
  @Subcomponent(
      modules = ChatModule.class
  )
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
