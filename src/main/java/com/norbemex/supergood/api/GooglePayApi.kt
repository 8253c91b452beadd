/*
 * Declares GooglePayApi as an interface with no members to implement or call.
 */
package com.norbemex.supergood.api

interface GooglePayApi
