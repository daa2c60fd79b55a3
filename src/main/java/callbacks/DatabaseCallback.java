package callbacks;

import androidx.room.RoomDatabase;

/**
 * The messages database's callback; it adds nothing to Room's default behaviour.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
}
