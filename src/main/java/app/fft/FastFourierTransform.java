/*
 * Precomputes twiddle factors and a bit-reversal map for a radix-2 FFT on interleaved
 * real/imaginary doubles, and butterfly runs one combining pass over such data using a slice of
 * the twiddle table. fftLength should be a power of two, because the stage count is the floored
 * base-2 log of it.
 */
package app.fft;

public final class FastFourierTransform {

	public double[] twiddles;
	public int[] bitReverse;
	public int size;
	public int scale;
	public int fftLength;

	public FastFourierTransform(int fftLength, int scale) {
		double scaled2PIOverN;
		int expectedLog = (int) (Math.log(fftLength) / Math.log(2));
		double[] twiddles = new double[(fftLength - 1) * 4];
		double real;
		double imag;
		int idx = 0;
		// Each stage with block 2, 4, ... stores block/2 successive powers of e^(i*2π/block), with
		// the imaginary part multiplied by scale, and together they fill the first half of the
		// array; fftLength 4 gives (1,0), then (1,0),(0,scale).
		for (int bits = 0, block = 2; bits < expectedLog; block <<= 1, bits++) {
			scaled2PIOverN = (Math.PI / (block >> 1));
			real = Math.cos(scaled2PIOverN);
			imag = Math.sin(scaled2PIOverN) * scale;
			double u1 = 1;
			double u2 = 0;

			for (int n = 0; n < block; n += 2) {
				twiddles[idx++] = u1;
				twiddles[idx++] = u2;
				double nu1 = u1 * real - u2 * imag;
				u2 = u2 * real + u1 * imag;
				u1 = nu1;
			}
		}
		int length = (fftLength - 1) << 2;
		int src = 0;
		int dst = length >> 1;
		int batch = 2;
		// Multiplies each stage's entries by the same-position entries of the next stage and
		// writes the products into the second half; fftLength 4 yields a single product, at index
		// 6.
		for (int level = 0; level < expectedLog - 1; level++) {
			int nextBatch = batch * 2;
			int srcEnd = src + batch;
			for (int i = 0; i < batch; i += 2) {
				double tr = twiddles[src++];
				double ti = twiddles[src++];
				double sr = twiddles[srcEnd++];
				double si = twiddles[srcEnd++];
				twiddles[dst++] = tr * sr - ti * si;
				twiddles[dst++] = ti * sr + tr * si;
			}

			batch = nextBatch;
		}
		this.twiddles = twiddles;
		this.size = fftLength;
		this.scale = scale;

		// The map is indexed by double offset: slot 2k holds 2·reverse(k), so for fftLength 4
		// slots 2 and 4 map to 4 and 2, while slot 6 maps to itself.
		int n = this.fftLength = fftLength << 1;
		int[] bitReverse = this.bitReverse = new int[n];
		for (int idxx = 2; idxx < n; idxx += 2) {
			int first = 0;
			int bit = 2;
			while (bit < n) {
				if ((idxx & bit) != 0)
					first++;
				first <<= 1;
				bit <<= 1;
			}
			bitReverse[idxx] = first;
		}
	}

	/**
	 * Combines each pair end doubles apart as a+w*b and a-w*b, in every block of 2*end doubles of
	 * the first n. Each block reads its twiddles from start on.
	 */
	public static final void butterfly(int n, double[] data, int start, int end, double[] twiddles) {
		// After the last value in a block's lower half the step is end+2, which skips the upper
		// half; with end 2, inPos runs 0, 4, 8.
		for (int inPos = 0; inPos < n; inPos += (inPos + 2) % end == 0 ? end + 2 : 2) {
			int twiddle = start + inPos % end;
			double tPosX = twiddles[twiddle];
			double tPosY = twiddles[twiddle + 1];
			int inPosX = inPos + end;
			int inPosY = inPosX + 1;
			double xInPosX = data[inPosX];
			double xInPosY = data[inPosY];
			double xInPosX_a = data[inPos];
			double xInPosY_a = data[inPos + 1];
			double xInPosX_m = xInPosX * tPosX - xInPosY * tPosY;
			double xInPosY_m = xInPosX * tPosY + xInPosY * tPosX;
			data[inPosX] = (xInPosX_a - xInPosX_m);
			data[inPosY] = (xInPosY_a - xInPosY_m);
			data[inPos] = (xInPosX_a + xInPosX_m);
			data[inPos + 1] = (xInPosY_a + xInPosY_m);
		}
	}
}
