package com.pelladex.common.db;

/**
 * A host program to call: its name, its library and the values passed to its parameters.
 */
public class ProgramDefinition {

	private final String program;
	private final String library;
	private final String[] parameters;

	/**
	 * The array is stored as given, not copied; its length sets how many placeholders the call
	 * gets.
	 */
	public ProgramDefinition(String program, String library, String[] parameters) {
		this.program = program;
		this.library = library;
		this.parameters = parameters;
	}

	public String getProgram() {
		return program;
	}

	public String getLibrary() {
		return library;
	}

	public String[] getParameters() {
		return parameters;
	}

}
