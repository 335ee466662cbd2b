/*
 * Plain holder for one stored expression with its result, an integer type and a time value; the
 * empty constructor leaves all defaults.
 */
package app.db.gen;

public final class LangOffline {
    public long time;
    public String expr;
    public String result;
    public int type;

    public LangOffline(long time, String expr, String result, int type) {
        this.time = time;
        this.expr = expr;
        this.result = result;
        this.type = type;
    }

    public LangOffline() {
    }

}
