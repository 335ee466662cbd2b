/*
 * Holds SQL built from encoded fragments: two statements made by buildSql, which places a given
 * value between a fixed encoded prefix and suffix, and a third statement that executeSql assembles
 * the same way and runs on a given database. The static block computes both constants once, when
 * the class is first loaded.
 */
package app.stats2;

import android.database.sqlite.SQLiteDatabase;

import app.codec.LongEncoder;

public final class StatSchema {

    public static final String PRIMARY_SQL;
    public static final String SECONDARY_SQL;

    static {
        // These decoded values are not kept
        LongEncoder.encode(-9399559910648L);
        LongEncoder.encode(-9455394485496L);
        LongEncoder.encode(-9532703896824L);
        LongEncoder.encode(-9549883766008L);
        LongEncoder.encode(-9579948537080L);
        LongEncoder.encode(-9614308275448L);
        LongEncoder.encode(-9652962981112L);
        LongEncoder.encode(-9674437817592L);
        // PRIMARY_SQL and SECONDARY_SQL differ only in the value passed to buildSql.
        PRIMARY_SQL = buildSql(LongEncoder.encode(-9713092523256L));
        SECONDARY_SQL = buildSql(LongEncoder.encode(-9768927098104L));
    }

    public static String buildSql(String value) {
        return LongEncoder.encode(-8630760764664L) + value + LongEncoder.encode(-8751019848952L)
                + LongEncoder.encode(-8763904750840L) + LongEncoder.encode(-8875573900536L) + LongEncoder.encode(-8948588344568L)
                + LongEncoder.encode(-9013012854008L) + LongEncoder.encode(-9081732330744L) + LongEncoder.encode(-9163336709368L);
    }

    /**
     * The statement goes straight to execSQL, so any SQL error reaches the caller as an
     * SQLException.
     */
    public static void executeSql(SQLiteDatabase database) {
        database.execSQL(LongEncoder.encode(-9223466251512L) + LongEncoder.encode(-9275005859064L)
                + LongEncoder.encode(-9326545466616L) + LongEncoder.encode(-9335135401208L) + LongEncoder.encode(-9390969976056L));
    }
}
