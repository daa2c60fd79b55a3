/*
 * Robolectric tests of the data layer against an SQLite database and the in-process MailboxServer:
 * DAO writes and queries, repository folders and conversations, schema migration, password
 * storage, setup and the welcome message, forwarding, deletion, the upgrade receiver and the
 * unread notification. Database calls go through TestSupport.bg on a worker thread. Events are
 * captured by a listener that each test registers when it needs it. tearDown clears the singletons
 * so each test starts on an empty database.
 */
package app;

import static app.TestSupport.await;
import static app.TestSupport.bg;
import static app.TestSupport.dao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.core.TaskRunner;
import app.event.EventDispatcher;
import app.event.EventListener;
import app.event.NotificationCenter;
import app.inbox.ConversationSummary;
import app.inbox.InboxDao;
import app.inbox.InboxMessage;
import app.inbox.MessageRepository;
import app.model.DeleteUnsavedMessagesTask;
import app.model.ModelManager;
import app.model.WelcomeMessageTask;

import com.att.mobile.android.vvm.control.receivers.OnUpgradeBroadcastReceiver;
import com.att.mobile.android.vvm.control.utils.NotificationWidgetUpdateHandlerJob;
import com.att.mobile.android.vvm.data.AppDatabase;
import com.att.mobile.android.vvm.screen.WelcomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.MailboxServer;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each dispatched event as {id, data} in arrival order; only filled in tests that register
     * recorder.
     */
    private final ArrayList<Object[]> events = new ArrayList<>();
    private final EventListener recorder = (id, data) -> events.add(new Object[] {id, data});

    @After
    public void tearDown() {
        // Unregistering before reset keeps one test's recorder out of the next; reset then closes
        // the database and drops the cached singletons.
        EventDispatcher.unregister(recorder);
        TestSupport.reset();
    }

    private long insert(long uid, long time, String phone, int saved, int read) throws Exception {
        // Inserts one row with the given uid, time, number, saved state and read state, with the
        // two arguments between them fixed at 0, and returns what insertMessage gives, which the
        // tests use as the row id.
        return bg(() -> dao().insertMessage(uid, time, phone, saved, 0, 0, read));
    }

    private InboxMessage byUid(long uid) throws Exception {
        // Gives null when no row has the uid, which the deletion checks rely on.
        return bg(() -> dao().getByUid(uid));
    }

    private boolean hasEvent(int id) {
        for (Object[] event : events) {
            // Event ids come back boxed, so the cast unboxes them for the compare; the data part
            // is ignored.
            if ((int) event[0] == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void passwordIsStoredEncryptedAndPlainTextIsReEncrypted() {
        ModelManager model = ModelManager.getInstance();
        // The stored form must begin with the signature prefix, contain a comma and hide the
        // digits, while getPassword still returns them.
        model.setPassword("4321");
        String stored = model.preferences.getString("passwordPref", null);
        assertTrue(stored.startsWith(".ldSignature") && stored.contains(",") && !stored.contains("4321"));
        assertEquals("4321", model.getPassword());

        // put takes the value first and the key second; storing bare digits imitates a plain-text
        // entry, which the first getPassword must read and store again in encrypted form, as the
        // checks after it show.
        model.preferences.put("9876", "passwordPref");
        assertEquals("9876", model.getPassword());
        String reStored = model.preferences.getString("passwordPref", null);
        assertTrue(reStored.startsWith(".ldSignature") && !reStored.contains("9876"));
        assertEquals("9876", model.getPassword());
    }

    @Test
    public void carrierConfigKeepsTheLargerMinimumPasswordLength() {
        ModelManager model = ModelManager.getInstance();
        HashMap<String, String> config = new HashMap<>();
        config.put("/private/vendor/vendor.alu/messaging/MinPasswordDigits", "4");
        // A carrier minimum of 4 still stores 6, so 6 acts as a floor.
        model.setCarrierConfig(config);
        assertEquals("6", model.preferences.getString("minPswPref", null));
        config.put("/private/vendor/vendor.alu/messaging/MinPasswordDigits", "8");
        // The test expects setCarrierConfig(null) to pick up the 8 now in the map passed earlier,
        // and 8 beats the floor of 6.
        model.setCarrierConfig(null);
        assertEquals("8", model.preferences.getString("minPswPref", null));
    }

    @Test
    public void setupCompletionInsertsTheWelcomeMessageOnce() throws Exception {
        ModelManager model = ModelManager.getInstance();
        assertFalse(model.isSetupCompleted());
        model.markSetupCompleted();
        assertTrue(model.isSetupCompleted());
        assertEquals(13, model.getSetupState());
        // The welcome message is inserted asynchronously, so the test polls its preference flag
        // instead of reading the table at once.
        await(() -> model.preferences.getBoolean("isWelcomeMessageInserted", false));
        // The welcome row is looked up by uid 2147483647, Integer.MAX_VALUE, and its audio file
        // must exist with content in the app's files directory.
        InboxMessage welcome = byUid(2147483647L);
        assertEquals("welcome_amr.amr", welcome.fileName);
        assertTrue(new File(context.getFilesDir(), "welcome_amr.amr").length() > 0);

        // Completing setup again and running the task directly must not add a second row: folder 1
        // still holds exactly one message.
        model.markSetupCompleted();
        TaskRunner.execute(new WelcomeMessageTask(model, 1));
        await(() -> model.preferences.getBoolean("isWelcomeMessageInserted", false));
        assertEquals(1, (int) bg(() -> MessageRepository.getInstance().getMessages(null, 1).size()));
    }

    @Test
    public void outdatedWelcomeMessageIsReplaced() throws Exception {
        // Seeds a row under the welcome uid that points at a stale file existing on disk; the task
        // run with 0 must delete that file and switch the row to the current audio file.
        long id = insert(2147483647L, 1, null, 0, 0);
        bg(() -> dao().updateFileById(id, 2147483647L, "old_welcome.amr"));
        File old = new File(context.getFilesDir(), "old_welcome.amr");
        assertTrue(old.createNewFile());
        bg(() -> {
            new WelcomeMessageTask(ModelManager.getInstance(), 0).run();
            return null;
        });
        assertFalse(old.exists());
        assertEquals("welcome_amr.amr", byUid(2147483647L).fileName);
    }

    @Test
    public void databaseMigratesFromVersionOne() throws Exception {
        // The database is closed and forgotten before the raw file is written, so the next access
        // opens it fresh and runs the migration.
        TestSupport.reset();
        File file = context.getDatabasePath("messages");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old table lacks columns of the current schema, such as the one read as
        // watsonTranscription, which the migration must add with value 0 while keeping the
        // existing row's values.
        old.execSQL("CREATE TABLE inbox(_id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER UNIQUE NOT NULL, time INTEGER NOT NULL, phone_number TEXT, transcription TEXT, file_name TEXT, saved_state INTEGER NOT NULL DEFAULT 0, forward_state INTEGER NOT NULL DEFAULT 0, tuiskipped INTEGER NOT NULL DEFAULT 0, urgent INTEGER NOT NULL DEFAULT 0, delivery_status INTEGER NOT NULL DEFAULT 0, was_downloaded INTEGER NOT NULL DEFAULT 0, can_overwrite INTEGER NOT NULL DEFAULT 0, read_state INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("INSERT INTO inbox (_id, uid, time, phone_number, saved_state) VALUES (40, 7, 100, '555', 4)");
        // setVersion(1) is what marks the file for migration; the test expects it to end at
        // version 3 with the uid index created.
        old.setVersion(1);
        old.close();

        // byUid opens the database through the app, which is what triggers the migration.
        InboxMessage migrated = byUid(7);
        assertEquals("555", migrated.phoneNumber);
        assertEquals(4, migrated.savedState);
        assertEquals(0, migrated.watsonTranscription);
        Cursor index = bg(() -> AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM sqlite_master WHERE name = 'index_inbox_uid'"));
        assertEquals(1, index.getCount());
        index.close();
        assertEquals(3, (int) bg(() -> AppDatabase.instance.getOpenHelper().getReadableDatabase().getVersion()));
    }

    @Test
    public void daoWritesAndQueries() throws Exception {
        // a and b are row ids, not uids; several updates below change the uid itself.
        long a = insert(1, 100, "555", 0, 0);
        long b = insert(2, 200, "666", 4, 1);
        InboxDao dao = dao();
        bg(() -> dao.updateTranscription("hello", a));
        // updateFileById also moves the row from uid 1 to 11, and the test expects it to set
        // wasDownloaded to 1.
        bg(() -> dao.updateFileById(a, 11, "a.amr"));
        bg(() -> dao.updateStatesById(b, 4, 0, 0, 2));
        bg(() -> dao.updateTextById("text", b));
        InboxMessage first = byUid(11);
        assertEquals("hello", first.transcription);
        assertEquals("a.amr", bg(() -> dao.getFileNameById(a)));
        assertEquals("hello", bg(() -> dao.getTranscriptionById(a)));
        assertEquals(1, first.wasDownloaded);
        assertEquals("text", bg(() -> dao.getTranscriptionById(b)));
        bg(() -> dao.updateSavedStateById(4, a));
        assertEquals(4, byUid(11).savedState);
        bg(() -> {
            // resetUrgentFlag moves row b to uid 22 and clears its urgent flag, so uid 2 no longer
            // exists.
            dao.resetUrgentFlag(b, 22);
            return null;
        });
        assertNull(byUid(2));
        assertEquals(0, byUid(22).urgent);
        // The pattern is a SQL LIKE: excluding uid 22 leaves the a.amr row at uid 11, while
        // excluding 11 leaves only a row with no .amr file, hence 1 and then 0.
        assertEquals(1, bg(() -> dao.findByFileNameExcludingUids(new Long[] {22L}, "%.amr")).size());
        assertEquals(0, bg(() -> dao.findByFileNameExcludingUids(new Long[] {11L}, "%.amr")).size());
        bg(() -> {
            // Marking uid 22 as skipped hides it, so only uid 11 stays visible; deleteMessage then
            // reports one row removed.
            dao.markTuiSkippedByUids(new Long[] {22L});
            return null;
        });
        List<InboxMessage> visible = bg(dao::getVisibleMessages);
        assertEquals(1, visible.size());
        assertEquals(1, (int) bg(() -> dao.deleteMessage(visible.get(0))));
        assertNull(byUid(11));
    }

    @Test
    public void repositoryListsMessagesAndConversations() throws Exception {
        // Uids 1 and 2 are unsaved rows from 555, uid 3 is a saved row (state 4) from 666, and uid
        // 4 from 777 gets 2 as the second state, which the test expects to hide it from every
        // list.
        insert(1, 100, "555", 0, 0);
        insert(2, 300, "555", 0, 1);
        insert(3, 200, "666", 4, 0);
        insert(4, 400, "777", 0, 0);
        bg(() -> dao().updateStatesById(dao().getByUid(4).id, 0, 2, 0, 0));
        MessageRepository repository = MessageRepository.getInstance();
        // Newest first: uid 2 at time 300 precedes uid 1 at time 100, and the hidden uid 4 is left
        // out.
        List<InboxMessage> inbox = bg(() -> repository.getMessages(null, 1));
        assertEquals(2, inbox.size());
        assertEquals(2, inbox.get(0).uid);
        assertEquals(3, bg(() -> repository.getMessages(null, 3)).get(0).uid);
        // A number narrows the folder: 666's only row is saved, so folder 1 has nothing for it.
        assertEquals(0, bg(() -> repository.getMessages("666", 1)).size());
        assertEquals(2, bg(() -> repository.getMessages("555", 2)).size());

        // Only 555 has a conversation among unsaved visible rows; it takes its newest row's time,
        // 300, and counts one read and one unread row.
        List<ConversationSummary> conversations = bg(repository::getConversations);
        assertEquals(1, conversations.size());
        assertEquals(300, conversations.get(0).time);
        assertEquals(1, conversations.get(0).readCount);
        assertEquals(1, conversations.get(0).unreadCount);
        List<ConversationSummary> saved = bg(repository::getSavedConversations);
        assertEquals("666", saved.get(0).phoneNumber);
        assertEquals(1, saved.get(0).unreadCount);
    }

    @Test
    public void markReadUpdatesTheRowTellsListenersAndTheServer() throws Exception {
        // The message must also exist on MailboxServer so markRead can flag it there.
        MailboxServer.getInstance().deposit(31, 1, "555", "t", new byte[0]);
        long id = insert(31, 1, "555", 0, 0);
        // Registered after the insert so only events caused by markRead are recorded.
        EventDispatcher.register(recorder);
        bg(() -> {
            MessageRepository.getInstance().markRead(id);
            return null;
        });
        assertEquals(1, byUid(31).readState);
        assertTrue(hasEvent(2));
        assertTrue(MailboxServer.getInstance().message(31).read);
    }

    @Test
    public void savedStateBySavedIdsAndByPhone() throws Exception {
        long a = insert(1, 1, "555", 0, 0);
        long b = insert(2, 2, "666", 0, 0);
        EventDispatcher.register(recorder);
        MessageRepository repository = MessageRepository.getInstance();
        // The same method takes row ids as strings or as Longs and returns how many rows changed;
        // the string call is expected to raise event 3 and the Long call event 8.
        assertEquals(1, (int) bg(() -> repository.setSavedState(new String[] {String.valueOf(a)}, 4)));
        assertEquals(4, byUid(1).savedState);
        assertTrue(hasEvent(3));
        assertEquals(1, (int) bg(() -> repository.setSavedState(new Long[] {b}, 2)));
        assertEquals(2, byUid(2).savedState);
        assertTrue(hasEvent(8));
    }

    @Test
    public void forwardingHidesRowsAndDeletesThemOnTheServer() throws Exception {
        MailboxServer server = MailboxServer.getInstance();
        // A null transcription and empty audio are enough for the server to track deletion.
        server.deposit(41, 1, "555", null, new byte[0]);
        server.deposit(42, 2, "666", null, new byte[0]);
        server.deposit(43, 3, "666", null, new byte[0]);
        long a = insert(41, 1, "555", 0, 0);
        insert(42, 2, "666", 4, 0);
        insert(43, 3, "666", 0, 0);
        MessageRepository repository = MessageRepository.getInstance();
        bg(() -> {
            repository.markForwarded(new Long[] {a});
            return null;
        });
        assertEquals(2, byUid(41).forwardState);
        assertTrue(server.message(41).deleted);
        bg(() -> {
            // Only 666's saved row (uid 42, state 4) is forwarded and deleted on the server; the
            // unsaved uid 43 stays as it was on both sides.
            repository.forwardByPhoneNumbers(new String[] {"666"}, true);
            return null;
        });
        assertEquals(2, byUid(42).forwardState);
        assertEquals(0, byUid(43).forwardState);
        assertTrue(server.message(42).deleted);
        assertFalse(server.message(43).deleted);
    }

    @Test
    public void deletingUnsavedMessagesKeepsSavedOnesAndClearsSettings() throws Exception {
        long a = insert(1, 1, "555", 0, 0);
        insert(2, 2, "666", 4, 0);
        // A non-default setup state shows that the task clears settings, since it must end at -1.
        ModelManager.getInstance().setSetupState(5);
        EventDispatcher.register(recorder);
        bg(() -> {
            new DeleteUnsavedMessagesTask("delete").run();
            return null;
        });
        assertNull(byUid(1));
        assertNotNull(byUid(2));
        assertEquals(-1, ModelManager.getInstance().getSetupState());
        assertTrue(hasEvent(10));
        // Event 9 carries the deleted row ids as an ArrayList of Long; the only unsaved row was a.
        for (Object[] event : events) {
            if ((int) event[0] == 9) {
                assertEquals(a, (long) ((ArrayList<Long>) event[1]).get(0));
            }
        }
    }

    @Test
    public void upgradeWithUnreadablePasswordSignsOut() {
        ModelManager model = ModelManager.getInstance();
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        // A readable password survives a package-replaced broadcast and the user stays logged in.
        model.setPassword("1111");
        new OnUpgradeBroadcastReceiver().onReceive(context, replaced);
        assertEquals("1111", model.getPassword());
        assertTrue(NotificationCenter.get().loggedIn);

        // A value with the signature prefix that cannot be read back makes the receiver sign out:
        // setup is reset and loggedIn cleared.
        model.preferences.put(".ldSignatureNOTVALID", "passwordPref");
        model.preferences.put(true, "isSetupCompleted");
        new OnUpgradeBroadcastReceiver().onReceive(context, replaced);
        assertFalse(model.isSetupCompleted());
        assertFalse(NotificationCenter.get().loggedIn);
        // NotificationCenter is not cleared by TestSupport.reset, so the flag is set back for
        // later tests.
        NotificationCenter.get().loggedIn = true;
    }

    @Test
    public void notificationShowsTheUnreadCountOrIsCancelled() throws Exception {
        // setupService gives a job whose onHandleWork can be called directly, here on the worker
        // thread because it reads the database.
        NotificationWidgetUpdateHandlerJob job = Robolectric.setupService(NotificationWidgetUpdateHandlerJob.class);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        insert(1, 1, "555", 0, 0);
        insert(2, 2, "555", 0, 0);
        // Two unread rows and one read row, so the title counts 2.
        insert(3, 3, "555", 0, 1);
        bg(() -> {
            job.onHandleWork(new Intent());
            return null;
        });
        assertEquals(1, shadowOf(manager).size());
        assertEquals("2 new voicemails", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());

        // Once every visible row is read, the same job must cancel the notification rather than
        // show a count of 0.
        bg(() -> {
            for (InboxMessage message : dao().getVisibleMessages()) {
                MessageRepository.getInstance().markRead(message.id);
            }
            job.onHandleWork(new Intent());
            return null;
        });
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void tappingTheNotificationOpensTheStartScreen() throws Exception {
        NotificationWidgetUpdateHandlerJob job = Robolectric.setupService(NotificationWidgetUpdateHandlerJob.class);
        insert(1, 1, "555", 0, 0);
        bg(() -> {
            job.onHandleWork(new Intent());
            return null;
        });
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Sending the PendingIntent makes Robolectric record the activity it starts instead of
        // launching it.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
    }
}
