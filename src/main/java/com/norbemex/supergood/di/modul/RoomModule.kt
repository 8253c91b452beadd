/*
 * Builds the app's single Room database and hands out its DAO, both kept once per AppComponent.
 */
package com.norbemex.supergood.di.modul

import android.content.Context
import androidx.room.Room
import com.norbemex.supergood.di.annotation.AppScope
import com.norbemex.supergood.room.AppDatabase
import com.norbemex.supergood.room.DatabaseMigration
import com.norbemex.supergood.room.SuperGoodDao
import dagger.Provides

@dagger.Module
class RoomModule {
    @AppScope
    @Provides
    fun provideSuperGoodDatabase(context: Context): AppDatabase {
        // Opens the file named superGood; the migrations let a file at version 18 through 21 be
        // upgraded step by step, and a version with no path fails on open.
        return Room.databaseBuilder(context, AppDatabase::class.java, "superGood")
            .addMigrations(
                DatabaseMigration.MIGRATION_18_19,
                DatabaseMigration.MIGRATION_19_20,
                DatabaseMigration.MIGRATION_20_21,
                DatabaseMigration.MIGRATION_21_22)
            .allowMainThreadQueries()
            .build()
    }

    @AppScope
    @Provides
    fun provideSuperGoodDao(appDatabase: AppDatabase): SuperGoodDao {
        // Taken from the scoped database, so every DAO user shares one database instance.
        return appDatabase.superGood()
    }

}
