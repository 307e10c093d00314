package dradelia.entity.sensitiveanalysisproblem.provider;

import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel;
import dradelia.entity.sensitiveanalysisproblem.SensitiveAnalysisProblem;
import dradelia.entity.sensitiveanalysisproblem.SensitiveAnalysisProblem.Fields;
import dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService;
import dradelia.helper.data.Pair;
import dradelia.helper.extensionpoint.BaseRegistry;
import dradelia.helper.extensionpoint.ExtensionRegistry;
import dradelia.model.sensitiveanalysismodel.service.ISensitiveAnalysisModelService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * The Provider of sensitive analysis problems.
 * 
 * <p>
 * This class provides a fast access to all the registered {@link SensitiveAnalysisProblem}.
 * 
 */
public class SensitiveAnalysisProblemProvider implements ISensitiveAnalysisProblemService {

	/** The id of the extension in the extension point. */
	public static final String EXTENSION_POINT =
			"dradelia.entity.sensitiveanalysisproblem.extension";

	/** The injected context. */
	@Inject
	IEclipseContext context;
	
	/**
	 * Must be injected before init runs, because loadModels calls it while the cache is being
	 * built.
	 */
	@Inject
	ISensitiveAnalysisModelService saModelService;

	/** The registry for the extensions. */
	private BaseRegistry reg;

	/** The cache of the registered problems. To retrieve use class {@code Pair}. */
	private HashMap<Pair<String, String>, SensitiveAnalysisProblem> problems = new HashMap<Pair<String, String>, SensitiveAnalysisProblem>();

	/**
	 * Initializes the provider after dependency injection.
	 */
	@PostConstruct
	public void init() {
		// The registry is created here, after injection, and cacheAllProblems depends on it.
		// Calling cacheAllProblems before init would find reg still null.
		reg = new BaseRegistry(EXTENSION_POINT);
		cacheAllProblems();
	}

	/**
	 * Cache all the registered problems in the registry. Each problem is unique by 
	 * a pair with the problem's id and valuation's id. To retrieve use class {@code Pair}. 
	 */
	public void cacheAllProblems() {
		// Clearing first means a re-cache drops problems whose extensions are no longer
		// registered.
		problems.clear();
		ExtensionRegistry[] regProblems = reg.getAllRegistries();
		SensitiveAnalysisProblem saProblem;
		
		for (ExtensionRegistry regProblem : regProblems) {
			saProblem = new SensitiveAnalysisProblem();
			saProblem.setId(regProblem.getAttribute(Fields.uid));
			saProblem.setValuationId(regProblem.getAttribute(Fields.valuation));
			saProblem.setModels(loadModels(regProblem));
			// The key is the pair (problem id, valuation id). The same problem id under two
			// valuations gives two entries. A second registration with the same pair replaces the
			// first.
			problems.put(new Pair<String, String>(saProblem.getId(), saProblem.getValuationId()), saProblem);
		}
	}

	/**
	 * 
	 * Load all the {@link SensitiveAnalysisModel} associated with a given {@link SensitiveAnalysisProblem} 
	 * from the registry.
	 * 
	 * @param regProblem the registry where the sensitive analysis problem extension is registered.
	 * @return an array with all the sensitive analysis models associated to the problem.
	 */
	private SensitiveAnalysisModel[] loadModels(ExtensionRegistry regProblem) {
		int cont = 0;
		SensitiveAnalysisModel[] models;
		// The array length equals the number of model references, and their order is kept. For
		// example, three references give an array of three models.
		models = new SensitiveAnalysisModel[regProblem.getAttributeReferences(Fields.model).length];
		String saModelId;

		for (ExtensionRegistry regModel : regProblem.getAttributeReferences(Fields.model)) {
			saModelId = regModel.getAttribute(Fields.uid); 
			models[cont] = saModelService.getSensitiveAnalysisModel(saModelId);
			cont++;
		}
		return models;
	}

	/* (non-Javadoc)
	 * @see dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService#getSensitiveAnalysisProblem(java.lang.String, java.lang.String)
	 */
	@Override
	public SensitiveAnalysisProblem getSensitiveAnalysisProblem(String problemId, String valuationId) {
		return problems.get(new Pair<String, String>(problemId, valuationId));
	}

	/* (non-Javadoc) 
	 * @see dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService#getSensitiveAnalysisProblemsIdsFor(java.lang.String)
	 */
	@Override
	public String[] getSensitiveAnalysisProblemsIdsFor(String valuationId) {
		List<String> ids = new LinkedList<String>();

		// The order of the ids follows HashMap iteration and is not guaranteed. If no key has this
		// valuation, the result is an empty array, not null.
		for (Pair<String, String> pair : problems.keySet())
			if (pair.getRight().equals(valuationId))
				ids.add(pair.getLeft());
		
		return ids.toArray(new String[0]);
	}

	/* (non-Javadoc) 
	 * @see dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService#getSensitiveAnalysisModelsNamesFor(java.lang.String, java.lang.String)
	 */
	@Override
	public String[] getSensitiveAnalysisModelsNamesFor(String problemId, String valuationId) {
		SensitiveAnalysisProblem saProblem = problems.get(new Pair<String, String>(problemId, valuationId));
		// The (problemId, valuationId) pair is expected to be cached. A miss leaves saProblem null
		// before it is passed on.
		return getSensitiveAnalysisModelsNames(saProblem);
	}

	/* (non-Javadoc) 
	 * @see dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService#getSensitiveAnalysisModelsNames(dradelia.entity.sensitiveanalysisproblem.SensitiveAnalysisProblem)
	 */
	@Override
	public String[] getSensitiveAnalysisModelsNames(SensitiveAnalysisProblem sap) {
		int cont = 0;
		String[] ids = new String[sap.getModels().length];
		
		for (SensitiveAnalysisModel saModel : sap.getModels()) {
			ids[cont] = saModel.getName();
			cont++;
		}
		return ids;
	}
	
	/* (non-Javadoc)
	 * @see dradelia.entity.sensitiveanalysisproblem.service.ISensitiveAnalysisProblemService#getSensitiveAnalysisModel(dradelia.entity.sensitiveanalysisproblem.SensitiveAnalysisProblem, java.lang.String)
	 */
	@Override
	public SensitiveAnalysisModel getSensitiveAnalysisModel(SensitiveAnalysisProblem sap, String modelName) {
		// The first model whose name matches is returned, so duplicate names hide later models.
		// Returns null when no name matches.
		for (SensitiveAnalysisModel saModel : sap.getModels())
			if (saModel.getName().equals(modelName))
				return saModel;
		return null;
	}
	
	/**
	 * Looks up the problem by (problemId, valuationId) and then the model by name. It expects that
	 * pair to be registered.
	 */
	@Override
	public SensitiveAnalysisModel getSensitiveAnalysisModel(String problemId, String modelName, String valuationId) {
		SensitiveAnalysisProblem saProblem = this.getSensitiveAnalysisProblem(problemId, valuationId);
		return this.getSensitiveAnalysisModel(saProblem, modelName);
	}
	
}
