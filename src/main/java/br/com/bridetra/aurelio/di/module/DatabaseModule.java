/*
 * Supplies the app's Room databases and a dictionary database holder. provideAppDatabase takes the
 * in-memory flag as a parameter, and providesUseInMemoryFlag returns false, so when the two are
 * linked the app database is file-backed. The dictionary database opens a file under the app's
 * files directory. The holder has createDatabase called on it before it is returned.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.bridetra.aurelio.data.db.AppDatabase;
import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;

import java.io.File;

/**
 * Provides application database dependencies
 */
public final class DatabaseModule {

    public final AppDatabase provideAppDatabase(boolean inMemory, Application application) {
        RoomDatabase.Builder<AppDatabase> databaseBuilder;
        if (inMemory) {
            databaseBuilder = Room.inMemoryDatabaseBuilder(application, AppDatabase.class);
        } else {
            // The bare name "app.db" makes Room resolve the file inside the app's default
            // databases directory, so data persists across launches, unlike the in-memory branch,
            // whose contents are lost when the database closes.
            databaseBuilder = Room.databaseBuilder(application, AppDatabase.class, "app.db");
        }

        // The builder option set here applies to both branches.
        return databaseBuilder
                .fallbackToDestructiveMigration()
                .build();
    }

    public final boolean providesUseInMemoryFlag() {
        return false;
    }

    /**
     * createDatabase runs on the calling thread, so the holder's setup happens on every call,
     * before any caller can use the holder.
     */
    public final DictionaryDatabaseHolder provideDictionaryDatabaseHolder(Application application) {
        DictionaryDatabaseHolder databaseHolder = new DictionaryDatabaseHolder(application);
        databaseHolder.createDatabase();
        return databaseHolder;
    }

    /**
     * An absolute path under getFilesDir() puts dictionary.db outside the default databases
     * directory.
     */
    public final DictionaryDatabase provideDictionaryDatabase(Application application) {
        return Room.databaseBuilder(application, DictionaryDatabase.class, new File(application.getFilesDir(), "dictionary.db").getPath())
                .fallbackToDestructiveMigration()
                .build();
    }

}
