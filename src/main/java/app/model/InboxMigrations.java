/*
 * Pairs each inbox schema step with its migrate mode: 1 to 2 uses 0, 2 to 3 uses 1.
 */
package app.model;

public abstract class InboxMigrations {
    public static final InboxMigration MIGRATION_1_2 = new InboxMigration(1, 2, 0);
    public static final InboxMigration MIGRATION_2_3 = new InboxMigration(2, 3, 1);
}
