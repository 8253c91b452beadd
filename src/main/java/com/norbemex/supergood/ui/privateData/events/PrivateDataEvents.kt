/*
 * Events the private-data screen receives from its view model. UpdateData carries the whole
 * profile at once, while the other subclasses carry one changed field, a name-save outcome or a
 * message to show.
 */
package com.norbemex.supergood.ui.privateData.events

import com.norbemex.supergood.ui.model.EmailData

sealed class PrivateDataEvents {
    class UpdateData(
        val phone: String,
        val avatar: String,
        val name: String,
        val birthday: String,
        val birthdayBonus: Int,
        val email: EmailData?,
        val subscribe: Boolean
    ) : PrivateDataEvents()

    class UpdateSubscribe(val subscribe: Boolean) : PrivateDataEvents()
    class UpdateAvatar(val avatar: String) : PrivateDataEvents()
    class UpdateName(val name: String) : PrivateDataEvents()
    class UpdateBirthday(val birthday: String) : PrivateDataEvents()
    class UserNameSaved() : PrivateDataEvents()
    class UserNameError() : PrivateDataEvents()

    class ShowInfo(val msg: String) : PrivateDataEvents()
}
