package br.com.bridetra.aurelio.entity.local.entry

/**
 * A row of the dictionary's entries table; body is the compressed entry text. Fields are null when
 * a query does not select their column.
 */
data class EntryEntity(
    val id: Long,
    val word: String,
    val entryStylized: String,
    val slug: String?,
    val slugReverse: String?,
    val homonym: Int?,
    val orthoepy: String?,
    val wordClassIds: String?,
    val heading: String?,
    val body: ByteArray?,
    val searchBody: String?,
    val headType: Int,
    val mostUsed: Boolean,
    val agreementSymbol: Int?
)
