package dradelia.entity.sensitiveanalysisproblem.provider;

import dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;

/**
 * The ContextFunction of a sensitive analysis problem provider.
 * 
 * <p>
 * This class makes possible to inject the service of sensitive analysis problems.
 * It uses the {@link SensitiveAnalysisProblemProvider} to provide its behavior.
 * 
 */
public class SensitiveAnalysisProblemServiceContextFunction extends ContextFunction {

	/* (non-Javadoc)
	 * @see org.eclipse.e4.core.contexts.ContextFunction#compute(org.eclipse.e4.core.contexts.IEclipseContext, java.lang.String)
	 */
	@Override
	public Object compute(IEclipseContext context, String contextKey) {

		// creates the service
		final ISensitiveAnalysisProblemService service = ContextInjectionFactory
				.make(SensitiveAnalysisProblemProvider.class, context);

		// adds the service to the application context
		final MApplication application = context.get(MApplication.class);
		// Requires an MApplication in the given context to reach the application-wide context.
		final IEclipseContext applicationContext = application.getContext();
		// Storing the instance at application level lets later lookups of the service find this
		// same provider, rather than building a new one with a fresh cache.
		applicationContext.set(ISensitiveAnalysisProblemService.class, service);

		return service;
	}

}
