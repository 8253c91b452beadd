/*
 * Dagger scope: bindings marked with it live once per ChatComponent.
 */
package com.norbemex.supergood.ui.chat.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatScope()
