/*
 * Implements the Room database for the dictionary's six tables: it builds the SQLite open helper
 * whose delegate creates, drops and checks the schema, sets up change tracking over the same
 * tables, and hands out one lazily created DAO of each kind. Room drives the delegate:
 * createAllTables() and onCreate() run for a new file, onOpen() on every open, and
 * validateMigration() after migrations have run on a version change. The holder in the same
 * package builds this class with fallbackToDestructiveMigration(), so a version change with no
 * migration path goes through dropAllTables() and then createAllTables(). The DAO fields are
 * shared across threads and each is filled once under the instance lock.
 */
package br.com.bridetra.aurelio.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.bridetra.aurelio.data.db.dao.ConjugationDao;
import br.com.bridetra.aurelio.data.db.dao.ConjugationDaoImpl;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.data.db.dao.EntryDaoImpl;
import br.com.bridetra.aurelio.data.db.dao.FlexionDao;
import br.com.bridetra.aurelio.data.db.dao.FlexionDaoImpl;
import br.com.bridetra.aurelio.data.db.dao.RubricDao;
import br.com.bridetra.aurelio.data.db.dao.RubricDaoImpl;
import br.com.bridetra.aurelio.data.db.dao.WordClassDao;
import br.com.bridetra.aurelio.data.db.dao.WordClassDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The schema creation, validation and DAO accessors here follow the six tables named in
 * createInvalidationTracker(); a table added in one place has to be added in all of them.
 */
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
    /**
     * Cached DAOs, null until first requested; volatile so that a thread taking the unlocked fast
     * path in an accessor sees a fully built instance published by another thread.
     */
    private volatile EntryDao entryDao;
    private volatile WordClassDao wordClassDao;
    private volatile RubricDao rubricDao;
    private volatile FlexionDao flexionDao;
    private volatile ConjugationDao conjugationDao;

    /**
     * Wraps the schema delegate in a RoomOpenHelper, which checks the identity hash stored in the
     * file against the one passed here and routes create, upgrade and open events to the delegate;
     * the platform helper factory then builds the real connection helper around it.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 23; changing any table here without raising this number leaves existing
        // files failing the checks in validateMigration().
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
            // Used on a version change that no migration covers, since destructive fallback is
            // enabled; each drop uses IF EXISTS, so a file missing some of the tables does not
            // make this step fail.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `entries`");
                _db.execSQL("DROP TABLE IF EXISTS `word_classes`");
                _db.execSQL("DROP TABLE IF EXISTS `rubrics`");
                _db.execSQL("DROP TABLE IF EXISTS `letters_index`");
                _db.execSQL("DROP TABLE IF EXISTS `flexions`");
                _db.execSQL("DROP TABLE IF EXISTS `conjugations`");
            }

            // Runs for a brand-new file and again after dropAllTables(); IF NOT EXISTS leaves any
            // existing table untouched, so this never changes a table whose columns already
            // differ.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // body is the only BLOB column; homonym, orthoepy, word_class_ids, heading and
                // agreement_symbol are the only nullable ones, matching the false flags in validateMigration().
                _db.execSQL("CREATE TABLE IF NOT EXISTS `entries` (`id` INTEGER NOT NULL, `entry` TEXT NOT NULL, `entry_stylized` TEXT NOT NULL, `slug` TEXT NOT NULL, `slug_reverse` TEXT NOT NULL, `homonym` INTEGER, `orthoepy` TEXT, `word_class_ids` TEXT, `heading` TEXT, `body` BLOB NOT NULL, `search_body` TEXT NOT NULL, `head_type` INTEGER NOT NULL, `most_used` INTEGER NOT NULL, `agreement_symbol` INTEGER, PRIMARY KEY(`id`))");
                // word_classes and rubrics have the same three-column shape but are separate
                // tables, each created, tracked and validated on its own.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `word_classes` (`id` INTEGER NOT NULL, `abbreviation` TEXT NOT NULL, `whole` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rubrics` (`id` INTEGER NOT NULL, `abbreviation` TEXT NOT NULL, `whole` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // letters_index is keyed by the letter text rather than an integer id, so each
                // letter can hold exactly one entry_id row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `letters_index` (`letter` TEXT NOT NULL, `entry_id` INTEGER NOT NULL, PRIMARY KEY(`letter`))");
                // flexions carries its own nullable homonym column, and validateMigration()
                // expects it nullable here as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `flexions` (`id` INTEGER NOT NULL, `entry_head` TEXT NOT NULL, `entry_head_slug` TEXT NOT NULL, `flexion` TEXT NOT NULL, `flexion_slug` TEXT NOT NULL, `type` INTEGER NOT NULL, `homonym` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conjugations` (`id` INTEGER NOT NULL, `infinitive` TEXT NOT NULL, `tense` INTEGER NOT NULL, `person` TEXT NOT NULL, `conjugation` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room keeps the schema identity in this one-row table; INSERT OR REPLACE on the
                // fixed id 42 overwrites that row instead of adding another when the tables are
                // recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed as the identity hash at the end
                // of createOpenHelper(); if the two ever differ, opening the file fails Room's
                // identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88cf7d1003f66d46d6e4df18a66d7496')");
            }

            // Called on every open of the file, after any create or upgrade handling has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the live connection on the database object first, so the invalidation
                // setup and the callbacks below work against it.
                DictionaryDatabase_Impl.this.mDatabase = _db;
                // Prepares change tracking on this connection for the six tables listed in
                // createInvalidationTracker().
                DictionaryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // mCallbacks may be null when no callbacks were registered; the loop is skipped in that
                // case.
                if (DictionaryDatabase_Impl.this.mCallbacks != null) {
                    int _i=0;
                    // The size is read once, so a callback appended while the loop runs is not
                    // reached in this pass.
                    int _size=DictionaryDatabase_Impl.this.mCallbacks.size();

                    while(_i<_size) {
                        // Each callback receives the same connection that was just stored in
                        // mDatabase.
                        DictionaryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                        ++_i;
                    }
                }

            }

            // Called only when the file has just been created, after createAllTables(); later
            // opens go through onOpen() alone.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs each registered callback's onCreate() with the same null guard and single
                // size read as the loop in onOpen().
                if (DictionaryDatabase_Impl.this.mCallbacks != null) {
                    int _i=0;
                    int _size=DictionaryDatabase_Impl.this.mCallbacks.size();

                    while(_i<_size) {
                        DictionaryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                        ++_i;
                    }
                }

            }

            // Builds the expected TableInfo for each table, reads the actual one from the file and
            // compares them; tables are checked in the order entries, word_classes, rubrics,
            // letters_index, flexions, conjugations, and the first mismatch throws, so later
            // tables are not checked at all.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Column names, types, nullability and primary-key position must match the CREATE
                // statements in createAllTables() exactly, or freshly created files would also fail validation.
                HashMap _columnsEntries = new HashMap(14);
                // The last argument is the column's position in the primary key: 1 marks id as the
                // only key column, 0 marks a column outside the key.
                _columnsEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsEntries.put("entry", new TableInfo.Column("entry", "TEXT", true, 0));
                _columnsEntries.put("entry_stylized", new TableInfo.Column("entry_stylized", "TEXT", true, 0));
                _columnsEntries.put("slug", new TableInfo.Column("slug", "TEXT", true, 0));
                _columnsEntries.put("slug_reverse", new TableInfo.Column("slug_reverse", "TEXT", true, 0));
                _columnsEntries.put("homonym", new TableInfo.Column("homonym", "INTEGER", false, 0));
                _columnsEntries.put("orthoepy", new TableInfo.Column("orthoepy", "TEXT", false, 0));
                _columnsEntries.put("word_class_ids", new TableInfo.Column("word_class_ids", "TEXT", false, 0));
                _columnsEntries.put("heading", new TableInfo.Column("heading", "TEXT", false, 0));
                _columnsEntries.put("body", new TableInfo.Column("body", "BLOB", true, 0));
                _columnsEntries.put("search_body", new TableInfo.Column("search_body", "TEXT", true, 0));
                _columnsEntries.put("head_type", new TableInfo.Column("head_type", "INTEGER", true, 0));
                _columnsEntries.put("most_used", new TableInfo.Column("most_used", "INTEGER", true, 0));
                _columnsEntries.put("agreement_symbol", new TableInfo.Column("agreement_symbol", "INTEGER", false, 0));
                // No foreign keys or indices are expected on any of the six tables, so these sets
                // stay empty in every block below.
                HashSet _foreignKeysEntries = new HashSet(0);
                HashSet _indicesEntries = new HashSet(0);
                TableInfo _infoEntries = new TableInfo("entries", _columnsEntries, _foreignKeysEntries, _indicesEntries);
                // Reads the table's columns, foreign keys and indices as they exist in the file; a
                // table missing from the file comes back with no columns and fails the comparison.
                TableInfo _existingEntries = TableInfo.read(_db, "entries");
                if (!_infoEntries.equals(_existingEntries)) {
                    // The message carries both the expected and the found description, so a
                    // failing migration shows which column differs.
                    throw new IllegalStateException("Migration didn't properly handle entries(br.com.bridetra.aurelio.entity.local.entry.EntryEntity).\n Expected:\n" + _infoEntries + "\n Found:\n" + _existingEntries);
                } else {
                    HashMap _columnsWordClasses = new HashMap(3);
                    _columnsWordClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsWordClasses.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0));
                    _columnsWordClasses.put("whole", new TableInfo.Column("whole", "TEXT", true, 0));
                    HashSet _foreignKeysWordClasses = new HashSet(0);
                    HashSet _indicesWordClasses = new HashSet(0);
                    TableInfo _infoWordClasses = new TableInfo("word_classes", _columnsWordClasses, _foreignKeysWordClasses, _indicesWordClasses);
                    TableInfo _existingWordClasses = TableInfo.read(_db, "word_classes");
                    if (!_infoWordClasses.equals(_existingWordClasses)) {
                        throw new IllegalStateException("Migration didn't properly handle word_classes(br.com.bridetra.aurelio.entity.local.entry.WordClass).\n Expected:\n" + _infoWordClasses + "\n Found:\n" + _existingWordClasses);
                    } else {
                        HashMap _columnsRubrics = new HashMap(3);
                        _columnsRubrics.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                        _columnsRubrics.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0));
                        _columnsRubrics.put("whole", new TableInfo.Column("whole", "TEXT", true, 0));
                        HashSet _foreignKeysRubrics = new HashSet(0);
                        HashSet _indicesRubrics = new HashSet(0);
                        TableInfo _infoRubrics = new TableInfo("rubrics", _columnsRubrics, _foreignKeysRubrics, _indicesRubrics);
                        TableInfo _existingRubrics = TableInfo.read(_db, "rubrics");
                        if (!_infoRubrics.equals(_existingRubrics)) {
                            throw new IllegalStateException("Migration didn't properly handle rubrics(br.com.bridetra.aurelio.entity.local.entry.Rubric).\n Expected:\n" + _infoRubrics + "\n Found:\n" + _existingRubrics);
                        } else {
                            HashMap _columnsLettersIndex = new HashMap(2);
                            // letter is the TEXT primary key, so its key position is 1 while
                            // entry_id gets 0.
                            _columnsLettersIndex.put("letter", new TableInfo.Column("letter", "TEXT", true, 1));
                            _columnsLettersIndex.put("entry_id", new TableInfo.Column("entry_id", "INTEGER", true, 0));
                            HashSet _foreignKeysLettersIndex = new HashSet(0);
                            HashSet _indicesLettersIndex = new HashSet(0);
                            TableInfo _infoLettersIndex = new TableInfo("letters_index", _columnsLettersIndex, _foreignKeysLettersIndex, _indicesLettersIndex);
                            TableInfo _existingLettersIndex = TableInfo.read(_db, "letters_index");
                            if (!_infoLettersIndex.equals(_existingLettersIndex)) {
                                throw new IllegalStateException("Migration didn't properly handle letters_index(br.com.bridetra.aurelio.entity.local.entry.LettersIndex).\n Expected:\n" + _infoLettersIndex + "\n Found:\n" + _existingLettersIndex);
                            } else {
                                HashMap _columnsFlexions = new HashMap(7);
                                _columnsFlexions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                                _columnsFlexions.put("entry_head", new TableInfo.Column("entry_head", "TEXT", true, 0));
                                _columnsFlexions.put("entry_head_slug", new TableInfo.Column("entry_head_slug", "TEXT", true, 0));
                                _columnsFlexions.put("flexion", new TableInfo.Column("flexion", "TEXT", true, 0));
                                _columnsFlexions.put("flexion_slug", new TableInfo.Column("flexion_slug", "TEXT", true, 0));
                                _columnsFlexions.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                                _columnsFlexions.put("homonym", new TableInfo.Column("homonym", "INTEGER", false, 0));
                                HashSet _foreignKeysFlexions = new HashSet(0);
                                HashSet _indicesFlexions = new HashSet(0);
                                TableInfo _infoFlexions = new TableInfo("flexions", _columnsFlexions, _foreignKeysFlexions, _indicesFlexions);
                                TableInfo _existingFlexions = TableInfo.read(_db, "flexions");
                                if (!_infoFlexions.equals(_existingFlexions)) {
                                    throw new IllegalStateException("Migration didn't properly handle flexions(br.com.bridetra.aurelio.entity.local.entry.Flexion).\n Expected:\n" + _infoFlexions + "\n Found:\n" + _existingFlexions);
                                } else {
                                    HashMap _columnsConjugations = new HashMap(5);
                                    _columnsConjugations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                                    _columnsConjugations.put("infinitive", new TableInfo.Column("infinitive", "TEXT", true, 0));
                                    _columnsConjugations.put("tense", new TableInfo.Column("tense", "INTEGER", true, 0));
                                    _columnsConjugations.put("person", new TableInfo.Column("person", "TEXT", true, 0));
                                    _columnsConjugations.put("conjugation", new TableInfo.Column("conjugation", "TEXT", true, 0));
                                    HashSet _foreignKeysConjugations = new HashSet(0);
                                    HashSet _indicesConjugations = new HashSet(0);
                                    TableInfo _infoConjugations = new TableInfo("conjugations", _columnsConjugations, _foreignKeysConjugations, _indicesConjugations);
                                    TableInfo _existingConjugations = TableInfo.read(_db, "conjugations");
                                    // conjugations is the last table checked; passing it ends
                                    // validation without any exception.
                                    if (!_infoConjugations.equals(_existingConjugations)) {
                                        throw new IllegalStateException("Migration didn't properly handle conjugations(br.com.bridetra.aurelio.entity.local.entry.ConjugationEntity).\n Expected:\n" + _infoConjugations + "\n Found:\n" + _existingConjugations);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs before any migration step and removes Room's FTS content-sync triggers; with
            // the empty shadow-table map in createInvalidationTracker(), this schema declares no
            // FTS tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No work runs after migrations beyond the schema check in validateMigration().
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "88cf7d1003f66d46d6e4df18a66d7496", "6a9d2e35b8ce49702030cb593b391ba6");
        // configuration.name carries the path given to the builder, which the holder sets to
        // dictionary.db under the app's files directory, and openHelper receives the lifecycle
        // callbacks.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // The factory taken from the builder configuration creates the actual helper; the file is
        // not opened by this call.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    /**
     * Only these six tables can be observed for changes; there are no FTS shadow tables or views
     * to map, so both maps are empty.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"entries", "word_classes", "rubrics", "letters_index", "flexions", "conjugations"});
    }

    /**
     * Double-checked lazy creation: the unlocked read returns an existing DAO without locking, and
     * the second check under the lock stops two threads that both saw null from each creating
     * their own.
     */
    @Override
    public EntryDao entryDao() {
        if (this.entryDao != null) {
            return this.entryDao;
        } else {
            // Locks on this database object, which all five accessors share, so creating one DAO
            // briefly holds up the creation of any other.
            synchronized(this) {
                if (this.entryDao == null) {
                    this.entryDao = new EntryDaoImpl(this);
                }

                return this.entryDao;
            }
        }
    }

    /**
     * Same lazy pattern as entryDao(); the WordClassDao is built once per database instance and
     * then reused.
     */
    @Override
    public WordClassDao wordClassDao() {
        if (this.wordClassDao != null) {
            return this.wordClassDao;
        } else {
            synchronized(this) {
                if (this.wordClassDao == null) {
                    this.wordClassDao = new WordClassDaoImpl(this);
                }

                return this.wordClassDao;
            }
        }
    }

    /**
     * Same lazy pattern; the RubricDao is built on first request and cached in rubricDao.
     */
    @Override
    public RubricDao rubricDao() {
        if (this.rubricDao != null) {
            return this.rubricDao;
        } else {
            synchronized(this) {
                if (this.rubricDao == null) {
                    this.rubricDao = new RubricDaoImpl(this);
                }

                return this.rubricDao;
            }
        }
    }

    /**
     * Same lazy pattern; the holder's flexionDao() reaches this method only while its database
     * field is non-null.
     */
    @Override
    public FlexionDao flexionDao() {
        if (this.flexionDao != null) {
            return this.flexionDao;
        } else {
            synchronized(this) {
                if (this.flexionDao == null) {
                    this.flexionDao = new FlexionDaoImpl(this);
                }

                return this.flexionDao;
            }
        }
    }

    /**
     * A new database instance starts with all five fields null, so after the holder recreates the
     * database each DAO is built again against the new instance.
     */
    @Override
    public ConjugationDao conjugationDao() {
        if (this.conjugationDao != null) {
            return this.conjugationDao;
        } else {
            synchronized(this) {
                if (this.conjugationDao == null) {
                    // Constructed with this database, so its queries run on this instance's
                    // connection and stop working once the holder closes it.
                    this.conjugationDao = new ConjugationDaoImpl(this);
                }

                return this.conjugationDao;
            }
        }
    }
}
