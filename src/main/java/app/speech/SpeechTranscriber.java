/*
 * Streams microphone audio to the Cloud Speech streaming recognizer, gathers interim and final
 * transcripts, cuts them into timed text segments and drives the recording screen's views. start2
 * begins or resumes a session and starts one background TaskRunner thread; sendAudio opens a
 * streaming call on first use, sends the recognition config and then audio chunks. writeAudio
 * encodes the same chunks into a file. Answers arrive in responseObserver, which grows transcripts
 * and segments and redraws the text. finishRecognition pauses, onError restarts the stream or
 * settles a pause, and stop(true) tears the whole session down. All state lives in public fields
 * of one shared instance, read by both the UI and the record thread.
 */
package app.speech;

import app.helpers.CollectionFileUtils;

import app.background.TaskRunner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioRecord;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.github.dranorix.utils.ScreenUtils;
import com.google.api.gax.rpc.ClientStream;
import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.StreamController;
import com.google.cloud.speech.v1.RecognitionConfig;
import com.google.cloud.speech.v1.SpeechClient;
import com.google.cloud.speech.v1.StreamingRecognitionConfig;
import com.google.cloud.speech.v1.StreamingRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognizeRequest;
import com.google.cloud.speech.v1.StreamingRecognizeResponse;
import com.google.cloud.speech.v1.stub.GrpcSpeechStub;
import com.google.cloud.speech.v1.stub.SpeechStubSettings;
import com.google.protobuf.ByteString;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment.VttUiCallback;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import com.telrovik.voice.day.all.utils.vtt.SpeechCredentialsProvider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import app.ui.helper.ItemInfo;
import app.ui.helper.KeyValue;
import app.ui.helper.VttHideListener;

import audio.encode.AacEncoder;

import app.codec.TextTable;
import app.network.ServerAddress;
import androidx.core.content.ContextCompat;

/**
 * Shared session object: its timing fields, transcript list and segment list only stay consistent
 * when start2, the observer callbacks, finishRecognition and stop all run on the same instance
 * obtained from getInstance.
 */
public final class SpeechTranscriber {

    /** single instance for all components. */
    public static SpeechTranscriber instance;

    /**
     * get single instance of this class.
     * @return the single instance.
     */
    public static SpeechTranscriber getInstance() {

        // Checked once without the lock and again inside it, so callers take the monitor only
        // while the field is still null.
        if (null == instance) {
            synchronized (SpeechTranscriber.class) {
                if (null == instance) {
                    instance = new SpeechTranscriber();
                }
            }
        }

        return instance;
    }

    /** interact with the ui module. */
    public SpeechUiCallback uiCallback;

    /** used to record voice. */
    public AudioRecord audioRecord = null;

    /** used to control thread for voice record and recognise request (read by that thread in a loop). */
    public volatile boolean recording = false;

    /** stream of recognize requests. */
    public ClientStream<StreamingRecognizeRequest> requestStream = null;

    /** service of cloud speech. */
    public SpeechClient speechClient = null;

    /** parse result from cloud speech. */
    public ArrayList<String> transcripts = new ArrayList<>();

    /** current language. */
    public KeyValue language = null;

    /**
     * Absolute end second of the newest segment: the recognizer's result end time plus the active
     * seconds recorded before the current stream began. -1 means no segment yet, so the first
     * growing result always opens one; start2 resets it on a fresh start.
     */
    public long lastResultEndTime = -1L;

    /** output file of the recorded audio. */
    public java.io.FileOutputStream pcmFile;

    /** encoder writing the recorded audio to the file. */
    public AacEncoder wavWriter;

    /** application context. */
    public Context context;

    public int state;

    /**
     * Moment the session first started; start2 leaves it unchanged on resume and the observer
     * subtracts it when turning wall time into recorded seconds.
     */
    public long startTime;

    /**
     * Moment the current recognition stream was started or resumed; the observer measures elapsed
     * recorded time up to this point.
     */
    public long lastUpdateTime;

    /**
     * Moment of the last pause or stream error; when start2 resumes it adds the gap from here to
     * now into recordedMillis.
     */
    public long segmentStartTime;

