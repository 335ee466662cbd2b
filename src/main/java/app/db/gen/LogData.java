/*
 * Holds a log entry: a name plus eight free string slots. id is a primitive long, so an instance
 * made with the empty constructor carries id 0 rather than null.
 */
package app.db.gen;

public final class LogData {
    public long id;
    public String name;
    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;
    public String extra5;
    public String extra6;
    public String extra7;
    public String extra8;

    public LogData(long id, String name, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8) {
        this.id = id;
        this.name = name;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.extra8 = extra8;
    }

    public LogData() {
    }

}
