/*
 * Carries an outcome: Success with data, or Error with a message.
 */
package com.norbemex.supergood.utils

sealed class Result<out R> {

    class Success<out T>(val data: T) : Result<T>()

    class Error(val msg: String) : Result<Nothing>()

}
