/*
 * Holds the string names of event topics in thirteen groups, TA01F through TA12F plus RIRITEM.
 * Each group has a base name and four topics made by appending a suffix to it. Within a group, the
 * PUT, POST and DELETE topics share the prefix base + "/TOPICS/" and differ only in the last
 * segment, which the ALLTOPICS entry replaces with "*". A sender and a subscriber agree on a topic
 * only while both take it from here.
 */
package com.pelladex.auto.rir.events;

/**
 * Fields in an interface are implicitly public, static and final. Every value here, including the
 * concatenated ones, is a compile-time constant, so the compiler copies the text into each class
 * that uses it. After a value changes, classes that read it must be recompiled to see the new
 * text.
 */
public interface EventsConstants {
	//RIR TA01F topic pattern
	public static final String TOPIC_RIRTA01F="TOPIC_RIRTA01F";
	
	public static final String TOPIC_RIRTA01F_ALLTOPICS=TOPIC_RIRTA01F + "/TOPICS/*";
	
	/**
	 * Resolves to "TOPIC_RIRTA01F/TOPICS/PUT". Each base constant's value equals its own name, so
	 * the full topic can be read straight off the constant name.
	 */
	public static final String TOPIC_RIRTA01F_PUT=TOPIC_RIRTA01F + "/TOPICS/PUT";
	
	public static final String TOPIC_RIRTA01F_POST=TOPIC_RIRTA01F + "/TOPICS/POST";
	
	public static final String TOPIC_RIRTA01F_DELETE=TOPIC_RIRTA01F + "/TOPICS/DELETE";
	
	//RIR TA02F topic pattern
		public static final String TOPIC_RIRTA02F="TOPIC_RIRTA02F";
		
		/**
		 * Same layout as the TA01F group with only the base name changed, which keeps each group's
		 * topics distinct from every other group's.
		 */
		public static final String TOPIC_RIRTA02F_ALLTOPICS=TOPIC_RIRTA02F + "/TOPICS/*";
		
		public static final String TOPIC_RIRTA02F_PUT=TOPIC_RIRTA02F + "/TOPICS/PUT";
		
		public static final String TOPIC_RIRTA02F_POST=TOPIC_RIRTA02F + "/TOPICS/POST";
		
		public static final String TOPIC_RIRTA02F_DELETE=TOPIC_RIRTA02F + "/TOPICS/DELETE";
		
		//RIR TA03F topic pattern
				public static final String TOPIC_RIRTA03F="TOPIC_RIRTA03F";
				
				public static final String TOPIC_RIRTA03F_ALLTOPICS=TOPIC_RIRTA03F + "/TOPICS/*";
				
				public static final String TOPIC_RIRTA03F_PUT=TOPIC_RIRTA03F + "/TOPICS/PUT";
				
				public static final String TOPIC_RIRTA03F_POST=TOPIC_RIRTA03F + "/TOPICS/POST";
				
				public static final String TOPIC_RIRTA03F_DELETE=TOPIC_RIRTA03F + "/TOPICS/DELETE";	
				
				
		//RIR TA04F topic pattern
		public static final String TOPIC_RIRTA04F="TOPIC_RIRTA04F";
				
		public static final String TOPIC_RIRTA04F_ALLTOPICS=TOPIC_RIRTA04F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA04F_PUT=TOPIC_RIRTA04F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA04F_POST=TOPIC_RIRTA04F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA04F_DELETE=TOPIC_RIRTA04F + "/TOPICS/DELETE";
		
		
		//RIR TA05F topic pattern
		public static final String TOPIC_RIRTA05F="TOPIC_RIRTA05F";
				
		public static final String TOPIC_RIRTA05F_ALLTOPICS=TOPIC_RIRTA05F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA05F_PUT=TOPIC_RIRTA05F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA05F_POST=TOPIC_RIRTA05F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA05F_DELETE=TOPIC_RIRTA05F + "/TOPICS/DELETE";
		
		
		
		//RIR TA06F topic pattern
		public static final String TOPIC_RIRTA06F="TOPIC_RIRTA06F";
				
