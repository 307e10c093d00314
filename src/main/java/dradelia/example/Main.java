package dradelia.example;

import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel;
import dradelia.entity.sensitiveanalysisproblem.provider.SensitiveAnalysisProblemServiceContextFunction;
import dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService;
import dradelia.model.sensitiveanalysismodel.provider.SensitiveAnalysisModelServiceContextFunction;
import dradelia.model.sensitiveanalysismodel.service.ISensitiveAnalysisModelService;

import java.io.FileInputStream;
import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.MApplicationFactory;

/**
 * The example start of the plug-in.
 * 
 * <p>
 * It does the host's part that Equinox, its declarative services and the e4 workbench
 * do in the full application: it reads the plug-in's {@code plugin.xml} and the given
 * contribution files into the extension registry, publishes the context functions of the
 * services and puts the {@link MApplication} into the application's context. Then it uses
 * the service of sensitive analysis problems as a part of the application would.
 * 
 */
public class Main {

	/**
	 * Builds the extension registry and the application's context.
	 * 
	 * <p>
	 * The default extension registry can be set once in a JVM, so this method too.
	 * 
	 * @param contributionFiles the files with the contributed extensions
	 * @return the application's context
	 * @throws Exception if a file can't be read or the registry can't be set
	 */
	public static IEclipseContext createApplicationContext(String... contributionFiles) throws Exception {
		Object token = new Object();
		// The same token serves as master and user key, so it must be passed to every
		// addContribution on this registry.
		IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, token);
		// The plug-in's own plugin.xml is added first, under the plug-in's contributor name; the
		// contribution files follow, each under its own path.
		registry.addContribution(Main.class.getResourceAsStream("/plugin.xml"),
				ContributorFactorySimple.createContributor("dradelia.entity.sensitiveanalysisproblem"),
				false, "plugin.xml", null, token);
		for (String file : contributionFiles)
			try (InputStream in = new FileInputStream(file)) {
				registry.addContribution(in, ContributorFactorySimple.createContributor(file),
						false, file, null, token);
			}
		// BaseRegistry reads this registry through RegistryFactory.getRegistry(), so it must be
		// set before any service is looked up.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);

		IEclipseContext context = EclipseContextFactory.create("application");
		MApplication application = MApplicationFactory.INSTANCE.createApplication();
		// The application's context is this same root context, so a context function that
		// publishes through MApplication stores the service here.
		application.setContext(context);
		context.set(MApplication.class, application);
		// The functions are keyed by class name, so each service is built on its first lookup, in
		// the context that asks for it.
		context.set(ISensitiveAnalysisProblemService.class.getName(),
				new SensitiveAnalysisProblemServiceContextFunction());
		context.set(ISensitiveAnalysisModelService.class.getName(),
				new SensitiveAnalysisModelServiceContextFunction());
		return context;
	}

	/**
	 * Prints the problems of a valuation with the names of their models, or with their
	 * model of the given name.
	 * 
	 * @param args {@code <contributions.xml> <valuationId> [<modelName>]}
	 * @throws Exception if the contributions can't be read
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: <contributions.xml> <valuationId> [<modelName>]");
			// Exits before args[1] is read, which would fail with one argument.
			System.exit(2);
		}
		// The service is asked for from a child context, as a part would ask for it.
		ISensitiveAnalysisProblemService service = createApplicationContext(args[0])
				.createChild("part").get(ISensitiveAnalysisProblemService.class);

		for (String problemId : service.getSensitiveAnalysisProblemsIdsFor(args[1])) {
			// With no model name given, each problem prints all of its model names.
			if (args.length < 3) {
				System.out.println(problemId + ": "
						+ String.join(", ", service.getSensitiveAnalysisModelsNamesFor(problemId, args[1])));
				continue;
			}
			SensitiveAnalysisModel model = service.getSensitiveAnalysisModel(problemId, args[2], args[1]);
			System.out.println(problemId + ": " + (model == null
					? "has no model named " + args[2] : "model " + args[2] + " is " + model.getId()));
		}
	}

}
