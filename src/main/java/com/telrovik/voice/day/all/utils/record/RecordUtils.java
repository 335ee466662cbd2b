package com.telrovik.voice.day.all.utils.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.text.TextUtils;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import app.codec.TextTable;
import audio.encode.AacEncoder;
import audio.encode.FileCopyTask;
import audio.encode.WavExportTask;
import app.helpers.CollectionFileUtils;

/**
 * The recorder: reads the microphone into a temporary .pcm file (raw 16-bit PCM for WAV, ADTS AAC
 * frames for AAC), reports one level per frame, and on finish turns the temporary file into the
 * saved recording. Its statics read the recording settings the settings tab saves.
 */
public class RecordUtils {

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_PAUSE,
        STATUS_STOP
    }

    /** Format values of the settings: 16 WAV, 17 AAC, 18 AMR, 19 MP3, 20 M4A. */
    public static final int FORMAT_WAV = 16;
    public static final int FORMAT_AAC = 17;
    /** Channel values of the settings: 48 mono, 49 stereo. */
    public static final int CHANNEL_MONO = 48;
    public static final int CHANNEL_STEREO = 49;
    /** Audio source values of the settings: 32 default, 33 unprocessed, 34 voice communication. */
    public static final int SOURCE_DEFAULT = 32;

    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final int DEFAULT_BIT_RATE = 128000;
    public static final String DEFAULT_NAME_PREFIX = "Record";
    /** The settings tab's sample-rate choice is stored here (see setSampleRate). */
    public static final String KEY_SAMPLE_RATE = "key_record_sample_rate";
    private static final String RECORD_DIR = "Record";
    private static final String TEMP_EXTENSION = ".pcm";

    public final Context context;
    public volatile Status status = Status.STATUS_NO_READY;
    /** Name (no folder, no extension) of the recording in progress. */
    public String fileName;
    /** Name of the temporary .pcm file in the data folder. */
    public String tempName;
    /** Folder the finished recordings go to. */
    public String directory;
    /** Samples per channel behind each level value handed to the listener. */
    public int frameCount = 1024;
    public AudioRecord audioRecord;
    public int minBufferSize;
    /** PCM bytes read from the microphone so far in this recording. */
    public volatile long recordedLength;
    /** Gets the levels (List of Double, 0..1, one per frame) as they are measured. */
    public Action1 listener;

    private Thread recordThread;
    private AacEncoder aacEncoder;

    public RecordUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.directory = getRecordDir(this.context).getAbsolutePath();
    }

    /** PCM bytes recorded so far; labels and the wave view use it as the position. */
    public long getDataSize() {
        return recordedLength;
    }

    /** Starts (from READY) or resumes (from PAUSE) reading the microphone. */
    public synchronized void startRecord() {
        if (audioRecord == null || (status != Status.STATUS_READY && status != Status.STATUS_PAUSE)) {
            return;
        }
        if (status == Status.STATUS_READY) {
            tempName = fileName;
            recordedLength = 0;
            File temp = new File(getTempFilePath(context, tempName));
            if (temp.exists()) {
                temp.delete();
            }
        }
        if (frameCount <= 0) {
            frameCount = 1024;
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        status = Status.STATUS_START;
        recordThread = new Thread(this::writeLoop, "record-writer");
        recordThread.start();
    }

    public synchronized void pauseRecord() {
        if (status != Status.STATUS_START) {
            return;
        }
        status = Status.STATUS_PAUSE;
        stopReading();
    }

    /** Ends the recording; finishRecord then saves or discards the temporary file. */
    public synchronized void stopRecord() {
        Status old = status;
        status = Status.STATUS_STOP;
        if (old == Status.STATUS_START) {
            stopReading();
        }
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioRecord = null;
        }
        if (aacEncoder != null) {
            // The frames still inside the encoder go to the end of the temporary file first.
            try (RandomAccessFile out = new RandomAccessFile(getTempFilePath(context, tempName), "rw")) {
                out.seek(out.length());
                aacEncoder.rawFile = out;
                aacEncoder.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                aacEncoder.codec.stop();
                aacEncoder.codec.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            aacEncoder = null;
        }
    }

    /**
     * save true: writes the recording under name in the records folder on a worker thread (a WAV
     * header plus the PCM, or the AAC frames as they are) and then calls callback with
     * Boolean.TRUE/FALSE. save false: deletes the temporary file.
     */
    public void finishRecord(Context context, boolean save, String name, Action1 callback) {
        if (status != Status.STATUS_STOP) {
            stopRecord();
        }
        // The caller (the service) is about to go away; the writing outlives it.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        if (save && !TextUtils.isEmpty(tempName)) {
            Runnable task = getEncoding() == FORMAT_AAC
                    ? new FileCopyTask(this, context, name, callback)
                    : new WavExportTask(this, context, name, callback);
            new Thread(task, "record-export").start();
        } else {
            if (!TextUtils.isEmpty(tempName)) {
                new File(getTempFilePath(context, tempName)).delete();
            }
            if (callback != null) {
                callback.call(Boolean.FALSE);
            }
        }
    }

    private void stopReading() {
        try {
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Thread thread = recordThread;
        recordThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Reads frames while recording, appends them to the temporary file and reports levels. */
    private void writeLoop() {
        AudioRecord record = audioRecord;
        if (record == null) {
            return;
        }
        int channels = getChannelCount();
        byte[] frame = new byte[frameCount * channels * 2];
        List<Double> levels = new ArrayList<>();
        long lastPost = System.currentTimeMillis();
        boolean aac = getEncoding() == FORMAT_AAC;
        // A microphone delivers audio in real time; a source that answers at once (a test double)
        // is paced to that rate too, so the file and the timer stay in step.
        long bytesPerSecond = Math.max(1L, (long) getSampleRate() * channels * 2L);
        long runStart = System.nanoTime();
        long runBytes = 0;
        try (RandomAccessFile out = new RandomAccessFile(getTempFilePath(context, tempName), "rw")) {
            out.seek(out.length());
            if (aac) {
                if (aacEncoder == null) {
                    aacEncoder = new AacEncoder(getSampleRate(), channels, getBitRate(), null, out);
                } else {
                    aacEncoder.rawFile = out;
                }
            }
            while (status == Status.STATUS_START) {
                int filled = 0;
                while (filled < frame.length && status == Status.STATUS_START) {
                    int read = record.read(frame, filled, frame.length - filled);
                    if (read <= 0) {
                        break;
                    }
                    filled += read;
                }
                if (filled <= 0) {
                    if (status == Status.STATUS_START) {
                        Thread.sleep(10L);
                    }
                    continue;
                }
                if (aac) {
                    aacEncoder.encode(frame, 0, filled);
                } else {
                    out.write(frame, 0, filled);
                }
                recordedLength += filled;
                runBytes += filled;
                levels.add(peakLevel(frame, filled));
                long aheadMs = runBytes * 1000L / bytesPerSecond - (System.nanoTime() - runStart) / 1000000L;
                if (aheadMs > 0 && status == Status.STATUS_START) {
                    Thread.sleep(aheadMs);
                }
                long now = System.currentTimeMillis();
                if (now - lastPost >= 50L || status != Status.STATUS_START) {
                    postLevels(levels);
                    levels = new ArrayList<>();
                    lastPost = now;
                }
            }
            postLevels(levels);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (aacEncoder != null) {
                aacEncoder.rawFile = null;
            }
        }
    }

    private void postLevels(List<Double> levels) {
        Action1 action = listener;
        if (action != null && !levels.isEmpty()) {
            action.call(levels);
        }
    }

    /** Loudest 16-bit little-endian sample of the frame, scaled to 0..1. */
    private static double peakLevel(byte[] frame, int length) {
        int peak = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = (short) ((frame[i] & 0xFF) | (frame[i + 1] << 8));
            peak = Math.max(peak, Math.abs(sample));
        }
        return Math.min(1.0, peak / 32768.0);
    }

    // ---- settings -------------------------------------------------------------------------

    private static SharedPrefs prefs() {
        return SharedPrefs.getInstance();
    }

    /** Sample rate in Hz (48000, 44100, 22050, 16000 or 8000). */
    public static int getSampleRate() {
        return prefs().getInt(KEY_SAMPLE_RATE, DEFAULT_SAMPLE_RATE);
    }

    public static void setSampleRate(int sampleRate) {
        prefs().putInt(KEY_SAMPLE_RATE, sampleRate);
    }

    /** The sample-rate dialog marks the item whose value is the stored rate. */
    public static int getSampleRateIndex() {
        return getSampleRate();
    }

    /** 48 mono or 49 stereo. */
    public static int getChannelMode() {
        return prefs().getInt(TextTable.toText(-29274337793770L), CHANNEL_MONO);
    }

    public static int getChannels() {
        return getChannelMode();
    }

    public static int getSelectedTrack() {
        return getChannelMode();
    }

    public static int getChannelCount() {
        return getChannelMode() == CHANNEL_STEREO ? 2 : 1;
    }

    /** The AudioFormat channel mask for AudioRecord. */
    public static int getChannelConfig() {
        return getChannelMode() == CHANNEL_STEREO ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
    }

    /** 32 default mic, 33 unprocessed, 34 voice communication. */
    public static int getAudioSource() {
        return prefs().getInt(TextTable.toText(-28874905835242L), SOURCE_DEFAULT);
    }

    public static int getMicSource() {
        return getAudioSource();
    }

    /** 16 WAV, 17 AAC (18 AMR, 19 MP3, 20 M4A are known values too). */
    public static int getOutputFormat() {
        return prefs().getInt(TextTable.toText(-28780416554730L), FORMAT_WAV);
    }

    public static int getRecordFormat() {
        return getOutputFormat();
    }

    public static int getEncoding() {
        return getOutputFormat();
    }

    public static int getFileFormat() {
        return getOutputFormat();
    }

    public static int getFormatIndex() {
        return getOutputFormat();
    }

    /** AAC bit rate in bits per second (32000..320000). */
    public static int getBitRate() {
        return prefs().getInt(TextTable.toText(-29171258578666L), DEFAULT_BIT_RATE);
    }

    public static int getBitrate() {
        return getBitRate();
    }

    /** The bit-rate dialog marks the item whose value is the stored bit rate. */
    public static int getSelectedSampleRate() {
        return getBitRate();
    }

    public static boolean isKeepScreenOn() {
        return prefs().getBoolean(TextTable.toText(-29386006943466L), false);
    }

    // ---- names and paths ------------------------------------------------------------------

    /** The recording name prefix chosen in the settings ("file name" item). */
    public static String getDefaultFileName(Context context) {
        String name = prefs().getString(TextTable.get(-29046704527082L), null);
        return TextUtils.isEmpty(name) ? DEFAULT_NAME_PREFIX : name;
    }

    public static String getStoragePath(Context context) {
        return getDefaultFileName(context);
    }

    /** Prefix of new recording names: the settings' name plus "_", a time stamp follows. */
    public static String getRecordPath(Context context) {
        return getDefaultFileName(context) + "_";
    }

    public static String getFileNamePrefix(Context context) {
        return getRecordPath(context);
    }

    public static String getDirectory(Context context) {
        return getRecordPath(context);
    }

    /** The folder the recordings are saved in (created when missing). */
    public static File getRecordDir(Context context) {
        File base = CollectionFileUtils.getExternalDir(context);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, RECORD_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The extension the save step gives a finished recording of the current format. */
    public static String getOutputExtension() {
        return getEncoding() == FORMAT_AAC ? TextTable.toText(-28136171460330L) : TextTable.toText(-28157646296810L);
    }

    public static String getFilePath(String directory, String name, String extension) {
        return directory + File.separator + name + extension;
    }

    public static String getFilePath(Context context, String name, String extension) {
        return getFilePath(getRecordDir(context).getAbsolutePath(), name, extension);
    }

    public static String getOutputFilePath(Context context, String name, String extension) {
        return getFilePath(context, name, extension);
    }

    public static String buildFilePath(Context context, String name, String extension) {
        return getFilePath(context, name, extension);
    }

    public static String buildOutputPath(Context context, String name, String extension) {
        return getFilePath(context, name, extension);
    }

    /** Path a saved recording called name with the extension has (what Record keeps). */
    public static String getUri(Context context, String name, String extension) {
        return getFilePath(context, name, extension);
    }

    /** The temporary .pcm file of a recording, in the data folder. */
    public static String getTempFilePath(Context context, String tempName) {
        File dir = CollectionFileUtils.getDataDir(context);
        if (dir == null) {
            // No external storage: the internal files folder stands in.
            dir = new File(context.getFilesDir(), "Data");
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir.getAbsolutePath() + File.separator + tempName + TEMP_EXTENSION;
    }
}
