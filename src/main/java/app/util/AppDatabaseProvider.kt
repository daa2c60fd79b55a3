/*
 * Builds and caches the Room database by hand, taking the steps Room's builder would take. It
 * assembles a configuration, loads the generated _Impl class by reflection, and then wires in
 * migrations, auto migration specs, callbacks, executors and type converters. getDatabase is the
 * entry point, and it keeps the result in AppDatabase.instance, which every provider shares. The
 * companion also holds UI helpers that share no state with the database code. They pick the font
 * in a family closest to a Typeface style, delete text around the cursor widened to cover emoji
 * spans, bind a transcription text with its indicator and divider, and show a fallback avatar.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.QuickContactBadge
import android.widget.TextView
import avatar.AvatarResources
import callbacks.DatabaseCallback
import com.att.mobile.android.vvm.R
import com.att.mobile.android.vvm.VVMApplication
import com.att.mobile.android.vvm.data.AppDatabase
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.BitSet
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.emoji2.text.EmojiSpan
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.audio.LogUtil
import app.model.InboxMigrations

/**
 * Provides a singleton instance of the Room database.
 */
class AppDatabaseProvider(@JvmField val kind: Int) {

    /**
     * Building with no arguments gives kind 7.
     */
    constructor() : this(7) {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The two-argument form gives kind 8 and never stores its arguments.
     */
    constructor(first: Any, second: Any) : this(8) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    // Clears the given list, except for kind 4.
    fun reset(list: Any?) {
        // For every kind except 4, a null or non-list argument makes the cast throw.
        when (kind) {
            4 -> {}
            else -> (list as MutableList<*>).clear()
        }
    }

    fun b() {
        // nothing to do
    }

    /**
     * Returns the singleton [AppDatabase] instance, building it on first use.
     * @param context The context used to build the database.
     * @return The [AppDatabase] instance.
     */
    fun getDatabase(context: Context): AppDatabase {
        // Double-checked: the value is read again under the class's lock, which every provider
        // shares, so that threads racing past the first null check build only one database.
        var database = AppDatabase.instance
        // The fast path takes no lock once the instance exists.
        if (database == null) {
            synchronized(AppDatabase::class.java) {
                database = AppDatabase.instance
                if (database == null) {
                    database = buildDatabase(context)
                    AppDatabase.instance = database
                }
            }
        }
        // Both branches leave database non-null here, because buildDatabase never returns null.
        return database!!
    }

    fun f() {
        // nothing to do
    }

    fun newList(): Any {
        return ArrayList<Any>()
    }

    companion object {
        @JvmField
        var instance: AppDatabaseProvider? = null

        /**
         * Builds the "messages" database with its migrations, callback,
         * auto migration specs and type converters, as Room's builder does.
         */
        @JvmStatic
        fun buildDatabase(context: Context): AppDatabase {
            if ("messages".isBlank()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                )
            }
            // Only one DatabaseCallback is added below, while the converter list, the spec list
            // and migrationNotRequiredFrom stay as created here and go into the configuration that
            // way.
            val callbackList = ArrayList<DatabaseCallback>()
            val typeConverterList = ArrayList<Any>()
            val autoMigrationSpecList = ArrayList<Any>()
            val migrationContainer = RoomDatabase.MigrationContainer()
            val migrationNotRequiredFrom = LinkedHashSet<Int>()
            val migrations = arrayOf<Migration>(InboxMigrations.MIGRATION_1_2, InboxMigrations.MIGRATION_2_3)
            // Collects every start and end version; for example, a migration from 1 to 2 adds both
            // 1 and 2, so they can be checked against the destructive-fallback set below.
            val migrationVersions = HashSet<Int>()
            for (migration in migrations) {
                migrationVersions.add(migration.startVersion)
                migrationVersions.add(migration.endVersion)
            }
            migrationContainer.addMigrations(*migrations)
            callbackList.add(DatabaseCallback())
            // The same IO executor serves as both the query executor and the transaction executor
            // in the configuration.
            val executor = ArchTaskExecutor.getIOThreadExecutor()
            for (version in migrationVersions) {
                if (migrationNotRequiredFrom.contains(version)) {
                    throw IllegalArgumentException(
                        "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: " + version
                    )
                }
            }
            val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
            // If the service lookup returns null or a non-ActivityManager, the safe cast yields
            // null and the journal mode falls back to TRUNCATE.
            val activityManager = context.getSystemService("activity") as? ActivityManager
            // write-ahead logging unless the device is low on RAM
            val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
            // Later steps read migrationContainer, callbacks, journalMode, queryExecutor,
            // autoMigrationSpecs and typeConverters back from this object.
            val configuration = DatabaseConfiguration(
                context, "messages", openHelperFactory, migrationContainer, callbackList as List<RoomDatabase.Callback>, false,
                journalMode, executor, executor, null, false, true, migrationNotRequiredFrom,
                null, null, null, null, typeConverterList, autoMigrationSpecList as List<AutoMigrationSpec>,
            )

            // locate the generated implementation class
            val fullPackage = AppDatabase::class.java.getPackage()!!.name
            // For example, a top-level class com.x.AppDatabase in package com.x becomes
            // AppDatabase, then AppDatabase_Impl; a nested Outer.Inner would become
            // Outer_Inner_Impl.
            var canonicalName = AppDatabase::class.java.canonicalName!!
            if (fullPackage.length != 0) {
                canonicalName = canonicalName.substring(fullPackage.length + 1)
            }
            val implName = canonicalName.replace('.', '_') + "_Impl"
            // Only the three listed reflection failures are wrapped. Errors such as a missing
            // no-argument constructor or a throwing constructor propagate unchanged.
            val implementation = try {
                val implClass = Class.forName(
                    if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                    true,
                    AppDatabase::class.java.classLoader,
                )
                implClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "Cannot find implementation for " + AppDatabase::class.java.canonicalName +
                        ". " + implName + " does not exist"
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java.canonicalName)
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java.canonicalName)
            }
            val database = implementation as AppDatabase
            // The open helper has to exist before openHelper is used to set write-ahead logging
            // further down.
            database.internalOpenHelper = database.createOpenHelper(configuration)

