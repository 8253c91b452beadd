@file:JvmName("MainActivityKt")

package com.norbemex.supergood.ui.main

/**
 * Request code for the in-app update flow, matched in onActivityResult. It must differ from 991,
 * which is forwarded to fragments.
 */
const val REQ_CODE_VERSION_UPDATE = 530
