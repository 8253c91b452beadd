package com.norbemex.supergood.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Schema version 22. Existing databases need a migration path ending at this number, or Room
 * cannot open them.
 */
@Database(entities = [CourierSharedPreferences::class, AddGoods::class, Address::class, Order::class, InfoOrders::class, Card::class], version = 22)
@TypeConverters(GoodListConverter::class)
    public abstract  class AppDatabase: RoomDatabase() {
        abstract fun superGood(): SuperGoodDao
    }
