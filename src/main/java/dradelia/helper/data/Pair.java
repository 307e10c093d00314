package dradelia.helper.data;

import java.util.Objects;

/**
 * A pair of two values.
 * 
 * <p>
 * Two pairs are equal when both of their parts are equal, so a pair can be used as
 * the key of a map.
 * 
 * @param <L> the type of the left value.
 * @param <R> the type of the right value.
 */
public class Pair<L, R> {

	/** The left value. */
	private final L left;

	/** The right value. */
	private final R right;

	/**
	 * Instantiates a new pair with the given values.
	 * 
	 * @param left the left value
	 * @param right the right value
	 */
	public Pair(L left, R right) {
		this.left = left;
		this.right = right;
	}

	/**
	 * Gets the left value.
	 *
	 * @return the left value
	 */
	public L getLeft() {
		return left;
	}

	/**
	 * Gets the right value.
	 *
	 * @return the right value
	 */
	public R getRight() {
		return right;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof Pair))
			return false;
		Pair<?, ?> other = (Pair<?, ?>) obj;
		// Null parts are allowed: two pairs of (null, null) are equal.
		return Objects.equals(left, other.left) && Objects.equals(right, other.right);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// It hashes the same two fields that equals compares, so equal pairs hash alike as map
		// keys.
		return Objects.hash(left, right);
	}

}
