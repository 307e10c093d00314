package dradelia.model.sensitiveanalysismodel.service;

import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel;

/**
 * The service of the registered sensitive analysis models.
 * 
 */
public interface ISensitiveAnalysisModelService {

	/**
	 * Retrieves the {@link SensitiveAnalysisModel} with the given id.
	 * 
	 * @param modelId the id of the model.
	 * 
	 * @return the {@link SensitiveAnalysisModel} with the given id, or null if none is registered.
	 */
	public SensitiveAnalysisModel getSensitiveAnalysisModel(String modelId);

}
