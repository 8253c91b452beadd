/*
 * Google Pay results sent to observers; only setGPayOk carries data, the payment token.
 */
package com.norbemex.supergood.ui.main.events

sealed class SetGooglePayAction {
    class setGPayOk(val token:String):SetGooglePayAction()
    class setGPayCancel: SetGooglePayAction()
    class setGPayError: SetGooglePayAction()

}
