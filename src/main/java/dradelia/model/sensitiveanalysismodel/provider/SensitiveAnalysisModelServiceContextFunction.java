package dradelia.model.sensitiveanalysismodel.provider;

import dradelia.model.sensitiveanalysismodel.service.ISensitiveAnalysisModelService;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;

/**
 * The ContextFunction of a sensitive analysis model provider.
 * 
 * <p>
 * This class makes possible to inject the service of sensitive analysis models.
 * It uses the {@link SensitiveAnalysisModelProvider} to provide its behavior.
 * 
 */
public class SensitiveAnalysisModelServiceContextFunction extends ContextFunction {

	/* (non-Javadoc)
	 * @see org.eclipse.e4.core.contexts.ContextFunction#compute(org.eclipse.e4.core.contexts.IEclipseContext, java.lang.String)
	 */
	@Override
	public Object compute(IEclipseContext context, String contextKey) {

		// creates the service
		final ISensitiveAnalysisModelService service = ContextInjectionFactory
				.make(SensitiveAnalysisModelProvider.class, context);

		// adds the service to the application context
		final MApplication application = context.get(MApplication.class);
		// Publishing into the root context makes later lookups from any child get this same
		// instance instead of computing it again. The context must reach an MApplication, or this
		// line fails.
		application.getContext().set(ISensitiveAnalysisModelService.class, service);

		// The first caller gets the same instance that was published.
		return service;
	}

}
