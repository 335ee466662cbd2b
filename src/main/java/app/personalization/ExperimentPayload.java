package app.personalization;

import org.json.JSONObject;

/**
 * One remote-config fetch's personalization data: per key the chosen arm (choiceId,
 * personalizationId, armIndex, group) and per key its value.
 */
public final class ExperimentPayload {
    public final JSONObject choices;
    public final JSONObject params;

    public ExperimentPayload(JSONObject choices, JSONObject params) {
        this.choices = choices == null ? new JSONObject() : choices;
        this.params = params == null ? new JSONObject() : params;
    }
}
