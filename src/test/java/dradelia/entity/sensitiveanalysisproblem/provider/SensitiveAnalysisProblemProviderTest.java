package dradelia.entity.sensitiveanalysisproblem.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dradelia.entity.sensitiveanalysisproblem.SensitiveAnalysisProblem;
import dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService;
import dradelia.example.Main;

import java.util.Arrays;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests the service of sensitive analysis problems, wired as {@link Main} wires it,
 * on the contributions of {@code example/problems.xml}.
 * 
 */
public class SensitiveAnalysisProblemProviderTest {

	/** The application's context. */
	private static IEclipseContext application;

	/** The service, as a part of the application gets it. */
	private static ISensitiveAnalysisProblemService service;

	/**
	 * Sets up the registry and the application's context once, as the default
	 * registry can be set once in a JVM.
	 * 
	 * @throws Exception if the set-up fails
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Built once for the class, because the default registry can be set only once in a JVM.
		application = Main.createApplicationContext("example/problems.xml");
		// A child context is used so the context function runs for a part's lookup, not for the
		// root.
		service = application.createChild("part").get(ISensitiveAnalysisProblemService.class);
	}

	/**
	 * The context function publishes the service it made in the application's context.
	 */
	@Test
	public void contextFunctionPublishesTheService() {
		// assertSame, not assertEquals: the published object must be the very instance the part
		// received.
		assertSame(service, application.get(ISensitiveAnalysisProblemService.class));
	}

	/**
	 * A problem is loaded with its valuation and its models resolved through the model service.
	 */
	@Test
	public void loadsProblemWithItsModels() {
		SensitiveAnalysisProblem problem = service.getSensitiveAnalysisProblem("supplier", "v1");
		assertEquals("supplier", problem.getId());
		assertEquals("v1", problem.getValuationId());
		assertEquals("model.weights", problem.getModels()[0].getId());
		assertEquals("Utilities", problem.getModels()[1].getName());
		// The location problem exists only in v1, so asking for it in v2 gives null.
		assertNull(service.getSensitiveAnalysisProblem("location", "v2"));
	}

	/**
	 * The ids of the problems of each valuation, the same problem id kept apart in two valuations.
	 */
	@Test
	public void listsProblemIdsOfAValuation() {
		String[] ids = service.getSensitiveAnalysisProblemsIdsFor("v1");
		// Sorted first because the order of problem ids is not fixed.
		Arrays.sort(ids);
		assertArrayEquals(new String[] { "location", "supplier" }, ids);
		assertArrayEquals(new String[] { "supplier" }, service.getSensitiveAnalysisProblemsIdsFor("v2"));
	}

	/**
	 * The names of a problem's models come in their registered order.
	 */
	@Test
	public void listsModelNamesInOrder() {
		// The models of the same problem differ by valuation: here v2 gives Monte Carlo then
		// Weights.
		assertArrayEquals(new String[] { "Monte Carlo", "Weights" },
				service.getSensitiveAnalysisModelsNamesFor("supplier", "v2"));
	}

	/**
	 * A problem's model is found by its name; an unknown name gives null.
	 */
	@Test
	public void findsModelByName() {
		assertEquals("model.weights", service.getSensitiveAnalysisModel("supplier", "Weights", "v2").getId());
		// Utilities belongs to supplier only in v1, so looking it up in v2 gives null.
		assertNull(service.getSensitiveAnalysisModel("supplier", "Utilities", "v2"));
	}

}
