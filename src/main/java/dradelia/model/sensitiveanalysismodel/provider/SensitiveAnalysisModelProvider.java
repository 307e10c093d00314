package dradelia.model.sensitiveanalysismodel.provider;

import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel;
import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel.Fields;
import dradelia.helper.extensionpoint.BaseRegistry;
import dradelia.helper.extensionpoint.ExtensionRegistry;
import dradelia.model.sensitiveanalysismodel.service.ISensitiveAnalysisModelService;

import java.util.HashMap;

import javax.annotation.PostConstruct;

/**
 * The Provider of sensitive analysis models.
 * 
 * <p>
 * This class provides a fast access to all the registered {@link SensitiveAnalysisModel}.
 * 
 */
public class SensitiveAnalysisModelProvider implements ISensitiveAnalysisModelService {

	/** The id of the extension in the extension point. */
	public static final String EXTENSION_POINT =
			"dradelia.model.sensitiveanalysismodel.extension";

	/** The cache of the registered models by their id. */
	private HashMap<String, SensitiveAnalysisModel> models = new HashMap<String, SensitiveAnalysisModel>();

	/**
	 * Initializes the provider after dependency injection, caching all the registered models.
	 */
	@PostConstruct
	public void init() {
		SensitiveAnalysisModel saModel;

		// The extension point is read once, at injection. Contributions added later are not seen
		// by this instance.
		for (ExtensionRegistry regModel : new BaseRegistry(EXTENSION_POINT).getAllRegistries()) {
			saModel = new SensitiveAnalysisModel();
			saModel.setId(regModel.getAttribute(Fields.uid));
			saModel.setName(regModel.getAttribute(Fields.name));
			// A later element with the same uid replaces the earlier one. An element with no uid
			// is stored under the null key, which HashMap allows.
			models.put(saModel.getId(), saModel);
		}
	}

	/* (non-Javadoc)
	 * @see dradelia.model.sensitiveanalysismodel.service.ISensitiveAnalysisModelService#getSensitiveAnalysisModel(java.lang.String)
	 */
	@Override
	public SensitiveAnalysisModel getSensitiveAnalysisModel(String modelId) {
		// An unknown id, or one that was never registered, gives null.
		return models.get(modelId);
	}

}
