/*
 * Builds the Room database for unstructured data from the application context, so the instance
 * never holds an Activity.
 */
package com.lormeria.bardeen.core.persistence.unstructureddata

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.unstructured.UnstructuredDao

abstract class BardeenUnstructuredDatabase : RoomDatabase() {
    abstract fun getDao(): UnstructuredDao

    companion object DatabaseFactory {
        /**
         * When the version changes, in either direction, Room drops and recreates the tables
         * instead of failing, so stored data is lost.
         */
        fun build(context: Context, filename: String = "bardeen_unstructured"): BardeenUnstructuredDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                BardeenUnstructuredDatabase::class.java,
                filename
            )
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade()
                .build()
        }
    }
}