    /**
     * Accumulated paused milliseconds, despite the name: it only grows by the gaps between
     * segmentStartTime and a resume or error. Example: start at 0 ms, pause at 10000, resume at
     * 15000 gives 5000, so the observer's offset is (15000 - 0 - 5000) / 1000 = 10 seconds of
     * audio.
     */
    public long recordedMillis;

    /**
     * get current language bean.
     * @return Bean of language
     */
    public final KeyValue getLanguage() {

        // Built lazily from two encoded table entries when no language was chosen. sendAudio reads
        // the field directly and falls back to its own entry when it is null, so calling this
        // getter has a side effect that changes what sendAudio sends.
        if (language == null) {
            language = new KeyValue(TextTable.toText(-27259998131946L), TextTable.toText(-27285767935722L));
        }

        return language;
    }

    /**
     * Raw list of ItemInfo. In each item, start holds the number of characters the segment covers,
     * end holds its transcript index and count holds its end second. It is created lazily in
     * start2 and cleared and nulled by stop(true).
     */
    public ArrayList segments;

    /**
     * re-cut the segment labels of one transcript.
     * @param t the transcriber
     * @param index index of the transcript
     */
    public static void realignSegments(SpeechTranscriber t, int index) {
        // Rejects negative indexes. Otherwise the method walks the segments in order, skips those
        // of earlier transcripts and stops at the first segment of a later one. For the segments
        // of this transcript it relabels them as consecutive slices of the final text, each
        // starting where the previous one ended.
        if (index < 0 || index > t.transcripts.size()) {
            return;
        }

        String text = t.transcripts.get(index);
        // cusEnd starts at the last list index and moves to the first segment of a later
        // transcript. cusStart marks the first segment that begins past the end of the text.
        int cusStart = -1, cusEnd = t.segments.size() - 1;
        int lastEnd = 0;
        for (Object s : t.segments) {
            ItemInfo seg = (ItemInfo)s;
            // end holds the index of the transcript the segment belongs to
            int count = seg.end;

            if (count < index) { continue; }
            if (cusStart != -1) { continue; }
            if (count > index) { cusEnd = count; break; }

            // The nominal cut lies seg.start characters after the previous cut, so the labels tile
            // the text without gaps or overlap.
            int end = seg.start + lastEnd;
            // A segment that reaches or passes the end while text is still left takes the whole
            // remainder. lastEnd then equals the length, so the following segments of this
            // transcript fall into the next check.
            if (end >= text.length() && lastEnd < text.length()) {
                seg.label = text.substring(lastEnd);
                lastEnd = text.length();
                continue;
            }

            // A segment that starts beyond the text covers nothing; it is marked for removal
            // below.
            if (end > text.length()) {
                cusStart = t.segments.indexOf(seg);
                continue;
            }

            //最后一个seg.label不找","结尾
            if (t.segments.indexOf(seg) == t.segments.size()-1) {
                end = text.length();
            } else {
                // for some languages the cut is not moved to a break character
                KeyValue lang = t.language;
                String code;
                // For five language codes, held as encoded table entries, the cut stays at the
                // exact character count instead of moving forward to a break character.
                boolean skipBreakSearch = lang != null && !TextUtils.isEmpty(code = lang.key)
                        && (TextTable.toText(-27521991137002L).equals(code)
                        || TextTable.toText(-27573530744554L).equals(code)
                        || TextTable.toText(-27625070352106L).equals(code)
                        || TextTable.toText(-27676609959658L).equals(code)
                        || TextTable.toText(-27702379763434L).equals(code));
                if (!skipBreakSearch) {
                    // Moves the cut forward to the next comma, period, full-width comma,
                    // full-width period or space. It stops early at the end of the text or once
                    // the cut span plus seg.start reaches 100. Example: in "hello world, ok" with
                    // lastEnd 0 and seg.start 3, the cut moves from 3 to the space at 5, giving
                    // "hello". The next segment, with start 4, moves from 9 to the comma at 11 and
                    // gets " world".
                    while (true) {
                        char label = text.charAt(end);
                        if (label == (',') || label == ('.')
                                || label == ('。') || label == ('，')
                                || label == (' ')) {
                            break;
                        }
                        end++;
                        if (end == text.length()) {
                            break;
                        }
                        if (end - lastEnd + seg.start >= 100) {
                            break;
                        }
                    }
                }
            }

            // The label runs from the previous cut up to, but not including, the break character;
            // the break character opens the next label.
            seg.label = text.substring(lastEnd, end);

            lastEnd = end;
        }

        // delete history error content
        if (cusStart != -1) {
            // Removes the marked segments by repeatedly deleting at cusStart, so the items after
            // it shift into that position on each pass.
            for (int i = cusStart; i < cusEnd && i <= text.length(); i++) {
                t.segments.remove(cusStart);
            }
        }

        for (Object e : t.segments) {
            ItemInfo seg = (ItemInfo) e;
            int time = seg.count;
            TextTable.toText(-27504811267818L);
            TextTable.toText(-27513401202410L);
        }
    }

