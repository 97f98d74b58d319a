package com.pelladex.auto.maintenance.model;

import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.descriptors.DescriptorCustomizer;

/**
 * Customizzatore per le query di update e insert del modello
 */
public class Manta03fCustomizer implements DescriptorCustomizer {

	@Override
	public void customize(ClassDescriptor descriptor) {

		// Replacing both insert and update queries lets the null-to-empty default for MANATTIV
		// apply on every write.
		descriptor.getQueryManager().setInsertQuery(new Manta03fInsertQuery());
		descriptor.getQueryManager().setUpdateQuery(new Manta03fUpdateQuery());
	}

}
