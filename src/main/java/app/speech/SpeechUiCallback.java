package app.speech;

/**
 * Callback used to interact with the ui.
 */
public interface SpeechUiCallback {

}
