package app.db.gen;

/**
 * Row for LabelDao; id is a boxed Long so it can stay null until insert assigns it. position is the
 * marker's PCM byte offset (column POSITION) and recordId the id of its Record (column RECORD_ID).
 */
public final class Label {
    public Long id;
    public long position;
    public long recordId;

    public Label(Long id, long position, long recordId) {
        this.id = id;
        this.position = position;
        this.recordId = recordId;
    }

    public Label() {
    }

}
