package server;

import com.google.cloud.speech.v1.SpeechRecognitionAlternative;
import com.google.cloud.speech.v1.StreamingRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognizeRequest;
import com.google.cloud.speech.v1.StreamingRecognizeResponse;
import com.google.protobuf.Duration;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Cloud Speech service (gRPC google.cloud.speech.v1.Speech, method
 * StreamingRecognize), which cannot be had here. It RECOGNIZES NOTHING: a plain-text gRPC server
 * on 127.0.0.1 (grpc-okhttp's server) that reads the streaming config, then the 16 kHz 16-bit
 * mono PCM chunks, and for each full second of audio whose loudest sample passes a threshold adds
 * one word ("word1", "word2", ...). Every utterance starts with "[stand-in LANGUAGE]", the
 * language code of the config. After each loud second it answers an interim result (the utterance
 * so far, result_end_time = seconds of audio received on this call); a quiet second after words
 * closes the utterance with a final result. When the client half-closes (a pause) an open
 * utterance is sent as final and the call completes.
 */
public final class SpeechServer {
    /** Loudest sample (of 32767) that still counts as silence. */
    public static final int SILENCE = 500;
    private static final int BYTES_PER_SECOND = 16000 * 2;

    public static final MethodDescriptor<StreamingRecognizeRequest, StreamingRecognizeResponse> STREAMING_RECOGNIZE =
            MethodDescriptor.<StreamingRecognizeRequest, StreamingRecognizeResponse>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("google.cloud.speech.v1.Speech", "StreamingRecognize"))
                    .setRequestMarshaller(ProtoUtils.marshaller(StreamingRecognizeRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoUtils.marshaller(StreamingRecognizeResponse.getDefaultInstance()))
                    .build();

    private final Server server;
    /** The language code of each call's config, in order. */
    public final List<String> languages = Collections.synchronizedList(new ArrayList<>());

    private SpeechServer(Server server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static SpeechServer start() throws IOException {
        SpeechServer[] self = new SpeechServer[1];
        ServerServiceDefinition service = ServerServiceDefinition.builder("google.cloud.speech.v1.Speech")
                .addMethod(STREAMING_RECOGNIZE, ServerCalls.asyncBidiStreamingCall(out -> self[0].new Call(out)))
                .build();
        Server server = OkHttpServerBuilder.forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), InsecureServerCredentials.create())
                .addService(service).build().start();
        return self[0] = new SpeechServer(server);
    }

    /** host:port, the form of the app's speech endpoint setting. */
    public String endpoint() {
        return "127.0.0.1:" + server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    /** One streaming call: config first, then audio. */
    private final class Call implements StreamObserver<StreamingRecognizeRequest> {
        private final StreamObserver<StreamingRecognizeResponse> out;
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        private final List<String> words = new ArrayList<>();
        private String language = "";
        private boolean interim = true;
        private long seconds;
        private int wordCount;

        Call(StreamObserver<StreamingRecognizeResponse> out) {
            this.out = out;
        }

        @Override
        public synchronized void onNext(StreamingRecognizeRequest request) {
            if (request.hasStreamingConfig()) {
                language = request.getStreamingConfig().getConfig().getLanguageCode();
                interim = request.getStreamingConfig().getInterimResults();
                languages.add(language);
                return;
            }
            byte[] chunk = request.getAudioContent().toByteArray();
            pending.write(chunk, 0, chunk.length);
            byte[] audio = pending.toByteArray();
            int used = 0;
            for (; audio.length - used >= BYTES_PER_SECOND; used += BYTES_PER_SECOND) {
                second(audio, used, BYTES_PER_SECOND);
            }
            pending.reset();
            pending.write(audio, used, audio.length - used);
        }

        private void second(byte[] audio, int from, int length) {
            seconds++;
            if (peak(audio, from, length) > SILENCE) {
                words.add("word" + (++wordCount));
                if (interim) answer(false);
            } else if (!words.isEmpty()) {
                answer(true);
            }
        }

        private void answer(boolean isFinal) {
            String text = "[stand-in " + language + "] " + String.join(" ", words) + (isFinal ? ". " : "");
            out.onNext(StreamingRecognizeResponse.newBuilder().addResults(StreamingRecognitionResult.newBuilder()
                    .addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript(text).setConfidence(0f))
                    .setIsFinal(isFinal)
                    .setResultEndTime(Duration.newBuilder().setSeconds(seconds))
                    .setLanguageCode(language)).build());
            if (isFinal) words.clear();
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public synchronized void onCompleted() {
            byte[] rest = pending.toByteArray();
            if (rest.length > 0 && peak(rest, 0, rest.length) > SILENCE) second(rest, 0, rest.length);
            if (!words.isEmpty()) answer(true);
            out.onCompleted();
        }
    }

    private static int peak(byte[] pcm, int from, int length) {
        int peak = 0;
        for (int i = from; i + 1 < from + length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        }
        return peak;
    }
}
