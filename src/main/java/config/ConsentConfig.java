package config;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.annotation.internal.JsonIgnore;
import com.kochava.core.json.annotation.internal.JsonSerialize;

import app.json.JsonArrayContainer;
import app.json.JsonContainer;
import app.json.JsonObjectContainer;
import app.json.JsonSerializable;

import app.log.ConsentLogger;
import app.log.Loggable;

import app.registry.SharedHolder;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;

/**
 * Data object encapsulating config properties.
 * <p>
 * Implements {@link ConfigApi}.
 */
@AnyThread
public final class ConsentConfig
		implements ConfigApi {
	
	/**
	 * Key of the CCPA mode.
	 */
	@NonNull
	@JsonIgnore
	public final static String MODE_CCPA = "ccpa";
	
	/**
	 * The logger.
	 */
	@JsonIgnore
	@NonNull
	private final static Loggable logger = new ConsentLogger(SharedHolder.getInstance(), "Config");
	
	/**
	 * Every constructor sets this false, so isReady never returns true.
	 */
	@JsonSerialize(key = "ready")
	private final boolean ready;
	
	/**
	 * The known list of modes via {@link ModesApi}.
	 */
	@JsonSerialize(key = "modes")
	@NonNull
	private final JsonContainer modes;
	
	/**
	 * The known host address data.
	 */
	@JsonSerialize(key = "host")
	@NonNull
	private final JsonSerializable host;
	
	/**
	 * Empty modes and host with ready false, the same as empty().
	 */
	public ConsentConfig() {
		this.ready = false;
		this.modes = new JsonArrayContainer(new JSONArray());
		this.host = JsonObjectContainer.empty();
	}
	
	/**
	 * Retrieves an empty {@link ConfigApi}.
	 *
	 * @return The object.
	 */
	@NonNull
	@Contract(pure = true, value = "-> new")
	public static ConfigApi empty() {
		// Each call builds a new object; nothing is cached.
		return new ConsentConfig(
				new JsonArrayContainer(new JSONArray()),
				JsonObjectContainer.empty());
	}
	
	@Contract(pure = true)
	public final boolean hasModes() {
		// True only when the modes report a CCPA match.
		return this.modes.matchesCcpa();
	}
	
	@Contract(pure = true)
	public final boolean isReady() {
		return this.ready;
	}
	
	/**
	 * Constructor
	 *
	 * @param modes The modes wrapper.
	 * @param host  The host address data.
	 */
	public ConsentConfig(
			@NonNull final JsonContainer modes,
			@NonNull final JsonSerializable host) {
		
		// Ready stays false even with supplied modes and host.
		this.ready = false;
		this.modes = modes;
		this.host = host;
	}
	
}
