/*
 * Does the whole copy synchronously on the calling thread and reports through an Action1 with a
 * Boolean, the value VttRecordSaveAction.call casts and checks. The source path is the activity's
 * data directory plus a fixed name from TextTable.toText, the same file VttPcmDeleteAction
 * removes.
 */
package app.vtt;

import app.helpers.CollectionFileUtils;
import app.codec.TextTable;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Copies the transcriber's audio file (AAC frames) from the data directory to the .aac target
 * for fileName. It then deletes that file and reports the outcome to callback.
 */
public final class VttPcmConvertTask implements Runnable {
    public final VTTFragment fragment;
    public final String fileName;
    public final Action1 callback;

    public VttPcmConvertTask(VTTFragment vTTFragment, String str, Action1 action1) {
        this.fragment = vTTFragment;
        this.fileName = str;
        this.callback = action1;
    }

    @Override
    public final void run() {
        VTTFragment vTTFragment = this.fragment;
        String str = this.fileName;
        Action1 action1 = this.callback;
        int i = VTTFragment.defaultValue;
        Objects.requireNonNull(vTTFragment);
        try {
            FileInputStream fileInputStream = new FileInputStream(CollectionFileUtils.getDataDir(vTTFragment.getActivity()) + File.separator + TextTable.toText(-27457566627562L));
            FileOutputStream fileOutputStream = new FileOutputStream(RecordUtils.getFilePath(vTTFragment.getActivity(), str, ".aac"));
            // Copies in 4096-byte chunks until read returns -1; a 10,000-byte file takes reads of
            // 4096, 4096 and 1808.
            byte[] bArr = new byte[4096];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (-1 == read) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();
            // The source is deleted only after the copy and both closes succeed, so an IOException
            // leaves it in place.
            new File(CollectionFileUtils.getDataDir(vTTFragment.getActivity()) + File.separator + TextTable.toText(-27457566627562L)).delete();
            // A null callback is allowed; the outcome is then not reported.
            if (action1 != null) {
                action1.call(Boolean.TRUE);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (action1 != null) {
                action1.call(Boolean.FALSE);
            }
        }
    }
}
