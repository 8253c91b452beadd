/*
 * Sorts GiftData ascending by salesamount; compareValues puts a null value before any non-null
 * one.
 */
package com.norbemex.supergood.ui.basket.viewmodel

import com.norbemex.supergood.ui.model.GiftData

import java.util.Comparator

import kotlin.comparisons.compareValues

class GiftSalesAmountComparator: Comparator<GiftData> {

    override fun compare(o1: GiftData, o2: GiftData): Int {
        return    compareValues(o1.salesamount, o2.salesamount)
    }
}