    /** store processed time interval. */
    public int lastTextLength;

    /**
     * stop the recognition stream and show the paused state.
     */
    public final void finishRecognition() {

        // Pauses without tearing down. The flag stops the record loop and the request stream is
        // closed, so the next sendAudio opens a new one. audioRecord, speechClient, the file and
        // the thread are kept, so a later start2 takes its resume branch.
        if (MainActivity.instance != null) {
            MainActivity.instance.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        recording = false;
        if (requestStream != null) {
            requestStream.closeSend();
            requestStream = null;
        }

        // end ui refresh
        if (uiCallback != null) {
            // Switches the fragment to its paused look: start icon, hidden and stopped pulse
            // panel, and record state 2.
            VTTFragment.showControls(((VttUiCallback) uiCallback).fragment);

            // recording button state
            ((VttUiCallback) uiCallback).fragment.pauseButton.setImageResource(R.drawable.vtt_btn_start_recored_blue);

            // left panel
            View leftPanel = ((VttUiCallback) uiCallback).fragment.leftPanel;
            if (leftPanel != null) {
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                leftPanel.clearAnimation();
                leftPanel.setVisibility(View.GONE);
            }

            // record state
            ((VttUiCallback) uiCallback).fragment.recordState = 2;
            ((VttUiCallback) uiCallback).fragment.refreshRotationAnimation();
        }

        // Records the pause moment; start2's resume branch adds the gap up to the resume into
        // recordedMillis.
        segmentStartTime = System.currentTimeMillis();
    }

    /**
     * Chooses between a fresh start and a resume by whether audioRecord exists. context and
     * uiCallback are only filled when they are still null, so onError's call with a null callback
     * keeps the fragment already bound.
     */
    public final void start2(SpeechUiCallback callback, Context appContext) {
        if (RecordUtils.isKeepScreenOn()) {
            if (MainActivity.instance != null) {
                MainActivity.instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        if (audioRecord == null) {
            if (context == null) {
                context = appContext;
            }
            if (uiCallback == null) {
                uiCallback = callback;
            }

            recording = true;

            // only init recordThread when starts the first time
            if (recordThread == null) {
                // The thread is created only when none exists; stop(true) interrupts it and nulls
                // the field, so a later start builds a new one.
                recordThread =
                                new Thread(new TaskRunner(this, 4));
                recordThread.start();
            }

            // A fresh session zeroes every timing and text counter so the time offsets in the
            // observer start at 0.
            lastUpdateTime = startTime = System.currentTimeMillis();
            segmentStartTime = 0L;
            lastResultEndTime = -1L;
            recordedMillis = 0L;
            lastTextLength = 0;
        } else {
            recording = true;

            lastUpdateTime = System.currentTimeMillis();
            // Resume: adds the paused span to recordedMillis. Example: paused at 20000 and resumed
            // at 23000 adds 3000 ms.
            recordedMillis = recordedMillis + lastUpdateTime - segmentStartTime;
        }

        SpeechUiCallback t;
        if ((t = uiCallback) != null) {

            // recording button state
            if (((VttUiCallback) t).fragment.pauseButton != null) {
                ((VttUiCallback) uiCallback).fragment.pauseButton.setImageResource(R.drawable.vtt_btn_pause_recored_blue);
            }

            // text content
            if (((VttUiCallback) t).fragment.textEditor != null) {
                // Clears the placeholder text and applies the active style only when no finished
                // transcript has been shown yet.
                if (TextUtils.isEmpty(((VttUiCallback) t).fragment.transcriptText)) {
                    ((VttUiCallback) uiCallback).fragment.textEditor.setText("");
                    ((VttUiCallback) uiCallback).fragment.textEditor.setTextSize(18f);
                    ((VttUiCallback) uiCallback).fragment.textEditor.setTextColor(Color.parseColor("#10131E"));
                }
            }

            // pulse animation
            if (((VttUiCallback) t).fragment.leftPanel != null && ((VttUiCallback) t).fragment.getActivity() != null) {
                // Scale is the ratio of 120 dp to 80 dp, so the panel pulses out to 1.5 times its
                // size while fading, repeating each second.
                float scale = ScreenUtils.dp2px(((VttUiCallback) t).fragment.getActivity(), 120) / (ScreenUtils.dp2px(((VttUiCallback) t).fragment.getActivity(), 80) * 1.0f);
                View leftPanel = ((VttUiCallback) t).fragment.leftPanel;
                leftPanel.setVisibility(View.VISIBLE);
                ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(leftPanel, "scaleX", 1f, scale);
                ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(leftPanel, "scaleY", 1f, scale);
                ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(leftPanel, "alpha", 1f, 0f);
                objectAnimatorScaleX.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorScaleX.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorScaleY.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorScaleY.setRepeatMode(ValueAnimator.RESTART);
                objectAnimatorAlpha.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorAlpha.setRepeatMode(ValueAnimator.RESTART);
                // Cancels any earlier pulse so that repeated starts do not stack animations on the
                // same panel.
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorAlpha);
                animatorSet.setDuration(1000);
                animatorSet.start();
                pulseAnimator = animatorSet;
            }

            // bottom tools
            VTTFragment.showControls(((VttUiCallback) t).fragment);

            // record state
            ((VttUiCallback) uiCallback).fragment.recordState = 1;
        }

        // Created here because responseObserver adds to it on the first growing result.
        if (segments == null) {
            segments = new ArrayList();
        }
    }

    /**
     * Answers arrive on the main executor set in sendAudio, so these callbacks touch views and
     * shared fields on the UI thread.
     */
    public ResponseObserver responseObserver = new ResponseObserver() {

        @Override
        public final void onStart(StreamController controller) { }

        @Override
        public final void onResponse(Object response) {

            StreamingRecognizeResponse response0 = (StreamingRecognizeResponse) response;
            // Only the first result and its first alternative are used; responses without a
            // transcript change nothing.
            if (response0.getResultsCount() > 0) {

                StreamingRecognitionResult result = response0.getResults(0);
                boolean isFinal = result.getIsFinal();
                String transcript = null;
                if (result.getAlternativesCount() > 0) {
                    transcript = result.getAlternatives(0).getTranscript();
                }
                if (transcript != null) {
                    // Seeds the list so that the last entry always stands for the transcript in
                    // progress.
                    if (transcripts.size() == 0) {
                        transcripts.add(TextTable.toText(-28110401656554L));
                    }

                    // transcriptIndex - 1 is the slot that interim and final text overwrite.
                    int transcriptIndex = transcripts.size();

                    // Whole seconds of recorded audio before this stream began: elapsed wall time
                    // minus paused time, cut down to a whole second. The recognizer's result end
                    // time is relative to its own stream, so this offset makes segment times
                    // absolute.
                    long timeIndex = (long) ((lastUpdateTime - startTime - recordedMillis) / 1000f);

                    // Only growth creates or extends segments; a shorter interim result leaves
                    // segments and lastTextLength as they are.
                    if (transcript.length() > lastTextLength) {
                        // 同一时间切片可能存在多个字
                        if (lastResultEndTime != result.getResultEndTime().getSeconds() + timeIndex) {
                            // 保存新时间切片及内容
                            lastResultEndTime = result.getResultEndTime().getSeconds() + timeIndex;
                            // The new segment counts the characters added since the last growth,
                            // belongs to the current transcript and ends at the absolute second.
                            // Example: lastTextLength 5, a 9-character transcript, result end 3 s
                            // and timeIndex 10 give a count of 4 at second 13.
                            segments.add(new ItemInfo(TextTable.toText(-28114696623850L), transcript.length() - lastTextLength, transcripts.size() - 1, (int) lastResultEndTime));
                            // lastTextLength is advanced here and when a segment grows, so each
                            // count adds only the new characters.
                            lastTextLength = transcript.length();
                        } else {
                            // Same end second as the newest segment: the new characters are added
                            // to that segment instead of opening another one.
                            ItemInfo segment = (ItemInfo) segments.get(segments.size() - 1);
                            segment.start += transcript.length() - lastTextLength;
                            lastTextLength = transcript.length();
                        }
                    }

                    // A final result fixes the text, relabels its segments, opens a fresh
                    // in-progress entry and resets lastTextLength, so the next utterance counts
                    // characters from zero.
                    if (isFinal) {
                        transcripts.set(transcriptIndex - 1, transcript);

                        realignSegments(SpeechTranscriber.this, transcripts.size() - 1);

                        transcripts.add(TextTable.toText(-28118991591146L));
                        TextTable.toText(-28123286558442L);
                        lastTextLength = 0;
                    } else {
                        transcripts.set(transcriptIndex - 1, transcript);
                        TextTable.toText(-28127581525738L);
                    }

                    if (uiCallback != null) {
                        ArrayList<String> list = transcripts;
                        VTTFragment fragment = ((VttUiCallback) uiCallback).fragment;
                        if (fragment.textEditor != null) {
                            // append the previous finished transcript once
                            if (list.size() > 1 && fragment.startTime != list.size() - 2) {
                                fragment.transcriptText = fragment.transcriptText + list.get(list.size() - 2);
                                fragment.startTime = list.size() - 2;
                            }
                            // Shows the finished text plus the entry in progress and puts the
                            // cursor at the end.
                            String text = fragment.transcriptText + list.get(list.size() - 1);
                            fragment.textEditor.setText(text);
                            fragment.textEditor.setSelection(text.length(), text.length());
                        }
                    }
                }
            }
        }

        @Override
        public final void onError(Throwable err) {

            // A stream error while paused only settles the pause time; while recording, the stream
            // is restarted.
            boolean wasRecording = recording;

            // record pause
            if (!wasRecording) {
                // Adds the time paused so far, because segmentStartTime is moved to now just
                // below.
                recordedMillis = recordedMillis + System.currentTimeMillis() - segmentStartTime;
            }

            lastUpdateTime = System.currentTimeMillis();
            segmentStartTime = lastUpdateTime;
            lastTextLength = 0;

            // Closes the stream and client but keeps the recorder, the file and the thread, since
            // finished is false.
            stop(false);

            if (!wasRecording) {
                finishRecognition();
            } else {
                if (transcripts != null && transcripts.size() > 0) {
                    realignSegments(SpeechTranscriber.this, transcripts.size() - 1);
                    transcripts.add(TextTable.toText(-28131876493034L));
                }
                // Restart: the unfinished transcript is relabelled and closed with a new entry.
                // start2 then finds audioRecord still present and takes its resume branch. The
                // next sendAudio then builds a new client and stream.
                start2(null, context);
            }
        }

        // Nothing happens on normal completion; restarts come only from onError.
        @Override
        public final void onComplete() { }
    };

    /**
     * stop audio recording.
     * @param finished if did end
     */
    public final void stop(boolean finished) {

        // Always drops the screen flag, stops the record loop and closes the stream and the
        // client. With finished false it returns here and leaves the recorder, file, thread,
        // segments and UI untouched.
        if (MainActivity.instance != null) {
            MainActivity.instance.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        recording = false;
        if (requestStream != null) {
            requestStream.closeSend();
            requestStream = null;
        }
        if (speechClient != null) {
            speechClient.close();
            speechClient = null;
        }

        if (!finished) {
            return;
        }

        // Releases the microphone so that a later start2 takes the fresh-start branch.
        if (audioRecord != null) {
            if (null != audioRecord) {
                audioRecord.release();
                audioRecord = null;
            }
        }

        // ui refresh
        if (transcripts != null) {
            // Resets the fragment to its idle look: default text, cleared transcriptText,
            // startTime -1 (so no finished entry counts as appended), start icon, hidden pulse
            // panel and record state 3.
            if (uiCallback != null) {
                // text content
                if (((VttUiCallback) uiCallback).fragment.textEditor != null) {
                    ((VttUiCallback) uiCallback).fragment.textEditor.setText(((VttUiCallback) uiCallback).fragment.getString(R.string.vtt_default_content));
                    ((VttUiCallback) uiCallback).fragment.textEditor.setTextSize(16f);
                    ((VttUiCallback) uiCallback).fragment.textEditor.setTextColor(Color.parseColor("#FF55575F"));
                    ((VttUiCallback) uiCallback).fragment.transcriptText = "";
                    ((VttUiCallback) uiCallback).fragment.startTime = -1;
                    ((VttUiCallback) uiCallback).fragment.textEditor.postInvalidate();
                }

                // bottom tools and status bar
                VTTFragment fragment = ((VttUiCallback) uiCallback).fragment;
                View topPanel = fragment.topPanel;
                if (topPanel != null && fragment.bottomPanel != null &&
                        fragment.toolbar != null && topPanel.getVisibility() != View.GONE && fragment.getActivity() != null) {
                    // Pixel offsets are computed once and cached on the fragment; 0 means they are
                    // not computed yet.
                    if (fragment.topOffsetPx == 0) {
                        fragment.topOffsetPx = ScreenUtils.dp2px(fragment.getActivity(), 37);
                        fragment.bottomOffsetPx = ScreenUtils.dp2px(fragment.getActivity(), 77);
                        fragment.bottomStartPx = ScreenUtils.dp2px(fragment.getActivity(), 37);
                    }
                    // Over 500 ms the top panel fades and slides down, the bottom panel slides up
                    // from its offset and the toolbar slides down into place; VttHideListener
                    // receives the animation events.
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(topPanel, "alpha", 1f, 0f);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(topPanel, "translationY", 0f, fragment.bottomStartPx);
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(fragment.bottomPanel, "translationY", fragment.bottomOffsetPx, 0f);
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(fragment.toolbar, "translationY", -1 * fragment.topOffsetPx, 0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animator1, animator2, animator3, animator4);
                    animatorSet.setDuration(500);
                    animatorSet.addListener(new VttHideListener(fragment));
                    animatorSet.start();
                }

                // recording button state
                if (((VttUiCallback) uiCallback).fragment.pauseButton != null) {
                    ((VttUiCallback) uiCallback).fragment.pauseButton.setImageResource(R.drawable.vtt_btn_start_recored_blue);
                }

                View leftPanel = ((VttUiCallback) uiCallback).fragment.leftPanel;
                if (leftPanel != null) {
                    if (pulseAnimator != null) {
                        pulseAnimator.cancel();
                    }
                    leftPanel.clearAnimation();
                    leftPanel.setVisibility(View.GONE);
                }

                // record state
                ((VttUiCallback) uiCallback).fragment.recordState = 3;

                // Interrupts and drops any conversion thread the fragment is running.
                if (((VttUiCallback) uiCallback).fragment.convertThread != null) {
                    ((VttUiCallback) uiCallback).fragment.convertThread.interrupt();
                    ((VttUiCallback) uiCallback).fragment.convertThread = null;
                }
            }

            // Clearing the list makes the next session start with a new seed entry in the
            // observer.
            transcripts.clear();

        }

        if (wavWriter != null) {
            wavWriter = null;
        }

        // Closing the output stream ends the current file; writeAudio will delete and recreate it
        // on the next write.
        if (pcmFile != null) {
            try {
                pcmFile.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            pcmFile = null;
        }

        // uiCallback is cleared so the next start2 binds the callback it is given.
        uiCallback = null;

        // Interrupts the record thread and nulls the field, so the next start2 creates a new
        // thread.
        if (recordThread != null && recordThread.isAlive()) {
            recordThread.interrupt();
        }
        recordThread = null;

        audioBuffer = null;

        // Clearing and nulling the list makes start2 create a new one.
        if (segments != null) {
            segments.clear();
        }
        segments = null;
    }

    /**
     * send audio to google cloud service.
     * @param buffer audio stream
     * @param length length of buffer
     * @param appContext app context
     */
    public final void sendAudio(byte[] buffer, int length, Context appContext)
            throws IOException {

        // Without a context the chunk is dropped and nothing is opened.
        if (appContext == null) {
            return;
        }

        // init grpc client and connection
        if (requestStream == null) {
            // The client survives a pause (finishRecognition) but not stop, so it is built only
            // when missing. The transport runs its callbacks on the main executor.
            if (null == speechClient && speechClient == null) {
                speechClient =
                        SpeechClient.create(
                                GrpcSpeechStub.create(
                                        SpeechStubSettings
                                                .newBuilder()
                                                .setCredentialsProvider(
                                                        new SpeechCredentialsProvider(appContext))
                                                .setEndpoint(ServerAddress.speechEndpoint())
                                                // plain text to a server on this machine; answers on the main thread (they touch views)
                                                .setTransportChannelProvider(SpeechStubSettings.defaultGrpcTransportProviderBuilder()
                                                        .setChannelConfigurator(b -> ServerAddress.speechEndpoint().startsWith("127.") ? b.usePlaintext() : b)
                                                        .setExecutor(ContextCompat.getMainExecutor(appContext)).build())
                                                .build()));
            }
            // splitCall binds responseObserver to the new stream. The first request must carry
            // only the streaming config: 16 kHz LINEAR16, automatic punctuation, interim results
            // and no single-utterance end, in the chosen language or an encoded default.
            requestStream =
                    speechClient.streamingRecognizeCallable().splitCall(responseObserver);
            StreamingRecognizeRequest recognizeRequest =
                    StreamingRecognizeRequest.newBuilder()
                            .setStreamingConfig(
                                    StreamingRecognitionConfig.newBuilder()
                                            .setConfig(
                                                    RecognitionConfig.newBuilder()
                                                            .setLanguageCode(null == language ? TextTable.toText(-27431796823786L) : language.key)
                                                            .setEncoding(
                                                                    RecognitionConfig.AudioEncoding.LINEAR16)
                                                            .setSampleRateHertz(16000)
                                                            .setEnableAutomaticPunctuation(true)
                                                            .build())
                                            .setInterimResults(true)
                                            .setSingleUtterance(false)
                                            .build())
                            .build();
            if (requestStream != null) {
                requestStream.send(recognizeRequest);
            }
        }
        // Sends bytes 0 to length of the buffer as one audio request. An IllegalStateException
        // from sending is swallowed, so the chunk is lost but the caller keeps running.
        try {
            // try to send audio data
            if (requestStream != null) {
                requestStream.send(
                        StreamingRecognizeRequest.newBuilder()
                                .setAudioContent(ByteString.copyFrom(buffer, 0, length))
                                .build());
            }
        } catch (IllegalStateException e) { }
    }

    /**
     * write audio buffer data to file.
     * @param buffer audio stream.
     * @param length length of audio stream
     * @throws IOException if the file cannot be written
     */
    public final void writeAudio(byte[] buffer, int length) throws IOException {

        // Target file in the app data directory, with a name taken from the text table.
        File audioFile = new File(CollectionFileUtils.getDataDir(context) + File.separator + TextTable.toText(-27457566627562L));

        // recreate the output file and encoder when one of them is missing
        if (null == wavWriter || null == pcmFile) {
            // A missing stream or encoder restarts the file from empty. The stream is opened
            // before the encoder because the encoder writes into it at 16000 Hz, mono, with the
            // bit rate from RecordUtils.
            if (audioFile.exists()) {
                audioFile.delete();
            }
            // a stream (AacEncoder's preferred sink): a file mode would be a hidden string
            pcmFile = new java.io.FileOutputStream(audioFile);
            wavWriter = new AacEncoder(16000, 1, RecordUtils.getBitRate(), pcmFile, null);
        }

        // Encodes bytes 0 to length of the buffer into the open file.
        wavWriter.encode(buffer, 0, length);
    }

    /** thread to handle background recording. */
    public Thread recordThread;

    /** buffer to store audio stream. */
    public byte[] audioBuffer;

    /** pulse animation of the left panel. */
    private AnimatorSet pulseAnimator;
}
