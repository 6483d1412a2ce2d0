package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public class AppConfig {
	/** The settings file on the class path, shipped with the main code. */
	private static final String FILE = "quicksdk.properties";
	private static AppConfig instance;
	private final Properties properties = new Properties();

	private AppConfig() {
		try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(FILE)) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + FILE, e);
		}
	}

	public static synchronized AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	public String getConfigValue(String key) {
		return properties.getProperty(key);
	}
}
