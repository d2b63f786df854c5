package app.whistle;

/**
 * Told whether a requested change was refused (true) or applied (false).
 */
public interface ResultCallback {
	void onResult(boolean status);
}
