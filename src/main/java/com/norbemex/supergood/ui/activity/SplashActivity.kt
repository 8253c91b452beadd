/*
 * Runs at launch: it makes sure a device identifier is kept in preferences, then hands off to the
 * main screen. Extras the activity was started with (dealID, salesid, action, id) are copied onto
 * the MainActivity intent, and the splash closes itself right after starting it.
 */
package com.norbemex.supergood.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.main.MainActivity
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import java.util.UUID

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        //Если phoneID отсутствует то добавить и сохранить его в SharedPreferences
        val phonePrefs = PreferencesDelegateImpl(this)
        val prefPhoneId = phonePrefs.getPhoneId()
        Log.d("SplashActivity", "PhoneID Prefs: " + (prefPhoneId == ""))
        // A new random UUID is written only on this branch, so later launches find the stored
        // value, log it and keep it unchanged.
        if(prefPhoneId == ""){
            val uniqueID = UUID.randomUUID()
            val strUniqueID = uniqueID.toString()
            phonePrefs.writePhoneId(strUniqueID)
            Log.d("SplashActivity", "New UUID: " + strUniqueID)
        }
        else{
            Log.d("SplashActivity", "OLD UUID: " + prefPhoneId)
        }
        // Called after the ID check, so the identifier is already saved when MainActivity starts.
        startMainActivity()
    }

    private fun startMainActivity(){
        Log.d("SplashActivity", "startMainActivity: "+ intent.getStringExtra("dealID"))
        val dealId = intent.getStringExtra("dealID")
        val saleId: String? = intent.getStringExtra("salesid")
        val action: String? = intent.getStringExtra("action")
        val actionId: String? = intent.getStringExtra("id")
        Log.d("SplashActivity", "dealId = $dealId saleId = $saleId action = $action action_id = $actionId")

        val intentForMain = MainActivity.getIntent(this)
        intentForMain.putExtra("dealID", dealId)
        // The incoming "salesid" extra is passed on under the key "ORDER_ID"; the other keys keep
        // their names, and a missing extra is passed on as null.
        intentForMain.putExtra("ORDER_ID", saleId)
        intentForMain.putExtra("action", action)
        intentForMain.putExtra("id", actionId)
        startActivity(intentForMain)
        // Finishing here removes the splash from the back stack, so Back from the main screen does
        // not return to it.
        finish()

    }
}
