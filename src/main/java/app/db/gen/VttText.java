/*
 * Holds one piece of transcript text for a record, with its order number and a final flag.
 */
package app.db.gen;

import android.text.TextUtils;

public final class VttText {
    public Long id;
    public Long recordId;
    public String text;
    public boolean isFinal;
    public int sequence;
    public int length;

    public VttText(Long recordId, String text, int sequence) {
        this.recordId = recordId;
        this.text = text;
        this.sequence = sequence;
        isFinal = false;
    }

    public VttText(Long recordId, String text, int sequence, boolean isFinal) {
        this.recordId = recordId;
        this.text = text;
        this.sequence = sequence;
        this.isFinal = true;
    }

    public VttText(Long id, Long recordId, String text, int sequence, boolean isFinal) {
        this.id = id;
        this.recordId = recordId;
        this.text = text;
        this.sequence = sequence;
        this.isFinal = isFinal;
    }

    public VttText() {
    }

    /**
     * Caches text.length() on first use: with text "hello" and length 0 it stores and returns 5. A
     * null or empty text yields 0; once set, the cache is not refreshed if text changes later.
     */
    public int getLength() {
        if (length == 0 && !TextUtils.isEmpty(text)) {
            length = text.length();
        }
        return length;
    }

}
