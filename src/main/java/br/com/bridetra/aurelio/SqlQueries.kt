package br.com.bridetra.aurelio

/** SQL of the entry lookups that EntryDao makes. */
class SqlQueries {
    /**
     * Values bind in the order their ? marks appear. entryQuery takes the homonym as text, such as
     * '2', or '' for none.
     */
    companion object {
        /** One entry by its id. */
        val entryByIdQuery = "SELECT * FROM entries WHERE id = ?"

        /**
         * One entry by homonym number, orthoepy and stylized head; a missing homonym number or
         * orthoepy is given as "" and matches NULL.
         */
        val entryQuery = "SELECT * FROM entries WHERE IFNULL(CAST(homonym AS TEXT), '') = ?" +
                " AND IFNULL(orthoepy, '') = ? AND entry_stylized = ? LIMIT 1"
    }
}
