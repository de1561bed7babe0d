/*
 * Declares how history entries are stored, removed in part or in full, and read back as a paged
 * data source.
 */
package br.com.bridetra.aurelio.data.db.dao;

import androidx.paging.DataSource;

import br.com.bridetra.aurelio.entity.local.HistoryEntry;

import java.util.List;

public interface HistoryEntryDao {

    void insert(HistoryEntry historyEntry);

    void delete(List<HistoryEntry> entries);

    void deleteAll();

    DataSource.Factory<Integer, HistoryEntry> fetchAll();
}
