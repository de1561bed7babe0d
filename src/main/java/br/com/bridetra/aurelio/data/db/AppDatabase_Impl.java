/*
 * Implements AppDatabase for Room. It builds the SQLite open helper that creates, validates and
 * opens a schema of three tables. It registers those tables with the invalidation tracker and
 * hands out three lazily created DAOs. The drop, create and validate steps in the delegate
 * describe the same schema, so a change to one table must be made in all three places and in the
 * identity hash. The DAO getters share volatile fields and the lock on this instance, so each DAO
 * is built once and then reused by every thread.
 */
package br.com.bridetra.aurelio.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDaoImpl;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDaoImpl;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.data.db.dao.PublicationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The mDatabase and mCallbacks fields used in the delegate are inherited from RoomDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances are volatile so that a thread reading on the unlocked fast path sees a
   * fully constructed object once another thread has assigned it.
   */
  private volatile HistoryEntryDao historyDao;

  private volatile FavoritesEntryDao favoritesDao;

  private volatile PublicationDao publicationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4 and the two hash strings after the delegate are what RoomOpenHelper
    // compares with the on-disk database to choose between creating, migrating or simply opening
    // it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // drops every table
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key (the validation sets below are empty), so these drops
        // can run in any order.
        _db.execSQL("DROP TABLE IF EXISTS `history_entry`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites_entry`");
        _db.execSQL("DROP TABLE IF EXISTS `publication`");
      }

      // creates the schema and stores its identity hash
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing a deleted row's id, and grammar_category is the
        // only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lemma` TEXT NOT NULL, `entry_index` TEXT NOT NULL, `ort` TEXT NOT NULL, `grammar_category` TEXT, `head_type` INTEGER NOT NULL)");
        // With this unique index, a second history row with the same lemma, entry_index and ort is
        // rejected as a constraint conflict unless the inserting DAO resolves it.
        _db.execSQL("CREATE UNIQUE INDEX `index_history_entry_lemma_entry_index_ort` ON `history_entry` (`lemma`, `entry_index`, `ort`)");
        // favorites_entry has the same columns and unique key as history_entry, so an entry can
        // appear in both tables but only once in each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lemma` TEXT NOT NULL, `entry_index` TEXT NOT NULL, `ort` TEXT NOT NULL, `grammar_category` TEXT, `head_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_favorites_entry_lemma_entry_index_ort` ON `favorites_entry` (`lemma`, `entry_index`, `ort`)");
        // publication has no unique index, so duplicate slugs or URLs are accepted; slug, author
        // and publishedDate are its nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publication` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `author` TEXT, `readingTime` TEXT NOT NULL, `postUrl` TEXT NOT NULL, `publishedDate` TEXT, `thumbnailUrl` TEXT NOT NULL, `state` TEXT NOT NULL)");
        // Room reads this table on open to compare the stored identity hash, and INSERT OR REPLACE
        // on the fixed id keeps it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ede52bae552abc3cc6bead89e43503f4')");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored before the tracker is set up and the callbacks run, so both
        // work against this connection.
        AppDatabase_Impl.this.mDatabase = _db;
        // This runs on every open, not only on creation, so change tracking is active on each new
        // connection.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // mCallbacks is null when no callback was configured; otherwise callbacks run in list
        // order after tracker setup.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This fires only for a brand-new database, after the tables are created, and callbacks
        // run in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // checks that every table matches the expected schema
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected TableInfo mirrors a CREATE statement above. Column takes a name, a type, a
        // not-null flag and a primary-key position, which is 1 for id and 0 for every other
        // column.
        final HashMap<String, TableInfo.Column> _columnsHistoryEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsHistoryEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistoryEntry.put("lemma", new TableInfo.Column("lemma", "TEXT", true, 0));
        _columnsHistoryEntry.put("entry_index", new TableInfo.Column("entry_index", "TEXT", true, 0));
        _columnsHistoryEntry.put("ort", new TableInfo.Column("ort", "TEXT", true, 0));
        _columnsHistoryEntry.put("grammar_category", new TableInfo.Column("grammar_category", "TEXT", false, 0));
        _columnsHistoryEntry.put("head_type", new TableInfo.Column("head_type", "INTEGER", true, 0));
        // The expected foreign-key set is empty, so the live table must also have none or the
        // equality check fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryEntry = new HashSet<TableInfo.Index>(1);
        // The expected index is marked unique over the same three columns, in the same order as
        // the CREATE UNIQUE INDEX.
        _indicesHistoryEntry.add(new TableInfo.Index("index_history_entry_lemma_entry_index_ort", true, Arrays.asList("lemma","entry_index","ort")));
        final TableInfo _infoHistoryEntry = new TableInfo("history_entry", _columnsHistoryEntry, _foreignKeysHistoryEntry, _indicesHistoryEntry);
        // TableInfo.read loads the live table's columns, foreign keys and indices from the
        // database just opened.
        final TableInfo _existingHistoryEntry = TableInfo.read(_db, "history_entry");
        // Any difference aborts the open, for example a renamed column, a changed nullability or a
        // missing index. The message shows both versions. The tables are checked in order, so the
        // first mismatch stops the checks for the tables after it.
        if (! _infoHistoryEntry.equals(_existingHistoryEntry)) {
          throw new IllegalStateException("Migration didn't properly handle history_entry(br.com.bridetra.aurelio.entity.local.HistoryEntry).\n"
                  + " Expected:\n" + _infoHistoryEntry + "\n"
                  + " Found:\n" + _existingHistoryEntry);
        }
        // Favorites are checked the same way, with an identical column set but their own index
        // name.
        final HashMap<String, TableInfo.Column> _columnsFavoritesEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoritesEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavoritesEntry.put("lemma", new TableInfo.Column("lemma", "TEXT", true, 0));
        _columnsFavoritesEntry.put("entry_index", new TableInfo.Column("entry_index", "TEXT", true, 0));
        _columnsFavoritesEntry.put("ort", new TableInfo.Column("ort", "TEXT", true, 0));
        _columnsFavoritesEntry.put("grammar_category", new TableInfo.Column("grammar_category", "TEXT", false, 0));
        _columnsFavoritesEntry.put("head_type", new TableInfo.Column("head_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritesEntry = new HashSet<TableInfo.Index>(1);
        _indicesFavoritesEntry.add(new TableInfo.Index("index_favorites_entry_lemma_entry_index_ort", true, Arrays.asList("lemma","entry_index","ort")));
        final TableInfo _infoFavoritesEntry = new TableInfo("favorites_entry", _columnsFavoritesEntry, _foreignKeysFavoritesEntry, _indicesFavoritesEntry);
        final TableInfo _existingFavoritesEntry = TableInfo.read(_db, "favorites_entry");
        if (! _infoFavoritesEntry.equals(_existingFavoritesEntry)) {
          throw new IllegalStateException("Migration didn't properly handle favorites_entry(br.com.bridetra.aurelio.entity.local.FavoritesEntry).\n"
                  + " Expected:\n" + _infoFavoritesEntry + "\n"
                  + " Found:\n" + _existingFavoritesEntry);
        }
        // publication expects ten columns and an empty index set, so adding an index to its CREATE
        // statement without adding it here would make validation fail.
        final HashMap<String, TableInfo.Column> _columnsPublication = new HashMap<String, TableInfo.Column>(10);
        _columnsPublication.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPublication.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPublication.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsPublication.put("category", new TableInfo.Column("category", "TEXT", true, 0));
        _columnsPublication.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsPublication.put("readingTime", new TableInfo.Column("readingTime", "TEXT", true, 0));
        _columnsPublication.put("postUrl", new TableInfo.Column("postUrl", "TEXT", true, 0));
        _columnsPublication.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", false, 0));
        _columnsPublication.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0));
        _columnsPublication.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublication = new TableInfo("publication", _columnsPublication, _foreignKeysPublication, _indicesPublication);
        final TableInfo _existingPublication = TableInfo.read(_db, "publication");
        if (! _infoPublication.equals(_existingPublication)) {
          throw new IllegalStateException("Migration didn't properly handle publication(br.com.bridetra.aurelio.entity.remote.publication.Publication).\n"
                  + " Expected:\n" + _infoPublication + "\n"
                  + " Found:\n" + _existingPublication);
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS content-sync triggers are dropped before migrations alter tables; none of the
        // three tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ede52bae552abc3cc6bead89e43503f4", "0305f13bfff3214c6abc1be21cba329b");
    // The Room callback is wrapped in a framework open-helper configuration using the caller's
    // context and database name. The factory from DatabaseConfiguration builds the concrete
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and only the three named tables
    // are observed. A new table must be added to this list for observers to hear about its
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_entry","favorites_entry","publication");
  }

  @Override
  public FavoritesEntryDao favoritesEntryDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the
    // re-check inside synchronized stops two racing threads from each creating an instance.
    if (favoritesDao != null) {
      return favoritesDao;
    } else {
      synchronized(this) {
        if(favoritesDao == null) {
          // The DAO is given this database, so it shares the database's connection and
          // invalidation tracker.
          favoritesDao = new FavoritesEntryDaoImpl(this);
        }
        return favoritesDao;
      }
    }
  }

  @Override
  public HistoryEntryDao historyEntryDao() {
    // History DAO creation follows the same lazy, once-only pattern and shares the same lock on
    // this.
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryEntryDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public PublicationDao publicationDao() {
    // The publication DAO is also created once under the lock on this, so all three getters
    // serialize only on their first call.
    if (publicationDao != null) {
      return publicationDao;
    } else {
      synchronized(this) {
        if(publicationDao == null) {
          publicationDao = new PublicationDaoImpl(this);
        }
        return publicationDao;
      }
    }
  }
}
