package app.stats;

/**
 * Quickselect: rearranges values[left..right] so that values[k] holds the value that would stand
 * at k if that range were sorted, with no larger value before it and no smaller one after it.
 */
public class PercentileSelector {
	public void select(double[] values, int left, int right, int k) {
		while (left < right) {
			double pivot = values[(left + right) >>> 1];
			int i = left;
			int j = right;
			while (i <= j) {
				while (values[i] < pivot) i++;
				while (values[j] > pivot) j--;
				if (i <= j) {
					double swap = values[i];
					values[i++] = values[j];
					values[j--] = swap;
				}
			}
			if (k <= j) {
				right = j;
			} else if (k >= i) {
				left = i;
			} else {
				return;
			}
		}
	}
}
