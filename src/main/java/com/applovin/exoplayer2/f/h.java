/*
 * Exception for a failed decoder that keeps the codec info it was given and, where the platform
 * allows, MediaCodec's diagnostic text.
 */
package com.applovin.exoplayer2.f;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.exoplayer2.l.ai;

public class h extends com.applovin.exoplayer2.c.f {
    @Nullable
    public final i a;
    // Codec diagnostic info, only available from API 21.
    @Nullable
    public final String b;

    public h(Throwable cause, @Nullable i codecInfo) {
        // A null codecInfo still builds a message, which then reads "Decoder failed: null".
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.a), cause);
        this.a = codecInfo;
        // The check guards the call to the @RequiresApi(21) helper, so on older levels b stays
        // null.
        this.b = ai.a >= 21 ? a(cause) : null;
    }

    @Nullable
    @RequiresApi(21)
    private static String a(Throwable cause) {
        // A null cause or any other throwable type fails this test and yields null.
        if (cause instanceof MediaCodec.CodecException) {
            return ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        return null;
    }
}
