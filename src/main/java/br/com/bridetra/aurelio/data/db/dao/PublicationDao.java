/*
 * Declares how publications are written in batches and read back as a paged data source.
 */
package br.com.bridetra.aurelio.data.db.dao;

import androidx.paging.DataSource;

import br.com.bridetra.aurelio.entity.remote.publication.Publication;

import java.util.List;

public interface PublicationDao {

   DataSource.Factory<Integer, Publication> fetch();

   void insert(List<Publication> publications);

}
