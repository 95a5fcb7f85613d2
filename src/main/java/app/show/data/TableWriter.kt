package app.show.data

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.Collections

/**
 * The insert (replacing rows with the same key) and clear-table statements of one table, run as
 * Room's generated DAO code runs them; the podcast DAO implementations hand on to it.
 */
class TableWriter<T>(
    private val __db: RoomDatabase,
    private val insertSql: String,
    private val deleteSql: String,
    private val binder: (SupportSQLiteStatement, T) -> Unit,
) {
    private val __insertionAdapter = object : EntityInsertionAdapter<T>(__db) {
        override fun createQuery(): String = insertSql
        override fun bind(statement: SupportSQLiteStatement, entity: T) = binder(statement, entity)
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = deleteSql
    }

    suspend fun insert(items: List<T>) {
        CoroutinesRoom.execute(__db, true) {
            __db.runInTransaction { __insertionAdapter.insert(items) }
        }
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true) {
            val _stmt = __preparedStmtOfDeleteAll.acquire()
            try {
                __db.runInTransaction { _stmt.executeUpdateDelete() }
            } finally {
                __preparedStmtOfDeleteAll.release(_stmt)
            }
        }
    }

    companion object {
        /** The type converters a DAO needs: none. */
        @JvmStatic
        fun noConverters(): List<Class<*>> = Collections.emptyList()

        fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
            if (value == null) bindNull(index) else bindString(index, value)
        }
    }
}
