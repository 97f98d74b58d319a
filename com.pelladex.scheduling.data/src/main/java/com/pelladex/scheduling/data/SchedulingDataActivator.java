/*
 * Bundle activator that keeps the bundle context in a static field for getContext. On start it
 * looks up the IEventBroker in the Eclipse service context and registers it again as a plain OSGi
 * service.
 */
package com.pelladex.scheduling.data;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class SchedulingDataActivator implements BundleActivator {

	public static final String PLUGIN_ID = "com.pelladex.scheduling.data";

	private static BundleContext context;

	static BundleContext getContext() {
		return context;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;
		IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(context);
		IEventBroker eventBroker = eclipseCtx.get(IEventBroker.class);
		// This registration lets declarative-services components such as DftRirService receive
		// IEventBroker through @Reference.
		context.registerService(IEventBroker.class, eventBroker, null);
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		context = null;
	}

}
