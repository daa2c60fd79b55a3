/*
 * Plugs into Room's open helper. On a fresh database it creates the inbox table, its unique uid
 * index and Room's master table holding the identity hash; on drop it removes only inbox. When
 * Room opens the database, onOpen stores the handle on AppDatabase_Impl before any registered
 * callback runs, and onCreate forwards to the same callbacks.
 */
package delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.att.mobile.android.vvm.data.AppDatabase_Impl;

/**
 * Creates the version 3 schema of the messages database and runs the database callbacks.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "3f1c2b5e8a9d4c7b6e0f1a2b3c4d5e6f";
    public final int kind;
    public final AppDatabase_Impl database;

    public OpenHelperDelegate(int kind, AppDatabase_Impl database) {
        // Passes 3 to Room as the schema version this delegate builds; a stored database at
        // another version goes through Room's migration handling instead.
        super(3);
        this.kind = kind;
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS inbox(_id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER UNIQUE NOT NULL, time INTEGER NOT NULL, phone_number TEXT, transcription TEXT, file_name TEXT, saved_state INTEGER NOT NULL DEFAULT 0, forward_state INTEGER NOT NULL DEFAULT 0, tuiskipped INTEGER NOT NULL DEFAULT 0, urgent INTEGER NOT NULL DEFAULT 0, delivery_status INTEGER NOT NULL DEFAULT 0, was_downloaded INTEGER NOT NULL DEFAULT 0, can_overwrite INTEGER NOT NULL DEFAULT 0, read_state INTEGER NOT NULL DEFAULT 0,watson_transcription INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS 'index_inbox_uid' ON inbox (uid)");
        // Room keeps the identity hash in its master table and compares it with the stored value
        // when the database is opened again.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS inbox");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // A null callbacks list skips the loop, so no callback runs.
        if (database.callbacks != null) {
            for (Object callback : database.callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Set before the callbacks run, so any callback that reads database.database sees the
        // handle just opened.
        database.database = db;
        if (database.callbacks != null) {
            for (Object callback : database.callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns a valid result without inspecting db, so Room goes on with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
