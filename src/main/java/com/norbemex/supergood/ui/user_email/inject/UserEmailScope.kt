/*
 * Dagger scope annotation; bindings marked with it exist once per UserEmailComponent instance.
 */
package com.norbemex.supergood.ui.user_email.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserEmailScope
