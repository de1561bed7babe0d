package br.com.bridetra.aurelio.data.db;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.bridetra.aurelio.data.db.dao.ConjugationDao;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;
import br.com.bridetra.aurelio.data.db.dao.FlexionDao;

import kotlin.Metadata;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\t\u001a\u0004\u0018\u00010\nJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0002J\u0006\u0010\u000f\u001a\u00020\fJ\b\u0010\u0010\u001a\u00020\fH\u0002J\u0006\u0010\u0011\u001a\u00020\fJ\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013J\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015J\u0006\u0010\u0016\u001a\u00020\u0017J\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019J\u0006\u0010\u001a\u001a\u00020\fJ\u0006\u0010\u001b\u001a\u00020\fJ\b\u0010\u001c\u001a\u00020\fH\u0002J\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f", d2 = {"Lbr/com/bridetra/aurelio/data/db/DictionaryDatabaseHolder;", "", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "getApplication", "()Landroid/app/Application;", "dictionaryDatabase", "Lbr/com/bridetra/aurelio/data/db/DictionaryDatabase;", "conjugationDao", "Lbr/com/bridetra/aurelio/data/db/dao/ConjugationDao;", "copyDatabase", "", "inputStream", "Ljava/io/InputStream;", "createDatabase", "deleteDirFiles", "disposeDatabase", "entryDao", "Lbr/com/bridetra/aurelio/data/db/dao/EntryDao;", "flexionDao", "Lbr/com/bridetra/aurelio/data/db/dao/FlexionDao;", "hasLocalDatabase", "", "rubricDao", "Lbr/com/bridetra/aurelio/data/db/dao/RubricDao;", "setupDatabase", "unzipDatabase", "verifyUpdate", "wordClassDao", "Lbr/com/bridetra/aurelio/data/db/dao/WordClassDao;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DictionaryDatabaseHolder {
   private DictionaryDatabase dictionaryDatabase;
   private final Application application;

   private final void copyDatabase(InputStream inputStream) throws FileNotFoundException {
      try {
         Closeable closeable = this.application.openFileOutput("dictionary.db", Context.MODE_PRIVATE);
         Throwable cause = null;

         try {
            FileOutputStream it = (FileOutputStream)closeable;
            byte[] buffer = new byte[8192];

            while(true) {
               int count = inputStream.read(buffer);
               if (count <= 0) {
                  break;
               }

               it.write(buffer, 0, count);
            }

            it.flush();
            return;
         } catch (Throwable error) {
            cause = error;
            throw error;
         } finally {
            CloseableKt.closeFinally(closeable, cause);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private final void deleteDirFiles() {
      File dir = new File(this.application.getFilesDir(), "");
      if (dir.isDirectory()) {
         String[] names = dir.list();
         Intrinsics.checkExpressionValueIsNotNull(names, "list");

         for (String it : names) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (StringsKt.contains(it, "db-shm", true) || StringsKt.contains(it, "db-wal", true)) {
               (new File(dir, it)).delete();
            }
         }
      }

   }

   // Replaces the database with a downloaded copy, if one is present.
   private final void applyDownloadedUpdate() {
      try {
         File downloadedFile = new File(this.application.getFilesDir(), "download_dict.db");
         if (downloadedFile.exists()) {
            try (InputStream update = new FileInputStream(downloadedFile)) {
               this.copyDatabase(update);
            }
            this.deleteDirFiles();
            downloadedFile.delete();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public final boolean hasLocalDatabase() {
      return new File(this.application.getFilesDir(), "dictionary.db").exists();
   }

   // Unpacks the downloaded archive (a zip holding the database file) into download_dict.db,
   // which createDatabase() then puts in place.
   public final void unzipDatabase(File archive) throws IOException {
      try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive));
           FileOutputStream out = new FileOutputStream(new File(this.application.getFilesDir(), "download_dict.db"))) {
         if (zip.getNextEntry() == null) {
            throw new IOException("Empty archive");
         }
         byte[] buffer = new byte[8192];
         for (int count; (count = zip.read(buffer)) > 0; ) {
            out.write(buffer, 0, count);
         }
      }
   }

   public final void createDatabase() {
      this.applyDownloadedUpdate();
      RoomDatabase.Builder builder = Room.databaseBuilder(this.application, DictionaryDatabase.class, (new File(this.application.getFilesDir(), "dictionary.db")).getPath());
      Intrinsics.checkExpressionValueIsNotNull(builder, "Room.databaseBuilder(\n  \u2026s.DB_NAME).path\n        )");
      this.dictionaryDatabase = (DictionaryDatabase)builder.fallbackToDestructiveMigration().allowMainThreadQueries().build();
   }

   public final void recreateDatabase() {
      this.disposeDatabase();
      this.createDatabase();
   }

   public final void disposeDatabase() {
      DictionaryDatabase database = this.dictionaryDatabase;
      if (database != null) {
         database.close();
      }

      this.dictionaryDatabase = null;
   }

   public final EntryDao entryDao() {
      DictionaryDatabase database = this.dictionaryDatabase;
      return database != null ? database.entryDao() : null;
   }

   public final FlexionDao flexionDao() {
      DictionaryDatabase database = this.dictionaryDatabase;
      return database != null ? database.flexionDao() : null;
   }

   public final ConjugationDao conjugationDao() {
      DictionaryDatabase database = this.dictionaryDatabase;
      return database != null ? database.conjugationDao() : null;
   }

   public DictionaryDatabaseHolder(Application application) {
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.application = application;
   }

   // Throws any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
