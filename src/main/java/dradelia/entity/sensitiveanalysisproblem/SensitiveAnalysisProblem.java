package dradelia.entity.sensitiveanalysisproblem;

import dradelia.entity.extensionenum.ExtensionEnum;
import dradelia.entity.sensitiveanalysismodel.SensitiveAnalysisModel;

/**
 * The Sensitive Analysis Problem Java class.
 * <p>
 * It receives some id that identifies the sensitive analysis in which 
 * it will be used to analyze the selected configurations for a valuation.
 * <p>
 * The default behavior of this Java class is provide the get and set
 * methods for each one of the fields.
 * 
 */
public class SensitiveAnalysisProblem {

	/**
	 * The enumeration with the id of each attribute.
	 * 
	 * <p>
	 * These ids are used to read the attributes of the registered extensions.
	 *
	 */
	public static enum Fields implements ExtensionEnum{
		/**
		 * These constant names are the attribute keys read from the registered extensions, so
		 * renaming one changes which attribute is read. The provider reads uid for both the
		 * problem and each referenced model.
		 */
		uid,
		valuation,
		model,
		implementation,
	}

	/**
	 * The Sensitive Analysis Problem id. 
	 */
	protected String id;
	
	/**
	 * The id of the Valuation owner of these Sensitive Analysis Problem
	 */
	protected String valuationId;
	
	/**
	 * The list of Sensitive Analysis Models associated with this Sensitive Analysis Problem.
	 */
	protected SensitiveAnalysisModel[] models;

	/**
	 * Instantiates a new sensitive analysis problem.
	 */
	public SensitiveAnalysisProblem() {
	}
		
	/**
	 * Instantiates a new sensitive analysis problem with the given id.
	 * 
	 * @param id the id
	 */
	public SensitiveAnalysisProblem(String id) {
		setId(id);
	}

	/**
	 * Instantiates a new sensitive analysis problem with the given id and valuation.
	 * 
	 * @param id the id
	 * @param valuationId the valuation
	 */
	public SensitiveAnalysisProblem(String id, String valuationId) {
		setId(id);
		setValuationId(valuationId);
	}

	/**
	 * Instantiates a new sensitive analysis problem with the given id, valuation and the sensitive analysis models.
	 * 
	 * @param id the id
	 * @param valuationId the valuation
	 * @param models the sensitive analysis models
	 */
	public SensitiveAnalysisProblem(String id, String valuationId, SensitiveAnalysisModel[] models) {
		setId(id);
		setValuationId(valuationId);
		// The array is stored as passed and not copied, so a caller that later changes its
		// elements also changes this problem's models.
		setModels(models);
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Gets the id of its owner valuation.
	 *
	 * @return the id of its owner valuation.
	 */
	public String getValuationId() {
		return this.valuationId;
	}

	/**
	 * Sets the id of its owner valuation.
	 *
	 * @param valuationId the new id of its owner valuation.
	 */
	public void setValuationId(String valuationId) {
		this.valuationId = valuationId;
	}

	/**
	 * Gets the sensitive analysis models.
	 *
	 * @return the sensitive analysis models.
	 */
	public SensitiveAnalysisModel[] getModels() {
		// Returns the stored array itself, not a copy. It is null until models are set, for
		// example after the no-argument constructor.
		return models;
	}

	/**
	 * Sets the sensitive analysis models.
	 *
	 * @param models the new sensitive analysis models.
	 */
	public void setModels(SensitiveAnalysisModel[] models) {
		this.models = models;
	}
	
	/**
	 * Returns the id of this sensitive analysis problem to be 
	 * presented to end user.
	 * 
	 * @return the id that identifies this sensitive analysis problem.
	 */
	@Override
	public String toString() {
		// Null when no id was set, since this returns the field as is.
		return id;
	}

}
