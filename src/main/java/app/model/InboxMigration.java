/*
 * Room migration whose schema change is picked by the version field rather than by the from and to
 * numbers. Mode 0 adds the watson_transcription column in place. Any other mode rebuilds the inbox
 * table with NOT NULL defaults, copies the rows, swaps the tables and recreates the uid index.
 * Room uses fromVersion and toVersion, passed to the superclass, to decide when migrate runs.
 */
package app.model;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InboxMigration extends Migration {
    public final int version;
    public final int fromVersion;
    public final int toVersion;

    public InboxMigration(int fromVersion, int toVersion, int version) {
        super(fromVersion, toVersion);
        this.version = version;
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // InboxMigrations passes 0 for the 1 to 2 step and 1 for the 2 to 3 step.
        switch(version) {
            case 0:
                // Existing rows get 0 in the new column, which stays nullable here.
                database.execSQL("ALTER TABLE inbox ADD watson_transcription INTEGER DEFAULT 0");
                break;
            default:
                // SQLite cannot change column constraints in place, so the table is rebuilt; every
                // copied column must be non-NULL in the old rows, since an explicit NULL still
                // fails a NOT NULL column.
                database.execSQL("CREATE TABLE IF NOT EXISTS inbox_new(_id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER UNIQUE NOT NULL, time INTEGER NOT NULL, phone_number TEXT, transcription TEXT, file_name TEXT, saved_state INTEGER NOT NULL DEFAULT 0, forward_state INTEGER NOT NULL DEFAULT 0, tuiskipped INTEGER NOT NULL DEFAULT 0, urgent INTEGER NOT NULL DEFAULT 0, delivery_status INTEGER NOT NULL DEFAULT 0, was_downloaded INTEGER NOT NULL DEFAULT 0, can_overwrite INTEGER NOT NULL DEFAULT 0, read_state INTEGER NOT NULL DEFAULT 0,watson_transcription INTEGER NOT NULL DEFAULT 0);");
                // _id is not copied, so AUTOINCREMENT gives each row a fresh id.
                database.execSQL("INSERT INTO inbox_new (uid, time, phone_number, transcription, file_name, saved_state, forward_state, tuiskipped, urgent, delivery_status, was_downloaded, can_overwrite, read_state, watson_transcription) SELECT uid, time, phone_number, transcription, file_name, saved_state, forward_state, tuiskipped, urgent, delivery_status, was_downloaded, can_overwrite, read_state, watson_transcription FROM inbox");
                database.execSQL("DROP TABLE inbox");
                database.execSQL("ALTER TABLE inbox_new RENAME TO inbox");
                // Recreates the index under the name Room expects after the old table was dropped.
                database.execSQL("CREATE UNIQUE INDEX 'index_inbox_uid' ON inbox (uid)");
                break;
        }
    }
}
