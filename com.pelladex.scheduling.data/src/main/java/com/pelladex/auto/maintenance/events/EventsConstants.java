/*
 * Defines event topic strings for the eight Manta entities and for RMCITEM, with five constants
 * per entity. Each group has a base name, and four more topics are built from it by appending
 * /TOPICS/ and then PUT, POST, DELETE or the wildcard *. Because every topic in a group shares the
 * base/TOPICS/ prefix, the wildcard form covers the three operation topics of the same entity.
 */
package com.pelladex.auto.maintenance.events;

public interface EventsConstants {

	/**
	 * The base value matters to every topic in its group: the four derived constants concatenate
	 * it at compile time, so renaming it renames all of them together.
	 */
	public static final String TOPIC_MANTA01F = "TOPIC_MANTA01F";
	public static final String TOPIC_MANTA01F_ALLTOPICS = TOPIC_MANTA01F + "/TOPICS/*";
	/**
	 * The PUT, POST and DELETE topics differ only in their last segment, for example
	 * TOPIC_MANTA01F/TOPICS/DELETE.
	 */
	public static final String TOPIC_MANTA01F_PUT = TOPIC_MANTA01F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA01F_POST = TOPIC_MANTA01F + "/TOPICS/POST";
	public static final String TOPIC_MANTA01F_DELETE = TOPIC_MANTA01F + "/TOPICS/DELETE";
	
	public static final String TOPIC_MANTA02F = "TOPIC_MANTA02F";
	public static final String TOPIC_MANTA02F_ALLTOPICS = TOPIC_MANTA02F + "/TOPICS/*";
	public static final String TOPIC_MANTA02F_PUT = TOPIC_MANTA02F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA02F_POST = TOPIC_MANTA02F + "/TOPICS/POST";
	public static final String TOPIC_MANTA02F_DELETE = TOPIC_MANTA02F + "/TOPICS/DELETE";
	
	public static final String TOPIC_MANTA03F = "TOPIC_MANTA03F";
	public static final String TOPIC_MANTA03F_ALLTOPICS = TOPIC_MANTA03F + "/TOPICS/*";
	public static final String TOPIC_MANTA03F_PUT = TOPIC_MANTA03F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA03F_POST = TOPIC_MANTA03F + "/TOPICS/POST";
	public static final String TOPIC_MANTA03F_DELETE = TOPIC_MANTA03F + "/TOPICS/DELETE";
	
	public static final String TOPIC_MANTA04F = "TOPIC_MANTA04F";
	public static final String TOPIC_MANTA04F_ALLTOPICS = TOPIC_MANTA04F + "/TOPICS/*";
	public static final String TOPIC_MANTA04F_PUT = TOPIC_MANTA04F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA04F_POST = TOPIC_MANTA04F + "/TOPICS/POST";
	public static final String TOPIC_MANTA04F_DELETE = TOPIC_MANTA04F + "/TOPICS/DELETE";
	
	public static final String TOPIC_MANTA05F = "TOPIC_MANTA05F";
	public static final String TOPIC_MANTA05F_ALLTOPICS = TOPIC_MANTA05F + "/TOPICS/*";
	public static final String TOPIC_MANTA05F_PUT = TOPIC_MANTA05F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA05F_POST = TOPIC_MANTA05F + "/TOPICS/POST";
	public static final String TOPIC_MANTA05F_DELETE = TOPIC_MANTA05F + "/TOPICS/DELETE";
	
	public static final String TOPIC_MANTA06F = "TOPIC_MANTA06F";
	public static final String TOPIC_MANTA06F_ALLTOPICS = TOPIC_MANTA06F + "/TOPICS/*";
	public static final String TOPIC_MANTA06F_PUT = TOPIC_MANTA06F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA06F_POST = TOPIC_MANTA06F + "/TOPICS/POST";
	public static final String TOPIC_MANTA06F_DELETE = TOPIC_MANTA06F + "/TOPICS/DELETE";
	
	public static final String TOPIC_MANTA07F = "TOPIC_MANTA07F";
	public static final String TOPIC_MANTA07F_ALLTOPICS = TOPIC_MANTA07F + "/TOPICS/*";
	public static final String TOPIC_MANTA07F_PUT = TOPIC_MANTA07F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA07F_POST = TOPIC_MANTA07F + "/TOPICS/POST";
	public static final String TOPIC_MANTA07F_DELETE = TOPIC_MANTA07F + "/TOPICS/DELETE";
	
	/**
	 * The Manta groups differ only in their two-digit number, so a group must be added by copying
	 * all five lines to keep the topic set complete.
	 */
	public static final String TOPIC_MANTA08F = "TOPIC_MANTA08F";
	public static final String TOPIC_MANTA08F_ALLTOPICS = TOPIC_MANTA08F + "/TOPICS/*";
	public static final String TOPIC_MANTA08F_PUT = TOPIC_MANTA08F + "/TOPICS/PUT";
	public static final String TOPIC_MANTA08F_POST = TOPIC_MANTA08F + "/TOPICS/POST";
	public static final String TOPIC_MANTA08F_DELETE = TOPIC_MANTA08F + "/TOPICS/DELETE";
	
	public static final String TOPIC_RMCITEM = "TOPIC_RMCITEM";
	public static final String TOPIC_RMCITEM_ALLTOPICS = TOPIC_RMCITEM + "/TOPICS/*";
	public static final String TOPIC_RMCITEM_PUT = TOPIC_RMCITEM + "/TOPICS/PUT";
	public static final String TOPIC_RMCITEM_POST = TOPIC_RMCITEM + "/TOPICS/POST";
	public static final String TOPIC_RMCITEM_DELETE = TOPIC_RMCITEM + "/TOPICS/DELETE";
	
}
