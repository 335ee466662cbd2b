package com.telrovik.voice.day.all.utils.vtt;

import android.content.Context;

import com.google.api.gax.core.CredentialsProvider;
import com.google.auth.Credentials;

import java.io.IOException;

/**
 * Credentials of the speech client. The app ships no credential source, so the calls go out
 * without call credentials (as gax's NoCredentialsProvider does); the endpoint the transcriber
 * sets decides who answers them.
 */
public final class SpeechCredentialsProvider implements CredentialsProvider {

    public final Context context;

    public SpeechCredentialsProvider(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public Credentials getCredentials() throws IOException {
        // No credentials: the channel adds no authorization header.
        return null;
    }
}
