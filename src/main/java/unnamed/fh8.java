/*
 * Collects database migrations for a builder that also holds a context, a name, executors and
 * flags. addMigrations first records every start and end version in migrationStartAndEndVersions.
 * It then files each migration in migrationContainer, keyed by its start version and, inside that,
 * by its end version. The container's map is created in the constructor, so it is never null,
 * while the version set stays null until the first addMigrations call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class fh8
{
    public ArrayList callbacks;
    public final Context context;
    public final String name;
    public gf9 factory;
    public boolean allowMainThreadQueries;
    public boolean i;
    public boolean requireMigration;
    public final MigrationContainer migrationContainer;
    public HashSet migrationStartAndEndVersions;
    public Executor queryExecutor;
    public Executor transactionExecutor;

    public fh8(Context context, String str)
    {
        this.context = context;
        this.name = str;
        this.requireMigration = true;
        MigrationContainer container = new MigrationContainer();
        HashMap hashMap = new HashMap();
        container.migrations = hashMap;
        this.migrationContainer = container;
    }

    public final void addMigrations(Migration... migrations)
    {
        if (this.migrationStartAndEndVersions == null) {
            this.migrationStartAndEndVersions = new HashSet();
        }
        for (Migration migration : migrations) {
            this.migrationStartAndEndVersions.add(Integer.valueOf(migration.startVersion));
            this.migrationStartAndEndVersions.add(Integer.valueOf(migration.endVersion));
        }
        // Each start version maps to a TreeMap keyed by end version, so end versions stay sorted:
        // adding 1→2 and then 1→3 leaves key 1 holding {2, 3}. A second migration with the same
        // start and end replaces the earlier one, and the only sign of it is a logged warning.
        for (Migration migration : migrations) {
            byte start = migration.startVersion;
            byte end = migration.endVersion;
            HashMap<Integer, TreeMap<Integer, Migration>> hashMap = this.migrationContainer.migrations;
            Integer startKey = Integer.valueOf(start);
            TreeMap<Integer, Migration> treeMap = hashMap.get(startKey);
            if (treeMap == null) {
                treeMap = new TreeMap<>();
                hashMap.put(startKey, treeMap);
            }
            TreeMap<Integer, Migration> byEnd = treeMap;
            Migration existing = byEnd.get(Integer.valueOf(end));
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            byEnd.put(Integer.valueOf(end), migration);
        }
    }
}
