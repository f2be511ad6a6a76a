/*
 * Holds two shared string constants: a message key and a Google project id.
 */
package com.zalvivio.fcm;

public interface Config {
	 static final String MESSAGE_KEY = "message";

   static final String GOOGLE_PROJECT_ID = "YOUR_GOOGLE_PROJECT_ID";
}
