// Stand-in for androidx.room.Room (Room 2.1): a small working replacement over the Android
// framework's SQLite.
package androidx.room;

import android.content.Context;

/** Entry point for building databases. */
public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> inMemoryDatabaseBuilder(Context context, Class<T> klass) {
        return new RoomDatabase.Builder<>(context, klass, null);
    }

    /** The generated implementation: the database class's name plus "_Impl". */
    static <T> T getGeneratedImplementation(Class<?> klass, String suffix) {
        // This builds the binary name, so a nested class Outer.Db gives Outer$Db_Impl. Room joins
        // nested names with underscores and loads Outer_Db_Impl.
        String name = klass.getName() + suffix;
        try {
            @SuppressWarnings("unchecked")
            Class<T> aClass = (Class<T>) Class.forName(name, true, klass.getClassLoader());
            return aClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + name + " does not exist");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + name, e);
        }
    }
}
