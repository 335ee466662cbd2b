package app.db.gen;

/**
 * Row for LabelDao; id is a boxed Long so it can stay null until insert assigns it.
 */
public final class Label {
    public Long id;
    public long recordId;
    public long time;

    public Label(Long id, long recordId, long time) {
        this.id = id;
        this.recordId = recordId;
        this.time = time;
    }

    public Label() {
    }

}