            val requiredSpecs = database.getRequiredTypeConverterClasses() as Set<Class<*>>
            val usedSpecs = BitSet()
            val specs = configuration.autoMigrationSpecs
            // Each required class is matched by scanning the supplied specs from last to first, so
            // the latest assignable spec wins. With specs [A, B] that both fit, index 1 (B) is
            // used. A class with no match throws.
            for (specClass in requiredSpecs) {
                var found = -1
                for (index in specs.indices.reversed()) {
                    if (specClass.isAssignableFrom(specs[index].javaClass)) {
                        usedSpecs.set(index)
                        found = index
                        break
                    }
                }
                if (found < 0) {
                    throw IllegalArgumentException(
                        "A required auto migration spec (" + specClass.canonicalName +
                            ") is missing in the database configuration."
                    )
                }
                // The matches collected here are passed to getAutoMigrations below.
                database.autoMigrationSpecs.put(specClass, specs[found])
            }
            // Every supplied spec must have matched some required class; any spec left unmarked in
            // the BitSet is rejected.
            for (index in specs.indices.reversed()) {
                if (!usedSpecs.get(index)) {
                    throw IllegalArgumentException(
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                    )
                }
            }

            // add auto migrations that are not already registered
            for (migration in database.getAutoMigrations(database.autoMigrationSpecs) as List<Migration>) {
                val container = configuration.migrationContainer
                // The container maps each start version to a map of end version to migration. An
                // auto migration from 1 to 2 is skipped if the container already holds 1 to 2;
                // otherwise it is added.
                val migrationsByStart = container.migrations as Map<Any?, Any?>
                val alreadyAdded = if (migrationsByStart.containsKey(migration.startVersion)) {
                    // A start key present with a null inner map counts as not added.
                    val targets = migrationsByStart[migration.startVersion] as Map<Any?, Any?>? ?: emptyMap()
                    targets.containsKey(migration.endVersion)
                } else {
                    false
                }
                if (!alreadyAdded) {
                    container.addMigrations(migration)
                }
            }

