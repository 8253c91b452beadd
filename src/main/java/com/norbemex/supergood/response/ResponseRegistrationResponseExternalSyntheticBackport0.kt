/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.norbemex.supergood.response

class `Response$RegistrationResponse$$ExternalSyntheticBackport0`
