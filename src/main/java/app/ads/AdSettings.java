/*
 * Getters and setters for an ad settings object, plus JSON export and a reset.
 */
package app.ads;

import app.core.AdConfig;

import org.json.JSONObject;

public interface AdSettings {

	boolean isActive();

	boolean isEnabled();

	String getLabel();

	int getRetryCount();

	AdConfig getConfig();

	long getDelay();

	long getTimestamp();

	int getHeight();

	int getWidth();

	long getStartTime();

	JSONObject toJson();

	void setInitialized(boolean initialized);

	void setSynced(boolean synced);

	void setName(String name);

	void setPriority(int priority);

	void setCount(int count);

	void setLimit(int limit);

	void setVisible(boolean visible);

	void setMode(int mode);

	void setTimeoutMillis(long timeoutMillis);

	/**
	 * Stores a named value together with a flag that marks it as a system entry.
	 */
	void setEntry(String name, String value, boolean isSystem);

	void setStartTime(long startTime);

	void setLastUpdated(long currentTimeMillis);

	void reset();
}
