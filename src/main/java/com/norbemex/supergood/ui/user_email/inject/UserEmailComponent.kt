/*
 * Dagger subcomponent built from UserEmailModule whose inject method fills the fragment's @Inject
 * fields within UserEmailScope.
 */
package com.norbemex.supergood.ui.user_email.inject

import com.norbemex.supergood.ui.user_email.UserEmailFragment
import dagger.Subcomponent

@UserEmailScope
@Subcomponent (
    modules = [
        UserEmailModule::class
    ]
)
interface UserEmailComponent {
    fun inject(userEmailFragment: UserEmailFragment)
}