		public static final String TOPIC_RIRTA06F_ALLTOPICS=TOPIC_RIRTA06F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA06F_PUT=TOPIC_RIRTA06F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA06F_POST=TOPIC_RIRTA06F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA06F_DELETE=TOPIC_RIRTA06F + "/TOPICS/DELETE";
		
		
		
		//RIR TA07F topic pattern
		public static final String TOPIC_RIRTA07F="TOPIC_RIRTA07F";
				
		public static final String TOPIC_RIRTA07F_ALLTOPICS=TOPIC_RIRTA07F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA07F_PUT=TOPIC_RIRTA07F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA07F_POST=TOPIC_RIRTA07F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA07F_DELETE=TOPIC_RIRTA07F + "/TOPICS/DELETE";
		
		
		
		//RIR TA08F topic pattern
		public static final String TOPIC_RIRTA08F="TOPIC_RIRTA08F";
				
		public static final String TOPIC_RIRTA08F_ALLTOPICS=TOPIC_RIRTA08F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA08F_PUT=TOPIC_RIRTA08F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA08F_POST=TOPIC_RIRTA08F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA08F_DELETE=TOPIC_RIRTA08F + "/TOPICS/DELETE";
		
		
		
		//RIR TA09F topic pattern
		public static final String TOPIC_RIRTA09F="TOPIC_RIRTA09F";
				
		public static final String TOPIC_RIRTA09F_ALLTOPICS=TOPIC_RIRTA09F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA09F_PUT=TOPIC_RIRTA09F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA09F_POST=TOPIC_RIRTA09F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA09F_DELETE=TOPIC_RIRTA09F + "/TOPICS/DELETE";
		
		
		//RIR TA10F topic pattern
		public static final String TOPIC_RIRTA10F="TOPIC_RIRTA10F";
				
		/**
		 * A new group needs this five-constant block with a base value that matches its constant
		 * name; keeping "/TOPICS/" in each derived value keeps the "*" entry aligned with its
		 * siblings.
		 */
		public static final String TOPIC_RIRTA10F_ALLTOPICS=TOPIC_RIRTA10F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA10F_PUT=TOPIC_RIRTA10F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA10F_POST=TOPIC_RIRTA10F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA10F_DELETE=TOPIC_RIRTA10F + "/TOPICS/DELETE";
		
		
		//RIR TA11F topic pattern
		public static final String TOPIC_RIRTA11F="TOPIC_RIRTA11F";
				
		public static final String TOPIC_RIRTA11F_ALLTOPICS=TOPIC_RIRTA11F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA11F_PUT=TOPIC_RIRTA11F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA11F_POST=TOPIC_RIRTA11F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA11F_DELETE=TOPIC_RIRTA11F + "/TOPICS/DELETE";
		
		
		
		//RIR TA12F topic pattern
		public static final String TOPIC_RIRTA12F="TOPIC_RIRTA12F";
				
		public static final String TOPIC_RIRTA12F_ALLTOPICS=TOPIC_RIRTA12F + "/TOPICS/*";
				
		public static final String TOPIC_RIRTA12F_PUT=TOPIC_RIRTA12F + "/TOPICS/PUT";
				
		public static final String TOPIC_RIRTA12F_POST=TOPIC_RIRTA12F + "/TOPICS/POST";
				
		public static final String TOPIC_RIRTA12F_DELETE=TOPIC_RIRTA12F + "/TOPICS/DELETE";
		
		
		
		//RIR RIRITEM topic pattern
				public static final String TOPIC_RIRITEM="TOPIC_RIRITEM";
						
				/**
				 * The RIRITEM group breaks the TA numbering but keeps the same five-constant shape
				 * and suffixes.
				 */
				public static final String TOPIC_RIRITEM_ALLTOPICS=TOPIC_RIRITEM + "/TOPICS/*";
						
				public static final String TOPIC_RIRITEM_PUT=TOPIC_RIRITEM + "/TOPICS/PUT";
						
				public static final String TOPIC_RIRITEM_POST=TOPIC_RIRITEM + "/TOPICS/POST";
						
				/**
				 * Resolves to "TOPIC_RIRITEM/TOPICS/DELETE", which differs from its PUT and POST
				 * siblings only in the final segment.
				 */
				public static final String TOPIC_RIRITEM_DELETE=TOPIC_RIRITEM + "/TOPICS/DELETE";
		
	
	
}
