/*
 * The table name is spliced into the SQL text, so it must be a plain table name; only the row
 * window travels as bound arguments. Paging gets a fresh source from the companion factory each
 * time it asks.
 */
package br.com.bridetra.aurelio.data.db.dao

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Pages a table of the (read-only) dictionary in rowid order through the DAO's count and fetch
 * queries; each row comes with the letter it heads in letters_index, if any.
 */
class RowIdDataSource<T>(
    private val table: String,
    private val count: (SupportSQLiteQuery) -> Int?,
    private val fetch: (SupportSQLiteQuery) -> List<T>
) : PositionalDataSource<T>() {

    override fun loadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<T>) {
        // A null count is treated as an empty table.
        val total = count(SimpleSQLiteQuery("SELECT COUNT(*) FROM $table")) ?: 0
        val position = computeInitialLoadPosition(params, total)
        callback.onResult(if (total == 0) emptyList() else load(position, computeInitialLoadSize(params, position, total)), position, total)
    }

    override fun loadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<T>) {
        // Later ranges reuse the total counted at initial load; the table is not counted again.
        callback.onResult(load(params.startPosition, params.loadSize))
    }

    /**
     * Arguments go LIMIT then OFFSET, so position 40 with size 30 reads the 41st to 70th rows by
     * rowid. The LEFT JOIN keeps rows with no letter, whose letter is null.
     */
    private fun load(start: Int, size: Int): List<T> = fetch(SimpleSQLiteQuery(
        "SELECT $table.*, letters_index.letter FROM $table LEFT JOIN letters_index ON letters_index.entry_id = $table.rowid" +
                " ORDER BY $table.rowid LIMIT ? OFFSET ?", arrayOf(size, start)))

    companion object {
        fun <T> create(table: String, count: (SupportSQLiteQuery) -> Int?, fetch: (SupportSQLiteQuery) -> List<T>): DataSource.Factory<Int, T> =
            object : DataSource.Factory<Int, T>() {
                override fun create(): DataSource<Int, T> = RowIdDataSource(table, count, fetch)
            }
    }
}
