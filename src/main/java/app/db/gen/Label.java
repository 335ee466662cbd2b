package app.db.gen;

/**
 * Row for LabelDao; id is a boxed Long so it can stay null until insert assigns it. recordId holds
 * the marker's position (PCM byte offset, column POSITION) and time the id of its Record (column
 * RECORD_ID), as the recorder, the players and the DAO use them.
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
