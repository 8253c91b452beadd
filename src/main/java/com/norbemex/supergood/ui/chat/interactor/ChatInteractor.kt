/*
 * Holds the API client and DAO that ChatModule passes in.
 */
package com.norbemex.supergood.ui.chat.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.room.SuperGoodDao

class ChatInteractor(private val api: SuperGoodApi, private val superGoodDao: SuperGoodDao)
