/*
 * Holds an id, a name, a path, a width and a height; status starts at -1 under both constructors.
 */
package app.stats4;

public final class StatRecord {
    public int id;
    public String name;
    public String path;
    public int status = -1;
    public int width;
    public int height;

    public StatRecord(int i, String n, String p, int w, int h) {
        id = i;
        name = n;
        path = p;
        width = w;
        height = h;
    }

    public StatRecord() {
    }
}
