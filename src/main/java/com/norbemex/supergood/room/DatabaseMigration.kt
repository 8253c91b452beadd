/*
 * Holds Room Migration objects that each move the schema one version forward, from 18 up to 22,
 * the version AppDatabase declares; Room chains them to bring an older database up to 22. Each
 * runs raw SQL, so the column types and NOT NULL flags written here must match what Room expects
 * for the entity classes at version 22.
 */
package com.norbemex.supergood.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseMigration {

    object MIGRATION_18_19 : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite requires a default to add a NOT NULL column, so every existing order gets an
            // empty promocode.
            database.execSQL("ALTER TABLE orders  ADD COLUMN promocode TEXT NOT NULL DEFAULT ''")
            database.execSQL("UPDATE orders  SET promocode = '' WHERE promocode IS NULL")
        }
    }

    object MIGRATION_19_20 : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The addresses table is rebuilt through a backup copy: id becomes addressid, comment
            // becomes description, and the name column is not carried over.
            database.execSQL("CREATE TABLE IF NOT EXISTS addresses_backup(id TEXT PRIMARY KEY NOT NULL, streetHouse TEXT NOT NULL, street TEXT NOT NULL, house TEXT NOT NULL, name TEXT NOT NULL, \n" +
                    "                    houseid TEXT NOT NULL, streetid TEXT NOT NULL, build TEXT, struct TEXT, entrance TEXT NOT NULL,floor TEXT NOT NULL,\n" +
                    "                    flatOffice TEXT, comment TEXT NOT NULL, lat REAL NOT NULL, longitude REAL NOT NULL, socrname TEXT NOT NULL, inpoly INTEGER NOT NULL, defaultAddress INTEGER NOT NULL, deptId INTEGER NOT NULL)")
            // OR REPLACE lets a second row with the same id overwrite the first instead of
            // failing.
            database.execSQL(" INSERT OR REPLACE INTO addresses_backup SELECT id, streetHouse, street,\n" +
                    "                        house, name, houseid, streetid, build, struct, entrance, floor, flatOffice, comment, lat,\n" +
                    "                        longitude, socrname, inpoly, defaultAddress, deptId FROM addresses")
            database.execSQL("DROP TABLE addresses");
            database.execSQL("CREATE TABLE addresses(addressid TEXT PRIMARY KEY NOT NULL, streetHouse TEXT NOT NULL, street TEXT NOT NULL, house TEXT NOT NULL, \n" +
                    "                        houseid TEXT NOT NULL, streetid TEXT NOT NULL, build TEXT, struct TEXT, entrance TEXT NOT NULL, floor TEXT NOT NULL,\n" +
                    "                        flatOffice TEXT, description TEXT NOT NULL, lat REAL NOT NULL, longitude REAL NOT NULL, socrname TEXT NOT NULL, \n" +
                    "                        inpoly INTEGER NOT NULL, defaultAddress INTEGER NOT NULL, deptId INTEGER NOT NULL)")
            // The SELECT is positional, so its 18 columns must stay in the order the new table
            // declares them.
            database.execSQL("INSERT INTO addresses SELECT id, streetHouse, street, house,\n" +
                    "                        houseid, streetid, build, struct, entrance, floor, flatOffice, comment, lat,\n" +
                    "                        longitude, socrname, inpoly, defaultAddress, deptId FROM addresses_backup")
            database.execSQL("DROP TABLE addresses_backup;");
        }
    }

    object MIGRATION_20_21 : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing orders get 0.0 for both coordinates through the column defaults.
            database.execSQL("ALTER TABLE orders  ADD COLUMN lat REAL NOT NULL DEFAULT 0.00")
            database.execSQL("ALTER TABLE orders  ADD COLUMN longitude REAL NOT NULL DEFAULT 0.00")
            database.execSQL("UPDATE orders  SET lat = 0.00 WHERE lat IS NULL")
            database.execSQL("UPDATE orders  SET longitude = 0.00 WHERE longitude IS NULL")
        }
    }

    object MIGRATION_21_22 : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // link is nullable with no default, so existing orders hold NULL there.
            database.execSQL("ALTER TABLE orders  ADD COLUMN link TEXT ")
        }
    }
}