            // WAL is enabled only when the journal mode chosen above is WRITE_AHEAD_LOGGING.
            val writeAheadLogging = configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
            database.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging)
            // Callbacks and the query executor are copied from the configuration, so the database
            // uses the single DatabaseCallback added above.
            database.callbacks = configuration.callbacks
            database.internalQueryExecutor = configuration.queryExecutor
            ArrayDeque<Any>()
            database.allowMainThreadQueries = false

            val requiredConverters = database.getDaoClassMap() as Map<Class<*>, List<Class<*>>>
            val usedConverters = BitSet()
            val converters = configuration.typeConverters
            // For each owner class, every converter class it requires is matched like the specs
            // above: the last assignable converter wins, and a missing one throws with the owner's
            // name.
            for ((owner, converterClasses) in requiredConverters) {
                for (converterClass in converterClasses) {
                    var found = -1
                    for (index in converters.indices.reversed()) {
                        if (converterClass.isAssignableFrom(converters[index].javaClass)) {
                            usedConverters.set(index)
                            found = index
                            break
                        }
                    }
                    if (found < 0) {
                        throw IllegalArgumentException(
                            "A required type converter (" + converterClass + ") for " + owner.canonicalName +
                                " is missing in the database configuration."
                        )
                    }
                    database.typeConverters.put(converterClass, converters[found])
                }
            }
            // Any converter in the configuration that no owner required is rejected.
            for (index in converters.indices.reversed()) {
                if (!usedConverters.get(index)) {
                    throw IllegalArgumentException(
                        "Unexpected type converter " + converters[index] +
                            ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                    )
                }
            }
            return database
        }

        @JvmStatic
        fun findBestFont(family: FontFamily, style: Int): Font {
            // Style bits map to a FontStyle: BOLD gives the bold weight, otherwise normal, and
            // ITALIC gives italic slant, otherwise upright. BOLD_ITALIC sets both.
            val requestedStyle = FontStyle(
                if (style and Typeface.BOLD != 0) FontStyle.FONT_WEIGHT_BOLD else FontStyle.FONT_WEIGHT_NORMAL,
                if (style and Typeface.ITALIC != 0) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT,
            )
            // The search starts from the first font in the family.
            var bestFont = family.getFont(0)
            var bestDistance = styleDistance(requestedStyle, bestFont!!.style)

            for (i in 1..<family.getSize()) {
                val candidate: Font = family.getFont(i)
                val distance: Int = styleDistance(requestedStyle, candidate!!.style)
                // The strict less-than keeps the earlier font when two distances tie.
                if (distance < bestDistance) {
                    bestFont = candidate
                    bestDistance = distance
                }
            }
            return bestFont
        }

        @JvmStatic
        fun styleDistance(requested: FontStyle, actual: FontStyle): Int {
            // Each 100 of weight difference adds 1, with integer division, and a slant mismatch
            // adds 2. Bold upright (700) against a 400 italic gives 3 + 2 = 5; against a 700
            // italic it gives 2, and against a 500 upright it also gives 2.
            return abs(requested.weight - actual.weight) / 100 + (if (requested.slant == actual.slant) 0 else 2)
        }

        /**
         * Deletes text around the cursor, widening the range to cover any emoji spans it touches.
         */
        @JvmStatic
        fun deleteSurroundingText(
            ic: InputConnection?,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            atCursor: Boolean,
        ): Boolean {
            // Each early false return leaves the text unchanged.
            if (content == null || ic == null) {
                return false
            }
            if (beforeLength < 0 || afterLength < 0) {
                return false
            }

            var start = Selection.getSelectionStart(content)
            var end = Selection.getSelectionEnd(content)
            if (start == -1 || end == -1) {
                return false
            }
            // Works only with a collapsed cursor; a selected range returns false.
            if (start != end) {
                return false
            }

            // In this mode the lengths count code points, so a surrogate pair counts as one.
            if (atCursor) {
                // walk back over beforeLength code points
                var newStart = -1
                var remaining = max(beforeLength, 0)
                // Walking back, a low surrogate must be preceded by a high one, and a lone high
                // surrogate stops the walk. Both cases leave newStart at -1. With "a😀" and the
                // cursor at 3, beforeLength 1 passes the pair at indices 2 and 1 and sets newStart
                // to 1.
                run {
                    var i = start
                    val length = content.length
                    if (i >= 0 && length >= i && remaining >= 0) {
                        var hasSurrogate = false
                        while (true) {
                            if (remaining == 0) {
                                newStart = i
                                break
                            }
                            i--
                            if (i < 0) {
                                // If the text begins before the count runs out, the start clamps
                                // to 0. This does not happen when the walk stopped between the
                                // halves of a pair, and in that case newStart stays -1.
                                if (!hasSurrogate) {
                                    newStart = 0
                                }
                                break
                            }
                            val c = content.get(i)
                            if (hasSurrogate) {
                                if (!Character.isHighSurrogate(c)) {
                                    break
                                }
                                hasSurrogate = false
                                remaining--
                                continue
                            }
                            if (!Character.isSurrogate(c)) {
                                remaining--
                                continue
                            }
                            if (Character.isHighSurrogate(c)) {
                                break
                            }
                            hasSurrogate = true
                        }
                    }
                }

                // walk forward over afterLength code points
                var newEnd = -1
                remaining = max(afterLength, 0)
                // Mirrors the backward walk: a high surrogate must be followed by a low one, and a
                // lone low surrogate stops with newEnd -1. Running past the end sets newEnd to the
                // text length, unless the walk stopped inside a pair.
                run {
                    var i = end
                    val length = content.length
                    if (i >= 0 && length >= i && remaining >= 0) {
                        var hasSurrogate = false
                        while (true) {
                            if (remaining == 0) {
                                newEnd = i
                                break
                            }
                            if (i >= length) {
                                if (!hasSurrogate) {
                                    newEnd = i
                                }
                                break
                            }
                            val c = content.get(i)
                            if (hasSurrogate) {
                                if (!Character.isLowSurrogate(c)) {
                                    break
                                }
                                hasSurrogate = false
                                remaining--
                                i++
                                continue
                            }
                            if (!Character.isSurrogate(c)) {
                                remaining--
                                i++
                                continue
                            }
                            if (Character.isLowSurrogate(c)) {
                                break
                            }
                            i++
                            hasSurrogate = true
                        }
                    }
                }

                // A malformed surrogate on either side cancels the whole deletion.
                if (newStart < 0 || newEnd < 0) {
                    return false
                } else {
                    start = newStart
                    end = newEnd
                }
            } else {
                // Here the lengths count chars and are clamped. For example, with the cursor at 3
                // in 4 chars, before 5 and after 2 give the range 0 to 4.
                start = max(start - beforeLength, 0)
                end = min(end + afterLength, content.length)
            }

            val emojiSpans = content.getSpans(start, end, EmojiSpan::class.java)
            // Nothing is deleted unless at least one EmojiSpan overlaps the range.
            if ((emojiSpans == null) || (emojiSpans.isEmpty())) {
                return false
            }

            // The range grows to the union with each overlapping span. A range of 5 to 6 with a
            // span from 3 to 7 becomes 3 to 7. Spans that only the widened range reaches are not
            // checked again.
            for (span: EmojiSpan? in emojiSpans!!) {
                val spanStart: Int = content.getSpanStart(span)
                val spanEnd: Int = content.getSpanEnd(span)

                start = min(spanStart, start)
                end = max(spanEnd, end)
            }

            // This keeps the range inside the text in case a span reports positions beyond it.
            start = max(start, 0)
            end = min(end, content.length)

            // The batch edit brackets the direct change to content.
            ic.beginBatchEdit()
            content.delete(start, end)
            ic.endBatchEdit()
            return true
        }

        @JvmStatic
        fun bindDescription(description: String?, descriptionView: TextView, currentConvoItem: View?, context: Context) {
            var description = description
            // Handle tap-to-view indicator
            val altTextIndicator =
                currentConvoItem!!.findViewById<TextView>(R.id.textTapView)!!
            // The indicator appears only when the text equals the text_tap string exactly.
            // Otherwise it is cleared and removed from layout.
            if (!TextUtils.isEmpty(description) && description == context.getString(
                    R.string.text_tap
                )
            ) {
                altTextIndicator.setText(R.string.text_tap_msg)
                altTextIndicator.visibility = View.VISIBLE
            } else {
                altTextIndicator.text = ""
                altTextIndicator.visibility = View.GONE
            }

            // show description
            if (TextUtils.isEmpty(description) || TextUtils.equals(description, "...")) {
                description =
                    context.getString(R.string.no_transcription)
            }

            // The text is parsed as HTML, so any markup in it is rendered and not shown as raw
            // text.
            descriptionView.text = Html.fromHtml(description)

            val descriptionDivider = currentConvoItem.findViewById<View>(R.id.transcription_divider)
            if (descriptionDivider != null) {
                // Whitespace-only text passes the isEmpty checks above unchanged. Trimming catches
                // it, so " " hides the divider.
                if (!TextUtils.isEmpty(description!!.trim())) {
                    descriptionDivider.visibility = View.VISIBLE
                } else {  // keep the divider's space when description is empty
                    descriptionDivider.visibility = View.INVISIBLE
                }
            }
        }

        @JvmStatic
        fun showAvatarFallback(selectedConvoBadge: QuickContactBadge?, phoneNumber: String?) {
            // A null badge leaves nothing to do, and nothing is logged.
            if (selectedConvoBadge != null) {
                val message = "handleAvatarWithNoImage phoneNumber = $phoneNumber"
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debug(StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PlayerFragmentHelper", message)
                }

                selectedConvoBadge.visibility = View.VISIBLE
                // indexFor must return an index within the bounds of images, or the lookup throws.
                val contactTypeId = AvatarResources.indexFor(phoneNumber)
                selectedConvoBadge.setImageResource(AvatarResources.images[contactTypeId])
            }
        }
    }
}
