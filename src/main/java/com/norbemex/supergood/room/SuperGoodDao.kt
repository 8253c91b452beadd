/*
 * Declares the Room queries for the addresses, orders and card tables, and Room generates their
 * implementation. Reads return RxJava Single and writes return Completable, so no query runs until
 * a caller subscribes.
 */
package com.norbemex.supergood.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SuperGoodDao {

    @Query("select * from addresses")
    fun getAllAddresses(): Single<List<Address>>

    /**
     * A Room Single query fails with EmptyResultSetException instead of emitting null when no row
     * matches; getOrderById and getCardById behave the same way.
     */
    @Query("select * from addresses where addressid = :addressid")
    fun getAddressById(addressid: String): Single<Address>

    /**
     * REPLACE deletes any existing row with the same primary key before inserting this one, so the
     * call both adds and overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAddress(
        address: Address
    ): Completable

    @Query("DELETE FROM addresses WHERE addressid = :addressid")
    fun deleteAddress(addressid: String): Completable

    /**
     * Overwrites all the listed columns of the row with the given addressid in one statement; an
     * unknown addressid changes no row.
     */
    @Query("UPDATE addresses SET streetHouse = :streetHouse, entrance = :entrance, floor = :floor, flatOffice = :flatOffice, description = :description, lat = :lat, longitude = :longitude, defaultAddress = :defaultAddress, deptId = :deptId WHERE addressid = :addressid")
    fun updateAddress(
        addressid: String,
        streetHouse: String,
        entrance: String,
        floor: String,
        flatOffice: String,
        description: String,
        lat: Double,
        longitude: Double,
        defaultAddress: Boolean,
        deptId: Int
    ): Completable


    @Query("DELETE FROM addresses")
    fun clearAddresses(): Completable

    @Query("select * from `orders`")
    fun getAllOrders(): Single<List<Order>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOrder(
        orderData: Order
    ): Completable

    @Query("select * from `orders` where id = :id")
    fun getOrderById(id: String): Single<Order>

    /**
     * Matches the row by its primary key id and changes nothing if no such order exists, whereas
     * saveOrder would insert it.
     */
    @Update
    fun updateOrder(
        orderData: Order
    ): Completable

    @Query("DELETE FROM `orders`")
    fun clearOrders(): Completable




    @Query("select * from card")
    fun getAllCards(): Single<List<Card>>

    @Query("select * from card where id = :id")
    fun getCardById(id: Int): Single<Card>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCard(
        card: Card
    ): Completable

    @Query("DELETE FROM card WHERE id = :id")
    fun deleteCard(id: Int): Completable

    /**
     * The info and date parameters bind to the cardinfo and dateInfo columns.
     */
    @Query("UPDATE card SET type = :type, cardinfo = :info, dateInfo = :date, isChecked = :isChecked WHERE id = :id")
    fun updateCard(
        id: Int,
        type: String,
        info: String,
        date: String,
        isChecked: Boolean
    ): Completable

}
