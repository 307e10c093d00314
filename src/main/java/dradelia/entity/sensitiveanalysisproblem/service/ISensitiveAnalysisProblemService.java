package dradelia.entity.sensitiveanalysisproblem.service;

import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel;
import dradelia.entity.sensitiveanalysisproblem.SensitiveAnalysisProblem;

/**
 * Service for the sensitive analysis problems read from the extension registry. A problem is
 * identified by the pair of its own id and its valuation id. The same problem id can appear in
 * several valuations, so lookups by id also take the valuation id. Models within a problem are
 * found by name, and the first model with a matching name is the one returned.
 */
public interface ISensitiveAnalysisProblemService {

	/**
	 * Retrieves the {@link SensitiveAnalysisProblem} with the given id.
	 * 
	 * @param problemId the id of the problem.
	 * 
	 * @param valuationId The id of the valuation of the problem.
	 * 
	 * @return The {@link SensitiveAnalysisProblem} with the given problemId and valuationId.
	 */
	public SensitiveAnalysisProblem getSensitiveAnalysisProblem(String problemId, String valuationId);

	/**
	 * Retrieves all the names of the {@link SensitiveAnalysisModel}s associated with a given {@link SensitiveAnalysisProblem}
	 * with problemId in a given Valuation with the id valuationId.
	 * 
	 * @param problemId the id of the problem.
	 * @param valuationId The id of the valuation of the problem.
	 * @return an array with all the names of the sensitive analysis model associated to 
	 * the Sensitive Analysis Problem with the given problemId and in the Valuation with the given valuationId.
	 */
	public String[] getSensitiveAnalysisModelsNamesFor(String problemId, String valuationId);

	/**
	 * Retrieves all the names of the {@link SensitiveAnalysisModel}s associated with a given {@link SensitiveAnalysisProblem}.
	 * 
	 * @param sap the sensitive analysis problem. 
	 * @return an array with all the names of the sensitive analysis model associated to the given {@link SensitiveAnalysisProblem}.
	 */
	public String[] getSensitiveAnalysisModelsNames(SensitiveAnalysisProblem sap);

	/**
	 * Retrieves all the ids of the {@link SensitiveAnalysisProblem}s associated with a given Valuation.
	 * 
	 * @param valuationId the id of the valuation to be searched.
	 * 
	 * @return an array with all the ids of the problems associated with the given Valuation id passed as parameter.
	 */
	public String[] getSensitiveAnalysisProblemsIdsFor(String valuationId);


	/**
	 * Retrieves the {@link SensitiveAnalysisModel} in a given {@link SensitiveAnalysisProblem}.
	 * 
	 * @param sap the problem where this model is associated.
	 * 
	 * @param modelName the name of the Sensitive Analysis Model inside this problem.
	 * 
	 * @return the {@link SensitiveAnalysisModel} with the given name in this problem.
	 */
	public SensitiveAnalysisModel getSensitiveAnalysisModel(SensitiveAnalysisProblem sap, String modelName);

	/**
	 * Retrieves a {@link  SensitiveAnalysisModel} in a given {@link  SensitiveAnalysisProblem}.
	 * 
	 * @param problemId the id that identifies the sensitive analysis problem.
	 * @param modelName the name that identifies a model of  this problem.
	 * @param valuationId the id of the valuation of this sensitive analysis problem.
	 * 
	 * @return the first model with the given modelName in this problem.
	 */
	public SensitiveAnalysisModel getSensitiveAnalysisModel(String problemId, String modelName, String valuationId);

}
