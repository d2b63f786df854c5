package app.wave.spectrum;

import app.fft.FastFourierTransform;
import app.wave.PcmDecoder;

/**
 * Magnitude spectrum of each frame of the decoded samples. A frame holds fftSampleSize samples
 * (a power of two) under a Hamming window; frames step by fftSampleSize / overlapFactor, and an
 * overlapFactor below 2 means no overlap. spectrogram[frame] holds fftSampleSize / 2 bins.
 */
public class SpectrogramBuilder {
	public final double[][] spectrogram;

	public SpectrogramBuilder(PcmDecoder decoder, int fftSampleSize, int overlapFactor) {
		short[] samples = decoder.getSamples();
		int step = overlapFactor > 1 ? fftSampleSize / overlapFactor : fftSampleSize;
		int frames = samples.length < fftSampleSize ? 0 : (samples.length - fftSampleSize) / step + 1;
		FastFourierTransform fft = new FastFourierTransform(fftSampleSize, -1);
		int n = fft.fftLength;
		spectrogram = new double[frames][fftSampleSize / 2];
		for (int frame = 0; frame < frames; frame++) {
			double[] data = new double[n];
			for (int i = 0; i < fftSampleSize; i++) {
				double window = 0.54 - 0.46 * Math.cos(2 * Math.PI * i / (fftSampleSize - 1));
				data[fft.bitReverse[2 * i]] = samples[frame * step + i] * window;
			}
			for (int end = 2; end < n; end <<= 1) {
				FastFourierTransform.butterfly(n, data, end - 2, end, fft.twiddles);
			}
			for (int bin = 0; bin < fftSampleSize / 2; bin++) {
				spectrogram[frame][bin] = Math.hypot(data[2 * bin], data[2 * bin + 1]);
			}
		}
	}
}
